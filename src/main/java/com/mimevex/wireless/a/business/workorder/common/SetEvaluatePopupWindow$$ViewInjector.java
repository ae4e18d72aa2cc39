/*
 * Binds the evaluation popup's views to its fields and wires its two buttons for ButterKnife.
 * inject looks up each required view in source by id, casts it to the field's type and stores it
 * on target. It then attaches debouncing click listeners: the confirm button calls saveData and
 * the cancel button calls cancelWin. reset clears the six view fields so the popup no longer holds
 * them.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class SetEvaluatePopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.SetEvaluatePopupWindow> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // text names the field in that failure. castView must match the field type, so in this
        // layout R.id.root has to be a RelativeLayout.
        view = finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.work_order_evaluate_content_et, "field 'mContentEt'");
        target.mContentEt = finder.castView(view, R.id.work_order_evaluate_content_et, "field 'mContentEt'");
        view = finder.findRequiredView(source, R.id.work_order_evaluate_timeliness_rb, "field 'mTimelinessRb'");
        target.mTimelinessRb = finder.castView(view, R.id.work_order_evaluate_timeliness_rb, "field 'mTimelinessRb'");
        view = finder.findRequiredView(source, R.id.work_order_evaluate_service_quality_rb, "field 'mServiceRb'");
        target.mServiceRb = finder.castView(view, R.id.work_order_evaluate_service_quality_rb, "field 'mServiceRb'");
        view = finder.findRequiredView(source, R.id.work_order_evaluate_work_quality_rb, "field 'mWorkRb'");
        target.mWorkRb = finder.castView(view, R.id.work_order_evaluate_work_quality_rb, "field 'mWorkRb'");
        view = finder.findRequiredView(source, R.id.root, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.root, "field 'mLayout'");
        // The confirm button is not kept in a field; only its click is bound, and the debouncing
        // listener collapses rapid repeated taps.
        view = finder.findRequiredView(source, R.id.work_order_evaluate_sure_btn, "method 'saveData'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.saveData();
                }
            });
        view = finder.findRequiredView(source, R.id.work_order_evaluate_cancel_btn, "method 'cancelWin'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.cancelWin();
                }
            });
    }
    /**
     * Only the field references are cleared; the click listeners set in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.mTitleTv = null;
        target.mContentEt = null;
        target.mTimelinessRb = null;
        target.mServiceRb = null;
        target.mWorkRb = null;
        target.mLayout = null;
    }
}
