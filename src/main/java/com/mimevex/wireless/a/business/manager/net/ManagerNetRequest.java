/*
 * Sends the manager module's network requests through the shared NetRequest base. A single
 * instance is kept, and requestHomeFuncPermis passes a request, its response type and the two
 * callbacks on to the inherited addRequest.
 */
package com.mimevex.wireless.a.business.manager.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.manager.net.entity.FuncPermisEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class ManagerNetRequest extends NetRequest {

	private static ManagerNetRequest instance;
	private static Context mContext;

	public static ManagerNetRequest getInstance(Context context) {
		// Only the context passed on the first call is stored and used. Contexts passed on later
		// calls are ignored.
		if (instance == null) {
			mContext = context;
			instance = new ManagerNetRequest(mContext);
		}
		return instance;
	}

	private ManagerNetRequest(Context context) {
		super(context);
	}

	/**
	 * 获取首页的权限
	 * 
	 * @param request
	 * @param callback
	 * @param errorListener
	 */
	public void requestHomeFuncPermis(BaseRequest request,
			Response.Listener<FuncPermisEntity.FuncPerimsResponse> callback,
			NetRequest.NetErrorListener<FuncPermisEntity.FuncPerimsResponse> errorListener, Context context) {
		// Passing FuncPerimsResponse.class ties the response type to the generic type of the
		// success and error listeners.
		addRequest(request, FuncPermisEntity.FuncPerimsResponse.class, callback, errorListener,
				context);
	}
}
