/*
 * Builds the settings screen: it shows the media cache size and the stored push preference, and
 * offers actions for clearing the cache, toggling push, checking for an update, opening related
 * screens and logging out. The cache size is summed from paths stored in the cache media database.
 * It is refreshed when the clear-cache screen returns success under request code 1001. Turning
 * push on takes effect at once, while turning it off and logging out each go through a
 * confirmation dialog. A static listener set from outside is told when the user logs out, just
 * before this screen finishes.
 */
package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.collect.CollectUtils;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.manager.net.entity.AuthorityEntity;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.update.FmUpdate;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SystemSettingActivity extends BaseActivity {

    /**
     * Package-private so the view injector can assign it; null before injection and after reset.
     */
    SwitchButton mPushSb;
    TextView mCacheSizeTv;

    TextView mSoftVersionTipTv;

    LinearLayout mFeedbackLl;

    LinearLayout mVersionsLl;

    private Context mContext;
    /**
     * Static, so one listener is shared by every instance and outlives any single activity; the
     * setter replaces it, and null means nobody is told on logout.
     */
    private static OnExitToLoginListener onExitToLoginListener;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, because injection looks the views up
        // in this layout, and work reads the injected fields, so the order is fixed.
        setContentView(R.layout.fragment_my_setting);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.home_frg_my_setting_tip);
        initData();
        work();
    }

    private void initData() {
        String versionName = "";
        try {
            // Reads the installed package's info; NameNotFoundException is only logged, leaving
            // versionName as the empty string.
            PackageInfo pkg = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionName = pkg.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新系统设置视图
     */
    private void refreshSysView() {
        // The feedback row is visible only when the permission map is loaded and has an entry for
        // the feedback key; a null map hides it instead of throwing.
        mFeedbackLl.setVisibility(AuthorityEntity.publicTreesMap != null && AuthorityEntity.publicTreesMap.get("m-public-feedback") != null ? View.VISIBLE : View.GONE);
    }

    private void work() {
        refreshCacheSize();
        showPushToggle();
    }

    private void showPushToggle() {
        mPushSb.setChecked(UserPrefEntity.isPushSettingEnabled());
    }

    private void refreshCacheSize() {
        mCacheSizeTv.setText(getCacheSize());
    }

    /**
     * Collects one path per cached media record and lets PhoneTools size them together into
     * display text; with no records it gets an empty path list.
     */
    private String getCacheSize() {
        List<String> pathList = new ArrayList<>();
        CacheMediaDBHelper dbHelper = CacheMediaDBHelper.getInstance(this);
        List<AudioEntity> mediaList = dbHelper.getAllCacheMedia();
        for (AudioEntity media : mediaList
                ) {
            pathList.add(media.path);
        }
        return PhoneTools.getAutoFileOrFilesSize(pathList);
    }

    public void onClickClearCache() {
        MobclickAgent.onEvent(mContext, "1057");
        // Passes the displayed size text to the clear-cache screen; 1001 matches the check in
        // onActivityResult that refreshes the size on RESULT_OK.
        ClearCacheActivity.startActivityForResult(this, mCacheSizeTv.getText().toString(), 1001);
    }

    public void onClickPushSetting() {
        PushSettingActivity.startActivity(this);
    }

    public void onClickSwitchPush(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            // The preference is saved before the channel call, and both callbacks are empty, so
            // the stored value does not depend on the call's result.
            UserPrefEntity.setIsPushSettingEnabled(true);

            PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s, String s1) {
                }
            });
        } else {
            // Turning off asks for confirmation first, while the switch already shows off.
            SweetAlertDialog turnOffDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.setting_turn_off_push_tip_title))
                    .setContentText(getString(R.string.setting_turn_off_push_tip))
                    .setCancelText(getString(R.string.setting_clear_cache_cancel))
                    .setConfirmText(getString(R.string.setting_turn_off_push_close))
                    .showCancelButton(true)
                    .setCancelClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog, int button) {
                            sDialog.cancel();
                            // Cancelling sets the switch back on to match the preference, which
                            // was left unchanged.
                            mPushSb.setChecked(true);
                        }
                    })
                    .setConfirmClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog, int button) {
                            // The preference is cleared only on confirm; the dialog cannot be
                            // dismissed without choosing one of the buttons.
                            UserPrefEntity.setIsPushSettingEnabled(false);

                            // The result of turning the channel off is ignored, as with turning it
                            // on.
                            PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                }
                            });
                            sDialog.cancel();
                        }
                    });
            turnOffDialog.setCancelable(false);
            turnOffDialog.show();
        }
    }

    public void update() {
        updateApp();
    }

    private void updateApp() {
        FmUpdate fmUpdate = new FmUpdate(this);
        // FmUpdate reports progress through this listener: onStart shows a waiting indicator, and
        // each of the three ending callbacks closes it, with a toast on failure or when the app is
        // already current.
        fmUpdate.updateCheckRequest(new FmUpdate.OnUpdateListener() {

            @Override
            public void onStart() {
                showWaitting(getString(R.string.setting_checking));
            }

            @Override
            public void onSuccess() {
                closeWaitting();
            }

            @Override
            public void onFailed() {
                com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.setting_software_timeout);
                closeWaitting();
            }

            @Override
            public void notUpdate() {
                com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.setting_software_newest);
                closeWaitting();
            }
        });
    }

    public void feedBack() {
        MobclickAgent.onEvent(mContext, "1061");
        FeedbackActivity.startActivity(this);
    }

    public void about() {
        MobclickAgent.onEvent(mContext, "1063");
        AboutActivity.startActivity(this);
    }

    public void quickDownload() {
        QuickDownloadActivity.startActivity(this);
    }

    public void safe() {
        UserSafeActivity.startActivity(this);
    }

    public void loginOut() {
        MobclickAgent.onEvent(mContext, "1064");
        // The logout steps run only in the confirm handler; cancelling just records an event and
        // closes the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getResources().getString(R.string.login_out_tip))
                .setCancelText(getResources().getString(R.string.login_out_tip_cancel))
                .setConfirmText(getResources().getString(R.string.login_out_tip_sure))
                .showCancelButton(true)
                .setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int button) {
                        MobclickAgent.onEvent(mContext, "1049");
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int button) {
                        // 页面流采集
                        if (CollectUtils.needCollect(1)) {
                            CollectUtils.pageStart(SystemSettingActivity.this, 1, "SYSTEM_LOGOUT");
                        }

                        // No callback is passed, so the outcome of unbinding the account is not
                        // reported here.
                        PushServiceFactory.getCloudPushService().unbindAccount(null);
                        MobclickAgent.onEvent(mContext, "1050");
                        sDialog.cancel();
                        switchToLogin();
                    }
                })
                .show();
    }

    private void switchToLogin() {
        // Clears the auto-login and app-open flags before opening the login screen; the listener
        // is called before finish removes this screen.
        UserPrefEntity.setIsAutoLogin(false);
        UserPrefEntity.setIsAppOpen(false);
        LoginActivity.startActivity(this);
        if (onExitToLoginListener != null) {
            onExitToLoginListener.onExitToLoginListener();
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When both inherited flags call for it, the app restarts and the page-start and resume
        // analytics are skipped for this pass, while onPause still reports the page end.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("设置");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume for the two calls to
        // pair up.
        MobclickAgent.onPageEnd("设置");
        MobclickAgent.onPause(this);
    }

    public interface OnExitToLoginListener {
        void onExitToLoginListener();
    }

    public static void setOnExitToLoginListener(OnExitToLoginListener onExitToLoginListener) {
        SystemSettingActivity.onExitToLoginListener = onExitToLoginListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the clear-cache request refreshes the size; any other
        // result leaves the old text.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshCacheSize();
        }
    }

    public static void startActivity(Activity fromActivity) {
        // Starts the screen with no extras, since it loads its own data in setUpViewAndData.
        Intent intent = new Intent(fromActivity, SystemSettingActivity.class);
        fromActivity.startActivity(intent);
    }
}
