/*
 * ButterKnife binder that finds the required view assets_contract_list_ptf in the source and casts
 * it into the fragment's mContractLv field. reset sets that field back to null.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class AssetsMaintainStandardFragment$$ViewInjector<T extends AssetsMaintainStandardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assets_contract_list_ptf, "field 'mContractLv'");
    target.mContractLv = finder.castView(view, R.id.assets_contract_list_ptf, "field 'mContractLv'");
  }

  @Override public void reset(T target) {
    target.mContractLv = null;
  }
}
