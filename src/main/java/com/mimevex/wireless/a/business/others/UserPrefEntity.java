/*
 * Keeps an in-memory copy of per-user, per-project, push and offline-data preferences in static
 * fields. update* methods reload those fields from FMAPP, and clr*Setting methods reset them. The
 * separate clr*SharePref methods reset the FMAPP side only. Each setter writes the static field
 * first and then passes the same value to FMAPP, or for the offline values to UserPrefs, so memory
 * and store agree only while writes go through these setters. Getters read only the static fields,
 * so updateAll or the matching update method must run before reads reflect stored values. Until
 * then, wrapped numbers read as -1, strings as null and booleans as false.
 */
package com.mimevex.wireless.a.business.others;

import com.mimevex.wireless.a.business.my.UserPrefs;

/**
 * All state is static, so every caller shares one copy whether or not it goes through getInstance;
 * the instance itself carries nothing.
 */
public class UserPrefEntity {

    /****************************************  本地用户信息  *****************************************/
    private static UserPrefEntity userPrefEntity = null;

    /**
     * Wrapped types let null mean "not loaded or cleared"; the numeric getters turn that null into
     * -1, while PROJECT_NAME is returned as null.
     */
    private static Long PROJECT_ID;
    private static String PROJECT_NAME;
    private static Integer PROJECT_TYPE;
    private static Integer PROJECT_MSG_NUM;
    private static Integer PROJECT_NEEDNFC;

    /* 使用引导 */
    private static boolean IS_USE_GUIDE;
    /* 是否删除超时的巡更任务 */
    private static boolean IS_TIME_OUT_PATROL;
    /* 是否提醒程序更新 */
    private static boolean IS_APP_UPDATE_TIP;

    private static boolean IS_APP_OPEN;

    private static Long USER_ID;
    private static Long USER_EMPLOYEE_ID;
    private static Integer USER_TYPE;
    private static String USER_NAME_PRE;
    private static String USER_NAME;
    private static String USER_PASSWORD;
    private static boolean IS_REMEMBER_PASSWORD;
    private static boolean IS_AUTO_LOGIN;
    /* 是否显示默认宫格 */
    private static boolean IS_SHOW_DEFAULT_GRID;

    /**
     * In memory these are cleared to null by clrPushInfoSetting, but clrPushInfoSharePref writes
     * "" on the FMAPP side, so the two clears leave different values.
     */
    private static String PUSH_USER_INFO;
    private static String PUSH_USER_INFO_PRE;
    private static boolean IS_PUSH_SETTING_ENABLED;

    /**
     * Unlike the other fields, the setters for these write through UserPrefs rather than FMAPP;
     * clrOutLineSetting resets the time to 0 and every flag to false.
     */
    private static long SYS_DATA_PRE_TIME;
    private static boolean SYS_DATA_DEVICE;
    private static boolean SYS_DATA_DEVICE_TYPE;
    private static boolean SYS_DATA_LOCATION;
    private static boolean SYS_DATA_ORG;
    private static boolean SYS_DATA_PRIORITY;
    private static boolean SYS_DATA_FLOW;
    private static boolean SYS_DATA_STYPE;
    private static boolean SYS_DATA_DTYPE;
    private static boolean SYS_DATA_EVALUTE;
    private static boolean SYS_DATA_REPOSITORYTYPE;

    private static boolean IS_NOTICE_SOUND_OPEN;
    private static boolean IS_NOTICE_VIBRATE_OPEN;
    private static boolean IS_NOTICE_LIGHT_OPEN;

    /**
     * A primitive, so getMsgSysDate yields 0 rather than -1 before loading or after a reset.
     */
    private static long MSG_SYS_TIME;
    private static Long AD_IMAGE_ID; // 广告图片id
    private static Long AD_IMAGE_TIME; // 广告时间

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private UserPrefEntity() {
    }

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static UserPrefEntity getInstance() {
        if (userPrefEntity == null) {
            userPrefEntity = new UserPrefEntity();
        }
        return userPrefEntity;
    }

    /**
     * Resets only the FMAPP-side values; the static fields keep their old contents until
     * clrAllSetting or the update methods run.
     */
    public static void clrAllSharePref() {
        clrUserSharePref();
        clrPushInfoSharePref();
        clrOutLineSharePref();
        clrMsgSysDatePref();
    }

