/*
 * Binds OptPopupWindow's view fields to views found under a source view through Butter Knife's
 * Finder. It gives each action button, and the LinearLayout row around it, a debounced click
 * listener that calls one of the target's action methods. inject must run before the popup reads
 * mLayout or any row field, because those fields stay null until then. reset later clears the
 * field references.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Typed to T extends OptPopupWindow so one injector serves the popup and any subclass. It assigns
 * the package-private fields directly, so it must share the popup's package.
 */
public class OptPopupWindow$$ViewInjector<T extends OptPopupWindow> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so each id bound here must exist in the popup's layout. castView then checks the
    // view against the field's type.
    target.mLayout = finder.castView(finder.findRequiredView(source, R.id.epm_operate_ll, "field 'mLayout'"), R.id.epm_operate_ll, "field 'mLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.epm_pay_btn, "field 'epmPayBtn' and method 'pay'");
    target.epmPayBtn = finder.castView(view, R.id.epm_pay_btn, "field 'epmPayBtn'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    // The row around the pay button gets the same pay handler, so a tap anywhere on the row, not
    // only on the button, triggers the action. The refund, invalid, close and cancel pairs below
    // follow the same pattern.
    view = finder.findRequiredView(source, R.id.epm_pay_ll, "field 'epmPayLl' and method 'pay'");
    target.epmPayLl = finder.castView(view, R.id.epm_pay_ll, "field 'epmPayLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_refund_btn, "field 'epmRefundBtn' and method 'refund'");
    target.epmRefundBtn = finder.castView(view, R.id.epm_refund_btn, "field 'epmRefundBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_refund_ll, "field 'epmRefundLl' and method 'refund'");
    target.epmRefundLl = finder.castView(view, R.id.epm_refund_ll, "field 'epmRefundLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_invalid_btn, "field 'epmInvalidBtn' and method 'invalid'");
    target.epmInvalidBtn = finder.castView(view, R.id.epm_invalid_btn, "field 'epmInvalidBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invalid();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_invalid_ll, "field 'epmInvalidLl' and method 'invalid'");
    target.epmInvalidLl = finder.castView(view, R.id.epm_invalid_ll, "field 'epmInvalidLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invalid();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_close_btn, "field 'epmCloseBtn' and method 'close'");
    target.epmCloseBtn = finder.castView(view, R.id.epm_close_btn, "field 'epmCloseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_close_ll, "field 'epmCloseLl' and method 'close'");
    target.epmCloseLl = finder.castView(view, R.id.epm_close_ll, "field 'epmCloseLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Both cancel views call cancelWin, which only dismisses and does not report to the listener.
    view = finder.findRequiredView(source, R.id.epm_operate_cancel_btn, "field 'epmOperateCancelBtn' and method 'cancelWin'");
    target.epmOperateCancelBtn = finder.castView(view, R.id.epm_operate_cancel_btn, "field 'epmOperateCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelWin();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_operate_cancel_ll, "field 'epmOperateCancelLl' and method 'cancelWin'");
    target.epmOperateCancelLl = finder.castView(view, R.id.epm_operate_cancel_ll, "field 'epmOperateCancelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelWin();
      }
    });
    // root is stored but gets no click listener.
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  /**
   * Nulls each bound field so the popup no longer holds the views. The click listeners set in
   * inject stay attached to the views themselves.
   */
  @Override
  public void reset(T target) {
    target.mLayout = null;
    target.epmPayBtn = null;
    target.epmPayLl = null;
    target.epmRefundBtn = null;
    target.epmRefundLl = null;
    target.epmInvalidBtn = null;
    target.epmInvalidLl = null;
    target.epmCloseBtn = null;
    target.epmCloseLl = null;
    target.epmOperateCancelBtn = null;
    target.epmOperateCancelLl = null;
    target.root = null;
  }
}
