/*
 * Binds the eleven child views of one unfinished-demand row into a ListItemHolder when
 * ButterKnife.inject(holder, view) runs, and nulls them all on reset. Each step looks up the id in
 * the row view with findRequiredView, which throws if the id is missing. It then casts the view to
 * the field's declared type, and the quoted text names the field in error messages.
 */
package com.mimevex.wireless.a.business.servicecontrol.unfinish;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class UnFinishDemandAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.unfinish.UnFinishDemandAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.un_finish_demand_main_rl, "field 'mainRl'");
    // mainRl is the row body; the adapter attaches the click handler that opens the detail screen
    // to it.
    target.mainRl = finder.<RelativeLayout>castView(view, R.id.un_finish_demand_main_rl, "field 'mainRl'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_id_describe_tv, "field 'codeTv'");
    target.codeTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_id_describe_tv, "field 'codeTv'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_needer_tv, "field 'neederTv'");
    target.neederTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_needer_tv, "field 'neederTv'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_status_tv, "field 'statusTv'");
    target.statusTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_origin_tv, "field 'originTv'");
    target.originTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_origin_tv, "field 'originTv'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_priority_tv, "field 'priorityTv'");
    target.priorityTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_priority_tv, "field 'priorityTv'");
    // The type and order views use ids without the un_finish_demand prefix, so the row layout must
    // define those ids as well.
    view = finder.findRequiredView(source, R.id.demand_type_tv, "field 'type'");
    target.type = finder.<TextView>castView(view, R.id.demand_type_tv, "field 'type'");
    view = finder.findRequiredView(source, R.id.demand_order_tv, "field 'order'");
    target.order = finder.<TextView>castView(view, R.id.demand_order_tv, "field 'order'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_describe_tv, "field 'describeTv'");
    target.describeTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_describe_tv, "field 'describeTv'");
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_date_tv, "field 'createTimeTv'");
    target.createTimeTv = finder.<TextView>castView(view, R.id.un_finish_demand_item_date_tv, "field 'createTimeTv'");
    // Cast to Button rather than TextView to match the field type; a layout view of another class
    // would fail at this cast.
    view = finder.findRequiredView(source, R.id.un_finish_demand_item_btn, "field 'operateBtn'");
    target.operateBtn = finder.<Button>castView(view, R.id.un_finish_demand_item_btn, "field 'operateBtn'");
  }

  /**
   * Sets every field injected above back to null, leaving the holder with no view references.
   */
  @Override public void reset(T target) {
    target.mainRl = null;
    target.codeTv = null;
    target.neederTv = null;
    target.statusTv = null;
    target.originTv = null;
    target.priorityTv = null;
    target.type = null;
    target.order = null;
    target.describeTv = null;
    target.createTimeTv = null;
    target.operateBtn = null;
  }
}
