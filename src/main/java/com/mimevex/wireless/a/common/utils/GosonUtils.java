package com.mimevex.wireless.a.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * Gson helpers for answers that are not read through a request class.
 */
public class GosonUtils {

    /**
     * 上传文件返回的文件id: the upload answer is the usual envelope whose data is the list of the
     * stored files' ids, in the order they were sent. Returns null when there is none.
     */
    public static List<Long> getFileIds(String json) {
        // The anonymous TypeToken keeps the generic type, which erasure would drop from a plain
        // class literal. Malformed JSON throws JsonSyntaxException to the caller.
        BaseResponse<List<Long>> response = new Gson().fromJson(json,
                new TypeToken<BaseResponse<List<Long>>>() {
                }.getType());
        // Gson gives null for empty input.
        return response == null ? null : response.data;
    }
}
