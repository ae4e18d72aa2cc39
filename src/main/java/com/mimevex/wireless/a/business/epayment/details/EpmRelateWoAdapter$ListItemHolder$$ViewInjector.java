/*
 * Fills a ListItemHolder's mRelateWoTv with the row's view whose id is
 * service_demand_item_relate_wo_tv, and nulls the field again on reset.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmRelateWoAdapter$ListItemHolder$$ViewInjector<T extends EpmRelateWoAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A row without that id makes findRequiredView fail with the quoted field description;
    // castView then types the view as the TextView field.
    target.mRelateWoTv = finder.castView((View) finder.findRequiredView(source, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'"), R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
  }

  @Override public void reset(T target) {
    target.mRelateWoTv = null;
  }
}
