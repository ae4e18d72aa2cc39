/*
 * Binds the step popup's radio group, two radio buttons, comment field and two containers to its
 * fields, and wires the save button to saveData. inject resolves each id in source as a required
 * view and casts it to the field type. reset clears those six fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class SetStepsPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.SetStepsPopupWindow> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.work_order_steps_finished_rg, "field 'mFinishedRg'");
        target.mFinishedRg = finder.castView(view, R.id.work_order_steps_finished_rg, "field 'mFinishedRg'");
        view = finder.findRequiredView(source, R.id.work_order_steps_finished_yes_rb, "field 'mYesRb'");
        target.mYesRb = finder.castView(view, R.id.work_order_steps_finished_yes_rb, "field 'mYesRb'");
        view = finder.findRequiredView(source, R.id.work_order_steps_finished_no_rb, "field 'mNoRb'");
        target.mNoRb = finder.castView(view, R.id.work_order_steps_finished_no_rb, "field 'mNoRb'");
        view = finder.findRequiredView(source, R.id.work_order_steps_content_et, "field 'mContentEt'");
        target.mContentEt = finder.castView(view, R.id.work_order_steps_content_et, "field 'mContentEt'");
        // castView converts to the field's declared type, so in this layout R.id.root must be a
        // ScrollView and ll_animation_show a LinearLayout.
        view = finder.findRequiredView(source, R.id.root, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.root, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.ll_animation_show, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.ll_animation_show, "field 'mLayout'");
        // The save button has no field. A debouncing listener calls saveData, so rapid repeated
        // taps are collapsed.
        view = finder.findRequiredView(source, R.id.work_order_steps_btn, "method 'saveData'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.saveData();
                }
            });
    }
    /**
     * Listeners attached in inject stay on the views; only the field references are dropped.
     */
    @Override public void reset(T target) {
        target.mFinishedRg = null;
        target.mYesRb = null;
        target.mNoRb = null;
        target.mContentEt = null;
        target.mScrollView = null;
        target.mLayout = null;
    }
}
