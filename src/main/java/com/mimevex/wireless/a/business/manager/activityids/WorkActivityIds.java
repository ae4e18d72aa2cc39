package com.mimevex.wireless.a.business.manager.activityids;

/**
 * controller层的activity的id工程类
 * 
 */
public class WorkActivityIds extends BaseActivityIds {
	private static WorkActivityIds chartActivityIds;
	
	/**
	 * Lazily creates one shared instance; the field name differs from the sibling classes but
	 * plays the same role.
	 */
	public static WorkActivityIds getInstance() {
		if (chartActivityIds == null) {
			chartActivityIds = new WorkActivityIds();
		}
		return chartActivityIds;
	}

	private WorkActivityIds() {
	}
}
