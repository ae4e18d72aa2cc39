/*
 * Describes the paged list request for visitor entries and its response. The request keeps its
 * page number and size in a NetPageRequest. The response data pairs a NetPageResponse with a list
 * of VisitRecord rows, which the list screen appends and uses to advance its own paging state.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 访客列表
 */
public class NetVisitRecordEntity {


    public static class VisitRecordRequset extends BaseRequest {

        /**
         * Created together with the object, so the constructor can write its fields without a null
         * check.
         */
        private NetPage.NetPageRequest page = new NetPage.NetPageRequest();

        public VisitRecordRequset(int pageNumber, int pageSize) {
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/list";
        }


    }

    public static class VisitRecordResponse extends BaseResponse<VisitRecordResponseData> {
    }

    public static class VisitRecordResponseData {
        public NetPage.NetPageResponse page;

        /**
         * The list screen checks this for null before adding rows, and skips the page update when
         * it is missing.
         */
        public List<VisitRecord> contents;
    }

    /**
     * 单条访客记录
     */
    public static class VisitRecord implements Serializable {
        public String code;

        public Long createDateTime;

        public Long orderId;

        public Integer status;

        public Long visitTime;

        public String visitorName;

        public String visitorCompany;
    }



}
