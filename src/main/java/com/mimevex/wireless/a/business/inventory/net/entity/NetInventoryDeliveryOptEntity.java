/*
 * Request that takes stock out of a warehouse, with the kind of delivery chosen by type. Items
 * nest two levels deep: each InventoryDeliveryList names one inventory id and the amounts drawn
 * from each of its batches. The target fields sit beside the source warehouse fields.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.io.Serializable;
import java.util.List;

public class NetInventoryDeliveryOptEntity {
    /**
     * Three distinct codes, 0 to 2, for the type field.
     */
    public static final int INVENTORY_DELIVERY_DIRACT = 0;
    public static final int INVENTORY_DELIVERY_BOOK = 1;
    public static final int INVENTORY_DELIVERY_MOVE = 2;

    public static class InventoryDeliveryOptRequest extends BaseRequest {

        public Integer type;
        public Long activityId;
        /**
         * For example, taking 3 from batch 7 and 2 from batch 9 of item 5 is one entry
         * {inventoryId 5, batch [{7, 3.0}, {9, 2.0}]}.
         */
        public List<InventoryDeliveryList> inventory;
        public Long warehouseId;
        /**
         * targetWarehouseId and targetAdministrator sit beside warehouseId and administrator, so
         * one request can name both a source and a destination.
         */
        public Long targetWarehouseId;
        public Long supervisor;
        public Long administrator;
        public Long targetAdministrator;
        public String remarks;
        public Long receivingPersonId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/delivery");
        }

    }


    public static class InventoryDeliveryList implements Serializable {
        private static final long serialVersionUID = -2512807485242469517L;
        public List<DeliveryBatch> batch;
        public Long inventoryId;
    }

    public static class DeliveryBatch implements Serializable {
        private static final long serialVersionUID = 1766686687520714812L;
        /**
         * A Double amount, so fractional quantities can be sent.
         */
        public Double amount;
        public Long batchId;
    }
}
