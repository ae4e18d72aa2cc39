/*
 * Two ways to ask the server about one inventory item: by inventory id, or by a code together with
 * a warehouse id. Each request only stores its constructor arguments and builds its own endpoint
 * URL through wrapUrl. The InventoryMaterialBean reply payload is read through
 * InventoryMaterialInfoResponse.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;


public class InventoryMaterialInfoEntity {

    public static class InventoryMaterialInfoResponse extends BaseResponse<InventoryMaterialBean> {

    }

    public static class InventoryMaterialInfoRequest extends BaseRequest {
        public Long inventoryId;

        /**
         * Takes a boxed Long, so null passes straight through into the request.
         */
        public InventoryMaterialInfoRequest(Long inventoryId) {
            this.inventoryId = inventoryId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/inventory/detail");
        }

    }

    public static class InventoryMaterialInfoQrCodeRequest extends BaseRequest {
        public String code;
        public Long warehouseId;

        /**
         * Both values come only from this constructor; either may be null, since neither is
         * checked.
         */
        public InventoryMaterialInfoQrCodeRequest(String code, Long warehouseId) {
            this.code = code;
            this.warehouseId = warehouseId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/inventory/qrcodeinfo");
        }

    }

}
