/*
 * Describes the request for actions on one demand, chosen by operateType with codes 0 to 4: pass
 * review, reject, done, close and evaluate. Every action posts to the same operation URL.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/** 
 * @Description: 服务需求详情操作的网络实体 <br>     
 */
public class NetOperateDemandDetailEntity {

	/** 审核通过 **/
	public static final int OPERATE_TYPE_PASS = 0;
	/** 退单 **/
	public static final int OPERATE_TYPE_REJECT = 1;
	/** 已办 **/
	public static final int OPERATE_TYPE_SAVE = 2;
	/** 关闭 **/
	public static final int OPERATE_TYPE_COMPLETE = 3;
	/** 评价 **/
	public static final int OPERATE_TYPE_SATISFY = 4;

	/**
	 * Each field is a boxed type, so any field that is not set stays null.
	 */
	public static class OperateDemandDetailRequest extends BaseRequest {

		/** 服务需求ID */
		public Long reqId;
		/** 服务需求操作类型 **/
		public Integer operateType;
		/** 审核退单—描述，其他操作（已办完成、评价）无 **/
		public String desc;
		/** 需求类型 **/
		public Long reqTypeId;
		/** 评价维度 **/
		public Long gradeId;

		/**
		 * Sets only the id, the action and the description. reqTypeId and gradeId stay null unless
		 * a caller assigns them.
		 */
		public OperateDemandDetailRequest(long reqId, int operateType, String desc) {
			this.reqId = reqId;
			this.operateType = operateType;
			this.desc = desc;
		}
		
		/**
		 * The URL stays the same for every operateType.
		 */
		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.OPERATE_DEMAND_DETAIL_SERVICE_DEMAND_URL);
		}
	}
}
