/*
 * Wraps one inflated my_report_fault_item layout, which has a RelativeLayout root, with typed
 * references to nine required child views: seven TextViews, a plain View and a nested
 * RelativeLayout. Either inflate overload creates the tree and hands it to bind. bind checks each
 * id in order and either builds the binding in one constructor call or throws, naming the first id
 * it could not find. The root is exposed both through getRoot and as workOrderItemMainRl, which
 * bind takes by cast rather than by lookup.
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

/**
 * Built only through bind, so a constructed instance has every field set.
 */
public final class MyReportFaultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final TextView switchToDetailTv;

  @NonNull
  public final TextView workOrderCodeTv;

  @NonNull
  public final TextView workOrderContentTv;

  @NonNull
  public final TextView workOrderCreateTimeTv;

  @NonNull
  public final TextView workOrderItemGrabRightTv;

  /**
   * Same object as the root view and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout workOrderItemMainRl;

  @NonNull
  public final RelativeLayout workOrderItemRl;

  @NonNull
  public final TextView workOrderPriorityTv;

  @NonNull
  public final TextView workOrderStateTv;

  /**
   * Seven TextView parameters sit side by side, so their order must match the call in bind
   * exactly; a swap would compile and put text into the wrong view.
   */
  private MyReportFaultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView switchToDetailTv,
      @NonNull TextView workOrderCodeTv, @NonNull TextView workOrderContentTv,
      @NonNull TextView workOrderCreateTimeTv, @NonNull TextView workOrderItemGrabRightTv,
      @NonNull RelativeLayout workOrderItemMainRl, @NonNull RelativeLayout workOrderItemRl,
      @NonNull TextView workOrderPriorityTv, @NonNull TextView workOrderStateTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.switchToDetailTv = switchToDetailTv;
    this.workOrderCodeTv = workOrderCodeTv;
    this.workOrderContentTv = workOrderContentTv;
    this.workOrderCreateTimeTv = workOrderCreateTimeTv;
    this.workOrderItemGrabRightTv = workOrderItemGrabRightTv;
    this.workOrderItemMainRl = workOrderItemMainRl;
    this.workOrderItemRl = workOrderItemRl;
    this.workOrderPriorityTv = workOrderPriorityTv;
    this.workOrderStateTv = workOrderStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReportFaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReportFaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below so that
    // inflate returns the item's root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.my_report_fault_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReportFaultItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently being checked, so a failed check leaves it
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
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

      // Cast, not lookup: it throws ClassCastException if the inflated root is not a
      // RelativeLayout, and that happens before the remaining checks run.
      RelativeLayout workOrderItemMainRl = (RelativeLayout) rootView;

      id = R.id.work_order_item_rl;
      // Found by id search, unlike workOrderItemMainRl just above.
      RelativeLayout workOrderItemRl = rootView.findViewById(id);
      if (workOrderItemRl == null) {
        break missingId;
      }

      id = R.id.work_order_priority_tv;
      TextView workOrderPriorityTv = rootView.findViewById(id);
      if (workOrderPriorityTv == null) {
        break missingId;
      }

      id = R.id.work_order_state_tv;
      TextView workOrderStateTv = rootView.findViewById(id);
      if (workOrderStateTv == null) {
        break missingId;
      }

      return new MyReportFaultItemBinding((RelativeLayout) rootView, centerLineView,
          switchToDetailTv, workOrderCodeTv, workOrderContentTv, workOrderCreateTimeTv,
          workOrderItemGrabRightTv, workOrderItemMainRl, workOrderItemRl, workOrderPriorityTv,
          workOrderStateTv);
    }
    // Example: a layout missing only work_order_state_tv passes the first eight checks and the
    // root cast, then reports work_order_state_tv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
