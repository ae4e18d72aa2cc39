/*
 * Describes two operation requests whose replies have no body. One acts on a payment by paymentId
 * and the other on a refund by refundId, and each carries an operation code and a free-text
 * description.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 订单操作
 */

public class NetEpmDetailOptEntity {

    /**
     * Defines operation codes 1 and 2; this class defines no code 0.
     */
    public static final int EPM_OPT_INVALID = 1;
    public static final int EPM_OPT_CLOSE = 2;

    //请求
    public static class EpmOptRequest extends BaseRequest {
        public Long paymentId;
        /**
         * Boxed with no default, so it stays null until it is set.
         */
        public Integer operateType;
        public String operateDescription;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/operate";
        }
    }

    //响应
    public static class EpmOptResponse extends BaseResponse {

    }

    //请求
    public static class EpmOptRefundRequest extends BaseRequest {
        public Long refundId;
        public Integer operateType;
        public String operateDescription;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/refund/operate";
        }
    }

    //响应
    public static class EpmOptRefundResponse extends BaseResponse {

    }
}
