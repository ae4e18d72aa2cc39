/*
 * Describes two requests that each carry only an orderId: one goes to the in path and one to the
 * out path, each joined to the configured server address. The in request has a response class
 * built on the raw BaseResponse, so no payload type is declared.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 访客进出登记
 */
public class NetVisitDetailInEntity {

    public static class VisitDetailInRequest extends BaseRequest {

        public Long orderId;

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/in";
        }
    }

    public static class VisitDetailInResponse extends BaseResponse {

    }

    public static class VisitDetailOutRequest extends BaseRequest {

        public Long orderId;

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/out";
        }
    }

}
