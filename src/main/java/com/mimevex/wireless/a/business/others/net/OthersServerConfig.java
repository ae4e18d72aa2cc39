/*
 * Holds the request path constants for devices, device detail and employee lists; each is a path
 * beginning with a slash.
 */
package com.mimevex.wireless.a.business.others.net;

public class OthersServerConfig {

    /**
     * 设备列表
     */
    public static final String GET_DEVICES_URL = "/v1/equipment/ledgeequipments";
    /**
     * 设备详情
     */
    public static final String GET_DEVICE_DETAIL_URL = "/v1/equipment/ledgedetail";

    /**
     * 人员列表
     */
    public static final String GET_EMPLOYEE_LIST_URL = "/m/v1/user/list";

    /**
     * Path for the detailed employee list.
     */
    public static final String GET_EMPLOYEE_MORE_INFO_LIST_URL = "/m/v1/user/detaillist";
}
