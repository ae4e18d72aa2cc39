/*
 * Binds ServiceOperatePopupWindow's views. inject finds five required ids in source, casts them to
 * the window's TextView, Button, RelativeLayout and ScrollView fields, and hooks the two buttons
 * to the target's reject and pass methods through debounced click listeners. reset nulls all five
 * fields again. The window's handlers and touch code read these fields, so inject must run first.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ServiceOperatePopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.common.ServiceOperatePopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_approval_content_tv, "field 'mContentTv'"), R.id.home_work_order_approval_content_tv, "field 'mContentTv'");
    View view;
    // A single lookup both stores the reject button as mRejectBtn and wires it to reject.
    // findRequiredView fails with the quoted description if the id is missing.
    view = (View) finder.findRequiredView(source, R.id.home_work_order_approval_reject_btn, "field 'mRejectBtn' and method 'reject'");
    target.mRejectBtn = (Button) finder.castView(view, R.id.home_work_order_approval_reject_btn, "field 'mRejectBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.reject();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.home_work_order_approval_pass_btn, "field 'mPassBtn' and method 'pass'");
    target.mPassBtn = (Button) finder.castView(view, R.id.home_work_order_approval_pass_btn, "field 'mPassBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pass();
        }
      });
    target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_approval_rl, "field 'mRelativeLayout'"), R.id.home_work_order_approval_rl, "field 'mRelativeLayout'");
    target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_approval_sl, "field 'mScrollView'"), R.id.home_work_order_approval_sl, "field 'mScrollView'");
  }

  /**
   * Listeners already attached to the buttons are not removed here.
   */
  @Override public void reset(T target) {
    target.mContentTv = null;
    target.mRejectBtn = null;
    target.mPassBtn = null;
    target.mRelativeLayout = null;
    target.mScrollView = null;
  }
}
