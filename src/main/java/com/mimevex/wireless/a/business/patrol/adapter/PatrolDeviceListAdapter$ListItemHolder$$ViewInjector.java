/*
 * Wires the eight view fields of the device-list row holder to their views in an inflated row, and
 * clears them again. inject looks up each id under the given source and casts it to the field's
 * declared type. reset nulls the same fields so the holder drops its view references.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

// Generated code from Butter Knife. Do not modify!
public class PatrolDeviceListAdapter$ListItemHolder$$ViewInjector<T extends PatrolDeviceListAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup throws if its id is missing, naming the field in the message, so the row
   * layout must contain all eight ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.patrol_dianwei_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_state_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.patrol_dianwei_item_state_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_status_tv, "field 'deviceStatusTv'");
    target.deviceStatusTv = finder.castView(view, R.id.patrol_dianwei_item_status_tv, "field 'deviceStatusTv'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_miss_tv, "field 'deviceMissTv'");
    target.deviceMissTv = finder.castView(view, R.id.patrol_dianwei_item_miss_tv, "field 'deviceMissTv'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_summary_tv, "field 'summaryTv'");
    target.summaryTv = finder.castView(view, R.id.patrol_dianwei_item_summary_tv, "field 'summaryTv'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_item_exception_tv, "field 'exceptionTv'");
    target.exceptionTv = finder.castView(view, R.id.patrol_dianwei_item_exception_tv, "field 'exceptionTv'");
    view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'");
    target.shortLine = finder.castView(view, R.id.work_order_bottom_line, "field 'shortLine'");
    view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
    // longLine is declared as a plain View, so the found view is stored without a cast.
    target.longLine = view;
  }

  /**
   * Must clear exactly the fields inject sets; a field added to one method needs adding to the
   * other.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.statusTv = null;
    target.deviceStatusTv = null;
    target.deviceMissTv = null;
    target.summaryTv = null;
    target.exceptionTv = null;
    target.shortLine = null;
    target.longLine = null;
  }
}
