/*
 * Describes a request that applies an operation, chosen by optType, to one visitor order, and its
 * untyped response.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetVisitOptEntity {

    /**
     * 关闭订单
     */
    public static final int OPT_CLOSE = 0;

    public static class VisitOptRequest extends BaseRequest{

        public Long orderId;

        /**
         * Holds an operation code such as OPT_CLOSE, whose value is 0.
         */
        public Integer optType;

        /**
         * @see com.mimevex.wireless.a.business.others.SystemConfig.SERVER_URL
         */
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/visitorder/operate";
        }

    }

    public static class VisitOptRespones extends BaseResponse {
    }

}
