/*
 * Binds the chart plan screen's views to the fragment's fields and later clears them. inject looks
 * up each view by its layout id in the given source, casts it to the field's declared type and
 * assigns it straight onto the target. reset sets the same fields back to null. The fragment calls
 * ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so the fields hold
 * views only between those two calls.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleCustomView;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * The type parameter lets this binder serve ChartPlanFragment or any subclass. Fields are written
 * directly, so they must stay non-private in the fragment.
 */
public class ChartPlanFragment$$ViewInjector<T extends ChartPlanFragment> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. The quoted text names the field in the error ButterKnife raises
     * when an id is missing from source, so a layout without one of these ids fails here instead
     * of leaving a null field.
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
        view = finder.findRequiredView(source, R.id.tv_s_percent, "field 'mTvSP'");
        target.mTvSP = finder.castView(view, R.id.tv_s_percent, "field 'mTvSP'");
        view = finder.findRequiredView(source, R.id.tv_p_p, "field 'mTvPP'");
        target.mTvPP = finder.castView(view, R.id.tv_p_p, "field 'mTvPP'");
        // mChart is bound from cc_seven, whose name does not match the field. The id must stay in
        // step with the @InjectView annotation in the fragment.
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
        view = finder.findRequiredView(source, R.id.chart_general_total_title, "field 'mChartGeneralTotalTitle'");
        target.mChartGeneralTotalTitle = finder.castView(view, R.id.chart_general_total_title, "field 'mChartGeneralTotalTitle'");
        view = finder.findRequiredView(source, R.id.chart_general_title, "field 'mChartGeneralTitle'");
        target.mChartGeneralTitle = finder.castView(view, R.id.chart_general_title, "field 'mChartGeneralTitle'");
        // The two title ids end in _m, which the field names do not.
        view = finder.findRequiredView(source, R.id.tv_seven_title_m, "field 'mChartSevenTitle'");
        target.mChartSevenTitle = finder.castView(view, R.id.tv_seven_title_m, "field 'mChartSevenTitle'");
        view = finder.findRequiredView(source, R.id.tv_today_title_m, "field 'mChartTodayTitle'");
        target.mChartTodayTitle = finder.castView(view, R.id.tv_today_title_m, "field 'mChartTodayTitle'");
    }

    /**
     * Dropping the references lets the destroyed view tree be collected while the fragment object
     * lives on. Afterwards the fragment's callbacks rely on mCpv and mChart being null to skip
     * drawing.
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
        target.mChartGeneralTotalTitle = null;
        target.mChartGeneralTitle = null;
        target.mChartSevenTitle = null;
        target.mChartTodayTitle = null;
    }
}
