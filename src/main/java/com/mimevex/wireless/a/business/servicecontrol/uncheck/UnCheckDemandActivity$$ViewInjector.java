/*
 * Binds the activity's pull-to-refresh list field to its layout view by id, and clears that field
 * again on reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.uncheck;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class UnCheckDemandActivity$$ViewInjector<T extends UnCheckDemandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_un_check_home_lv, "field 'mUnCheckLv'");
    target.mUnCheckLv = finder.castView(view, R.id.service_demand_un_check_home_lv, "field 'mUnCheckLv'");
  }

  @Override public void reset(T target) {
    // Nulling the field on reset drops the activity's reference to the view.
    target.mUnCheckLv = null;
  }
}
