/*
 * Fills and clears the four views of a location row holder: inject, with the row view as source,
 * sets the name, description, dotted-line and solid-line fields, and reset nulls them.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ClockFragmentPositionAdapter$ListItemHolder$$ViewInjector<T extends ClockFragmentPositionAdapter.ListItemHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails, naming the quoted field, when the row layout lacks this id; the
		// tvDesc field is read from the tv_position_adress view.
		view = finder.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName'");
		target.tvPositionName = finder.castView(view, R.id.tv_position_name, "field 'tvPositionName'");
		view = finder.findRequiredView(source, R.id.tv_position_adress, "field 'tvDesc'");
		target.tvDesc = finder.castView(view, R.id.tv_position_adress, "field 'tvDesc'");
		view = finder.findRequiredView(source, R.id.settings_position_item_dotline, "field 'dotline'");
		target.dotline = finder.castView(view, R.id.settings_position_item_dotline, "field 'dotline'");
		// solidline is a plain View, so the found view is stored without a cast.
		view = finder.findRequiredView(source, R.id.settings_position_item_solidline, "field 'solidline'");
		target.solidline = view;
	}

	@Override
	public void reset(T target) {
		target.tvPositionName = null;
		target.tvDesc = null;
		target.dotline = null;
		target.solidline = null;
	}
}
