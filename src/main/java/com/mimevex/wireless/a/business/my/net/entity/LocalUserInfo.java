/*
 * Plain holder for the signed-in user's details as kept on the device.
 */
package com.mimevex.wireless.a.business.my.net.entity;

/**
 * 本地保存的登录用户
 */
public class LocalUserInfo {
    public Long userId;
    public String account;
    public String name;
    public String faceUrl;
    public String password;
    public String phone;
    public String email;

    /**
     * Leaves every field null for callers that fill the fields one by one.
     */
    public LocalUserInfo() {
    }

    /**
     * The parameter order (userId, name, account, ...) differs from the field order, so callers
     * must pass name before account.
     */
    public LocalUserInfo(Long userId, String name, String account, String phone, String email, String faceUrl, String password) {
        this.userId = userId;
        this.name = name;
        this.account = account;
        this.phone = phone;
        this.email = email;
        this.faceUrl = faceUrl;
        this.password = password;
    }
}
