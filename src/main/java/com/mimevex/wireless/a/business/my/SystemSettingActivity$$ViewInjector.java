/*
 * Binds the settings screen's views to fields of a SystemSettingActivity and sends their clicks,
 * and the push switch's state changes, to its methods. inject looks up each view by resource id in
 * source through the finder. Where a field is to be set, it casts the view to that field's type.
 * It then attaches a listener that calls the target. reset later nulls the five view fields so the
 * activity stops holding them. inject must run after the layout is in place, because every lookup
 * is required.
 */
package com.mimevex.wireless.a.business.my;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

/**
 * Generic over T, so the same binder serves SystemSettingActivity and any subclass, and it writes
 * the package-private fields directly.
 */
public class SystemSettingActivity$$ViewInjector<T extends SystemSettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One view variable is reused for every lookup; each listener captures target and finder,
        // not view, so reassigning it does not affect listeners already attached.
        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method that needed the view, so the error points at them.
        view = finder.findRequiredView(source, R.id.setting_push_sb, "field 'mPushSb' and method 'onClickSwitchPush'");
        target.mPushSb = (SwitchButton) finder.castView(view, R.id.setting_push_sb, "field 'mPushSb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // castParam checks that the first listener argument is a SwitchButton before
                // onClickSwitchPush gets it, using these names in the error if it is not; the
                // second argument is the switch's new checked state.
                target.onClickSwitchPush((SwitchButton) finder.castParam(p0, "onCheckedChanged", 0, "onClickSwitchPush", 0), p1);
            }
        });
        view = finder.findRequiredView(source, R.id.user_clear_cache_size_tv, "field 'mCacheSizeTv'");
        target.mCacheSizeTv = (TextView) finder.castView(view, R.id.user_clear_cache_size_tv, "field 'mCacheSizeTv'");
        view = finder.findRequiredView(source, R.id.setting_update_tip_tv, "field 'mSoftVersionTipTv'");
        target.mSoftVersionTipTv = (TextView) finder.castView(view, R.id.setting_update_tip_tv, "field 'mSoftVersionTipTv'");
        view = finder.findRequiredView(source, R.id.setting_feedback_view, "field 'mFeedbackLl' and method 'feedBack'");
        target.mFeedbackLl = (LinearLayout) finder.castView(view, R.id.setting_feedback_view, "field 'mFeedbackLl'");
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables
        // itself, so a quick double tap calls the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedBack();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_safe_view, "field 'mVersionsLl' and method 'safe'");
        target.mVersionsLl = (LinearLayout) finder.castView(view, R.id.setting_safe_view, "field 'mVersionsLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.safe();
            }
        });
        // Views bound only for a method get no field, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.user_clear_cache_view, "method 'onClickClearCache'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClearCache();
            }
        });
        view = finder.findRequiredView(source, R.id.user_push_setting_view, "method 'onClickPushSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPushSetting();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_update_view, "method 'update'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_about_view, "method 'about'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_quick_download_view, "method 'quickDownload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.quickDownload();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_login_out_btn, "method 'loginOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOut();
            }
        });
    }

    /**
     * Clears only the fields set in inject; the listeners stay attached to the views and keep a
     * reference to the target.
     */
    @Override
    public void reset(T target) {
        target.mPushSb = null;
        target.mCacheSizeTv = null;
        target.mSoftVersionTipTv = null;
        target.mFeedbackLl = null;
        target.mVersionsLl = null;
    }
}
