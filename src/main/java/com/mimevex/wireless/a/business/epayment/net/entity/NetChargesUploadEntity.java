/*
 * Describes the request that saves one charge item against a payment, and its reply. The request
 * holds the payment id, an operation code and the charge itself.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetChargesUploadEntity {
    public static class ChargesUploadRequest extends BaseRequest {
        public Long paymentId;
        public Integer operateType;
        public NetEpmCreateEntity.Charges charge;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/chargeItem/save";
        }
    }

    /**
     * Declared as a raw BaseResponse with no body type, so callers get only what BaseResponse
     * itself carries.
     */
    public static class ChargesUploadResponse extends BaseResponse {

    }
}
