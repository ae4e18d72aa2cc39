/*
 * Request that reserves a set of items from a warehouse. It carries header fields and a list of
 * BookInventory entries, each an inventory id with the amount to reserve. It has no constructor,
 * so every field is filled directly and stays null if unset.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.io.Serializable;
import java.util.List;

public class NetInventoryBookEntity {

    public static class InventoryBookRequest extends BaseRequest {

        public Long administrator;
        public Long date;
        public String desc;
        /**
         * Each entry names one item and its amount, e.g. inventoryId 8 with amount 2.5.
         */
        public List<BookInventory> materials;
        public String remarks;
        public Long supervisor;
        public Long warehouseId;
        public Long woId;
        /**
         * woId and woCode are separate fields, and neither is derived from the other here.
         */
        public String woCode;
        public Long userId;

        @Override
        public String getUrl() {
            // Appends the reserve path to SERVER_URL and passes it through wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/stock/reservations/reserve");
        }

    }

    public static class BookInventory implements Serializable {
        private static final long serialVersionUID = 5474295750920421590L;
        public Long inventoryId;
        public Double amount;

    }

}
