/*
 * Looks up the five views of the scheduled-task class layout by id and stores them in the
 * fragment's package-visible fields, then sets them back to null on reset. inject must run on the
 * inflated view before the fragment reads any of these fields; a missing id makes findRequiredView
 * throw with the quoted field name.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Binds the device and position sections of fragment_schedule_task_class.
 */
public class ScheduleTaskClassFragment$$ViewInjector<T extends ScheduleTaskClassFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.scheduled_task_class_device_lv, "field 'mDeviceLv'");
    target.mDeviceLv = finder.castView(view, R.id.scheduled_task_class_device_lv, "field 'mDeviceLv'");
    // The two section containers are kept as plain Views, so they need no cast; only the list
    // views and the scroll view are cast to their field types.
    target.mDeviceView = finder.findRequiredView(source, R.id.scheduled_task_class_device_view, "field 'mDeviceView'");
    view = finder.findRequiredView(source, R.id.scheduled_task_class_position_lv, "field 'mPositionLv'");
    target.mPositionLv = finder.castView(view, R.id.scheduled_task_class_position_lv, "field 'mPositionLv'");
    target.mPositionView = finder.findRequiredView(source, R.id.scheduled_task_class_position_view, "field 'mPositionView'");
  }

  /**
   * After reset the fields are null until inject runs again on a new view.
   */
  @Override public void reset(T target) {
    target.mScrollView = null;
    target.mDeviceLv = null;
    target.mDeviceView = null;
    target.mPositionLv = null;
    target.mPositionView = null;
  }
}
