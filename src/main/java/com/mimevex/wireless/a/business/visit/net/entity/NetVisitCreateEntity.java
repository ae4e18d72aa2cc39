/*
 * Describes the request that submits a new visitor entry and the response whose payload is a
 * single Long. The request's public fields hold the visitor, the person visited, the visit time,
 * the location and the photo ids. getUrl joins the submit path to the configured server address.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 创建访客实体
 */
public class NetVisitCreateEntity {

    public static class VisitCreateRequest extends BaseRequest {

        public String visitorName;

        public String visitorCompany;

        public String visitorPhone;

        public String visitorCount;

        public String visitorInfo;

        public String visitorPlate;

        public Long visitTime;

        public Long callerId;

        public String callerName;

        public Long callerOrgId;

        public String callerPhone;

        public String visitDesc;

        public Long creatorId;

        public PositionPlaceEntity.Position location;

        public String locationName;

        public List<Long> photoIds;

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            // The address is built on every call, so it reflects whatever SERVER_URL holds at that
            // moment.
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/submit";
        }


    }

    /**
     * The generic argument fixes the payload type as Long.
     */
    public static class VisitCreateResponse extends BaseResponse<Long> {
    }

}
