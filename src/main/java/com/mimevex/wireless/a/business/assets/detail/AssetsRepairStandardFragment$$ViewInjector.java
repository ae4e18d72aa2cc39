/*
 * Binds the list view with id assets_contract_list_ptf into the fragment's mContractLv field on
 * inject and sets it back to null on reset. If the view is missing, or is not a
 * PullToRefreshListView, inject throws an exception that names the field.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class AssetsRepairStandardFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsRepairStandardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mContractLv = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.assets_contract_list_ptf, "field 'mContractLv'"), R.id.assets_contract_list_ptf, "field 'mContractLv'");
  }

  @Override public void reset(T target) {
    target.mContractLv = null;
  }
}
