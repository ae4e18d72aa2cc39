/*
 * When constructed, fills workEntityMap with the inventory entries for the home grid and the
 * inventory sub-grid. Each entry joins a label from a string array, an icon at the same index in a
 * drawable array, an id offset from HOME_ID or SECOND_ID_START, and a key from a parallel key
 * array. Entries are stored under their getKey value. Sub-grid entries whose id is in
 * InventoryActivityIds' filter list are left out.
 */
package com.mimevex.wireless.a.business.inventory.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class InventoryConfig extends BaseConfig {

    // 库存的一级界面
    private static int[] HOME_IMA_INVENTORY_ID = new int[]{R.drawable.home_function_inventories};

    // 库存的二级界面
    private static int[] SECOND_IMA_INVENTORY_ID = new int[]{R.drawable.inventory_in, R.drawable.inventory_out, R.drawable.inventory_move,
        R.drawable.inventory_stock_take, R.drawable.inventory_book, R.drawable.inventory_my_book, R.drawable.inventory_approval_book, R.drawable.inventory_query};

    public InventoryConfig() {
        initData();
    }

    private void initData() {
        initList();
    }

    private void initList() {
        // A new map replaces any earlier one, and if two entries share a key, the later one wins.
        workEntityMap = new HashMap<>();
        String[] strings = mContext.getResources().getStringArray(R.array.home_grid_inventory);
        String[] keys = mContext.getResources().getStringArray(R.array.home_grid_inventory_key);
        if (strings.length > 0 && keys.length > 0 && HOME_IMA_INVENTORY_ID.length > 0) {
            // The label array sets the loop length, so the key and icon arrays must be at least as
            // long; two labels with one home icon would index past HOME_IMA_INVENTORY_ID.
            for (int i = 0; i < strings.length; i++) {
                WorkEntity workEntity = new WorkEntity(strings[i], HOME_IMA_INVENTORY_ID[i], InventoryActivityIds.HOME_ID + i, keys[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }
        String[] secondStrings = mContext.getResources().getStringArray(R.array.second_grid_inventory);
        String[] secondKeys = mContext.getResources().getStringArray(R.array.second_grid_inventory_key);
        if (secondStrings.length > 0 && secondKeys.length > 0 && SECOND_IMA_INVENTORY_ID.length > 0) {
            InventoryActivityIds ids = InventoryActivityIds.getInstance();
            for (int i = 0; i < secondStrings.length; i++) {
                // Ids stay tied to position even when an entry is filtered out, so the label at
                // index 3 always gets SECOND_ID_START + 3.
                if (!isInFilterIds(ids.getFilterDatas(), InventoryActivityIds.SECOND_ID_START + i)) {
                    WorkEntity workEntity = new WorkEntity(secondStrings[i], SECOND_IMA_INVENTORY_ID[i],
                        InventoryActivityIds.SECOND_ID_START + i, secondKeys[i]);
                    workEntityMap.put(workEntity.getKey(), workEntity);
                }
            }
        }
    }
}
