/*
 * Converts between InventoryMaterialBean and NetInventorySelectEntity.InventorySelect by copying
 * matching fields, and a null input gives a null output. The two directions differ. Material to
 * selection copies realNumber into totalNumber and parses the price text into cost. Selection to
 * material also copies the shelf and both counts, and it writes cost back out as text.
 */
package com.mimevex.wireless.a.business.inventory.common.tools;

import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;

public class MaterialToSimpleUtils {
    // 材料转简单物品
    public static NetInventorySelectEntity.InventorySelect transitionMaterial2Simple(InventoryMaterialBean inventoryMaterialBean) {
        if (inventoryMaterialBean != null) {
            NetInventorySelectEntity.InventorySelect inventorySelect = new NetInventorySelectEntity.InventorySelect();
            inventorySelect.inventoryId = inventoryMaterialBean.inventoryId;
            inventorySelect.materialName = inventoryMaterialBean.name;
            inventorySelect.materialCode = inventoryMaterialBean.code;
            inventorySelect.materialBrand = inventoryMaterialBean.brand;
            inventorySelect.materialModel = inventoryMaterialBean.model;
            inventorySelect.materialUnit = inventoryMaterialBean.unit;
            // The material's realNumber, not its totalNumber, becomes the selection's total, so
            // the total does not survive a round trip unchanged.
            inventorySelect.totalNumber = inventoryMaterialBean.realNumber;
            // parseDouble throws when price is not numeric; a null or empty price leaves cost at its default.
            if (inventoryMaterialBean.price != null && !inventoryMaterialBean.price.trim().isEmpty()) {
                inventorySelect.cost = Double.parseDouble(inventoryMaterialBean.price);
            }
            return inventorySelect;
        }
        return null;
    }

    // 简单物品转材料
    public static InventoryMaterialBean transitionSimple2Material(NetInventorySelectEntity.InventorySelect inventorySelect) {
        if (inventorySelect != null) {
            InventoryMaterialBean inventoryMaterialBean = new InventoryMaterialBean();
            inventoryMaterialBean.inventoryId = inventorySelect.inventoryId;
            inventoryMaterialBean.name = inventorySelect.materialName;
            inventoryMaterialBean.code = inventorySelect.materialCode;
            inventoryMaterialBean.brand = inventorySelect.materialBrand;
            inventoryMaterialBean.model = inventorySelect.materialModel;
            inventoryMaterialBean.unit = inventorySelect.materialUnit;
            // The shelf is copied only in this direction, because the other conversion never sets
            // materialShelf.
            inventoryMaterialBean.shelves = inventorySelect.materialShelf;
            inventoryMaterialBean.totalNumber = inventorySelect.totalNumber;
            inventoryMaterialBean.realNumber = inventorySelect.realNumber;
            // String.valueOf always writes a decimal form, so a cost of 12 comes back as "12.0"
            // even if the original price text was "12".
            inventoryMaterialBean.price = String.valueOf(inventorySelect.cost);
            return inventoryMaterialBean;
        }
        return null;
    }
}
