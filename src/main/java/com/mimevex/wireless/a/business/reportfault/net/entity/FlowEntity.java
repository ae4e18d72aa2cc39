/*
 * Describes the paged flow-list exchange. The request carries a page number, a page size and a
 * preRequestDate value, and the reply lists Flow records that tie a position to project,
 * organization, priority and service type ids.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.net.ReportServerConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 *获得流程列表数据
 */
public class FlowEntity {

    public class FlowInfoResponse extends BaseResponse<FlowInfo> {
    }

    public static class FlowInfo {
        public NetPage.NetPageResponse page;
        public List<Flow> contents;
    }

    public static class Flow implements Serializable {
        private static final long serialVersionUID = -7823669399227249240L;
        /**
         * Starts as an empty Position rather than null, so isNull and the level checks work on a
         * Flow built directly.
         */
        public PositionPlaceEntity.Position position=new PositionPlaceEntity.Position();
        public boolean deleted;
        public Long projectId;
        public Long organizationId;
        public Long wopId;
        public Long priorityId;
        public Long serviceTypeId;
        public Integer type;
    }

    public static class ReportGetFlowListRequest extends BaseRequest {
        public Long preRequestDate;
        public NetPage.NetPageRequest page;

        /**
         * Builds the NetPageRequest here, so page is never null after construction.
         */
        public ReportGetFlowListRequest(long pre, int pageNumber, int pageSize) {
            this.preRequestDate = pre;
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }


        @Override
        public String getUrl() {
            // wrapUrl comes from BaseRequest and receives the full server URL for the flow list.
            return wrapUrl(SystemConfig.SERVER_URL + ReportServerConfig.REPORT_GET_FLOW_INFO_URL);
        }
    }
}
