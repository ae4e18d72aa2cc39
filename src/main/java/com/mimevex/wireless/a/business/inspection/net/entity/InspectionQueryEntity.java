/*
 * Builds a paged, time-bounded query for inspection tasks and names its response type; the URL is
 * the query path appended to SystemConfig.SERVER_URL.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class InspectionQueryEntity {

    public static class InspectionQueryRequest extends BaseRequest {
        // 开始时间
        public Long startTime;
        // 结束时间
        public Long endTime;
        // 分页请求参数
        public NetPage.NetPageRequest page;

        /**
         * Creates a new NetPageRequest for each request and always sets page number and size,
         * while the time bounds are stored as passed and may be null.
         */
        public InspectionQueryRequest(int pageNumber, int pageSize, Long timeStart, Long timeEnd) {
            this.startTime = timeStart;
            this.endTime = timeEnd;

            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/inspection/query";
        }

    }

    public static class InspectionQueryResponse extends BaseResponse<InspectionTaskEntity.InspectionTask> {

    }
}
