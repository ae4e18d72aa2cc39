/*
 * Asks for every reservation linked to one work order. The reply is a plain list that reuses
 * InventoryQuery from NetInventoryQueryListEntity, with no paging wrapper.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetInventoryMultiShowListEntity {

    public static class InventoryQueryListRequest extends BaseRequest {
        public Long woId;

        /**
         * Takes a boxed Long, so null is stored unchanged.
         */
        public InventoryQueryListRequest(Long woId) {
            this.woId = woId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/materialReservation");
        }

    }

    /**
     * A bare List payload, unlike the paged InventoryQueryListResponseData.
     */
    public class InventoryMultiShowListResponse extends BaseResponse<List<NetInventoryQueryListEntity.InventoryQuery>> {
    }
}
