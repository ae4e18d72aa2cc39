/*
 * Describes the patrol task info payload returned by NetPatrolTaskInfoEntity. It carries
 * task-level times and counts, plus spots that each hold their location, summary flags and
 * equipment list. Boxed fields stay null when absent, while readonly and the has-flags are
 * primitives that default to false.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检任务详情
 */

public class PatrolTaskInfoEntity implements Serializable{
    /**
     * 巡检任务id
     */
    public Long patrolTaskId;
    /**
     * 巡检周期
     */
    public String period;
    /**
     * 巡检工程师or巡检人员名
     */
    public String laborer;
    /**
     * 巡检点数量
     */
    public Integer spotNumber;
    /**
     * 预计开始时间
     */
    public Long dueStartDateTime;
    /**
     * 预计结束时间
     */
    public Long dueEndDateTime;
    /**
     * 实际开始时间
     */
    public Long actualStartDateTime;
    /**
     * 实际结束时间
     */
    public Long actualEndDateTime;
    /**
     * Null until filled. Each SpotsBean reuses
     * NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition for its location.
     */
    public List<SpotsBean> spots;
    /**
     * 正常数量
     */
    public Integer normalNumber;
    /**
     * 异常数量
     */
    public Integer exceptionNumber;
    /**
     * 漏检数量
     */
    public Integer leakNumber;
    /**
     * 维修数量
     */
    public Integer repairNumber;

    /**
     * 是否只读
     */
    public boolean readonly;

    /**
     * synthesized, equipments and locationDetail are not initialized, so any of them may be null
     * and need a check before use.
     */
    public static class SpotsBean implements Serializable{
        /**
         * 巡检任务点id
         */
        public Long patrolTaskSpotId;
        /**
         * 巡检点名称
         */
        public String name;
        /**
         * 巡检点Id
         */
        public Long spotId;
        /**
         * 位置信息
         */
        public NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition locationDetail;
        /**
         * 巡检综合信息
         */
        public SynthesizedBean synthesized;
        /**
         * 巡检设备信息
         */
        public List<EquipementsBean> equipments;

    }

    /**
     * Three summary flags for a spot, each reading false when the payload omits it.
     */
    public static class SynthesizedBean implements Serializable{
        /**
         * 是否有工单
         */
        public boolean hasOrder;
        /**
         * 是否有异常
         */
        public boolean hasException;
        /**
         * 是否有遗留
         */
        public boolean hasLeak;
    }

    /**
     * The per-equipment flags mirror those of SynthesizedBean. exceptionStatus is boxed and uses
     * the same codes as DetailPatrolTaskEquipments.exceptionStatus.
     */
    public static class EquipementsBean implements Serializable{
        /**
         * 设备id
         */
        public Long eqId;
        /**
         * 设备名称
         */
        public String name;
        /**
         * 设备编号
         */
        public String code;
        /**
         * 系统类型
         */
        public String sysType;
        /**
         * 是否有工单
         */
        public boolean hasOrder;
        /**
         * 是否有遗留
         */
        public boolean hasLeak;
        /**
         * 是否有异常
         */
        public boolean hasException;
        /**
         * 异常状态 【0已确认、1停机、2开机、3维修中、4报废】
         */
        public Integer exceptionStatus;
    }
}
