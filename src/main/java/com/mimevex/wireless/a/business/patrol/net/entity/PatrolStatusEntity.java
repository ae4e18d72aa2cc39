/*
 * Execution state of one patrol task as a tree: task, then spots, then each spot's equipment, each
 * with its own finished flag. deleted is a primitive, so it reads false unless set.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import java.util.List;

/**
 * 巡检任务执行状态，/m/v3/patrol/status 返回的一行
 */
public class PatrolStatusEntity {
    public Long patrolTaskId;
    //后台是否已删除
    public boolean deleted;
    //任务状态 0未开始 1已开始 2已经提交
    public Integer status;
    public List<PatrolSpot> patrolSpots;

    public static class PatrolSpot {
        public Long patrolSpotId;
        //是否执行
        public Boolean finished;
        //谁执行
        public String handler;
        public List<Equipment> equipments;
    }

    public static class Equipment {
        public Long eqId;
        public Boolean finished;
    }
}
