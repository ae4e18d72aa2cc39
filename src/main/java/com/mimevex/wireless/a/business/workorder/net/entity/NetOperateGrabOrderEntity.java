/*
 * Request to grab one work order: userId, woId and arrivalDateTime are sent to the v1 order/pick
 * path. The response data type GrabOrderResponseData has no fields.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetOperateGrabOrderEntity {

    public static class GrabOrderRequest extends BaseRequest {

        public long userId;
        public long woId;
        /**
         * Unlike the boxed ids in the other requests here, these three fields are primitives, so
         * they cannot be null and default to zero.
         */
        public long arrivalDateTime;

        public GrabOrderRequest(long userId, long woId, long arrivalDateTime) {
            this.userId = userId;
            this.woId = woId;
            this.arrivalDateTime = arrivalDateTime;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/v1/order/pick");
        }
    }

    public static class GrabOrderResponseData {
    }

    public class GrabOrderResponse extends BaseResponse<GrabOrderResponseData> {

    }
}
