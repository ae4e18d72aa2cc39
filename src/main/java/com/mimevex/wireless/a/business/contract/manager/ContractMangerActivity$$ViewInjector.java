/*
 * Finds the required contract_home_lv view in the activity, casts it to PullToRefreshListView and
 * stores it in mHistoryOrderLv; reset sets that field back to null.
 */
package com.mimevex.wireless.a.business.contract.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class ContractMangerActivity$$ViewInjector<T extends ContractMangerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contract_home_lv, "field 'mHistoryOrderLv'");
    target.mHistoryOrderLv = finder.<PullToRefreshListView>castView(view, R.id.contract_home_lv, "field 'mHistoryOrderLv'");
  }

  @Override public void reset(T target) {
    target.mHistoryOrderLv = null;
  }
}
