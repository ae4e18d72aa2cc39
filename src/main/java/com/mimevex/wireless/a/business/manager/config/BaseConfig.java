/*
 * Base for feature configurations: it holds the application context and a map from string key to
 * WorkEntity that subclasses fill. It also gives them a filter-list lookup. The map starts null,
 * and getWorkEntityMap returns null until a subclass or setWorkEntityMap assigns it.
 */
package com.mimevex.wireless.a.business.manager.config;

import android.content.Context;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.List;
import java.util.Map;

/**
 * 基本的配置文件，配置什么功能开启，默认配置有那些功能等相关信息
 * 
 * 
 */
public class BaseConfig {

	/**
	 * 参数
	 */
	protected Context mContext;
	/**
	 * 配置表
	 */
	protected Map<String, WorkEntity> workEntityMap;
	
	public BaseConfig() {
		// Subclasses read resources through this context during their own construction, so it is
		// set before any subclass initialisation runs.
		mContext = FMAPP.getContext();
	
	}

	/**
	 * 是否在filter里面
	 * 
	 * @param filterids
	 * @param myid
	 * @return
	 */
	protected boolean isInFilterIds(List<Integer> filterids, int myid) {
		// Returns true only when the list is non-null, non-empty and contains myid. A null or
		// empty list gives false, so no id counts as filtered.
		boolean flag = false;
		if (filterids != null && filterids.size() > 0) {
			// The int is boxed to Integer, so contains compares by value: for example, 4101
			// matches an Integer 4101 in the list.
			if (filterids.contains(myid)) {
				flag = true;
			}
		}
		return flag;
	}

	
	/**
	 * 获取workentityMap
	 * 
	 * @return
	 */
	public Map<String, WorkEntity> getWorkEntityMap() {
		// Returns the same map object, not a copy, so callers that change it change this config.
		return workEntityMap;
	}

	/**
	 * 设置数值
	 * 
	 * @param workEntityMap
	 */
	public void setWorkEntityMap(Map<String, WorkEntity> workEntityMap) {
		this.workEntityMap = workEntityMap;
	}
}
