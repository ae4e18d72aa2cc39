/*
 * Builds the patrol grid entries when constructed. Names and keys come from paired string arrays
 * and icons from the static drawable arrays, all matched by index. Each entry goes into the
 * inherited workEntityMap under its key. Home ids count up from HOME_ID. Second-level ids count up
 * from SECOND_ID_START and are dropped when PatrolActivityIds lists them in its filter data.
 */
package com.mimevex.wireless.a.business.patrol.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class PatrolConfig extends BaseConfig{

    /*home page icons*/
    private static int[] HOME_IMA_PATROL_ID = {
        R.drawable.home_function_patrol,
    };
    /*second page icons*/
    private static int[] SECOND_IMA_PATROL_ID = {
        R.drawable.home_function_patrol_task,
        R.drawable.home_function_patrol_query,

    };
    public PatrolConfig(){
        initData();
    }

    /**
     * 初始化巡检配置信息
     */
    private void initData(){
        initList();
    }

    /**
     * 初始化巡检数据
     */
    private void initList(){
        // Starts from a new map, so no entries carry over from an earlier build, and an entry with
        // a repeated key replaces the earlier one.
        workEntityMap = new HashMap<>();
        /*首页九宫格数据处理,*/
        String[] home_names = mContext.getResources().getStringArray(R.array.home_grid_patrol);
        String[] home_keys = mContext.getResources().getStringArray(R.array.home_grid_patrol_key);

        //初始化首页九宫格数据
        if(home_names.length > 0 &&  home_keys.length > 0 && HOME_IMA_PATROL_ID.length > 0){
            // The loop runs over the names array but reads keys and icons at the same index, so
            // those arrays must be at least as long; the check above only rules out empty arrays.
            for(int i = 0;i <home_names.length;i++){
                WorkEntity workEntity = new WorkEntity(home_names[i], HOME_IMA_PATROL_ID[i], PatrolActivityIds.HOME_ID + i, home_keys[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }
        /*二级界面九宫格数据处理*/
        String[] ptl_names = mContext.getResources().getStringArray(R.array.second_grid_patrol);
        String[] pil_keys = mContext.getResources().getStringArray(R.array.second_grid_patrol_key);
        if(ptl_names.length > 0 && pil_keys.length > 0 && SECOND_IMA_PATROL_ID.length > 0){
            int current = PatrolActivityIds.SECOND_ID_START;
            PatrolActivityIds instance = PatrolActivityIds.getInstance();
            for (int i = 0; i < ptl_names.length; i++) {
                // Index i advances even for filtered entries, so ids stay tied to array position:
                // if SECOND_ID_START + 1 is filtered, the second entry is left out and the third
                // still gets SECOND_ID_START + 2.
                if(!isInFilterIds(instance.getFilterDatas(), current + i)){
                    WorkEntity workEntity = new WorkEntity(ptl_names[i], SECOND_IMA_PATROL_ID[i], current + i, pil_keys[i]);
                    workEntityMap.put(workEntity.getKey(), workEntity);
                }

            }

        }
    }

}
