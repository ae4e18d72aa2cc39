/*
 * Binds the views of the work-order chart fragment's layout to its package-visible fields, and
 * clears them again. ButterKnife.inject dispatches to inject, which looks up each id through the
 * Finder on the given source and stores the view, cast to the field's type, on the target.
 * ButterKnife.reset dispatches to reset, which sets the same fields back to null. Every view the
 * target draws on must be set here before its drawing code runs.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ChartWorkOrderFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.fragment.ChartWorkOrderFragment> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In each pair of lines, the first requires the view to
    // exist and the second casts it to the field's declared type. The quoted text names the field
    // in the error that either step raises.
    View view;
    view = finder.findRequiredView(source, R.id.cpv, "field 'mCpv'");
    target.mCpv = finder.castView(view, R.id.cpv, "field 'mCpv'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.tv_un_complete, "field 'mTvUnComplete'");
    target.mTvUnComplete = finder.castView(view, R.id.tv_un_complete, "field 'mTvUnComplete'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent'");
    target.mTvPercent = finder.castView(view, R.id.tv_percent, "field 'mTvPercent'");
    view = finder.findRequiredView(source, R.id.tv_p, "field 'mTvP'");
    target.mTvP = finder.castView(view, R.id.tv_p, "field 'mTvP'");
    view = finder.findRequiredView(source, R.id.tv_s_percent, "field 'mTvSP'");
    target.mTvSP = finder.castView(view, R.id.tv_s_percent, "field 'mTvSP'");
    view = finder.findRequiredView(source, R.id.tv_p_p, "field 'mTvPP'");
    target.mTvPP = finder.castView(view, R.id.tv_p_p, "field 'mTvPP'");
    // The id cc_seven binds mChart, so ids and field names do not always match; change each id and
    // field pair together.
    view = finder.findRequiredView(source, R.id.cc_seven, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.cc_seven, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.rl_label, "field 'mRlLabel'");
    target.mRlLabel = finder.castView(view, R.id.rl_label, "field 'mRlLabel'");
    view = finder.findRequiredView(source, R.id.rl_label2, "field 'mRlLabel2'");
    target.mRlLabel2 = finder.castView(view, R.id.rl_label2, "field 'mRlLabel2'");
    view = finder.findRequiredView(source, R.id.cc_project, "field 'mCcProject'");
    target.mCcProject = finder.castView(view, R.id.cc_project, "field 'mCcProject'");
    view = finder.findRequiredView(source, R.id.rl_label3, "field 'mRlLabel3'");
    target.mRlLabel3 = finder.castView(view, R.id.rl_label3, "field 'mRlLabel3'");
    view = finder.findRequiredView(source, R.id.cc_type, "field 'mCcType'");
    target.mCcType = finder.castView(view, R.id.cc_type, "field 'mCcType'");
    view = finder.findRequiredView(source, R.id.ll_single_project_type, "field 'mLlSingleProjectType'");
    target.mLlSingleProjectType = finder.castView(view, R.id.ll_single_project_type, "field 'mLlSingleProjectType'");
    view = finder.findRequiredView(source, R.id.ll_single, "field 'mLlSingle'");
    target.mLlSingle = finder.castView(view, R.id.ll_single, "field 'mLlSingle'");
    view = finder.findRequiredView(source, R.id.ll_project, "field 'mLlProject'");
    target.mLlProject = finder.castView(view, R.id.ll_project, "field 'mLlProject'");
  }

  /**
   * Nulls every field that inject set, so the target stops holding views once they are torn down;
   * code that can run later, such as animation callbacks, must check for null.
   */
  @Override public void reset(T target) {
    target.mCpv = null;
    target.mTvTotal = null;
    target.mTvComplete = null;
    target.mTvUnComplete = null;
    target.mTvPercent = null;
    target.mTvP = null;
    target.mTvSP = null;
    target.mTvPP = null;
    target.mChart = null;
    target.mRlLabel = null;
    target.mRlLabel2 = null;
    target.mCcProject = null;
    target.mRlLabel3 = null;
    target.mCcType = null;
    target.mLlSingleProjectType = null;
    target.mLlSingle = null;
    target.mLlProject = null;
  }
}
