/*
 * Gives typed access to the text fields, containers and divider views of one charges item layout.
 * inflate reads the layout resource and hands the root to bind. bind resolves each id once, in
 * alphabetical order of id name, and constructs the instance only when every lookup succeeds. One
 * field, workOrderItemMainRl, is not searched for at all: it is the root itself, so that field and
 * getRoot refer to the same object. Any missing view makes bind throw with the first absent id
 * instead of returning a partial binding.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityChargesItemBinding implements ViewBinding {
  /**
   * This is the root passed to bind; workOrderItemMainRl holds the identical reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workOrderCodeTv;

  @NonNull
  public final TextView workOrderCostTv;

  @NonNull
  public final LinearLayout workOrderDescLl;

  @NonNull
  public final TextView workOrderDescTv;

  /**
   * The field is typed as the library's DotView. The result of findViewById is cast to that type
   * on assignment, so a different view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final DotView workOrderDotLine;

  /**
   * This is the same object as rootView, because bind assigns the root directly rather than
   * searching by id.
   */
  @NonNull
  public final LinearLayout workOrderItemMainRl;

  @NonNull
  public final LinearLayout workOrderItemRl;

  @NonNull
  public final LinearLayout workOrderRateLl;

  @NonNull
  public final TextView workOrderRateTv;

  /**
   * The field is plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View workOrderSoldLine;

  @NonNull
  public final LinearLayout workOrderTaxesLl;

  @NonNull
  public final TextView workOrderTaxesTv;

  /**
   * The constructor is private, so instances come only from bind once every view is known to be
   * non-null.
   */
  private ActivityChargesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderCodeTv, @NonNull TextView workOrderCostTv,
      @NonNull LinearLayout workOrderDescLl, @NonNull TextView workOrderDescTv,
      @NonNull DotView workOrderDotLine, @NonNull LinearLayout workOrderItemMainRl,
      @NonNull LinearLayout workOrderItemRl, @NonNull LinearLayout workOrderRateLl,
      @NonNull TextView workOrderRateTv, @NonNull View workOrderSoldLine,
      @NonNull LinearLayout workOrderTaxesLl, @NonNull TextView workOrderTaxesTv) {
    this.rootView = rootView;
    this.workOrderCodeTv = workOrderCodeTv;
    this.workOrderCostTv = workOrderCostTv;
    this.workOrderDescLl = workOrderDescLl;
    this.workOrderDescTv = workOrderDescTv;
    this.workOrderDotLine = workOrderDotLine;
    this.workOrderItemMainRl = workOrderItemMainRl;
    this.workOrderItemRl = workOrderItemRl;
    this.workOrderRateLl = workOrderRateLl;
    this.workOrderRateTv = workOrderRateTv;
    this.workOrderSoldLine = workOrderSoldLine;
    this.workOrderTaxesLl = workOrderTaxesLl;
    this.workOrderTaxesTv = workOrderTaxesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without any container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // A break from any null check skips straight to the error path, with id holding the lookup
    // that failed.
    missingId: {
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

      id = R.id.work_order_desc_ll;
      LinearLayout workOrderDescLl = rootView.findViewById(id);
      if (workOrderDescLl == null) {
        break missingId;
      }

      id = R.id.work_order_desc_tv;
      TextView workOrderDescTv = rootView.findViewById(id);
      if (workOrderDescTv == null) {
        break missingId;
      }

      id = R.id.work_order_dot_line;
      // The assignment casts to DotView, so a view of another class under this id fails here
      // rather than at its later use.
      DotView workOrderDotLine = rootView.findViewById(id);
      if (workOrderDotLine == null) {
        break missingId;
      }

      // There is no lookup or null check for this field: the root is used directly, so its id is
      // never tested. The cast runs before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException even if a later view is also missing.
      LinearLayout workOrderItemMainRl = (LinearLayout) rootView;

      id = R.id.work_order_item_rl;
      LinearLayout workOrderItemRl = rootView.findViewById(id);
      if (workOrderItemRl == null) {
        break missingId;
      }

      id = R.id.work_order_rate_ll;
      LinearLayout workOrderRateLl = rootView.findViewById(id);
      if (workOrderRateLl == null) {
        break missingId;
      }

      id = R.id.work_order_rate_tv;
      TextView workOrderRateTv = rootView.findViewById(id);
      if (workOrderRateTv == null) {
        break missingId;
      }

      id = R.id.work_order_sold_line;
      View workOrderSoldLine = rootView.findViewById(id);
      if (workOrderSoldLine == null) {
        break missingId;
      }

      id = R.id.work_order_taxes_ll;
      LinearLayout workOrderTaxesLl = rootView.findViewById(id);
      if (workOrderTaxesLl == null) {
        break missingId;
      }

      id = R.id.work_order_taxes_tv;
      TextView workOrderTaxesTv = rootView.findViewById(id);
      if (workOrderTaxesTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as workOrderItemMainRl.
      return new ActivityChargesItemBinding((LinearLayout) rootView, workOrderCodeTv, workOrderCostTv, workOrderDescLl, workOrderDescTv, workOrderDotLine, workOrderItemMainRl, workOrderItemRl, workOrderRateLl, workOrderRateTv, workOrderSoldLine, workOrderTaxesLl, workOrderTaxesTv);
    }
    // For example, if work_order_rate_tv is missing, the seven earlier lookups succeed, and the
    // message names work_order_rate_tv in package:id/entry form. The item_main root counts as no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
