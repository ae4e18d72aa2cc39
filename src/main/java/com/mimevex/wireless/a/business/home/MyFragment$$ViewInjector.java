/*
 * Binds the fragment's layout to MyFragment: inject looks up each view id in the inflated source,
 * assigns the ten view fields, and attaches click listeners that call the fragment's handler
 * methods. MyFragment.onCreateView runs it through ButterKnife.inject, so every field is set
 * before any refresh code touches it. reset puts the ten fields back to null. Three rows (demand,
 * report fault, settings) get only a listener and no field.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleImageView;

/**
 * Generic over T so the same binder serves MyFragment and any subclass. It writes the fields
 * directly, which needs them to be non-private and in the same package.
 */
public class MyFragment$$ViewInjector<T extends MyFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the current view only long enough to attach its listener, then is reused for the
        // next id.
        View view;
        // The avatar view is both a field and a click target. Its handler, onClickSelectPhoto,
        // shows the photo popup.
        view = finder.findRequiredView(source, R.id.user_photo_iv, "field 'mUserPhotoIv' and method 'onClickSelectPhoto'");
        target.mUserPhotoIv = finder.castView(view, R.id.user_photo_iv, "field 'mUserPhotoIv'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first
        // one's dispatch finishes, so a double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectPhoto();
            }
        });
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv'"), R.id.user_name_tv, "field 'mUserNameTv'");
        target.mUserDepartmentTv = finder.castView(finder.findRequiredView(source, R.id.user_department_tv, "field 'mUserDepartmentTv'"), R.id.user_department_tv, "field 'mUserDepartmentTv'");
        target.mPhoneTv = finder.castView(finder.findRequiredView(source, R.id.user_phone_tip_tv, "field 'mPhoneTv'"), R.id.user_phone_tip_tv, "field 'mPhoneTv'");
        target.mOutlineDataNewTv = finder.castView(finder.findRequiredView(source, R.id.setting_outline_data_new_tv, "field 'mOutlineDataNewTv'"), R.id.setting_outline_data_new_tv, "field 'mOutlineDataNewTv'");
        view = finder.findRequiredView(source, R.id.home_my_fault_report_view, "field 'myReportLl' and method 'onClickMyFaultReport'");
        target.myReportLl = finder.castView(view, R.id.home_my_fault_report_view, "field 'myReportLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyFaultReport();
            }
        });
        view = finder.findRequiredView(source, R.id.user_phone_view, "field 'myPhonetLl' and method 'onClickPhone'");
        target.myPhonetLl = finder.castView(view, R.id.user_phone_view, "field 'myPhonetLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone();
            }
        });
        // No cast is needed here, because mPhoneBtLine is declared as a plain View.
        target.mPhoneBtLine = finder.findRequiredView(source, R.id.user_phone_bottom_line, "field 'mPhoneBtLine'");
        view = finder.findRequiredView(source, R.id.user_reset_password_view, "field 'myPasswdLl' and method 'onClickResetPassword'");
        target.myPasswdLl = finder.castView(view, R.id.user_reset_password_view, "field 'myPasswdLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResetPassword();
            }
        });
        view = finder.findRequiredView(source, R.id.user_outline_load_view, "field 'myOutLineDataLl' and method 'onClickOutline'");
        target.myOutLineDataLl = finder.castView(view, R.id.user_outline_load_view, "field 'myOutLineDataLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOutline();
            }
        });
        // These three rows only act as click targets; the fragment keeps no reference to them, so
        // they have nothing to clear in reset.
        view = finder.findRequiredView(source, R.id.setting_my_demand_ll, "method 'onClickMyDemand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyDemand();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_my_report_fault_ll, "method 'onClickMyReportFault'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyReportFault();
            }
        });
        view = finder.findRequiredView(source, R.id.home_my_setting_view, "method 'onClickMySetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMySetting();
            }
        });
    }

    /**
     * Nulls only the fields. The listeners stay on the views and keep a reference to the target
     * until the views themselves are released.
     */
    @Override
    public void reset(T target) {
        target.mUserPhotoIv = null;
        target.mUserNameTv = null;
        target.mUserDepartmentTv = null;
        target.mPhoneTv = null;
        target.mOutlineDataNewTv = null;
        target.myReportLl = null;
        target.myPhonetLl = null;
        target.mPhoneBtLine = null;
        target.myPasswdLl = null;
        target.myOutLineDataLl = null;
    }
}
