/*
 * Describes the paged request for refunds filtered by location, and
 * EpaymentSimpleListResponseData, the reply body that pairs one page of refund summary rows with
 * paging data. The refund search in NetEpmRefundQueryEntity reuses the same body type.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetEpmRefundEntity {
    //请求
    public static class NetEpmRefundRequest extends BaseRequest {
        public NetEpmBaseEntity.Location location;
        public NetPage.NetPageRequest page;

        /**
         * Sets only paging; location stays null until it is assigned.
         */
        public NetEpmRefundRequest(int pageNumber, int pageSize) {
            NetPage.NetPageRequest queryPage = new NetPage.NetPageRequest();
            queryPage.pageNumber = pageNumber;
            queryPage.pageSize = pageSize;
            page = queryPage;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/refund/undo");
        }
    }

    //响应
    public static class NetEpmRefundResponse extends BaseResponse<EpaymentSimpleListResponseData> {

    }

    /**
     * contents holds the rows on this page, and page holds the paging data returned with them.
     */
    public static class EpaymentSimpleListResponseData {
        public List<simpleRefundEntity> contents;
        public NetPage.NetPageResponse page;

    }

    /**
     * One refund row. cost is text, and status is a boxed code that stays null if it is never set.
     */
    public class simpleRefundEntity implements Serializable {
        public Long refundId;
        public String code;
        public String location;
        public String cost;
        public String customer;
        public Long createDateTime;
        public Integer status;
    }

}
