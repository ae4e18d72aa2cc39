/*
 * Holds the relative paths of the message endpoints; request classes append one to
 * SystemConfig.SERVER_URL and pass the result through wrapUrl.
 */
package com.mimevex.wireless.a.business.message.net;

/**
 * Description: 消息接口地址配置类
 * <p>
 */
public class MessageServerConfig {

    public static final String MESSAGE_SUMMARY_URL = "/m/v1/message/summary";
    /**
     * 消息查询
     */
    public static final String MESSAGE_QUERY_URL = "/m/v1/message/query";
    /**
     * 消息查询
     */
    public static final String MESSAGE_QUERY_URL2 = "/m/v2/message/query";

    /**
     * The query version that MessageQueryRequest builds its address from.
     */
    public static final String MESSAGE_QUERY_URL3 = "/m/v3/message/query";
    /**
     * 消息已读
     */
    public static final String MESSAGE_READ_URL = "/m/v1/message/read";

    /**
     * 删除消息
     */
    public static final String MESSAGE_DEL_ALL_URL = "/m/v1/message/delete";

    /**
     * 全部消息已读
     */
    public static final String MESSAGE_READ_ALL_URL = "/m/v1/message/readall";

    /**
     * 项目消息数量
     */
    public static final String MESSAGE_PROJECT_URL = "/m/v1/message/amount";
}
