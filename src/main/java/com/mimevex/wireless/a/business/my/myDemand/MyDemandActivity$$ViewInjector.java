/*
 * Binds the activity's pull-to-refresh list view to its mMyQueryLv field when inject runs, and
 * clears that field again in reset.
 */
package com.mimevex.wireless.a.business.my.myDemand;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class MyDemandActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.my.myDemand.MyDemandActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Fails with an error naming mMyQueryLv if the layout lacks this id, rather than leaving
		// the field null.
		view = finder.findRequiredView(source, R.id.service_demand_query_home_lv, "field 'mMyQueryLv'");
		target.mMyQueryLv = (PullToRefreshListView) finder.castView(view, R.id.service_demand_query_home_lv, "field 'mMyQueryLv'");
	}

	@Override public void reset(T target) {
		target.mMyQueryLv = null;
	}
}
