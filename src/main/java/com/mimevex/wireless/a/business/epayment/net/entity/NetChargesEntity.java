/*
 * Describes the request for the list of charge items and its reply, whose body is a list of the
 * Charges type defined in NetEpmCreateEntity.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;

public class NetChargesEntity {
    /**
     * Carries no fields, so the request address alone selects the list.
     */
    public static class EpmChargesRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/contentList");
        }
    }

    public static class EpmChargesResponse extends BaseResponse<ArrayList<NetEpmCreateEntity.Charges>> {
    }
}
