/*
 * Binds the six TextViews of an approval list row to the holder's fields by view id inside the
 * given source view, and nulls them all on reset. findRequiredView throws when an id is missing,
 * so the row layout the adapter inflates, my_report_fault_item, must contain all six ids.
 */
package com.mimevex.wireless.a.business.workorder.approval;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ApprovalWorkOrderAdapter$ListItemHolder$$ViewInjector<T extends ApprovalWorkOrderAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // source is the row view passed from ListItemHolder's constructor; each lookup is cast to
    // TextView before assignment.
    target.codeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'codeTv'"), R.id.work_order_code_tv, "field 'codeTv'");
    target.createTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_create_time_tv, "field 'createTimeTv'"), R.id.work_order_create_time_tv, "field 'createTimeTv'");
    target.priorityTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_priority_tv, "field 'priorityTv'"), R.id.work_order_priority_tv, "field 'priorityTv'");
    target.workContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_content_tv, "field 'workContentTv'"), R.id.work_order_content_tv, "field 'workContentTv'");
    target.statusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'statusTv'"), R.id.work_order_state_tv, "field 'statusTv'");
    target.grabRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'"), R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
  }

  /**
   * Clears every reference so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.createTimeTv = null;
    target.priorityTv = null;
    target.workContentTv = null;
    target.statusTv = null;
    target.grabRightTv = null;
  }
}