    public static void clrMsgSysDatePref() {
        FMAPP.setMsgSysTime(0L);
    }

    /**
     * Mirrors clrOutLineSetting on the FMAPP side: the time goes to 0L and each of the eleven
     * flags to false.
     */
    public static void clrOutLineSharePref() {
        FMAPP.setSysDataPreTime(0L);
        FMAPP.setSysDataDevice(false);
        FMAPP.setSysDataDeviceType(false);
        FMAPP.setSysDataLocation(false);
        FMAPP.setSysDataOrg(false);
        FMAPP.setSysDataPriority(false);
        FMAPP.setSysDataFlow(false);
        FMAPP.setSysDataStype(false);
        FMAPP.setSysDataDtype(false);
        FMAPP.setSysDataEvalute(false);
        FMAPP.setSysDataRepositoryType(false);
    }

    public static void clrPushInfoSharePref() {
        FMAPP.setPushUserInfo("");
        FMAPP.setPushUserInfoPre("");
        FMAPP.setPushSettingEnabled(false);
    }

    /**
     * Order: the guide flag goes to false first, then project name, patrol, update-tip and open
     * flags, then login fields, then notice sound and vibrate; the notice light value is left as
     * it was.
     */
    public static void clrUserSharePref() {
        FMAPP.setUseGuide(false);

        exceptGuideSetting();
        clearUserSpSetting();

        FMAPP.setOpenNoticeSound(false);
        FMAPP.setOpenNoticeVibrate(false);
    }

    private static void exceptGuideSetting() {
        FMAPP.setCurProjectName("");
        FMAPP.setDelTimeOutPatrolTask(false);
        FMAPP.setAppUpdateTip(false);
        FMAPP.setAppOpen(false);
    }

    /**
     * -1 and "" serve as the cleared markers on the FMAPP side; -1 matches the fallback the
     * numeric getters use for a null field.
     */
    private static void clearUserSpSetting() {
        FMAPP.setUserId(-1L);
        FMAPP.setUserType(-1);
        FMAPP.setUserName("");
        FMAPP.setPreUserName("");
        FMAPP.setUserPassword("");
        FMAPP.setRememberPassword(false);
        FMAPP.setAutoLogin(false);
        FMAPP.setShowDefaultGrid(false);
    }

    /**
     * Memory-side counterpart of clrUserSharePref; IS_USE_GUIDE is set here and again inside
     * clrClassUserPreSetting, so it ends false either way.
     */
    public static void clrUserPerSetting() {
        IS_USE_GUIDE = false;
        clrClassUserPreSetting();
        IS_NOTICE_SOUND_OPEN = false;
        IS_NOTICE_VIBRATE_OPEN = false;
    }

    /**
     * Nulling the wrapped fields makes the getters fall back, e.g. getUserId returns -1
     * immediately after this runs.
     */
    private static void clrClassUserPreSetting() {
        PROJECT_ID = null;
        PROJECT_NAME = null;
        PROJECT_TYPE = null;
        PROJECT_MSG_NUM = null;
        IS_USE_GUIDE = false;
        IS_TIME_OUT_PATROL = false;
        IS_APP_UPDATE_TIP = false;
        IS_APP_OPEN = false;
        USER_ID = null;
        USER_EMPLOYEE_ID = null;
        USER_TYPE = null;
        USER_NAME_PRE = null;
        USER_NAME = null;
        USER_PASSWORD = null;
        IS_REMEMBER_PASSWORD = false;
        IS_AUTO_LOGIN = false;
        IS_SHOW_DEFAULT_GRID = false;
    }

    public static void clrPushInfoSetting() {
        PUSH_USER_INFO = null;
        PUSH_USER_INFO_PRE = null;
        IS_PUSH_SETTING_ENABLED = false;
    }

    /**
     * Zeroes the time and clears every offline flag in memory only; the UserPrefs values are
     * untouched.
     */
    public static void clrOutLineSetting() {
        SYS_DATA_PRE_TIME = 0;
        SYS_DATA_DEVICE = false;
        SYS_DATA_DEVICE_TYPE = false;
        SYS_DATA_LOCATION = false;
        SYS_DATA_ORG = false;
        SYS_DATA_PRIORITY = false;
        SYS_DATA_FLOW = false;
        SYS_DATA_STYPE = false;
        SYS_DATA_DTYPE = false;
        SYS_DATA_EVALUTE = false;
        SYS_DATA_REPOSITORYTYPE = false;
    }

