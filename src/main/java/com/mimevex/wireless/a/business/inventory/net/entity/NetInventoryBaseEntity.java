/*
 * Plain data shapes with no requests or URLs. Other files use them as payloads:
 * WorkJobInventoryDetailRequestData for NetGetInventoryDetailEntity and
 * WorkJobMaterialDetailRequestData for NetGetWorkorderInventoryDetailEntity. BatchDatas is nested
 * inside the detail and MaterialInventory shapes. Every field is a boxed or reference type and may
 * be null, so unboxing any numeric field without a check can throw NullPointerException.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.common.net.NetPage;

import java.io.Serializable;
import java.util.List;

public class NetInventoryBaseEntity {

    public static class WorkJobInventoryDetailRequestData {
        public List<BatchDatas> batchDataList;
        /**
         * Integer here, unlike the Double quantities in several other entity files.
         */
        public Integer realAmount;
    }

    public static class WorkJobMaterialDetailRequestData {
        public NetPage.NetPageResponse page;
        public List<MaterialDetail> contents;
    }

    public static class MaterialDetail implements Serializable {
        /**
         * Changing this value breaks deserialization of MaterialDetail objects serialized with the
         * old one.
         */
        private static final long serialVersionUID = -7425883117681883261L;
        public Long woMaterialId;
        public String materialName;
        public String materialUnit;
        public String materialBrand;
        public String materialModel;
        /**
         * Whole-number amount; an Integer cannot hold a fractional quantity.
         */
        public Integer amount;
        public Long inventoryId;
        public Long warehouseId;
        public String warehouseName;
        public Integer status;
        public Long dueDate;
    }

    public static class BatchDatas implements Serializable {
        /**
         * Nested in Serializable classes, so it must stay Serializable for them to serialize.
         */
        private static final long serialVersionUID = 4072771427310857217L;
        public Integer amount;
        public Long dueDate;
    }

    public static class MaterialInventory implements Serializable {

        private static final long serialVersionUID = -5597896831106991090L;

        public String materialName;
        public String materialUnit;
        public String materialBrand;
        public String materialModel;
        public Long inventoryId;

        public Integer amount;
        public Integer bookAmount;
        /**
         * Long here, while InventoryBookDetailEntity.InventoryBook keeps a field of the same name
         * as a String.
         */
        public Long materialBatchChangeId;
        public Double cost;

        /**
         * Holds both a single batch and a batch list; neither is derived from the other here.
         */
        public BatchDatas batchData;
        public List<BatchDatas> batchDatas;
    }

    public static class MaterialStorage implements Serializable {
        private static final long serialVersionUID = 2556075536875093704L;
        public String name;
        /**
         * name pairs with warehouseId as a display label for that warehouse.
         */
        public Long warehouseId;
    }
}
