/*
 * Keeps direct references to the views of the work_order_maintenance_item layout, so a caller can
 * fill one maintenance row without searching the view tree again. The row has the same views as
 * the history row in WorkOrderHistoryItemBinding, plus an applier group and a position group, each
 * made of a LinearLayout and a TextView. Both inflate overloads build the layout and hand its root
 * to bind. bind checks fourteen required children in a fixed order, uses the root itself as the
 * main container, and throws a NullPointerException naming the first child it cannot find. After
 * construction every field is final.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class WorkOrderMaintenanceItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind casts the same root to
   * fill workOrderItemMainRl, so the two fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLineView;

  /**
   * Container of the applier name text; both the container and workOrderApplierNameTv must be
   * present, or bind fails.
   */
  @NonNull
  public final LinearLayout workOrderApplierLl;

  @NonNull
  public final TextView workOrderApplierNameTv;

  /**
   * Declared as DotView, so the view with this id must be that class or a subclass, otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DotView workOrderBottomLine;

  @NonNull
  public final View workOrderBottomLongLine;

  @NonNull
  public final TextView workOrderCodeTv;

  @NonNull
  public final TextView workOrderContentTv;

  @NonNull
  public final TextView workOrderCreateTimeTv;

  @NonNull
  public final TextView workOrderItemGrabRightTv;

  @NonNull
  public final RelativeLayout workOrderItemMainRl;

  /**
   * Container of the position text; like the applier group, it is required, even when a row has
   * nothing to show there.
   */
  @NonNull
  public final LinearLayout workOrderPositionLl;

  @NonNull
  public final TextView workOrderPositionTv;

  @NonNull
  public final TextView workOrderPriorityTv;

  @NonNull
  public final RelativeLayout workOrderQueryRl;

  @NonNull
  public final TextView workOrderStateTv;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private WorkOrderMaintenanceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull LinearLayout workOrderApplierLl,
      @NonNull TextView workOrderApplierNameTv, @NonNull DotView workOrderBottomLine,
      @NonNull View workOrderBottomLongLine, @NonNull TextView workOrderCodeTv,
      @NonNull TextView workOrderContentTv, @NonNull TextView workOrderCreateTimeTv,
      @NonNull TextView workOrderItemGrabRightTv, @NonNull RelativeLayout workOrderItemMainRl,
      @NonNull LinearLayout workOrderPositionLl, @NonNull TextView workOrderPositionTv,
      @NonNull TextView workOrderPriorityTv, @NonNull RelativeLayout workOrderQueryRl,
      @NonNull TextView workOrderStateTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.workOrderApplierLl = workOrderApplierLl;
    this.workOrderApplierNameTv = workOrderApplierNameTv;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderBottomLongLine = workOrderBottomLongLine;
    this.workOrderCodeTv = workOrderCodeTv;
    this.workOrderContentTv = workOrderContentTv;
    this.workOrderCreateTimeTv = workOrderCreateTimeTv;
    this.workOrderItemGrabRightTv = workOrderItemGrabRightTv;
    this.workOrderItemMainRl = workOrderItemMainRl;
    this.workOrderPositionLl = workOrderPositionLl;
    this.workOrderPositionTv = workOrderPositionTv;
    this.workOrderPriorityTv = workOrderPriorityTv;
    this.workOrderQueryRl = workOrderQueryRl;
    this.workOrderStateTv = workOrderStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then has no layout parameters from a
   * container until one is added later.
   */
  @NonNull
  public static WorkOrderMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout parameters without
    // attaching it; attaching happens only when attachToParent is true, and that case needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.work_order_maintenance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view of this layout, not only one produced by inflate.
   */
  @NonNull
  public static WorkOrderMaintenanceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so whatever break ends the block, id still holds the
    // failed id; if work_order_position_ll is missing, the nine lookups before it succeed and the
    // exception names position_ll.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.work_order_applier_ll;
      LinearLayout workOrderApplierLl = rootView.findViewById(id);
      if (workOrderApplierLl == null) {
        break missingId;
      }

      id = R.id.work_order_applier_name_tv;
      TextView workOrderApplierNameTv = rootView.findViewById(id);
      if (workOrderApplierNameTv == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      DotView workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_long_line;
      View workOrderBottomLongLine = rootView.findViewById(id);
      if (workOrderBottomLongLine == null) {
        break missingId;
      }

      id = R.id.work_order_code_tv;
      TextView workOrderCodeTv = rootView.findViewById(id);
      if (workOrderCodeTv == null) {
        break missingId;
      }

      id = R.id.work_order_content_tv;
      TextView workOrderContentTv = rootView.findViewById(id);
      if (workOrderContentTv == null) {
        break missingId;
      }

      id = R.id.work_order_create_time_tv;
      TextView workOrderCreateTimeTv = rootView.findViewById(id);
      if (workOrderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_item_grab_right_tv;
      TextView workOrderItemGrabRightTv = rootView.findViewById(id);
      if (workOrderItemGrabRightTv == null) {
        break missingId;
      }

      // No lookup is needed, since the main container is the root; a root of another class throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout workOrderItemMainRl = (RelativeLayout) rootView;

      id = R.id.work_order_position_ll;
      LinearLayout workOrderPositionLl = rootView.findViewById(id);
      if (workOrderPositionLl == null) {
        break missingId;
      }

      id = R.id.work_order_position_tv;
      TextView workOrderPositionTv = rootView.findViewById(id);
      if (workOrderPositionTv == null) {
        break missingId;
      }

      id = R.id.work_order_priority_tv;
      TextView workOrderPriorityTv = rootView.findViewById(id);
      if (workOrderPriorityTv == null) {
        break missingId;
      }

      id = R.id.work_order_query_rl;
      RelativeLayout workOrderQueryRl = rootView.findViewById(id);
      if (workOrderQueryRl == null) {
        break missingId;
      }

      id = R.id.work_order_state_tv;
      TextView workOrderStateTv = rootView.findViewById(id);
      if (workOrderStateTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so no constructor argument is null.
      return new WorkOrderMaintenanceItemBinding((RelativeLayout) rootView, centerLineView,
          workOrderApplierLl, workOrderApplierNameTv, workOrderBottomLine, workOrderBottomLongLine,
          workOrderCodeTv, workOrderContentTv, workOrderCreateTimeTv, workOrderItemGrabRightTv,
          workOrderItemMainRl, workOrderPositionLl, workOrderPositionTv, workOrderPriorityTv,
          workOrderQueryRl, workOrderStateTv);
    }
    // Only a break reaches this point; getResourceName turns the stored integer id into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
