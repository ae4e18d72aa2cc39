/*
 * Binds EpmWoQueryActivity's list, month label and drawer fields to views found in the source, and
 * wires four clickable views to the activity's month, date-picker and filter handlers. inject must
 * run before the activity touches those fields, and reset clears the three field references
 * afterwards.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class EpmWoQueryActivity$$ViewInjector<T extends EpmWoQueryActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a layout lacking any of these ids makes inject fail; the month
     * label view is both stored in a field and given a click handler.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEpmWoLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.history_lv, "field 'mEpmWoLv'"), R.id.history_lv, "field 'mEpmWoLv'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.history_time_sep, "field 'tvTimeSep' and method 'showDatePickerDialog'");
        target.tvTimeSep = (TextView) finder.castView(view, R.id.history_time_sep, "field 'tvTimeSep'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showDatePickerDialog();
            }
        });
        target.mDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'"), R.id.work_order_query_dl, "field 'mDrawerLayout'");
        view = (View) finder.findRequiredView(source, R.id.work_history_pre_iv, "method 'onClickPreMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickPreMonth();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.work_history_next_iv, "method 'onClickNextMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickNextMonth();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.history_work_order_fliter_btn, "method 'onClickFliter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickFliter();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to their views.
     */
    @Override public void reset(T target) {
        target.mEpmWoLv = null;
        target.tvTimeSep = null;
        target.mDrawerLayout = null;
    }
}
