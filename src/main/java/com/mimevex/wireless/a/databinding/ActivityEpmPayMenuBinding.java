/*
 * Holds typed references into one inflated layout whose root is a RelativeLayout: two plain Views,
 * five Buttons, and six LinearLayouts. Five of the LinearLayouts pair by name with a Button, while
 * epmOperateLl stands alone. The inflate overloads pass the new tree to bind, which resolves
 * thirteen child ids in a fixed order and returns only when all are found, otherwise throwing for
 * the first missing one. The root is held both as the private rootView behind getRoot and as the
 * public root field, which are the same object.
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

public final class ActivityEpmPayMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View demandDetailOperateBottomLine;

  @NonNull
  public final View demandDetailOperateTopLine;

  @NonNull
  public final Button epmAlipayBtn;

  @NonNull
  public final LinearLayout epmAlipayLl;

  @NonNull
  public final LinearLayout epmOperateLl;

  @NonNull
  public final Button epmOutLineBtn;

  @NonNull
  public final Button epmOutLineCardBtn;

  @NonNull
  public final LinearLayout epmOutLineCardLl;

  @NonNull
  public final LinearLayout epmOutLineLl;

  @NonNull
  public final Button epmPayCancelBtn;

  @NonNull
  public final LinearLayout epmPayCancelLl;

  @NonNull
  public final Button epmWeChatBtn;

  @NonNull
  public final LinearLayout epmWechatLl;

  /**
   * Assigned by bind from the root itself, so it is always the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Arguments are matched by position, and many share a type. An order change that swaps two
   * Buttons or two LinearLayouts still compiles but binds the wrong views.
   */
  private ActivityEpmPayMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View demandDetailOperateBottomLine, @NonNull View demandDetailOperateTopLine,
      @NonNull Button epmAlipayBtn, @NonNull LinearLayout epmAlipayLl,
      @NonNull LinearLayout epmOperateLl, @NonNull Button epmOutLineBtn,
      @NonNull Button epmOutLineCardBtn, @NonNull LinearLayout epmOutLineCardLl,
      @NonNull LinearLayout epmOutLineLl, @NonNull Button epmPayCancelBtn,
      @NonNull LinearLayout epmPayCancelLl, @NonNull Button epmWeChatBtn,
      @NonNull LinearLayout epmWechatLl, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.demandDetailOperateBottomLine = demandDetailOperateBottomLine;
    this.demandDetailOperateTopLine = demandDetailOperateTopLine;
    this.epmAlipayBtn = epmAlipayBtn;
    this.epmAlipayLl = epmAlipayLl;
    this.epmOperateLl = epmOperateLl;
    this.epmOutLineBtn = epmOutLineBtn;
    this.epmOutLineCardBtn = epmOutLineCardBtn;
    this.epmOutLineCardLl = epmOutLineCardLl;
    this.epmOutLineLl = epmOutLineLl;
    this.epmPayCancelBtn = epmPayCancelBtn;
    this.epmPayCancelLl = epmPayCancelLl;
    this.epmWeChatBtn = epmWeChatBtn;
    this.epmWechatLl = epmWechatLl;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params for root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_epm_pay_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmPayMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the first absent id in this
    // order. If epm_alipay_ll is missing, later ids such as epm_operate_ll are never checked and
    // the message names epm_alipay_ll.
    missingId: {
      // The two separator ids and epm_operate_ll are shared with ActivityEpmBtnMenuBinding, which
      // looks them up with the same types.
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

      id = R.id.epm_alipay_btn;
      Button epmAlipayBtn = rootView.findViewById(id);
      if (epmAlipayBtn == null) {
        break missingId;
      }

      id = R.id.epm_alipay_ll;
      LinearLayout epmAlipayLl = rootView.findViewById(id);
      if (epmAlipayLl == null) {
        break missingId;
      }

      id = R.id.epm_operate_ll;
      LinearLayout epmOperateLl = rootView.findViewById(id);
      if (epmOperateLl == null) {
        break missingId;
      }

      id = R.id.epm_out_line_btn;
      Button epmOutLineBtn = rootView.findViewById(id);
      if (epmOutLineBtn == null) {
        break missingId;
      }

      id = R.id.epm_out_line_card_btn;
      Button epmOutLineCardBtn = rootView.findViewById(id);
      if (epmOutLineCardBtn == null) {
        break missingId;
      }

      id = R.id.epm_out_line_card_ll;
      LinearLayout epmOutLineCardLl = rootView.findViewById(id);
      if (epmOutLineCardLl == null) {
        break missingId;
      }

      id = R.id.epm_out_line_ll;
      LinearLayout epmOutLineLl = rootView.findViewById(id);
      if (epmOutLineLl == null) {
        break missingId;
      }

      id = R.id.epm_pay_cancel_btn;
      Button epmPayCancelBtn = rootView.findViewById(id);
      if (epmPayCancelBtn == null) {
        break missingId;
      }

      id = R.id.epm_pay_cancel_ll;
      LinearLayout epmPayCancelLl = rootView.findViewById(id);
      if (epmPayCancelLl == null) {
        break missingId;
      }

      // This id and the row id after it differ in letter case. That is why the Button and
      // LinearLayout fields spell the same word differently, and a rename must match each
      // spelling.
      id = R.id.epm_WeChat_btn;
      Button epmWeChatBtn = rootView.findViewById(id);
      if (epmWeChatBtn == null) {
        break missingId;
      }

      id = R.id.epm_wechat_ll;
      LinearLayout epmWechatLl = rootView.findViewById(id);
      if (epmWechatLl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all
      // thirteen children were found.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityEpmPayMenuBinding((RelativeLayout) rootView, demandDetailOperateBottomLine,
          demandDetailOperateTopLine, epmAlipayBtn, epmAlipayLl, epmOperateLl, epmOutLineBtn,
          epmOutLineCardBtn, epmOutLineCardLl, epmOutLineLl, epmPayCancelBtn, epmPayCancelLl,
          epmWeChatBtn, epmWechatLl, root);
    }
    // The stored int id is converted to its qualified resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
