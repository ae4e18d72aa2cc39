/*
 * Binds the activity's list field to the work_order_undo_home_lv view on inject and sets it back
 * to null on reset.
 */
package com.mimevex.wireless.a.business.workorder.verify;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class VerifyWorkOrderActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming mWorkOrderLv, if the id is absent from source; castView then
    // converts the found view to the field's list type.
    target.mWorkOrderLv = finder.castView(finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'"), R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
  }

  @Override public void reset(T target) {
    target.mWorkOrderLv = null;
  }
}
