/*
 * Builds workEntityMap, the set of knowledge-module entries, from two pairs of string arrays: one
 * pair for the home grid and one for the secondary grid. Each entry combines a title, an image, a
 * numeric id and a key. Entries are stored under the key, so a duplicate key keeps only the last
 * entry. The constructor builds the map eagerly, using the mContext inherited from BaseConfig.
 */
package com.mimevex.wireless.a.business.knowlage.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.KnowlageActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * @Description: knowlage data
 */
public class KnowlageConfig extends BaseConfig {

    /**
     * Indexed in parallel with home_grid_knowlage, so it needs at least as many images as that
     * array has titles.
     */
    private static int[] HOME_IMA_KNOWLAGE_ID = {
            R.drawable.home_function_knowledge
    };
    /**
     * Because this array is empty, the guard on the secondary block is false and no secondary
     * entries are ever added.
     */
    private static int[] SECOND_IMA_KNOWLAGE_ID = new int[]{};

    public KnowlageConfig() {
        super();
        initData();
    }


    private void initData() {
        initList();
    }


    private void initList() {
        workEntityMap = new HashMap<>();
        String[] home_array = mContext.getResources().getStringArray(R.array.home_grid_knowlage);
        String[] home_array_page = mContext.getResources().getStringArray(R.array.home_grid_knowlage_key);

        if (home_array.length > 0 && home_array_page.length > 0 && HOME_IMA_KNOWLAGE_ID.length > 0) {
            for (int i = 0; i < home_array.length; i++) {
                // Home ids run upward from HOME_ID. For example, the second title gets HOME_ID +
                // 1, along with the key at the same index in home_grid_knowlage_key.
                WorkEntity workEntity = new WorkEntity(home_array[i], HOME_IMA_KNOWLAGE_ID[i], KnowlageActivityIds.HOME_ID + i, home_array_page[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }


        String[] second_array = mContext.getResources().getStringArray(R.array.second_grid_knowlage);
        String[] second_array_page = mContext.getResources().getStringArray(R.array.second_grid_knowlage_key);
        if (second_array.length > 0 && second_array_page.length > 0 && SECOND_IMA_KNOWLAGE_ID.length > 0) {
            KnowlageActivityIds activityIds = KnowlageActivityIds.getInstance();
            for (int i = 0; i < second_array.length; i++) {
                int id = KnowlageActivityIds.SECOND_ID_START + i;
                // Ids reported by KnowlageActivityIds as filtered are skipped. The index still
                // advances, so the remaining entries keep their fixed ids.
                if (isInFilterIds(activityIds.getFilterDatas(), id)) {
                    continue;
                }
                WorkEntity workEntity = new WorkEntity(second_array[i], SECOND_IMA_KNOWLAGE_ID[i], id, second_array_page[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }
    }


}
