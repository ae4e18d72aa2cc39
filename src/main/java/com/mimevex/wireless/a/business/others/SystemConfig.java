package com.mimevex.wireless.a.business.others;

/**
 * 系统配置
 */
public class SystemConfig {

    /**
     * 服务器地址: 登录界面"修改服务器"时设置并保存在 UserPrefs.Server_URL 中, 程序启动时由 FMAPP 读回。
     * 每个请求的地址都以它开头。
     */
    public static String SERVER_URL = "";
}
