/*
 * Two requests for creating an inventory item: MaterialExistRequest checks a code against a
 * warehouse, and CreateMaterialRequest sends the full item description. MaterialExistResponse
 * carries a bare Integer. Neither request has a constructor, so callers fill the public fields,
 * and any field left unset stays null.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetCreateMaterialEntity {
    /**
     * Three int codes with distinct values 0, 1 and 2.
     */
    public static final int NEVER_EXIST = 0;
    public static final int THIS_EXIST = 1;
    public static final int OTHER_EXIST = 2;
    public static class MaterialExistRequest extends BaseRequest{
        public String code;
        public Long warehouseId;

        @Override
        public String getUrl() {
            // Returns SERVER_URL plus the path as a plain concatenation.
            return SystemConfig.SERVER_URL + "/m/v1/stock/inventory/exist";
        }

    }

    public static class MaterialExistResponse extends BaseResponse<Integer>{

    }

    public static class CreateMaterialRequest extends BaseRequest {

        public String name;
        public Double initialNumber;
        public String unit;
        public String brand;
        public String code;
        public Long warehouseId;
        public String shelve;
        public Long dueDate;
        public Long providerId;
        public String providerName;
        public Double price;
        public String desc;
        public String model;
        /**
         * Pictures are listed as Long ids rather than image data.
         */
        public List<Long> pictures;
        public Double minNumber;
        public Double checkPrice;
        @Override
        public String getUrl() {
            // Same plain concatenation as the existence check above.
            return SystemConfig.SERVER_URL + "/m/v1/stock/inventory/create";
        }

    }

    /**
     * Declared with the raw BaseResponse type, so no payload type is fixed here.
     */
    public static class CreateMaterialResponse extends BaseResponse {

    }

}
