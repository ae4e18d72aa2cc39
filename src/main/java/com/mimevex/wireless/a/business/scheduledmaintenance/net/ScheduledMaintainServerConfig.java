package com.mimevex.wireless.a.business.scheduledmaintenance.net;

/**
 * Paths relative to SystemConfig.SERVER_URL. The list uses v1 and the detail uses v2.
 */
public class ScheduledMaintainServerConfig {


    /**
     * 任务列表
     */
    public final static String GET_MAINTAIN_URL = "/m/v1/preventive/todos/query";

    /**
     * 日程获取详细信息
     */
    public final static String GET_MAINTAIN_DETAIL_URL = "/m/v2/preventive/info";
}
