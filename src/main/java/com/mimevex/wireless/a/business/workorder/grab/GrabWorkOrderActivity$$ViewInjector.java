/*
 * Binds the activity's pull-to-refresh work order list to its field by resource id, failing if the
 * id is absent, and clears that field on reset.
 */
package com.mimevex.wireless.a.business.workorder.grab;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class GrabWorkOrderActivity$$ViewInjector<T extends GrabWorkOrderActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mWorkOrderLv = finder.castView(finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'"), R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
  }

  @Override public void reset(T target) {
    target.mWorkOrderLv = null;
  }
}
