/*
 * Declares no ids of its own and only gives a single lazily created instance of the base id
 * class's behaviour.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class WorkActivityIds extends BaseActivityIds {
	private static WorkActivityIds activityIds;
	
	/**
	 * Lazily creates one shared instance.
	 */
	public static WorkActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new WorkActivityIds();
		}
		return activityIds;
	}

	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private WorkActivityIds() {
	}
}
