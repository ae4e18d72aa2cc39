/*
 * Looks up the nine views of one demand list row by resource id and stores them in the holder's
 * fields. Inject must run on the row's source before those fields are read; reset sets the same
 * nine fields back to null, dropping the holder's view references.
 */
package com.mimevex.wireless.a.business.my.myDemand;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class MyDemandAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.my.myDemand.MyDemandAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
	/**
	 * Each pair of steps finds a view under source and then casts it to the field's type; a
	 * missing id or a view of the wrong type stops inject with an error carrying the quoted field
	 * description.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.un_check_demand_main_rl, "field 'mainRl'");
		target.mainRl = (RelativeLayout) finder.castView(view, R.id.un_check_demand_main_rl, "field 'mainRl'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_id_describe_tv, "field 'codeTv'");
		target.codeTv = (TextView) finder.castView(view, R.id.un_check_demand_item_id_describe_tv, "field 'codeTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_needer_tv, "field 'neederTv'");
		target.neederTv = (TextView) finder.castView(view, R.id.un_check_demand_item_needer_tv, "field 'neederTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_status_tv, "field 'statusTv'");
		target.statusTv = (TextView) finder.castView(view, R.id.un_check_demand_item_status_tv, "field 'statusTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_origin_tv, "field 'originTv'");
		target.originTv = (TextView) finder.castView(view, R.id.un_check_demand_item_origin_tv, "field 'originTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_priority_tv, "field 'priorityTv'");
		target.priorityTv = (TextView) finder.castView(view, R.id.un_check_demand_item_priority_tv, "field 'priorityTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_describe_tv, "field 'describeTv'");
		target.describeTv = (TextView) finder.castView(view, R.id.un_check_demand_item_describe_tv, "field 'describeTv'");
		view = finder.findRequiredView(source, R.id.un_check_demand_item_date_tv, "field 'createTimeTv'");
		target.createTimeTv = (TextView) finder.castView(view, R.id.un_check_demand_item_date_tv, "field 'createTimeTv'");
		// This view is cast to Button, not TextView, so the layout must declare this id as a
		// Button or a subclass for the cast to succeed.
		view = finder.findRequiredView(source, R.id.un_check_demand_item_btn, "field 'operateBtn'");
		target.operateBtn = (Button) finder.castView(view, R.id.un_check_demand_item_btn, "field 'operateBtn'");
	}

	/**
	 * Touches only the fields that inject set, so calling it before inject just leaves them null.
	 */
	@Override public void reset(T target) {
		target.mainRl = null;
		target.codeTv = null;
		target.neederTv = null;
		target.statusTv = null;
		target.originTv = null;
		target.priorityTv = null;
		target.describeTv = null;
		target.createTimeTv = null;
		target.operateBtn = null;
	}
}