    /**
     * Memory-side reset of all groups; run clrAllSharePref as well to clear the FMAPP side too.
     */
    public static void clrAllSetting() {
        clrUserPerSetting();
        clrPushInfoSetting();
        clrOutLineSetting();
        clrMsgSysTime();
    }

    private static void clrMsgSysTime() {
        MSG_SYS_TIME = 0;
    }

    /**
     * Copies project, guide, app, login and notice values from FMAPP, including PROJECT_NEEDNFC
     * and the notice light flag. Push and offline values are not read here; updateAll covers them.
     */
    public static void updateUserPrefEntity() {
        PROJECT_ID = FMAPP.getCurProjectId();
        PROJECT_NAME = FMAPP.getCurProjectName();
        PROJECT_TYPE = FMAPP.getCurProjectType();
        PROJECT_MSG_NUM = FMAPP.getCurProjectMsgNum();
        PROJECT_NEEDNFC = FMAPP.getCurProjectNeedNFC();

        IS_USE_GUIDE = FMAPP.isUseGuide();
        IS_TIME_OUT_PATROL = FMAPP.isTimeoutPatrol();
        IS_APP_UPDATE_TIP = FMAPP.isAppUpdateTip();
        IS_APP_OPEN = FMAPP.isAppOpen();

        USER_ID = FMAPP.getUserId_2();
        USER_EMPLOYEE_ID = FMAPP.getEmployeeId();
        USER_TYPE = FMAPP.getUserType();
        USER_NAME_PRE = FMAPP.getPreUserName();
        USER_NAME = FMAPP.getUserName();
        USER_PASSWORD = FMAPP.getUserPassword();
        IS_REMEMBER_PASSWORD = FMAPP.isRememberPassword();
        IS_AUTO_LOGIN = FMAPP.isAutoLogin();
        IS_SHOW_DEFAULT_GRID = FMAPP.isShowDefaultGrid();

        IS_NOTICE_SOUND_OPEN = FMAPP.isOpenNoticeSound();
        IS_NOTICE_VIBRATE_OPEN = FMAPP.isOpenNoticeVibrate();
        IS_NOTICE_LIGHT_OPEN = FMAPP.isOpenNoticeLight();
    }

    public static void updatePushInfoSetting() {
        PUSH_USER_INFO = FMAPP.getPushUserInfo();
        PUSH_USER_INFO_PRE = FMAPP.getPushUserInfoPre();
        IS_PUSH_SETTING_ENABLED = FMAPP.isPushSettingEnabled();
    }

    public static void updateOutLineSetting() {
        SYS_DATA_PRE_TIME = FMAPP.getSysDataPreTime();
        SYS_DATA_DEVICE = FMAPP.isSysDataDevice();
        SYS_DATA_DEVICE_TYPE = FMAPP.isSysDataDeviceType();
        SYS_DATA_LOCATION = FMAPP.isSysDataLocation();
        SYS_DATA_ORG = FMAPP.isSysDataOrg();
        SYS_DATA_PRIORITY = FMAPP.isSysDataPriority();
        SYS_DATA_FLOW = FMAPP.isSysDataFlow();
        SYS_DATA_STYPE = FMAPP.isSysDataStype();
        SYS_DATA_DTYPE = FMAPP.isSysDataDtype();
        SYS_DATA_EVALUTE = FMAPP.isSysDataEvalute();
        SYS_DATA_REPOSITORYTYPE = FMAPP.isSysDataRepositoryType();
    }

    /**
     * Reloads the three groups that have update methods; MSG_SYS_TIME and the welcome-image fields
     * are not refreshed by it.
     */
    public static void updateAll() {
        updateUserPrefEntity();
        updatePushInfoSetting();
        updateOutLineSetting();
    }

    public static Long getProjectId() {
        // The ternary unboxes PROJECT_ID and widens -1 to long, then boxes the result: null gives
        // -1L, and a stored 42L gives 42L.
        return PROJECT_ID != null ? PROJECT_ID : -1;
    }

    /**
     * Memory is written before FMAPP; a null argument is kept as null here and reads back as -1
     * through getProjectId.
     */
    public static void setProjectId(Long projectId) {
        PROJECT_ID = projectId;
        FMAPP.setCurProjectId(projectId);
    }

