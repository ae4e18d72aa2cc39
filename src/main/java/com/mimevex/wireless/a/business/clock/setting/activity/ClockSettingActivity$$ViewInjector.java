/*
 * Binds the clock-setting screen's views to the fields of a ClockSettingActivity instance, and
 * routes taps on its two tab buttons to the activity's onClick. reset drops those field references
 * again. ButterKnife calls inject once the layout is in place, passing a Finder that looks up each
 * id in source, so every one of the five views must exist in that layout.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.ClockCustomTabItemView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public class ClockSettingActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field and method when the id is
        // missing. castView does the same when the view is not of the expected type.
        view = finder.findRequiredView(source, R.id.btn_clock, "field 'mBtnClock' and method 'onClick'");
        target.mBtnClock = (ClockCustomTabItemView) finder.castView(view, R.id.btn_clock, "field 'mBtnClock'");
        // Both tab buttons get a debouncing listener, so a second tap that arrives in quick
        // succession is dropped before it reaches onClick.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View view) {
                target.onClick(view);
              }
            });
        view = finder.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting' and method 'onClick'");
        target.mBtnSetting = (ClockCustomTabItemView) finder.castView(view, R.id.btn_setting, "field 'mBtnSetting'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View view) {
                target.onClick(view);
              }
            });
        // These three views are looked up and cast but get no listener.
        target.ll_bottom_menu = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'll_bottom_menu'"), R.id.ll_bottom_menu, "field 'll_bottom_menu'");
        target.fl_clock_content = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fl_clock_content, "field 'fl_clock_content'"), R.id.fl_clock_content, "field 'fl_clock_content'");
        target.nrv_sign_history = (NetRequestView) finder.castView(finder.findRequiredView(source, R.id.nrv_sign_history, "field 'nrv_sign_history'"), R.id.nrv_sign_history, "field 'nrv_sign_history'");
    }

    @Override
    public void reset(T target) {
        // Only the field references are cleared; the click listeners set in inject stay on the
        // views.
        target.mBtnClock = null;
        target.mBtnSetting = null;
        target.ll_bottom_menu = null;
        target.fl_clock_content = null;
        target.nrv_sign_history = null;
    }
}
