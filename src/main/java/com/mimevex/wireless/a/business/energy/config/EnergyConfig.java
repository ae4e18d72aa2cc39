/*
 * Builds the energy module's grid entries. It reads paired title and key string arrays from
 * resources and joins each index with an icon id and an activity id. The resulting WorkEntity
 * objects are stored by key in the workEntityMap inherited from BaseConfig. The constructor runs
 * this once, after the base constructor, using the mContext that the base class provides.
 */
package com.mimevex.wireless.a.business.energy.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.EnergyActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class EnergyConfig extends BaseConfig {

	/**
	 * Icon ids are matched to home titles by index, so the home loop reads one entry here for each
	 * title.
	 */
	private static int[] HOME_IMA_ENERGY_ID = { R.drawable.home_function_energy_new };
	private static int[] SECOND_IMA_ENERGY_ID = {};

	public EnergyConfig() {
		super();
		initData();
	}

	private void initData() {
		initList();
	}

	private void initList() {

		workEntityMap = new HashMap<>();
		// 初始化主页面
		String[] home_text = mContext.getResources().getStringArray(R.array.home_grid_energy);
		String[] home_key = mContext.getResources().getStringArray(R.array.home_grid_energy_key);
		if (home_text.length > 0 && home_key.length > 0 && HOME_IMA_ENERGY_ID.length > 0) {
			WorkEntity we = null;
			for (int i = 0; i < home_text.length; i++) {
				// Activity ids count up from HOME_ID by index, so the third title gets HOME_ID +
				// 2.
				we = new WorkEntity(home_text[i], HOME_IMA_ENERGY_ID[i], EnergyActivityIds.HOME_ID + i, home_key[i]);
				// An entry whose key repeats an earlier one replaces it, so the last index wins.
				workEntityMap.put(we.getKey(), we);
			}
		}

		// 初始化二级页面
		String[] second_text = mContext.getResources().getStringArray(R.array.second_grid_energy);
		String[] second_key = mContext.getResources().getStringArray(R.array.second_grid_energy_key);
		if (second_text.length > 0 && second_key.length > 0 && SECOND_IMA_ENERGY_ID.length > 0) {
			WorkEntity we = null;
			EnergyActivityIds activityIds = EnergyActivityIds.getInstance();
			for (int i = 0; i < second_text.length; i++) {
				int workId = EnergyActivityIds.SECOND_ID_START + i;
				// Second-level ids start at SECOND_ID_START + i, and any id found in
				// EnergyActivityIds' filter data is left out of the map.
				if (!isInFilterIds(activityIds.getFilterDatas(), workId)) {
					we = new WorkEntity(second_text[i], SECOND_IMA_ENERGY_ID[i], workId, second_key[i]);
					workEntityMap.put(we.getKey(), we);
				}
			}
		}
	}
}
