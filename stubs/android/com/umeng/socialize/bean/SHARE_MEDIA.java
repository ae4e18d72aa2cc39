// Stand-in for Umeng share (com.umeng.socialize, not served): the platforms a share board offers.
package com.umeng.socialize.bean;

/**
 * Only three platforms in this stub; Umeng's enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    QQ("QQ"),
    DINGTALK("钉钉");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
