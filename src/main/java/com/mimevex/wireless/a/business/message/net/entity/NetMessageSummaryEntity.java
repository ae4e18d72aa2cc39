/*
 * Defines the request and response shapes for the home page message summary. The request names the
 * message types and an amount per type, and the response holds one MsgSummary per type with its
 * latest contents. getDefaultValue supplies the fixed list of types the home page asks for.
 */
package com.mimevex.wireless.a.business.message.net.entity;

import com.mimevex.wireless.a.business.message.net.MessageServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 首页消息摘要: 每类消息的最新几条
 */
public class NetMessageSummaryEntity {

    /**
     * 每类消息取几条
     */
    public static final int DEFAULT_MSG_AMOUNT = 3;

    /**
     * 首页显示的消息类型: 工单 1, 巡检 2, 计划性维护 3, 资产 4, 需求 5, 库存 6, 合同 7, 运营 8, 巡查 9, 公告 100
     */
    public static Collection<Integer> getDefaultValue() {
        // Arrays.asList returns a fixed-size list. Callers may read or replace entries, but adding
        // or removing throws UnsupportedOperationException, so copy the list before changing its
        // length.
        return Arrays.asList(PushEntity.PUSH_WORK_ORDER, PushEntity.PUSH_PATROL, PushEntity.PUSH_SCHEDULE_MAINTAIN,
                PushEntity.PUSH_ASSET, PushEntity.PUSH_DEMAND, PushEntity.PUSH_MATERIAL, PushEntity.PUSH_CONTRACT,
                PushEntity.PUSH_SMART_OPERATION, PushEntity.PUSH_INSPECTION, PushEntity.PUSH_AFFCHE);
    }

    public static class NetMessageSummaryRequest extends BaseRequest {
        /**
         * Empty by default; callers fill it with the types to request.
         */
        public List<Integer> type = new ArrayList<>();
        /**
         * Null unless set by the caller.
         */
        public Integer amount;

        @Override
        public String getUrl() {
            // The server address is read on every call, so it follows the value FMAPP loads into
            // SystemConfig at startup.
            return wrapUrl(SystemConfig.SERVER_URL + MessageServerConfig.MESSAGE_SUMMARY_URL);
        }
    }

    public static class NetMessageSummaryResponse extends BaseResponse<List<MsgSummary>> {
    }

    /**
     * 一类消息及其最新的几条
     */
    public static class MsgSummary {
        public Integer type;
        public List<PushEntity.SavePushInfo> contents;
    }
}
