/*
 * Describes the request that fetches one visitor entry by orderId, and the response whose
 * VisitDetailDate payload holds the full entry. The payload covers the visitor and caller fields,
 * the visit, access and check-out times, photos, status and creator. getUrl joins the detail path
 * to the configured server address.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 访客详情
 */
public class NetVisitDetailEntity {
    public static class VisitDetailRequset extends BaseRequest {

        /**
         * The only request parameter; it selects which entry the server returns.
         */
        public Long orderId;

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/detail";
        }


    }

    public static class VisitDetailRespones extends BaseResponse<VisitDetailDate> {
    }

    /**
     * Every field is a reference or boxed type, so any value the server leaves out stays null, and
     * readers must check before unboxing.
     */
    public static class VisitDetailDate {
        public Long orderId;

        public String code;

        public String visitorName;

        public String visitorCompany;

        public String visitorPhone;

        public String visitorCount;

        public String visitorInfo;

        public String visitorPlate;

        public Long visitTime;

        public Long accessTime;

        public Long checkOutTime;

        public String callerName;

        public String callerOrg;

        public String callerPhone;

        public String locationName;

        public String voDesc;

        public List<Long> photoIds;

        public Integer status;

        public Long createDateTime;

        public Long creatorId;

        public Long pictureId;
        public String pictureName;


    }

}
