/*
 * Sends the access-token request for the monitoring screen through the shared NetRequest
 * machinery. One instance is created lazily and reused. getAccesstoken hands the request, the
 * expected response class and both listeners to addRequest.
 */
package com.mimevex.wireless.a.business.smartoperation.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.smartoperation.net.entity.SmartOperationEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class SmartOperationNetRequest extends NetRequest {
    private static SmartOperationNetRequest instance;
    private static Context mContext;

    public SmartOperationNetRequest(Context context) {
        super(context);
    }

    /**
     * Only the first call creates the instance and stores its context; later calls return that
     * instance and ignore their argument.
     */
    public static SmartOperationNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new SmartOperationNetRequest(context);
        }
        return instance;
    }

    /**
     * 获取access_token
     *
     * @param req
     * @param listener
     * @param errorListener
     */
    public void getAccesstoken(BaseRequest req, Response.Listener<SmartOperationEntity.SmartOperationResponse> listener,
                       NetRequest.NetErrorListener<SmartOperationEntity.SmartOperationResponse> errorListener, Context context) {
        // The reply is parsed as SmartOperationResponse, and the context passed here goes to
        // addRequest separately from the one given to the constructor.
        addRequest(req, SmartOperationEntity.SmartOperationResponse.class, listener, errorListener,
                context);
    }

}
