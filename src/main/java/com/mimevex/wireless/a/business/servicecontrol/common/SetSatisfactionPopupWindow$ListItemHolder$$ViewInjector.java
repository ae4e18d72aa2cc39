/*
 * Binds one grade row's container, radio button and bottom divider into a ListItemHolder, and
 * reset nulls all three again.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class SetSatisfactionPopupWindow$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.common.SetSatisfactionPopupWindow.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_ll, "field 'radioLl'");
    target.radioLl = finder.castView(view, R.id.service_demand_satisfy_ll, "field 'radioLl'");
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_rb, "field 'radioRb'");
    target.radioRb = finder.castView(view, R.id.service_demand_satisfy_rb, "field 'radioRb'");
    view = finder.findRequiredView(source, R.id.service_demand_satisfy_btm_line, "field 'btmLine'");
    // btmLine is declared as a plain View, so the found view is assigned without castView.
    target.btmLine = view;
  }

  @Override public void reset(T target) {
    target.radioLl = null;
    target.radioRb = null;
    target.btmLine = null;
  }
}
