/*
 * Sends the two data-collection calls: fetching the settings and uploading the records stored on
 * the phone. A single instance is made lazily with the context from FMAPP.getContext(), so callers
 * need no context to get it; the private constructor leaves getInstance as the only way in.
 */
package com.mimevex.wireless.a.business.collect.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 数据采集的请求: the settings, and the upload of the records kept on the phone.
 */
public class CollectNetRequest extends NetRequest {

    public static final String COLLECT_SETTING_URL = "/m/v1/collect/setting";
    public static final String COLLECT_UPLOAD_URL = "/m/v1/collect/upload";

    private static CollectNetRequest instance;

    private CollectNetRequest(Context context) {
        super(context);
    }

    /**
     * Synchronized, so two threads making the first call at the same moment still get one
     * instance.
     */
    public static synchronized CollectNetRequest getInstance() {
        if (instance == null) {
            instance = new CollectNetRequest(FMAPP.getContext());
        }
        return instance;
    }

    public void requestCollectSetting(CollectEntity.CollectSettingRequest request,
                                      Response.Listener<CollectEntity.CollectSettingResponse> listener,
                                      NetErrorListener<CollectEntity.CollectSettingResponse> errorListener,
                                      Context context) {
        // The reply is always parsed as CollectSettingResponse.
        addRequest(request, CollectEntity.CollectSettingResponse.class, listener, errorListener, context);
    }

    /**
     * @param data the records, a JSON array as kept by CollectUtils
     */
    public void uploadCollectData(String data, Response.Listener<BaseResponse> listener,
                                  NetErrorListener<BaseResponse> errorListener, Context context) {
        // Unlike the settings call, this passes the full URL and the records string to an
        // addRequest overload instead of a request object, and the reply is parsed only as a plain
        // BaseResponse.
        addRequest(SystemConfig.SERVER_URL + COLLECT_UPLOAD_URL, data, BaseResponse.class, listener, errorListener, context);
    }
}
