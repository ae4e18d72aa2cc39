/*
 * Binds the five views of a demand record row to the fields of DemandRecordAdapter.ListItemHolder
 * by resource ID, and nulls them on reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.TriMouthView;

public class DemandRecordAdapter$ListItemHolder$$ViewInjector<T extends DemandRecordAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * All lookups are required, so a row layout missing one of these IDs fails here with the quoted
   * field name. The image, date and content views are cast to their field types. The two line
   * views are assigned directly because their fields are plain View.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_detail_priority_view, "field 'mPriorityView'");
    target.mPriorityView = finder.castView(view, R.id.service_demand_detail_priority_view, "field 'mPriorityView'");
    view = finder.findRequiredView(source, R.id.service_demand_detail_record_date_tv, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.service_demand_detail_record_date_tv, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.service_demand_detail_record_content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.service_demand_detail_record_content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.service_demand_detail_record_top_line, "field 'mTopLine'");
    target.mTopLine = view;
    view = finder.findRequiredView(source, R.id.service_demand_detail_record_bottom_line, "field 'mBottomLine'");
    target.mBottomLine = view;
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views alive.
   */
  @Override public void reset(T target) {
    target.mPriorityView = null;
    target.mDateTv = null;
    target.mContentTv = null;
    target.mTopLine = null;
    target.mBottomLine = null;
  }
}
