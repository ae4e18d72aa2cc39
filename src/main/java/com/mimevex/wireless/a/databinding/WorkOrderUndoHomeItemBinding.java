/*
 * Holds typed references to the views of one work-order item row whose root is a RelativeLayout.
 * inflate builds the view tree and hands it to bind, which looks up twelve children by id in a
 * fixed order. bind then either builds the binding with every field set or throws naming the first
 * absent id. unDoWorkOrderMainRl is never looked up: it is the root view itself, the same object
 * getRoot returns.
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

public final class WorkOrderUndoHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unDoWorkOrderItemDateTv;

  @NonNull
  public final LinearLayout unDoWorkOrderItemDescribeLl;

  @NonNull
  public final TextView unDoWorkOrderItemDescribeTv;

  @NonNull
  public final TextView unDoWorkOrderItemIdTv;

  /**
   * Typed as TextView, so bind requires a TextView or a subclass under this id, and callers get
   * only TextView methods through this field.
   */
  @NonNull
  public final TextView unDoWorkOrderItemOperateBtn;

  @NonNull
  public final LinearLayout unDoWorkOrderItemPositionLl;

  @NonNull
  public final TextView unDoWorkOrderItemPositionTv;

  @NonNull
  public final TextView unDoWorkOrderItemPriorityTv;

  @NonNull
  public final TextView unDoWorkOrderItemStatusTv;

  /**
   * The same object as rootView, because bind assigns the root itself here instead of searching
   * for a child; changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout unDoWorkOrderMainRl;

  @NonNull
  public final TextView workOrderItemGrabRightTv;

  /**
   * 待办抓取工单的情况
   */
  @NonNull
  public final TextView workOrderItemGrabStatusTv;

  /**
   * Resolved through findViewById, so this is whichever view in the tree carries
   * work_order_item_rl. It is distinct from the root unless the root itself has that id.
   */
  @NonNull
  public final RelativeLayout workOrderItemRl;

  /**
   * Private, so instances come only from bind, which rejects the layout before construction if any
   * looked-up view is null.
   */
  private WorkOrderUndoHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unDoWorkOrderItemDateTv,
      @NonNull LinearLayout unDoWorkOrderItemDescribeLl,
      @NonNull TextView unDoWorkOrderItemDescribeTv, @NonNull TextView unDoWorkOrderItemIdTv,
      @NonNull TextView unDoWorkOrderItemOperateBtn,
      @NonNull LinearLayout unDoWorkOrderItemPositionLl,
      @NonNull TextView unDoWorkOrderItemPositionTv,
      @NonNull TextView unDoWorkOrderItemPriorityTv,
      @NonNull TextView unDoWorkOrderItemStatusTv,
      @NonNull RelativeLayout unDoWorkOrderMainRl,
      @NonNull TextView workOrderItemGrabRightTv,
      @NonNull TextView workOrderItemGrabStatusTv, @NonNull RelativeLayout workOrderItemRl) {
    this.rootView = rootView;
    this.unDoWorkOrderItemDateTv = unDoWorkOrderItemDateTv;
    this.unDoWorkOrderItemDescribeLl = unDoWorkOrderItemDescribeLl;
    this.unDoWorkOrderItemDescribeTv = unDoWorkOrderItemDescribeTv;
    this.unDoWorkOrderItemIdTv = unDoWorkOrderItemIdTv;
    this.unDoWorkOrderItemOperateBtn = unDoWorkOrderItemOperateBtn;
    this.unDoWorkOrderItemPositionLl = unDoWorkOrderItemPositionLl;
    this.unDoWorkOrderItemPositionTv = unDoWorkOrderItemPositionTv;
    this.unDoWorkOrderItemPriorityTv = unDoWorkOrderItemPriorityTv;
    this.unDoWorkOrderItemStatusTv = unDoWorkOrderItemStatusTv;
    this.unDoWorkOrderMainRl = unDoWorkOrderMainRl;
    this.workOrderItemGrabRightTv = workOrderItemGrabRightTv;
    this.workOrderItemGrabStatusTv = workOrderItemGrabStatusTv;
    this.workOrderItemRl = workOrderItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderUndoHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderUndoHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding is done by hand below so that root is the
    // row itself; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.work_order_undo_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderUndoHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one id is ever reported. For
      // example, with both the date and status views absent, the message names
      // un_do_work_order_item_date_tv and the status view is never checked.
      TextView unDoWorkOrderItemDateTv = rootView.findViewById(R.id.un_do_work_order_item_date_tv);
      if (unDoWorkOrderItemDateTv == null) {
        id = R.id.un_do_work_order_item_date_tv;
        break missingId;
      }
      LinearLayout unDoWorkOrderItemDescribeLl = rootView.findViewById(R.id.un_do_work_order_item_describe_ll);
      if (unDoWorkOrderItemDescribeLl == null) {
        id = R.id.un_do_work_order_item_describe_ll;
        break missingId;
      }
      TextView unDoWorkOrderItemDescribeTv = rootView.findViewById(R.id.un_do_work_order_item_describe_tv);
      if (unDoWorkOrderItemDescribeTv == null) {
        id = R.id.un_do_work_order_item_describe_tv;
        break missingId;
      }
      TextView unDoWorkOrderItemIdTv = rootView.findViewById(R.id.un_do_work_order_item_id_tv);
      if (unDoWorkOrderItemIdTv == null) {
        id = R.id.un_do_work_order_item_id_tv;
        break missingId;
      }
      TextView unDoWorkOrderItemOperateBtn = rootView.findViewById(R.id.un_do_work_order_item_operate_btn);
      if (unDoWorkOrderItemOperateBtn == null) {
        id = R.id.un_do_work_order_item_operate_btn;
        break missingId;
      }
      LinearLayout unDoWorkOrderItemPositionLl = rootView.findViewById(R.id.un_do_work_order_item_position_ll);
      if (unDoWorkOrderItemPositionLl == null) {
        id = R.id.un_do_work_order_item_position_ll;
        break missingId;
      }
      TextView unDoWorkOrderItemPositionTv = rootView.findViewById(R.id.un_do_work_order_item_position_tv);
      if (unDoWorkOrderItemPositionTv == null) {
        id = R.id.un_do_work_order_item_position_tv;
        break missingId;
      }
      TextView unDoWorkOrderItemPriorityTv = rootView.findViewById(R.id.un_do_work_order_item_priority_tv);
      if (unDoWorkOrderItemPriorityTv == null) {
        id = R.id.un_do_work_order_item_priority_tv;
        break missingId;
      }
      TextView unDoWorkOrderItemStatusTv = rootView.findViewById(R.id.un_do_work_order_item_status_tv);
      if (unDoWorkOrderItemStatusTv == null) {
        id = R.id.un_do_work_order_item_status_tv;
        break missingId;
      }
      // The cast runs after nine lookups have passed but before the last three. A root that is not
      // a RelativeLayout therefore throws ClassCastException here, even when a later view is also
      // missing.
      RelativeLayout unDoWorkOrderMainRl = (RelativeLayout) rootView;
      TextView workOrderItemGrabRightTv = rootView.findViewById(R.id.work_order_item_grab_right_tv);
      if (workOrderItemGrabRightTv == null) {
        id = R.id.work_order_item_grab_right_tv;
        break missingId;
      }
      TextView workOrderItemGrabStatusTv = rootView.findViewById(R.id.work_order_item_grab_status_tv);
      if (workOrderItemGrabStatusTv == null) {
        id = R.id.work_order_item_grab_status_tv;
        break missingId;
      }
      RelativeLayout workOrderItemRl = rootView.findViewById(R.id.work_order_item_rl);
      if (workOrderItemRl == null) {
        id = R.id.work_order_item_rl;
        break missingId;
      }
      // The root is cast a second time; since unDoWorkOrderMainRl is the same reference, both
      // fields end up pointing at one view.
      return new WorkOrderUndoHomeItemBinding((RelativeLayout) rootView, unDoWorkOrderItemDateTv,
          unDoWorkOrderItemDescribeLl, unDoWorkOrderItemDescribeTv, unDoWorkOrderItemIdTv,
          unDoWorkOrderItemOperateBtn, unDoWorkOrderItemPositionLl, unDoWorkOrderItemPositionTv,
          unDoWorkOrderItemPriorityTv, unDoWorkOrderItemStatusTv, unDoWorkOrderMainRl,
          workOrderItemGrabRightTv, workOrderItemGrabStatusTv, workOrderItemRl);
    }
    // getResourceName gives the full package:id/name string for the missing id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
