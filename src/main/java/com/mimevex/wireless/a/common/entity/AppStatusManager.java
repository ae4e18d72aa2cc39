package com.mimevex.wireless.a.common.entity;

/**
 * 描述：应用状态管理
 * <p>
 * The status lives in the process: it starts as {@link AppStatusConstant#STATUS_FORCE_KILLED}
 * and the application sets {@link AppStatusConstant#STATUS_NORMAL} once it has started. A screen
 * that the system restores after killing the process sees the first value and restarts the app.
 */
public class AppStatusManager {

    /**
     * Created when the class loads, so there is exactly one status per process.
     */
    private static final AppStatusManager instance = new AppStatusManager();

    /**
     * Held only in memory, so a recreated process starts again at this value.
     */
    private int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
