/*
 * Binds the views of one Bluetooth list row into a ClockBluetoothAdapter.ListItemHolder and clears
 * them again. ButterKnife.inject, called in the holder's constructor, reaches inject here.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockBluetoothAdapter$ListItemHolder$$ViewInjector<T extends ClockBluetoothAdapter.ListItemHolder>
  implements ButterKnife.Injector<T>
{
  public ClockBluetoothAdapter$ListItemHolder$$ViewInjector() {}
  
  /**
   * Each field is looked up by id in the inflated row. findRequiredView fails with the quoted
   * field name if the id is absent, and castView fails if the view has another type.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'nameView'"), R.id.tv_name, "field 'nameView'"));
    target.statusView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'statusView'"), R.id.tv_status, "field 'statusView'"));
    target.MacAdressView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_mac_address, "field 'MacAdressView'"), R.id.tv_mac_address, "field 'MacAdressView'"));
    // solidline is kept as a plain View, so no cast is needed.
    target.solidline = ((View)finder.findRequiredView(source, R.id.wifi_bluetooth_item_solidline, "field 'solidline'"));
    target.dotline = ((DotView)finder.castView((View)finder.findRequiredView(source, R.id.wifi_bluetooth_item_dotline, "field 'dotline'"), R.id.wifi_bluetooth_item_dotline, "field 'dotline'"));
  }
  
  /**
   * Drops every bound view reference held by the holder.
   */
  @Override
  public void reset(T target) {
    target.nameView = null;
    target.statusView = null;
    target.MacAdressView = null;
    target.solidline = null;
    target.dotline = null;
  }
}
