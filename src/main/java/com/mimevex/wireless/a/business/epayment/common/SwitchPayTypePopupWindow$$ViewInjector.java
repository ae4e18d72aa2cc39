/*
 * Connects SwitchPayTypePopupWindow's four layout fields and three click handlers to views found
 * by id in the given source. The cash and card buttons call cash and card, and both the cancel row
 * and the cancel button call cancelWin. Each listener is ButterKnife's DebouncingOnClickListener,
 * which ignores further clicks that arrive in quick succession after one is handled.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class SwitchPayTypePopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.epayment.common.SwitchPayTypePopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epm_operate_ll, "field 'mLayout'");
    target.mLayout = (LinearLayout) finder.castView(view, R.id.epm_operate_ll, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.epm_cost_type_cash_ll, "field 'mCashLl'");
    target.mCashLl = (LinearLayout) finder.castView(view, R.id.epm_cost_type_cash_ll, "field 'mCashLl'");
    view = finder.findRequiredView(source, R.id.epm_cost_type_card_ll, "field 'mCardLl'");
    target.mCardLl = (LinearLayout) finder.castView(view, R.id.epm_cost_type_card_ll, "field 'mCardLl'");
    // Click targets are looked up with findRequiredView as well, so a missing id fails during
    // inject. Here the message names the method rather than a field.
    view = finder.findRequiredView(source, R.id.epm_cost_type_cash_btn, "method 'cash'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cash();
        }
      });
    view = finder.findRequiredView(source, R.id.epm_cost_type_card_btn, "method 'card'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.card();
        }
      });
    view = finder.findRequiredView(source, R.id.epm_operate_cancel_ll, "method 'cancelWin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancelWin();
        }
      });
    view = finder.findRequiredView(source, R.id.epm_operate_cancel_btn, "method 'cancelWin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancelWin();
        }
      });
  }

  /**
   * Only the four fields are cleared. The click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mLayout = null;
    target.root = null;
    target.mCashLl = null;
    target.mCardLl = null;
  }
}
