/*
 * Models the patrol task detail exchange. NetQueryPatrolTaskDetailRequest sends a task id to the
 * v1 info path, and the response body is a DetailPatrolTask. That task lists DetailPatrolTaskSpot
 * entries, and each spot nests its location, a synthesized summary of items and work orders, and
 * the equipment to inspect. Each piece of equipment reuses DetailPatrolTaskItem for its own item
 * lists. The constants and the ContentStatus enum name the integer status and result codes these
 * objects carry.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求巡检任务详情的数据
 *
 */
public class NetQueryPatrolTaskDetailEntity {
    /**
     * 请求巡检任务详情请求参数实体
     */
    public static class NetQueryPatrolTaskDetailRequest extends BaseRequest{

        /**
         * Holds the task id under the name postId; the constructor copies its argument here
         * unchanged.
         */
        public long postId;

        public NetQueryPatrolTaskDetailRequest(long id) {
            this.postId = id;
        }

        @Override
        public String getUrl() {
            // Targets the v1 info path. NetPatrolTaskInfoEntity's request targets the v2 path and
            // uses a field named patrolTaskId instead.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/patrol/tasks/info");
        }

    }

    /**
     * 巡检指令，0表示为设定为巡检指令
     */
    public static final long PATROL_COMMAND = 0l;
    /**
     * 巡检设备状态，停机
     */
    public static final int PATROL_TASK_EQUIP_STAT_STOP = 1;
    /**
     * 巡检设备状态，开机
     */
    public static final int PATROL_TASK_EQUIP_STAT_USING = 2;
    /**
     * 巡检设备状态，维修中
     */
    public static final int PATROL_TASK_EQUIP_STAT_REPAIRING = 3;
    /**
     * 巡检设备状态，报废
     */
    public static final int PATROL_TASK_EQUIP_STAT_USELESS = 4;
    /**设备状态：未设置*/
    public static final int PATROL_TASK_EQUIP_STAT_IDE = 0;

    /**
     * 巡检项结果：0 未确认
     */
    public static final int PATROL_OPERATION_TYPE_0 = 0;
    /**
     * 巡检项结果：1 正常
     * 同时对应 1 异常
     */
    public static final int PATROL_OPERATION_TYPE_1 = 1;


    /** 巡检内容状态 */
    public enum ContentStatus{
        /** 正常， */
        STATUS_NORMAL,
        /** 异常， */
        STATUS_ABNORMAL,
        /** 漏检 */
        STATUS_MISS,
        /** 补录 */
        STATUS_ADD,
        /** 异常已处理 */
        STATUS_ABNORMAL_HANDLED,
    }

    /**
     * 请求的数据
     */
    public class NetQueryPatrolTaskDetailResponse extends BaseResponse<DetailPatrolTask> {
    }

    /**
     * 巡检任务详情body实体
     */
    public static class DetailPatrolTask implements Serializable{
        /**
         * Fixed so that serialized instances stay readable across builds while the field layout
         * stays compatible; change it only when that compatibility is meant to break.
         */
        private static final long serialVersionUID = 1964582814859495898L;
        public Long patrolTaskId;//巡检任务唯一标识
        /**
         * The times in this class are boxed Longs, so a time the server leaves out stays null
         * rather than 0, and callers must null-check before unboxing.
         */
        public Long dueStartDateTime;//预计开始时间
        public Long dueEndDateTime;//预计结束时间
        public String patrolTaskName;//巡检任务名称
        public Long actualStartDateTime;//实际开始时间
        public Long actualEndDateTime;//实际结束时间
        public String laborer;//巡检人
        /**
         * The counts are boxed Integers as well, so each count may be null instead of 0.
         */
        public Integer spotNumber;//巡检点数量
        public Integer normalNumber;//巡检内容正常数量
        public Integer exceptionNumber;//异常数量
        public Integer leakNumber;//漏检数量
        public Integer repairNumber;//需要维修数量
        public String period;//巡检周期
        /**
         * Codes: 0 for a random patrol and 1 for a planned one.
         */
        public Integer taskType;//巡检任务类型：0随机巡检，1计划巡检
        /**
         * Not initialized, so it is null until the received data fills it, unlike the lists inside
         * DetailPatrolTaskSpot.
         */
        public List<DetailPatrolTaskSpot> spots;//巡检点


    }

