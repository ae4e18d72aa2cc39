/*
 * Fetches the full detail of one work order: the request carries its id through the only
 * constructor, and the response types its data as DetailWorkOrder.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetWorkJobDetailEntity {

    public static class NetWorkJobDetailRequest extends BaseRequest {
        /**
         * A primitive long, so the id can never be null, unlike the boxed woId fields of the other
         * requests.
         */
        public long woId;
        public NetWorkJobDetailRequest(long woId) {
            this.woId = woId;
        }
        @Override
        public String getUrl() {
            // Calls the v2 path, while the save requests in this package use v1 paths.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/workorder/wos/detail");
        }
    }

    public class NetWorkJobDetailResponse extends BaseResponse<NetWorkJobBaseEntity.DetailWorkOrder> {

    }
}
