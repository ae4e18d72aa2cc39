/*
 * Binds and unbinds the ChartFragment list view: inject looks up lv_chart in the given source,
 * failing if it is absent, casts it to ListView and stores it in mLvChart, and reset clears that
 * field.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ChartFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.fragment.ChartFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_chart, "field 'mLvChart'");
    target.mLvChart = (ListView) finder.castView(view, R.id.lv_chart, "field 'mLvChart'");
  }

  @Override public void reset(T target) {
    target.mLvChart = null;
  }
}
