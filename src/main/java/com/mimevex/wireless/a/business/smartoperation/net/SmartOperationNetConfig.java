package com.mimevex.wireless.a.business.smartoperation.net;

/**
 * Function: 智慧运营 配置
 */
public class SmartOperationNetConfig {
    /**
     *获取access_token
     */
    public static final String GET_OPERATION_ACCESSTOKEN_URL = "/m/v1/monitoring/accesstoken";
}
