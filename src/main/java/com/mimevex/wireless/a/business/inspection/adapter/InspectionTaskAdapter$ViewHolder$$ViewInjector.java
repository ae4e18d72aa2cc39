/*
 * Binds the five views of one task row onto an InspectionTaskAdapter.ViewHolder and clears them
 * again. inject looks up each id in source, casts the view to the field's type and stores it, and
 * reset nulls the same fields.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class InspectionTaskAdapter$ViewHolder$$ViewInjector<T extends InspectionTaskAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is missing, so a row
    // layout lacking any of these five ids cannot be bound.
    target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inspection_name_tv, "field 'mNameTv'"), R.id.inspection_name_tv, "field 'mNameTv'");
    target.mRectifyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inspection_rectify_tv, "field 'mRectifyTv'"), R.id.inspection_rectify_tv, "field 'mRectifyTv'");
    target.mStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inspection_status_tv, "field 'mStatusTv'"), R.id.inspection_status_tv, "field 'mStatusTv'");
    target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inspection_time_tv, "field 'mTimeTv'"), R.id.inspection_time_tv, "field 'mTimeTv'");
    target.mSeeAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.inspection_see, "field 'mSeeAll'"), R.id.inspection_see, "field 'mSeeAll'");
  }

  /**
   * Sets every field that inject filled back to null, dropping the holder's references to the
   * row's views.
   */
  @Override public void reset(T target) {
    target.mNameTv = null;
    target.mRectifyTv = null;
    target.mStatusTv = null;
    target.mTimeTv = null;
    target.mSeeAll = null;
  }
}
