package com.mimevex.wireless.a.common.entity;

/**
 * 描述：应用状态常量
 */
public class AppStatusConstant {
    /**
     * 强行关闭
     */
    public static final int STATUS_FORCE_KILLED = -1;
    /**
     * 正常
     */
    public static final int STATUS_NORMAL = 2;
    /**
     * intent 标识
     */
    public static final String KEY_HOME_ACTION = "key_home_action";
    /**
     * 回到主页面
     */
    public static final int ACTION_BACK_TO_HOME = 0;
    /**
     * 重新启动到手机首页面
     */
    public static final int ACTION_RESTART_APP = 1;
}
