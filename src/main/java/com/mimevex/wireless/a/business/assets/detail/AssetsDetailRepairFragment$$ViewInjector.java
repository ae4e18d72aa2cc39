/*
 * Binds the view with id assets_detail_repair_lv to the fragment's mRepairLv field through
 * ButterKnife. findRequiredView fails when that view is absent, and reset sets the field back to
 * null.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class AssetsDetailRepairFragment$$ViewInjector<T extends AssetsDetailRepairFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assets_detail_repair_lv, "field 'mRepairLv'");
    target.mRepairLv = finder.castView(view, R.id.assets_detail_repair_lv, "field 'mRepairLv'");
  }

  @Override public void reset(T target) {
    target.mRepairLv = null;
  }
}
