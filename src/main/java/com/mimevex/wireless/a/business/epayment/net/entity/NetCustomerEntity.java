/*
 * Describes a paged request for customers and its reply, whose body pairs one page of Customer
 * records with the page info the server returns.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetCustomerEntity {
    //请求
    public static class EpmCustomerRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * Builds the page block from the two arguments, so every request made through this
         * constructor carries paging. Both numbers are passed on unchanged.
         */
        public EpmCustomerRequest(int pageNumber, int pageSize) {
            NetPage.NetPageRequest queryPage = new NetPage.NetPageRequest();
            queryPage.pageNumber = pageNumber;
            queryPage.pageSize = pageSize;
            page = queryPage;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/customerList");
        }
    }

    //响应
    public static class EpmCustomerResponse extends BaseResponse<EpaymentCustomer> {
    }

    /**
     * Body of the reply: contents holds the customers on this page, and page holds the matching
     * paging data.
     */
    public static class EpaymentCustomer {
        public List<Customer> contents;
        public NetPage.NetPageResponse page;
    }

    public static class Customer implements Serializable {

        /**
         * A fixed serialVersionUID keeps earlier serialized Customer objects readable as long as
         * the field set stays compatible.
         */
        private static final long serialVersionUID = -4996172347566987847L;

        public Long customerId;
        public String customerName;
        public String phone;
        public String contact;
        public String email;
        public String position;
        public String taxCode;
    }
}
