/*
 * Defines the service module's activity ids: home 4000 and secondary ids counted up from 4100. The
 * four pages create, approval, unfinished and evaluate take 4100 through 4103. SECOND_ID_END is
 * 4104, which is also the value of the query id added after it. getInstance hands out one shared
 * object, created on first use.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class ServiceActivityIds extends BaseActivityIds {

	private static ServiceActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 4000;
	/**
	 * 新建
	 */
	public static final int SECOND_ID_CREATE = 4100;
	/**
	 * 审批
	 */
	public static final int SECOND_ID_APPROVAL = 4100 + 1;
	/**
	 * 资产未完成
	 */
	public static final int SECOND_ID_UN_FINISH = 4100 + 2;
	/**
	 * 满意度评定
	 */
	public static final int SECOND_ID_EVALUATE = 4100 + 3;
	/**
	 * 起始数值
	 */
	public static final int SECOND_ID_START = 4100;
	/**
	 * 结束数值
	 */
	public static final int SECOND_ID_END = 4100 + 4;
	
	/************************** 以下为查询功能添加 **************************/
	/**
	 * 查询
	 */
	public static final int SECOND_ID_QUERY = 4100 + 4;
	
	
	/**
	 * The first call stores the new object in the static field, and every later call returns that
	 * same object.
	 */
	public static ServiceActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new ServiceActivityIds();
		}
		return activityIds;
	}

	private ServiceActivityIds() {
	}
}