    /**
     * No fallback, so callers must handle null before loading or after a clear.
     */
    public static String getProjectName() {
        return PROJECT_NAME;
    }

    public static void setProjectName(String projectName) {
        PROJECT_NAME = projectName;
        FMAPP.setCurProjectName(projectName);
    }

    public static Integer getProjectType() {
        // Integer and int unify to int here, so null becomes -1 and any stored value is returned
        // unchanged.
        return PROJECT_TYPE != null ? PROJECT_TYPE : -1;
    }

    public static void setProjectType(Integer type) {
        PROJECT_TYPE = type;
        FMAPP.setCurProjectType(type);
    }

    public static Integer getProjectMsgNum() {
        return PROJECT_MSG_NUM != null ? PROJECT_MSG_NUM : -1;
    }

    public static void setProjectMsgNum(Integer projectMsgNum) {
        PROJECT_MSG_NUM = projectMsgNum;
        FMAPP.setCurProjectMsgNum(projectMsgNum);
    }

    public static Integer getProjectNeedNFC() {
        // PROJECT_NEEDNFC is loaded by updateUserPrefEntity but not nulled by
        // clrClassUserPreSetting, so it keeps its last value across that clear.
        return PROJECT_NEEDNFC != null ? PROJECT_NEEDNFC : -1;
    }

    public static void setProjectNeedNFC(Integer needNFC) {
        PROJECT_NEEDNFC = needNFC;
        FMAPP.setCurProjectNeedNFC(needNFC);
    }

    public static boolean isUseGuide() {
        return IS_USE_GUIDE;
    }

    public static void setIsUseGuide(boolean isUseGuide) {
        IS_USE_GUIDE = isUseGuide;
        FMAPP.setUseGuide(isUseGuide);
    }

    public static boolean isTimeOutPatrol() {
        return IS_TIME_OUT_PATROL;
    }

    /**
     * Stored on the FMAPP side through setDelTimeOutPatrolTask, the same value exceptGuideSetting
     * resets to false.
     */
    public static void setIsTimeOutPatrol(boolean isTimeOutPatrol) {
        IS_TIME_OUT_PATROL = isTimeOutPatrol;
        FMAPP.setDelTimeOutPatrolTask(isTimeOutPatrol);
    }

    public static boolean isAppUpdateTip() {
        return IS_APP_UPDATE_TIP;
    }

    public static void setIsAppUpdateTip(boolean isAppUpdateTip) {
        IS_APP_UPDATE_TIP = isAppUpdateTip;
        FMAPP.setAppUpdateTip(isAppUpdateTip);
    }

    public static boolean isAppOpen() {
        return IS_APP_OPEN;
    }

    public static void setIsAppOpen(boolean isAppOpen) {
        IS_APP_OPEN = isAppOpen;
        FMAPP.setAppOpen(isAppOpen);
    }

    public static Long getUserId() {
        return USER_ID != null ? USER_ID : -1;
    }

    public static void setUserId(Long userId) {
        USER_ID = userId;
        FMAPP.setUserId(userId);
    }

    public static Long getUserEmployeeId() {
        // The space in "- 1" is only formatting; the fallback is -1 like the other ids.
        return USER_EMPLOYEE_ID != null ? USER_EMPLOYEE_ID : - 1;
    }

    public static void setUserEmployeeId(Long userEmployeeId) {
        USER_EMPLOYEE_ID = userEmployeeId;
        FMAPP.setEmployeeId(userEmployeeId);
    }

    /**
     * The primitive parameter is autoboxed, so after any call AD_IMAGE_ID is non-null and
     * getWelcomeImageId returns -1 only before the first set.
     */
    public static void setWelcomImageId(long imageId) {
        AD_IMAGE_ID = imageId;
        FMAPP.setWelcomeImageID(imageId);
    }

    public static Long getWelcomeImageId() {
        return AD_IMAGE_ID != null ? AD_IMAGE_ID : -1;
    }

    /**
     * Records the value both in AD_IMAGE_TIME and through FMAPP.setWelcomeTime.
     */
    public static void setWelcomeTime(long adTime) {
        AD_IMAGE_TIME = adTime;
        FMAPP.setWelcomeTime(adTime);
    }

