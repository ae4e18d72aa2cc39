/*
 * Binds the approval popup's person list, content text, two buttons and scroll container to views
 * by id, and wires up two click handlers. The operate button calls applyApproval and the
 * add-person row calls addApprover. Both clicks go through DebouncingOnClickListener, which
 * collapses rapid repeat taps so a double tap does not run a handler twice. reset clears the bound
 * fields but leaves the click listeners attached to their views.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ApprovalApplyWorkOrderPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.ApprovalApplyWorkOrderPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mPersonLv = finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'"), R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'");
    target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_content_et, "field 'mContentTv'"), R.id.work_order_operate_content_et, "field 'mContentTv'");
    // view is reused as a temporary, so a single lookup serves both the field cast and the
    // listener registration.
    View view;
    view = (View) finder.findRequiredView(source, R.id.work_order_operate_btn, "field 'mOperateBtn' and method 'applyApproval'");
    target.mOperateBtn = finder.castView(view, R.id.work_order_operate_btn, "field 'mOperateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.applyApproval();
      }
    });
    target.mOperate2Btn = finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate2_btn, "field 'mOperate2Btn'"), R.id.work_order_operate2_btn, "field 'mOperate2Btn'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_ll, "field 'mScrollView'"), R.id.home_work_order_arrange_ll, "field 'mScrollView'");
    // The add-person row is looked up only to attach its listener; no field keeps it, so reset has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.home_work_order_arrange_add_person_rl, "method 'addApprover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addApprover();
      }
    });
  }

  @Override public void reset(T target) {
    target.mPersonLv = null;
    target.mContentTv = null;
    target.mOperateBtn = null;
    target.mOperate2Btn = null;
    target.mScrollView = null;
  }
}
