/*
 * Defines the report module's activity ids: home is 15000, and the two report pages take 15100 and
 * 15101. SECOND_ID_START and SECOND_ID_END span exactly those two ids. getInstance creates one
 * object on first call and returns it afterwards.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class ReportActivityIds extends BaseActivityIds {

	private static ReportActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 15000;

	/**
	 * 常用报表
	 */
	public static final int SECOND_ID_USE = 15100;

	/**
	 * 我的报表
	 */
	public static final int SECOND_ID_MY = 15100 + 1;

	/**
	 * 起始数值
	 */
	public static final int SECOND_ID_START = 15100;

	/**
	 * 结束数值
	 */
	public static final int SECOND_ID_END = 15100 + 1;
	
	public static ReportActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new ReportActivityIds();
		}
		return activityIds;
	}

	/**
	 * Private, so the only way to get an instance is through getInstance.
	 */
	private ReportActivityIds() {
	}
}
