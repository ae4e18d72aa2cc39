/*
 * Binds the two views of ClockBluetoothActivity. inject finds each required view by id in the
 * source and casts it into the target's field, using the field name in the error text of a failed
 * lookup.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class ClockBluetoothActivity$$ViewInjector<T extends ClockBluetoothActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wifi_bluetooth_option_lv, "field 'mBluetoothLv'");
		target.mBluetoothLv = finder.castView(view, R.id.wifi_bluetooth_option_lv, "field 'mBluetoothLv'");
    view = finder.findRequiredView(source, R.id.nrv_wifi_bluetooth_item, "field 'nrvWifiBluetoothItem'");
		target.nrvWifiBluetoothItem = finder.castView(view, R.id.nrv_wifi_bluetooth_item, "field 'nrvWifiBluetoothItem'");
  }

  /**
   * Clears both fields set by inject so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mBluetoothLv = null;
    target.nrvWifiBluetoothItem = null;
  }
}
