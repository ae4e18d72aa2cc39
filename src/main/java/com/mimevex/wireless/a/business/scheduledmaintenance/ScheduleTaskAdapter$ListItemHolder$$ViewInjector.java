/*
 * Binds the six views of a ScheduleTaskAdapter row to the fields of ListItemHolder. Each view is
 * looked up as required in the source and cast to its field's type, and reset nulls them all. The
 * ids match those of PlanAdapter task rows, so both holders bind from layouts that carry the same
 * ids.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ScheduleTaskAdapter$ListItemHolder$$ViewInjector<T extends ScheduleTaskAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each call gets the field description, so an absent id or a view of the wrong type is reported
   * against the named field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameTv = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_task_item_name_tv, "field 'nameTv'"), R.id.scheduled_task_item_name_tv, "field 'nameTv'");
    target.orderTv = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_task_item_order_tv, "field 'orderTv'"), R.id.scheduled_task_item_order_tv, "field 'orderTv'");
    target.statusTv = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_task_item_status_tv, "field 'statusTv'"), R.id.scheduled_task_item_status_tv, "field 'statusTv'");
    target.timeTv = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_task_item_name_time_tv, "field 'timeTv'"), R.id.scheduled_task_item_name_time_tv, "field 'timeTv'");
    target.priorityTv = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_task_item_priority_tv, "field 'priorityTv'"), R.id.scheduled_task_item_priority_tv, "field 'priorityTv'");
    target.btDv = finder.castView((View) finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'"), R.id.bottom_dv, "field 'btDv'");
  }

  /**
   * This keeps the same set of fields as inject; a field added to one method must be added to the
   * other.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.orderTv = null;
    target.statusTv = null;
    target.timeTv = null;
    target.priorityTv = null;
    target.btDv = null;
  }
}
