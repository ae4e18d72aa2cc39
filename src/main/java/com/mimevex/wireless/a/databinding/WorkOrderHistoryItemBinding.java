/*
 * Keeps direct references to the views of the work_order_history_item layout, so a caller can fill
 * one history row without searching the view tree again. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up ten required children by id in a fixed order, treats
 * the root itself as the main row container, and stops with a NullPointerException naming the
 * first child it cannot find. The finished object holds the root and each child in final fields
 * that are set once in the private constructor.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class WorkOrderHistoryItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as
   * workOrderItemMainRl, because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLineView;

  /**
   * Declared as DotView, so the view found under this id must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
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

  @NonNull
  public final TextView workOrderPriorityTv;

  @NonNull
  public final RelativeLayout workOrderQueryRl;

  @NonNull
  public final TextView workOrderStateTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private WorkOrderHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull View centerLineView,
      @NonNull DotView workOrderBottomLine, @NonNull View workOrderBottomLongLine,
      @NonNull TextView workOrderCodeTv, @NonNull TextView workOrderContentTv,
      @NonNull TextView workOrderCreateTimeTv, @NonNull TextView workOrderItemGrabRightTv,
      @NonNull RelativeLayout workOrderItemMainRl, @NonNull TextView workOrderPriorityTv,
      @NonNull RelativeLayout workOrderQueryRl, @NonNull TextView workOrderStateTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderBottomLongLine = workOrderBottomLongLine;
    this.workOrderCodeTv = workOrderCodeTv;
    this.workOrderContentTv = workOrderContentTv;
    this.workOrderCreateTimeTv = workOrderCreateTimeTv;
    this.workOrderItemGrabRightTv = workOrderItemGrabRightTv;
    this.workOrderItemMainRl = workOrderItemMainRl;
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
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static WorkOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false keeps it detached;
    // it is attached below only on request, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.work_order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view of this layout, whether inflate produced it or the caller inflated it
   * some other way.
   */
  @NonNull
  public static WorkOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was not
    // found; if work_order_code_tv is absent, the first three lookups succeed, id holds
    // R.id.work_order_code_tv, and the message names that entry.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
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

      // The main container is the root itself, so there is no lookup and no null check here; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout workOrderItemMainRl = (RelativeLayout) rootView;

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

      return new WorkOrderHistoryItemBinding((RelativeLayout) rootView, centerLineView,
          workOrderBottomLine, workOrderBottomLongLine, workOrderCodeTv, workOrderContentTv,
          workOrderCreateTimeTv, workOrderItemGrabRightTv, workOrderItemMainRl, workOrderPriorityTv,
          workOrderQueryRl, workOrderStateTv);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
