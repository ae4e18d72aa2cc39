/*
 * Describes the request that submits a new payment, with its customer, location, description,
 * picture ids and charge list, and a reply that declares no body type. Charges is also the element
 * type for the charge lists in NetChargesEntity, NetChargesUploadEntity and both detail replies.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetEpmCreateEntity {
    //请求
    public static class EpmCreateRequest extends BaseRequest {
        public Long woId;
        public Long userId;
        public String phone;
        public NetCustomerEntity.Customer customer;
        public Location location;
        public String desc;
        public List<Long> pictures;
        public List<Charges> charges;

        /**
         * Sets every field except woId, which stays null unless it is assigned afterwards. The two
         * lists are stored as references to the caller's lists.
         */
        public EpmCreateRequest(Long userId, String phone, NetCustomerEntity.Customer customer, Location location,
                                String desc, List<Long> pictures, List<Charges> charges) {
            this.userId = userId;
            this.phone = phone;
            this.customer = customer;
            this.location = location;
            this.desc = desc;
            this.pictures = pictures;
            this.charges = charges;
        }

        /**
         * Leaves every field null so that callers can fill them one by one.
         */
        public EpmCreateRequest() {
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/epayment/submit");
        }
    }

    //响应
    public static class EpmCreateResponse extends BaseResponse {
    }

    public static class Charges implements Serializable {
        private static final long serialVersionUID = 6391064235867191976L;

        public Long contentId;
        public String name;
        public String desc;
        /**
         * cost, taxes and rate are kept as strings, with no numeric parsing or rounding here.
         */
        public String cost;
        public String taxes;
        public String rate;
        public Long recordId;
    }

    public static class Location implements Serializable {
        private static final long serialVersionUID = 7414325537897690322L;

        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;
    }
}
