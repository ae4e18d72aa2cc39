/*
 * Binds the contract query screen's list, month label and drawer into fields of the target
 * activity and attaches four click handlers. Each handler is wrapped in a
 * DebouncingOnClickListener and forwards to one method on the target. findRequiredView fails when
 * an id is absent from source, so the layout must contain all seven ids used here. reset clears
 * only the three bound fields.
 */
package com.mimevex.wireless.a.business.contract.query;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class ContractQueryActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.contract.query.ContractQueryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHistoryOrderLv = finder.castView((View) finder.findRequiredView(source, R.id.history_lv, "field 'mHistoryOrderLv'"), R.id.history_lv, "field 'mHistoryOrderLv'");
    View view;
    // A single lookup serves both purposes: the month label is stored as a field and also opens
    // the date picker when tapped.
    view = (View) finder.findRequiredView(source, R.id.history_time_sep, "field 'tvTimeSep' and method 'showDatePickerDialog'");
    target.tvTimeSep = finder.castView(view, R.id.history_time_sep, "field 'tvTimeSep'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showDatePickerDialog();
        }
      });
    target.mDrawerLayout = finder.castView((View) finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'"), R.id.work_order_query_dl, "field 'mDrawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.history_pre_iv, "method 'onClickPreMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPreMonth();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.history_next_iv, "method 'onClickNextMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNextMonth();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.history_contract_fliter_btn, "method 'onClickFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFilter();
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mHistoryOrderLv = null;
    target.tvTimeSep = null;
    target.mDrawerLayout = null;
  }
}
