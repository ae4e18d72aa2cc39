/*
 * Binds the activity_work_order_detail layout, a RelativeLayout root holding a ScrollView, some
 * plain and text views, and many included sections that each get their own binding object. bind
 * walks the children in a fixed order: for a plain child it keeps the found view, and for an
 * included section it passes the found view to that section's bind and stores the nested binding
 * instead. The fields therefore mix direct views and nested bindings, and the root appears twice,
 * as the private rootView returned by getRoot and as the public root field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root it was given, so it needs no findViewById
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view; the children of that section are reached through its
   * fields.
   */
  @NonNull
  public final WorkOrderDetailApprovalBinding workOrderDetailApprovalView;

  @NonNull
  public final WorkOrderDetailBasicNewBinding workOrderDetailBasicView;

  @NonNull
  public final View workOrderDetailBottomLine;

  @NonNull
  public final WorkOrderDetailHandWriteBinding workOrderDetailHandWriteView;

  /**
   * Uses ActivityWorkOrderDetailBtnBinding, unlike the other sections, and is filled from the view
   * with id work_order_detail_operate_view.
   */
  @NonNull
  public final ActivityWorkOrderDetailBtnBinding workOrderDetailOperateView;

  @NonNull
  public final TextView workOrderDetailProblemDescribeTipTv;

  @NonNull
  public final TextView workOrderDetailSendWorkContentTv;

  @NonNull
  public final WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView;

  @NonNull
  public final WorkOrderDetailWorkChargeBinding workOrderDetailWorkChargeView;

  @NonNull
  public final WorkOrderDetailWorkContentHistoryBinding workOrderDetailWorkContentHistoryView;

  @NonNull
  public final WorkOrderDetailWorkContentBinding workOrderDetailWorkContentView;

  @NonNull
  public final WorkOrderDetailWorkDeviceBinding workOrderDetailWorkDeviceView;

  @NonNull
  public final WorkOrderDetailWorkHistoryBinding workOrderDetailWorkHistoryView;

  @NonNull
  public final WorkOrderDetailWorkLaborerBinding workOrderDetailWorkLaborerView;

  @NonNull
  public final WorkOrderDetailWorkMaterialBinding workOrderDetailWorkMaterialView;

  @NonNull
  public final WorkOrderDetailWorkPositionBinding workOrderDetailWorkPositionView;

  @NonNull
  public final WorkOrderDetailWorkStepBinding workOrderDetailWorkStepView;

  @NonNull
  public final WorkOrderDetailWorkToolBinding workOrderDetailWorkToolView;

  /**
   * Kept as a plain View; bind only checks that it exists and builds no binding for it.
   */
  @NonNull
  public final View workOrderMaterialToolView;

  /**
   * Filled from work_order_relate_epayment_view through WorkOrderDetailEpaymentBinding.bind.
   */
  @NonNull
  public final WorkOrderDetailEpaymentBinding workOrderRelateEpaymentView;

  @NonNull
  public final LinearLayout workOrderSendWorkContentLl;

  /**
   * Private; only bind calls it, passing for each section the binding built from the found view,
   * not the view itself.
   */
  private ActivityWorkOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView,
      @NonNull WorkOrderDetailApprovalBinding workOrderDetailApprovalView,
      @NonNull WorkOrderDetailBasicNewBinding workOrderDetailBasicView,
      @NonNull View workOrderDetailBottomLine,
      @NonNull WorkOrderDetailHandWriteBinding workOrderDetailHandWriteView,
      @NonNull ActivityWorkOrderDetailBtnBinding workOrderDetailOperateView,
      @NonNull TextView workOrderDetailProblemDescribeTipTv,
      @NonNull TextView workOrderDetailSendWorkContentTv,
      @NonNull WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView,
      @NonNull WorkOrderDetailWorkChargeBinding workOrderDetailWorkChargeView,
      @NonNull WorkOrderDetailWorkContentHistoryBinding workOrderDetailWorkContentHistoryView,
      @NonNull WorkOrderDetailWorkContentBinding workOrderDetailWorkContentView,
      @NonNull WorkOrderDetailWorkDeviceBinding workOrderDetailWorkDeviceView,
      @NonNull WorkOrderDetailWorkHistoryBinding workOrderDetailWorkHistoryView,
      @NonNull WorkOrderDetailWorkLaborerBinding workOrderDetailWorkLaborerView,
      @NonNull WorkOrderDetailWorkMaterialBinding workOrderDetailWorkMaterialView,
      @NonNull WorkOrderDetailWorkPositionBinding workOrderDetailWorkPositionView,
      @NonNull WorkOrderDetailWorkStepBinding workOrderDetailWorkStepView,
      @NonNull WorkOrderDetailWorkToolBinding workOrderDetailWorkToolView,
      @NonNull View workOrderMaterialToolView,
      @NonNull WorkOrderDetailEpaymentBinding workOrderRelateEpaymentView,
      @NonNull LinearLayout workOrderSendWorkContentLl) {
    this.rootView = rootView;
    this.root = root;
    this.scrollView = scrollView;
    this.workOrderDetailApprovalView = workOrderDetailApprovalView;
    this.workOrderDetailBasicView = workOrderDetailBasicView;
    this.workOrderDetailBottomLine = workOrderDetailBottomLine;
    this.workOrderDetailHandWriteView = workOrderDetailHandWriteView;
    this.workOrderDetailOperateView = workOrderDetailOperateView;
    this.workOrderDetailProblemDescribeTipTv = workOrderDetailProblemDescribeTipTv;
    this.workOrderDetailSendWorkContentTv = workOrderDetailSendWorkContentTv;
    this.workOrderDetailWorkAttachView = workOrderDetailWorkAttachView;
    this.workOrderDetailWorkChargeView = workOrderDetailWorkChargeView;
    this.workOrderDetailWorkContentHistoryView = workOrderDetailWorkContentHistoryView;
    this.workOrderDetailWorkContentView = workOrderDetailWorkContentView;
    this.workOrderDetailWorkDeviceView = workOrderDetailWorkDeviceView;
    this.workOrderDetailWorkHistoryView = workOrderDetailWorkHistoryView;
    this.workOrderDetailWorkLaborerView = workOrderDetailWorkLaborerView;
    this.workOrderDetailWorkMaterialView = workOrderDetailWorkMaterialView;
    this.workOrderDetailWorkPositionView = workOrderDetailWorkPositionView;
    this.workOrderDetailWorkStepView = workOrderDetailWorkStepView;
    this.workOrderDetailWorkToolView = workOrderDetailWorkToolView;
    this.workOrderMaterialToolView = workOrderMaterialToolView;
    this.workOrderRelateEpaymentView = workOrderRelateEpaymentView;
    this.workOrderSendWorkContentLl = workOrderSendWorkContentLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below when attachToParent is true,
    // and bind then runs on the detached or attached root alike.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once, without the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_view;
      // Looked up as a plain View because only the section's own bind needs to see its children.
      View workOrderDetailApprovalView = rootView.findViewById(id);
      if (workOrderDetailApprovalView == null) {
        break missingId;
      }
      // The found view goes to the section's own bind; any exception from that call leaves this
      // method at once, before later sections are examined, and skips the missing-view message
      // below.
      WorkOrderDetailApprovalBinding binding_workOrderDetailApprovalView = WorkOrderDetailApprovalBinding.bind(workOrderDetailApprovalView);

      id = R.id.work_order_detail_basic_view;
      View workOrderDetailBasicView = rootView.findViewById(id);
      if (workOrderDetailBasicView == null) {
        break missingId;
      }
      WorkOrderDetailBasicNewBinding binding_workOrderDetailBasicView = WorkOrderDetailBasicNewBinding.bind(workOrderDetailBasicView);

      id = R.id.work_order_detail_bottom_line;
      // A plain divider view, kept without a cast or nested binding.
      View workOrderDetailBottomLine = rootView.findViewById(id);
      if (workOrderDetailBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_view;
      View workOrderDetailHandWriteView = rootView.findViewById(id);
      if (workOrderDetailHandWriteView == null) {
        break missingId;
      }
      WorkOrderDetailHandWriteBinding binding_workOrderDetailHandWriteView = WorkOrderDetailHandWriteBinding.bind(workOrderDetailHandWriteView);

      id = R.id.work_order_detail_operate_view;
      View workOrderDetailOperateView = rootView.findViewById(id);
      if (workOrderDetailOperateView == null) {
        break missingId;
      }
      // Same pattern as the other sections, but with the binding class for the button layout.
      ActivityWorkOrderDetailBtnBinding binding_workOrderDetailOperateView = ActivityWorkOrderDetailBtnBinding.bind(workOrderDetailOperateView);

      id = R.id.work_order_detail_problem_describe_tip_tv;
      // Text views are cast directly and stored without a nested binding; a non-TextView here
      // throws ClassCastException.
      TextView workOrderDetailProblemDescribeTipTv = (TextView) rootView.findViewById(id);
      if (workOrderDetailProblemDescribeTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_send_work_content_tv;
      TextView workOrderDetailSendWorkContentTv = (TextView) rootView.findViewById(id);
      if (workOrderDetailSendWorkContentTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_work_attach_view;
      View workOrderDetailWorkAttachView = rootView.findViewById(id);
      if (workOrderDetailWorkAttachView == null) {
        break missingId;
      }
      WorkOrderDetailWorkAttachBinding binding_workOrderDetailWorkAttachView = WorkOrderDetailWorkAttachBinding.bind(workOrderDetailWorkAttachView);

      id = R.id.work_order_detail_work_charge_view;
      View workOrderDetailWorkChargeView = rootView.findViewById(id);
      if (workOrderDetailWorkChargeView == null) {
        break missingId;
      }
      WorkOrderDetailWorkChargeBinding binding_workOrderDetailWorkChargeView = WorkOrderDetailWorkChargeBinding.bind(workOrderDetailWorkChargeView);

      id = R.id.work_order_detail_work_content_history_view;
      View workOrderDetailWorkContentHistoryView = rootView.findViewById(id);
      if (workOrderDetailWorkContentHistoryView == null) {
        break missingId;
      }
      WorkOrderDetailWorkContentHistoryBinding binding_workOrderDetailWorkContentHistoryView = WorkOrderDetailWorkContentHistoryBinding.bind(workOrderDetailWorkContentHistoryView);

      id = R.id.work_order_detail_work_content_view;
      View workOrderDetailWorkContentView = rootView.findViewById(id);
      if (workOrderDetailWorkContentView == null) {
        break missingId;
      }
      WorkOrderDetailWorkContentBinding binding_workOrderDetailWorkContentView = WorkOrderDetailWorkContentBinding.bind(workOrderDetailWorkContentView);

      id = R.id.work_order_detail_work_device_view;
      View workOrderDetailWorkDeviceView = rootView.findViewById(id);
      if (workOrderDetailWorkDeviceView == null) {
        break missingId;
      }
      WorkOrderDetailWorkDeviceBinding binding_workOrderDetailWorkDeviceView = WorkOrderDetailWorkDeviceBinding.bind(workOrderDetailWorkDeviceView);

      id = R.id.work_order_detail_work_history_view;
      View workOrderDetailWorkHistoryView = rootView.findViewById(id);
      if (workOrderDetailWorkHistoryView == null) {
        break missingId;
      }
      WorkOrderDetailWorkHistoryBinding binding_workOrderDetailWorkHistoryView = WorkOrderDetailWorkHistoryBinding.bind(workOrderDetailWorkHistoryView);

      id = R.id.work_order_detail_work_laborer_view;
      View workOrderDetailWorkLaborerView = rootView.findViewById(id);
      if (workOrderDetailWorkLaborerView == null) {
        break missingId;
      }
      WorkOrderDetailWorkLaborerBinding binding_workOrderDetailWorkLaborerView = WorkOrderDetailWorkLaborerBinding.bind(workOrderDetailWorkLaborerView);

      id = R.id.work_order_detail_work_material_view;
      View workOrderDetailWorkMaterialView = rootView.findViewById(id);
      if (workOrderDetailWorkMaterialView == null) {
        break missingId;
      }
      WorkOrderDetailWorkMaterialBinding binding_workOrderDetailWorkMaterialView = WorkOrderDetailWorkMaterialBinding.bind(workOrderDetailWorkMaterialView);

      id = R.id.work_order_detail_work_position_view;
      View workOrderDetailWorkPositionView = rootView.findViewById(id);
      if (workOrderDetailWorkPositionView == null) {
        break missingId;
      }
      WorkOrderDetailWorkPositionBinding binding_workOrderDetailWorkPositionView = WorkOrderDetailWorkPositionBinding.bind(workOrderDetailWorkPositionView);

      id = R.id.work_order_detail_work_step_view;
      View workOrderDetailWorkStepView = rootView.findViewById(id);
      if (workOrderDetailWorkStepView == null) {
        break missingId;
      }
      WorkOrderDetailWorkStepBinding binding_workOrderDetailWorkStepView = WorkOrderDetailWorkStepBinding.bind(workOrderDetailWorkStepView);

      id = R.id.work_order_detail_work_tool_view;
      View workOrderDetailWorkToolView = rootView.findViewById(id);
      if (workOrderDetailWorkToolView == null) {
        break missingId;
      }
      WorkOrderDetailWorkToolBinding binding_workOrderDetailWorkToolView = WorkOrderDetailWorkToolBinding.bind(workOrderDetailWorkToolView);

      id = R.id.work_order_material_tool_view;
      // Checked for presence only; the view is stored as found.
      View workOrderMaterialToolView = rootView.findViewById(id);
      if (workOrderMaterialToolView == null) {
        break missingId;
      }

      id = R.id.work_order_relate_epayment_view;
      View workOrderRelateEpaymentView = rootView.findViewById(id);
      if (workOrderRelateEpaymentView == null) {
        break missingId;
      }
      WorkOrderDetailEpaymentBinding binding_workOrderRelateEpaymentView = WorkOrderDetailEpaymentBinding.bind(workOrderRelateEpaymentView);

      id = R.id.work_order_send_work_content_ll;
      // Last lookup; only when it succeeds does control reach the constructor call.
      LinearLayout workOrderSendWorkContentLl = (LinearLayout) rootView.findViewById(id);
      if (workOrderSendWorkContentLl == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here; the identical cast at the top of the block
      // has already succeeded, so this one cannot fail.
      return new ActivityWorkOrderDetailBinding((RelativeLayout) rootView, root, scrollView,
          binding_workOrderDetailApprovalView, binding_workOrderDetailBasicView,
          workOrderDetailBottomLine, binding_workOrderDetailHandWriteView,
          binding_workOrderDetailOperateView, workOrderDetailProblemDescribeTipTv,
          workOrderDetailSendWorkContentTv, binding_workOrderDetailWorkAttachView,
          binding_workOrderDetailWorkChargeView, binding_workOrderDetailWorkContentHistoryView,
          binding_workOrderDetailWorkContentView, binding_workOrderDetailWorkDeviceView,
          binding_workOrderDetailWorkHistoryView, binding_workOrderDetailWorkLaborerView,
          binding_workOrderDetailWorkMaterialView, binding_workOrderDetailWorkPositionView,
          binding_workOrderDetailWorkStepView, binding_workOrderDetailWorkToolView,
          workOrderMaterialToolView, binding_workOrderRelateEpaymentView,
          workOrderSendWorkContentLl);
    }
    // Every break lands here with id set to the failing lookup; with only
    // work_order_detail_work_tool_view absent, all earlier sections have already been bound, those
    // nested bindings are dropped, and the message names work_order_detail_work_tool_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
