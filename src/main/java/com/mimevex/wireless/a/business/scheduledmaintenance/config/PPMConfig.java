/*
 * Builds the scheduled-maintenance home grid entries from two parallel string arrays (labels and
 * keys) and a fixed icon array, and stores them in the inherited workEntityMap keyed by each
 * entry's key.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.PPMActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 计划性维护模块配置：主页宫格项，id 从 6000 起。
 */
public class PPMConfig extends BaseConfig {

	private static int[] HOME_IMA_PPM_ID = { R.drawable.home_function_maintance };

	public PPMConfig() {
		initList();
	}

	private void initList() {
		workEntityMap = new HashMap<String, WorkEntity>();
		String[] workItems = mContext.getResources().getStringArray(R.array.home_grid_ppm);
		String[] workItemKeys = mContext.getResources().getStringArray(R.array.home_grid_ppm_key);
		if (workItems.length > 0 && workItemKeys.length > 0 && HOME_IMA_PPM_ID.length > 0) {
			for (int i = 0; i < workItems.length; i++) {
				// Entry i takes label i, icon i, key i and id HOME_ID + i, so the third label gets
				// id HOME_ID + 2.
				WorkEntity entity = new WorkEntity(workItems[i], HOME_IMA_PPM_ID[i], PPMActivityIds.HOME_ID + i, workItemKeys[i]);
				workEntityMap.put(entity.getKey(), entity);
			}
		}
	}
}
