/*
 * Binds the refund query screen's views to its RefundWoQueryActivity fields and click handlers:
 * inject looks up each view by id in the source, casts it to the field's type and assigns it, then
 * hooks debounced click listeners that call the activity's date-picker, previous-month, next-month
 * and filter methods. reset clears the three view fields so the activity no longer holds them,
 * while the listeners stay on the views.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class RefundWoQueryActivity$$ViewInjector<T extends RefundWoQueryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // lacking any of these ids stops injection instead of leaving a null field.
    target.mEpmWoLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.history_lv, "field 'mEpmWoLv'"), R.id.history_lv, "field 'mEpmWoLv'");
    View view;
    // The history_time_sep view is both stored as tvTimeSep and made clickable, so one lookup
    // serves the field and the listener; view is reused below for each click target.
    view = (View) finder.findRequiredView(source, R.id.history_time_sep, "field 'tvTimeSep' and method 'showDatePickerDialog'");
    target.tvTimeSep = (TextView) finder.castView(view, R.id.history_time_sep, "field 'tvTimeSep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showDatePickerDialog();
      }
    });
    target.mDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'"), R.id.work_order_query_dl, "field 'mDrawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.work_history_pre_iv, "method 'onClickPreMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickPreMonth();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.work_history_next_iv, "method 'onClickNextMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickNextMonth();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.history_work_order_fliter_btn, "method 'onClickFliter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickFliter();
      }
    });
  }

  @Override public void reset(T target) {
    target.mEpmWoLv = null;
    target.tvTimeSep = null;
    target.mDrawerLayout = null;
  }
}
