/*
 * Application class that sets up process-wide services at startup and exposes app, device,
 * project, user and setting values as static accessors over UserPrefs global entries. onCreate
 * must run first: it sets the context that every accessor reaches through prefs(), reads the saved
 * server address, and hands it to OAuthFM together with the client credentials, device id, app
 * type and version. It then opens the database session and initialises MMKV, the image loader and
 * xUtils. Nullable Long and Integer values go through the -1 helpers at the end, and priorities
 * are read from the local database.
 */
package com.mimevex.wireless.a.business.others;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBPriority;
import com.mimevex.wireless.a.common.db.DaoMaster;
import com.mimevex.wireless.a.common.db.DaoSession;
import com.mimevex.wireless.a.common.entity.AppStatusConstant;
import com.mimevex.wireless.a.common.entity.AppStatusManager;
import com.mimevex.wireless.a.common.voice.FmActivityManager;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mmkv.MMKV;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 程序(Application): 启动时读回保存的服务器地址, 设置登录参数、数据库、MMKV、图片加载和程序状态;
 * 并保存全局的用户、项目和设置信息(存放在 UserPrefs 中)。
 */
public class FMAPP extends Application {

    /* 屏幕参数, 由 MainActivity 填入 */
    public static DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * Database file name used by the DevOpenHelper in getDaoSession.
     */
    private static final String DB_NAME = "fm-db";
    private static final String APP_TYPE = "android";
    /**
     * Client credentials passed to OAuthFM.setParams in onCreate, together with the server
     * address.
     */
    private static final String CLIENT_ID = "00000000";
    private static final String CLIENT_SECRET = "11111111";

    /* 本地设置的键 */
    private static final String CUR_PROJECT_ID = "cur_project_id";
    private static final String CUR_PROJECT_NAME = "cur_project_name";
    private static final String CUR_PROJECT_TYPE = "cur_project_type";
    private static final String CUR_PROJECT_MSG_NUM = "cur_project_msg_num";
    private static final String CUR_PROJECT_NEED_NFC = "cur_project_need_nfc";
    private static final String USER_ID = "user_id";
    private static final String EMPLOYEE_ID = "employee_id";
    private static final String USER_TYPE = "user_type";
    private static final String USER_NAME = "user_name";
    private static final String PRE_USER_NAME = "pre_user_name";
    private static final String USER_PASSWORD = "user_password";
    private static final String REMEMBER_PASSWORD = "remember_password";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String SHOW_DEFAULT_GRID = "show_default_grid";
    private static final String USE_GUIDE = "use_guide";
    private static final String DEL_TIMEOUT_PATROL_TASK = "del_timeout_patrol_task";
    private static final String APP_UPDATE_TIP = "app_update_tip";
    private static final String APP_OPEN = "app_open";
    private static final String PUSH_USER_INFO = "push_user_info";
    private static final String PUSH_USER_INFO_PRE = "push_user_info_pre";
    private static final String PUSH_SETTING_ENABLED = "push_setting_enabled";
    private static final String NOTICE_SOUND = "notice_sound";
    private static final String NOTICE_VIBRATE = "notice_vibrate";
    private static final String NOTICE_LIGHT = "notice_light";
    private static final String MSG_SYS_TIME = "msg_sys_time";
    private static final String WELCOME_IMAGE_ID = "welcome_image_id";
    private static final String WELCOME_TIME = "welcome_time";
    private static final String DEVICE_ID_RESET_NEED_LOGIN = "device_id_reset_need_login";

    /**
     * Set first thing in onCreate. Every static accessor reaches the preferences through it, so
     * none of them can be used before onCreate has run.
     */
    private static Context mContext;
    /**
     * Created once per process by getDaoSession and shared by all callers.
     */
    private static DaoSession mDaoSession;
    /**
     * Cached by getDeviceId_2 after the first lookup.
     */
    private static String mDeviceId;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Both caches are reset so that the session and device id are built fresh for this
        // process.
        mDaoSession = null;
        mDeviceId = null;

        // 服务器地址: 登录界面"修改服务器"保存的设置
        SystemConfig.SERVER_URL = prefs().getGlobalString(UserPrefs.Server_URL, "");
        // Uses SERVER_URL after the line above has loaded it, so these two lines must stay in this
        // order; when no address was saved, the empty string is passed on. This is also where the
        // device id is first looked up and cached.
        OAuthFM.getInstance().setParams(mContext, CLIENT_ID, CLIENT_SECRET, SystemConfig.SERVER_URL, getDeviceId_2(), getCurAppType(), getCurAppVersion());

