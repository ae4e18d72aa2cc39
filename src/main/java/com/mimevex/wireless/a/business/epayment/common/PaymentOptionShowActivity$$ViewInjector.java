/*
 * Binds the five view fields of PaymentOptionShowActivity to views found by id in the given
 * source, and clears them again in reset. Every lookup goes through findRequiredView, so a layout
 * that lacks any of these ids fails during inject. The failure message names the field involved.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public class PaymentOptionShowActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.epayment.common.PaymentOptionShowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_options_lv, "field 'mOptionsLv'");
    target.mOptionsLv = (SwipeMenuNoScrollListView) finder.castView(view, R.id.payment_options_lv, "field 'mOptionsLv'");
    view = finder.findRequiredView(source, R.id.pay_options_amount_tv, "field 'mAmountTv'");
    target.mAmountTv = (TextView) finder.castView(view, R.id.pay_options_amount_tv, "field 'mAmountTv'");
    view = finder.findRequiredView(source, R.id.ll_amount, "field 'mAmountLl'");
    target.mAmountLl = (LinearLayout) finder.castView(view, R.id.ll_amount, "field 'mAmountLl'");
    view = finder.findRequiredView(source, R.id.payment_options_nrv, "field 'netRequestView'");
    target.netRequestView = (NetRequestView) finder.castView(view, R.id.payment_options_nrv, "field 'netRequestView'");
    view = finder.findRequiredView(source, R.id.solidline2, "field 'solidline2'");
    // solidline2 is declared as a plain View, so the found view is stored without the castView
    // step the other four fields use.
    target.solidline2 = view;
  }

  /**
   * Only the target's fields are set to null here. The views themselves are not touched, so code
   * that runs on the target after reset sees null fields.
   */
  @Override public void reset(T target) {
    target.mOptionsLv = null;
    target.mAmountTv = null;
    target.mAmountLl = null;
    target.netRequestView = null;
    target.solidline2 = null;
  }
}
