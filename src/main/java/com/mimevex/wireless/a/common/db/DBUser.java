/*
 * Plain record of one row of the DBUSER table, with eight nullable fields, getters and setters.
 * DBUserDao builds it with the full constructor when it reads a row. It reads it back through the
 * getters when it binds an insert or update, so a null field is stored as SQL NULL.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBUSER".
 */
public class DBUser {

    /**
     * Row key; null until the row is inserted, when DBUserDao writes the generated rowid back
     * through setId.
     */
    private Long id;
    private Long userId;
    private String account;
    private String password;
    private String name;
    private String phone;
    private String email;
    private String faceUrl;

    public DBUser() {
    }

    /**
     * Argument order matches the column order of DBUSER, which readEntity relies on when it passes
     * cursor columns 0 to 7 by position.
     */
    public DBUser(Long id, Long userId, String account, String password, String name, String phone, String email, String faceUrl) {
        this.id = id;
        this.userId = userId;
        this.account = account;
        this.password = password;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.faceUrl = faceUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
