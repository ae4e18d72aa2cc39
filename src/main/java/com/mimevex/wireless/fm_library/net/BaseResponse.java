/*
 * Generic response envelope. toObject parses JSON with Gson and copies only data into this
 * instance, so code, fmcode, status and message keep whatever values they already had.
 */
package com.mimevex.wireless.fm_library.net;

import com.mimevex.wireless.fm_library.tools.DebugLog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class BaseResponse<T> {
    public int code;
    public int fmcode;
    public String status;
    public String message;
    public T data;

    /**
     * typeToken must describe BaseResponse with T bound, because the parsed result is assigned to
     * BaseResponse<T>. On malformed JSON, data is set to null.
     */
    public void toObject(String json, Type typeToken) {
        BaseResponse<T> response;
        try {
            DebugLog.d(json);
            response = new Gson().fromJson(json, typeToken);
            if (response != null)
                data = response.data;
        } catch (JsonSyntaxException e) {
            data = null;
        }
    }

    public boolean isOk() {
        // fmcode, not code, decides success. Because 0 means success, an instance whose fmcode was
        // never set also reports ok.
        return fmcode == 0; // 是否成功
    }

    public String getErrorMessage() {
        return message; // 错误信息
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("code:" + code).append("\n");
        builder.append("fmcode:" + fmcode).append("\n");
        builder.append("status:" + status).append("\n");
        builder.append("message:" + message).append("\n");
        builder.append("data:");

        if (data != null) {
            builder.append(data.toString());
        } else {
            builder.append("null");
        }
        builder.append("}");
        return builder.toString();
    }

}
