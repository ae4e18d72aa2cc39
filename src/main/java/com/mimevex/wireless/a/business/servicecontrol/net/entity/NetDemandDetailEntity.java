/*
 * Describes the call that fetches one demand by id. The reply data is a DemandDetail.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/** 
 * @Description: 服务需求详情的网络实体 <br>     
 */
public class NetDemandDetailEntity {
	
	public static class DemandDetailRequest extends BaseRequest {

		/**
		 * A primitive long, so the id always has a value and defaults to 0.
		 */
		public long reqId;

		public DemandDetailRequest(final long demandId) {
			this.reqId = demandId;
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.GET_DEMAND_DETAIL_SERVICE_DEMAND_URL);
		}

	}
	

	/**
	 * A non-static inner class, so creating one needs an enclosing NetDemandDetailEntity.
	 */
	public class DemandDetailResponse extends BaseResponse<NetServiceDemandBaseEntity.DemandDetail> {

	}
}
