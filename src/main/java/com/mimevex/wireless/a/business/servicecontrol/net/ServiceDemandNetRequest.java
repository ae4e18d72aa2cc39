/*
 * A single shared instance sends every service demand call through the inherited
 * NetRequest.addRequest. Each method pairs a request object built by the caller with the response
 * class the reply is parsed into, and with the caller's success and error listeners. The endpoint
 * comes from the getUrl of the request object, not from the method that was chosen. Callers get
 * the object through getInstance, which keeps the Context from its first call for the lifetime of
 * the process.
 */
package com.mimevex.wireless.a.business.servicecontrol.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetDemandCreateEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetDemandDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetGetDemandSimpleEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 
 * @Description: 服务请求相关的代理 <br>
 */
public class ServiceDemandNetRequest extends NetRequest {
	/**
	 * Set only when the instance is first created, and never replaced after that.
	 */
	private static Context mContext;
	private static ServiceDemandNetRequest instance;

	/**
	 * Creates the instance lazily on the first call. Later calls return the same object and ignore
	 * their context argument.
	 */
	public static ServiceDemandNetRequest getInstance(Context context) {
		if (instance == null) {
			mContext = context;
			instance = new ServiceDemandNetRequest(mContext);
		}
		return instance;
	}


	/**
	 * Private, so getInstance is the only way to obtain an instance. The context passed in goes to
	 * the NetRequest base.
	 */
	private ServiceDemandNetRequest(Context context) {
		super(context);

	}

	/**
	 * 需求服务评价
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param contex
	 */
	public void requestSatisfactionDemand(BaseRequest request, Response.Listener<BaseResponse> listener, NetRequest.NetErrorListener<BaseResponse> errorListener, Context contex) {
		// Parses the reply into a bare BaseResponse with no typed data class.
		addRequest(request, BaseResponse.class, listener, errorListener, contex);
	}

	/**
	 * 获取用户的服务需求列表
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param contex
	 */
	public void requestGetDemandList(BaseRequest request, Response.Listener<NetGetDemandSimpleEntity.DemandSimpleResponse> listener, NetRequest.NetErrorListener<NetGetDemandSimpleEntity.DemandSimpleResponse> errorListener, Context contex) {
		// Parses the reply as DemandSimpleResponse, whose data is SimpleListResponseData. The
		// request passed in decides the URL and the page being fetched.
		addRequest(request, NetGetDemandSimpleEntity.DemandSimpleResponse.class, listener, errorListener, contex);
	}

	/**
	 * 获取服务需求详情
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param contex
	 */
	public void requestGetDemandDetail(BaseRequest request, Response.Listener<NetDemandDetailEntity.DemandDetailResponse> listener, NetRequest.NetErrorListener<NetDemandDetailEntity.DemandDetailResponse> errorListener, Context contex) {
		// Parses the reply so that its data is a DemandDetail.
		addRequest(request, NetDemandDetailEntity.DemandDetailResponse.class, listener, errorListener, contex);
	}

	/**
	 * 服务需求的相关操作
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param contex
	 */
	public void requestOperateDemandDetail(BaseRequest request, Response.Listener<BaseResponse> listener, NetRequest.NetErrorListener<BaseResponse> errorListener, Context contex) {
		// Reuses the bare BaseResponse type. Pass, reject, done, close and evaluate actions
		// therefore all share one untyped reply.
		addRequest(request, BaseResponse.class, listener, errorListener, contex);
	}

	/**
	 * 请求服务需求数量
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param context
	 */
	public void requestServiceDemandNumber(BaseRequest request, Response.Listener<DemandNumberEntity.DemandNumberResponse> listener, NetRequest.NetErrorListener<DemandNumberEntity.DemandNumberResponse> errorListener, Context context) {
		// Parses the reply into the three demand counts held in DemandNumberResponseData.
		addRequest(request, DemandNumberEntity.DemandNumberResponse.class, listener, errorListener, context);
	}

	/**
	 * 创建服务需求
	 * 
	 * @param request
	 * @param listener
	 * @param errorListener
	 * @param context
	 */
	public void requestServiceDemandCreate(BaseRequest request, Response.Listener<NetDemandCreateEntity.DemandCreateResponse> listener, NetRequest.NetErrorListener<NetDemandCreateEntity.DemandCreateResponse> errorListener, Context context) {
		// Parses the reply so that its data carries the reqId of the new demand.
		addRequest(request, NetDemandCreateEntity.DemandCreateResponse.class, listener, errorListener, context);
	}
}
