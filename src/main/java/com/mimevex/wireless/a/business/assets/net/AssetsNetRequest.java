/*
 * Sends every asset-module request through one shared instance of the common NetRequest base. A
 * caller builds a BaseRequest entity, whose getUrl supplies the endpoint. It then calls the
 * matching request method, which hands addRequest four things: the request, the response class to
 * parse into, the success listener and the error listener. The methods differ only in the response
 * type bound to their generic listeners, so the class literal and the listener types must name the
 * same response. getInstance creates the instance lazily on its first call and returns that same
 * instance afterwards.
 */
package com.mimevex.wireless.a.business.assets.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceInfoEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceTypeEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetRepairStandEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetStandardDetailEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class AssetsNetRequest extends NetRequest {
    /**
     * Static reference to the context passed on the first getInstance call; it is set once and
     * kept for as long as the singleton is held.
     */
    private static Context mContext;

    private static AssetsNetRequest instance;

    /**
     * Creates the instance only while none exists, so the context given on the first call is the
     * one the base class receives; context arguments on later calls are ignored.
     */
    public static AssetsNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new AssetsNetRequest(mContext);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance; the context goes straight to
     * the NetRequest constructor.
     */
    private AssetsNetRequest(Context context) {
        super(context);

    }

    /**
     * The context argument is forwarded to addRequest for this call and is separate from the
     * context held by the singleton.
     */
    public void requestAssetList(BaseRequest baseRequest, Response.Listener<AssetDeviceEntity.AssetDeviceQueryResponse> listener, NetErrorListener<AssetDeviceEntity.AssetDeviceQueryResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetDeviceEntity.AssetDeviceQueryResponse.class, listener, errorListener, context);
    }

    public void requestAssetDetail(BaseRequest baseRequest, Response.Listener<AssetDeviceDetailEntity.AssetDeviceDetailResponse> listener, NetErrorListener<AssetDeviceDetailEntity.AssetDeviceDetailResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetDeviceDetailEntity.AssetDeviceDetailResponse.class, listener, errorListener, context);
    }

    public void requestAssetBasicList(BaseRequest baseRequest, Response.Listener<AssetDeviceBasicEntity.AssetDeviceBasicResponse> listener, NetErrorListener<AssetDeviceBasicEntity.AssetDeviceBasicResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetDeviceBasicEntity.AssetDeviceBasicResponse.class, listener, errorListener, context);
    }

    public void requestAssetTypeList(BaseRequest baseRequest, Response.Listener<AssetDeviceTypeEntity.AssetDeviceTypeResponse> listener, NetErrorListener<AssetDeviceTypeEntity.AssetDeviceTypeResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetDeviceTypeEntity.AssetDeviceTypeResponse.class, listener, errorListener, context);
    }

    public void requestAssetInfo(BaseRequest baseRequest, Response.Listener<AssetDeviceInfoEntity.AssetDeviceInfoResponse> listener, NetErrorListener<AssetDeviceInfoEntity.AssetDeviceInfoResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetDeviceInfoEntity.AssetDeviceInfoResponse.class, listener, errorListener, context);
    }

    /**
     * The standards endpoint parses into AssetRepairStandEntity.StandardResponse; a request built
     * from another entity would still be parsed as this type.
     */
    public void requestAssetStandard(BaseRequest baseRequest, Response.Listener<AssetRepairStandEntity.StandardResponse> listener, NetErrorListener<AssetRepairStandEntity.StandardResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetRepairStandEntity.StandardResponse.class, listener, errorListener, context);
    }

    /**
     * Follows the same pattern as the other methods; only the response class differs.
     */
    public void requestStandDetail(BaseRequest baseRequest, Response.Listener<AssetStandardDetailEntity.AssetStandardDetailResponse> listener, NetErrorListener<AssetStandardDetailEntity.AssetStandardDetailResponse> errorListener, Context context) {
        addRequest(baseRequest, AssetStandardDetailEntity.AssetStandardDetailResponse.class, listener, errorListener, context);
    }
}
