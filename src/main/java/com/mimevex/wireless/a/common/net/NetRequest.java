/*
 * Sends app requests through one Volley queue that all instances share, wrapping each body in a
 * GsonRequest that carries the current access token and device id. Before queueing, each request's
 * NetErrorListener receives the queue, the request and a context, so it can resend that same
 * request later. On an expired or invalid token, the static COUNT_TOKEN and GSON_REQUEST_LIST let
 * the first failing request start a re-login with the stored credentials while later failures
 * wait. The re-login callback then resends the waiting requests with the new token, or fails them
 * and opens the login screen.
 */
package com.mimevex.wireless.a.common.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.utils.ErrorNoticeUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.GsonRequest;
import com.mimevex.wireless.fm_library.net.NetRequestError;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener2;
import com.mimevex.wireless.fm_library.oauth2.token.Token;
import com.mimevex.wireless.fm_library.tools.AESHelper;
import com.mimevex.wireless.fm_library.tools.DebugLog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

public class NetRequest {

    private static final String CUR_PROJECT = "?current_project=";
    private static final String CUR_LANGUAGE = "&i18n=";
    private static final String CUR_LANGUAGE_ = "?i18n=";
    private static final String CUR_APP_VER = "&app_version=";
    private static final String CUR_APP_TYPE = "&app_type=";
    /**
     * Static and overwritten by each new instance.
     */
    private static Context mContext;
    /**
     * Built only by the first constructor call. The static cancel methods use it, so a NetRequest
     * must have been constructed before they run, or they throw NullPointerException.
     */
    private static RequestQueue mRequestQueue;
    /**
     * Requests that failed with an expired or invalid token while a re-login was already running.
     * The re-login listener resends them with the new token on success, or fails them on error,
     * and clears the list after either.
     */
    private static final List<GsonRequest> GSON_REQUEST_LIST = new ArrayList<>();
    /**
     * Zero means no re-login is running; it is reset when the re-login succeeds or fails.
     */
    private static int COUNT_TOKEN = 0;

