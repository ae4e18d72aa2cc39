/*
 * Runs the login screen. On open it fills the form with the saved account, decrypting it from
 * preferences. A login passes a network check, a non-empty check, the privacy checkbox and an
 * account status check before OAuth starts. The OAuth callbacks hop to the UI thread. On success
 * the credentials are saved to preferences and the user database, and the screen hands over to
 * project selection. A long press opens a popup that switches the server URL and wipes all local
 * data. Push extras delivered to the screen mark the matching stored message as read.
 */
package com.mimevex.wireless.a.business.others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.multiprojects.ProjectSelectChartActivity;
import com.mimevex.wireless.a.business.my.PrivacyActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.db.UserDBHelper;
import com.mimevex.wireless.a.business.my.net.entity.LocalUserInfo;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.PermissionHelper;
import com.mimevex.wireless.a.common.utils.SpanExtKt;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.databinding.ActivityLoginBinding;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener2;
import com.mimevex.wireless.fm_library.oauth2.token.Token;
import com.mimevex.wireless.fm_library.tools.AESHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.ClearEditText;
import com.hjq.permissions.XXPermissions;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements PermissionHelper.OnPermissionDeniedListener,
        PermissionHelper.OnPermissionGrantedListener {

    //选择项目requestCode
    private final static int SELECT_PROJECT = 100;
    /**
     * Static flag for the double-back exit in onKeyUp. It is set by the first back press and
     * cleared again after 2000 ms.
     */
    private static Boolean IS_EXIT = false;
    public ActivityLoginBinding mBinding;
    //user name
    public ClearEditText mUserNameEt;
    //password
    public ClearEditText mPasswordEt;
    //上次登录用户
    private String preUser;
    /**
     * Built in initData, so modifyServerIp must not run before setUpViewAndData has finished.
     */
    private ModIpPopupWindow modIpPopupWindow;
    /**
     * Mirrors the privacy checkbox. login refuses to contact the server while this is false.
     */
    public boolean mAgreePrivacy = false;
    /**
     * Receives the result of startOAuth3 in login. onSuccess and onError post their work to the UI
     * thread because they touch views and dialogs. Each branch closes the waiting dialog that
     * login opened.
     */
    private OAuthListener2 mOAuthListener2 = new OAuthListener2() {

        @Override
        public void onSuccess(Token accessToken) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeWaitting();
                    saveUserInfo();
                }
            });
        }

        @Override
        public void onCancel() {
            closeWaitting();
        }

        @Override
        public void onError(final int errorCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Known server codes get specific messages; for example errorCode 10004 shows
                    // the username/password error. Any unlisted code falls to the generic login
                    // error.
                    switch (errorCode) {
                        case 10004:
                            ShowNotice.showShortNotice(LoginActivity.this, R.string.login_login_username_passwd_error);
                            break;
                        case 10005:
                            ShowNotice.showShortNotice(LoginActivity.this, R.string.login_login_app_version_error);
                            break;
                        case 10007:
                            ShowNotice.showShortNotice(LoginActivity.this, R.string.login_login_app_project_error);
                            break;
                        case 10008:
                            ShowNotice.showShortNotice(LoginActivity.this, R.string.login_login_app_project_overdue);
                            break;
                        case 10009:
                            ShowNotice.showShortNotice(LoginActivity.this, getString(R.string.login_login_app_system_overdue));
                            break;
                        default:
                            ShowNotice.showShortNotice(LoginActivity.this, R.string.login_login_error);
                            break;
                    }
                    closeWaitting();
                }
            });

        }
    };

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.login_login, false);
        // initView must run before initData, because initData calls initUser, which writes into
        // the edit texts that initView assigns.
        initView();
        initData();
        UserPrefEntity.setIsAppOpen(true);
        UserPrefEntity.setIsAppUpdateTip(false);
        checkPermission();
    }


    private void checkPermission() {
        // Only checks the notification permission and shows a toast when it is missing; nothing is
        // requested here.
        if (!XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            ToastUtils.toast("您未授权显示通知，请先授权通知权限，否则部分提示将无法显示");
        }
    }

    @Override
    public void onPermissionGranted() {
        updateApp();
    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onPermissionDeniedForever() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited shouldReStart is set and haveUp is not, the app restarts and no push
        // extras are handled.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            setPushInfoStat(getIntent().getExtras());
        }
    }

    private void setPushInfoStat(Bundle bundle) {
        //更改消息状态
        if (bundle != null) {
            ShowNotice.showShortNotice(this, R.string.push_login_tip);
            MessageDBHelper messageDBHelper = MessageDBHelper.getInstance(this);
            int pushType = bundle.getInt("from_push_type");
            long push_id = bundle.getLong("from_push_id", -1L);
            // A missing id defaults to -1 and is skipped. Only type 110 with an id of 0 or more is
            // looked up and marked read.
            if (pushType == 110 && push_id > -1) {
                PushEntity.SavePushInfo savePushInfo = messageDBHelper.queryPushInfoById(push_id);
                //标记为已读
                if (savePushInfo != null) {
                    savePushInfo.isReaded = true;
                    messageDBHelper.updatePushInfo(savePushInfo);
                }
            }
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are handled directly here, because getIntent() keeps returning
        // the intent the activity was started with.
        setPushInfoStat(intent.getExtras());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Refills the form from saved preferences after state restoration, so stored credentials
        // replace whatever text was restored.
        initUser();
    }

    private void initView() {

        mUserNameEt = mBinding.loginUserNameCet;
        mPasswordEt = mBinding.loginUserPasswordCet;

        // Clearing the user name also empties the password, so a remembered password is never left
        // next to a different name.
        mUserNameEt.setOnClearListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordEt.setText("");
            }
        });

        // The lambda returns modifyServerIp's true, which consumes the long click.
        mBinding.loginModifyServerIpTv.setOnLongClickListener(view -> modifyServerIp());

        mBinding.cbPrivacy.setOnCheckedChangeListener((compoundButton, checked) ->
                mAgreePrivacy = checked);
        mBinding.tvPrivacy.setText(getResources().getString(R.string.app_privacy));
        // The click handler returns null, the value a Java lambda returns for a Kotlin function
        // type that returns Unit.
        SpanExtKt.appendClickSpan(mBinding.tvPrivacy,
                getResources().getString(R.string.app_privacy_policy),
                getResources().getColor(R.color.main_link_color),
                false,
                () -> {
                    PrivacyActivity.startActivity(LoginActivity.this, PrivacyActivity.TYPE_PRIVACY);
                    return null;
                });
        mBinding.loginLoginBtn.setOnClickListener(view1 -> login());
    }

    private void initData() {
        initUser();

        modIpPopupWindow = new ModIpPopupWindow(this);
        modIpPopupWindow.setOnModIpListener(new ModIpPopupWindow.OnModIpListener() {
            @Override
            public void onModIpListener(String ipStr) {
                // A trimmed URL equal to the current one changes nothing. Any other URL is stored
                // globally, drops the token, re-initialises OAuth against the new server and
                // clears every local table and the user preferences.
                if (SystemConfig.SERVER_URL.equals(ipStr.trim())) {
                    return;
                }
                //save server ip
                SystemConfig.SERVER_URL = ipStr.trim();
                UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.Server_URL, SystemConfig.SERVER_URL);
                OAuthFM.getInstance().clearToken();
                OAuthFM.getInstance().setParams(getApplicationContext(), "00000000", "11111111", SystemConfig.SERVER_URL, FMAPP.getDeviceId_2(), FMAPP.getCurAppType(), FMAPP.getCurAppVersion());
                clearAllDBData();
            }
        });

    }


    /**
     * 初始化用户相关数据
     */
    private void initUser() {
        // A null result from decrypt becomes an empty field. The password is filled only when the
        // remember flag is set.
        String userName = AESHelper.decrypt(UserPrefEntity.getUserName());
        String userPwd = AESHelper.decrypt(UserPrefEntity.getUserPassword());
        boolean isRememberPwd = UserPrefEntity.isRememberPasswd();
        // Keeps the stored name, so saveUserInfo can tell whether a different account has logged
        // in.
        preUser = userName;

        mUserNameEt.setText(userName == null ? "" : userName);
        if (isRememberPwd) {
            mPasswordEt.setText(userPwd == null ? "" : userPwd);
        } else {
            mPasswordEt.setText("");
        }
    }

    /**
     * 保存用户相关数据
     */
    private void saveUserInfo() {
        String nowUser = mUserNameEt.getText().toString().trim();
        // On a first login preUser is null, so equals returns false and project info is cleared as
        // for a new user.
        if (!nowUser.equals(preUser)) {
            //如果登录用户不是上次的用户，清除项目信息
            DBClearUtils.clearProjectInfo();
        }
        // Always saves with remember set to true, so the next initUser refills the password.
        saveToSP(true);
        saveToDB(true);
        switchToProjectSelect();
    }

    /**
     * 在sp中保存信息
     */
    private void saveToSP(boolean isRemember) {
        // The user name is stored trimmed but the password is stored exactly as typed. The
        // previous name falls back to an empty string before encryption.
        UserPrefEntity.setUserName(AESHelper.encrypt(mUserNameEt.getText().toString().trim()));
        UserPrefEntity.setUserNamePre(AESHelper.encrypt(preUser == null ? "" : preUser));
        UserPrefEntity.setUserPassword(AESHelper.encrypt(mPasswordEt.getText().toString()));
        UserPrefEntity.setIsRememberPassword(isRemember);
        // User id and type come from the user info OAuthFM holds after a successful OAuth. This
        // runs only from the success path.
        UserPrefEntity.setUserId(OAuthFM.getInstance().getUserInfo().userId);
        UserPrefEntity.setUserType(OAuthFM.getInstance().getUserInfo().userType);
    }

    /**
     * 在db中保存信息
     */
    private void saveToDB(boolean isRemember) {
        LocalUserInfo records = new LocalUserInfo();
        records.userId = OAuthFM.getInstance().getUserInfo().userId;
        // The account is stored untrimmed here, unlike the trimmed name in preferences. The
        // password is written only when isRemember is true, otherwise as an empty string.
        records.account = mUserNameEt.getText().toString();
        //保存登陆用户ID和账号
        UserDBHelper.getInstance(this).updateUserSegment(records);
        //存储登陆信息,记录是否Remember密码
        UserDBHelper.getInstance(this).insertUser(records.userId, mUserNameEt.getText().toString(), isRemember ? mPasswordEt.getText().toString() : "",
                "", "", "", isRemember);
    }

    /**
     * login
     */
    public void login() {
        // In test mode the network check, validation, privacy check and OAuth are all skipped, and
        // the app goes straight to project selection.
        if (FMAPP.isTest()) {
            //             演示地址直接登录
            switchToProjectSelect();
        } else {
            boolean isNetOpen = NetUtils.isNetworkConnected(this);
            if (!isNetOpen) {
                //网络未连接，提示设置网络
                showNetworkSetDialog();
                return;
            }
            final String userName = mUserNameEt.getText().toString().trim();
            final String userPwd = mPasswordEt.getText().toString();

            // Validation runs first, then the privacy flag, then LoginHelper's status check. The
            // old token is cleared and the waiting dialog shown only inside the status success
            // callback, and mOAuthListener2 later closes that dialog.
            if (checkParams(userName, userPwd)) {
                if (mAgreePrivacy) {
                    LoginHelper.checkStatus(userName, new CheckStatusCallback() {
                        @Override
                        public void success() {
                            OAuthFM.getInstance().clearToken();
                            showWaitting(getString((R.string.login_login_ing)));
                            OAuthFM.getInstance().startOAuth3(userName, userPwd, mOAuthListener2);
                        }
                    }, getLifecycle());
                } else {
                    ToastUtils.toast(getResources().getString(R.string.please_agree_privacy_policy));
                    com.hjq.toast.ToastUtils.show(getResources().getString(R.string.please_agree_privacy_policy));
                }
            } else {
                ShowNotice.showShortNotice(this, getResources().getString(R.string.login_input_error));
            }
        }
    }

    public boolean modifyServerIp() {
        // The popup asks for the input method and resizes for the soft keyboard, so the IP field
        // stays visible while typing. It is anchored bottom-centre on the view with id root.
        modIpPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        modIpPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        modIpPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return true;
    }

    /**
     * 清除离线数据相关数据库数据
     */
    private void clearOutLineDBData() {
        DBClearUtils.clearAllOutLineDB();
        //清除表sc_project_info
        DBClearUtils.clearProjectInfo();
    }

    /**
     * 清除全部离线数据相关数据库数据
     */
    private void clearAllDBData() {
        // Offline and project tables go first, then user tables and the user preference file, then
        // push, sync-date, patrol and all project data.
        clearOutLineDBData();
        //删除用户信息3张表
        DBClearUtils.clearAllUserInfo();
        UserPrefEntity.clearUserSharePref();
        //推送信息表
        DBClearUtils.clearAllPushInfo();
        //同步时间点
        DBClearUtils.clearAllSysSyncDate();
        //巡更
        DBClearUtils.clearAllPatrolInfo();
        //清除所有项目数据
        DBClearUtils.clearAllProjectData();
    }

    private boolean checkParams(String user, String pass) {
        // The caller trims the name but not the password. A name of "   " fails here, while a
        // password of "   " passes.
        return !TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (IS_EXIT) {
                exitApp();// 退出应用
            } else {
                IS_EXIT = true;
                Toast.makeText(LoginActivity.this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                // 利用handler延迟发送更改状态信息
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        IS_EXIT = false;
                    }
                }.sendMessageDelayed(Message.obtain(), 2000);
            }
        }
        return true;
    }

    /**
     * Marks the app closed and clears the update-tip flag before finishing, then kills the current
     * process.
     */
    private void appClose() {
        UserPrefEntity.setIsAppOpen(false);
        UserPrefEntity.setIsAppUpdateTip(false);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 执行切换项目操作
     */
    private void switchToProjectSelect() {
        // The login screen finishes straight after starting project selection, so it does not stay
        // in the back stack.
        ProjectSelectChartActivity.startActivityForResult(this, true, SELECT_PROJECT, true);
        finish();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // 清除task里其他Activity(即存在则finish), 登录页成为新的根; CLEAR_TASK 须与 NEW_TASK 同用
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private void updateApp() {

    }

}
