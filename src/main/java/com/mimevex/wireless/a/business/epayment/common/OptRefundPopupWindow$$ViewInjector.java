/*
 * Binds OptRefundPopupWindow's row layouts, mLayout and root from a source view with Butter Knife.
 * It attaches debounced click listeners that call refund, invalid, close, transform or cancelWin.
 * Each action has two clickable views: the row, which is also stored in a field, and a button,
 * which only gets a listener and is not kept. Each id here is required, so the refund menu layout
 * must contain all of them.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class OptRefundPopupWindow$$ViewInjector<T extends OptRefundPopupWindow> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // mLayout is the container the popup returns from initPopupWindow and measures in
    // customOnTouch.
    target.mLayout = finder.castView(finder.findRequiredView(source, R.id.epm_operate_ll, "field 'mLayout'"), R.id.epm_operate_ll, "field 'mLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.epm_refund_ll, "field 'epmRefundLl' and method 'refund'");
    target.epmRefundLl = finder.castView(view, R.id.epm_refund_ll, "field 'epmRefundLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    // The refund-cancel row is wired to invalid, which reports EPM_REFUND_OPT_CANCEL to the
    // listener rather than a separate invalid code.
    view = finder.findRequiredView(source, R.id.epm_refund_cancel_ll, "field 'epmRefundCancelLl' and method 'invalid'");
    target.epmRefundCancelLl = finder.castView(view, R.id.epm_refund_cancel_ll, "field 'epmRefundCancelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invalid();
      }
    });
    // The close row has its own id, epm_refund_close_ll, but fills the field named epmCloseLl.
    view = finder.findRequiredView(source, R.id.epm_refund_close_ll, "field 'epmCloseLl' and method 'close'");
    target.epmCloseLl = finder.castView(view, R.id.epm_refund_close_ll, "field 'epmCloseLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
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
    view = finder.findRequiredView(source, R.id.epm_refund_transform_ll, "field 'epmTransformLl' and method 'transform'");
    target.epmTransformLl = finder.castView(view, R.id.epm_refund_transform_ll, "field 'epmTransformLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transform();
      }
    });
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    // From here on only listeners are attached. These buttons have no field, so the popup can
    // change visibility only through the row fields.
    view = finder.findRequiredView(source, R.id.epm_refund_cancel_btn, "method 'invalid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invalid();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_refund_close_btn, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_refund_btn, "method 'refund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    view = finder.findRequiredView(source, R.id.epm_refund_transform_btn, "method 'transform'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transform();
      }
    });
    // Like the cancel row, the cancel button only dismisses through cancelWin.
    view = finder.findRequiredView(source, R.id.epm_operate_cancel_btn, "method 'cancelWin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelWin();
      }
    });
  }

  /**
   * Clears the seven field references. Listeners stay attached to the views, including the five
   * buttons that never had fields.
   */
  @Override
  public void reset(T target) {
    target.mLayout = null;
    target.epmRefundLl = null;
    target.epmRefundCancelLl = null;
    target.epmCloseLl = null;
    target.epmOperateCancelLl = null;
    target.epmTransformLl = null;
    target.root = null;
  }
}
