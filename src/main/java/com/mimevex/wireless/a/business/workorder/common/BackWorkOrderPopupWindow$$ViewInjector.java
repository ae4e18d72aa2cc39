/*
 * Binds the back-order popup's views by resource id onto the target's package-private fields and
 * routes the main button's clicks to target.back(). Each lookup uses ButterKnife's required-view
 * finder, which throws when the id is missing from the inflated layout. The reset method releases
 * the same six fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class BackWorkOrderPopupWindow$$ViewInjector<T extends BackWorkOrderPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.work_order_operate_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_operate_content_et, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.work_order_operate_content_et, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.work_order_operate_btn, "field 'mOperateBtn' and method 'back'");
    target.mOperateBtn = finder.castView(view, R.id.work_order_operate_btn, "field 'mOperateBtn'");
    // The debouncing listener filters rapid repeat taps, so a double tap does not send two back
    // requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.work_order_operate_line, "field 'lineView'");
    // The field is typed as a plain View, so no castView type check is needed here.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.work_order_operate2_btn, "field 'mOperate2Btn'");
    target.mOperate2Btn = finder.castView(view, R.id.work_order_operate2_btn, "field 'mOperate2Btn'");
    view = finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.work_order_back_wo_ll, "field 'mScrollView'");
  }

  /**
   * Clears every field bound in inject, including the one with no cast, so the views are no longer
   * referenced.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mOperateBtn = null;
    target.lineView = null;
    target.mOperate2Btn = null;
    target.mScrollView = null;
  }
}
