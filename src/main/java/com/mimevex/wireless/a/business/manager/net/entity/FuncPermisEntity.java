/*
 * Pairs the permission request with its response type. The request's URL is built from the server
 * base plus the permission path. The response carries a list of strings.
 */
package com.mimevex.wireless.a.business.manager.net.entity;

import com.mimevex.wireless.a.business.manager.net.ManagerServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class FuncPermisEntity {
	/**
	 * An inner class, not a static one, whose body is typed as List<String> through BaseResponse.
	 */
	public class FuncPerimsResponse extends BaseResponse<List<String>> {

	}

	public static class FuncPermisRequest extends BaseRequest {

		@Override
		public String getUrl() {
			// Joins SystemConfig.SERVER_URL with the permission path, then passes the result to
			// the inherited wrapUrl.
			return wrapUrl(SystemConfig.SERVER_URL + ManagerServerConfig.GET_FUNC_PERMISSION_URL);
		}

	}
}
