/*
 * Holds the endpoint paths for chart data as constants with no host part. All but CHART_URL sit
 * under /m/v1/chart, grouped by order, workorder, ppm and patrol, with today, currently, monthly
 * and statistics variants.
 */
package com.mimevex.wireless.a.business.chart.net;

public class ChartServerConfig {

    /**
     * 工单数量当天统计报表
     */
    public static final String CHART_TODAY_URL = "/m/v1/chart/order/today";

    /**
     * 工单数量近七天统计报表
     */
    public static final String CHART_SEVERN_CURRENTLY_URL = "/m/v1/chart/order/currently";

    /**
     * 工单数量当月统计报表
     */
    public static final String CHART_MONTH_URL = "/m/v1/chart/order/monthly";

    /**
     * 服务请求总统计报表
     */
    public static final String CHART_TOTAL_URL = "/m/v1/chart/order/statistics";

    /**
     * 工单类型
     */
    public static final String CHART_URL = "/m/v1/home/chart";
    /**
     * 维修工单
     */
    public static final String CHART_WORK_ORDER_TYPE_DAY = "/m/v1/chart/workorder/servicetype";
    /**
     * 近七天工单数
     */
    public static final String CHART_WORK_ORDER_SEVEN_DAY = "/m/v1/chart/workorder/currently";

    /**
     * 当天工单
     */
    public static final String CHART_WORK_ORDER_TODAY = "/m/v1/chart/workorder/today";

    /**
     * Has no description of its own; it is the month path of the ppm group, next to the seven-day
     * PPM path.
     */
    public static final String CHART_PPM = "/m/v1/chart/ppm/month";
    /**
     * 近七天PPM
     */
    public static final String CHART_SEVEN_PPM = "/m/v1/chart/ppm/currently";
    /**
     * 当天巡检
     */
    public static final String CHART_PATROL = "/m/v1/chart/patrol/today";
    /**
     * 近七天巡视
     */
    public static final String CHART_SEVEN_PATROL = "/m/v1/chart/patrol/currently";
}
