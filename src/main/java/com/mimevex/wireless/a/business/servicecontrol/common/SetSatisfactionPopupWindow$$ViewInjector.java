/*
 * Binds the satisfaction popup's views from its inflated layout into the target's fields, hooks
 * the save button to saveData, and clears those fields again in reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class SetSatisfactionPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.common.SetSatisfactionPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source, and
    // the quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_content_et, "field 'mContentEt'");
    target.mContentEt = finder.castView(view, R.id.service_demand_satisfy_content_et, "field 'mContentEt'");
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_ll, "field 'mEvaluteLl'");
    target.mEvaluteLl = finder.castView(view, R.id.service_demand_satisfy_ll, "field 'mEvaluteLl'");
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_lv, "field 'mEvaluteLv'");
    target.mEvaluteLv = finder.castView(view, R.id.service_demand_satisfy_lv, "field 'mEvaluteLv'");
    view = finder.findRequiredView(source, R.id.root, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.root, "field 'mScrollView'");
    // The save button is looked up only so a listener can be attached; no field keeps it, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.function_service_demand_satisfy_btn, "method 'saveData'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap calls saveData once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.saveData();
        }
      });
  }

  /**
   * Nulls only the four view fields; the click listener set in inject stays on the button.
   */
  @Override public void reset(T target) {
    target.mContentEt = null;
    target.mEvaluteLl = null;
    target.mEvaluteLv = null;
    target.mScrollView = null;
  }
}
