/*
 * Binds InspectionDetailActivity's views and click handlers through ButterKnife. inject looks up
 * each view by id, casts it to the field's type and stores it in the target's package-visible
 * field. It then attaches debounced click listeners to two views, and both listeners call
 * accept(). reset clears the bound fields again.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InspectionDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.InspectionDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws an exception naming the quoted field or method when the id is not
   * found in source, so every id here must exist in the inflated layout. castView fails in the
   * same way when the view's class does not match the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mOrderCountTv = finder.castView(finder.findRequiredView(source, R.id.inspection_detail_normal_tv, "field 'mOrderCountTv'"), R.id.inspection_detail_normal_tv, "field 'mOrderCountTv'");
    target.mExceptionTv = finder.castView(finder.findRequiredView(source, R.id.inspection_detail_exception_tv, "field 'mExceptionTv'"), R.id.inspection_detail_exception_tv, "field 'mExceptionTv'");
    target.mLeakTv = finder.castView(finder.findRequiredView(source, R.id.inspection_detail_leak_tv, "field 'mLeakTv'"), R.id.inspection_detail_leak_tv, "field 'mLeakTv'");
    target.mSubmitorTv = finder.castView(finder.findRequiredView(source, R.id.inspection_submitor_tv, "field 'mSubmitorTv'"), R.id.inspection_submitor_tv, "field 'mSubmitorTv'");
    target.mReceiverTv = finder.castView(finder.findRequiredView(source, R.id.inspection_receiver_tv, "field 'mReceiverTv'"), R.id.inspection_receiver_tv, "field 'mReceiverTv'");
    target.mHandlerTv = finder.castView(finder.findRequiredView(source, R.id.inspection_handler_tv, "field 'mHandlerTv'"), R.id.inspection_handler_tv, "field 'mHandlerTv'");
    target.mDescTv = finder.castView(finder.findRequiredView(source, R.id.inspection_desc_tv, "field 'mDescTv'"), R.id.inspection_desc_tv, "field 'mDescTv'");
    target.mSupervisorTv = finder.castView(finder.findRequiredView(source, R.id.inspection_supervisor_tv, "field 'mSupervisorTv'"), R.id.inspection_supervisor_tv, "field 'mSupervisorTv'");
    target.mStartTimeTv = finder.castView(finder.findRequiredView(source, R.id.inspection_start_time_tv, "field 'mStartTimeTv'"), R.id.inspection_start_time_tv, "field 'mStartTimeTv'");
    target.mFinishTimerTv = finder.castView(finder.findRequiredView(source, R.id.inspection_finish_timer_tv, "field 'mFinishTimerTv'"), R.id.inspection_finish_timer_tv, "field 'mFinishTimerTv'");
    target.mContentLv = finder.castView(finder.findRequiredView(source, R.id.inspection_content_lv, "field 'mContentLv'"), R.id.inspection_content_lv, "field 'mContentLv'");
    target.mSupervisorLv = finder.castView(finder.findRequiredView(source, R.id.inspection_supervisor_lv, "field 'mSupervisorLv'"), R.id.inspection_supervisor_lv, "field 'mSupervisorLv'");
    // One local is reused for both clickable views, because each is needed only long enough to
    // attach its listener.
    View view;
    view = finder.findRequiredView(source, R.id.inspection_accept_ll, "field 'mAcceptLl' and method 'accept'");
    target.mAcceptLl = finder.castView(view, R.id.inspection_accept_ll, "field 'mAcceptLl'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap runs accept() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.accept();
        }
      });
    // The accept button is looked up only to get a click listener and has no field; it and the
    // accept row both end in the same accept() call.
    view = finder.findRequiredView(source, R.id.inspection_accept_btn, "method 'accept'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.accept();
        }
      });
  }

  /**
   * Sets all thirteen bound fields to null so the activity no longer holds its views. The click
   * listeners attached in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.mOrderCountTv = null;
    target.mExceptionTv = null;
    target.mLeakTv = null;
    target.mSubmitorTv = null;
    target.mReceiverTv = null;
    target.mHandlerTv = null;
    target.mDescTv = null;
    target.mSupervisorTv = null;
    target.mStartTimeTv = null;
    target.mFinishTimerTv = null;
    target.mContentLv = null;
    target.mSupervisorLv = null;
    target.mAcceptLl = null;
  }
}
