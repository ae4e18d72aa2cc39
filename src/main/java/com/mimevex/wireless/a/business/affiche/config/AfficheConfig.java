/*
 * Builds the announcement module's home grid entries as a map from key to WorkEntity, pairing each
 * title with its key and image by position in three parallel arrays. The constructor fills the map
 * at once and relies on mContext being usable as soon as super() returns.
 */
package com.mimevex.wireless.a.business.affiche.config;

import com.mimevex.wireless.a.business.manager.activityids.AfficheActivityIds;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 公告配置: 首页宫格一项(id 2000, key "bulletin"), 没有二级功能; 以及公告的服务器地址
 */
public class AfficheConfig extends BaseConfig {

    //公告列表
    public static final String AFFICHE_LIST_URL = "/m/v1/bulletin/list";
    //公告详情
    public static final String AFFICHE_DETAIL_URL = "/m/v1/bulletin/detail";
    //公告的已读、未读人员
    public static final String AFFICHE_RECEIVER_URL = "/m/v1/bulletin/receiver";

    /**
     * Indexed in step with the title and key string arrays: entry i of each of the three arrays
     * describes the same grid cell.
     */
    private static int[] HOME_IMA_AFFICHE_ID = {
            R.drawable.home_function_affiche
    };

    public AfficheConfig() {
        super();
        initData();
    }

    private void initData() {
        initList();
    }

    private void initList() {
        workEntityMap = new HashMap<>();
        String[] home_array = mContext.getResources().getStringArray(R.array.home_grid_affiche);
        String[] home_array_key = mContext.getResources().getStringArray(R.array.home_grid_affiche_key);
        if (home_array.length > 0 && home_array_key.length > 0 && HOME_IMA_AFFICHE_ID.length > 0) {
            for (int i = 0; i < home_array.length; i++) {
                // The i-th cell gets id HOME_ID + i, so the first cell is exactly HOME_ID and the
                // next HOME_ID + 1. Because the map is keyed by getKey(), a repeated key keeps
                // only the later entry.
                WorkEntity workEntity = new WorkEntity(home_array[i], HOME_IMA_AFFICHE_ID[i], AfficheActivityIds.HOME_ID + i, home_array_key[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }
    }
}
