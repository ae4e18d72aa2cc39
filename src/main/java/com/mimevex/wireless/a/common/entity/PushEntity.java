/*
 * Holds the push-message type codes, a serializable record for a stored push message, and a helper
 * that pairs four of the type codes with display labels from a string array resource. The int
 * codes are what SavePushInfo.type holds and what serve as keys in the label map.
 */
package com.mimevex.wireless.a.common.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * description：推送相关实体类
 */
public class PushEntity {
    //推送类型
    public static final int PUSH_ALL_TYPE = 0;
    public static final int PUSH_WORK_ORDER = 1;//工单
    public static final int PUSH_PATROL = 2;//巡检
    public static final int PUSH_SCHEDULE_MAINTAIN = 3;//计划性维护
    public static final int PUSH_ASSET = 4;//资产
    public static final int PUSH_DEMAND = 5;//需求
    public static final int PUSH_MATERIAL = 6;//物资
    public static final int PUSH_CONTRACT = 7;//合同
    public static final int PUSH_SMART_OPERATION = 8;//智能操作
    public static final int PUSH_INSPECTION = 9;//保养
    public static final int PUSH_AFFCHE = 100;        // 公告

    /**
     * 状态 作用于数据库
     *
     */
    public static class SavePushInfo implements Serializable {

        /**
         * Kept fixed so that Java serialization still accepts previously serialized SavePushInfo
         * objects after compatible field changes.
         */
        private static final long serialVersionUID = -3575261034949654530L;

        public Long id;//唯一识别ID

        public String title;//公告标题（推送信息标题）
        public String content;//公告内容（推送信息内容）
        public Long time;//公告发送时间
        public Long date;//统一根据date来排序
        public Long usrId;

        public Integer type;//推送消息类型
        public Long woId;//工单id
        public Integer woStatus;//工单状态
        public Long patrolId;//巡检id
        public Long pmId;//保养id
        public Long assetId;//资产id
        public Long contractId;//合同id
        public Long inspectionId;//智能操作id
        public Long requirementId;//需求id
        public Integer contractStatus;//合同状态
        public Long projectId;//项目id
        public Long inventoryId;//物资id
        public Long reservationId;//预约id
        public Long todoId;//预约提醒id
        public Long bulletinId;
        public Long warehouseId;

        public Boolean read;//消息内容是否已读

        //返回消息ID
        public Long msgId;

        public boolean isLongClick;//是否长按
        public boolean isUpdated;//数据更新
        public boolean isSelected;//是否选中


        /**
         * Boxed flags that start as false, unlike read, which stays null until it is set. The
         * primitive flags above also default to false.
         */
        public Boolean isReaded = false;//消息内容是否已读
        public Boolean isDeleted = false;//消息内容是否已删除
    }

    /**
     * Returns a LinkedHashMap, so iteration follows insertion order: work order, patrol, scheduled
     * maintenance, asset. Labels are taken by position from R.array.my_push_info_label_stat, so
     * its first four entries must follow that order; with fewer than four entries an
     * ArrayIndexOutOfBoundsException is thrown. Other codes, such as PUSH_ALL_TYPE or PUSH_DEMAND,
     * get no entry.
     */
    public static Map<Integer, String> getPushInfoTypeMap(Context mContext) {
        Map<Integer, String> pushTypeMap = new LinkedHashMap<>();
        String[] pushTypeArray = mContext.getResources()
                .getStringArray(R.array.my_push_info_label_stat);
        pushTypeMap.put(PUSH_WORK_ORDER, pushTypeArray[0]);
        pushTypeMap.put(PUSH_PATROL, pushTypeArray[1]);
        pushTypeMap.put(PUSH_SCHEDULE_MAINTAIN, pushTypeArray[2]);
        pushTypeMap.put(PUSH_ASSET, pushTypeArray[3]);
        return pushTypeMap;
    }
}