    /**
     * Falls back to -1 when unset, matching the -1 clearUserSpSetting writes on the FMAPP side.
     */
    public static Integer getUserType() {
        return USER_TYPE != null ? USER_TYPE : -1;
    }

    public static void setUserType(Integer userType) {
        USER_TYPE = userType;
        FMAPP.setUserType(userType);
    }

    public static String getUserNamePre() {
        // Returned as stored, possibly null; clearUserSpSetting writes "" for it on the FMAPP side
        // instead.
        return USER_NAME_PRE;
    }

    public static void setUserNamePre(String userNamePre) {
        USER_NAME_PRE = userNamePre;
        FMAPP.setPreUserName(userNamePre);
    }

    public static String getUserName() {
        return USER_NAME;
    }

    public static void setUserName(String userName) {
        USER_NAME = userName;
        FMAPP.setUserName(userName);
    }

    public static String getUserPassword() {
        return USER_PASSWORD;
    }

    public static void setUserPassword(String userPassword) {
        USER_PASSWORD = userPassword;
        FMAPP.setUserPassword(userPassword);
    }

    public static boolean isRememberPasswd() {
        return IS_REMEMBER_PASSWORD;
    }

    /**
     * Paired with setIsAutoLogin; both go to false in clearUserSpSetting and
     * clrClassUserPreSetting.
     */
    public static void setIsRememberPassword(boolean isRemember) {
        IS_REMEMBER_PASSWORD = isRemember;
        FMAPP.setRememberPassword(isRemember);
    }

    public static boolean isAutoLogin() {
        return IS_AUTO_LOGIN;
    }

    public static void setIsAutoLogin(boolean isAutoLogin) {
        IS_AUTO_LOGIN = isAutoLogin;
        FMAPP.setAutoLogin(isAutoLogin);
    }

    public static boolean isShowDefaultGrid() {
        return IS_SHOW_DEFAULT_GRID;
    }

    public static void setIsShowDefaultGrid(boolean isShowDefaultGrid) {
        IS_SHOW_DEFAULT_GRID = isShowDefaultGrid;
        FMAPP.setShowDefaultGrid(isShowDefaultGrid);
    }

    public static String getPushUserInfo() {
        return PUSH_USER_INFO;
    }

    /**
     * FMAPP receives exactly what is passed, including null.
     */
    public static void setPushUserInfo(String pushUserInfo) {
        PUSH_USER_INFO = pushUserInfo;
        FMAPP.setPushUserInfo(pushUserInfo);
    }

    public static String getPushUserInfoPre() {
        return PUSH_USER_INFO_PRE;
    }

    public static void setPushUserInfoPre(String pushUserInfoPre) {
        PUSH_USER_INFO_PRE = pushUserInfoPre;
        FMAPP.setPushUserInfoPre(pushUserInfoPre);
    }

    public static boolean isPushSettingEnabled() {
        return IS_PUSH_SETTING_ENABLED;
    }

    public static void setIsPushSettingEnabled(boolean isPushSettingEnabled) {
        IS_PUSH_SETTING_ENABLED = isPushSettingEnabled;
        FMAPP.setPushSettingEnabled(isPushSettingEnabled);
    }

    public static long getSysDataPreTime() {
        return SYS_DATA_PRE_TIME;
    }

    /**
     * Goes through UserPrefs.getPrefs with FMAPP.getContext() and is stored as a global long under
     * UserPrefs.SYS_DATA_PRE_TIME.
     */
    public static void setSysDataPreTime(long sysDataPreTime) {
        SYS_DATA_PRE_TIME = sysDataPreTime;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalLong(UserPrefs.SYS_DATA_PRE_TIME, sysDataPreTime);
    }

    public static boolean isSysDataDevice() {
        return SYS_DATA_DEVICE;
    }

