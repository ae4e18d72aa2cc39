/*
 * Binds the activity's history list view: inject finds the required view by its id and casts it
 * into historyLv, and reset nulls that field again.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmRefundHistoryActivity$$ViewInjector<T extends EpmRefundHistoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'");
    target.historyLv = finder.castView(view, R.id.work_order_detail_history_lv, "field 'historyLv'");
  }

  @Override public void reset(T target) {
    target.historyLv = null;
  }
}
