/*
 * Describes the satisfaction rating request: a demand id, three integer scores and a comment, all
 * posted to the evaluate path.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/** 
 * @Description: 满意度评价的网络实体 <br>     
 */
public class NetSatisfactionEntity {

	/**
	 * Has no constructor, so callers set each field directly, and any field left unset is null.
	 */
	public static class NetSatisfactionRequest extends BaseRequest {

		/** 需求ID */
		public Long reqId;
		/** 态度评价 **/
		public Integer attitude;
		/** 综合评价 **/
		public Integer quality;
		/** 速度评价 **/
		public Integer speed;
		/** 评价 **/
		public String desc;

		/**
		 * Uses OPERATE_DEMAND_SATISFACTION_URL, not the detail operation URL.
		 */
		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.OPERATE_DEMAND_SATISFACTION_URL);
		}
	}
}
