/*
 * Fills a list row holder's views from an inflated row. inject looks up each of the twelve ids in
 * the source view and raises an error naming the quoted field when one is absent. It then casts
 * each found view to its field's type and stores it on the holder. reset sets all twelve fields
 * back to null. The holder constructor calls this through ButterKnife, so every field is set
 * before the adapter binds any data.
 */
package com.mimevex.wireless.a.business.energy;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EnergyTaskDetailAdapter$ListItemHolder$$ViewInjector<T extends EnergyTaskDetailAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

  /**
   * Lookups run in field order, so the first missing id stops injection and leaves the later
   * fields unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.enery_task_detail_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.enery_task_detail_item_status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_location_tv, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.enery_task_detail_item_location_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.enery_task_detail_item_time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    // The bottom line field is declared as a plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_check_meter_ll, "field 'checkMeterLl'");
    target.checkMeterLl = finder.castView(view, R.id.enery_task_detail_item_check_meter_ll, "field 'checkMeterLl'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_check_meter_tv, "field 'checkMeterTv'");
    target.checkMeterTv = finder.castView(view, R.id.enery_task_detail_item_check_meter_tv, "field 'checkMeterTv'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_last_check_meter_tv, "field 'lastMeterTv'");
    target.lastMeterTv = finder.castView(view, R.id.enery_task_detail_item_last_check_meter_tv, "field 'lastMeterTv'");
    view = finder.findRequiredView(source, R.id.enery_task_detail_item_last_check_time_tv, "field 'lastTimeTv'");
    target.lastTimeTv = finder.castView(view, R.id.enery_task_detail_item_last_check_time_tv, "field 'lastTimeTv'");
    view = finder.findRequiredView(source, R.id.new_record_ll, "field 'checkRecordLl'");
    target.checkRecordLl = finder.castView(view, R.id.new_record_ll, "field 'checkRecordLl'");
  }

  /**
   * Reached through ButterKnife.reset; it drops the holder's references to the row views.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.statusTv = null;
    target.locationTv = null;
    target.timeTv = null;
    target.mLineDv = null;
    target.mLine = null;
    target.llEndTime = null;
    target.checkMeterLl = null;
    target.checkMeterTv = null;
    target.lastMeterTv = null;
    target.lastTimeTv = null;
    target.checkRecordLl = null;
  }
}
