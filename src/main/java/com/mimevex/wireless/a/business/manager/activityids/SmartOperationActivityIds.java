/*
 * Defines the smart operation module's activity ids: home 18000, and a secondary range whose start
 * and end are both 18100. The private constructor leaves getInstance, which builds one object on
 * first call, as the only way to get an instance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class SmartOperationActivityIds extends BaseActivityIds {

	private static SmartOperationActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 18000;
	
	/**
	 * 起始数值
	 */
	public static final int SECOND_ID_START = 18100;
	/**
	 * 结束数值
	 */
	public static final int SECOND_ID_END = 18100;
	
	public static SmartOperationActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new SmartOperationActivityIds();
		}
		return activityIds;
	}

	private SmartOperationActivityIds() {
	}
}
