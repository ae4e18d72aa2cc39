/*
 * Lets the user pick which local data to clear using a set of switches, asks for confirmation
 * showing the cache size passed in by the caller, then clears each checked category and finishes
 * with RESULT_OK. The switches are read only when the confirm button is pressed, so their state at
 * that moment decides what is cleared.
 */
package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.databinding.ActivityClearCacheBinding;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;

import java.io.File;

/**
 * 清除缓存: 选择要清除的数据(基础设置、离线数据、巡检任务、消息记录、临时文件), 清除后返回 RESULT_OK
 */
public class ClearCacheActivity extends BaseActivity {

    private static final String CACHE_SIZE = "cache_size";
    /**
     * Passed to addMenuTextBtnItem and checked in onClickMenuItem; any other menu id is ignored.
     */
    private static final int MENU_CLEAR = 1;

    private ActivityClearCacheBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityClearCacheBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.setting_clear_cache_title);
        addMenuTextBtnItem(MENU_CLEAR, R.string.setting_clear_cache_clear);
        // Only the temporary-files switch is forced on; the other switches keep their layout
        // default.
        mBinding.clearTempSb.setChecked(true);
    }

    @Override
    protected void onClickMenuItem(int menuItem) {
        if (menuItem != MENU_CLEAR) {
            return;
        }
        // The size text comes from the caller. When it is absent, an empty string is formatted
        // into the tip.
        String cacheSize = getIntent().getStringExtra(CACHE_SIZE);
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.setting_clear_cache_title))
                .setContentText(getString(R.string.setting_clear_cache_tip, cacheSize != null ? cacheSize : ""))
                .setCancelText(getString(R.string.setting_clear_cache_cancel))
                .setConfirmText(getString(R.string.setting_clear_cache_clear))
                .showCancelButton(true)
                .setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int button) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int button) {
                        // Clearing runs only from the confirm button. Cancel just closes the
                        // dialog and leaves everything in place.
                        sDialog.cancel();
                        clearCache();
                    }
                })
                .show();
    }

    private void clearCache() {
        // Each category is independent, so any combination of switches may be on. With all of them
        // off nothing is deleted, but the success toast and RESULT_OK still follow.
        if (mBinding.clearBaseSettingSb.isChecked()) {
            // 同步时间点
            DBClearUtils.clearAllSysSyncDate();
            UserPrefEntity.clrMsgSysDatePref();
        }
        if (mBinding.clearOfflineDataSb.isChecked()) {
            // Clears the offline tables in the database and also the related shared preference
            // entries.
            DBClearUtils.clearAllOutLineDB();
            UserPrefEntity.clrOutLineSharePref();
        }
        if (mBinding.clearPatrolTaskSb.isChecked()) {
            DBClearUtils.clearAllPatrolInfo();
        }
        if (mBinding.clearPushRecordSb.isChecked()) {
            DBClearUtils.clearAllPushInfo();
        }
        if (mBinding.clearTempSb.isChecked()) {
            // 缓存的图片、语音等文件
            for (AudioEntity media : CacheMediaDBHelper.getInstance(this).getAllCacheMedia()) {
                if (media.path != null) {
                    new File(media.path).delete();
                }
            }
        }
        ToastUtils.toast(R.string.setting_clear_cache_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * cacheSize is display text only: it is formatted into the confirmation tip and never used for
     * clearing.
     */
    public static void startActivityForResult(Activity activity, String cacheSize, int requestCode) {
        Intent intent = new Intent(activity, ClearCacheActivity.class);
        intent.putExtra(CACHE_SIZE, cacheSize);
        activity.startActivityForResult(intent, requestCode);
    }
}
