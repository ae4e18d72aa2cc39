/*
 * Builds the map of chart grid entries that BaseConfig exposes through workEntityMap, reading
 * names and keys from string-array resources when the object is constructed. Home entries get ids
 * counted up from ChartActivityIds.HOME_ID, and second-level entries get ids counted up from
 * SECOND_ID_START, skipping any id in the filter list. Each entry is stored under its key, so a
 * repeated key keeps the later entry.
 */
package com.mimevex.wireless.a.business.chart.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.ChartActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 图表的配置
 */
public class ChartConfig extends BaseConfig {
    /**
     * Icon for each home entry, read at the same index as the name and key arrays, so it must be
     * at least as long as home_grid_chart.
     */
    private static int[] HOME_IMA_CHART_ID = {
            R.drawable.home_function_chart
    };
    /**
     * Left empty, so the length check in initList skips the whole second-level block.
     */
    private static int[] SECOND_IMA_CHART_ID = {

    };

    public ChartConfig() {
        initData();
    }

    private void initData() {
        initList();
    }

    private void initList() {
        workEntityMap = new HashMap<>();
        String[] homeChart = mContext.getResources().getStringArray(R.array.home_grid_chart);
        String[] homeChartKey = mContext.getResources().getStringArray(R.array.home_grid_chart_key);
        if (homeChart.length > 0 && homeChartKey.length > 0 && HOME_IMA_CHART_ID.length > 0) {
            for (int i = 0; i < homeChart.length; i++) {
                WorkEntity entity = new WorkEntity(homeChart[i], HOME_IMA_CHART_ID[i], i + ChartActivityIds.HOME_ID, homeChartKey[i]);
                workEntityMap.put(entity.getKey(), entity);
            }
        }

        String[] secondChart = mContext.getResources().getStringArray(R.array.second_grid_chart);
        String[] secondChartKey = mContext.getResources().getStringArray(R.array.second_grid_chart_key);
        if (secondChart.length > 0 && secondChartKey.length > 0 && SECOND_IMA_CHART_ID.length > 0) {
            ChartActivityIds activityIds = ChartActivityIds.getInstance();
            for (int i = 0; i < secondChart.length; i++) {
                if (isInFilterIds(activityIds.getFilterDatas(), i + ChartActivityIds.SECOND_ID_START)) {
                    continue;
                }
                WorkEntity secondEntity = new WorkEntity(secondChart[i], SECOND_IMA_CHART_ID[i], i + ChartActivityIds.SECOND_ID_START,
                        secondChartKey[i]);
                workEntityMap.put(secondEntity.getKey(), secondEntity);
            }
        }

    }
}
