/*
 * Binds the seven view fields of ArrangeWoActivity from its layout and wires three clickable rows
 * to its addPerson, beginTimeSelect and endTimeSelect handlers. inject must run after the layout
 * is set, as ArrangeWoActivity does by calling ButterKnife.inject right after setContentView.
 * reset later clears the view fields.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ArrangeWoActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.ArrangeWoActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking one of these ids fails here
   * with an error naming the field or method. Without that, the field would be left null and the
   * activity would crash later on first use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mPersonLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_person_ll, "field 'mPersonLl'"), R.id.home_work_order_arrange_person_ll, "field 'mPersonLl'");
    target.mNeedTimeTv = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_need_time_tv, "field 'mNeedTimeTv'"), R.id.home_work_order_arrange_need_time_tv, "field 'mNeedTimeTv'");
    target.mArriveTimeTv = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_begin_time_tv, "field 'mArriveTimeTv'"), R.id.home_work_order_arrange_begin_time_tv, "field 'mArriveTimeTv'");
    target.mFinishTimeTv = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_end_time_tv, "field 'mFinishTimeTv'"), R.id.home_work_order_arrange_end_time_tv, "field 'mFinishTimeTv'");
    target.mPersonLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'"), R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'");
    target.mUseTimeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.home_work_order_arrange_use_time_tv, "field 'mUseTimeEt'"), R.id.home_work_order_arrange_use_time_tv, "field 'mUseTimeEt'");
    target.mContentTv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.send_wo_content_et, "field 'mContentTv'"), R.id.send_wo_content_et, "field 'mContentTv'");
    // One local variable is reused for the three click targets, so the clickable rows themselves
    // are not stored on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.apply_approval_person_add_btn, "method 'addPerson'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single call of the target
    // method, and doClick ignores the tapped view.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.addPerson();
              }
            });
    view = (View) finder.findRequiredView(source, R.id.home_work_order_arrange_begin_time_ll, "method 'beginTimeSelect'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.beginTimeSelect();
              }
            });
    view = (View) finder.findRequiredView(source, R.id.home_work_order_arrange_end_time_ll, "method 'endTimeSelect'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.endTimeSelect();
              }
            });
  }

  /**
   * Only the seven view fields are nulled here; the click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mPersonLl = null;
    target.mNeedTimeTv = null;
    target.mArriveTimeTv = null;
    target.mFinishTimeTv = null;
    target.mPersonLv = null;
    target.mUseTimeEt = null;
    target.mContentTv = null;
  }
}
