/*
 * Binds ChartProjectActivity's project list by id, failing with the field name if the view is
 * absent or not a ListView.
 */
package com.mimevex.wireless.a.business.chart.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ChartProjectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.activity.ChartProjectActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_single_project, "field 'mLvSingleProject'");
        target.mLvSingleProject = (ListView) finder.castView(view, R.id.lv_single_project, "field 'mLvSingleProject'");
    }

    @Override
    public void reset(T target) {
        // Drops the reference so the activity no longer holds the view after reset.
        target.mLvSingleProject = null;
    }
}
