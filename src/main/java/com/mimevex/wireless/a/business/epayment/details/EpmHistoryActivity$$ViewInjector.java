/*
 * Binds the history screen's ListView, found by its id, into EpmHistoryActivity.historyLv; the
 * finder fails if it is missing, and reset sets that field to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmHistoryActivity$$ViewInjector<T extends EpmHistoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.historyLv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'"), R.id.work_order_detail_history_lv, "field 'historyLv'");
  }

  @Override public void reset(T target) {
    target.historyLv = null;
  }
}
