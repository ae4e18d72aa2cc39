/*
 * Holds the views of R.layout.activity_epm_transform_menu: a RelativeLayout root plus nine
 * required children, namely two plain Views, three Buttons and four LinearLayouts. inflate hands
 * the inflated tree to bind, which looks up every child by ID and builds the holder only when none
 * is missing; otherwise it throws a NullPointerException naming the absent ID. The root is also
 * published as the public field root, so rootView, root and getRoot() all refer to one object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityEpmTransformMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View demandDetailOperateBottomLine;

  @NonNull
  public final View demandDetailOperateTopLine;

  @NonNull
  public final Button epmCostTypeCardBtn;

  @NonNull
  public final LinearLayout epmCostTypeCardLl;

  @NonNull
  public final Button epmCostTypeCashBtn;

  @NonNull
  public final LinearLayout epmCostTypeCashLl;

  @NonNull
  public final Button epmOperateCancelBtn;

  @NonNull
  public final LinearLayout epmOperateCancelLl;

  @NonNull
  public final LinearLayout epmOperateLl;

  /**
   * Not a child lookup: bind fills it with the root view itself, giving callers a public field for
   * the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Called only from bind with non-null views; rootView and root receive the same reference.
   */
  private ActivityEpmTransformMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View demandDetailOperateBottomLine, @NonNull View demandDetailOperateTopLine,
      @NonNull Button epmCostTypeCardBtn, @NonNull LinearLayout epmCostTypeCardLl,
      @NonNull Button epmCostTypeCashBtn, @NonNull LinearLayout epmCostTypeCashLl,
      @NonNull Button epmOperateCancelBtn, @NonNull LinearLayout epmOperateCancelLl,
      @NonNull LinearLayout epmOperateLl, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.demandDetailOperateBottomLine = demandDetailOperateBottomLine;
    this.demandDetailOperateTopLine = demandDetailOperateTopLine;
    this.epmCostTypeCardBtn = epmCostTypeCardBtn;
    this.epmCostTypeCardLl = epmCostTypeCardLl;
    this.epmCostTypeCashBtn = epmCostTypeCashBtn;
    this.epmCostTypeCashLl = epmCostTypeCashLl;
    this.epmOperateCancelBtn = epmOperateCancelBtn;
    this.epmOperateCancelLl = epmOperateCancelLl;
    this.epmOperateLl = epmOperateLl;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmTransformMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmTransformMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is fixed at false; the parent only supplies layout
    // parameters. Attachment happens below if requested, so bind always receives this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_epm_transform_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmTransformMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When one lookup returns null and the break exits this
    // block, id still names the missing view for the exception after it, so the first missing view
    // in this order is the one reported.
    missingId: {
      id = R.id.demand_detail_operate_bottom_line;
      View demandDetailOperateBottomLine = rootView.findViewById(id);
      if (demandDetailOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_top_line;
      View demandDetailOperateTopLine = rootView.findViewById(id);
      if (demandDetailOperateTopLine == null) {
        break missingId;
      }

      id = R.id.epm_cost_type_card_btn;
      Button epmCostTypeCardBtn = rootView.findViewById(id);
      if (epmCostTypeCardBtn == null) {
        break missingId;
      }

      id = R.id.epm_cost_type_card_ll;
      LinearLayout epmCostTypeCardLl = rootView.findViewById(id);
      if (epmCostTypeCardLl == null) {
        break missingId;
      }

      id = R.id.epm_cost_type_cash_btn;
      Button epmCostTypeCashBtn = rootView.findViewById(id);
      if (epmCostTypeCashBtn == null) {
        break missingId;
      }

      id = R.id.epm_cost_type_cash_ll;
      LinearLayout epmCostTypeCashLl = rootView.findViewById(id);
      if (epmCostTypeCashLl == null) {
        break missingId;
      }

      id = R.id.epm_operate_cancel_btn;
      Button epmOperateCancelBtn = rootView.findViewById(id);
      if (epmOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.epm_operate_cancel_ll;
      LinearLayout epmOperateCancelLl = rootView.findViewById(id);
      if (epmOperateCancelLl == null) {
        break missingId;
      }

      id = R.id.epm_operate_ll;
      LinearLayout epmOperateLl = rootView.findViewById(id);
      if (epmOperateLl == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. A root that is not a
      // RelativeLayout throws ClassCastException here, before construction.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityEpmTransformMenuBinding((RelativeLayout) rootView,
          demandDetailOperateBottomLine, demandDetailOperateTopLine, epmCostTypeCardBtn,
          epmCostTypeCardLl, epmCostTypeCashBtn, epmCostTypeCashLl, epmOperateCancelBtn,
          epmOperateCancelLl, epmOperateLl, root);
    }
    // Reached only via break; getResourceName converts the integer ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
