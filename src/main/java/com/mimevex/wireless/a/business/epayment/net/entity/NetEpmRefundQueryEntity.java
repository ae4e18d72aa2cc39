/*
 * Describes the paged refund search, which filters by code, date range, location, a status list
 * and a cost type list. Its reply body is the refund list type from NetEpmRefundEntity.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetEpmRefundQueryEntity {

    //请求
    public static class EpmRefundQueryRequest extends BaseRequest {
        public String code;
        /**
         * The date range uses boxed Longs, so either end can be left null, unlike the primitive
         * longs in EpaymentQueryCondition.
         */
        public Long startDateTime;
        public Long endDateTime;
        public NetEpmBaseEntity.Location location;
        public List<Integer> status;
        public List<Integer> costType;

        public NetPage.NetPageRequest page;

        /**
         * Builds only the page block from the arguments; the code, dates, location and both lists
         * start as null.
         */
        public EpmRefundQueryRequest(int pageNumber, int pageSize) {
            NetPage.NetPageRequest queryPage = new NetPage.NetPageRequest();
            queryPage.pageNumber = pageNumber;
            queryPage.pageSize = pageSize;
            page = queryPage;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/refund/query");
        }

    }

    //响应
    public static class EpmRefundQueryResponse extends BaseResponse<NetEpmRefundEntity.EpaymentSimpleListResponseData> {
    }

}
