/*
 * Binds the five row views of ScheduleTaskMaterialAdapter.ListItemHolder from an inflated row.
 * inject looks up each id under the given source and stores the cast view in the matching holder
 * field, and reset clears those fields again. Calling ButterKnife.inject on a holder leads to this
 * class, so every id it reads must exist in the row layout.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ScheduleTaskMaterialAdapter$ListItemHolder$$ViewInjector<T extends ScheduleTaskMaterialAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted field description when the id is missing, and
    // castView does the same when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.scheduled_task_tool_item_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.scheduled_task_tool_item_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.scheduled_task_tool_item_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.scheduled_task_tool_item_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.scheduled_task_tool_item_brand, "field 'mBrand'");
    target.mBrand = finder.castView(view, R.id.scheduled_task_tool_item_brand, "field 'mBrand'");
    view = finder.findRequiredView(source, R.id.scheduled_task_tool_item_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.scheduled_task_tool_item_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'");
    target.btDv = finder.castView(view, R.id.bottom_dv, "field 'btDv'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
    target.tvType = null;
    target.mBrand = null;
    target.tvNumber = null;
    target.btDv = null;
  }
}
