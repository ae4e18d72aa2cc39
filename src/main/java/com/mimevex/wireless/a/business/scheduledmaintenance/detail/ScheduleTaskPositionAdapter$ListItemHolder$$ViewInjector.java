/*
 * Binds the position text view and the bottom divider of
 * ScheduleTaskPositionAdapter.ListItemHolder from a row view, and fails when either id is missing
 * or of the wrong type; reset drops both references.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ScheduleTaskPositionAdapter$ListItemHolder$$ViewInjector<T extends ScheduleTaskPositionAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduled_task_position_item_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.scheduled_task_position_item_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'");
    target.btDv = finder.castView(view, R.id.bottom_dv, "field 'btDv'");
  }

  @Override public void reset(T target) {
    target.tvPosition = null;
    target.btDv = null;
  }
}
