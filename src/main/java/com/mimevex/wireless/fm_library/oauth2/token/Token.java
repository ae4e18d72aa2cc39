package com.mimevex.wireless.fm_library.oauth2.token;

import com.google.gson.annotations.SerializedName;

/**
 * The token that the server's sign-in (OAuth password grant) answers with, as it sends it (the
 * fields that the app reads).
 */
public class Token {
    /**
     * The JSON names must match the server's answer and the copy saved by OAuthFM.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("user_id")
    private Long userId;
    /**
     * Boxed types stay null when the server leaves a field out.
     */
    @SerializedName("user_type")
    private Integer userType;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }
}
