/*
 * Sends the scheduled maintenance list and detail requests through NetRequest as one process-wide
 * instance. getInstance builds it on first use with the first context it receives; later calls
 * return that same object and ignore their argument. Each request method hands the caller's
 * request to addRequest together with the expected response class, the success and error listeners
 * and a context. The listeners' types match the class passed.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class ScheduledMaintainNetRequest extends NetRequest {

    private ScheduledMaintainNetRequest(Context context) {
        super(context);
    }

    private static ScheduledMaintainNetRequest instance;
    private static Context mContext;


    public static ScheduledMaintainNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new ScheduledMaintainNetRequest(mContext);
        }
        return instance;
    }

    public void requestScheduledMaintainList(BaseRequest baseRequest,
                                             Response.Listener<ScheduledMaintainEntity.ScheduledMaintainResponse> listener,
                                             NetErrorListener<ScheduledMaintainEntity.ScheduledMaintainResponse> errorLi,
                                             Context mContext) {
        addRequest(baseRequest, ScheduledMaintainEntity.ScheduledMaintainResponse.class, listener, errorLi, mContext);
    }

    /**
     * The detail screen calls this with a ScheduledMaintainDetailRequest and passes itself as the
     * final context.
     */
    public void requestScheduledMaintainDetail(BaseRequest baseRequest,
                                               Response.Listener<ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse> listener,
                                               NetErrorListener<ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse> errorLi,
                                               Context mContext) {
        addRequest(baseRequest, ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse.class, listener, errorLi, mContext);
    }
}
