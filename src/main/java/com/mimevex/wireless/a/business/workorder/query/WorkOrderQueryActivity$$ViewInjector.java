/*
 * Binds the query screen's views into the activity's package-visible fields and attaches its click
 * handlers, following ButterKnife's injector pattern. inject looks up each view by resource id in
 * source and casts it. It wires the time text to the date picker, the two month arrows to month
 * stepping and the filter button to the drawer. reset clears the three bound fields.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class WorkOrderQueryActivity$$ViewInjector<T extends WorkOrderQueryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // the layout, so the layout and these ids must stay in step.
    view = finder.findRequiredView(source, R.id.history_lv, "field 'mHistoryOrderLv'");
    target.mHistoryOrderLv = (PullToRefreshListView) finder.castView(view, R.id.history_lv, "field 'mHistoryOrderLv'");
    view = finder.findRequiredView(source, R.id.history_time_sep, "field 'tvTimeSep' and method 'showDatePickerDialog'");
    target.tvTimeSep = (TextView) finder.castView(view, R.id.history_time_sep, "field 'tvTimeSep'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being dispatched.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showDatePickerDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'");
    target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.work_order_query_dl, "field 'mDrawerLayout'");
    // The arrow and filter views are only needed for their listeners, so no field keeps them.
    view = finder.findRequiredView(source, R.id.work_history_pre_iv, "method 'onClickPreMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPreMonth();
        }
      });
    view = finder.findRequiredView(source, R.id.work_history_next_iv, "method 'onClickNextMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNextMonth();
        }
      });
    view = finder.findRequiredView(source, R.id.history_work_order_fliter_btn, "method 'onClickFliter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFliter();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mHistoryOrderLv = null;
    target.tvTimeSep = null;
    target.mDrawerLayout = null;
  }
}
