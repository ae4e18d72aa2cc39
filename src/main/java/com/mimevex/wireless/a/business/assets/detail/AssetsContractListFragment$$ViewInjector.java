/*
 * ButterKnife binder that assigns the fragment's pull-to-refresh contract list from an inflated
 * view tree and clears it on reset.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class AssetsContractListFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsContractListFragment> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the field name is used in its
    // message.
    view = finder.findRequiredView(source, R.id.assets_contract_list_ptf, "field 'mContractLv'");
    target.mContractLv = (PullToRefreshListView) finder.castView(view, R.id.assets_contract_list_ptf, "field 'mContractLv'");
  }

  @Override public void reset(T target) {
    // Dropping the reference stops the fragment from holding a view that has been torn down.
    target.mContractLv = null;
  }
}
