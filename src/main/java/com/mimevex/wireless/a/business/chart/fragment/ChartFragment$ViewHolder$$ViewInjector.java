/*
 * Binds the chart row views for ChartFragment.ViewHolder: inject finds rl_label and cc_seven in
 * the row, failing if either is missing, and stores them cast to RelativeLayout and CombinedChart.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class ChartFragment$ViewHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.fragment.ChartFragment.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_label, "field 'mRlLabel'");
    target.mRlLabel = (RelativeLayout) finder.castView(view, R.id.rl_label, "field 'mRlLabel'");
    view = finder.findRequiredView(source, R.id.cc_seven, "field 'mCcSeven'");
    target.mCcSeven = (CombinedChart) finder.castView(view, R.id.cc_seven, "field 'mCcSeven'");
  }

  /**
   * Clears both references so a holder does not keep the row views after unbinding.
   */
  @Override public void reset(T target) {
    target.mRlLabel = null;
    target.mCcSeven = null;
  }
}
