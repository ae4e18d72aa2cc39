/*
 * Describes one paged query for payment work orders. The request carries a page position, a
 * location filter and a type, and the response wraps a list of simple payment entries together
 * with the server's page state.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetPaymentEntity {

    public static class NetPaymentRequest extends BaseRequest{
        public NetPage.NetPageRequest page;
        public NetEpmBaseEntity.Location location;
        public Integer type;

        /**
         * Only the page is filled here; type and location stay null until the caller sets them, as
         * the paid-order screen does before each call.
         */
        public NetPaymentRequest(int pageNumber,int pageSize){
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/undo");
        }
    }

    public static class NetPaymentResponse extends BaseResponse<EpaymentSimpleListResponseData>{

    }

    public static class EpaymentSimpleListResponseData{
        public List<NetEpmBaseEntity.simpleEpaymentEntity> contents;
        public NetPage.NetPageResponse page;
    }
}
