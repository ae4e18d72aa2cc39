/*
 * Wires the sixteen view fields of the scan-list row holder to their views in an inflated row and
 * clears them again. inject finds each id under the source and casts it to the field's declared
 * type, covering task name, place, state, start and end times with their containers, sync and
 * handler labels, counts, dividers and the clickable go area. reset nulls the same fields.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

// Generated code from Butter Knife. Do not modify!
public class PatrolScanAdapter$ListItemHolder$$ViewInjector<T extends PatrolScanAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup throws if its id is absent, naming the field in the message, so the row
   * layout must hold every id used here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.patrol_task_detail_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_place_tv, "field 'placeTv'");
    target.placeTv = finder.castView(view, R.id.patrol_task_detail_item_place_tv, "field 'placeTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.patrol_task_detail_item_state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_item_start_time_tv, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.patrol_task_item_start_time_tv, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_item_end_time_tv, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.patrol_task_item_end_time_tv, "field 'endTimeTv'");
    // The LL fields are LinearLayout containers around the time texts, which the adapter makes
    // visible before filling the texts.
    view = finder.findRequiredView(source, R.id.patrol_task_item_start_time_ll, "field 'startTimeLL'");
    target.startTimeLL = finder.castView(view, R.id.patrol_task_item_start_time_ll, "field 'startTimeLL'");
    view = finder.findRequiredView(source, R.id.patrol_task_item_end_time_ll, "field 'endTimeLL'");
    target.endTimeLL = finder.castView(view, R.id.patrol_task_item_end_time_ll, "field 'endTimeLL'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_no_sync_tv, "field 'noSyncTv'");
    target.noSyncTv = finder.castView(view, R.id.patrol_task_detail_item_no_sync_tv, "field 'noSyncTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_comprehensive_tv, "field 'summaryTv'");
    target.summaryTv = finder.castView(view, R.id.patrol_task_detail_item_comprehensive_tv, "field 'summaryTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_device_tv, "field 'deviceTv'");
    target.deviceTv = finder.castView(view, R.id.patrol_task_detail_item_device_tv, "field 'deviceTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
    target.exceptionTv = finder.castView(view, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_handler_tv, "field 'handlerTv'");
    target.handlerTv = finder.castView(view, R.id.patrol_task_detail_item_handler_tv, "field 'handlerTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_item_handler_ll, "field 'handlerLl'");
    target.handlerLl = finder.castView(view, R.id.patrol_task_detail_item_handler_ll, "field 'handlerLl'");
    // The divider ids are the same ones the device-list row uses, so both row layouts must declare
    // them.
    view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'");
    target.shortLine = finder.castView(view, R.id.work_order_bottom_line, "field 'shortLine'");
    view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
    // longLine is a plain View field, so no cast is needed.
    target.longLine = view;
    view = finder.findRequiredView(source, R.id.rl_show, "field 'go'");
    // go is the RelativeLayout the adapter attaches its click listener to.
    target.go = finder.castView(view, R.id.rl_show, "field 'go'");
  }

  /**
   * Nulls all sixteen fields that inject sets, so the holder keeps no reference to the row's
   * views; keep both lists in step when fields change.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.placeTv = null;
    target.stateTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.startTimeLL = null;
    target.endTimeLL = null;
    target.noSyncTv = null;
    target.summaryTv = null;
    target.deviceTv = null;
    target.exceptionTv = null;
    target.handlerTv = null;
    target.handlerLl = null;
    target.shortLine = null;
    target.longLine = null;
    target.go = null;
  }
}
