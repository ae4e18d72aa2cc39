/*
 * Binds the approval popup's views and button handlers for ButterKnife. inject looks up four
 * required views in source, casts them and stores them on the target's fields. It then wires the
 * reject and pass buttons to target.reject() and target.pass() through debouncing listeners. reset
 * only nulls those four fields and leaves the button listeners attached.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class HomeApprovalPopupWindow$$ViewInjector<T extends HomeApprovalPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes its field description, so a missing id fails naming the field it was
    // meant for rather than leaving a null field.
    target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'"), R.id.work_order_operate_title_tv, "field 'mTitleTv'");
    target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_approval_content_tv, "field 'mContentTv'"), R.id.home_work_order_approval_content_tv, "field 'mContentTv'");
    target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_animation_show, "field 'mLinearLayout'"), R.id.ll_animation_show, "field 'mLinearLayout'");
    target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_approval_sl, "field 'mScrollView'"), R.id.home_work_order_approval_sl, "field 'mScrollView'");
    ((View) finder.findRequiredView(source, R.id.home_work_order_approval_reject_btn, "method 'reject'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class ignores a second tap that arrives before the first is handled,
        // so one tap sends at most one approval request.
        @Override public void doClick(
          View p0
        ) {
          target.reject();
        }
      });
    ((View) finder.findRequiredView(source, R.id.home_work_order_approval_pass_btn, "method 'pass'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pass();
        }
      });
  }

  /**
   * Only the view fields are cleared. The click listeners installed by inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mLinearLayout = null;
    target.mScrollView = null;
  }
}
