/*
 * Binds the activity's pull-to-refresh list, id work_order_undo_home_lv, to mWorkOrderLv and
 * clears it on reset.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class RefundWoActivity$$ViewInjector<T extends RefundWoActivity> implements ButterKnife.Injector<T> {
  /**
   * The view is required: if the layout set before injection lacks this id, ButterKnife fails with
   * an error naming mWorkOrderLv.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
    target.mWorkOrderLv = finder.castView(view, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
  }

  @Override public void reset(T target) {
    target.mWorkOrderLv = null;
  }
}