    /**
     * Each offline flag setter follows this pattern: update the field, then store a global boolean
     * under the UserPrefs key of the same name.
     */
    public static void setSysDataDevice(boolean sysDataDevice) {
        SYS_DATA_DEVICE = sysDataDevice;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_DEVICE, sysDataDevice);
    }

    public static boolean isSysDataDeviceType() {
        return SYS_DATA_DEVICE_TYPE;
    }

    public static void setSysDataDeviceType(boolean sysDataDeviceType) {
        SYS_DATA_DEVICE_TYPE = sysDataDeviceType;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_DEVICE_TYPE, sysDataDeviceType);
    }

    public static boolean isSysDataLocation() {
        return SYS_DATA_LOCATION;
    }

    public static void setSysDataLocation(boolean sysDataLocation) {
        SYS_DATA_LOCATION = sysDataLocation;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_LOCATION, sysDataLocation);
    }

    public static boolean isSysDataOrg() {
        return SYS_DATA_ORG;
    }

    public static void setSysDataOrg(boolean sysDataOrg) {
        SYS_DATA_ORG = sysDataOrg;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_ORG, sysDataOrg);
    }

    public static boolean isSysDataPriority() {
        return SYS_DATA_PRIORITY;
    }

    public static void setSysDataPriority(boolean sysDataPriority) {
        SYS_DATA_PRIORITY = sysDataPriority;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_PRIORITY, sysDataPriority);
    }

    public static boolean isSysDataFlow() {
        return SYS_DATA_FLOW;
    }

    public static void setSysDataFlow(boolean sysDataFlow) {
        SYS_DATA_FLOW = sysDataFlow;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_FLOW, sysDataFlow);
    }

    public static boolean isSysDataStype() {
        return SYS_DATA_STYPE;
    }

    public static void setSysDataStype(boolean sysDataStype) {
        SYS_DATA_STYPE = sysDataStype;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_STYPE, sysDataStype);
    }

    public static boolean isSysDataDtype() {
        return SYS_DATA_DTYPE;
    }

    public static void setSysDataDtype(boolean sysDataDtype) {
        SYS_DATA_DTYPE = sysDataDtype;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_DTYPE, sysDataDtype);
    }

    public static boolean isSysDataEvalute() {
        return SYS_DATA_EVALUTE;
    }

    /**
     * The field, key and method names keep the spelling "EVALUTE", and all of them must match for
     * the value to round-trip.
     */
    public static void setSysDataEvalute(boolean sysDataEvalute) {
        SYS_DATA_EVALUTE = sysDataEvalute;
        UserPrefs.getPrefs(FMAPP.getContext()).putGlobalBoolean(UserPrefs.SYS_DATA_EVALUTE, sysDataEvalute);
    }

    public static boolean isNoticeSoundOpen() {
        return IS_NOTICE_SOUND_OPEN;
    }

    /**
     * Sound and vibrate are both cleared by clrUserSharePref and clrUserPerSetting, while the
     * light value set below is cleared by neither.
     */
    public static void setIsNoticeSoundOpen(boolean isNoticeSoundOpen) {
        IS_NOTICE_SOUND_OPEN = isNoticeSoundOpen;
        FMAPP.setOpenNoticeSound(isNoticeSoundOpen);
    }

    public static boolean isNoticeVibrateOpen() {
        return IS_NOTICE_VIBRATE_OPEN;
    }

    public static void setIsNoticeVibrateOpen(boolean isNoticeVibrateOpen) {
        IS_NOTICE_VIBRATE_OPEN = isNoticeVibrateOpen;
        FMAPP.setOpenNoticeVibrate(isNoticeVibrateOpen);
    }

    public static boolean isNoticeLightOpen() {
        return IS_NOTICE_LIGHT_OPEN;
    }

    public static void setIsNoticeLightOpen(boolean isNoticeLightOpen) {
        IS_NOTICE_LIGHT_OPEN = isNoticeLightOpen;
        FMAPP.setOpenNoticeLight(isNoticeLightOpen);
    }

    /**
     * Clears project and login values on both sides in one call. Unlike clrUserSharePref, it
     * leaves the FMAPP use-guide and notice sound and vibrate values unchanged, though
     * clrClassUserPreSetting still resets IS_USE_GUIDE in memory.
     */
    public static void clearUserSharePref() {
        clrClassUserPreSetting();
        exceptGuideSetting();
        clearUserSpSetting();
    }

    /**
     * Returns 0 after clrMsgSysTime, or before any set, because the field is a primitive that
     * updateAll never reloads.
     */
    public static long getMsgSysDate() {
        return MSG_SYS_TIME;
    }

    /**
     * Writes both memory and FMAPP; clrMsgSysDatePref resets only the FMAPP side to 0L.
     */
    public static void setMsgSysDate(long msgSysTime) {
        MSG_SYS_TIME = msgSysTime;
        FMAPP.setMsgSysTime(msgSysTime);
    }
}
