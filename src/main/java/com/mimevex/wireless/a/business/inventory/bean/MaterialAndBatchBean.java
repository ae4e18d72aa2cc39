/*
 * Pairs one material with its batches so both can be passed between screens together, in one of
 * two shapes: an inventory material with operation batches, or a book material with selectable
 * batches. Each constructor fills only its own pair of fields and leaves the other pair null, so a
 * reader must check which pair is set.
 */
package com.mimevex.wireless.a.business.inventory.bean;

import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：材料和批号关联base bean
 */

public class MaterialAndBatchBean implements Serializable {

    public InventoryMaterialBean                  material;
    public List<NetInventoryOptEntity.InventoryBatch> batch;
    public InventoryBookDetailEntity.InventoryBook mBookMaterial;
    public List<NetBatchSelectEntity.Batch>      otherBatch;

    public MaterialAndBatchBean(InventoryMaterialBean material, List<NetInventoryOptEntity.InventoryBatch> batch) {
        this.material = material;
        this.batch = batch;
    }

    public MaterialAndBatchBean(InventoryBookDetailEntity.InventoryBook bookMaterial, List<NetBatchSelectEntity.Batch> batch) {
        this.mBookMaterial = bookMaterial;
        this.otherBatch = batch;
    }
}
