/*
 * Finds the thirteen views of the refund button-menu layout by ID and keeps them in public final
 * fields, so callers reach each button, row and divider without their own lookups. Both inflate
 * overloads end in bind, which tries the IDs in a fixed order inside one labeled block. The first
 * lookup that returns null breaks out, and the ID held at that moment becomes a resource name in
 * the thrown exception. Only when every lookup succeeds is the root cast to RelativeLayout and the
 * private constructor called, so a returned binding never holds a null view.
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

/**
 * A view Binding object container generated for
 * layout file {@code activity_epm_refund_btn_menu.xml}.<p>
 * A public field is generated for each defined ID in the layout file.
 *
 * <p>This class does not make a sanity check to check that all IDs are used.
 * @see R.layout#activity_epm_refund_btn_menu
 */
public final class ActivityEpmRefundBtnMenuBinding implements ViewBinding {
  /** The view root that this binding holds. */
  private final RelativeLayout rootView;

  public final View demandDetailOperateBottomLine;

  public final View demandDetailOperateTopLine;

  public final Button epmOperateCancelBtn;

  public final LinearLayout epmOperateCancelLl;

  public final LinearLayout epmOperateLl;

  public final Button epmRefundBtn;

  public final Button epmRefundCancelBtn;

  public final LinearLayout epmRefundCancelLl;

  public final Button epmRefundCloseBtn;

  public final LinearLayout epmRefundCloseLl;

  public final LinearLayout epmRefundLl;

  public final Button epmRefundTransformBtn;

  public final LinearLayout epmRefundTransformLl;

  /** The binding field for the root view. */
  public final RelativeLayout root;

  /**
   * Private, so instances come only from bind, after every view was found non-null; bind passes
   * the same RelativeLayout as both rootView and root.
   */
  private ActivityEpmRefundBtnMenuBinding(RelativeLayout rootView,
      View demandDetailOperateBottomLine, View demandDetailOperateTopLine,
      Button epmOperateCancelBtn, LinearLayout epmOperateCancelLl, LinearLayout epmOperateLl,
      Button epmRefundBtn, Button epmRefundCancelBtn, LinearLayout epmRefundCancelLl,
      Button epmRefundCloseBtn, LinearLayout epmRefundCloseLl, LinearLayout epmRefundLl,
      Button epmRefundTransformBtn, LinearLayout epmRefundTransformLl, RelativeLayout root) {
    this.rootView = rootView;
    this.demandDetailOperateBottomLine = demandDetailOperateBottomLine;
    this.demandDetailOperateTopLine = demandDetailOperateTopLine;
    this.epmOperateCancelBtn = epmOperateCancelBtn;
    this.epmOperateCancelLl = epmOperateCancelLl;
    this.epmOperateLl = epmOperateLl;
    this.epmRefundBtn = epmRefundBtn;
    this.epmRefundCancelBtn = epmRefundCancelBtn;
    this.epmRefundCancelLl = epmRefundCancelLl;
    this.epmRefundCloseBtn = epmRefundCloseBtn;
    this.epmRefundCloseLl = epmRefundCloseLl;
    this.epmRefundLl = epmRefundLl;
    this.epmRefundTransformBtn = epmRefundTransformBtn;
    this.epmRefundTransformLl = epmRefundTransformLl;
    this.root = root;
  }

  /**
   * Returns the object given to bind, the same one exposed through the public root field.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout params declared on the layout's root
   * tag, so they are dropped.
   */
  @NonNull
  public static ActivityEpmRefundBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmRefundBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. The parent, when given, still supplies layout params, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_epm_refund_btn_menu, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmRefundBtnMenuBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried. If epm_refund_btn were absent, five lookups pass, id
    // becomes R.id.epm_refund_btn, and the break leaves it there for the message.
    int id;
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

      id = R.id.epm_operate_cancel_btn;
      // findViewById checks rootView itself and its descendants. Its generic result is cast to the
      // variable's type, so a view of another class under this ID throws ClassCastException rather
      // than breaking out.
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

      id = R.id.epm_refund_btn;
      Button epmRefundBtn = rootView.findViewById(id);
      if (epmRefundBtn == null) {
        break missingId;
      }

      id = R.id.epm_refund_cancel_btn;
      Button epmRefundCancelBtn = rootView.findViewById(id);
      if (epmRefundCancelBtn == null) {
        break missingId;
      }

      id = R.id.epm_refund_cancel_ll;
      LinearLayout epmRefundCancelLl = rootView.findViewById(id);
      if (epmRefundCancelLl == null) {
        break missingId;
      }

      id = R.id.epm_refund_close_btn;
      Button epmRefundCloseBtn = rootView.findViewById(id);
      if (epmRefundCloseBtn == null) {
        break missingId;
      }

      id = R.id.epm_refund_close_ll;
      LinearLayout epmRefundCloseLl = rootView.findViewById(id);
      if (epmRefundCloseLl == null) {
        break missingId;
      }

      id = R.id.epm_refund_ll;
      LinearLayout epmRefundLl = rootView.findViewById(id);
      if (epmRefundLl == null) {
        break missingId;
      }

      id = R.id.epm_refund_transform_btn;
      Button epmRefundTransformBtn = rootView.findViewById(id);
      if (epmRefundTransformBtn == null) {
        break missingId;
      }

      id = R.id.epm_refund_transform_ll;
      LinearLayout epmRefundTransformLl = rootView.findViewById(id);
      if (epmRefundTransformLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout; this local
      // and the constructor's first argument are the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityEpmRefundBtnMenuBinding((RelativeLayout) rootView,
          demandDetailOperateBottomLine, demandDetailOperateTopLine, epmOperateCancelBtn,
          epmOperateCancelLl, epmOperateLl, epmRefundBtn, epmRefundCancelBtn, epmRefundCancelLl,
          epmRefundCloseBtn, epmRefundCloseLl, epmRefundLl, epmRefundTransformBtn,
          epmRefundTransformLl, root);
    }
    // Reached only through a break, because success returns inside the block; getResourceName
    // turns the numeric ID into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
