/*
 * Binds the history_lv view of a ContractAllEquipmentActivity to its historyLv field through
 * ButterKnife's finder, and clears that field again on reset.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class ContractAllEquipmentActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.contract.detail.ContractAllEquipmentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when history_lv is absent, so the activity's content view must be set
    // before inject runs.
    view = finder.findRequiredView(source, R.id.history_lv, "field 'historyLv'");
    target.historyLv = (PullToRefreshListView) finder.castView(view, R.id.history_lv, "field 'historyLv'");
  }

  @Override public void reset(T target) {
    target.historyLv = null;
  }
}
