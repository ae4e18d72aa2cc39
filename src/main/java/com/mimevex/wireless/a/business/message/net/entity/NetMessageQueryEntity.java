/*
 * Describes a message list query and the two reply shapes it can get back. One is a bare list of
 * saved push entries; the other is a page block plus those entries.
 */
package com.mimevex.wireless.a.business.message.net.entity;

import com.mimevex.wireless.a.business.message.net.MessageServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * Description: 消息查询内容
 *
 */
public class NetMessageQueryEntity {

    public static final int UN_READ = 0;
    public static final int READED = 1;
    public static final int ALL = 2;

    public static class MessageQueryRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + MessageServerConfig.MESSAGE_QUERY_URL3);
        }

        public Integer type;
        public Integer read;
        public NetPage.NetPageRequest page;
        /**
         * 创建开始时间
         */
        public Long timeStart;
        /**
         * 创建结束时间
         */
        public Long timeEnd;

        /**
         * Sets only page and type. read, timeStart, timeEnd and lastRequestTime stay null until
         * the caller assigns them. For example, new MessageQueryRequest(1, 20, 0) fills page with
         * pageNumber 1 and pageSize 20 and sets type to 0.
         */
        public MessageQueryRequest(int pageNumber, int pageSize, int type) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
            this.type = type;
        }

        public Long lastRequestTime;
    }

    /**
     * Inner and non-static, so an instance needs an enclosing NetMessageQueryEntity; it is the
     * reply class handed over by requestMessageList.
     */
    public class NetMessageQueryResponse extends BaseResponse<List<PushEntity.SavePushInfo>> {

    }

    public class NetMessageQueryResponse2 extends BaseResponse<MsgListResponseData> {

    }

    /**
     * Data of NetMessageQueryResponse2: page describes the returned page and contents holds its
     * entries.
     */
    public static class MsgListResponseData {
        public NetPage.NetPageResponse page;
        public List<PushEntity.SavePushInfo> contents;
    }

}