    /**
     * The queue is built only if none exists yet, so later instances reuse the first queue, which
     * was made from the first context.
     */
    public NetRequest(Context context) {
        mContext = context;
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Builds a GsonRequest from the request's URL plus the project and language query, its JSON
     * body, and the current access token (an empty string when no token is held). It then tags the
     * request with the request id, wires the error listener and queues it.
     */
    public <T> void addRequest(BaseRequest request, Class<T> cls, Response.Listener<T> listener, NetErrorListener<T> errorListener, Context context) {
        Log.i("addRequest", "getCurProjectId : " + UserPrefEntity.getProjectId());
        Log.i("addRequest", "getCurLanguage : " + FMAPP.getCurLanguage());

        // When offline, only a toast is shown; the request is still built and queued.
        if (!NetUtils.isNetworkConnected(FMAPP.getContext()))
            ToastUtils.toast(R.string.unreport_upload_network_connect_fail);
        GsonRequest gsonRequest = new GsonRequest<>(request.getUrl() + getCurInfo(), request.toJson(), cls,
                listener, errorListener, OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "", FMAPP.getDeviceId_2());
        // The logging is wrapped so an exception while building the debug lines cannot stop the
        // request from being queued. The token itself is masked in the log.
        try {
            DebugLog.d("请求地址(含项目以及语言): " + gsonRequest.getUrl());
            DebugLog.d("请求参数: " + request.toJson());
            DebugLog.d("请求地址: " + request.getUrl());
            DebugLog.d(OAuthFM.getInstance().getToken() != null ? "请求token: ******" : "Token is null");
            DebugLog.d("手机id: " + FMAPP.getDeviceId_2());
            DebugLog.d("手机app类型: " + getCurAppType());
            DebugLog.d("手机app版本: " + getCurAppVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // cancelRequest and cancelRequests match on this tag.
        gsonRequest.setTag(request.getId());
        // The listener receives the queue, the request and the context before the request is
        // queued. They are therefore in place when an error arrives and the listener must resend
        // this request after a re-login.
        errorListener.setRequestQueue(mRequestQueue);
        errorListener.setGsonRequest(gsonRequest);
        errorListener.setmContext(context);
        mRequestQueue.add(gsonRequest);
    }

    /**
     * Same flow as the BaseRequest overload, but built from a raw URL and JSON string. It logs at
     * error level and has no try guard around the logging.
     */
    public <T> void addRequest(String url, String json, Class<T> cls, Response.Listener<T> listener, NetErrorListener<T> errorListener, Context context) {
        GsonRequest gsonRequest = new GsonRequest<>(url + getCurInfo(), json, cls,
                listener, errorListener, OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "", FMAPP.getDeviceId_2());
        
        DebugLog.e("请求地址(含项目以及语言): " + gsonRequest.getUrl());
        DebugLog.e("请求参数: " + json);
        DebugLog.e("请求地址: " + url);
        DebugLog.e(OAuthFM.getInstance().getToken() != null ? "请求token: ******" : "Token is null");
        DebugLog.e("手机id: " + FMAPP.getDeviceId_2());
        DebugLog.e("手机app类型: " + getCurAppType());
        DebugLog.e("手机app版本: " + getCurAppVersion());
        
        // With an empty tag, cancelRequest matches this request only when the given id is also
        // empty; cancelAllRequest still removes it.
        gsonRequest.setTag("");
        errorListener.setRequestQueue(mRequestQueue);
        errorListener.setGsonRequest(gsonRequest);
        errorListener.setmContext(context);
        mRequestQueue.add(gsonRequest);
    }

    /**
     * The query suffix added to each URL in both addRequest methods. With project id 5 and
     * language en it gives ?current_project=5&i18n=en; with id -1 it gives ?i18n=en.
     */
    private String getCurInfo() {
        return getCurProject() + getCurLanguage();
    }

    /**
     * This method and getCurAppType feed only the debug logs here; neither is added to the URL.
     */
    private String getCurAppVersion() {
        return CUR_APP_VER + FMAPP.getCurAppVersion();
    }

    private String getCurAppType() {
        return CUR_APP_TYPE + FMAPP.getCurAppType();
    }

    /**
     * An id of -1 or below leaves the project parameter out.
     */
    private String getCurProject() {
        return UserPrefEntity.getProjectId() > -1 ? CUR_PROJECT + UserPrefEntity.getProjectId() : "";
    }

    /**
     * The language parameter opens the query with ? when getCurProject added nothing, and
     * continues it with & otherwise. Both methods test the same project id, so they agree.
     */
    private String getCurLanguage() {
        return (UserPrefEntity.getProjectId() > -1 ? CUR_LANGUAGE : CUR_LANGUAGE_) + FMAPP.getCurLanguage();
    }

    /**
     * Queues the request at its URL unchanged, with no project or language query and with empty
     * strings for the token and device id.
     */
    public <T> void addUpdateRequest(BaseRequest request, Class<T> cls, Response.Listener<T> listener, NetErrorListener<T> errorListener, Context context) {
        GsonRequest gsonRequest = new GsonRequest<>(request.getUrl(), request.toJson(), cls,
                listener, errorListener, "", "");
        DebugLog.d(gsonRequest.getUrl());
        DebugLog.d(request.toJson());
        DebugLog.d(request.getUrl());
        gsonRequest.setTag(request.getId());
        errorListener.setRequestQueue(mRequestQueue);
        errorListener.setGsonRequest(gsonRequest);
        errorListener.setmContext(context);
        mRequestQueue.add(gsonRequest);
    }

    /**
     * Cancels each queued request whose tag equals this id, as set by the first addRequest and by
     * addUpdateRequest.
     */
    public void cancelRequest(BaseRequest request) {
        mRequestQueue.cancelAll(request.getId());
    }

    /**
     * Static form of cancelRequest; it needs the queue that a constructor has already built.
     */
    public static void cancelRequests(BaseRequest request) {
        mRequestQueue.cancelAll(request.getId());
    }

    /**
     * The filter accepts every request, so the whole shared queue is cancelled, whatever the tags.
     */
    public static void cancelAllRequest() {
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }

    /**
     * Base class for callers' error handling. Subclasses implement onResponseError, while
     * onErrorResponse sorts the Volley error and may re-login and resend the request instead of
     * reporting the error. Each add call overwrites the injected queue, request and context with
     * its own values.
     */
    public static abstract class NetErrorListener<T> implements Response.ErrorListener {
        private RequestQueue mRequestQueue;
        private Context mContext;
        private GsonRequest<T> mGsonRequest;
        private static final int MAX_TIME = 3;
        private static int mTime = 0;

        /**
         * NO_NET covers connection and general failures, LIMITED an authorization failure other
         * than a token expiry, and NO_USER a failed re-login.
         */
        public enum ErrorType {
            NO_NET, LIMITED, NO_USER
        }

        public NetErrorListener() {
        }

        /**
         * The re-login callbacks use this to decide whether toasts and onResponseError must be
         * posted to the main looper.
         */
        public boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // For an authorization failure, the response's WWW-Authenticate header decides between
            // a token problem and a plain denial.
            if (error instanceof AuthFailureError) {
                DebugLog.e("Authfaiure error!");
                String authenticate = error.networkResponse.headers.get("WWW-Authenticate");
                // With no header, the limited-access notice is shown and LIMITED is reported, with
                // no re-login.
                if (authenticate == null) {
                    ShowNotice.showShortNotice(mContext, R.string.invalid_token_limited);
                    onResponseError(ErrorType.LIMITED);
                } else if (authenticate.contains("expired_token") || authenticate.contains("invalid_token")) {
                    // 只让第一个失效请求重新登录，其余请求排队等待新 token
                    if (COUNT_TOKEN == 0) {
                        // Raised before the re-login starts, so failures that arrive meanwhile
                        // take the else branch and wait. The re-login listener sets it back to 0.
                        COUNT_TOKEN++;
                        DebugLog.e("invalid token!");
                        muteReLogin();
                    } else {
                        // The waiting request gets no onResponseError yet; the re-login listener
                        // later resends it with the new token or fails it.
                        GSON_REQUEST_LIST.add(getGsonRequest());
                    }
                } else {
                    // Any other challenge is reported as LIMITED.
                    onResponseError(ErrorType.LIMITED);
                }
            } else if (error instanceof NoConnectionError && error.getMessage().contains("No authentication challenges found")) {
                DebugLog.e("No authentication challenges found");
                muteReLogin();
            } else if (error instanceof NetRequestError) {
                onResponseError(ErrorType.NO_NET);
                ErrorNoticeUtils.showNotice(((NetRequestError) error).fmcode);
            } else {
                // All remaining error types end here as NO_NET, including the bare VolleyError
                // sent by failWaiting.
                onResponseError(ErrorType.NO_NET);
            }
        }

        public abstract void onResponseError(ErrorType errorType);

        public void setRequestQueue(RequestQueue requestQueue) {
            mRequestQueue = requestQueue;
        }

        public GsonRequest<T> getGsonRequest() {
            return mGsonRequest;
        }

        public void setGsonRequest(GsonRequest<T> gsonRequest) {
            mGsonRequest = gsonRequest;
        }

        public Context getmContext() {
            return mContext;
        }

        public void setmContext(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Decrypts the stored username and password and signs in again through startOAuth3, with
         * mReloginOauthLister handling the outcome. With no context set, nothing is started.
         */
        private void muteReLogin() {
            if (mContext != null) {
                String username = AESHelper.decrypt(UserPrefEntity.getUserName());
                String pass = AESHelper.decrypt(UserPrefEntity.getUserPassword());
                OAuthFM.getInstance().startOAuth3(username, pass, mReloginOauthLister);
            }
        }

        /**
         * Gives each waiting request a bare VolleyError through deliverError, which in Volley
         * calls that request's own error listener. There it falls to the last branch of
         * onErrorResponse and reports NO_NET.
         */
        private static void failWaiting(List<GsonRequest> waiting) {
            for (GsonRequest request : waiting) {
                request.deliverError(new VolleyError());
            }
        }

        OAuthListener mRefreshOAuthListener = new OAuthListener() {
            @Override
            public void onSuccess(final Token token) {
                if (token == null) {
                    DebugLog.e("Refresh token Get token is null.");
                    muteReLogin();
                } else {
                    DebugLog.d("Get refresh token ok in other network request.");
                    mGsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                    mRequestQueue.add(getGsonRequest());
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String error) {
                DebugLog.e("Get refresh token error in other network request.");
                muteReLogin();
            }
        };

        OAuthListener2 mRefreshOauthListener = new OAuthListener2() {
            @Override
            public void onSuccess(Token token) {
                if (token == null) {
                    DebugLog.e("Refresh token Get token is null.");
                    muteReLogin();
                } else {
                    DebugLog.d("Get refresh token ok in other network request.");
                    mGsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                    mRequestQueue.add(getGsonRequest());

                    if (GSON_REQUEST_LIST != null && GSON_REQUEST_LIST.size() > 0) {
                        for (GsonRequest gsonRequest : GSON_REQUEST_LIST) {
                            gsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                            mRequestQueue.add(gsonRequest);
                        }
                    }
                    GSON_REQUEST_LIST.clear();
                    COUNT_TOKEN = 0;
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode) {
                DebugLog.e("Get refresh token error in other network request.");
                muteReLogin();
            }
        };

        OAuthListener mReLoginOAuthListener = new OAuthListener() {
            @Override
            public void onSuccess(final Token token) {
                if (token == null) {
                    DebugLog.e("Relogin Get token is null.");
                    if (!isMainThread()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ShowNotice.showShortNotice(mContext, R.string.net_error);
                                onResponseError(ErrorType.NO_USER);
                            }
                        });
                    } else {
                        ShowNotice.showShortNotice(mContext, R.string.net_error);
                        onResponseError(ErrorType.NO_USER);
                    }
                } else {
                    DebugLog.d("Relogin Get refresh token ok in other network request.");
                    mGsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                    mRequestQueue.add(getGsonRequest());
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(final String error) {
                DebugLog.e("Relogin Get refresh token error in other network request.");
                if (!isMainThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onResponseError(ErrorType.NO_USER);
                        }
                    });
                } else {
                    onResponseError(ErrorType.NO_USER);
                }
            }
        };

        /**
         * Handles the outcome of muteReLogin. On success it resends this listener's request and
         * each waiting one with the new token; on error it fails them all and leads the user to
         * the login screen.
         */
        OAuthListener2 mReloginOauthLister = new OAuthListener2() {
            @Override
            public void onSuccess(Token token) {
                try {
                    if (token == null) {
                        DebugLog.e("Relogin Get token is null.");
                        // Toasts and onResponseError must run on the UI thread, so from any other
                        // thread they are posted to the main looper.
                        if (!isMainThread()) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    ShowNotice.showShortNotice(mContext, R.string.net_error);
                                    onResponseError(ErrorType.NO_USER);
                                }
                            });
                        } else {
                            ShowNotice.showShortNotice(mContext, R.string.net_error);
                            onResponseError(ErrorType.NO_USER);
                        }
                    } else {
                        DebugLog.d("Relogin Get refresh token ok in other network request.");
                        // The new token is read from OAuthFM, not from the callback argument, and
                        // is set on the request before it is queued again.
                        mGsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                        mRequestQueue.add(getGsonRequest());
                        if (GSON_REQUEST_LIST != null && GSON_REQUEST_LIST.size() > 0) {
                            // The loop iterates a snapshot, so it is not disturbed if
                            // GSON_REQUEST_LIST changes while requests are re-added.
                            List<GsonRequest> list = new ArrayList<>(GSON_REQUEST_LIST);
                            for (int i = 0; i < list.size(); i++) {
                                GsonRequest gsonRequest = list.get(i);
                                gsonRequest.refreshAccessToken(OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
                                mRequestQueue.add(gsonRequest);
                            }
                        }

                        // Clearing the list and resetting COUNT_TOKEN lets the next token failure
                        // start a new re-login.
                        GSON_REQUEST_LIST.clear();
                        COUNT_TOKEN = 0;
                    }
                } catch (Exception e) {
                    // An exception while resending is only printed; it is not thrown back to the
                    // caller of onSuccess.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode) {
                DebugLog.e("Relogin Get refresh token error in other network request.");
                // The list is copied and cleared, and COUNT_TOKEN is reset, at once on the
                // callback thread and before the failures are delivered. A new token failure can
                // therefore begin another re-login.
                final List<GsonRequest> waiting = new ArrayList<>(GSON_REQUEST_LIST);
                GSON_REQUEST_LIST.clear();
                COUNT_TOKEN = 0;
                if (!isMainThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onResponseError(ErrorType.NO_USER);
                            failWaiting(waiting);
                        }
                    });
                } else {
                    onResponseError(ErrorType.NO_USER);
                    failWaiting(waiting);
                }

                //跳转到登录页面
                try {
                    // The redirect runs only when FMAPP has an activity to start from. Auto-login
                    // and app-open are switched off before LoginActivity opens, and any exception
                    // here is only printed.
                    if (FMAPP.getActivity() != null) {
                        ToastUtils.toast("登录信息失效，即将跳转到登录页面");
                        UserPrefEntity.setIsAutoLogin(false);
                        UserPrefEntity.setIsAppOpen(false);
                        LoginActivity.startActivity(FMAPP.getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
