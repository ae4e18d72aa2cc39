package com.mimevex.wireless.a.business.smartoperation.net;

/**
 * Function: 智慧运营 配置
 */
public class SmartOperationNetConfig {
    /**
     *获取access_token
     */
    public static final String GET_OPERATION_ACCESSTOKEN_URL = "/m/v1/monitoring/accesstoken";
    /**
     * 监控页面地址，与服务器地址一样是设置项
     */
    public static String MONITOR_PAGE_URL = "http://webapi.monitor.example/app/deviceindex.html";
}
