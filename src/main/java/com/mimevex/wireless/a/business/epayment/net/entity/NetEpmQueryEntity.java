/*
 * Describes the paged payment search request, its reply, and EpaymentQueryCondition, a holder for
 * search filters whose fields mirror the filters in the request.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NetEpmQueryEntity {


    //请求
    public static class NetQueryEpmWoRequest extends BaseRequest {
        public String code;
        public Long startDateTime;
        public Long endDateTime;
        public NetEpmBaseEntity.Location location;
        public List<Integer> status;
        public List<Integer> costType;

        public NetPage.NetPageRequest page;

        /**
         * Sets only paging; every filter field starts as null.
         */
        public NetQueryEpmWoRequest(int pageNumber, int pageSize) {
            NetPage.NetPageRequest queryPage = new NetPage.NetPageRequest();
            queryPage.pageNumber = pageNumber;
            queryPage.pageSize = pageSize;
            page = queryPage;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/query");
        }

    }

    //响应
    public static class NetQueryEpmWoResponse extends BaseResponse<NetPaymentEntity.EpaymentSimpleListResponseData> {
    }


    /**
     * Unlike in the request, the lists and location here start empty rather than null. The dates
     * are primitive longs that default to 0, so copying them into the request's Long fields gives
     * 0 rather than null.
     */
    public static class EpaymentQueryCondition {
        public String code;
        public NetEpmBaseEntity.Location location = new NetEpmBaseEntity.Location();
        public List<Integer> status = new ArrayList<>();
        public List<Integer> costType = new ArrayList<>();
        public long startDateTime;
        public long endDateTime;
    }
}