        // Opens the session now; every later call returns the same session.
        getDaoSession(mContext);
        MMKV.initialize(mContext);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mContext));
        x.Ext.init(this);

        // Only onActivityResumed does any work: it records the activity most recently brought to
        // the front, and getActivity returns that activity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                FmActivityManager.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        // Runs after the context, database session and MMKV have been set up.
        UserPrefEntity.updateAll();
        // 程序正常启动; 被系统杀掉后恢复的界面看到的是默认状态, 会重新启动程序
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
    }

    private static UserPrefs prefs() {
        // Every call fetches the UserPrefs for the application context.
        return UserPrefs.getPrefs(mContext);
    }

    /* ****************************** 程序和设备 ****************************** */

    public static Context getContext() {
        return mContext;
    }

    /**
     * 当前显示的界面
     */
    public static Activity getActivity() {
        return FmActivityManager.getCurrentActivity();
    }

    /**
     * synchronized so that two concurrent first calls cannot both open the database. The
     * application context is used whatever context is passed in.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME, null);
            mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return mDaoSession;
    }

    public static String getDeviceId_2() {
        if (mDeviceId == null) {
            // Looked up once and cached; later calls return the same string.
            mDeviceId = OpenFileHelper.getDeviceId(mContext);
        }
        return mDeviceId;
    }

    public static String getCurAppType() {
        return APP_TYPE;
    }

    public static String getAppType() {
        // Returns the same value as getCurAppType.
        return APP_TYPE;
    }

    public static String getCurAppVersion() {
        try {
            // The installed package's versionName. It is empty if the package lookup fails.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 当前语言, 如 zh_CN、en_US
     */
    public static String getCurLanguage() {
        return Locale.getDefault().toString();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 演示模式: 不登录直接进入
     */
    public static boolean isTest() {
        // Fixed at false as written.
        return false;
    }

    /**
     * 使用本地的功能权限(不向服务器请求)
     */
    public static boolean isUseLocalAuthority() {
        // Fixed at false as written.
        return false;
    }

    public static void setDeviceIdResetNeedLogin(boolean needLogin) {
        prefs().putGlobalBoolean(DEVICE_ID_RESET_NEED_LOGIN, needLogin);
    }

    /* ****************************** 优先级(离线数据) ****************************** */

    public static PriorityEntity.Priority getPriority(Long priorityId) {
        // A null id gives null without touching the database. An id with no stored row also gives
        // null, through toPriority.
        if (priorityId == null) {
            return null;
        }
        return toPriority(DBHelper.getInstance(mContext).queryPriority(priorityId));
    }

    /**
     * 当前项目的全部优先级
     */
    public static List<PriorityEntity.Priority> getAllPriority() {
        // Filtered by the current project id, which is -1 when no project has been set.
        List<DBPriority> dbPriorities = DBHelper.getInstance(mContext).queryPriorityByProject(getCurProjectId());
        // Null from the database is passed on as null, not turned into an empty list.
        if (dbPriorities == null) {
            return null;
        }
        List<PriorityEntity.Priority> priorities = new ArrayList<>();
        for (DBPriority dbPriority : dbPriorities) {
            priorities.add(toPriority(dbPriority));
        }
        return priorities;
    }

    private static PriorityEntity.Priority toPriority(DBPriority dbPriority) {
        // Null in gives null out. Otherwise the id, name, description and colour are copied into a
        // new Priority.
        if (dbPriority == null) {
            return null;
        }
        PriorityEntity.Priority priority = new PriorityEntity.Priority();
        priority.priorityId = dbPriority.getId();
        priority.name = dbPriority.getName();
        priority.desc = dbPriority.getDesc();
        priority.color = dbPriority.getColor();
        return priority;
    }

    /* ****************************** 当前项目 ****************************** */

    public static Long getCurProjectId() {
        // Returns -1, not null, when no project id has been set or when null was stored.
        return getLong(CUR_PROJECT_ID);
    }

    public static void setCurProjectId(Long projectId) {
        // A null project id is stored as -1 by putLong.
        putLong(CUR_PROJECT_ID, projectId);
    }

    public static String getCurProjectName() {
        return prefs().getGlobalString(CUR_PROJECT_NAME, "");
    }

    public static void setCurProjectName(String projectName) {
        prefs().putGlobalString(CUR_PROJECT_NAME, projectName);
    }

    public static Integer getCurProjectType() {
        return getInt(CUR_PROJECT_TYPE);
    }

    public static void setCurProjectType(Integer type) {
        putInt(CUR_PROJECT_TYPE, type);
    }

    public static Integer getCurProjectMsgNum() {
        return getInt(CUR_PROJECT_MSG_NUM);
    }

    public static void setCurProjectMsgNum(Integer msgNum) {
        putInt(CUR_PROJECT_MSG_NUM, msgNum);
    }

    public static Integer getCurProjectNeedNFC() {
        return getInt(CUR_PROJECT_NEED_NFC);
    }

    public static void setCurProjectNeedNFC(Integer needNFC) {
        putInt(CUR_PROJECT_NEED_NFC, needNFC);
    }

    /* ****************************** 用户 ****************************** */

    public static Long getUserId_2() {
        // Unset reads as -1, as for every Long read through getLong.
        return getLong(USER_ID);
    }

    public static void setUserId(Long userId) {
        putLong(USER_ID, userId);
    }

    public static Long getEmployeeId() {
        return getLong(EMPLOYEE_ID);
    }

    public static void setEmployeeId(Long employeeId) {
        putLong(EMPLOYEE_ID, employeeId);
    }

    public static Integer getUserType() {
        return getInt(USER_TYPE);
    }

    public static void setUserType(Integer userType) {
        putInt(USER_TYPE, userType);
    }

    /**
     * 用户名(加密保存)
     */
    public static String getUserName() {
        return prefs().getGlobalString(USER_NAME, "");
    }

    public static void setUserName(String userName) {
        prefs().putGlobalString(USER_NAME, userName);
    }

    public static String getPreUserName() {
        return prefs().getGlobalString(PRE_USER_NAME, "");
    }

    public static void setPreUserName(String preUserName) {
        prefs().putGlobalString(PRE_USER_NAME, preUserName);
    }

    /**
     * 密码(加密保存)
     */
    public static String getUserPassword() {
        return prefs().getGlobalString(USER_PASSWORD, "");
    }

    public static void setUserPassword(String password) {
        prefs().putGlobalString(USER_PASSWORD, password);
    }

    public static boolean isRememberPassword() {
        // Like every boolean setting in this class, it defaults to false when never set.
        return prefs().getGlobalBoolean(REMEMBER_PASSWORD, false);
    }

    public static void setRememberPassword(boolean remember) {
        prefs().putGlobalBoolean(REMEMBER_PASSWORD, remember);
    }

    public static boolean isAutoLogin() {
        return prefs().getGlobalBoolean(AUTO_LOGIN, false);
    }

    public static void setAutoLogin(boolean autoLogin) {
        prefs().putGlobalBoolean(AUTO_LOGIN, autoLogin);
    }

    public static boolean isShowDefaultGrid() {
        return prefs().getGlobalBoolean(SHOW_DEFAULT_GRID, false);
    }

    public static void setShowDefaultGrid(boolean show) {
        prefs().putGlobalBoolean(SHOW_DEFAULT_GRID, show);
    }

    /* ****************************** 程序设置 ****************************** */

    /**
     * 是否已看过使用引导
     */
    public static boolean isUseGuide() {
        return prefs().getGlobalBoolean(USE_GUIDE, false);
    }

    public static void setUseGuide(boolean useGuide) {
        prefs().putGlobalBoolean(USE_GUIDE, useGuide);
    }

    public static boolean isTimeoutPatrol() {
        // Reads the same key that setDelTimeOutPatrolTask writes.
        return prefs().getGlobalBoolean(DEL_TIMEOUT_PATROL_TASK, false);
    }

    public static void setDelTimeOutPatrolTask(boolean delete) {
        prefs().putGlobalBoolean(DEL_TIMEOUT_PATROL_TASK, delete);
    }

    public static boolean isAppUpdateTip() {
        return prefs().getGlobalBoolean(APP_UPDATE_TIP, false);
    }

    public static void setAppUpdateTip(boolean tip) {
        prefs().putGlobalBoolean(APP_UPDATE_TIP, tip);
    }

    public static boolean isAppOpen() {
        return prefs().getGlobalBoolean(APP_OPEN, false);
    }

    public static void setAppOpen(boolean open) {
        prefs().putGlobalBoolean(APP_OPEN, open);
    }

    /* ****************************** 推送 ****************************** */

    public static String getPushUserInfo() {
        return prefs().getGlobalString(PUSH_USER_INFO, "");
    }

    public static void setPushUserInfo(String pushUserInfo) {
        prefs().putGlobalString(PUSH_USER_INFO, pushUserInfo);
    }

    public static String getPushUserInfoPre() {
        return prefs().getGlobalString(PUSH_USER_INFO_PRE, "");
    }

    public static void setPushUserInfoPre(String pushUserInfoPre) {
        prefs().putGlobalString(PUSH_USER_INFO_PRE, pushUserInfoPre);
    }

    public static boolean isPushSettingEnabled() {
        return prefs().getGlobalBoolean(PUSH_SETTING_ENABLED, false);
    }

    public static void setPushSettingEnabled(boolean enabled) {
        prefs().putGlobalBoolean(PUSH_SETTING_ENABLED, enabled);
    }

    public static boolean isOpenNoticeSound() {
        return prefs().getGlobalBoolean(NOTICE_SOUND, false);
    }

    public static void setOpenNoticeSound(boolean open) {
        prefs().putGlobalBoolean(NOTICE_SOUND, open);
    }

    public static boolean isOpenNoticeVibrate() {
        return prefs().getGlobalBoolean(NOTICE_VIBRATE, false);
    }

    public static void setOpenNoticeVibrate(boolean open) {
        prefs().putGlobalBoolean(NOTICE_VIBRATE, open);
    }

    public static boolean isOpenNoticeLight() {
        return prefs().getGlobalBoolean(NOTICE_LIGHT, false);
    }

    public static void setOpenNoticeLight(boolean open) {
        prefs().putGlobalBoolean(NOTICE_LIGHT, open);
    }

    public static void setMsgSysTime(long time) {
        // Written as a primitive long directly rather than through putLong, so no -1 substitution
        // applies.
        prefs().putGlobalLong(MSG_SYS_TIME, time);
    }

    /* ****************************** 离线数据 ****************************** */

    public static long getSysDataPreTime() {
        // 0 when never set.
        return prefs().getGlobalLong(UserPrefs.SYS_DATA_PRE_TIME, 0L);
    }

    public static void setSysDataPreTime(long time) {
        prefs().putGlobalLong(UserPrefs.SYS_DATA_PRE_TIME, time);
    }

    public static boolean isSysDataDevice() {
        // Each SYS_DATA flag holds one true or false value per kind of offline data. The flags are
        // keyed by UserPrefs constants and are false until set.
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_DEVICE, false);
    }

    public static void setSysDataDevice(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_DEVICE, update);
    }

    public static boolean isSysDataDeviceType() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_DEVICE_TYPE, false);
    }

    public static void setSysDataDeviceType(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_DEVICE_TYPE, update);
    }

    public static boolean isSysDataLocation() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_LOCATION, false);
    }

    public static void setSysDataLocation(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_LOCATION, update);
    }

    public static boolean isSysDataOrg() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_ORG, false);
    }

    public static void setSysDataOrg(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_ORG, update);
    }

    public static boolean isSysDataPriority() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_PRIORITY, false);
    }

    public static void setSysDataPriority(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_PRIORITY, update);
    }

    public static boolean isSysDataFlow() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_FLOW, false);
    }

    public static void setSysDataFlow(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_FLOW, update);
    }

    public static boolean isSysDataStype() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_STYPE, false);
    }

    public static void setSysDataStype(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_STYPE, update);
    }

    public static boolean isSysDataDtype() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_DTYPE, false);
    }

    public static void setSysDataDtype(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_DTYPE, update);
    }

    public static boolean isSysDataEvalute() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_EVALUTE, false);
    }

    public static void setSysDataEvalute(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_EVALUTE, update);
    }

    public static boolean isSysDataRepositoryType() {
        return prefs().getGlobalBoolean(UserPrefs.SYS_DATA_REPOSITORYTYPE, false);
    }

    public static void setSysDataRepositoryType(boolean update) {
        prefs().putGlobalBoolean(UserPrefs.SYS_DATA_REPOSITORYTYPE, update);
    }

    /* ****************************** 欢迎页广告 ****************************** */

    public static Long getWelcomeImageId() {
        // Read through getLong, so an unset id comes back as -1. The setter takes a primitive and
        // writes it directly.
        return getLong(WELCOME_IMAGE_ID);
    }

    public static void setWelcomeImageID(long imageId) {
        prefs().putGlobalLong(WELCOME_IMAGE_ID, imageId);
    }

    public static void setWelcomeTime(long time) {
        prefs().putGlobalLong(WELCOME_TIME, time);
    }

    /* ****************************** 可为空的数值: 未设置时为 -1 ****************************** */

    private static Long getLong(String key) {
        // The boxed result is never null: an unset key and a stored null both read as -1. For
        // example, setUserId(null) followed by getUserId_2() gives -1.
        return prefs().getGlobalLong(key, -1L);
    }

    private static void putLong(String key, Long value) {
        // null is written as -1, so a stored null and an explicit -1 cannot be told apart
        // afterwards.
        prefs().putGlobalLong(key, value != null ? value : -1L);
    }

    private static Integer getInt(String key) {
        // Same rule for Integer values: an unset key or a stored null reads as -1.
        return prefs().getGlobalInt(key, -1);
    }

    private static void putInt(String key, Integer value) {
        prefs().putGlobalInt(key, value != null ? value : -1);
    }
}
