/*
 * Sends the visitor management requests. Each method passes its request, the response class to
 * parse into and the two callbacks to the inherited addRequest, so each caller's listener gets a
 * typed result. getInstance hands out one shared instance, and the public constructor can still
 * create others.
 */
package com.mimevex.wireless.a.business.visit.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitCreateEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitDetailEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitDetailInEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitOptEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitRecordEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 访客管理网络请求类
 */

public class VisitNetRequest extends NetRequest {

    private static VisitNetRequest instance;

    private static Context mContext;

    /**
     * Only the first call builds the instance and stores its context; later calls return that same
     * object, whatever context they pass.
     */
    public static VisitNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new VisitNetRequest(context);
        }
        return instance;
    }


    public VisitNetRequest(Context context) {
        super(context);

    }

    //提交访客和创建访客
    public void createVisitOrder(BaseRequest request, Response.Listener<NetVisitCreateEntity.VisitCreateResponse> listener,
                                 NetRequest.NetErrorListener<NetVisitCreateEntity.VisitCreateResponse> errorListner, Context context) {
        // The context passed in here goes to addRequest separately from the one the instance was
        // built with.
        addRequest(request, NetVisitCreateEntity.VisitCreateResponse.class, listener, errorListner, context);
    }

    //获取访客记录
    public void getVisitRecord(BaseRequest request, Response.Listener<NetVisitRecordEntity.VisitRecordResponse> listener,
                               NetRequest.NetErrorListener<NetVisitRecordEntity.VisitRecordResponse> errorListener, Context context) {
        addRequest(request, NetVisitRecordEntity.VisitRecordResponse.class, listener, errorListener, context);
    }

    //获取访客详情
    public void requestVisitDetail(BaseRequest request, Response.Listener<NetVisitDetailEntity.VisitDetailRespones> listener,
                                   NetRequest.NetErrorListener<NetVisitDetailEntity.VisitDetailRespones> errorListener, Context context) {
        // These methods differ only in the response class, which sets the type the listener
        // receives.
        addRequest(request, NetVisitDetailEntity.VisitDetailRespones.class, listener, errorListener, context);
    }

    //操作访客
    public void requestOptVisit(BaseRequest request, Response.Listener<NetVisitOptEntity.VisitOptRespones> listener,
                                NetRequest.NetErrorListener<NetVisitOptEntity.VisitOptRespones> errorListener, Context context) {
        addRequest(request, NetVisitOptEntity.VisitOptRespones.class, listener, errorListener, context);
    }

    //访客IN
    public void requestVisitIn(BaseRequest request, Response.Listener<NetVisitDetailInEntity.VisitDetailInResponse> listener,
                               NetRequest.NetErrorListener<NetVisitDetailInEntity.VisitDetailInResponse> errorListener, Context context) {
        addRequest(request, NetVisitDetailInEntity.VisitDetailInResponse.class, listener, errorListener, context);
    }

}
