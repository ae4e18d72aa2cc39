/*
 * Gives the app one shared request object and a call that queues the home chart request. The call
 * goes through the parent's addRequest, with replies parsed as WorkOrderChartResponse.
 */
package com.mimevex.wireless.a.business.work.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.work.net.entity.WorkOrderChartEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class WorkNetRequest extends NetRequest {
    
    private static WorkNetRequest instance;
    private static Context mContext;

    public static WorkNetRequest getInstance(Context context) {

        // The context from the first call is stored in the static field and builds the single
        // instance. Later calls return that instance and ignore their own context.
        if (instance == null) {
            mContext = context;
            instance = new WorkNetRequest(mContext);
        }

        return instance;
    }

    private WorkNetRequest(Context context) {
        super(context);
    }

    public void requestWoChartData(BaseRequest request, Response.Listener<WorkOrderChartEntity.WorkOrderChartResponse> listener, NetRequest.NetErrorListener<WorkOrderChartEntity.WorkOrderChartResponse> errorListener ,Context context){
        // The reply class tells the parent which type to parse the response into. The listeners
        // and context are passed through unchanged.
        addRequest(request, WorkOrderChartEntity.WorkOrderChartResponse.class, listener, errorListener, context);
    }
}
