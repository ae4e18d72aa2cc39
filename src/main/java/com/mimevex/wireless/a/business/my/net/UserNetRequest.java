/*
 * Sends each user-area server call through the inherited request queue, pairing a caller-built
 * BaseRequest with the response class the reply should be parsed into. Callers get the shared
 * instance from getInstance, build the request themselves, and pass a success Listener and a
 * NetErrorListener typed to the same response class, plus a Context. Each request method forwards
 * these to addRequest, except the update check, which goes through addUpdateRequest. No endpoint
 * path is chosen here; the paths for these calls are defined in UserServerConfig.
 */
package com.mimevex.wireless.a.business.my.net;

import android.content.Context;

import com.android.volley.Response.Listener;
import com.mimevex.wireless.a.business.my.net.entity.NetGetMyDemandSimpleEntity.DemandSimpleResponse;
import com.mimevex.wireless.a.business.my.net.entity.NetMyDemandDetailEntity.DemandDetailResponse;
import com.mimevex.wireless.a.business.my.net.entity.NetMyFaultDetailEntity.NetMyFaultDetailResponse;
import com.mimevex.wireless.a.business.my.net.entity.NetMyfaultSimpleEntity.NetMyFaultResponse;
import com.mimevex.wireless.a.business.my.net.entity.NetQueryMyFaultEntity.NetQueryMyFaultResponse;
import com.mimevex.wireless.a.business.my.net.entity.OutlineDataEntity.OutlineDataResponse;
import com.mimevex.wireless.a.business.my.net.entity.QuickDownloadEntity.QuickDownloadResponse;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity.UndoNumberResponse;
import com.mimevex.wireless.a.business.my.net.entity.UndoTypeNumberEntity.UndoTypeNumberResponse;
import com.mimevex.wireless.a.business.my.net.entity.UpdateEntity.UpdateCheckResponse;
import com.mimevex.wireless.a.business.my.net.entity.UserHeaderEntity.UserHeaderResponse;
import com.mimevex.wireless.a.business.my.net.entity.UserInfoEntity.UserInfoResponse;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class UserNetRequest extends NetRequest {
    /**
     * Created lazily on the first getInstance call and reused afterwards, because it is static.
     */
    private static UserNetRequest instance;
    /**
     * Holds the context from the first getInstance call only; later calls never overwrite it.
     */
    private static Context mContext;

    /**
     * Returns the one shared instance and creates it on first use. The context from that first
     * call goes to the NetRequest constructor and stays in the static mContext field, so whatever
     * object is passed first remains referenced for the life of the class. Contexts passed on
     * later calls are ignored here.
     */
    public static UserNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new UserNetRequest(context);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private UserNetRequest(Context context) {
        super(context);
    }

    /**
     * The reply is parsed as UserHeaderResponse. The Context argument is supplied per call and is
     * separate from the context the singleton was built with.
     */
    public void requestUpdateUserHeader(BaseRequest request,
                                        Listener<UserHeaderResponse> listener,
                                        NetErrorListener<UserHeaderResponse> errorListener,
                                        Context contxt) {
        addRequest(request, UserHeaderResponse.class, listener, errorListener,
                contxt);
    }

    /**
     * This is the only method here that uses addUpdateRequest rather than addRequest; the reply is
     * parsed as UpdateCheckResponse.
     */
    public void requestUpdateCheck(BaseRequest request,
                                   Listener<UpdateCheckResponse> listener,
                                   NetErrorListener<UpdateCheckResponse> errorListener,
                                   Context contxt) {
        addUpdateRequest(request, UpdateCheckResponse.class, listener,
                errorListener, contxt);
    }

    public void requestGetUserInfo(BaseRequest request,
                                   Listener<UserInfoResponse> listener,
                                   NetErrorListener<UserInfoResponse> errorListener, Context context) {
        addRequest(request, UserInfoResponse.class, listener, errorListener, context);
    }

    /**
     * The server id, bind phone, change password, feedback and base info calls all parse into the
     * plain BaseResponse, so their listeners get no typed payload beyond the common fields.
     */
    public void requestServerId(BaseRequest request,
                                Listener<BaseResponse> listener,
                                NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    public void requestBindPhone(BaseRequest request,
                                 Listener<BaseResponse> listener,
                                 NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    public void cancelUserTask() {

    }

    public void cancelUserEditTask() {

    }

    public void requestChangePassword(BaseRequest request,
                                      Listener<BaseResponse> listener,
                                      NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    public void cancelRetrievePasswordTask() {

    }

    public void requestFeedBack(BaseRequest request,
                                Listener<BaseResponse> listener,
                                NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    public void cancelUserFeedbackTask() {

    }

    /**
     * Parses into UndoNumberResponse, while the per-type variant below expects
     * UndoTypeNumberResponse, so pick the method whose response class the caller handles.
     */
    public void requestUndoTaskNumber(BaseRequest request,
                                      Listener<UndoNumberResponse> listener,
                                      NetErrorListener<UndoNumberResponse> errorListener, Context context) {
        addRequest(request, UndoNumberResponse.class, listener, errorListener, context);
    }

    public void requestUndoTypeTaskNumber(BaseRequest request,
                                      Listener<UndoTypeNumberResponse> listener,
                                      NetErrorListener<UndoTypeNumberResponse> errorListener, Context context) {
        addRequest(request, UndoTypeNumberResponse.class, listener, errorListener, context);
    }

    /**
     * The reply is parsed as OutlineDataResponse.
     */
    public void requestOutlineDataNew(BaseRequest request,
                                      Listener<OutlineDataResponse> listener,
                                      NetErrorListener<OutlineDataResponse> errorListener, Context context) {
        addRequest(request, OutlineDataResponse.class, listener, errorListener, context);
    }

    /**
     * Parses into NetMyFaultResponse. requestGetMyFaultList below uses NetQueryMyFaultResponse
     * instead, so the two fault-list methods are not interchangeable.
     */
    public void requestMyFaultList(BaseRequest request, Listener<NetMyFaultResponse> listener,
                                   NetErrorListener<NetMyFaultResponse> errorListener, Context context) {
        addRequest(request, NetMyFaultResponse.class, listener, errorListener, context);
    }

    public void requestMyFaultDetail(BaseRequest request,
                                     Listener<NetMyFaultDetailResponse> listener,
                                     NetErrorListener<NetMyFaultDetailResponse> errorListener, Context context) {
        addRequest(request, NetMyFaultDetailResponse.class, listener, errorListener, context);
    }

    /**
     * The demand list and demand detail calls parse into DemandSimpleResponse and
     * DemandDetailResponse respectively.
     */
    public void requestGetMyDemandList(BaseRequest request,
                                       Listener<DemandSimpleResponse> listener,
                                       NetErrorListener<DemandSimpleResponse> errorListener, Context contxt) {
        addRequest(request, DemandSimpleResponse.class, listener, errorListener, contxt);
    }

    public void requestGetMyDemandDetail(BaseRequest request,
                                         Listener<DemandDetailResponse> listener,
                                         NetErrorListener<DemandDetailResponse> errorListener, Context contxt) {
        addRequest(request, DemandDetailResponse.class, listener, errorListener,
                contxt);
    }

    /**
     * Parsed as NetQueryMyFaultResponse, unlike the NetMyFaultResponse used by requestMyFaultList.
     */
    public void requestGetMyFaultList(BaseRequest request,
                                      Listener<NetQueryMyFaultResponse> listener,
                                      NetErrorListener<NetQueryMyFaultResponse> errorListener,
                                      Context contxt) {
        addRequest(request, NetQueryMyFaultResponse.class, listener,
                errorListener, contxt);
    }

    public void collectBaseInfo(BaseRequest request,
                                Listener<BaseResponse> listener,
                                NetErrorListener<BaseResponse> errorListener, Context context) {
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    /**
     * The reply is parsed as QuickDownloadResponse.
     */
    public void getDownlaodQrcode(BaseRequest request,
                                Listener<QuickDownloadResponse> listener,
                                NetErrorListener<QuickDownloadResponse> errorListener, Context context) {
        addRequest(request, QuickDownloadResponse.class, listener, errorListener, context);
    }
}
