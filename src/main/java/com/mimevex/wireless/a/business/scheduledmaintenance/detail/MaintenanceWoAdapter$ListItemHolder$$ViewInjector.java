/*
 * Fills a ListItemHolder's twelve fields from one work order row view and clears them again in
 * reset. Each lookup goes through findRequiredView, so a layout missing any of these ids fails
 * during binding instead of leaving a field null. castView then converts the view to the field's
 * declared type, such as DotView for shortLine.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Binds the views of one work-order row.
 */
public class MaintenanceWoAdapter$ListItemHolder$$ViewInjector<T extends MaintenanceWoAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted description strings appear only in the error raised when a view is missing or has
    // the wrong type.
    target.codeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'codeTv'"), R.id.work_order_code_tv, "field 'codeTv'");
    target.priorityTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_priority_tv, "field 'priorityTv'"), R.id.work_order_priority_tv, "field 'priorityTv'");
    target.statusTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'statusTv'"), R.id.work_order_state_tv, "field 'statusTv'");
    target.grabRightTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'"), R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
    target.contentTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_content_tv, "field 'contentTv'"), R.id.work_order_content_tv, "field 'contentTv'");
    target.applierLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_applier_ll, "field 'applierLl'"), R.id.work_order_applier_ll, "field 'applierLl'");
    target.applierTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_applier_name_tv, "field 'applierTv'"), R.id.work_order_applier_name_tv, "field 'applierTv'");
    target.positionLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_position_ll, "field 'positionLl'"), R.id.work_order_position_ll, "field 'positionLl'");
    target.positionTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_position_tv, "field 'positionTv'"), R.id.work_order_position_tv, "field 'positionTv'");
    target.createTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_create_time_tv, "field 'createTimeTv'"), R.id.work_order_create_time_tv, "field 'createTimeTv'");
    target.shortLine = finder.castView((View) finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'"), R.id.work_order_bottom_line, "field 'shortLine'");
    // longLine is declared as a plain View, so it is assigned without castView.
    target.longLine = (View) finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
  }

  /**
   * Nulls all twelve fields that inject set, so the holder keeps no views after unbinding.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.priorityTv = null;
    target.statusTv = null;
    target.grabRightTv = null;
    target.contentTv = null;
    target.applierLl = null;
    target.applierTv = null;
    target.positionLl = null;
    target.positionTv = null;
    target.createTimeTv = null;
    target.shortLine = null;
    target.longLine = null;
  }
}
