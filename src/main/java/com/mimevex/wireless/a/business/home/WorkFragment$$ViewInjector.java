/*
 * Binds WorkFragment's eight view fields to the views in its inflated layout, and clears them
 * again. inject looks up each view by resource id in source through the Finder, then casts it to
 * the field's type. reset sets every one of those fields back to null. WorkFragment calls inject
 * from onCreateView through ButterKnife.inject and reset from onDestroyView through
 * ButterKnife.reset, so the fields hold views only between those two callbacks.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.LineChart;
import com.youth.banner.Banner;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WorkFragment$$ViewInjector<T extends WorkFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here instead of leaving
   * a null field. The quoted field name is the text used to describe that failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_chart_rl, "field 'mChartRl'");
    target.mChartRl = finder.castView(view, R.id.work_chart_rl, "field 'mChartRl'");
    view = finder.findRequiredView(source, R.id.work_order_chart, "field 'mWorkOrderChart'");
    target.mWorkOrderChart = finder.castView(view, R.id.work_order_chart, "field 'mWorkOrderChart'");
    view = finder.findRequiredView(source, R.id.report_work_order_finish_tv, "field 'mFinishTv'");
    target.mFinishTv = finder.castView(view, R.id.report_work_order_finish_tv, "field 'mFinishTv'");
    view = finder.findRequiredView(source, R.id.report_work_order_total_tv, "field 'mTotalTv'");
    target.mTotalTv = finder.castView(view, R.id.report_work_order_total_tv, "field 'mTotalTv'");
    view = finder.findRequiredView(source, R.id.work_frag_iv, "field 'workIv'");
    target.workIv = finder.castView(view, R.id.work_frag_iv, "field 'workIv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mWrokRv'");
    target.mWrokRv = finder.castView(view, R.id.recyclerview, "field 'mWrokRv'");
    view = finder.findRequiredView(source, R.id.work_no_authority_tip_tv, "field 'mAuthorityTv'");
    target.mAuthorityTv = finder.castView(view, R.id.work_no_authority_tip_tv, "field 'mAuthorityTv'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  /**
   * Clears the same eight fields that inject set, so callers that run after onDestroyView find
   * null rather than a detached view.
   */
  @Override public void reset(T target) {
    target.mChartRl = null;
    target.mWorkOrderChart = null;
    target.mFinishTv = null;
    target.mTotalTv = null;
    target.workIv = null;
    target.mWrokRv = null;
    target.mAuthorityTv = null;
    target.banner = null;
  }
}
