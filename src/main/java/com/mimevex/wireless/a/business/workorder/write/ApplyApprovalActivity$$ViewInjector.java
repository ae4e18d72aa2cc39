/*
 * Binds the four views of ApplyApprovalActivity from its inflated layout into the activity's
 * fields, and wires the add-approver button to addPerson. It uses ButterKnife's Finder to look up
 * each view and cast it to the field's type, and reset clears those same fields. inject has to run
 * after the layout is set, because every lookup is required and fails when the view is absent.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ApplyApprovalActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.ApplyApprovalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'");
    target.mPersonLv = finder.castView(view, R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'");
    view = finder.findRequiredView(source, R.id.work_order_operate_content_et, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.work_order_operate_content_et, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.home_work_order_arrange_person_ll, "field 'approverLl'");
    target.approverLl = finder.castView(view, R.id.home_work_order_arrange_person_ll, "field 'approverLl'");
    // One lookup serves both the button field and the click binding, so the view found here is the
    // one that gets the listener.
    view = finder.findRequiredView(source, R.id.apply_approval_person_add_btn, "field 'mOperateBtn' and method 'addPerson'");
    target.mOperateBtn = finder.castView(view, R.id.apply_approval_person_add_btn, "field 'mOperateBtn'");
    // The click goes through DebouncingOnClickListener, which suppresses rapid repeat clicks, so a
    // double tap does not open the approver search twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addPerson();
        }
      });
  }

  /**
   * Drops the view references so the target no longer holds its views after unbinding; the click
   * listener set on the button stays in place.
   */
  @Override public void reset(T target) {
    target.mPersonLv = null;
    target.mContentTv = null;
    target.approverLl = null;
    target.mOperateBtn = null;
  }
}
