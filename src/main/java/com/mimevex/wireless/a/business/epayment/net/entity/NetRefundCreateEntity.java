/*
 * Carries a refund submission for one payment to the refund-submit path under the configured
 * server address. It holds an amount kept as text, a cost type, a description, picture ids,
 * contact and customer details and a location. The response is a bare BaseResponse with no typed
 * data.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetRefundCreateEntity {

    public static class RefundCreateRequest extends BaseRequest{
        public String cost;
        public Integer costType;
        public String desc;
        public Long paymentId;
        public List<Long> pictures;
        public String phone;
        public Long userId;
        public NetCustomerEntity.Customer customer;
        public NetEpmCreateEntity.Location location;



        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/refund/submit";
        }
    }

    public static class RefundCreateResponse extends BaseResponse{

    }
}
