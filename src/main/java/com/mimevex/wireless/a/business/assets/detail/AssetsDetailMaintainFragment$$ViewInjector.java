/*
 * Binds the pull-to-refresh maintenance record list of the maintenance fragment by resource id on
 * injection, and clears it on reset.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.mimevex.wireless.a.R;

public class AssetsDetailMaintainFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsDetailMaintainFragment> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    // The found view is cast to the field's type, so the layout view with this id must be a
    // PullToRefreshListView.
    target.mMaintainLv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_maintain_lv, "field 'mMaintainLv'"), R.id.assets_detail_maintain_lv, "field 'mMaintainLv'");
  }

  @Override public void reset(T target) {
    target.mMaintainLv = null;
  }
}
