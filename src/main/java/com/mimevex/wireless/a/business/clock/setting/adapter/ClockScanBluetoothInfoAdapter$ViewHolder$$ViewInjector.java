/*
 * Binds the six views of a scan-list row (check box, name and mac text, dotted and solid lines,
 * and the clickable container) to a ClockScanBluetoothInfoAdapter.ViewHolder, and clears them in
 * reset. Each view is found by resource id through the ButterKnife finder and cast to the field's
 * type.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockScanBluetoothInfoAdapter$ViewHolder$$ViewInjector<T extends ClockScanBluetoothInfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error the finder raises if the id is
        // missing from the inflated layout.
        view = finder.findRequiredView(source, R.id.cb_wifi_bluetooth_needed, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.cb_wifi_bluetooth_needed, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.iv_wifi_bluetooth_needed_name, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.iv_wifi_bluetooth_needed_name, "field 'nameView'");
        view = finder.findRequiredView(source, R.id.iv_wifi_bluetooth_needed_mac, "field 'macView'");
        target.macView = finder.castView(view, R.id.iv_wifi_bluetooth_needed_mac, "field 'macView'");
        view = finder.findRequiredView(source, R.id.wifi_bluetooth_needed_dotline, "field 'dotline'");
        target.dotline = finder.castView(view, R.id.wifi_bluetooth_needed_dotline, "field 'dotline'");
        view = finder.findRequiredView(source, R.id.wifi_bluetooth_needed_solidline, "field 'solidline'");
        // Stored uncast, as the field is a plain View.
        target.solidline = view;
        view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
        target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    }

    /**
     * Nulls each field so the holder stops referring to the row's views.
     */
    @Override public void reset(T target) {
        target.checkBox = null;
        target.nameView = null;
        target.macView = null;
        target.dotline = null;
        target.solidline = null;
        target.llSelect = null;
    }
}
