/*
 * Binds the contract list view of the contract fragment by resource id when views are injected,
 * and clears that reference on reset.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.mimevex.wireless.a.R;

public class AssetsDetailContractFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsDetailContractFragment> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView fails when the layout has no view with this id, so the layout id and this
    // line must change together.
    target.mContractLv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_contract_lv, "field 'mContractLv'"), R.id.assets_detail_contract_lv, "field 'mContractLv'");
  }

  @Override public void reset(T target) {
    target.mContractLv = null;
  }
}
