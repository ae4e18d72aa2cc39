/*
 * Fills workEntityMap with WorkEntity items built from two string-array resources when the config
 * is constructed. Each label's activity id is its array index plus a base,
 * MessageActivityIds.HOME_ID for the first array and SECOND_ID_START for the second, and
 * second-array ids that isInFilterIds matches against the filter data are left out.
 */
package com.mimevex.wireless.a.business.message.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.MessageActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

/**
 * 推送
 * 
 */
public class MessageConfig extends BaseConfig {

	public MessageConfig() {
		initData();
	}

	private void initData() {
		initList();
	}

	private void initList() {
		workEntityMap = new HashMap<>();

		String[] orderlabels = mContext.getResources().getStringArray(R.array.home_grid_push_record_key);
		if (orderlabels.length > 0) {
			for (int i = 0; i < orderlabels.length; i++) {
				// Ids follow array position: the label at index 2 gets HOME_ID + 2, so reordering
				// the resource array changes the ids.
				int activityId = i + MessageActivityIds.HOME_ID;
				WorkEntity work = new WorkEntity(activityId, orderlabels[i]);
				workEntityMap.put(work.getKey(), work);
			}
		}

		String[] orderlabelsect = mContext.getResources().getStringArray(R.array.second_grid_push_record_key);
		if (orderlabelsect.length > 0) {
			MessageActivityIds messageActivityIds = MessageActivityIds.getInstance();
			for (int i = 0; i < orderlabelsect.length; i++) {
				int activityId = i + MessageActivityIds.SECOND_ID_START;
				boolean isFilter = isInFilterIds(messageActivityIds.getFilterDatas(), activityId);
				// A skipped label still uses up its index, so the labels after it keep their ids.
				if (isFilter) {
					continue;
				}

				WorkEntity work = new WorkEntity(activityId, orderlabelsect[i]);
				workEntityMap.put(work.getKey(), work);
			}
		}

	}

}
