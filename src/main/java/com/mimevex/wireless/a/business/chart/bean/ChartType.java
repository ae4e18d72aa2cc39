/*
 * Lists the three statistic kinds that select an adapter's counting mode.
 */
package com.mimevex.wireless.a.business.chart.bean;

/**
 * 工作，巡检，计划类型
 */
public enum ChartType {
    WORK,
    PATROL,
    PLAN
}
