/*
 * Gives typed, non-null references to the views of the activity_payment_simple_item layout: the
 * work order text fields and their containers, plus three bottom-line views, one of them a
 * DotView. inflate builds the layout and passes its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up the thirteen child ids in a fixed order and calls the
 * private constructor only when all are found. The layout root is exposed both through getRoot and
 * as workOrderItemMainRl.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityPaymentSimpleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotView bottomDotLine;

  @NonNull
  public final FrameLayout bottomLineFl;

  @NonNull
  public final View bottomSolidLine;

  @NonNull
  public final TextView workOrderCodeTv;

  @NonNull
  public final TextView workOrderCostTv;

  @NonNull
  public final LinearLayout workOrderCustomerLl;

  @NonNull
  public final TextView workOrderCustomerTv;

  /**
   * Not a looked-up child: bind assigns the root view itself, so this is the same object getRoot()
   * returns.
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
   * Private so that only bind, after all its checks, can create an instance; the arguments are
   * stored unchecked.
   */
  private ActivityPaymentSimpleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView bottomDotLine, @NonNull FrameLayout bottomLineFl,
      @NonNull View bottomSolidLine, @NonNull TextView workOrderCodeTv,
      @NonNull TextView workOrderCostTv, @NonNull LinearLayout workOrderCustomerLl,
      @NonNull TextView workOrderCustomerTv, @NonNull RelativeLayout workOrderItemMainRl,
      @NonNull RelativeLayout workOrderItemRl, @NonNull LinearLayout workOrderPositionLl,
      @NonNull TextView workOrderPositionTv, @NonNull TextView workOrderStateTv,
      @NonNull LinearLayout workOrderTimeCostLl, @NonNull TextView workOrderTimeTv) {
    this.rootView = rootView;
    this.bottomDotLine = bottomDotLine;
    this.bottomLineFl = bottomLineFl;
    this.bottomSolidLine = bottomSolidLine;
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
  public static ActivityPaymentSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so inflate returns the layout root instead of parent; bind needs that root,
    // and passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_payment_simple_item, parent, false);
    // Only valid with a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSimpleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // The first missing id in this sequence is the one reported: if bottom_dot_line and
    // work_order_time_tv were both absent, the message would name only bottom_dot_line.
    missingId: {
      id = R.id.bottom_dot_line;
      // findViewById searches the root and its descendants, and assigning to DotView casts the
      // result, so a different view class under this id throws ClassCastException here.
      DotView bottomDotLine = rootView.findViewById(id);
      if (bottomDotLine == null) {
        break missingId;
      }

      id = R.id.bottom_line_fl;
      FrameLayout bottomLineFl = rootView.findViewById(id);
      if (bottomLineFl == null) {
        break missingId;
      }

      id = R.id.bottom_solid_line;
      View bottomSolidLine = rootView.findViewById(id);
      if (bottomSolidLine == null) {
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

      // Needs no lookup or null check; the cast fails with ClassCastException if bind was handed a
      // root that is not a RelativeLayout.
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

      // The same root object fills both rootView and workOrderItemMainRl.
      return new ActivityPaymentSimpleItemBinding((RelativeLayout) rootView, bottomDotLine,
          bottomLineFl, bottomSolidLine, workOrderCodeTv, workOrderCostTv, workOrderCustomerLl,
          workOrderCustomerTv, workOrderItemMainRl, workOrderItemRl, workOrderPositionLl,
          workOrderPositionTv, workOrderStateTv, workOrderTimeCostLl, workOrderTimeTv);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
