/*
 * Binds two views of ClockWifiActivity: inject looks each one up by resource id in the given
 * source, casts it to its field's type and stores it on the target, and reset clears both fields.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class ClockWifiActivity$$ViewInjector<T extends ClockWifiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mWifiLv = finder.castView((View) finder.findRequiredView(source, R.id.wifi_bluetooth_option_lv, "field 'mWifiLv'"), R.id.wifi_bluetooth_option_lv, "field 'mWifiLv'");
    target.nrvWifiBluetoothItem = finder.castView((View) finder.findRequiredView(source, R.id.nrv_wifi_bluetooth_item, "field 'nrvWifiBluetoothItem'"), R.id.nrv_wifi_bluetooth_item, "field 'nrvWifiBluetoothItem'");
  }

  /**
   * Sets both fields to null so the target keeps no view references after unbinding.
   */
  @Override public void reset(T target) {
    target.mWifiLv = null;
    target.nrvWifiBluetoothItem = null;

  }
}
