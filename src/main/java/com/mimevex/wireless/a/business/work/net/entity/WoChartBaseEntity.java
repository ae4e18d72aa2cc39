/*
 * Declares the two record shapes inside the chart reply: per-type counts for today, and new and
 * finished work order amounts per date. Boxed fields can hold null.
 */
package com.mimevex.wireless.a.business.work.net.entity;

public class WoChartBaseEntity {


//    {
//        "type":1,
//        "count1":367,
//        "count2":226
//    }

    public static class CountOfToday{
        public Integer type;
        public Integer count1;
        public Integer count2;
    }
    public static class WorkOrderCurrently{
        public Long date;
        public Integer newAmount;
        public Integer finishedAmount;
    }
}
