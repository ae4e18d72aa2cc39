/*
 * Fills each view field of a finished-demand row holder from the row's inflated view, one id at a
 * time, casting each found view to the field's type. reset nulls every field. Each lookup goes
 * through findRequiredView, so a layout lacking any of these ids fails at binding rather than
 * later when the field is used.
 */
package com.mimevex.wireless.a.business.servicecontrol.finished;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Auto Generation Code
 */

public class FinishedDemandAdapter$ListItemHolder$$ViewInjector<T extends FinishedDemandAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
	/**
	 * Reached from the holder's constructor with the inflated row as the source. The field name
	 * passed with each id is what the finder reports if that lookup fails.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.finished_demand_main_rl, "field 'mainRl'");
		target.mainRl = finder.castView(view, R.id.finished_demand_main_rl, "field 'mainRl'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_id_describe_tv, "field 'codeTv'");
		target.codeTv = finder.castView(view, R.id.finished_demand_item_id_describe_tv, "field 'codeTv'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_needer_tv, "field 'neederTv'");
		target.neederTv = finder.castView(view, R.id.finished_demand_item_needer_tv, "field 'neederTv'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_status_tv, "field 'statusTv'");
		target.statusTv = finder.castView(view, R.id.finished_demand_item_status_tv, "field 'statusTv'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_origin_tv, "field 'originTv'");
		target.originTv = finder.castView(view, R.id.finished_demand_item_origin_tv, "field 'originTv'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_priority_tv, "field 'priorityTv'");
		target.priorityTv = finder.castView(view, R.id.finished_demand_item_priority_tv, "field 'priorityTv'");
		// The type and order fields use ids without the finished_demand prefix, so renaming those
		// ids in the layout means changing them here as well.
		view = finder.findRequiredView(source, R.id.demand_type_tv, "field 'type'");
		target.type = finder.castView(view, R.id.demand_type_tv, "field 'type'");
		view = finder.findRequiredView(source, R.id.demand_order_tv, "field 'order'");
		target.order = finder.castView(view, R.id.demand_order_tv, "field 'order'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_describe_tv, "field 'describeTv'");
		target.describeTv = finder.castView(view, R.id.finished_demand_item_describe_tv, "field 'describeTv'");
		view = finder.findRequiredView(source, R.id.finished_demand_item_date_tv, "field 'createTimeTv'");
		target.createTimeTv = finder.castView(view, R.id.finished_demand_item_date_tv, "field 'createTimeTv'");
		// The operate button is cast to the holder's Button field, so the view with this id must
		// be a Button.
		view = finder.findRequiredView(source, R.id.finished_demand_item_btn, "field 'operateBtn'");
		target.operateBtn = finder.castView(view, R.id.finished_demand_item_btn, "field 'operateBtn'");
	}

	/**
	 * Clears all eleven bound fields so that the holder no longer references the row's views.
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
