/*
 * Builds the asset module's map of work entries from string-array resources, giving each label a
 * key, an icon and a numeric id, for a home grid and a second grid. Construction runs initData,
 * then initList, which replaces workEntityMap and fills it from both grids, keyed by each entity's
 * key.
 */
package com.mimevex.wireless.a.business.assets.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.AssetActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 
 * 资产 模块配置<br/>
 */
public class AssetConfig extends BaseConfig {

	/**
	 * Icons for home items, read in step with the home label array.
	 */
	private static int[] HOME_IMA_ASSET_ID = { R.drawable.home_function_assets };
	private static int[] SECOND_IMA_ASSET_ID = {};
	public AssetConfig() {
		initData();
	}

	private void initData() {
		initList();
	}

	private void initList() {
		workEntityMap = new HashMap<String, WorkEntity>();
		// home work items
		String[] workItems = mContext.getResources().getStringArray(R.array.home_grid_asset);
		String[] workItemKeys = mContext.getResources().getStringArray(R.array.home_grid_asset_key);
		// The label array's length drives the loop, so keys and icons are read at the same index
		// as each label.
		if (workItems.length > 0 && workItemKeys.length > 0 && HOME_IMA_ASSET_ID.length > 0) {
			int indexOfIcon = 0;
			for (int i = 0; i < workItems.length; i++) {

				// Ids count up from HOME_ID, so item 0 gets HOME_ID and item 2 gets HOME_ID + 2.
				WorkEntity entity = new WorkEntity(workItems[i], HOME_IMA_ASSET_ID[indexOfIcon++], AssetActivityIds.HOME_ID + i, workItemKeys[i]);
				// An entity whose key repeats an earlier one replaces it in the map.
				workEntityMap.put(entity.getKey(), entity);
			}
		}

		// second activity work items
		workItems = mContext.getResources().getStringArray(R.array.second_grid_asset);
		workItemKeys = mContext.getResources().getStringArray(R.array.second_grid_asset_key);
		// SECOND_IMA_ASSET_ID is empty, so this check is false and no second-grid entries are
		// added.
		if (workItems.length > 0 && workItemKeys.length > 0 && SECOND_IMA_ASSET_ID.length > 0) {
			AssetActivityIds instance = AssetActivityIds.getInstance();
			for (int i = 0; i < workItems.length; i++) {
				int workItemId = AssetActivityIds.SECOND_ID_START + i;
				// A filtered id is skipped but i still advances, so later items keep
				// SECOND_ID_START + i, for example SECOND_ID_START + 3 for the fourth item.
				if (isInFilterIds(instance.getFilterDatas(), workItemId)) {
					continue;
				}
				WorkEntity entity = new WorkEntity(workItems[i], SECOND_IMA_ASSET_ID[i], workItemId, workItemKeys[i]);
				workEntityMap.put(entity.getKey(), entity);
			}
		}
	}
}
