/*
 * Builds the smart-operation grid entries from string-array resources and stores each WorkEntity
 * in workEntityMap under its key. The home section is filled first, then the list section, which
 * skips filtered ids. Both sections share one map, so a later entry with a repeated key replaces
 * the earlier one.
 */
package com.mimevex.wireless.a.business.smartoperation.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.SmartOperationActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * Function:智能运维配置
 */
public class SmartOperationConfig extends BaseConfig {


    private static  int[] HOME_IMA_SMARTOPERATION_ID = new int[]{

            R.drawable.home_function_smartoperation

    };

    /**
     * While this array is empty, the list section adds nothing.
     */
    private static  int[] SECOND_IMA_SMARTOPERATION_ID= new int[]{

    };
    public SmartOperationConfig() {
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {

        initList();
    }

    /**
     * 初始化首页内容
     */
    private void initList() {
        //首页
        workEntityMap = new HashMap<String, WorkEntity>();
        String[] HOME_TITLE = mContext.getResources().getStringArray(R.array.home_grid_smartoperation);
        String[] HOME_KEY = mContext.getResources().getStringArray(R.array.home_grid_smartoperation_key);

        // A section runs only when its titles, keys and images are all non-empty, and index i
        // reads all three arrays at the same position.
        if (HOME_TITLE.length > 0 && HOME_KEY.length > 0 && HOME_IMA_SMARTOPERATION_ID.length > 0) {
            for (int i = 0; i < HOME_TITLE.length; i++) {
                // Ids are offset from HOME_ID, so the third title (i = 2) gets HOME_ID + 2.
                WorkEntity workEntity = new WorkEntity(HOME_TITLE[i], HOME_IMA_SMARTOPERATION_ID[i],
                        i + SmartOperationActivityIds.HOME_ID, HOME_KEY[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }

        //列表页
        String[] TITLE = mContext.getResources().getStringArray(R.array.second_grid_smartoperation);
        String[] KEY = mContext.getResources().getStringArray(R.array.second_grid_smartoperation_key);

        if (TITLE.length > 0 && KEY.length > 0 && SECOND_IMA_SMARTOPERATION_ID.length > 0) {
            SmartOperationActivityIds activityIds = SmartOperationActivityIds.getInstance();
            for (int i = 0; i < TITLE.length; i++) {
                // The filter tests the id the entity would get, SECOND_ID_START + i, so a filtered
                // id leaves a gap instead of shifting later ids.
                if (!isInFilterIds(activityIds.getFilterDatas(), i + SmartOperationActivityIds.SECOND_ID_START)) {
                    WorkEntity workEntity = new WorkEntity(TITLE[i], SECOND_IMA_SMARTOPERATION_ID[i], i + SmartOperationActivityIds.SECOND_ID_START, KEY[i]);
                    workEntityMap.put(workEntity.getKey(), workEntity);
                }
            }
        }
    }


}
