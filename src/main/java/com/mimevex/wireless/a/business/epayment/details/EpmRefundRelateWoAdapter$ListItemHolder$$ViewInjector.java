/*
 * Binds the related-work-order row's text view: inject finds the required view by id inside the
 * row and casts it into mRelateWoTv, and reset clears that field to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmRefundRelateWoAdapter$ListItemHolder$$ViewInjector<T extends EpmRefundRelateWoAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
    target.mRelateWoTv = finder.castView(view, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
  }

  @Override public void reset(T target) {
    target.mRelateWoTv = null;
  }
}
