/*
 * Wraps the message endpoints in typed calls on one shared object. Callers build a BaseRequest and
 * pick the method whose listener type matches the reply they expect. Each method forwards to the
 * inherited addRequest with that reply class. The single instance is built lazily from the first
 * context passed to getInstance.
 */
package com.mimevex.wireless.a.business.message.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageSummaryEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetProjectMsgQueryEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * Description: 消息的网络请求类
 *
 */
public class MessageNetRequest extends NetRequest {

    /**
     * Created on the first getInstance call and kept for the life of the process; nothing here
     * resets it.
     */
    private static MessageNetRequest instance = null;

    /**
     * Holds the context from the first getInstance call only; later calls leave it unchanged even
     * when they pass a different context.
     */
    private static Context mContext;

    /**
     * Returns the shared instance, creating it on first use. The context argument matters only on
     * that first call, so a later call with another context still gets the object built from the
     * first one.
     */
    public static MessageNetRequest getInstance(Context context) {
        if (instance == null) {

            mContext = context;
            instance = new MessageNetRequest(context);
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private MessageNetRequest(Context context) {
        super(context);
    }

    /**
     * The request methods differ only in the reply class passed to addRequest, which must match
     * the listener's type parameter; this one pairs with the summary reply.
     */
    public void requestMessageSummary(BaseRequest request, Response.Listener<NetMessageSummaryEntity.NetMessageSummaryResponse> listener,
                                      NetErrorListener<NetMessageSummaryEntity.NetMessageSummaryResponse> errorListener, Context context) {
        addRequest(request, NetMessageSummaryEntity.NetMessageSummaryResponse.class, listener, errorListener, context);
    }

    public void requestMessageList(BaseRequest request, Response.Listener<NetMessageQueryEntity.NetMessageQueryResponse> listener,
                                   NetErrorListener<NetMessageQueryEntity.NetMessageQueryResponse> errorListener, Context context) {
        addRequest(request, NetMessageQueryEntity.NetMessageQueryResponse.class, listener, errorListener, context);
    }

    /**
     * Pairs with the paged reply, whose data holds a page block plus the message list, unlike
     * requestMessageList where the data is the bare list.
     */
    public void requestMessageList2(BaseRequest request, Response.Listener<NetMessageQueryEntity.NetMessageQueryResponse2> listener,
                                    NetErrorListener<NetMessageQueryEntity.NetMessageQueryResponse2> errorListener, Context context) {
        addRequest(request, NetMessageQueryEntity.NetMessageQueryResponse2.class, listener, errorListener, context);
    }

    /**
     * Read and delete calls expect nothing beyond BaseResponse, so one method serves every such
     * request object.
     */
    public void requestOperateMessage(BaseRequest request, Response.Listener<BaseResponse> listener,
                                      NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    public void requestProjectMessage(BaseRequest request, Response.Listener<NetProjectMsgQueryEntity.projectMsgResponse> listener,
                                      NetErrorListener<NetProjectMsgQueryEntity.projectMsgResponse> errorListener, Context context) {
        addRequest(request, NetProjectMsgQueryEntity.projectMsgResponse.class, listener, errorListener, context);
    }

}
