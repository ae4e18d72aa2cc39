/*
 * Two stock write requests. InventoryOptRequest sends new batches per item, described by provider,
 * price, due date and counts. InventoryStockTakeRequest sends counted quantities for existing
 * batches, addressed by batchId. Both take their fields by direct assignment, and unset fields
 * stay null.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.io.Serializable;
import java.util.List;

public class NetInventoryOptEntity {
    /**
     * Two distinct codes, 0 and 1, for InventoryOptRequest.type.
     */
    public static final int INVENTORY_OPT_IN = 0;
    public static final int INVENTORY_OPT_CHECK = 1;

    public static class InventoryOptRequest extends BaseRequest {
        public Integer type;
        public List<InventorySaveList> inventory;
        public Long warehouseId;
        /**
         * srcWarehouseId sits beside warehouseId, so one request can name two warehouses.
         */
        public Long srcWarehouseId;
        public String remarks;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/storage");
        }
    }

    public static class InventorySaveList implements Serializable {
        private static final long serialVersionUID = -8529157431674410844L;
        public Long inventoryId;
        /**
         * Each entry groups one item with any number of batch rows, e.g. inventoryId 4 with two
         * InventoryBatch rows from different providers.
         */
        public List<InventoryBatch> batch;
    }

    public static class InventoryBatch implements Serializable {
        private static final long serialVersionUID = -1283061981705565121L;

        public Long providerId;
        public String providerName;
        /**
         * The price is text, so parse it before arithmetic.
         */
        public String price;
        public Long dueDate;
        /**
         * number and inventoryNumber are separate Double counts for the same batch row.
         */
        public Double number;
        public Double inventoryNumber;
    }

    public static class InventoryStockTakeRequest extends BaseRequest {
        public List<InventoryStockTakeList> inventory;
        public Long warehouseId;
        public String remarks;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/check");
        }
    }

    /**
     * Neither stock-take class declares a serialVersionUID, so Java derives one from the
     * structure, and any field change alters it.
     */
    public static class InventoryStockTakeList implements Serializable {
        public List<InventoryStockingTakeBatch> batch;
        public Long inventoryId;
    }

    public static class InventoryStockingTakeBatch implements Serializable {
        /**
         * Points to an existing batch by id instead of describing a new one by provider and price.
         */
        public Long batchId;
        public Double number;
        public Double inventoryNumber;
        public String desc;
    }

}
