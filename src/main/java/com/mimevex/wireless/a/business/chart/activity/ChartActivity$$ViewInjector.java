/*
 * Binds ChartActivity's tab bar, pager and cover view from the inflated layout by id, failing with
 * the named field if a required view is missing. reset clears the same three fields.
 */
package com.mimevex.wireless.a.business.chart.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.widget.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class ChartActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.chart.activity.ChartActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ct_tab, "field 'mCtTab'");
        // castView casts the found view to the field's type and reports the field name if the view
        // is of another type.
        target.mCtTab = (CommonTabLayout) finder.castView(view, R.id.ct_tab, "field 'mCtTab'");
        view = finder.findRequiredView(source, R.id.vp_removal_info, "field 'mViewPager'");
        target.mViewPager = (CustomViewPager) finder.castView(view, R.id.vp_removal_info, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.view_block, "field 'mBlock'");
        // mBlock is a plain View, so it is stored without a cast.
        target.mBlock = view;
    }

    @Override
    public void reset(T target) {
        target.mCtTab = null;
        target.mViewPager = null;
        target.mBlock = null;
    }
}
