/*
 * Binds the row views of InspectionDetailAdapter.ViewHolder to their layout ids and clears them
 * again. The holder's constructor calls ButterKnife.inject with the inflated row, which reaches
 * inject with that row as source. For each field, inject finds the view by id, failing if the row
 * layout lacks it, then casts it to the field's declared type. reset undoes the same thirteen
 * assignments so the holder stops referring to the row's views. The fields in both methods must
 * match the holder's fields and the ids in item_inspection_detail.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class InspectionDetailAdapter$ViewHolder$$ViewInjector<T extends InspectionDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The quoted field name passed with each id only feeds the error message when a view is missing
   * or has the wrong type. Each lookup stands alone, so their order does not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.task_content_name, "field 'mContentNameTv'");
    target.mContentNameTv = finder.castView(view, R.id.task_content_name, "field 'mContentNameTv'");
    view = finder.findRequiredView(source, R.id.task_content_status, "field 'mContentStatusTv'");
    target.mContentStatusTv = finder.castView(view, R.id.task_content_status, "field 'mContentStatusTv'");
    view = finder.findRequiredView(source, R.id.task_content_count, "field 'mContentCountTv'");
    target.mContentCountTv = finder.castView(view, R.id.task_content_count, "field 'mContentCountTv'");
    view = finder.findRequiredView(source, R.id.task_content_handler_tip, "field 'mContentHandlerTipTv'");
    target.mContentHandlerTipTv = finder.castView(view, R.id.task_content_handler_tip, "field 'mContentHandlerTipTv'");
    view = finder.findRequiredView(source, R.id.task_content_handler, "field 'mContentHandlerTv'");
    target.mContentHandlerTv = finder.castView(view, R.id.task_content_handler, "field 'mContentHandlerTv'");
    view = finder.findRequiredView(source, R.id.task_exception_status, "field 'mExceptionStatus'");
    target.mExceptionStatus = finder.castView(view, R.id.task_exception_status, "field 'mExceptionStatus'");
    view = finder.findRequiredView(source, R.id.task_leak_status, "field 'mLeakStatus'");
    target.mLeakStatus = finder.castView(view, R.id.task_leak_status, "field 'mLeakStatus'");
    // right_arrow is cast to ImageView, and handler_ll, location_ll and task_content_order_ll to
    // LinearLayout, so the layout must use those view classes or castView fails.
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'mArrowIv'");
    target.mArrowIv = finder.castView(view, R.id.right_arrow, "field 'mArrowIv'");
    view = finder.findRequiredView(source, R.id.handler_ll, "field 'mHandlerLl'");
    target.mHandlerLl = finder.castView(view, R.id.handler_ll, "field 'mHandlerLl'");
    view = finder.findRequiredView(source, R.id.location_ll, "field 'mLocationLl'");
    target.mLocationLl = finder.castView(view, R.id.location_ll, "field 'mLocationLl'");
    view = finder.findRequiredView(source, R.id.task_content_location, "field 'mLocationTv'");
    target.mLocationTv = finder.castView(view, R.id.task_content_location, "field 'mLocationTv'");
    view = finder.findRequiredView(source, R.id.task_content_order_ll, "field 'mOrderLl'");
    target.mOrderLl = finder.castView(view, R.id.task_content_order_ll, "field 'mOrderLl'");
    view = finder.findRequiredView(source, R.id.task_content_order_tv, "field 'mOrderTv'");
    target.mOrderTv = finder.castView(view, R.id.task_content_order_tv, "field 'mOrderTv'");
  }

  /**
   * Sets every field injected above back to null; a field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.mContentNameTv = null;
    target.mContentStatusTv = null;
    target.mContentCountTv = null;
    target.mContentHandlerTipTv = null;
    target.mContentHandlerTv = null;
    target.mExceptionStatus = null;
    target.mLeakStatus = null;
    target.mArrowIv = null;
    target.mHandlerLl = null;
    target.mLocationLl = null;
    target.mLocationTv = null;
    target.mOrderLl = null;
    target.mOrderTv = null;
  }
}
