/*
 * Describes the call that creates a demand. A CreateDemand form is copied into the request, the
 * request posts to the v2 create path, and the reply returns the id of the new demand.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 服务需求创建网络实体 <br>     
 */
public class NetDemandCreateEntity {
	/**
	 * Form values collected before the request is built.
	 */
	public static class CreateDemand {
		/**  需求类型ID：type 非必填*/
		public Long typeId;
		/** 需求提出人：requester 非必填*/
		public String requester;
		/**  联系方式：contact 非必填*/
		public String contact;
		/**  需求描述：desc*/
		public String desc;
	}

	/**
	 * Besides the form text, it carries lists of photo, audio and video ids as Long values.
	 */
	public static class DemandCreateRequest extends BaseRequest {
		
		public Long typeId;
		/** 需求提出人：requester 非必填*/
		public String requester;
		/**  联系方式：contact 非必填*/
		public String contact;
		/**  需求描述：desc*/
		public String desc;
		public List<Long> photoIds;
		public List<Long> audioIds;
		public List<Long> videoIds;

		/**
		 * Copies requester, contact and desc from the form. The id lists are left as they are.
		 */
		public DemandCreateRequest(CreateDemand demand) {
			this.requester = demand.requester;
			this.contact = demand.contact;
			this.desc = demand.desc;
		}
		
		private void initList() {
			this.photoIds = new ArrayList<Long>();
			this.audioIds = new ArrayList<Long>();
			this.videoIds = new ArrayList<Long>();
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.CREATE_DEMAND_URL);
		}

	}

	/**
	 * Serializable, so the new id can be passed on.
	 */
	public static class DemandCreateData implements Serializable {
		private static final long serialVersionUID = -5319840994540930662L;
		/** 需求ID */
		public Long reqId;
	}

	/**
	 * A non-static inner class, so creating one needs an enclosing NetDemandCreateEntity.
	 */
	public class DemandCreateResponse extends BaseResponse<DemandCreateData> {
	}
}
