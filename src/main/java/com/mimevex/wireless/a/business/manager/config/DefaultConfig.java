/*
 * Builds the default configuration by turning string-array resources into WorkEntity objects keyed
 * by their key strings. Home entries take ids from DefaultActivityIds.HOME_ID upward. Secondary
 * entries take ids from SECOND_ID_START upward, and any id found in the DefaultActivityIds filter
 * data is skipped. Constructing an instance also refills a static list of default home keys, which
 * getDefaultKey otherwise builds lazily from the same resource.
 */
package com.mimevex.wireless.a.business.manager.config;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.DefaultActivityIds;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 默认的功能
 * 
 */
public class DefaultConfig extends BaseConfig {

	/**
	 * home 默认的图片
	 */
	private static int[] HOME_IMA_DEFAULT_ID = {};
	
	/**
	 * 次级页面的默认的图片
	 */
	private static int[] SECOND_IMA_DEFAULT_ID = {};

	public DefaultConfig() {
		super();
		// Clears the shared show-default-grid flag each time a default config is constructed,
		// before the map is built.
		UserPrefEntity.setIsShowDefaultGrid(false);
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		initList();
	}

	/**
	 * 初始化默认
	 */
	private void initList() {
		// 列表对应表
		workEntityMap = new HashMap<String, WorkEntity>();
		// 标题获取
		String[] titleArray = mContext.getResources().getStringArray(
				R.array.home_grid_default);
		// 对应key的获取
		final String[] titleKeyArray = mContext.getResources().getStringArray(
				R.array.home_grid_default_key);
		// 参数检查
		if (titleArray.length > 0 && titleKeyArray.length > 0
				&& HOME_IMA_DEFAULT_ID.length > 0) {
			for (int i = 0; i < titleArray.length; i++) {
				// The title index also picks the image and the key, so the image and key arrays
				// must be at least as long as the title array. For example, i = 2 gets id HOME_ID
				// + 2.
				final WorkEntity wEntity = new WorkEntity(titleArray[i],
						HOME_IMA_DEFAULT_ID[i], DefaultActivityIds.HOME_ID + i, titleKeyArray[i]);
				// Entities are stored under their key, so a key repeated in the resource replaces
				// the earlier entry.
				workEntityMap.put(wEntity.getKey(), wEntity);
			}
		}
		//默认值的初始化
		defaultKeys = new ArrayList<String>();
		// The keys are collected whether or not the home entries above were built, because the
		// list depends only on the key array.
		if (titleKeyArray.length > 0) {
			for (int i = 0; i < titleKeyArray.length; i++) {
				defaultKeys.add(titleKeyArray[i]);
			}
		}

		// 标题获取
		titleArray = mContext.getResources().getStringArray(
				R.array.second_grid_default);
		// 对应key的获取
		final String[] secondTitleKeyArray = mContext.getResources().getStringArray(
				R.array.second_grid_default_key);
		// 参数检查
		if (titleArray.length > 0 && secondTitleKeyArray.length > 0
				&& SECOND_IMA_DEFAULT_ID.length > 0) {
			DefaultActivityIds activityIds = DefaultActivityIds.getInstance();
			for (int i = 0; i < titleArray.length; i++) {
				// Index i maps to id SECOND_ID_START + i, and a secondary entry is added only when
				// that id is not in the filter data. A skipped index leaves a gap in the ids
				// rather than shifting later entries.
				if (!isInFilterIds(activityIds.getFilterDatas(), DefaultActivityIds.SECOND_ID_START+i)) {
					final WorkEntity wEntity = new WorkEntity(titleArray[i],
							SECOND_IMA_DEFAULT_ID[i], DefaultActivityIds.SECOND_ID_START + i, secondTitleKeyArray[i]);
					workEntityMap.put(wEntity.getKey(), wEntity);
				}
			}
		}
	}
	
	
	/**
	 * 存放所有的默认的key
	 */
	private static List<String> defaultKeys;
	
	/**
	 * 获取默认的key
	 */
	public static List<String> getDefaultKey(Context context) {
		// If a DefaultConfig was constructed first, initList has already filled this static list,
		// so the resource is not read here. Otherwise the list is built once and reused.
		if (defaultKeys == null) {
			defaultKeys = new ArrayList<String>();
			final String[] titleKeyArray = context.getResources().getStringArray(
					R.array.home_grid_default_key);
			if (titleKeyArray.length > 0) {
				for (int i = 0; i < titleKeyArray.length; i++) {
					defaultKeys.add(titleKeyArray[i]);
				}
			}
		}
		// Returns the shared list itself, so changes made by a caller are seen by every later
		// caller.
		return defaultKeys;
	}
}
