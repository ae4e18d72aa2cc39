/*
 * Response for the update check; the payload is left untyped as Object.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 检查更新
 */
public class UpdateEntity {

    public static class UpdateCheckResponse extends BaseResponse<Object> {
    }
}
