/*
 * Binds each widget of a demand list row to the matching field of a
 * QueryDemandAdapter.ListItemHolder, and clears those fields again. inject looks up every id in
 * the source through the ButterKnife finder and stores each result on the target. reset nulls the
 * same thirteen fields, so the holder no longer refers to the row's views.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class QueryDemandAdapter$ListItemHolder$$ViewInjector<T extends QueryDemandAdapter.ListItemHolder>
        implements ButterKnife.Injector<T> {

    /**
     * Each lookup is required, so the finder throws and names the quoted field when the source
     * lacks an id; the row layout must hold all thirteen ids. castView then converts the found
     * view to the field's declared type, such as RelativeLayout for mainRl or Button for
     * operateBtn, and fails the same way on a wrong type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.query_demand_main_rl, "field \'mainRl\'");
        target.mainRl = finder.castView(view, R.id.query_demand_main_rl, "field \'mainRl\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_id_describe_tv, "field \'codeTv\'");
        target.codeTv = finder.castView(view, R.id.query_demand_item_id_describe_tv, "field \'codeTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_needer_tv, "field \'neederTv\'");
        target.neederTv = finder.castView(view, R.id.query_demand_item_needer_tv, "field \'neederTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_status_tv, "field \'statusTv\'");
        target.statusTv = finder.castView(view, R.id.query_demand_item_status_tv, "field \'statusTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_origin_tv, "field \'originTv\'");
        target.originTv = finder.castView(view, R.id.query_demand_item_origin_tv, "field \'originTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_priority_tv, "field \'priorityTv\'");
        target.priorityTv = finder.castView(view, R.id.query_demand_item_priority_tv, "field \'priorityTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_describe_tv, "field \'describeTv\'");
        target.describeTv = finder.castView(view, R.id.query_demand_item_describe_tv, "field \'describeTv\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_date_tv, "field \'createTimeTv\'");
        target.createTimeTv = finder.castView(view, R.id.query_demand_item_date_tv, "field \'createTimeTv\'");
        view = finder.findRequiredView(source, R.id.demand_type_tv, "field \'type\'");
        target.type = finder.castView(view, R.id.demand_type_tv, "field \'type\'");
        view = finder.findRequiredView(source, R.id.demand_order_tv, "field \'order\'");
        target.order = finder.castView(view, R.id.demand_order_tv, "field \'order\'");
        view = finder.findRequiredView(source, R.id.query_demand_item_btn, "field \'operateBtn\'");
        target.operateBtn = finder.castView(view, R.id.query_demand_item_btn, "field \'operateBtn\'");
        // The two divider fields are declared as plain View, so the found view is stored without a
        // cast.
        view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field \'shortLine\'");
        target.shortLine = view;
        view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field \'longLine\'");
        target.longLine = view;
    }

    /**
     * Only the holder's fields are nulled; the views, and any listeners the adapter set on them,
     * are left as they are.
     */
    @Override
    public void reset(T target) {
        target.mainRl = null;
        target.codeTv = null;
        target.neederTv = null;
        target.statusTv = null;
        target.originTv = null;
        target.priorityTv = null;
        target.describeTv = null;
        target.createTimeTv = null;
        target.type = null;
        target.order = null;
        target.operateBtn = null;
        target.shortLine = null;
        target.longLine = null;
    }
}
