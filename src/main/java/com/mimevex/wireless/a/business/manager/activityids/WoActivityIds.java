/*
 * Defines the work order module's activity ids: home 5000, and eight secondary pages from grab at
 * 5100 to archive at 5107. SECOND_ID_START and SECOND_ID_END bound that range, while query at 5108
 * lies just past it. The single instance, created on first getInstance call, registers three ids
 * with the inherited filter list when it is built.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class WoActivityIds extends BaseActivityIds {

	private static WoActivityIds activityIds;

	/**
	 * home id
	 */
	public static final int HOME_ID = 5000;
	/**
	 * 获取运行
	 */
	public static final int SECOND_ID_GRAB = 5100;
	/**
	 * 已获取
	 */
	public static final int SECOND_ID_GRABBED = 5100 + 1;
	/**
	 * 新建
	 */
	public static final int SECOND_ID_CREATE = 5100 + 2;
	/**
	 * 未处理
	 */
	public static final int SECOND_ID_UN_DO = 5100 + 3;
	/**
	 * 安排
	 */
	public static final int SECOND_ID_ARRAGE = 5100 + 4;
	/**
	 * 审批
	 */
	public static final int SECOND_ID_APPROVAL = 5100 + 5;
	/**
	 * 验证
	 */
	public static final int SECOND_ID_VERIFY = 5100 + 6;
	/**
	 * 保存
	 */
	public static final int SECOND_ID_ARCHIVE = 5100 + 7;
	/**
	 * 起始数值
	 */
	public static final int SECOND_ID_START = 5100;
	/**
	 * 结束数值
	 */
	public static final int SECOND_ID_END = 5100 + 7;
	
	/************************** 以下为查询功能添加 **************************/
	/**
	 * 查询
	 */
	public static final int SECOND_ID_QUERY = 5100 + 8;
	
	/**
	 * The constructor, and with it the filterList call, runs only on this first call, so the
	 * filter ids are registered once per cached instance.
	 */
	public static WoActivityIds getInstance() {
		if (activityIds == null) {
			activityIds = new WoActivityIds();
		}
		return activityIds;
	}

	private WoActivityIds() {
		// Passes grab (5100), grabbed (5101) and verify (5106) to the inherited filterList; the
		// other five secondary ids are not passed.
		filterList(SECOND_ID_GRAB, SECOND_ID_GRABBED, SECOND_ID_VERIFY);
	}
}
