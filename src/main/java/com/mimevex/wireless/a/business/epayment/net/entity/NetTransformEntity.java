/*
 * Describes a request that switches an existing refund, named by refundId, to offline handling. It
 * posts refund and service amounts as strings together with a description, picture ids and an
 * offline type; the response is an untyped BaseResponse.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetTransformEntity {

    public static class TransformRequest extends BaseRequest{
        public String refundAmount;
        public String serviceAmount;
        public String desc;
        public List<Long> pictures;
        public Long refundId;
        public Integer offlineType;


        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/refund/changeoffline";
        }
    }

    public static class TransformResponse extends BaseResponse{

    }
}
