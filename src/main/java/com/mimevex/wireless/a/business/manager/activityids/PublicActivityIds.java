/*
 * Ids for the public information module: home 14000, equal to HomeIdsConfig.START_PUBLIC, and five
 * second-level entries from 14100 to 14104.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 *
 * <p/>
 * Explain: 公共信息
 * <p/>
 */

public class PublicActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 14000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 14100;
    public static final int SECOND_ID_PHOTO = 14100;//公共信息一照通
    public static final int SECOND_ID_PHONE = 14101;//公共电话
    public static final int SECOND_ID_PASSWD = 14102;//更换密码
    public static final int SECOND_ID_DOWNLOAD = 14103;//离线包下载
    /**
     * END shares 14104 with FEEDBACK, so the inclusive range ends on the feedback entry; adding an
     * entry means moving END too.
     */
    public static final int SECOND_ID_END = 14104;//意见反馈

    public static final int SECOND_ID_FEEDBACK = 14104;//意见反馈

    private static PublicActivityIds activityIds = null;

    private PublicActivityIds() {

    }

    public static PublicActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new PublicActivityIds();
        }
        return activityIds;
    }

}
