/*
 * Holds one quick-dial phone entry, with an id, name, number and origin type read and written
 * through plain getters and setters.
 */
package com.mimevex.wireless.a.common.entity;

import java.util.Comparator;

/**
 * 描述：快捷电话实体
 */
public class RequestorDial implements Comparator {

    /**
     * Id
     */
    private int dialId;

    /**
     * 快捷电话名
     */
    private String name;

    /**
     * 电话号码
     */
    private String phoneNum;

    /**
     * 类型0为添加的，1位系统下载下来的
     */
    private int type;

    /**
     * Leaves dialId and type at 0 and name and phoneNum at null.
     */
    public RequestorDial() {
        super();
    }


    public RequestorDial(String phoneNum) {
        super();
        this.phoneNum = phoneNum;
    }

    public RequestorDial(int dialId, String name, String phoneNum, int type) {
        super();
        this.dialId = dialId;
        this.name = name;
        this.phoneNum = phoneNum;
        this.type = type;
    }

    public void setDialId(int dialId) {
        this.dialId = dialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDialId() {
        return dialId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Prints the name field under the key nameKey.
     */
    @Override
    public String toString() {
        return "RequestorDial{" +
                "dialId=" + dialId +
                ", nameKey='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Returns 0 for every pair, so all entries compare equal. A stable sort that uses this
     * comparator, such as Collections.sort, leaves the list in its input order.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return 0;
    }
}
