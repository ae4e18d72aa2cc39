/*
 * Binds the six LinearLayout fields of a PayPopupWindow to views in the inflated source, and wires
 * click listeners. Each payment option's row and its button call the same target method, so a tap
 * on either has the same effect: alipay, weChat, outLine and outLineCard each have a row and a
 * button, and cancelWin has the cancel row and the cancel button. mLayout is the only view bound
 * without a click handler. reset clears only the fields, so listeners already set on the views
 * stay attached.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class PayPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.epayment.common.PayPopupWindow> implements ButterKnife.Injector<T>{
  /**
   * Each findRequiredView call passes a description string that ButterKnife puts into the
   * exception it throws when the id is missing from the source. A layout without any one of these
   * eleven ids therefore fails injection and binds nothing further.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epm_operate_ll, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.epm_operate_ll, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.epm_alipay_ll, "field 'epmAlipayLl' and method 'alipay'");
    target.epmAlipayLl = finder.castView(view, R.id.epm_alipay_ll, "field 'epmAlipayLl'");
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on a row starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_wechat_ll, "field 'epmWechatLl' and method 'weChat'");
    target.epmWechatLl = finder.castView(view, R.id.epm_wechat_ll, "field 'epmWechatLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.weChat();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_out_line_ll, "field 'epmOutLineLl' and method 'outLine'");
    target.epmOutLineLl = finder.castView(view, R.id.epm_out_line_ll, "field 'epmOutLineLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.outLine();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_out_line_card_ll, "field 'epmOutLineCardLl' and method 'outLineCard'");
    target.epmOutLineCardLl = finder.castView(view, R.id.epm_out_line_card_ll, "field 'epmOutLineCardLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.outLineCard();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_pay_cancel_ll, "field 'epmPayCancelLl' and method 'cancelWin'");
    target.epmPayCancelLl = finder.castView(view, R.id.epm_pay_cancel_ll, "field 'epmPayCancelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cancelWin();
      }
    });
    // The buttons have no fields and are bound only for clicks; they are why reset clears six
    // fields while inject looks up eleven views.
    view = finder.findRequiredView(source, R.id.epm_pay_cancel_btn, "method 'cancelWin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cancelWin();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_alipay_btn, "method 'alipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_WeChat_btn, "method 'weChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.weChat();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_out_line_btn, "method 'outLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.outLine();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_out_line_card_btn, "method 'outLineCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.outLineCard();
      }
    });
  }

  /**
   * Setting these fields to null means any later use of them, such as calling setPayOption, throws
   * a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.mLayout = null;
    target.epmAlipayLl = null;
    target.epmWechatLl = null;
    target.epmOutLineLl = null;
    target.epmOutLineCardLl = null;
    target.epmPayCancelLl = null;
  }
}
