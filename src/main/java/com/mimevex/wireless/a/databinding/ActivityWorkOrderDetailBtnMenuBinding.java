/*
 * Wraps one inflated layout in a typed object that gives direct field access to its root and every
 * child view the code requires. Callers either call inflate, which inflates
 * R.layout.activity_work_order_detail_btn_menu and then hands the result to bind, or call bind
 * themselves on a view tree they already have. bind looks up each required id under the root in a
 * fixed order and passes the results to the private constructor. If any lookup fails, bind throws
 * instead of returning, so a binding that exists always has every field set.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * Implementing ViewBinding means code that only knows the interface gets the top view through
 * getRoot; the other views are reached through the public final fields.
 */
public final class ActivityWorkOrderDetailBtnMenuBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, after the cast to RelativeLayout; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind builds it from the same cast of the root and does
   * not look it up by id; it is only a second, public name for the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout workOrderDetailOperateAcceptLl;

  @NonNull
  public final Button workOrderDetailOperateAcceptPassBtn;

  @NonNull
  public final Button workOrderDetailOperateAcceptRejectBtn;

  @NonNull
  public final Button workOrderDetailOperateApplyApprovalBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateApplyApprovalLl;

  @NonNull
  public final Button workOrderDetailOperateApprovalBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateApprovalLl;

  @NonNull
  public final Button workOrderDetailOperateArchiveBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateArchiveLl;

  @NonNull
  public final Button workOrderDetailOperateArrangeArrangeBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateArrangeLl;

  @NonNull
  public final Button workOrderDetailOperateArrangeTerminalBtn;

  /**
   * Declared as plain View, so any view class with this id passes the lookup in bind; the same
   * holds for the top line field.
   */
  @NonNull
  public final View workOrderDetailOperateBottomLine;

  @NonNull
  public final Button workOrderDetailOperateCancelBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateCancelLl;

  @NonNull
  public final LinearLayout workOrderDetailOperateContinueLl;

  @NonNull
  public final Button workOrderDetailOperateEpaymentBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateEpaymentLl;

  @NonNull
  public final Button workOrderDetailOperateGrabBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateGrabLl;

  @NonNull
  public final LinearLayout workOrderDetailOperateLl;

  @NonNull
  public final Button workOrderDetailOperateQueryBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateQueryLl;

  @NonNull
  public final View workOrderDetailOperateTopLine;

  @NonNull
  public final Button workOrderDetailOperateVerifyBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateVerifyLl;

  @NonNull
  public final LinearLayout workOrderDetailOperateWriteLl;

  @NonNull
  public final Button writeOrderBackOrderBtn;

  @NonNull
  public final Button writeOrderContinueWorkOrderBtn;

  @NonNull
  public final Button writeOrderFinishOrderBtn;

  @NonNull
  public final Button writeOrderSaveOrderBtn;

  @NonNull
  public final Button writeOrderStopOrderBtn;

  @NonNull
  public final Button writeOrderTerminateOrderBtn;

  /**
   * Private, so bind is the only way to create an instance; no field is null because bind checks
   * each lookup before it calls this constructor.
   */
  private ActivityWorkOrderDetailBtnMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull LinearLayout workOrderDetailOperateAcceptLl,
      @NonNull Button workOrderDetailOperateAcceptPassBtn,
      @NonNull Button workOrderDetailOperateAcceptRejectBtn,
      @NonNull Button workOrderDetailOperateApplyApprovalBtn,
      @NonNull LinearLayout workOrderDetailOperateApplyApprovalLl,
      @NonNull Button workOrderDetailOperateApprovalBtn,
      @NonNull LinearLayout workOrderDetailOperateApprovalLl,
      @NonNull Button workOrderDetailOperateArchiveBtn,
      @NonNull LinearLayout workOrderDetailOperateArchiveLl,
      @NonNull Button workOrderDetailOperateArrangeArrangeBtn,
      @NonNull LinearLayout workOrderDetailOperateArrangeLl,
      @NonNull Button workOrderDetailOperateArrangeTerminalBtn,
      @NonNull View workOrderDetailOperateBottomLine, @NonNull Button workOrderDetailOperateCancelBtn,
      @NonNull LinearLayout workOrderDetailOperateCancelLl,
      @NonNull LinearLayout workOrderDetailOperateContinueLl,
      @NonNull Button workOrderDetailOperateEpaymentBtn,
      @NonNull LinearLayout workOrderDetailOperateEpaymentLl,
      @NonNull Button workOrderDetailOperateGrabBtn,
      @NonNull LinearLayout workOrderDetailOperateGrabLl,
      @NonNull LinearLayout workOrderDetailOperateLl, @NonNull Button workOrderDetailOperateQueryBtn,
      @NonNull LinearLayout workOrderDetailOperateQueryLl,
      @NonNull View workOrderDetailOperateTopLine, @NonNull Button workOrderDetailOperateVerifyBtn,
      @NonNull LinearLayout workOrderDetailOperateVerifyLl,
      @NonNull LinearLayout workOrderDetailOperateWriteLl, @NonNull Button writeOrderBackOrderBtn,
      @NonNull Button writeOrderContinueWorkOrderBtn, @NonNull Button writeOrderFinishOrderBtn,
      @NonNull Button writeOrderSaveOrderBtn, @NonNull Button writeOrderStopOrderBtn,
      @NonNull Button writeOrderTerminateOrderBtn) {
    // Only stores references and checks nothing, so null checks belong in bind.
    this.rootView = rootView;
    this.root = root;
    this.workOrderDetailOperateAcceptLl = workOrderDetailOperateAcceptLl;
    this.workOrderDetailOperateAcceptPassBtn = workOrderDetailOperateAcceptPassBtn;
    this.workOrderDetailOperateAcceptRejectBtn = workOrderDetailOperateAcceptRejectBtn;
    this.workOrderDetailOperateApplyApprovalBtn = workOrderDetailOperateApplyApprovalBtn;
    this.workOrderDetailOperateApplyApprovalLl = workOrderDetailOperateApplyApprovalLl;
    this.workOrderDetailOperateApprovalBtn = workOrderDetailOperateApprovalBtn;
    this.workOrderDetailOperateApprovalLl = workOrderDetailOperateApprovalLl;
    this.workOrderDetailOperateArchiveBtn = workOrderDetailOperateArchiveBtn;
    this.workOrderDetailOperateArchiveLl = workOrderDetailOperateArchiveLl;
    this.workOrderDetailOperateArrangeArrangeBtn = workOrderDetailOperateArrangeArrangeBtn;
    this.workOrderDetailOperateArrangeLl = workOrderDetailOperateArrangeLl;
    this.workOrderDetailOperateArrangeTerminalBtn = workOrderDetailOperateArrangeTerminalBtn;
    this.workOrderDetailOperateBottomLine = workOrderDetailOperateBottomLine;
    this.workOrderDetailOperateCancelBtn = workOrderDetailOperateCancelBtn;
    this.workOrderDetailOperateCancelLl = workOrderDetailOperateCancelLl;
    this.workOrderDetailOperateContinueLl = workOrderDetailOperateContinueLl;
    this.workOrderDetailOperateEpaymentBtn = workOrderDetailOperateEpaymentBtn;
    this.workOrderDetailOperateEpaymentLl = workOrderDetailOperateEpaymentLl;
    this.workOrderDetailOperateGrabBtn = workOrderDetailOperateGrabBtn;
    this.workOrderDetailOperateGrabLl = workOrderDetailOperateGrabLl;
    this.workOrderDetailOperateLl = workOrderDetailOperateLl;
    this.workOrderDetailOperateQueryBtn = workOrderDetailOperateQueryBtn;
    this.workOrderDetailOperateQueryLl = workOrderDetailOperateQueryLl;
    this.workOrderDetailOperateTopLine = workOrderDetailOperateTopLine;
    this.workOrderDetailOperateVerifyBtn = workOrderDetailOperateVerifyBtn;
    this.workOrderDetailOperateVerifyLl = workOrderDetailOperateVerifyLl;
    this.workOrderDetailOperateWriteLl = workOrderDetailOperateWriteLl;
    this.writeOrderBackOrderBtn = writeOrderBackOrderBtn;
    this.writeOrderContinueWorkOrderBtn = writeOrderContinueWorkOrderBtn;
    this.writeOrderFinishOrderBtn = writeOrderFinishOrderBtn;
    this.writeOrderSaveOrderBtn = writeOrderSaveOrderBtn;
    this.writeOrderStopOrderBtn = writeOrderStopOrderBtn;
    this.writeOrderTerminateOrderBtn = writeOrderTerminateOrderBtn;
  }

  /**
   * Returns the RelativeLayout that was inflated or passed to bind, the same tree that holds every
   * child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the layout's root element have no parent to be
   * resolved against; the caller sets layout params when it adds the view.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent: with a null parent the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself and not the parent. The
    // parent is only used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_work_order_detail_btn_menu, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which contains every required id,
   * whether it came from inflate or from elsewhere. It returns a complete binding or throws; it
   * never returns null.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The only normal exit is the return at the end of the block. Code after the block runs only
    // after a break, and then id holds the resource id that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception below.
      RelativeLayout root = (RelativeLayout) rootView;

      // The lookup order decides which id is reported. For example, if both
      // work_order_detail_operate_accept_ll and write_order_terminate_order_btn are absent, only
      // accept_ll appears in the message, because the block stops at the first failure.
      id = R.id.work_order_detail_operate_accept_ll;
      // findViewById searches rootView and its descendants. Its generic result is cast to
      // LinearLayout on assignment, so a view of another class with this id throws
      // ClassCastException, not the missing-view exception.
      LinearLayout workOrderDetailOperateAcceptLl = rootView.findViewById(id);
      if (workOrderDetailOperateAcceptLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_accept_pass_btn;
      Button workOrderDetailOperateAcceptPassBtn = rootView.findViewById(id);
      if (workOrderDetailOperateAcceptPassBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_accept_reject_btn;
      Button workOrderDetailOperateAcceptRejectBtn = rootView.findViewById(id);
      if (workOrderDetailOperateAcceptRejectBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_apply_approval_btn;
      Button workOrderDetailOperateApplyApprovalBtn = rootView.findViewById(id);
      if (workOrderDetailOperateApplyApprovalBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_apply_approval_ll;
      LinearLayout workOrderDetailOperateApplyApprovalLl = rootView.findViewById(id);
      if (workOrderDetailOperateApplyApprovalLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_approval_btn;
      Button workOrderDetailOperateApprovalBtn = rootView.findViewById(id);
      if (workOrderDetailOperateApprovalBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_approval_ll;
      LinearLayout workOrderDetailOperateApprovalLl = rootView.findViewById(id);
      if (workOrderDetailOperateApprovalLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_archive_btn;
      Button workOrderDetailOperateArchiveBtn = rootView.findViewById(id);
      if (workOrderDetailOperateArchiveBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_archive_ll;
      LinearLayout workOrderDetailOperateArchiveLl = rootView.findViewById(id);
      if (workOrderDetailOperateArchiveLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_arrange_arrange_btn;
      Button workOrderDetailOperateArrangeArrangeBtn = rootView.findViewById(id);
      if (workOrderDetailOperateArrangeArrangeBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_arrange_ll;
      LinearLayout workOrderDetailOperateArrangeLl = rootView.findViewById(id);
      if (workOrderDetailOperateArrangeLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_arrange_terminal_btn;
      Button workOrderDetailOperateArrangeTerminalBtn = rootView.findViewById(id);
      if (workOrderDetailOperateArrangeTerminalBtn == null) {
        break missingId;
      }

      // Stored as View, so only its presence is checked, not its class.
      id = R.id.work_order_detail_operate_bottom_line;
      View workOrderDetailOperateBottomLine = rootView.findViewById(id);
      if (workOrderDetailOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_cancel_btn;
      Button workOrderDetailOperateCancelBtn = rootView.findViewById(id);
      if (workOrderDetailOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_cancel_ll;
      LinearLayout workOrderDetailOperateCancelLl = rootView.findViewById(id);
      if (workOrderDetailOperateCancelLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_continue_ll;
      LinearLayout workOrderDetailOperateContinueLl = rootView.findViewById(id);
      if (workOrderDetailOperateContinueLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_epayment_btn;
      Button workOrderDetailOperateEpaymentBtn = rootView.findViewById(id);
      if (workOrderDetailOperateEpaymentBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_epayment_ll;
      LinearLayout workOrderDetailOperateEpaymentLl = rootView.findViewById(id);
      if (workOrderDetailOperateEpaymentLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_grab_btn;
      Button workOrderDetailOperateGrabBtn = rootView.findViewById(id);
      if (workOrderDetailOperateGrabBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_grab_ll;
      LinearLayout workOrderDetailOperateGrabLl = rootView.findViewById(id);
      if (workOrderDetailOperateGrabLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_ll;
      LinearLayout workOrderDetailOperateLl = rootView.findViewById(id);
      if (workOrderDetailOperateLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_query_btn;
      Button workOrderDetailOperateQueryBtn = rootView.findViewById(id);
      if (workOrderDetailOperateQueryBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_query_ll;
      LinearLayout workOrderDetailOperateQueryLl = rootView.findViewById(id);
      if (workOrderDetailOperateQueryLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_top_line;
      View workOrderDetailOperateTopLine = rootView.findViewById(id);
      if (workOrderDetailOperateTopLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_verify_btn;
      Button workOrderDetailOperateVerifyBtn = rootView.findViewById(id);
      if (workOrderDetailOperateVerifyBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_verify_ll;
      LinearLayout workOrderDetailOperateVerifyLl = rootView.findViewById(id);
      if (workOrderDetailOperateVerifyLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_write_ll;
      LinearLayout workOrderDetailOperateWriteLl = rootView.findViewById(id);
      if (workOrderDetailOperateWriteLl == null) {
        break missingId;
      }

      // These ids have a different prefix but are required in the same way. A layout that lacks
      // any of them makes bind throw.
      id = R.id.write_order_back_order_btn;
      Button writeOrderBackOrderBtn = rootView.findViewById(id);
      if (writeOrderBackOrderBtn == null) {
        break missingId;
      }

      id = R.id.write_order_continue_work_order_btn;
      Button writeOrderContinueWorkOrderBtn = rootView.findViewById(id);
      if (writeOrderContinueWorkOrderBtn == null) {
        break missingId;
      }

      id = R.id.write_order_finish_order_btn;
      Button writeOrderFinishOrderBtn = rootView.findViewById(id);
      if (writeOrderFinishOrderBtn == null) {
        break missingId;
      }

      id = R.id.write_order_save_order_btn;
      Button writeOrderSaveOrderBtn = rootView.findViewById(id);
      if (writeOrderSaveOrderBtn == null) {
        break missingId;
      }

      id = R.id.write_order_stop_order_btn;
      Button writeOrderStopOrderBtn = rootView.findViewById(id);
      if (writeOrderStopOrderBtn == null) {
        break missingId;
      }

      id = R.id.write_order_terminate_order_btn;
      Button writeOrderTerminateOrderBtn = rootView.findViewById(id);
      if (writeOrderTerminateOrderBtn == null) {
        break missingId;
      }

      // rootView goes in twice, once cast for the private field and once as the root alias built
      // at the top of the block.
      return new ActivityWorkOrderDetailBtnMenuBinding((RelativeLayout) rootView, root,
          workOrderDetailOperateAcceptLl, workOrderDetailOperateAcceptPassBtn,
          workOrderDetailOperateAcceptRejectBtn, workOrderDetailOperateApplyApprovalBtn,
          workOrderDetailOperateApplyApprovalLl, workOrderDetailOperateApprovalBtn,
          workOrderDetailOperateApprovalLl, workOrderDetailOperateArchiveBtn,
          workOrderDetailOperateArchiveLl, workOrderDetailOperateArrangeArrangeBtn,
          workOrderDetailOperateArrangeLl, workOrderDetailOperateArrangeTerminalBtn,
          workOrderDetailOperateBottomLine, workOrderDetailOperateCancelBtn,
          workOrderDetailOperateCancelLl, workOrderDetailOperateContinueLl,
          workOrderDetailOperateEpaymentBtn, workOrderDetailOperateEpaymentLl,
          workOrderDetailOperateGrabBtn, workOrderDetailOperateGrabLl, workOrderDetailOperateLl,
          workOrderDetailOperateQueryBtn, workOrderDetailOperateQueryLl, workOrderDetailOperateTopLine,
          workOrderDetailOperateVerifyBtn, workOrderDetailOperateVerifyLl, workOrderDetailOperateWriteLl,
          writeOrderBackOrderBtn, writeOrderContinueWorkOrderBtn, writeOrderFinishOrderBtn,
          writeOrderSaveOrderBtn, writeOrderStopOrderBtn, writeOrderTerminateOrderBtn);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for example ending
    // in ":id/work_order_detail_operate_grab_btn" when the grab button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception that names the layout id it lacks. No partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
