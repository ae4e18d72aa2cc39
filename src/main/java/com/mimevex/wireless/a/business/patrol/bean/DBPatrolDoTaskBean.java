/*
 * Extends the stored patrol task with a tree of lightweight references: each spot holds its sort
 * order, ids, content items and equipment, and each equipment item again holds content items, so
 * contentSimple serves both levels.
 */
package com.mimevex.wireless.a.business.patrol.bean;

import com.mimevex.wireless.a.common.db.DBPatrolDoTask;

import java.util.List;

public class DBPatrolDoTaskBean extends DBPatrolDoTask {
    public List<SpotSimple> spots;
    public static class SpotSimple{
        public Integer sort;
        public Long spotId;
        public Long patrolSpotId;
        public List<contentSimple> contents;
        public List<EquSimple> equipments;
    }
    public static class contentSimple{
        public Long contentId;
        public Long contentResultId;
        public Integer sort;
    }
    public static class EquSimple {
        public Integer sort;
        public Long eqId;
        public List<contentSimple> contents;
    }
}
