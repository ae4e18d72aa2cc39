/*
 * Describes the call that fetches service demand counts: a request bound to the undo-tasks path
 * and a reply whose data holds three integer counters.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 
 * @Description: 服务需求数量获取的网络实体 <br>
 */

public class DemandNumberEntity {
	public static class DemandNumberRequest extends BaseRequest {
		@Override
		public String getUrl() {
			// Carries no fields of its own, so only the URL sets it apart from other requests.
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.USER_SEVICE_DEMAND_NUMBER);
		}
	}

	/**
	 * The counts for pending, awaiting-review and closed demands. Each one defaults to 0 when it
	 * is not set.
	 */
	public static class DemandNumberResponseData {
		/** 待处理 */
		public int demandUnFinishNumber;
		/** 待审核 */
		public int demandUnCheckNumber;
		/** 已关闭 */
		public int demandFinishedNumber;
	}

	/**
	 * A non-static inner class, so creating one needs an enclosing DemandNumberEntity.
	 */
	public class DemandNumberResponse extends BaseResponse<DemandNumberResponseData> {

	}

}
