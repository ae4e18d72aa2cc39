/*
 * Keeps one shared request object for home-page and employee calls, built from the first context
 * passed in. Each method hands its request, the expected response class and both listeners to the
 * inherited addRequest. The response class chosen per method decides how the reply is parsed.
 */
package com.mimevex.wireless.a.business.others.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.business.others.net.entity.HomeEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 首页
 */
public class OthersNetRequest extends NetRequest {
    private static OthersNetRequest instance;
    /**
     * Context from the first getInstance call; later contexts are ignored.
     */
    private static Context mContext;

    /**
     * Not synchronized, so two threads calling this at the same moment could each build an
     * instance.
     */
    public static OthersNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new OthersNetRequest(mContext);
        }
        return instance;
    }

    private OthersNetRequest(Context context) {
        super(context);
    }

    /**
     * 首页待办个数
     */
    public void requestHomeTaskList(BaseRequest request, Response.Listener<HomeEntity.HomeResponse> responseListener, NetErrorListener<HomeEntity.HomeResponse> errorListener, Context context) {
        // Parses the reply as HomeResponse for the home pending-item count.
        addRequest(request, HomeEntity.HomeResponse.class, responseListener, errorListener, context);
    }

    /**
     * 人员列表
     */
    public void requestEmployeeListList(BaseRequest request, Response.Listener<EmployeeListEntity.EmployeeListResponse> responseListener, NetErrorListener<EmployeeListEntity.EmployeeListResponse> errorListener, Context context) {
        // Same pattern, parsed as EmployeeListResponse.
        addRequest(request, EmployeeListEntity.EmployeeListResponse.class, responseListener, errorListener, context);
    }
    /**
     * 人员详细列表
     */
    public void requestEmployeeMoreInfoListList(BaseRequest request, Response.Listener<EmployeeListEntity.EmployeeMoreInfoListResponse> responseListener, NetErrorListener<EmployeeListEntity.EmployeeMoreInfoListResponse> errorListener, Context context) {
        // Parsed as EmployeeMoreInfoListResponse.
        addRequest(request, EmployeeListEntity.EmployeeMoreInfoListResponse.class, responseListener, errorListener, context);
    }
}
