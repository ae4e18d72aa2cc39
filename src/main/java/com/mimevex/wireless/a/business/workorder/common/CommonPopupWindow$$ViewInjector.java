/*
 * Binds the eight views of the shared input popup onto the target's package-private fields. Each
 * lookup goes through ButterKnife's required-view finder, which fails fast on a missing id. No
 * click listeners are attached here, so button handling is left to whoever uses the popup.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class CommonPopupWindow$$ViewInjector<T extends CommonPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The local named view is reused for every lookup.
    View view;
    // The description string only appears in the error raised when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'PopupTitleTv'");
    target.PopupTitleTv = finder.castView(view, R.id.work_order_operate_title_tv, "field 'PopupTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_verify_content_et, "field 'PopupContentEt'");
    target.PopupContentEt = finder.castView(view, R.id.work_order_verify_content_et, "field 'PopupContentEt'");
    view = finder.findRequiredView(source, R.id.work_order_verify_cancel_btn, "field 'PopupCancelBtn'");
    target.PopupCancelBtn = finder.castView(view, R.id.work_order_verify_cancel_btn, "field 'PopupCancelBtn'");
    view = finder.findRequiredView(source, R.id.work_order_verify_sure_btn, "field 'PopupSureBtn'");
    target.PopupSureBtn = finder.castView(view, R.id.work_order_verify_sure_btn, "field 'PopupSureBtn'");
    view = finder.findRequiredView(source, R.id.work_order_verify_content_ll, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.work_order_verify_content_ll, "field 'mLinearLayout'");
    // The root layout is bound even though the popup class shown never reads it.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.sub_title_tv, "field 'mSubTitleTv'");
    target.mSubTitleTv = finder.castView(view, R.id.sub_title_tv, "field 'mSubTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_operate_line, "field 'lineView'");
    // castView checks the type, so the layout's divider must be a TextView to match the field.
    target.lineView = finder.castView(view, R.id.work_order_operate_line, "field 'lineView'");
  }

  /**
   * Nulls all eight fields bound in inject so the popup stops holding its views.
   */
  @Override public void reset(T target) {
    target.PopupTitleTv = null;
    target.PopupContentEt = null;
    target.PopupCancelBtn = null;
    target.PopupSureBtn = null;
    target.mLinearLayout = null;
    target.root = null;
    target.mSubTitleTv = null;
    target.lineView = null;
  }
}
