/*
 * Defines the visit module's activity ids: home 19000, create 19100 and list 19101. This class
 * declares no start or end constants. getInstance lazily creates and caches one object.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class VisitActivityIds extends BaseActivityIds {

	private static VisitActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 19000;
	/**
	 * 预约巡检
	 */
	public static final int SECOND_ID_CREATE = 19100;
	/**
	 * 巡检列表
	 */
	public static final int SECOND_ID_LIST = 19100 + 1;

	public static VisitActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new VisitActivityIds();
		}
		return activityIds;
	}
}
