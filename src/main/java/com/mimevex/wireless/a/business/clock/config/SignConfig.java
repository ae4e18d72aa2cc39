/*
 * Builds the sign-in grid entries into workEntityMap, keyed by each WorkEntity's key. Home entries
 * pair names, tags and icons by index, with ids counting up from SignActivityIds.HOME_ID.
 * Second-level entries do the same from SECOND_ID_START and skip any id in SignActivityIds' filter
 * list. The map is built once, from the constructor.
 */
package com.mimevex.wireless.a.business.clock.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.SignActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class SignConfig extends BaseConfig {

	private static int[] HOME_IMA_SIGN_ID   = {
		R.drawable.home_function_sign,

	};
	/**
	 * 二级界面的图片id
	 */
	private static int[] SECOND_IMA_SIGN_ID   = {
	};

	/**
	 * Runs after the superclass constructor has finished, so mContext must already be set by then.
	 */
	public SignConfig() {

		initData();
	}

	private void initData() {
		initList();
	}

	private void initList() {
		// A fresh map replaces any earlier one; entries sharing a key overwrite each other, and
		// the last one put wins.
		workEntityMap = new HashMap<String, WorkEntity>();

		String[] grid_names   = mContext.getResources().getStringArray(R.array.home_grid_clock);
		String[] grid_tags    = mContext.getResources().getStringArray(R.array.home_grid_clock_key);
		int   size        = grid_names.length;
		int   tagSize     = grid_tags.length;
		// Tags and icons are read with the name index, so each array must have at least as many
		// entries as grid_names. For example, two names with one icon would fail at i = 1.
		if ((size > 0) && (tagSize > 0) && (HOME_IMA_SIGN_ID.length > 0)) {
			for (int i = 0; i < grid_names.length; i++) {
				WorkEntity workEntity = new WorkEntity(grid_names[i], HOME_IMA_SIGN_ID[i],
														SignActivityIds.HOME_ID + i, grid_tags[i]);
				workEntityMap.put(workEntity.getKey(), workEntity);
			}
		}

		String[] second_grid_names = mContext.getResources().getStringArray(R.array.second_grid_clock);
		String[] second_grid_tags  = mContext.getResources().getStringArray(R.array.second_grid_clock_key);
		if (second_grid_names.length > 0 && second_grid_tags.length > 0
				&& (SECOND_IMA_SIGN_ID.length > 0)) {
			SignActivityIds activityIds = SignActivityIds.getInstance();
			for (int i = 0; i < second_grid_names.length; i++) {
				int   id = SignActivityIds.SECOND_ID_START + i;
				// 只显示不过滤指定的ID
				if (!isInFilterIds(activityIds.getFilterDatas(), id)) {
					WorkEntity workEntity = new WorkEntity(second_grid_names[i], SECOND_IMA_SIGN_ID[i],
							id, second_grid_tags[i]);
					workEntityMap.put(workEntity.getKey(), workEntity);
				}

			}
		}

	}

}
