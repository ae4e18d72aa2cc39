/*
 * Builds the map of work-order menu entries from two pairs of string-array resources: one list for
 * the home grid and one for the second-level grid. The constructor runs initList, which fills the
 * inherited workEntityMap, keyed by each entity's key. Home entries get ids counting up from
 * WoActivityIds.HOME_ID. Second-level entries get ids counting up from SECOND_ID_START, and any id
 * listed in the WoActivityIds filter data is skipped. Icons are taken from the static arrays by
 * position.
 */
package com.mimevex.wireless.a.business.workorder.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 工单
 */
public class WorkOrderConfig extends BaseConfig {

	/***********************主页工单选项图片信息************************/
	/** 工单图片id */
	private static int[] HOME_IMA_WO_ID = { R.drawable.home_function_work_order };
	
	/***********************工单选项图片信息************************/
	/** 工单选项图片id */
	private static int[] SECOND_IMA_WO_ID = {R.drawable.home_function_order_grab,R.drawable.home_function_order_grabbed,
			R.drawable.home_function_order_create, R.drawable.home_function_order_undo,
			R.drawable.home_function_arrange,R.drawable.home_function_approval,
			R.drawable.home_function_verify_work_order, R.drawable.home_function_archive_work_order,R.drawable.home_function_order_query};

	public WorkOrderConfig() {
		initData();
	}

	private void initData() {
		initList();
	}

	private void initList() {
		workEntityMap = new HashMap<>();
		/***********************初始化工单信息**********************/
		String[] wo_param = mContext.getResources().getStringArray(R.array.home_grid_work_order);
		String[] wo_key = mContext.getResources().getStringArray(R.array.home_grid_work_order_key);
		if (wo_param.length > 0 && wo_key.length > 0 && HOME_IMA_WO_ID.length > 0) {
			// The guard only checks that the arrays are non-empty, yet HOME_IMA_WO_ID and wo_key
			// are indexed with the same i as wo_param, so both must be at least as long as
			// wo_param; with the single icon here, only one title can be read.
			for (int i = 0; i < wo_param.length; i++) {
				WorkEntity entity = new WorkEntity(wo_param[i], HOME_IMA_WO_ID[i], WoActivityIds.HOME_ID + i,
						wo_key[i]);
				// Entities whose keys are equal replace earlier ones, so duplicate keys in the
				// resource leave only the last entry.
				workEntityMap.put(entity.getKey(), entity);
			}
		}
		
		/***********************初始化工单选项信息**********************/
		String[] my_param = mContext.getResources().getStringArray(R.array.second_grid_work_order);
		String[] key_param = mContext.getResources().getStringArray(R.array.second_grid_work_order_key);
		if (my_param.length > 0 && key_param.length > 0 && SECOND_IMA_WO_ID.length > 0) {
			WoActivityIds idFilterInstance = WoActivityIds.getInstance();
			for (int i = 0; i < my_param.length; i++) {
				// Ids stay positional even when entries are skipped: if SECOND_ID_START + 2 is
				// filtered, the fourth title still gets SECOND_ID_START + 3 and the fourth icon.
				if(!isInFilterIds(idFilterInstance.getFilterDatas(), WoActivityIds.SECOND_ID_START + i)){
					WorkEntity entity = new WorkEntity(my_param[i], SECOND_IMA_WO_ID[i], WoActivityIds.SECOND_ID_START + i,
							key_param[i]);
					workEntityMap.put(entity.getKey(), entity);	
				}
			}
		}
	}

}
