/*
 * Fetches one inventory item's stock detail by id. The reply payload reuses
 * WorkJobInventoryDetailRequestData from NetInventoryBaseEntity.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetGetInventoryDetailEntity {

    public static class InventoryDetailRequest extends BaseRequest {
        public Long inventoryId;

        /**
         * The parameter is a primitive long that is autoboxed, so this constructor can never store
         * null.
         */
        public InventoryDetailRequest(long inventoryId) {
            this.inventoryId = inventoryId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/inventoryinfo");
        }

    }

    public class InventoryDetailResponse extends BaseResponse<NetInventoryBaseEntity.WorkJobInventoryDetailRequestData> {
    }
}
