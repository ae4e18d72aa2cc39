/*
 * Binds the views of the ChartPatrolFragment layout to the fragment's fields, and unbinds them
 * again. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it. reset sets the same fields back to null. The two methods have to
 * stay in step: all 25 fields assigned in inject are cleared in reset.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * The type bound on T gives inject and reset direct access to the fragment's package-private view
 * fields, so this class must stay in the fragment's package.
 */
public class ChartPatrolFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.fragment.ChartPatrolFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: if an id is missing from source, the finder fails and its message
   * includes the quoted description naming the field. The layout passed in must therefore contain
   * all of these ids. The view local is reused for each lookup, and castView hands the view back
   * typed as the field it is assigned to.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
    // Id and field names do not always match. Here tv_s_percent feeds mTvSP, further down cc_seven
    // feeds mChart, and tv_seven_title_m feeds mChartSevenTitle. When renaming either side, update
    // the id, the field and the description string together.
    view = finder.findRequiredView(source, R.id.tv_s_percent, "field 'mTvSP'");
    target.mTvSP = finder.castView(view, R.id.tv_s_percent, "field 'mTvSP'");
    view = finder.findRequiredView(source, R.id.tv_p_p, "field 'mTvPP'");
    target.mTvPP = finder.castView(view, R.id.tv_p_p, "field 'mTvPP'");
    view = finder.findRequiredView(source, R.id.cc_seven, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.cc_seven, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.rl_label, "field 'mRlLabel'");
    target.mRlLabel = finder.castView(view, R.id.rl_label, "field 'mRlLabel'");
    view = finder.findRequiredView(source, R.id.rl_label2, "field 'mRlLabel2'");
    target.mRlLabel2 = finder.castView(view, R.id.rl_label2, "field 'mRlLabel2'");
    view = finder.findRequiredView(source, R.id.cc_project, "field 'mCcProject'");
    target.mCcProject = finder.castView(view, R.id.cc_project, "field 'mCcProject'");
    view = finder.findRequiredView(source, R.id.ll_single, "field 'mLlSingle'");
    target.mLlSingle = finder.castView(view, R.id.ll_single, "field 'mLlSingle'");
    view = finder.findRequiredView(source, R.id.ll_project, "field 'mLlProject'");
    target.mLlProject = finder.castView(view, R.id.ll_project, "field 'mLlProject'");
    view = finder.findRequiredView(source, R.id.ll_patrol_filed, "field 'mLlPatrolFiled'");
    target.mLlPatrolFiled = finder.castView(view, R.id.ll_patrol_filed, "field 'mLlPatrolFiled'");
    view = finder.findRequiredView(source, R.id.chart_general_total_title, "field 'mChartGeneralTotalTitle'");
    target.mChartGeneralTotalTitle = finder.castView(view, R.id.chart_general_total_title, "field 'mChartGeneralTotalTitle'");
    view = finder.findRequiredView(source, R.id.chart_general_finish_title, "field 'mChartGeneralFinishTitle'");
    target.mChartGeneralFinishTitle = finder.castView(view, R.id.chart_general_finish_title, "field 'mChartGeneralFinishTitle'");
    view = finder.findRequiredView(source, R.id.chart_general_un_finish_title, "field 'mChartGeneralUnFinishTitle'");
    target.mChartGeneralUnFinishTitle = finder.castView(view, R.id.chart_general_un_finish_title, "field 'mChartGeneralUnFinishTitle'");
    view = finder.findRequiredView(source, R.id.chart_general_title, "field 'mChartGeneralTitle'");
    target.mChartGeneralTitle = finder.castView(view, R.id.chart_general_title, "field 'mChartGeneralTitle'");
    view = finder.findRequiredView(source, R.id.tv_seven_title_m, "field 'mChartSevenTitle'");
    target.mChartSevenTitle = finder.castView(view, R.id.tv_seven_title_m, "field 'mChartSevenTitle'");
    view = finder.findRequiredView(source, R.id.tv_today_title_m, "field 'mChartTodayTitle'");
    target.mChartTodayTitle = finder.castView(view, R.id.tv_today_title_m, "field 'mChartTodayTitle'");
    view = finder.findRequiredView(source, R.id.tv_un_check, "field 'mTvUnCheck'");
    target.mTvUnCheck = finder.castView(view, R.id.tv_un_check, "field 'mTvUnCheck'");
    view = finder.findRequiredView(source, R.id.tv_additional, "field 'mTvAdditional'");
    target.mTvAdditional = finder.castView(view, R.id.tv_additional, "field 'mTvAdditional'");
    view = finder.findRequiredView(source, R.id.tv_inprogress, "field 'mTvInprogress'");
    target.mTvInprogress = finder.castView(view, R.id.tv_inprogress, "field 'mTvInprogress'");
    view = finder.findRequiredView(source, R.id.tv_unbegin, "field 'mTvUnbegin'");
    target.mTvUnbegin = finder.castView(view, R.id.tv_unbegin, "field 'mTvUnbegin'");
  }

  /**
   * Runs from the fragment's onDestroyView. Once this returns, every bound field is null, so any
   * code that still runs afterwards must check for null before touching a view. The progress
   * animator in refreshView is an example.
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
    target.mLlSingle = null;
    target.mLlProject = null;
    target.mLlPatrolFiled = null;
    target.mChartGeneralTotalTitle = null;
    target.mChartGeneralFinishTitle = null;
    target.mChartGeneralUnFinishTitle = null;
    target.mChartGeneralTitle = null;
    target.mChartSevenTitle = null;
    target.mChartTodayTitle = null;
    target.mTvUnCheck = null;
    target.mTvAdditional = null;
    target.mTvInprogress = null;
    target.mTvUnbegin = null;
  }
}
