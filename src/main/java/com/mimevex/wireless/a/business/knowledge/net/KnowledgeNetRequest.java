/*
 * Provides one shared client for the knowledge-base endpoints: each method hands a prepared
 * BaseRequest and its listeners to the inherited addRequest together with the response class, so
 * the reply is parsed into that type before the listener runs.
 */
package com.mimevex.wireless.a.business.knowledge.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 知识库接口对象
 * 
 */
public class KnowledgeNetRequest extends NetRequest {

	private static KnowledgeNetRequest instance;
	private static Context mContext;

	/**
	 * The instance is created on the first call only; the context of that first call is the one
	 * kept, and contexts passed later are ignored.
	 */
	public static KnowledgeNetRequest getInstance(Context context) {
		if (instance == null) {
			mContext = context;
			instance = new KnowledgeNetRequest(mContext);
		}
		return instance;
	}

	public KnowledgeNetRequest(Context context) {
		super(context);
	}

	/**
	 * 获取知识库分类
	 */
	public void getKnowledgeList(BaseRequest baseRequest,
			Response.Listener<KnowledgeEntity.KnowledgeInfoResponse> listener,
			NetErrorListener<KnowledgeEntity.KnowledgeInfoResponse> errorListener, Context mContext) {
		// The Context passed as a parameter, not the stored static one, is what goes to
		// addRequest.
		addRequest(baseRequest, KnowledgeEntity.KnowledgeInfoResponse.class, listener, errorListener, mContext);
	}

	/**
	 * 获取文档列表
	 * 
	 */
	public void getRepositoryList(BaseRequest baseRequest,
			Response.Listener<RepositoryEntity.RepositoryResponse> listener,
			NetErrorListener<RepositoryEntity.RepositoryResponse> errorListener,Context mContext) {
		addRequest(baseRequest, RepositoryEntity.RepositoryResponse.class, listener, errorListener,mContext);
	}
}
