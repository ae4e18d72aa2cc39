/*
 * Provides one shared request helper for the energy screens. Each method passes a request body,
 * the response class to parse into, and the success and error listeners to the inherited
 * addRequest. Callers pick the endpoint through the BaseRequest they pass and the reply type
 * through the method they call.
 */
package com.mimevex.wireless.a.business.energy.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.a.business.energy.net.entity.SubmitEneryTaskEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class EneryNetRequest extends NetRequest {

	private static EneryNetRequest instance;
	private static Context mContext;

	/**
	 * Lazily creates the single instance; only the context given on the first call is kept, and
	 * contexts passed later are ignored here.
	 */
	public static EneryNetRequest getInstance(Context context) {
		if (instance == null) {
			mContext = context;
			instance = new EneryNetRequest(context);
		}
		return instance;
	}

	private EneryNetRequest(Context context) {
		super(context);
	}

	/**
	 * The change-meter reply is parsed only as a plain BaseResponse, with no typed data.
	 */
	public void requestChangeMeter(BaseRequest bodyEntity, Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> netError, Context context) {
		addRequest(bodyEntity, BaseResponse.class, listener, netError, context);
	}

	public void requestSubmitEneryTask(BaseRequest bodyEntity, Response.Listener<SubmitEneryTaskEntity.SubmitEneryTaskResponse> listener, NetErrorListener<SubmitEneryTaskEntity.SubmitEneryTaskResponse> netError, Context context) {
		addRequest(bodyEntity, SubmitEneryTaskEntity.SubmitEneryTaskResponse.class, listener, netError, context);
	}

	public void requestGetEneryTask(BaseRequest bodyEntity, Response.Listener<GetEnergyTaskEntity.GetEneryTaskResponse> listener, NetErrorListener<GetEnergyTaskEntity.GetEneryTaskResponse> netError, Context context) {
		addRequest(bodyEntity, GetEnergyTaskEntity.GetEneryTaskResponse.class, listener, netError, context);
	}

}
