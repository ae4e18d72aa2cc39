/*
 * Fills ScheduleTaskStepAdapter.ListItemHolder with the step content, step number, group and
 * divider views of a row. inject fails on a missing or mistyped id, and reset nulls all four
 * fields so the holder no longer references the row.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ScheduleTaskStepAdapter$ListItemHolder$$ViewInjector<T extends ScheduleTaskStepAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduled_task_step_item_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.scheduled_task_step_item_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.scheduled_task_step_item_step_id_tv, "field 'stepIdTv'");
    target.stepIdTv = finder.castView(view, R.id.scheduled_task_step_item_step_id_tv, "field 'stepIdTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_step_item_group, "field 'groupTv'");
    target.groupTv = finder.castView(view, R.id.scheduled_task_step_item_group, "field 'groupTv'");
    // bottom_dv is also read by the tool, material and position row binders, so each row type
    // finds its divider under the same id.
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'");
    target.btDv = finder.castView(view, R.id.bottom_dv, "field 'btDv'");
  }

  @Override public void reset(T target) {
    target.tvContent = null;
    target.stepIdTv = null;
    target.groupTv = null;
    target.btDv = null;
  }
}
