package com.mimevex.wireless.fm_library.oauth2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mimevex.wireless.fm_library.oauth2.token.Token;
import com.mimevex.wireless.fm_library.tools.DebugLog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs the user in to the server (OAuth password grant on SERVER_URL + /oauth/token) and keeps
 * the token, also across restarts of the app, for the requests that follow.
 */
public class OAuthFM {
    private static final String TOKEN_PATH = "/oauth/token";
    private static final String PREFS = "fm_library_oauth";
    private static final String PREF_TOKEN = "token";
    /** onError code when the server could not be reached or gave no code. */
    private static final int ERROR_NETWORK = -1;

    /**
     * Created with the class; setParams must run before any sign-in, since the queue and context
     * are null until then.
     */
    private static final OAuthFM INSTANCE = new OAuthFM();

    private Context mContext;
    private RequestQueue mQueue;
    private String mClientId;
    private String mClientSecret;
    private String mServerUrl;
    private String mDeviceId;
    private String mAppType;
    private String mAppVersion;
    private Token mToken;

    /**
     * The signed-in user, from the token.
     */
    public static class UserInfo {
        public Long userId;
        public Integer userType;
    }

    private OAuthFM() {
    }

    public static OAuthFM getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the client, the server address and this device; the token saved by an earlier
     * sign-in is loaded back.
     */
    public void setParams(Context context, String clientId, String clientSecret, String serverUrl,
                          String deviceId, String appType, String appVersion) {
        // The application context keeps the singleton from holding on to an activity.
        mContext = context.getApplicationContext();
        // The queue is made once; later setParams calls keep it and only replace the settings.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(mContext);
        }
        mClientId = clientId;
        mClientSecret = clientSecret;
        mServerUrl = serverUrl;
        mDeviceId = deviceId;
        mAppType = appType;
        mAppVersion = appVersion;
        // The raw sign-in answer is stored, so it is parsed back with the same field names.
        String saved = prefs().getString(PREF_TOKEN, null);
        mToken = saved == null ? null : new Gson().fromJson(saved, Token.class);
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Null until a sign-in has succeeded.
     */
    public Token getToken() {
        return mToken;
    }

    public void clearToken() {
        mToken = null;
        // Before setParams only the token in memory is cleared.
        if (mContext != null) {
            prefs().edit().remove(PREF_TOKEN).apply();
        }
    }

    /**
     * Null until a sign-in has succeeded.
     */
    public UserInfo getUserInfo() {
        if (mToken == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userId = mToken.getUserId();
        info.userType = mToken.getUserType();
        return info;
    }

    /**
     * Signs in with the user's name and password. The listener gets onSuccess with the new token,
     * or onError with the server's error code (10004 wrong name or password, 10005 app version,
     * 10007 to 10009 project and system) or -1 when the server can't be reached.
     */
    public void startOAuth3(final String userName, final String password, final OAuthListener2 listener) {
        // StringRequest sends getParams form-encoded in the body.
        StringRequest request = new StringRequest(Request.Method.POST, mServerUrl + TOKEN_PATH,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Token token;
                        try {
                            token = new Gson().fromJson(response, Token.class);
                        } catch (RuntimeException e) {
                            token = null;
                        }
                        // An answer without access_token counts as a failure with code -1.
                        if (token == null || token.getAccessToken() == null) {
                            listener.onError(ERROR_NETWORK);
                            return;
                        }
                        mToken = token;
                        // The answer is saved as the server sent it, so setParams can rebuild the
                        // token after a restart.
                        prefs().edit().putString(PREF_TOKEN, response).apply();
                        listener.onSuccess(token);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DebugLog.e("sign-in failed: " + error);
                        // networkResponse is null on timeout or without a connection, which gives
                        // -1.
                        listener.onError(errorCode(error.networkResponse));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("grant_type", "password");
                // A null name or password is sent as an empty value.
                params.put("username", userName == null ? "" : userName);
                params.put("password", password == null ? "" : password);
                params.put("client_id", mClientId);
                params.put("client_secret", mClientSecret);
                params.put("app_type", mAppType == null ? "" : mAppType);
                params.put("app_version", mAppVersion == null ? "" : mAppVersion);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sign-in carries only the device headers, no Authorization.
                Map<String, String> headers = new HashMap<>();
                headers.put("Device-Type", "android");
                headers.put("Device-Id", mDeviceId == null ? "" : mDeviceId);
                return headers;
            }
        };
        request.setShouldCache(false);
        // Four times Volley's default timeout (2500 ms, so 10 s) and no retry, so the password is
        // posted once.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS * 4, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mQueue.add(request);
    }

    /**
     * The "code" of the server's error answer, e.g. {"error":"invalid_grant","code":10004}.
     */
    private static int errorCode(NetworkResponse response) {
        if (response == null || response.data == null) {
            return ERROR_NETWORK;
        }
        try {
            JsonObject body = new Gson().fromJson(new String(response.data, StandardCharsets.UTF_8), JsonObject.class);
            // An answer without "code" gives -1.
            if (body != null && body.has("code")) {
                // A code that is not a number throws and is caught below, giving -1.
                return body.get("code").getAsInt();
            }
        } catch (RuntimeException e) {
            DebugLog.e("sign-in error answer: " + e);
        }
        return ERROR_NETWORK;
    }
}
