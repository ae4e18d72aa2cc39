/*
 * Connects the popup's layout to OptBtnPopupWindow. inject looks up thirteen container views and
 * stores them in the target's package-private fields. It then attaches a click listener to each of
 * eighteen buttons, and each listener forwards to one no-argument method on the target. reset
 * clears only the thirteen fields and leaves the listeners attached to their views. Every lookup
 * goes through findRequiredView, so a layout without one of these ids makes inject throw instead
 * of leaving a field null or a button unwired.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Works for OptBtnPopupWindow or any subclass T, because the target is only reached through the
 * fields and methods declared on OptBtnPopupWindow.
 */
public class OptBtnPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.OptBtnPopupWindow> implements ButterKnife.Injector<T> {

    /**
     * source is the root that the finder searches for each id. The quoted text passed with each
     * lookup names the field or method being bound and appears in the exception message when the
     * id is missing or the cast fails.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value only needs to live until it is assigned to
    // a field or given a listener.
    View view;
    // findRequiredView and castView run as a pair for each container, so the field receives the
    // view already cast to the LinearLayout type that the target declares.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_grab_ll, "field 'grabLl'");
    target.grabLl = finder.castView(view, R.id.work_order_detail_operate_grab_ll, "field 'grabLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_apply_approval_ll, "field 'applyApprovalLl'");
    target.applyApprovalLl = finder.castView(view, R.id.work_order_detail_operate_apply_approval_ll, "field 'applyApprovalLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_write_ll, "field 'writeLl'");
    target.writeLl = finder.castView(view, R.id.work_order_detail_operate_write_ll, "field 'writeLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_continue_ll, "field 'continueLl'");
    target.continueLl = finder.castView(view, R.id.work_order_detail_operate_continue_ll, "field 'continueLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_accept_ll, "field 'acceptLl'");
    target.acceptLl = finder.castView(view, R.id.work_order_detail_operate_accept_ll, "field 'acceptLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_arrange_ll, "field 'arrangeLl'");
    target.arrangeLl = finder.castView(view, R.id.work_order_detail_operate_arrange_ll, "field 'arrangeLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_approval_ll, "field 'approvalLl'");
    target.approvalLl = finder.castView(view, R.id.work_order_detail_operate_approval_ll, "field 'approvalLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_verify_ll, "field 'verifyLl'");
    target.verifyLl = finder.castView(view, R.id.work_order_detail_operate_verify_ll, "field 'verifyLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_query_ll, "field 'queryLl'");
    target.queryLl = finder.castView(view, R.id.work_order_detail_operate_query_ll, "field 'queryLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_archive_ll, "field 'archiveLl'");
    target.archiveLl = finder.castView(view, R.id.work_order_detail_operate_archive_ll, "field 'archiveLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_epayment_ll, "field 'epaymentLl'");
    target.epaymentLl = finder.castView(view, R.id.work_order_detail_operate_epayment_ll, "field 'epaymentLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_cancel_ll, "field 'cancelLl'");
    target.cancelLl = finder.castView(view, R.id.work_order_detail_operate_cancel_ll, "field 'cancelLl'");
    // mLinearLayout is the outer container. The popup returns it from initPopupWindow and reads
    // its top edge in customOnTouch, so it has to be bound like the others.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_ll, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.work_order_detail_operate_ll, "field 'mLinearLayout'");
    // From here on only listeners are attached and no field is set, so these buttons are reached
    // only through their callbacks and never directly by the popup.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_grab_btn, "method 'grabClick'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset,
    // so a quick double tap calls the target method once instead of firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          // target is a final parameter, so every listener calls back into the same popup instance
          // that inject was given.
          target.grabClick();
        }
      });
    // Reject and pass share the accept group. Reject only reports to the listener, while pass
    // sends an accept request first.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_accept_reject_btn, "method 'rejectAcceptOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.rejectAcceptOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_accept_pass_btn, "method 'passAcceptOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.passAcceptOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_apply_approval_btn, "method 'applyApprovalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.applyApprovalClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_epayment_btn, "method 'createEpayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.createEpayment();
        }
      });
    // These five write_order buttons map to backOrderClick, stopOrderClick, terminateOrderClick,
    // saveOrderClick and finishOrderClick, which report options 0 to 4 in that order.
    view = finder.findRequiredView(source, R.id.write_order_back_order_btn, "method 'backOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.backOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.write_order_stop_order_btn, "method 'stopOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.stopOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.write_order_terminate_order_btn, "method 'terminateOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.terminateOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.write_order_save_order_btn, "method 'saveOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.saveOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.write_order_finish_order_btn, "method 'finishOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.finishOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.write_order_continue_work_order_btn, "method 'continueOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.continueOrderClick();
        }
      });
    // The arrange group has two buttons: terminal reports option 0 and arrange reports option 1.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_arrange_terminal_btn, "method 'terminalArrangeOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.terminalArrangeOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_arrange_arrange_btn, "method 'arrangeArrangeOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.arrangeArrangeOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_approval_btn, "method 'approvalOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.approvalOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_verify_btn, "method 'verifyOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.verifyOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_query_btn, "method 'queryOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.queryOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_archive_btn, "method 'archiveOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.archiveOrderClick();
        }
      });
    // The cancel button only dismisses the popup. It makes no listener call and no request.
    view = finder.findRequiredView(source, R.id.work_order_detail_operate_cancel_btn, "method 'cancelWin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
        View p0
        ) {
          target.cancelWin();
        }
      });
  }

  /**
   * Sets the same thirteen fields that inject assigned back to null, so the target no longer holds
   * these views. No listener is removed here, so the views keep calling into the target if they
   * are clicked again.
   */
  @Override public void reset(T target) {
    target.grabLl = null;
    target.applyApprovalLl = null;
    target.writeLl = null;
    target.continueLl = null;
    target.acceptLl = null;
    target.arrangeLl = null;
    target.approvalLl = null;
    target.verifyLl = null;
    target.queryLl = null;
    target.archiveLl = null;
    target.epaymentLl = null;
    target.cancelLl = null;
    target.mLinearLayout = null;
  }
}
