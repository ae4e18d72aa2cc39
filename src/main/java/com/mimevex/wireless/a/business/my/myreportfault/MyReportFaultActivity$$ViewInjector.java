/*
 * Binds the activity's pull-to-refresh list field to the history_lv view when ButterKnife.inject
 * runs, and clears that reference again on reset.
 */
package com.mimevex.wireless.a.business.my.myreportfault;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class MyReportFaultActivity$$ViewInjector<T extends MyReportFaultActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout has no
    // history_lv view.
    view = finder.findRequiredView(source, R.id.history_lv, "field 'mHistoryOrderLv'");
    target.mHistoryOrderLv = finder.castView(view, R.id.history_lv, "field 'mHistoryOrderLv'");
  }

  @Override public void reset(T target) {
    target.mHistoryOrderLv = null;
  }
}
