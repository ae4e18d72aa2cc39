/*
 * Binds the four views of the tool list screen into ToolsShowActivity's fields and clears them
 * again. inject looks up each id in the given source and casts the view to the field's type.
 * ButterKnife's required lookup fails, with the quoted field description in its message, when an
 * id is absent, so the layout must contain all four ids. reset nulls the same fields.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public class ToolsShowActivity$$ViewInjector<T extends ToolsShowActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.toolLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tools_show_home_ll, "field 'toolLl'"), R.id.tools_show_home_ll, "field 'toolLl'");
		target.toolLv = (SwipeMenuNoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.tools_show_home_lv, "field 'toolLv'"), R.id.tools_show_home_lv, "field 'toolLv'");
		target.totalCostTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tool_total_cost_tv, "field 'totalCostTv'"), R.id.tool_total_cost_tv, "field 'totalCostTv'");
		target.mNetRequestView = (NetRequestView) finder.castView((View) finder.findRequiredView(source, R.id.tools_show_empty_view, "field 'mNetRequestView'"), R.id.tools_show_empty_view, "field 'mNetRequestView'");
	}

	@Override
	public void reset(T target) {
		// Nulls exactly the fields that inject sets, so any newly injected field needs a matching
		// line here.
		target.toolLl = null;
		target.toolLv = null;
		target.totalCostTv = null;
		target.mNetRequestView = null;
	}
}
