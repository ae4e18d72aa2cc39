package com.mimevex.wireless.a.business.visit.net;

/**
 * 访客管理服务器地址
 */

public class VisitServerConfig {
    //访客表单提交和创建
    public static final String VISIT_CREATE = "/m/v1/visitorder/submit";
    //访客记录列表
    public static final String VISIT_ORDER_LIST = "/m/v1/visitorder/list";
    //访客详细
    public static final String VISIT_ORDER_DETAIL = "/m/v1/visitorder/detail";
    //操作访客
    public static final String VISIT_ORDER_OPERATE = "/m/v1/visitorder/operate";
    //操作访客IN
    public static final String VISIT_ORDER_IN = "/m/v1/visitorder/in";
    //操作访客out
    public static final String VISIT_ORDER_OUT = "/m/v1/visitorder/out";
}
