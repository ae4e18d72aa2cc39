/*
 * Builds the map of report work entries from two string-array resources, giving each entry an
 * integer key made of a base id plus its position in its array. It runs once, from the
 * constructor, and uses the context and map that BaseConfig supplies.
 */
package com.mimevex.wireless.a.business.reportfault.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.ReportActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class ReportConfig extends BaseConfig{
    public ReportConfig() {
        initData();
    }

    private void initData() {
       initList();
    }

    private void initList() {
        workEntityMap = new HashMap<>();
        int index = 0;
        //原始数据
        String[] codes = mContext.getResources().getStringArray(R.array.home_grid_report_key);
        if (codes.length > 0) {
            for (index = 0; index < codes.length; index++) {
                // Keys run HOME_ID, HOME_ID + 1 and so on, in array order.
                WorkEntity workEntity = new WorkEntity(ReportActivityIds.HOME_ID + index, codes[index]);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }

        // second grid entries, skipping filtered ids
        codes = mContext.getResources().getStringArray(R.array.second_grid_report_key);
        if (codes.length > 0) {
            index = 0;
            ReportActivityIds ids = ReportActivityIds.getInstance();
            for (String code : codes) {
                // The index advances even for filtered entries, so a key always matches its array
                // position. For example, if position 2 is filtered out, position 3 still gets
                // SECOND_ID_START + 3.
                int key = ReportActivityIds.SECOND_ID_START + index;
                index++;
                if (isInFilterIds(ids.getFilterDatas(), key)) {
                    continue;
                }
                WorkEntity workEntity = new WorkEntity(key, code);
                workEntityMap.put(workEntity.getKey(), workEntity);
            }
        }


    }
}
