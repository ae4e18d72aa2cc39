/*
 * Lazily created singleton that sends the photo-setting request through the shared request
 * handling it inherits from NetRequest. It expects replies of type SelectPhotoSettingResponse. The
 * first call to getInstance fixes the stored context. Each caller builds the request itself and
 * passes in its own listeners and context.
 */
package com.mimevex.wireless.a.business.home.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.home.net.entity.SelectPhotoEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class SelectPhotoNetRequest extends NetRequest {

	private static SelectPhotoNetRequest instance;
	private static Context mContext;

	/**
	 * Only the first call stores its context and builds the instance. Every later call returns
	 * that same instance and ignores the context it is given.
	 */
	public static SelectPhotoNetRequest getInstance(Context mContext) {
		if (instance == null) {
			SelectPhotoNetRequest.mContext = mContext;
			instance = new SelectPhotoNetRequest(mContext);
		}
		return instance;
	}
	/**
	 * Private, so the only way to obtain an instance is through getInstance.
	 */
	private SelectPhotoNetRequest(Context mContext) {
		super(mContext);
	}

	/**
	 * 获得拍照设置
	 */
	public void requestSelectPhotoSeeting(BaseRequest request, Response.Listener<SelectPhotoEntity.SelectPhotoSettingResponse> listener,
										  NetRequest.NetErrorListener<SelectPhotoEntity.SelectPhotoSettingResponse> errorListener, Context mContext){
		addRequest(request, SelectPhotoEntity.SelectPhotoSettingResponse.class, listener, errorListener, mContext);
	}
}
