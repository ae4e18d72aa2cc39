/*
 * Defines the lookup of a single inventory item by QR code. InventorySimpleRequest carries the
 * scanned qrCode string, and InventorySimpleResponse wraps one SimpleInventory with its warehouse,
 * its identity fields and its stock counts.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;

/**
 * 根据二维码选择一个库存
 */
public class NetSimpleInventoryEntity {

    //---------------------------------------Request-------------------------------------
    public static class InventorySimpleRequest extends BaseRequest {
        /**
         * Nothing in this class checks or trims the code before the URL is built.
         */
        public String qrCode;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/inventory/simple");
        }
    }

    //---------------------------------------Response-------------------------------------
    public static class InventorySimpleResponse extends BaseResponse<SimpleInventory> {

    }

    //---------------------------------------Entity-------------------------------------
    public static class SimpleInventory implements Serializable {

        private static final long serialVersionUID = 5057274576593526714L;
        public Long warehouseId;
        public Long inventoryId;
        public String brand;
        public String model;
        /**
         * Counts are Double, so fractional quantities are possible, and an unset count is null
         * rather than zero.
         */
        public Double realNumber;//真实库存
        public Double reservedNumber;//预约数量
        public String name;
        public String code;
    }
}
