/*
 * Maps patrol task states to their numeric codes. The codes do not follow declaration order, so
 * use getIndex rather than ordinal().
 */
package com.mimevex.wireless.a.business.patrol.bean;

/**
 * 巡检任务状态
 * 【0未开始；3进行中；5已完成；4已延期；6不完成；8待巡检】
 */
public enum EPatrolStatus {
    NOT_START(0),
    PROCESSING(3),
    COMPLETED(5),
    DELAY(4),
    INCOMPLETE(6),
    MAKE_INSPECTION(8);

    private final int index;

    EPatrolStatus(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
