/*
 * Binds the views of the custom_view_repair_tool layout to typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout without attaching
 * it, adds it to the given parent if asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming that id; otherwise it passes every view to the private constructor.
 * The root must be a RelativeLayout, and it also fills the toolMainRl field.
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

public final class CustomViewRepairToolBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the very same object in
   * toolMainRl as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the library DotView, so the view under tool_charge_bottom_dv must be a DotView or
   * a subclass; otherwise the assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final DotView toolChargeBottomDv;

  /**
   * Typed as plain View, so any view class under tool_charge_bottom_long_line satisfies bind.
   */
  @NonNull
  public final View toolChargeBottomLongLine;

  @NonNull
  public final LinearLayout toolChargeBrandLl;

  @NonNull
  public final LinearLayout toolChargeBrandModelLl;

  @NonNull
  public final TextView toolChargeBrandTv;

  @NonNull
  public final LinearLayout toolChargeCostLl;

  @NonNull
  public final LinearLayout toolChargeModelLl;

  @NonNull
  public final TextView toolChargeModelTv;

  @NonNull
  public final LinearLayout toolChargeNumberLl;

  @NonNull
  public final TextView toolCommentTv;

  @NonNull
  public final TextView toolCostTv;

  @NonNull
  public final TextView toolCountTv;

  /**
   * 删除维修工具TextView
   */
  @NonNull
  public final TextView toolDeleteTv;

  @NonNull
  public final LinearLayout toolDescribeLl;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout toolMainRl;

  /**
   * 工具名称
   */
  @NonNull
  public final TextView toolNameTv;

  @NonNull
  public final TextView toolNumberTv;

  @NonNull
  public final LinearLayout toolRemarkLl;

  @NonNull
  public final TextView toolUnitTv;

  /**
   * Private, so instances come only from bind, which makes this call only after every lookup has
   * returned a non-null view.
   */
  private CustomViewRepairToolBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView toolChargeBottomDv, @NonNull View toolChargeBottomLongLine,
      @NonNull LinearLayout toolChargeBrandLl, @NonNull LinearLayout toolChargeBrandModelLl,
      @NonNull TextView toolChargeBrandTv, @NonNull LinearLayout toolChargeCostLl,
      @NonNull LinearLayout toolChargeModelLl, @NonNull TextView toolChargeModelTv,
      @NonNull LinearLayout toolChargeNumberLl, @NonNull TextView toolCommentTv,
      @NonNull TextView toolCostTv, @NonNull TextView toolCountTv, @NonNull TextView toolDeleteTv,
      @NonNull LinearLayout toolDescribeLl, @NonNull RelativeLayout toolMainRl,
      @NonNull TextView toolNameTv, @NonNull TextView toolNumberTv,
      @NonNull LinearLayout toolRemarkLl, @NonNull TextView toolUnitTv) {
    this.rootView = rootView;
    this.toolChargeBottomDv = toolChargeBottomDv;
    this.toolChargeBottomLongLine = toolChargeBottomLongLine;
    this.toolChargeBrandLl = toolChargeBrandLl;
    this.toolChargeBrandModelLl = toolChargeBrandModelLl;
    this.toolChargeBrandTv = toolChargeBrandTv;
    this.toolChargeCostLl = toolChargeCostLl;
    this.toolChargeModelLl = toolChargeModelLl;
    this.toolChargeModelTv = toolChargeModelTv;
    this.toolChargeNumberLl = toolChargeNumberLl;
    this.toolCommentTv = toolCommentTv;
    this.toolCostTv = toolCostTv;
    this.toolCountTv = toolCountTv;
    this.toolDeleteTv = toolDeleteTv;
    this.toolDescribeLl = toolDescribeLl;
    this.toolMainRl = toolMainRl;
    this.toolNameTv = toolNameTv;
    this.toolNumberTv = toolNumberTv;
    this.toolRemarkLl = toolRemarkLl;
    this.toolUnitTv = toolUnitTv;
  }

  /**
   * Narrows the plain View that the ViewBinding interface declares to the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static CustomViewRepairToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent; with a null parent, parent.addView
   * throws a NullPointerException after inflating.
   */
  @NonNull
  public static CustomViewRepairToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.custom_view_repair_tool, parent, false);
    // Adding the root by hand keeps the returned view the layout root, which bind needs for its
    // RelativeLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRepairToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor call
    // and falling through with id still holding the missing view's id; only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.tool_charge_bottom_dv;
      DotView toolChargeBottomDv = rootView.findViewById(R.id.tool_charge_bottom_dv);
      if (toolChargeBottomDv == null) {
        break missingId;
      }

      id = R.id.tool_charge_bottom_long_line;
      View toolChargeBottomLongLine = rootView.findViewById(R.id.tool_charge_bottom_long_line);
      if (toolChargeBottomLongLine == null) {
        break missingId;
      }

      id = R.id.tool_charge_brand_ll;
      LinearLayout toolChargeBrandLl = rootView.findViewById(R.id.tool_charge_brand_ll);
      if (toolChargeBrandLl == null) {
        break missingId;
      }

      id = R.id.tool_charge_brand_model_ll;
      LinearLayout toolChargeBrandModelLl = rootView.findViewById(R.id.tool_charge_brand_model_ll);
      if (toolChargeBrandModelLl == null) {
        break missingId;
      }

      id = R.id.tool_charge_brand_tv;
      TextView toolChargeBrandTv = rootView.findViewById(R.id.tool_charge_brand_tv);
      if (toolChargeBrandTv == null) {
        break missingId;
      }

      id = R.id.tool_charge_cost_ll;
      LinearLayout toolChargeCostLl = rootView.findViewById(R.id.tool_charge_cost_ll);
      if (toolChargeCostLl == null) {
        break missingId;
      }

      id = R.id.tool_charge_model_ll;
      LinearLayout toolChargeModelLl = rootView.findViewById(R.id.tool_charge_model_ll);
      if (toolChargeModelLl == null) {
        break missingId;
      }

      id = R.id.tool_charge_model_tv;
      TextView toolChargeModelTv = rootView.findViewById(R.id.tool_charge_model_tv);
      if (toolChargeModelTv == null) {
        break missingId;
      }

      id = R.id.tool_charge_number_ll;
      LinearLayout toolChargeNumberLl = rootView.findViewById(R.id.tool_charge_number_ll);
      if (toolChargeNumberLl == null) {
        break missingId;
      }

      id = R.id.tool_comment_tv;
      TextView toolCommentTv = rootView.findViewById(R.id.tool_comment_tv);
      if (toolCommentTv == null) {
        break missingId;
      }

      id = R.id.tool_cost_tv;
      TextView toolCostTv = rootView.findViewById(R.id.tool_cost_tv);
      if (toolCostTv == null) {
        break missingId;
      }

      id = R.id.tool_count_tv;
      TextView toolCountTv = rootView.findViewById(R.id.tool_count_tv);
      if (toolCountTv == null) {
        break missingId;
      }

      id = R.id.tool_delete_tv;
      TextView toolDeleteTv = rootView.findViewById(R.id.tool_delete_tv);
      if (toolDeleteTv == null) {
        break missingId;
      }

      id = R.id.tool_describe_ll;
      LinearLayout toolDescribeLl = rootView.findViewById(R.id.tool_describe_ll);
      if (toolDescribeLl == null) {
        break missingId;
      }

      // The root itself fills toolMainRl without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, but only after the fourteen earlier lookups have
      // succeeded.
      RelativeLayout toolMainRl = (RelativeLayout) rootView;

      id = R.id.tool_name_tv;
      TextView toolNameTv = rootView.findViewById(R.id.tool_name_tv);
      if (toolNameTv == null) {
        break missingId;
      }

      id = R.id.tool_number_tv;
      TextView toolNumberTv = rootView.findViewById(R.id.tool_number_tv);
      if (toolNumberTv == null) {
        break missingId;
      }

      id = R.id.tool_remark_ll;
      LinearLayout toolRemarkLl = rootView.findViewById(R.id.tool_remark_ll);
      if (toolRemarkLl == null) {
        break missingId;
      }

      id = R.id.tool_unit_tv;
      TextView toolUnitTv = rootView.findViewById(R.id.tool_unit_tv);
      if (toolUnitTv == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views; the root is passed twice, as rootView and
      // as toolMainRl.
      return new CustomViewRepairToolBinding((RelativeLayout) rootView, toolChargeBottomDv,
          toolChargeBottomLongLine, toolChargeBrandLl, toolChargeBrandModelLl, toolChargeBrandTv,
          toolChargeCostLl, toolChargeModelLl, toolChargeModelTv, toolChargeNumberLl, toolCommentTv,
          toolCostTv, toolCountTv, toolDeleteTv, toolDescribeLl, toolMainRl, toolNameTv,
          toolNumberTv, toolRemarkLl, toolUnitTv);
    }
    // getResourceName gives the full package:type/entry form, so if tool_cost_tv were the first
    // absent view, the message would end in id/tool_cost_tv after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