    /**
     * One spot within a task detail. Its spot, location, summary and equipment list start as
     * non-null defaults, so a freshly built spot can be dereferenced at once; only the boxed
     * status, times and counts start null. Codes 1 to 4 in status line up with the
     * PATROL_TASK_EQUIP_STAT constants.
     */
    public static class DetailPatrolTaskSpot implements Serializable{
        private static final long serialVersionUID = -6983143885099524638L;
        /** 巡检点信息 */
        public PatrolTaskEntity.Spot spot = new PatrolTaskEntity.Spot();
        /** 巡检点位置信息 */
        public DetailPatrolTaskPosition locationDetail = new DetailPatrolTaskPosition();
        /**
         * 【0已确认；1已停机；2已开机；3维修中；4报废】对于任务
         */
        public Integer status;
        /** 巡检元素的汇总数据 */
        public DetailPatrolTaskSynthesized synthesized = new DetailPatrolTaskSynthesized();
        /** 巡检点下所有需要巡检的设备 */
        public List<DetailPatrolTaskEquipments> equipments = new ArrayList<DetailPatrolTaskEquipments>();
        /**巡检点开始时间*/
        public Long startDateTime;
        /**巡检点结束时间*/
        public Long endDateTime;
        /**巡检异常次数*/
        public Integer exceptionNumber;
        /**巡检漏检次数*/
        public Integer leakNumber;
        /**巡检维修次数*/
        public Integer repairNumber;
    }
    /**
     * Summary of a spot's inspection items and their work orders. Both lists start null and are
     * set only from the received data.
     */
    public static class DetailPatrolTaskSynthesized implements Serializable{

        private static final long serialVersionUID = 4018237816955644649L;
        public List<DetailPatrolTaskItem> synthesizedContents;
        /** 巡检项对应的工单汇总信息 */
        public List<NetWorkJobBaseEntity.SimpleWorkOrder> synthesizedOrders;
    }
    /**
     * Location ids are primitive longs, so an id the payload omits reads as 0 instead of null.
     * PatrolTaskEntity.Location uses boxed Longs for the same ids.
     */
    public static class DetailPatrolTaskPosition implements Serializable{

        private static final long serialVersionUID = 6557352981853096921L;
        /** 位置所在的项目Id */
        public long cityId;
        /** 巡检创建者所在的组织id */
        public long siteId;
        /** 巡检创建者所在的建筑id */
        public long buildingId;
        /** 巡检创建者所在的楼层id */
        public long floorId;
        /** 巡检创建者所在的房间id */
        public long roomId;
    }

    /**
     * 巡检点巡检项的实体
     */
    public static class DetailPatrolTaskItem implements Serializable{

        /**
         * Only imageIds starts non-null, as an empty list. Every other field is boxed and stays
         * null when absent, so each of isException, processed and status needs a null check before
         * unboxing.
         */
        private static final long serialVersionUID = 3855471240550018903L;
        /** 巡检项对应的图片id列表 */
        public List<Long> imageIds = new ArrayList<Long>();
        /** 巡检项Id */
        public Long contentId;
        /** 巡检点巡检结果Id 用于异常处理接口*/
        public Long patrolTaskSpotResultId;
        /** 巡检项 */
        public String content;
        /** 是否是异常 */
        public Boolean isException;
        /** 是否处理异常*/
        public Boolean processed;
        /** 巡检项备注 */
        public String comment;
        /** 巡检结果 */
        public String result;
        /** 巡检点巡检状态*/
        public Integer status;
        /** 巡检项的巡检时间*/
        public Long operationTime;
        /** 巡检项的巡检人*/
        public String operator;
        /**巡检项 结果类型到底是选择项，还是输入项 -1选择项 其他 输入项*/
        public Integer operationType;
    }
    /**
     * 巡检点某一个设备的实体
     */
    public static class DetailPatrolTaskEquipments implements Serializable{

        /**
         * eqId is a primitive long and reads 0 when absent. Codes 1 to 4 in exceptionStatus match
         * the PATROL_TASK_EQUIP_STAT constants. The three lists start null.
         */
        private static final long serialVersionUID = -5299083490517840254L;
        /** 系统类型 */
        public String sysType;
        /** 设备名称 */
        public String name;
        /** 设备id */
        public long eqId;
        /** 系统名称 */
        public String systemName;
        /**
         * Equipment code; PatrolTaskInfoEntity.EquipementsBean documents the same field as the
         * equipment number.
         */
        public String code;
        /** 异常状态 【0已确认、1停机、2开机、3维修中、4报废】*/
        public Integer exceptionStatus;
        /** 异常描述，当exceptionStatus为0时，该属性为空 */
        public String exceptionDesc;
        /** 当前巡检设备的巡检项信息*/
        public List<DetailPatrolTaskItem> patrolTaskItemDetails;
        /** 巡检与设备关联的工单*/
        public List<NetWorkJobBaseEntity.SimpleWorkOrder> orders;
        /** 设备巡检项*/
        public List<DetailPatrolTaskItem> contents;
    }
    /**
     * Pairs an image id with its path; the primitive imageId reads 0 when absent.
     */
    public static class DetailPatrolTaskImage implements Serializable{

        private static final long serialVersionUID = -1306481214266796145L;

        /** 巡检项对应的图片id */
        public long imageId;

        /** 巡检项对应的图片路径 */
        public String imageUrl;
    }
}
