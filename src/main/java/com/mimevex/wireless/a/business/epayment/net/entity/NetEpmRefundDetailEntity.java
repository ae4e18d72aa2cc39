/*
 * Describes the request for one refund's detail by refundId, and the reply body. That body carries
 * the refund's amounts, status, location, customer, history, charges, documents and the payment it
 * refunds. Its nested Location, Customer, History and Refund types repeat the shapes in
 * NetEpmDetailEntity.EpaymentDetail but are separate classes, so values cannot move between the
 * two without copying.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetEpmRefundDetailEntity {
    //请求
    public static class EpmRefundDetailRequest extends BaseRequest {
        public Long refundId;

        /**
         * Stores the id unchanged; the no-argument constructor below leaves it null.
         */
        public EpmRefundDetailRequest(Long refundId) {
            this.refundId = refundId;
        }

        public EpmRefundDetailRequest() {
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/epayment/refund/detail";
        }
    }

    //响应
    public static class EpmRefundDetailResponse extends BaseResponse<EpmDetailResponseData> {

    }

    public static class EpmDetailResponseData implements Serializable {

        private static final long serialVersionUID = -6666743637065882088L;
        public String code;
        public String desc;
        public Long refundId;
        /**
         * cost, actualAmount and serviceCharge are text, so any arithmetic on them needs parsing
         * first.
         */
        public String cost;
        public String actualAmount;
        public String serviceCharge;
        /**
         * This body holds both costType and newCostType, while the payment detail has only
         * costType.
         */
        public Integer costType;
        public Integer origin;
        public Integer status;
        public Location location;
        public String locationName;
        public List<Long> pictures;
        public String contact;
        public String phone;
        public Customer customer;
        /**
         * The timestamps are boxed Longs and stay null when they are absent.
         */
        public Long createDateTime;
        public Long refundTime;
        public List<History> histories;
        public List<NetEpmCreateEntity.Charges> charges;
        public List<NetEpmBaseEntity.Attachment> attachment;
        public List<NetEpmBaseEntity.TradingDocuments> tradingDocuments;
        public List<NetEpmBaseEntity.InvoiceDocuments> invoiceDocuments;
        /**
         * The payment this refund belongs to, with its own code, its cost as text, and its status.
         */
        public RelatedPayment relatedPayment;
        public Integer balance;
        public Long billingTime;
        public String billingCode;
        public Long balanceTime;
        public String flowCode;

        public Integer newCostType;

        /**
         * Ids from city down to room, each boxed, so an unset level stays null.
         */
        public static class Location implements Serializable {
            private static final long serialVersionUID = -2951385615051562612L;

            public Long cityId;
            public Long siteId;
            public Long buildingId;
            public Long floorId;
            public Long roomId;
        }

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
         * Has the same shape as the payment History but declares no serialVersionUID, so Java
         * computes one from the class structure.
         */
        public static class History implements Serializable {

            public Long historyId;
            public String content;
            public Long operationDate;
            public String handler;
            public Long handlerImgId;
            public Integer step;
            public List<NetEpmBaseEntity.Attachment> documents;
        }

        public static class Refund implements Serializable {
            public Long refundId;
            public String code;
            public Integer status;
        }

        public static class RelatedPayment implements Serializable {
            public Long paymentId;
            public String code;
            public String cost;
            public String desc;
            public Integer status;
        }


    }


}
