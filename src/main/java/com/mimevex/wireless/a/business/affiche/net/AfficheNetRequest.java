/*
 * Sends the three announcement calls: the paged list, one announcement's detail, and the people
 * who have or have not read it. Each method hands the request, a fixed response class and both
 * listeners to the inherited addRequest, which delivers the parsed reply or an error. Callers
 * share one instance obtained through getInstance.
 */
package com.mimevex.wireless.a.business.affiche.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheDetailEntity;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;
import com.mimevex.wireless.a.business.affiche.net.entity.NetAfficheReceiverEntiity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 公告网络请求类
 */
public class AfficheNetRequest extends NetRequest {

    private static AfficheNetRequest instance;

    /**
     * The instance is created on the first call with the context given then; contexts passed on
     * later calls are not used here.
     */
    public static AfficheNetRequest getInstance(Context context) {
        if (instance == null) {
            instance = new AfficheNetRequest(context);
        }
        return instance;
    }

    /**
     * The constructor is public, so an instance can also be made without getInstance.
     */
    public AfficheNetRequest(Context context) {
        super(context);
    }

    //公告列表
    public void requestAfficheList(BaseRequest request, Response.Listener<AfficheListEntity.AfficheListResponse> listener,
                                   NetRequest.NetErrorListener<AfficheListEntity.AfficheListResponse> errorListener, Context context) {
        // Any BaseRequest is accepted, but the reply is always parsed as AfficheListResponse, so
        // the request should be an AfficheListRequset.
        addRequest(request, AfficheListEntity.AfficheListResponse.class, listener, errorListener, context);
    }

    //公告详情
    public void requestAfficheDetail(BaseRequest request, Response.Listener<AfficheDetailEntity.AfficheDetailResponse> listener,
                                     NetRequest.NetErrorListener<AfficheDetailEntity.AfficheDetailResponse> errorListener, Context context) {
        // The reply is always parsed as AfficheDetailResponse, whichever request is passed.
        addRequest(request, AfficheDetailEntity.AfficheDetailResponse.class, listener, errorListener, context);
    }

    //公告的已读、未读人员
    public void requestAfficheReceiver(BaseRequest request, Response.Listener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse> listener,
                                       NetRequest.NetErrorListener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse> errorListener, Context context) {
        // The reply is always parsed as NetAfficheReceiverResponse; the request's read flag
        // chooses readers or non-readers.
        addRequest(request, NetAfficheReceiverEntiity.NetAfficheReceiverResponse.class, listener, errorListener, context);
    }
}
