/*
 * Defines the request for the supervisors linked to a laborer. NetSupervisorSelectRequest takes
 * the laborer id in its constructor, and the response wraps a list of Supervisor entries, each
 * holding an id and a name.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetSupervisorSelectEntity {

	//---------------------------------------Request-------------------------------------
	public static class NetSupervisorSelectRequest extends BaseRequest {

		public Long laborerId;

		/**
		 * The id is stored as passed, including null, and getUrl does not put it in the path.
		 */
		public NetSupervisorSelectRequest(Long laborerId) {

			this.laborerId = laborerId;
		}

		@Override
		public String getUrl() {

			return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workteams/supervisor");
		}

	}

	//---------------------------------------Response-------------------------------------
	public class NetSupervisorSelectResponse extends BaseResponse<List<Supervisor>> {

	}

	//---------------------------------------Entity-------------------------------------
	public static class Supervisor implements Serializable {

		private static final long serialVersionUID = -6441787420749334834L;
		public Long supervisorId;
		public String name;

	}
}
