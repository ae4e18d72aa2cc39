/*
 * Binds the InspectionDetailCheckAdapter.ViewHolder fields to the views of its row layout and
 * clears them again. The holder's constructor calls ButterKnife.inject with the inflated row,
 * which reaches inject. Each lookup fails if the id is absent, and castView converts the found
 * view to the field's declared type. reset nulls the same thirteen fields so the holder releases
 * the row's views.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InspectionDetailCheckAdapter$ViewHolder$$ViewInjector<T extends InspectionDetailCheckAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name with each id appears only in the error message when a view is missing
    // or of the wrong type.
    view = finder.findRequiredView(source, R.id.task_content_name, "field 'mContentNameTv'");
    target.mContentNameTv = finder.castView(view, R.id.task_content_name, "field 'mContentNameTv'");
    view = finder.findRequiredView(source, R.id.task_exception_status, "field 'mExceptionStatusTv'");
    target.mExceptionStatusTv = finder.castView(view, R.id.task_exception_status, "field 'mExceptionStatusTv'");
    view = finder.findRequiredView(source, R.id.task_leak_status, "field 'mLeakStatusTv'");
    target.mLeakStatusTv = finder.castView(view, R.id.task_leak_status, "field 'mLeakStatusTv'");
    view = finder.findRequiredView(source, R.id.task_content_status, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.task_content_status, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.task_content_count, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.task_content_count, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.task_content_handler, "field 'mHandlerTv'");
    target.mHandlerTv = finder.castView(view, R.id.task_content_handler, "field 'mHandlerTv'");
    view = finder.findRequiredView(source, R.id.task_content_handler_ll, "field 'mHandlerLl'");
    target.mHandlerLl = finder.castView(view, R.id.task_content_handler_ll, "field 'mHandlerLl'");
    view = finder.findRequiredView(source, R.id.location_ll, "field 'mLocationLl'");
    target.mLocationLl = finder.castView(view, R.id.location_ll, "field 'mLocationLl'");
    view = finder.findRequiredView(source, R.id.task_content_order_ll, "field 'mOrderLl'");
    target.mOrderLl = finder.castView(view, R.id.task_content_order_ll, "field 'mOrderLl'");
    view = finder.findRequiredView(source, R.id.task_content_order_tv, "field 'mOrderTv'");
    target.mOrderTv = finder.castView(view, R.id.task_content_order_tv, "field 'mOrderTv'");
    view = finder.findRequiredView(source, R.id.task_content_location, "field 'mLocationTv'");
    target.mLocationTv = finder.castView(view, R.id.task_content_location, "field 'mLocationTv'");
    // dot_line must be a DotView. sold_line is stored as a plain View with no cast, so any view
    // class works there.
    view = finder.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
    target.dotLine = finder.castView(view, R.id.dot_line, "field 'dotLine'");
    view = finder.findRequiredView(source, R.id.sold_line, "field 'soldLine'");
    target.soldLine = view;
  }

  /**
   * Each field set by inject must also be cleared here, so the two lists stay in step.
   */
  @Override public void reset(T target) {
    target.mContentNameTv = null;
    target.mExceptionStatusTv = null;
    target.mLeakStatusTv = null;
    target.mStatusTv = null;
    target.mCountTv = null;
    target.mHandlerTv = null;
    target.mHandlerLl = null;
    target.mLocationLl = null;
    target.mOrderLl = null;
    target.mOrderTv = null;
    target.mLocationTv = null;
    target.dotLine = null;
    target.soldLine = null;
  }
}
