/*
 * Holds one row of summary statistics: finished and unfinished counts, project, service type and
 * time keys, and separate patrol counters, all as nullable boxed numbers.
 */
package com.mimevex.wireless.a.business.chart.bean;

import java.io.Serializable;

/**
 * 汇总统计bean
 */
public class ChartGeneralBean implements Serializable {

    public Integer finished;
    public String projectName;
    public Long projectId;
    public Integer unfinished;
    public String serviceTypeName;
    public Long serviceTypeId;
    public Long time;

    /********巡检统计********/
    public Integer completed;
    public Integer delay;

    public Integer unbegin;
    public Integer inprogress;
    public Integer incompleted;
    public Integer additional;
    public Integer cancel;
}
