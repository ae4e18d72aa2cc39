/*
 * Binds the five views of one equipment row to the fields of
 * ScheduleTaskDeviceAdapter.ListItemHolder, and clears them again. The holder's constructor calls
 * inject with the inflated row. inject looks up each required id, casts it to the field's type,
 * and throws if any id is missing from the row layout.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ScheduleTaskDeviceAdapter$ListItemHolder$$ViewInjector<T extends ScheduleTaskDeviceAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduled_task_device_item_code_tv, "field 'codeTv'");
    target.codeTv = finder.castView(view, R.id.scheduled_task_device_item_code_tv, "field 'codeTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_device_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.scheduled_task_device_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.scheduled_task_device_item_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.scheduled_task_device_item_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.scheduled_task_device_item_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.scheduled_task_device_item_position, "field 'tvPosition'");
    // The bottom divider field is a DotView, so the view with this id must be of that type for the
    // cast to succeed.
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'");
    target.btDv = finder.castView(view, R.id.bottom_dv, "field 'btDv'");
  }

  /**
   * Sets every field bound by inject back to null.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.name = null;
    target.tvClass = null;
    target.tvPosition = null;
    target.btDv = null;
  }
}
