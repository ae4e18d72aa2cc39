/*
 * Binds the views of one tool row to the holder's fields. inject looks up each required view by
 * its id in the row layout and casts it to the field's type, and reset clears every bound field
 * again. The holder's constructor runs inject on each newly inflated row, so the adapter can fill
 * the fields without repeated lookups.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OrderToolAdapter$FaultDeviceItemHolder$$ViewInjector<T extends OrderToolAdapter.FaultDeviceItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is required: findRequiredView fails with the quoted field description when the id is
   * absent from the row, so the layout and these ids must change together.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.tool_name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.tool_count_tv, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.tool_count_tv, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.tool_charge_brand_tv, "field 'mBrandTv'");
    target.mBrandTv = finder.castView(view, R.id.tool_charge_brand_tv, "field 'mBrandTv'");
    view = finder.findRequiredView(source, R.id.tool_charge_model_tv, "field 'mModelTv'");
    target.mModelTv = finder.castView(view, R.id.tool_charge_model_tv, "field 'mModelTv'");
    view = finder.findRequiredView(source, R.id.tool_unit_tv, "field 'mUnitTv'");
    target.mUnitTv = finder.castView(view, R.id.tool_unit_tv, "field 'mUnitTv'");
    view = finder.findRequiredView(source, R.id.tool_cost_tv, "field 'mCostTv'");
    target.mCostTv = finder.castView(view, R.id.tool_cost_tv, "field 'mCostTv'");
    view = finder.findRequiredView(source, R.id.tool_number_tv, "field 'mNumberTv'");
    target.mNumberTv = finder.castView(view, R.id.tool_number_tv, "field 'mNumberTv'");
    view = finder.findRequiredView(source, R.id.tool_comment_tv, "field 'mCommentTv'");
    target.mCommentTv = finder.castView(view, R.id.tool_comment_tv, "field 'mCommentTv'");
    view = finder.findRequiredView(source, R.id.tool_delete_tv, "field 'mDeleteTv'");
    target.mDeleteTv = finder.castView(view, R.id.tool_delete_tv, "field 'mDeleteTv'");
    // mRootLl receives a RelativeLayout and mDashView a DotView through the same cast step, which
    // matches the declared field types.
    view = finder.findRequiredView(source, R.id.tool_main_rl, "field 'mRootLl'");
    target.mRootLl = finder.castView(view, R.id.tool_main_rl, "field 'mRootLl'");
    view = finder.findRequiredView(source, R.id.tool_charge_bottom_dv, "field 'mDashView'");
    target.mDashView = finder.castView(view, R.id.tool_charge_bottom_dv, "field 'mDashView'");
  }

  /**
   * Nulls all eleven bound fields, so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.mNameTv = null;
    target.mCountTv = null;
    target.mBrandTv = null;
    target.mModelTv = null;
    target.mUnitTv = null;
    target.mCostTv = null;
    target.mNumberTv = null;
    target.mCommentTv = null;
    target.mDeleteTv = null;
    target.mRootLl = null;
    target.mDashView = null;
  }
}
