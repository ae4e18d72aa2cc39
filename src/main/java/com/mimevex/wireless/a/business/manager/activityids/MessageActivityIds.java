/*
 * Ids for the message module: home 16000, equal to HomeIdsConfig.START_MESSAGE, with one
 * second-level entry and one lazily created shared instance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 *
 * <p/>
 * Explain: 消息列表页面的二级id
 * <p/>
 */

public class MessageActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 16000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 16100;
    /**
     * Query is the only entry, so START, QUERY and END all hold 16100.
     */
    public static final int SECOND_ID_QUERY = 16100;


    public static final int SECOND_ID_END = 16100;


    private static MessageActivityIds activityIds = null;

    private MessageActivityIds() {

    }

    public static MessageActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new MessageActivityIds();
        }
        return activityIds;
    }

}
