/*
 * Builds the bulk read and delete requests for messages, whose type field takes a category code.
 * getDelType converts a PushEntity push type into one of the DEL_TYPE codes listed below. Both
 * request classes form their address from SystemConfig.SERVER_URL and a path from
 * MessageServerConfig.
 */
package com.mimevex.wireless.a.business.message.net.entity;

import com.mimevex.wireless.a.business.message.net.MessageServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.List;

/**
 * Description: 操作全部消息实体
 */
public class NetMessageAllOptEntity {

    //0全部,1工单,2巡检,3 ppm，4资产,5需求,6库存 7合同 8智能运维,9综合巡检,100公告
    public static final int DEL_TYPE_ALL = 0;
    public static final int DEL_TYPE_WO = 1;
    public static final int DEL_TYPE_PATROL = 2;
    public static final int DEL_TYPE_PPM = 3;
    public static final int DEL_TYPE_ASSET = 4;
    public static final int DEL_TYPE_DEMAND = 5;
    public static final int DEL_TYPE_INVENTORY = 6;
    public static final int DEL_TYPE_CONTRACT = 7;
    public static final int DEL_TYPE_SMART_OPERATE = 8;
    public static final int DEL_TYPE_INSPECTION = 9;
    public static final int DEL_TYPE_AFFICHE = 100;

    /**
     * Returns -1 for null, the matching category code for the ten push types listed, and
     * DEL_TYPE_ALL for any other value. For example, PushEntity.PUSH_MATERIAL gives 6, while an
     * unlisted type gives 0, the code for all categories.
     */
    public static int getDelType(Integer messageType) {
        // The null check is needed because the switch unboxes the Integer and would throw a
        // NullPointerException on null.
        if (messageType != null) {
            int delType;
            // Case labels must be compile-time constants, so each PushEntity value used here is a
            // constant int.
            switch (messageType) {
                case PushEntity.PUSH_WORK_ORDER:
                    delType = DEL_TYPE_WO;
                    break;
                case PushEntity.PUSH_PATROL:
                    delType = DEL_TYPE_PATROL;
                    break;
                case PushEntity.PUSH_SCHEDULE_MAINTAIN:
                    delType = DEL_TYPE_PPM;
                    break;
                case PushEntity.PUSH_ASSET:
                    delType = DEL_TYPE_ASSET;
                    break;
                case PushEntity.PUSH_DEMAND:
                    delType = DEL_TYPE_DEMAND;
                    break;
                case PushEntity.PUSH_MATERIAL:
                    delType = DEL_TYPE_INVENTORY;
                    break;
                case PushEntity.PUSH_CONTRACT:
                    delType = DEL_TYPE_CONTRACT;
                    break;
                case PushEntity.PUSH_SMART_OPERATION:
                    delType = DEL_TYPE_SMART_OPERATE;
                    break;
                case PushEntity.PUSH_INSPECTION:
                    delType = DEL_TYPE_INSPECTION;
                    break;
                case PushEntity.PUSH_AFFCHE:
                    delType = DEL_TYPE_AFFICHE;
                    break;
                default:
                    delType = DEL_TYPE_ALL;
                    break;
            }
            return delType;
        }
        return -1;
    }

    /**
     * Marks every message of one category as read. It points at the read-all path, not the
     * single-message read path.
     */
    public static class MessageReadRequest extends BaseRequest {

        /**
         * type : 0
         */
        public Integer type;

        /**
         * Joins the server base with the read-all path and passes the result through the inherited
         * wrapUrl.
         */
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + MessageServerConfig.MESSAGE_READ_ALL_URL);
        }
    }

    /**
     * Deletes messages: messages holds their ids and type holds a category code from the constants
     * above.
     */
    public static class MessageDelRequest extends BaseRequest {

        /**
         * messages : []
         * type : 0
         */

        public List<Long> messages;
        /**
         * Takes a category code such as DEL_TYPE_WO; it stays null unless set.
         */
        public Integer type;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + MessageServerConfig.MESSAGE_DEL_ALL_URL);
        }

    }

}
