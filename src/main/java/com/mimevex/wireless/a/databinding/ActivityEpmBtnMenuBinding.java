/*
 * Holds typed references into one inflated layout whose root is a RelativeLayout: two plain Views,
 * five Buttons each with a matching LinearLayout, and one more LinearLayout, epmOperateLl. Both
 * inflate overloads feed the new tree to bind. bind checks thirteen child ids in a fixed order and
 * returns only when every one is found; the private constructor just stores the results. The root
 * is kept twice, as the private rootView behind getRoot and as the public root field, and both are
 * the same object.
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

public final class ActivityEpmBtnMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View demandDetailOperateBottomLine;

  @NonNull
  public final View demandDetailOperateTopLine;

  @NonNull
  public final Button epmCloseBtn;

  @NonNull
  public final LinearLayout epmCloseLl;

  @NonNull
  public final Button epmInvalidBtn;

  @NonNull
  public final LinearLayout epmInvalidLl;

  @NonNull
  public final Button epmOperateCancelBtn;

  @NonNull
  public final LinearLayout epmOperateCancelLl;

  @NonNull
  public final LinearLayout epmOperateLl;

  @NonNull
  public final Button epmPayBtn;

  @NonNull
  public final LinearLayout epmPayLl;

  @NonNull
  public final Button epmRefundBtn;

  @NonNull
  public final LinearLayout epmRefundLl;

  /**
   * Set by bind from the root view itself, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Parameters are matched by position, and several share a type. Swapping two Button or two
   * LinearLayout arguments here or in bind would compile and bind the wrong views without any
   * error.
   */
  private ActivityEpmBtnMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View demandDetailOperateBottomLine, @NonNull View demandDetailOperateTopLine,
      @NonNull Button epmCloseBtn, @NonNull LinearLayout epmCloseLl, @NonNull Button epmInvalidBtn,
      @NonNull LinearLayout epmInvalidLl, @NonNull Button epmOperateCancelBtn,
      @NonNull LinearLayout epmOperateCancelLl, @NonNull LinearLayout epmOperateLl,
      @NonNull Button epmPayBtn, @NonNull LinearLayout epmPayLl, @NonNull Button epmRefundBtn,
      @NonNull LinearLayout epmRefundLl, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.demandDetailOperateBottomLine = demandDetailOperateBottomLine;
    this.demandDetailOperateTopLine = demandDetailOperateTopLine;
    this.epmCloseBtn = epmCloseBtn;
    this.epmCloseLl = epmCloseLl;
    this.epmInvalidBtn = epmInvalidBtn;
    this.epmInvalidLl = epmInvalidLl;
    this.epmOperateCancelBtn = epmOperateCancelBtn;
    this.epmOperateCancelLl = epmOperateCancelLl;
    this.epmOperateLl = epmOperateLl;
    this.epmPayBtn = epmPayBtn;
    this.epmPayLl = epmPayLl;
    this.epmRefundBtn = epmRefundBtn;
    this.epmRefundLl = epmRefundLl;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it. It
    // is also passed to the inflater so that layout params for root are derived from it.
    View root = inflater.inflate(R.layout.activity_epm_btn_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmBtnMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so whichever of the thirteen ids fails first is the one
    // reported. With both epm_close_btn and epm_refund_ll missing, the message names epm_close_btn
    // and the search stops there.
    missingId: {
      // The same two separator ids and epm_operate_ll are also looked up by
      // ActivityEpmPayMenuBinding's bind.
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

      id = R.id.epm_close_btn;
      Button epmCloseBtn = rootView.findViewById(id);
      if (epmCloseBtn == null) {
        break missingId;
      }

      id = R.id.epm_close_ll;
      LinearLayout epmCloseLl = rootView.findViewById(id);
      if (epmCloseLl == null) {
        break missingId;
      }

      id = R.id.epm_invalid_btn;
      Button epmInvalidBtn = rootView.findViewById(id);
      if (epmInvalidBtn == null) {
        break missingId;
      }

      id = R.id.epm_invalid_ll;
      LinearLayout epmInvalidLl = rootView.findViewById(id);
      if (epmInvalidLl == null) {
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

      id = R.id.epm_pay_btn;
      Button epmPayBtn = rootView.findViewById(id);
      if (epmPayBtn == null) {
        break missingId;
      }

      id = R.id.epm_pay_ll;
      LinearLayout epmPayLl = rootView.findViewById(id);
      if (epmPayLl == null) {
        break missingId;
      }

      id = R.id.epm_refund_btn;
      Button epmRefundBtn = rootView.findViewById(id);
      if (epmRefundBtn == null) {
        break missingId;
      }

      id = R.id.epm_refund_ll;
      LinearLayout epmRefundLl = rootView.findViewById(id);
      if (epmRefundLl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all thirteen
      // children were found.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityEpmBtnMenuBinding((RelativeLayout) rootView,
          demandDetailOperateBottomLine, demandDetailOperateTopLine, epmCloseBtn, epmCloseLl,
          epmInvalidBtn, epmInvalidLl, epmOperateCancelBtn, epmOperateCancelLl, epmOperateLl,
          epmPayBtn, epmPayLl, epmRefundBtn, epmRefundLl, root);
    }
    // This is reached only through a break. getResourceName turns the stored int id into its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
