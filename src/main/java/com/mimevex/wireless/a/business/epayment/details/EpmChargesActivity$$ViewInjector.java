/*
 * Binds the charges screen's list view, found by its id, into EpmChargesActivity.historyLv; the
 * finder fails if the view is missing, and reset clears that field to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class EpmChargesActivity$$ViewInjector<T extends EpmChargesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.historyLv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'"), R.id.work_order_detail_history_lv, "field 'historyLv'");
  }

  @Override public void reset(T target) {
    target.historyLv = null;
  }
}
