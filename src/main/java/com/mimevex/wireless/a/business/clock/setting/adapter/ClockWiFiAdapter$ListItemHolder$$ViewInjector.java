/*
 * Binds the name, status and mac text views and the two divider lines of a ClockWiFiAdapter row to
 * its ListItemHolder, and nulls them in reset. Each view is found by id through the ButterKnife
 * finder, which is given a field description to name in its error when the id is missing.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockWiFiAdapter$ListItemHolder$$ViewInjector<T extends ClockWiFiAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'nameView'");
        target.nameView = finder.castView(view, R.id.tv_name, "field 'nameView'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'statusView'");
        target.statusView = finder.castView(view, R.id.tv_status, "field 'statusView'");
        view = finder.findRequiredView(source, R.id.tv_mac_address, "field 'MacAdressView'");
        target.MacAdressView = finder.castView(view, R.id.tv_mac_address, "field 'MacAdressView'");
        view = finder.findRequiredView(source, R.id.wifi_bluetooth_item_solidline, "field 'solidline'");
        // The solid line field is a plain View, so it is assigned uncast.
        target.solidline = view;
        view = finder.findRequiredView(source, R.id.wifi_bluetooth_item_dotline, "field 'dotline'");
        target.dotline = finder.castView(view, R.id.wifi_bluetooth_item_dotline, "field 'dotline'");
    }

    /**
     * Clears the holder's references to the row views.
     */
    @Override public void reset(T target) {
        target.nameView = null;
        target.statusView = null;
        target.MacAdressView = null;
        target.solidline = null;
        target.dotline = null;
    }
}
