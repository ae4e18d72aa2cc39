/*
 * Fills and clears the four views of a Wi-Fi row holder: inject, given the row view as source,
 * sets the name, MAC-address, dotted-line and solid-line fields, and reset clears them to null.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ClockFragmentWiFiAdapter$ListItemHolder$$ViewInjector<T extends ClockFragmentWiFiAdapter.ListItemHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field name when the row layout lacks this id, so
		// a missing view is reported at bind time.
		view = finder.findRequiredView(source, R.id.tv_wifi_name, "field 'nameView'");
		target.nameView = finder.castView(view, R.id.tv_wifi_name, "field 'nameView'");
		view = finder.findRequiredView(source, R.id.tv_wifi_macadress, "field 'MacAdressView'");
		target.MacAdressView = finder.castView(view, R.id.tv_wifi_macadress, "field 'MacAdressView'");
		view = finder.findRequiredView(source, R.id.settings_wifi_item_dotline, "field 'dotline'");
		target.dotline = finder.castView(view, R.id.settings_wifi_item_dotline, "field 'dotline'");
		// solidline is declared as View, so it is assigned without castView.
		view = finder.findRequiredView(source, R.id.settings_wifi_item_solidline, "field 'solidline'");
		target.solidline = view;
	}

	@Override
	public void reset(T target) {
		target.nameView = null;
		target.MacAdressView = null;
		target.dotline = null;
		target.solidline = null;
	}
}
