/*
 * Builds workEntityMap from two string-array resources. Every home key becomes an entry.
 * Second-level keys become entries unless their ID is in PublicActivityIds' filter list. It runs
 * once from the constructor and uses the mContext and workEntityMap fields declared in BaseConfig.
 */
package com.mimevex.wireless.a.business.my.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.PublicActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class MyConfig extends BaseConfig {

    public MyConfig(){
        initData();
    }

    private void initData(){
        initList();
    }

    private void initList(){

        workEntityMap  = new HashMap<>();

        //公用功能添加
        String[] publicKey = mContext.getResources().getStringArray(R.array.home_grid_public_key);
        int len = publicKey.length;

        if(len > 0){
            for (int i = 0; i < publicKey.length; i++) {
                // IDs follow array position, so the third home key gets HOME_ID + 2; a later
                // entity whose getKey() matches an earlier one replaces it in the map.
                WorkEntity workEntity = new WorkEntity(PublicActivityIds.HOME_ID + i, publicKey[i]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }

        String[] publicSecondKey = mContext.getResources().getStringArray(R.array.second_grid_public_key);

        if(publicSecondKey.length > 0){
            PublicActivityIds ids = PublicActivityIds.getInstance();
            //filter
            for (int i = 0; i < publicSecondKey.length; i++) {
                // i advances even for filtered keys, so each kept ID stays SECOND_ID_START plus
                // its array index; if index 3 is filtered, index 4 still gets SECOND_ID_START + 4.
                int key = PublicActivityIds.SECOND_ID_START + i;
                if(!isInFilterIds(ids.getFilterDatas(),key)){
                    WorkEntity workEntity = new WorkEntity(key,publicSecondKey[i]);
                    workEntityMap.put(workEntity.getKey(),workEntity);
                }
            }
        }

    }
}
