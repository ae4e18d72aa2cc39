/*
 * Gives typed access to the buttons, row containers and divider views of the
 * activity_work_order_detail_btn layout, so callers do not have to look up each view themselves. A
 * caller either inflates the layout, which builds the view tree and passes it to bind, or hands an
 * existing tree straight to bind. bind looks up every required child by resource id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. When all
 * are present, bind builds the binding through the private constructor, whose final fields tie the
 * binding to that one view tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * Because the constructor is private, instances come only from bind, either called directly or
 * through inflate, so every field has passed bind's null check.
 */
public final class ActivityWorkOrderDetailBtnBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because bind passes the cast root view for both
   * arguments; it is a second name for the top-level container, not a child view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Each Ll field is looked up by id anywhere under the root, not only among its direct children,
   * so nesting inside the layout can change without affecting this class as long as the ids and
   * view types stay the same.
   */
  @NonNull
  public final LinearLayout workOrderDetailOperateAcceptLl;

  @NonNull
  public final Button workOrderDetailOperateAcceptPassBtn;

  @NonNull
  public final Button workOrderDetailOperateAcceptRejectBtn;

  @NonNull
  public final Button workOrderDetailOperateApprovalBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateApprovalLl;

  @NonNull
  public final Button workOrderDetailOperateArrangeArrangeBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateArrangeLl;

  @NonNull
  public final Button workOrderDetailOperateArrangeTerminalBtn;

  /**
   * This is typed only as View, so any view class carrying this id satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View workOrderDetailOperateBottomLine;

  @NonNull
  public final Button workOrderDetailOperateCancelBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateContinueLl;

  @NonNull
  public final Button workOrderDetailOperateGrabBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateGrabLl;

  @NonNull
  public final Button workOrderDetailOperateQueryBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateQueryLl;

  @NonNull
  public final View workOrderDetailOperateTopLine;

  @NonNull
  public final LinearLayout workOrderDetailOperateWriteLl;

  /**
   * These buttons are found by searching the whole tree from the root, not inside
   * workOrderDetailOperateWriteLl, so bind does not depend on which container holds them.
   */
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
   * The constructor does no checks of its own; the NonNull annotations hold only because bind
   * returns before this call if any lookup comes back null.
   */
  private ActivityWorkOrderDetailBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull LinearLayout workOrderDetailOperateAcceptLl,
      @NonNull Button workOrderDetailOperateAcceptPassBtn,
      @NonNull Button workOrderDetailOperateAcceptRejectBtn,
      @NonNull Button workOrderDetailOperateApprovalBtn,
      @NonNull LinearLayout workOrderDetailOperateApprovalLl,
      @NonNull Button workOrderDetailOperateArrangeArrangeBtn,
      @NonNull LinearLayout workOrderDetailOperateArrangeLl,
      @NonNull Button workOrderDetailOperateArrangeTerminalBtn,
      @NonNull View workOrderDetailOperateBottomLine, @NonNull Button workOrderDetailOperateCancelBtn,
      @NonNull LinearLayout workOrderDetailOperateContinueLl,
      @NonNull Button workOrderDetailOperateGrabBtn,
      @NonNull LinearLayout workOrderDetailOperateGrabLl,
      @NonNull Button workOrderDetailOperateQueryBtn,
      @NonNull LinearLayout workOrderDetailOperateQueryLl,
      @NonNull View workOrderDetailOperateTopLine,
      @NonNull LinearLayout workOrderDetailOperateWriteLl,
      @NonNull Button writeOrderBackOrderBtn, @NonNull Button writeOrderContinueWorkOrderBtn,
      @NonNull Button writeOrderFinishOrderBtn, @NonNull Button writeOrderSaveOrderBtn,
      @NonNull Button writeOrderStopOrderBtn, @NonNull Button writeOrderTerminateOrderBtn) {
    this.rootView = rootView;
    this.root = root;
    this.workOrderDetailOperateAcceptLl = workOrderDetailOperateAcceptLl;
    this.workOrderDetailOperateAcceptPassBtn = workOrderDetailOperateAcceptPassBtn;
    this.workOrderDetailOperateAcceptRejectBtn = workOrderDetailOperateAcceptRejectBtn;
    this.workOrderDetailOperateApprovalBtn = workOrderDetailOperateApprovalBtn;
    this.workOrderDetailOperateApprovalLl = workOrderDetailOperateApprovalLl;
    this.workOrderDetailOperateArrangeArrangeBtn = workOrderDetailOperateArrangeArrangeBtn;
    this.workOrderDetailOperateArrangeLl = workOrderDetailOperateArrangeLl;
    this.workOrderDetailOperateArrangeTerminalBtn = workOrderDetailOperateArrangeTerminalBtn;
    this.workOrderDetailOperateBottomLine = workOrderDetailOperateBottomLine;
    this.workOrderDetailOperateCancelBtn = workOrderDetailOperateCancelBtn;
    this.workOrderDetailOperateContinueLl = workOrderDetailOperateContinueLl;
    this.workOrderDetailOperateGrabBtn = workOrderDetailOperateGrabBtn;
    this.workOrderDetailOperateGrabLl = workOrderDetailOperateGrabLl;
    this.workOrderDetailOperateQueryBtn = workOrderDetailOperateQueryBtn;
    this.workOrderDetailOperateQueryLl = workOrderDetailOperateQueryLl;
    this.workOrderDetailOperateTopLine = workOrderDetailOperateTopLine;
    this.workOrderDetailOperateWriteLl = workOrderDetailOperateWriteLl;
    this.writeOrderBackOrderBtn = writeOrderBackOrderBtn;
    this.writeOrderContinueWorkOrderBtn = writeOrderContinueWorkOrderBtn;
    this.writeOrderFinishOrderBtn = writeOrderFinishOrderBtn;
    this.writeOrderSaveOrderBtn = writeOrderSaveOrderBtn;
    this.writeOrderStopOrderBtn = writeOrderStopOrderBtn;
    this.writeOrderTerminateOrderBtn = writeOrderTerminateOrderBtn;
  }

  /**
   * This returns the top-level LinearLayout, which is the same object as the public root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root element, so the root's
   * layout_ attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because a true value reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater make LayoutParams that suit the
    // parent without adding the view yet, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_work_order_detail_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing the exception is
    // thrown while the new view is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain every id listed below, or this throws instead
   * of returning.
   */
  @NonNull
  public static ActivityWorkOrderDetailBtnBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error below.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the throw
    // below with id still set to the lookup that failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      // id is assigned before each lookup so that a failure can report it; the fixed order also
      // decides which one is named, for example if both this container and the terminate button
      // are missing, only this id appears in the message.
      id = R.id.work_order_detail_operate_accept_ll;
      // findViewById checks rootView itself and then its descendants; a view with this id but of
      // another class fails with ClassCastException when it is assigned, not with the null branch.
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

      id = R.id.work_order_detail_operate_bottom_line;
      // Unlike the Button and LinearLayout lookups, this one narrows only to View, so the only way
      // it can fail is by returning null.
      View workOrderDetailOperateBottomLine = rootView.findViewById(id);
      if (workOrderDetailOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_cancel_btn;
      Button workOrderDetailOperateCancelBtn = rootView.findViewById(id);
      if (workOrderDetailOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_continue_ll;
      LinearLayout workOrderDetailOperateContinueLl = rootView.findViewById(id);
      if (workOrderDetailOperateContinueLl == null) {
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

      id = R.id.work_order_detail_operate_write_ll;
      LinearLayout workOrderDetailOperateWriteLl = rootView.findViewById(id);
      if (workOrderDetailOperateWriteLl == null) {
        break missingId;
      }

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

      // The cast root view goes in as both rootView and root, so the two fields end up holding one
      // object.
      return new ActivityWorkOrderDetailBtnBinding((LinearLayout) rootView, root,
          workOrderDetailOperateAcceptLl, workOrderDetailOperateAcceptPassBtn,
          workOrderDetailOperateAcceptRejectBtn, workOrderDetailOperateApprovalBtn,
          workOrderDetailOperateApprovalLl, workOrderDetailOperateArrangeArrangeBtn,
          workOrderDetailOperateArrangeLl, workOrderDetailOperateArrangeTerminalBtn,
          workOrderDetailOperateBottomLine, workOrderDetailOperateCancelBtn,
          workOrderDetailOperateContinueLl, workOrderDetailOperateGrabBtn,
          workOrderDetailOperateGrabLl, workOrderDetailOperateQueryBtn,
          workOrderDetailOperateQueryLl, workOrderDetailOperateTopLine,
          workOrderDetailOperateWriteLl, writeOrderBackOrderBtn, writeOrderContinueWorkOrderBtn,
          writeOrderFinishOrderBtn, writeOrderSaveOrderBtn, writeOrderStopOrderBtn,
          writeOrderTerminateOrderBtn);
    }
    // Reached only through a break, so id names the first required view that was not found;
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message reads "Missing required view
    // with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
