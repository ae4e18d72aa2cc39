/*
 * Pairs a request type for the payment-option endpoint with a response type whose data is a list
 * of integers. The request carries no fields of its own, only a URL built from the configured
 * server address.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetPayOptionEntity {


    public static class NetPayOptionRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/payoption";
        }
    }

    //List<Integer>
    public static class NetPayOptionResponse extends BaseResponse<List<Integer>> {

    }
}
