/*
 * Builds the contract module's table of work entries: a map from each entry's key to a WorkEntity
 * holding a title, a drawable, an activity id and that key. The table is filled once, from the
 * constructor, using two pairs of string-array resources, one for the home grid and one for the
 * second-level grid.
 */
package com.mimevex.wireless.a.business.contract.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class ContractConfig extends BaseConfig {

    /**
     * Drawables are matched to titles by index, so title i of a grid uses drawable i here; a title
     * array must not be longer than its drawable array.
     */
    private final static int[] HOME_IMA_CONTRACT_ID = new int[]{
            R.drawable.home_contract_info
    };
    private final static int[] SECOND_IMA_CONTRACT_ID = new int[]{
            R.drawable.home_function_contract_manager,
            R.drawable.home_function_contract_query
    };

    public ContractConfig() {
        initData();
    }

    private void initData() {
        initList();
    }

    private void initList() {
        // A new map is created here, so each call rebuilds the table; if two entries share a key,
        // only the last one put is kept.
        workEntityMap = new HashMap<>();
        //首页合同信息
        String[] home_title = mContext.getResources().getStringArray(R.array.home_grid_contract);
        String[] home_key = mContext.getResources().getStringArray(R.array.home_grid_contract_key);
        if (home_title.length > 0
                && home_key.length > 0
                && HOME_IMA_CONTRACT_ID.length > 0) {
            // Home entry i gets activity id HOME_ID + i, so the first home title maps to HOME_ID
            // itself.
            for (int i = 0; i < home_title.length; i++) {
                WorkEntity entity = new WorkEntity(
                        home_title[i],
                        HOME_IMA_CONTRACT_ID[i],
                        ContractActivityIds.HOME_ID + i,
                        home_key[i]);
                workEntityMap.put(entity.getKey(), entity);
            }
        }
        //二级合同
        String[] second_title = mContext.getResources().getStringArray(R.array.second_grid_contract);
        String[] second_content = mContext.getResources().getStringArray(R.array.second_grid_contract_key);
        if (second_title.length > 0
                && second_content.length > 0
                && SECOND_IMA_CONTRACT_ID.length > 0) {
            ContractActivityIds ids = ContractActivityIds.getInstance();
            for (int i = 0; i < second_title.length; i++) {
                int id = ContractActivityIds.SECOND_ID_START + i;
                // Filtered ids are skipped, but the index still advances: if SECOND_ID_START + 0
                // is filtered, only the query entry is added, with id SECOND_ID_START + 1 and its
                // own drawable.
                if (!isInFilterIds(ids.getFilterDatas(), id)) {
                    WorkEntity entity = new WorkEntity(
                            second_title[i],
                            SECOND_IMA_CONTRACT_ID[i],
                            id,
                            second_content[i]);
                    workEntityMap.put(entity.getKey(), entity);
                }
            }
        }
    }
}
