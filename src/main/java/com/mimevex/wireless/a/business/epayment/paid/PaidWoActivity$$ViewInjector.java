/*
 * Binds the pull-to-refresh list of a PaidWoActivity to its layout. inject looks the view up by
 * id, casts it and stores it in the activity's field, and reset sets that field back to null.
 */
package com.mimevex.wireless.a.business.epayment.paid;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class PaidWoActivity$$ViewInjector<T extends PaidWoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
    target.mWorkOrderLv = (PullToRefreshListView) finder.castView(view, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
  }

  @Override public void reset(T target) {
    target.mWorkOrderLv = null;
  }
}
