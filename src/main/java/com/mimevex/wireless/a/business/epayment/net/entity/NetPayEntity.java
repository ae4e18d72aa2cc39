/*
 * Describes three payment requests. The first records an offline payment with its type, note and
 * picture ids. The second asks for a payment QR code and gets a Long as its reply body. The third
 * polls a payment's result and gets an Integer code as its reply body.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;

public class NetPayEntity {
    //线下支付
    public static class NetOutLinePayRequest extends BaseRequest {
        public Long paymentId;
        /**
         * Boxed, so it stays null until the caller sets it.
         */
        public Integer offlineType;
        public String desc;
        public ArrayList<Long> pictures;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/pay/offline";
        }
    }

    public static class NetOutLinePayResponse extends BaseResponse {

    }

    //支付二维码
    public static class NetPayQrCodeRequest extends BaseRequest {
        public Integer costType;
        public Long paymentId;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/pay/qrcode";
        }
    }

    /**
     * The reply body is a single Long, not an image or text.
     */
    public static class NetPayQrCodeResponse extends BaseResponse<Long> {
    }

    //支付结果
    public static class NetPayResultRequest extends BaseRequest {
        public Long paymentId;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/pay/result";
        }
    }

    /**
     * The reply body is a single boxed Integer, so it can be null if the reply leaves it out.
     */
    public static class NetPayResultResponse extends BaseResponse<Integer> {
    }
}
