/*
 * Wraps the clock-in network calls behind one shared instance. Each request method pairs a
 * BaseRequest with the response class that its listener expects, and hands both, with the
 * listeners and the caller's Context, to the inherited addRequest. Methods that only report
 * success or failure use BaseResponse, and the others use a typed response class from the entity
 * package. getInstance must be called to get the object before any request method can be used.
 */
package com.mimevex.wireless.a.business.clock.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.clock.net.entity.ClockBluetoothEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockPeopleOrgEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignInRecordEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWifiEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWorkTeamPeopleEntivity;
import com.mimevex.wireless.a.business.clock.net.entity.GpsEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 类描述：网络请求封装
 */
public class ClockNetRequest extends NetRequest {
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static ClockNetRequest instance;
    /**
     * Holds the Context from the first getInstance call only; contexts passed in later are not
     * stored.
     */
    private static Context mContext;

    private ClockNetRequest(Context context) {
        super(context);
    }

    public static ClockNetRequest getInstance(Context context) {
        // Only the first call creates the instance; later calls return the same object and ignore
        // their context argument.
        if (instance == null) {
            mContext = context;
            instance = new ClockNetRequest(mContext);
        }
        return instance;
    }
    /**
     * 获取签到记录
     *
     * @param request
     * @param listener
     * @param errorListener
     */
    public void requestClockHistory(BaseRequest request, Response.Listener<ClockSignInRecordEntity.ClockSignInResponse> listener,
                                    NetErrorListener<ClockSignInRecordEntity.ClockSignInResponse> errorListener, Context mContext) {
        // The class token must match the listener's type parameter; the per-call Context passed to
        // addRequest shadows the static field of the same name.
        Class<ClockSignInRecordEntity.ClockSignInResponse> responseClass = ClockSignInRecordEntity.ClockSignInResponse.class;

        addRequest(request, responseClass, listener, errorListener, mContext);
    }
    /**
     * 签到设置修改
     *
     * @param clockPeopleRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockSetEditor(BaseRequest clockPeopleRequest, Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> errorListener, Context mContext) {
        // Plain BaseResponse: this call yields only the common response fields, with no typed
        // payload.
        Class<BaseResponse> responseClass = BaseResponse.class;
        addRequest(clockPeopleRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取考勤机构下的人
     *
     * @param orgRequest
     * @param listener
     * @param errorListener
     */
    public void requestClockPeopleOrg(BaseRequest orgRequest, Response.Listener<ClockPeopleOrgEntity.ClockPeopleOrgResponse> listener,
                                         NetErrorListener<ClockPeopleOrgEntity.ClockPeopleOrgResponse> errorListener, Context mContext) {
        // Reply typed as ClockPeopleOrgResponse, unlike requestClockOrgPeople below, which shares
        // the same doc text but types its reply as ClockWorkTeamPeopleResponse.
        Class<ClockPeopleOrgEntity.ClockPeopleOrgResponse> responseClass = ClockPeopleOrgEntity.ClockPeopleOrgResponse.class;

        addRequest(orgRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取考勤机构下的人
     *
     * @param orgRequest
     * @param listener
     * @param errorListener
     */
    public void requestClockOrgPeople(BaseRequest orgRequest, Response.Listener<ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse> listener,
                                         NetErrorListener<ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse> errorListener, Context mContext) {
        // Reply typed as ClockWorkTeamPeopleResponse; pick between this and requestClockPeopleOrg
        // by the response type you need.
        Class<ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse> responseClass = ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse.class;

        addRequest(orgRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取WIFI列表
     *
     * @param clockWiFiRequest
     * @param listener
     * @param errorListener
     */
    public void requestClockWIFI(BaseRequest clockWiFiRequest, Response.Listener<ClockWifiEntity.ClockWiFiResponse> listener,
                                         NetErrorListener<ClockWifiEntity.ClockWiFiResponse> errorListener, Context mContext) {
        // This list call types its reply as ClockWiFiResponse, while the matching update call
        // below uses BaseResponse.
        Class<ClockWifiEntity.ClockWiFiResponse> responseClass = ClockWifiEntity.ClockWiFiResponse.class;

        addRequest(clockWiFiRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * WIFI打卡添加
     *
     * @param clockWiFiRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockWIFIUpdate(BaseRequest clockWiFiRequest, Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> errorListener, Context mContext) {
        // Like the Bluetooth update, this update call only needs BaseResponse.
        Class<BaseResponse> responseClass = BaseResponse.class;
        addRequest(clockWiFiRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 地位打卡添加
     *
     * @param clockGpsRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockGps(BaseRequest clockGpsRequest, Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> errorListener, Context mContext) {
        // This method types its reply as BaseResponse, while requestClockAddGps below types its
        // reply as GpsEntity.ClockGpsResponse; choose by the reply you need rather than by the
        // method name.
        Class<BaseResponse> responseClass = BaseResponse.class;
        addRequest(clockGpsRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取地位打卡
     *
     * @param clockGpsRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockAddGps(BaseRequest clockGpsRequest, Response.Listener<GpsEntity.ClockGpsResponse> listener, NetErrorListener<GpsEntity.ClockGpsResponse> errorListener, Context mContext) {
        // The only GPS call here whose listener receives a GpsEntity.ClockGpsResponse.
        Class<GpsEntity.ClockGpsResponse> responseClass = GpsEntity.ClockGpsResponse.class;
        addRequest(clockGpsRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取蓝牙设备列表
     *
     * @param clockBluetoothRequest
     * @param listener
     * @param errorListener
     */
    public void requestClockBLUETOOTH(BaseRequest clockBluetoothRequest, Response.Listener<ClockBluetoothEntity.ClockBluetoothResponse> listener,
                                      NetErrorListener<ClockBluetoothEntity.ClockBluetoothResponse> errorListener, Context mContext) {
        // Reply typed as ClockBluetoothResponse for the device list.
        Class<ClockBluetoothEntity.ClockBluetoothResponse> responseClass = ClockBluetoothEntity.ClockBluetoothResponse.class;

        addRequest(clockBluetoothRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 蓝牙添加
     *
     * @param clockBluetoothRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockBLUETOOTHUpdate(BaseRequest clockBluetoothRequest, Response.Listener<BaseResponse> listener,
                                            NetErrorListener<BaseResponse> errorListener, Context mContext) {
        // Like the other update calls, the reply is a bare BaseResponse.
        Class<BaseResponse> responseClass = BaseResponse.class;
        addRequest(clockBluetoothRequest, responseClass, listener, errorListener, mContext);
    }
    /**
     * 获取方式和点位列表
     *
     * @param clockWayListRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockWayStatus(BaseRequest clockWayListRequest, Response.Listener<ClockWayListEntity.ClockWayListResponse> listener, NetErrorListener<ClockWayListEntity.ClockWayListResponse> errorListener, Context mContext) {
        // Reply typed as ClockWayListResponse; the same entity class also defines the
        // LocationsRequest type that the map picker returns.
        Class<ClockWayListEntity.ClockWayListResponse> responseClass = ClockWayListEntity.ClockWayListResponse.class;
        addRequest(clockWayListRequest, responseClass, listener, errorListener, mContext);
    }

    /**
     * 签到
     *
     * @param clockSignInRequest
     * @param listener
     * @param errorListener
     * @param mContext
     */
    public void requestClockSign(BaseRequest clockSignInRequest, Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> errorListener, Context mContext) {
        // Signing in reports only a BaseResponse, with no typed payload.
        Class<BaseResponse> responseClass = BaseResponse.class;
        addRequest(clockSignInRequest, responseClass, listener, errorListener, mContext);
    }

}
