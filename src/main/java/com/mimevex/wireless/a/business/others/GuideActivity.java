/*
 * Hosts the first-run guide fragment. switchToLogin marks the guide as seen, opens login and
 * finishes this activity, so back does not return to the guide.
 */
package com.mimevex.wireless.a.business.others;

import android.os.Bundle;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.base.BaseActivity;

/**
 * 使用引导: 显示引导页(EntryFragment), 点"立即使用"进入登录界面, 以后启动不再显示。
 */
public class GuideActivity extends BaseActivity {

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        hideActionBar();
        // On recreation the fragment manager restores EntryFragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.guide_container, new EntryFragment())
                    .commit();
        }
    }

    /**
     * 结束引导, 进入登录界面
     */
    public void switchToLogin() {
        UserPrefEntity.setIsUseGuide(true);
        LoginActivity.startActivity(this);
        finish();
    }
}
