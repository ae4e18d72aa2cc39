package com.mimevex.wireless.fm_library.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request with a JSON body (POST; a request without body is a GET) whose answer is parsed
 * with Gson into the given class. The access token and the device id go along as headers. An
 * answer whose fmcode is not 0 reaches the error listener as a NetRequestError; a 401 arrives
 * there as Volley's AuthFailureError with the server's headers (WWW-Authenticate).
 */
public class GsonRequest<T> extends Request<T> {
    private final Gson mGson = new Gson();
    private final String mBody;
    private final Class<T> mClass;
    private final Response.Listener<T> mListener;
    private final String mDeviceId;
    private String mAccessToken;

    public GsonRequest(String url, String json, Class<T> cls, Response.Listener<T> listener,
                       Response.ErrorListener errorListener, String accessToken, String deviceId) {
        // A null body makes a GET; any other body, even an empty one, a POST.
        super(json == null ? Method.GET : Method.POST, url, errorListener);
        mBody = json;
        mClass = cls;
        mListener = listener;
        mAccessToken = accessToken;
        mDeviceId = deviceId;
        // Answers are never cached.
        setShouldCache(false);
    }

    /**
     * The new token is sent when the request is added to the queue again.
     */
    public void refreshAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Device-Type", "android");
        // Always sent, empty when there is no device id.
        headers.put("Device-Id", mDeviceId == null ? "" : mDeviceId);
        // Without a token the request goes out with no Authorization header.
        if (!TextUtils.isEmpty(mAccessToken)) {
            headers.put("Authorization", "Bearer " + mAccessToken);
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return mBody == null ? null : mBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The answer is read as UTF-8 whatever charset the server names.
            String json = new String(response.data, StandardCharsets.UTF_8);
            T result = mGson.fromJson(json, mClass);
            // Only BaseResponse answers are checked for fmcode; other classes pass as parsed.
            if (result instanceof BaseResponse && !((BaseResponse<?>) result).isOk()) {
                return Response.error(new NetRequestError(((BaseResponse<?>) result).fmcode));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors become a ParseError here.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
