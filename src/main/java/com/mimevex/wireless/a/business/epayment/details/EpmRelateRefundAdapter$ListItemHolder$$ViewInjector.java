/*
 * Binds a ListItemHolder's mRelateWoTv to the row's view with id service_demand_item_relate_wo_tv
 * on inject, and clears the field on reset.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmRelateRefundAdapter$ListItemHolder$$ViewInjector<T extends EpmRelateRefundAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, citing the quoted field description, if the row has no such view;
    // castView then converts the view to the field's TextView type.
    target.mRelateWoTv = finder.castView((View) finder.findRequiredView(source, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'"), R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
  }

  @Override public void reset(T target) {
    target.mRelateWoTv = null;
  }
}
