/*
 * Binds the four text views of one list row (code, creation time, content and state) by id through
 * ButterKnife, and clears all four on reset. The adapter's ViewHolder constructor calls inject
 * once per inflated row, so recycled rows reuse these bindings.
 */
package com.mimevex.wireless.a.business.visit.record;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class VisitRecordAdapter$ViewHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.visit.record.VisitRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a row layout missing any of these ids fails at inflation
        // instead of leaving a null field.
        target.mCodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.visit_order_code_tv, "field 'mCodeTv'"), R.id.visit_order_code_tv, "field 'mCodeTv'");
        target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.visit_order_create_time_tv, "field 'mTimeTv'"), R.id.visit_order_create_time_tv, "field 'mTimeTv'");
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_content_tv, "field 'mContentTv'"), R.id.work_order_content_tv, "field 'mContentTv'");
        target.mStateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.visit_order_state_tv, "field 'mStateTv'"), R.id.visit_order_state_tv, "field 'mStateTv'");
    }

    @Override
    public void reset(T target) {
        target.mCodeTv = null;
        target.mTimeTv = null;
        target.mContentTv = null;
        target.mStateTv = null;
    }
}
