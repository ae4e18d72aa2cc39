/*
 * Mirrors three notification switches (sound, vibration, light) onto stored UserPrefEntity flags.
 * Setup reads each flag into its switch, then attaches listeners that write every later toggle
 * straight back. There is no save step and no result returned to the caller.
 */
package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityPushSettingBinding;

/**
 * 消息提醒设置: 声音、振动、指示灯
 */
public class PushSettingActivity extends BaseActivity {

    private ActivityPushSettingBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityPushSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.push_setting_title);

        // Initial states are set before any listener is attached, so loading them does not trigger
        // a write back to UserPrefEntity.
        mBinding.pushSettingSoundSb.setChecked(UserPrefEntity.isNoticeSoundOpen());
        mBinding.pushSettingVibrateSb.setChecked(UserPrefEntity.isNoticeVibrateOpen());
        mBinding.pushSettingLightSb.setChecked(UserPrefEntity.isNoticeLightOpen());

        // Each listener persists on every change, so the stored value follows each toggle as it
        // happens, not only when the screen closes.
        mBinding.pushSettingSoundSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPrefEntity.setIsNoticeSoundOpen(isChecked);
            }
        });
        mBinding.pushSettingVibrateSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPrefEntity.setIsNoticeVibrateOpen(isChecked);
            }
        });
        mBinding.pushSettingLightSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPrefEntity.setIsNoticeLightOpen(isChecked);
            }
        });
    }

    /**
     * Plain launch with no extras and no request code; the screen reads all its state from
     * UserPrefEntity.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PushSettingActivity.class));
    }
}
