/*
 * Fills and clears the four views of a Bluetooth row holder: ButterKnife calls inject with the row
 * view as source to set the name, MAC-address, dotted-line and solid-line fields, and calls reset
 * to drop them again.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ClockFragmentBluetoothAdapter$ListItemHolder$$ViewInjector<T extends ClockFragmentBluetoothAdapter.ListItemHolder>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field name in its message when the row layout
		// lacks this id, so a renamed layout id breaks here at bind time.
		view = finder.findRequiredView(source, R.id.tv_bluetooth_name, "field 'nameView'");
		target.nameView = finder.castView(view, R.id.tv_bluetooth_name, "field 'nameView'");
		view = finder.findRequiredView(source, R.id.tv_bluetooth_macadress, "field 'MacAdressView'");
		target.MacAdressView = finder.castView(view, R.id.tv_bluetooth_macadress, "field 'MacAdressView'");
		view = finder.findRequiredView(source, R.id.settings_bluetooth_item_dotline, "field 'dotline'");
		target.dotline = finder.castView(view, R.id.settings_bluetooth_item_dotline, "field 'dotline'");
		// solidline is declared as a plain View, so the found view is assigned without castView.
		view = finder.findRequiredView(source, R.id.settings_bluetooth_item_solidline, "field 'solidline'");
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
