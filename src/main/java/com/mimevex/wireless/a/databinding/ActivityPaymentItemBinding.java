/*
 * Gives typed, non-null references to the views of the activity_payment_item layout so callers can
 * fill in one row without repeated lookups. Callers either call inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a root that was inflated elsewhere. bind
 * looks up each expected id in a fixed order and reaches the private constructor only when all are
 * found, so every field of an instance is set. The layout root is kept twice, as rootView behind
 * getRoot and as workOrderItemMainRl.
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

public final class ActivityPaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final TextView switchToDetailTv;

  @NonNull
  public final TextView workOrderCodeTv;

  @NonNull
  public final TextView workOrderCostTv;

  @NonNull
  public final LinearLayout workOrderCustomerLl;

  @NonNull
  public final TextView workOrderCustomerTv;

  /**
   * Set by bind to the root view itself rather than to a looked-up child, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout workOrderItemMainRl;

  @NonNull
  public final RelativeLayout workOrderItemRl;

  @NonNull
  public final LinearLayout workOrderPositionLl;

  @NonNull
  public final TextView workOrderPositionTv;

  @NonNull
  public final TextView workOrderStateTv;

  @NonNull
  public final LinearLayout workOrderTimeCostLl;

  @NonNull
  public final TextView workOrderTimeTv;

  /**
   * Private so an instance exists only after bind has found every view; it stores the arguments as
   * given without checking them.
   */
  private ActivityPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView switchToDetailTv,
      @NonNull TextView workOrderCodeTv, @NonNull TextView workOrderCostTv,
      @NonNull LinearLayout workOrderCustomerLl, @NonNull TextView workOrderCustomerTv,
      @NonNull RelativeLayout workOrderItemMainRl, @NonNull RelativeLayout workOrderItemRl,
      @NonNull LinearLayout workOrderPositionLl, @NonNull TextView workOrderPositionTv,
      @NonNull TextView workOrderStateTv, @NonNull LinearLayout workOrderTimeCostLl,
      @NonNull TextView workOrderTimeTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.switchToDetailTv = switchToDetailTv;
    this.workOrderCodeTv = workOrderCodeTv;
    this.workOrderCostTv = workOrderCostTv;
    this.workOrderCustomerLl = workOrderCustomerLl;
    this.workOrderCustomerTv = workOrderCustomerTv;
    this.workOrderItemMainRl = workOrderItemMainRl;
    this.workOrderItemRl = workOrderItemRl;
    this.workOrderPositionLl = workOrderPositionLl;
    this.workOrderPositionTv = workOrderPositionTv;
    this.workOrderStateTv = workOrderStateTv;
    this.workOrderTimeCostLl = workOrderTimeCostLl;
    this.workOrderTimeTv = workOrderTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are built for it, but never lets inflate
    // attach: with attachToRoot true, inflate would return parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // The order of these checks decides which id is reported: if both center_line_view and
    // work_order_time_tv are absent, only center_line_view appears in the message.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      // findViewById searches rootView and its descendants; assigning its result to a TextView
      // casts it, so a view of another class under this id throws ClassCastException here instead
      // of the error below.
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      id = R.id.work_order_code_tv;
      TextView workOrderCodeTv = rootView.findViewById(id);
      if (workOrderCodeTv == null) {
        break missingId;
      }

      id = R.id.work_order_cost_tv;
      TextView workOrderCostTv = rootView.findViewById(id);
      if (workOrderCostTv == null) {
        break missingId;
      }

      id = R.id.work_order_customer_ll;
      LinearLayout workOrderCustomerLl = rootView.findViewById(id);
      if (workOrderCustomerLl == null) {
        break missingId;
      }

      id = R.id.work_order_customer_tv;
      TextView workOrderCustomerTv = rootView.findViewById(id);
      if (workOrderCustomerTv == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is used, and the cast throws ClassCastException
      // if bind was given something other than a RelativeLayout.
      RelativeLayout workOrderItemMainRl = (RelativeLayout) rootView;

      id = R.id.work_order_item_rl;
      RelativeLayout workOrderItemRl = rootView.findViewById(id);
      if (workOrderItemRl == null) {
        break missingId;
      }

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

      id = R.id.work_order_state_tv;
      TextView workOrderStateTv = rootView.findViewById(id);
      if (workOrderStateTv == null) {
        break missingId;
      }

      id = R.id.work_order_time_cost_ll;
      LinearLayout workOrderTimeCostLl = rootView.findViewById(id);
      if (workOrderTimeCostLl == null) {
        break missingId;
      }

      id = R.id.work_order_time_tv;
      TextView workOrderTimeTv = rootView.findViewById(id);
      if (workOrderTimeTv == null) {
        break missingId;
      }

      return new ActivityPaymentItemBinding((RelativeLayout) rootView, centerLineView,
          switchToDetailTv, workOrderCodeTv, workOrderCostTv, workOrderCustomerLl,
          workOrderCustomerTv, workOrderItemMainRl, workOrderItemRl, workOrderPositionLl,
          workOrderPositionTv, workOrderStateTv, workOrderTimeCostLl, workOrderTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
