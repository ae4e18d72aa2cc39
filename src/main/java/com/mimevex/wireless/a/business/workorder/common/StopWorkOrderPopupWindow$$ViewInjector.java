/*
 * Binds the pause popup's title, reason field, two buttons and scroll container to its fields.
 * inject resolves each required id in source, casts it to the field type and attaches debouncing
 * click listeners. The first button calls overWork and the second calls continueWork. reset nulls
 * the five fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class StopWorkOrderPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.StopWorkOrderPopupWindow> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        // The id is an edit-text view but the field is a TextView; the cast works because EditText
        // extends TextView.
        view = finder.findRequiredView(source, R.id.work_order_operate_content_et, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.work_order_operate_content_et, "field 'mContentTv'");
        // This button is both stored in a field and bound to a click method, so the description
        // names both.
        view = finder.findRequiredView(source, R.id.work_order_operate_btn, "field 'mOperateBtn' and method 'overWork'");
        target.mOperateBtn = finder.castView(view, R.id.work_order_operate_btn, "field 'mOperateBtn'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.overWork();
                }
            });
        view = finder.findRequiredView(source, R.id.work_order_operate2_btn, "field 'mOperate2Btn' and method 'continueWork'");
        target.mOperate2Btn = finder.castView(view, R.id.work_order_operate2_btn, "field 'mOperate2Btn'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.continueWork();
                }
            });
        // castView converts to the field's type, so work_order_back_wo_ll must be a ScrollView
        // here.
        view = finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.work_order_back_wo_ll, "field 'mScrollView'");
    }
    @Override public void reset(T target) {
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mOperateBtn = null;
        target.mOperate2Btn = null;
        target.mScrollView = null;
    }
}
