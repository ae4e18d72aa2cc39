/*
 * Fills and clears the four views of a person row holder: inject, given the row view as source,
 * sets the name, group, dotted-line and solid-line fields, and reset sets all four back to null.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ClockFragmentPersonAdapter$ListItemHolder$$ViewInjector<T extends ClockFragmentPersonAdapter.ListItemHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field name in its message when the row layout
		// lacks this id, so a layout id change surfaces at bind time.
		view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
		target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
		view = finder.findRequiredView(source, R.id.tv_people_group, "field 'tvPeopleGroup'");
		target.tvPeopleGroup = finder.castView(view, R.id.tv_people_group, "field 'tvPeopleGroup'");
		view = finder.findRequiredView(source, R.id.settings_people_item_dotline, "field 'dotline'");
		target.dotline = finder.castView(view, R.id.settings_people_item_dotline, "field 'dotline'");
		// solidline is typed as a plain View, so no castView is needed.
		view = finder.findRequiredView(source, R.id.settings_people_item_solidline, "field 'solidline'");
		target.solidline = view;
	}

	@Override
	public void reset(T target) {
		target.tvPeopleName = null;
		target.tvPeopleGroup = null;
		target.dotline = null;
		target.solidline = null;
	}
}
