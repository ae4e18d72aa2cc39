/*
 * Defines the sign module's activity ids: home 11000, and a secondary range whose start and end
 * are both 11100. One shared instance is created lazily by getInstance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class SignActivityIds extends BaseActivityIds {

	private static SignActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 11000;
	
	/**
	 * 起始数值
	 */
	public static final int SECOND_ID_START = 11100;
	/**
	 * 结束数值
	 */
	public static final int SECOND_ID_END = 11100;
	
	public static SignActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new SignActivityIds();
		}
		return activityIds;
	}

	private SignActivityIds() {
	}
}
