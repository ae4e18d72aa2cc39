/*
 * Binds the activity's pull-to-refresh list from its content view into mUnFinishLv when
 * ButterKnife.inject runs, and clears that field again on reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.unfinish;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class UnFinishDemandActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.unfinish.UnFinishDemandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain this list; the
    // quoted field text names it in that error.
    view = finder.findRequiredView(source, R.id.service_demand_un_finish_home_lv, "field 'mUnFinishLv'");
    target.mUnFinishLv = finder.<PullToRefreshListView>castView(view, R.id.service_demand_un_finish_home_lv, "field 'mUnFinishLv'");
  }

  @Override public void reset(T target) {
    target.mUnFinishLv = null;
  }
}
