/*
 * Binds the demand query screen's list, month label, drawer layout and request-state view into the
 * activity, and attaches click handlers for the previous-month, next-month and filter controls
 * that call the matching activity methods. The handlers are DebouncingOnClickListener, so a tap
 * arriving right after another is dropped instead of running the method twice. reset clears only
 * the four fields; the click listeners stay on their views.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Binds the views of QueryDemandActivity and wires the month arrows and the filter button.
 */
public class QueryDemandActivity$$ViewInjector<T extends QueryDemandActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.service_demand_query_home_lv, "field 'mQueryLv'");
        target.mQueryLv = finder.castView(view, R.id.service_demand_query_home_lv, "field 'mQueryLv'");
        view = finder.findRequiredView(source, R.id.history_time_sep, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.history_time_sep, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.work_order_query_dl, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.patrol_task_query_net_request_view, "field 'mNetRequestView'");
        target.mNetRequestView = finder.castView(view, R.id.patrol_task_query_net_request_view, "field 'mNetRequestView'");
        // These three views are only looked up for their clicks and are not kept in fields.
        view = finder.findRequiredView(source, R.id.s_history_pre_iv, "method 'onClickPreMonth'");
        // target is final so the anonymous listener can capture it; each click calls the activity
        // instance given to inject.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPreMonth();
            }
        });
        view = finder.findRequiredView(source, R.id.s_history_next_iv, "method 'onClickNextMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextMonth();
            }
        });
        view = finder.findRequiredView(source, R.id.history_work_order_fliter_btn, "method 'onClickFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mQueryLv = null;
        target.mTimeTv = null;
        target.mDrawerLayout = null;
        target.mNetRequestView = null;
    }
}
