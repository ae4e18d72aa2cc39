/*
 * Request that adds, modifies or deletes a payment link on a work order, with operateType taken
 * from ADD, MODIFY or DELETE; the response class leaves its data type unset.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetWoPaymentEntity {
    public static final int ADD = 0;
    public static final int MODIFY = 1;
    public static final int DELETE = 2;

    public static class WoPaymentRequest extends BaseRequest {
        public Long paymentId;
        public Long woId;
        public Integer operateType;

        @Override
        public String getUrl() {
            // The concatenated URL is returned as built, without going through wrapUrl.
            return SystemConfig.SERVER_URL + "/m/v1/workorder/update/payment";
        }
    }

    public static class WoPaymentResponse extends BaseResponse {

    }

}
