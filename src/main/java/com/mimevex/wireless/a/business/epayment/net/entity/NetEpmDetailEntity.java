/*
 * Describes the request for one payment's detail by paymentId, and the reply body EpaymentDetail.
 * That body gathers the payment's code, status, location, customer, history, charges, documents,
 * refunds and linked work order. The nested Location and Customer types are separate from the
 * same-named types elsewhere, and this Customer adds a location string.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetEpmDetailEntity {
    //请求
    public static class EpmDetailRequest extends BaseRequest {
        public Long paymentId;

        /**
         * Stores the id as given; this constructor does no null check.
         */
        public EpmDetailRequest(Long paymentId) {
            this.paymentId = paymentId;
        }

        public EpmDetailRequest() {

        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/detail";
        }
    }

    //响应
    public static class EpmDetailResponse extends BaseResponse<EpaymentDetail> {

    }


    public static class EpaymentDetail implements Serializable {

        private static final long serialVersionUID = -6666743637065882088L;
        public String code;
        public String desc;
        public Long paymentId;
        public Integer origin;
        /**
         * The Integer and Long fields are boxed, so a value the reply leaves out stays null, and
         * unboxing it into an int or long throws NullPointerException.
         */
        public Integer status;
        public Location location;
        public String locationName;
        public List<Long> pictures;
        public String contact;
        public String phone;
        public Customer customer;
        public Long createDateTime;
        /**
         * None of the list fields has an initializer, so each one stays null unless the reply
         * fills it.
         */
        public List<History> histories;
        public List<NetEpmCreateEntity.Charges> charges;
        public List<NetEpmBaseEntity.Attachment> attachment;
        public List<Refund> refund;
        public List<NetEpmBaseEntity.TradingDocuments> tradingDocuments;
        public List<NetEpmBaseEntity.InvoiceDocuments> invoiceDocuments;
        public RelatedOrder relatedOrder;
        public Integer balance;
        public Long billingTime;
        public String billingCode;
        public Long balanceTime;
        public Long costTime;
        public String flowCode;

        public Integer costType;

        public static class Location implements Serializable {
            private static final long serialVersionUID = -2951385615051562612L;

            public Long cityId;
            public Long siteId;
            public Long buildingId;
            public Long floorId;
            public Long roomId;
        }

        /**
         * Has the same fields as NetCustomerEntity.Customer plus location, but it is a distinct
         * class.
         */
        public static class Customer implements Serializable {

            private static final long serialVersionUID = -4996172347566987847L;

            public Long customerId;
            public String customerName;
            public String phone;
            public String contact;
            public String email;
            public String position;
            public String taxCode;
            public String location;
        }

        /**
         * One entry in the payment's history. step is a numeric code, and documents reuses the
         * shared Attachment type.
         */
        public static class History implements Serializable {
            private static final long serialVersionUID = 2062408033958892262L;

            public Long historyId;
            public String content;
            public Long operationDate;
            public String handler;
            public Long handlerImgId;
            public Integer step;
            public List<NetEpmBaseEntity.Attachment> documents;
        }

        /**
         * Summary of a refund linked to this payment. Its refundId has the same type that
         * EpmRefundDetailRequest takes.
         */
        public static class Refund implements Serializable {
            public Long refundId;
            public String code;
            public Integer status;
        }

        public static class RelatedOrder implements Serializable {
            public Long woId;
            public String code;
            public String desc;
            public Integer status;
        }


    }


}
