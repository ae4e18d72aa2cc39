/*
 * Plain data holders for the work-order chart payloads. Their public fields are boxed types, so
 * any field left unassigned stays null.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

public class NetChartBaseEntity {


    /** 七日数据 */
    public static class SevenCurrently {

        public Long date;
        public Integer finishedAmount;
        public Integer newAmount;
    }

    /** 当日数据 */
    public static class WorkOrderOfToday {

        public Integer all;
        public Integer finish;
        public Integer type;
    }

    /** 工单 */
    public static class WorkOrderTotal {

        public Integer allAmount;
        public Integer finishedAmount;
    }

    /** 工单 */
    public static class MonthTotal {

        /**
         * Has the same two fields as WorkOrderTotal but is a separate type, used as the payload
         * element of ChartWoMonthResponse.
         */
        public Integer allAmount;
        public Integer finishedAmount;
    }
}
