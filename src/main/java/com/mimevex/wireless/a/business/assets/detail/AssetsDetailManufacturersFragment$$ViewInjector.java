/*
 * Binds the manufacturer list view of the manufacturer fragment by resource id on injection, and
 * clears that reference on reset.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.mimevex.wireless.a.R;

public class AssetsDetailManufacturersFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsDetailManufacturersFragment> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    // Injection fails if the layout has no view with this id, so the layout and this id must
    // change together.
    target.mManufacturerLv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_manufacturer_lv, "field 'mManufacturerLv'"), R.id.assets_detail_manufacturer_lv, "field 'mManufacturerLv'");
  }

  @Override public void reset(T target) {
    target.mManufacturerLv = null;
  }
}
