/*
 * Holds typed references to the children of the activity_wifibluetooth_list_item layout: a
 * RelativeLayout root with a LinearLayout group, three TextViews, a DotView and a plain View. Both
 * inflate overloads end in bind, so a view tree made here and one inflated elsewhere pass the same
 * checks, and the fields are fixed once bind returns.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityWifibluetoothListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DotView wifiBluetoothItemDotline;

  @NonNull
  public final View wifiBluetoothItemSolidline;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private ActivityWifibluetoothListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull TextView tvMacAddress, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull DotView wifiBluetoothItemDotline,
      @NonNull View wifiBluetoothItemSolidline) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.tvMacAddress = tvMacAddress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.wifiBluetoothItemDotline = wifiBluetoothItemDotline;
    this.wifiBluetoothItemSolidline = wifiBluetoothItemSolidline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifibluetoothListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifibluetoothListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params suited to it, while false stops it from
    // attaching; attaching is done separately below so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.activity_wifibluetooth_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifibluetoothListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_group;
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if the view under this id is not a LinearLayout; a null result casts without error, so the
      // check comes after.
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = (TextView) rootView.findViewById(id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wifi_bluetooth_item_dotline;
      DotView wifiBluetoothItemDotline = (DotView) rootView.findViewById(id);
      if (wifiBluetoothItemDotline == null) {
        break missingId;
      }

      id = R.id.wifi_bluetooth_item_solidline;
      View wifiBluetoothItemSolidline = rootView.findViewById(id);
      if (wifiBluetoothItemSolidline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view whose top element is not
      // a RelativeLayout, even if all six children were found.
      return new ActivityWifibluetoothListItemBinding((RelativeLayout) rootView, llGroup,
          tvMacAddress, tvName, tvStatus, wifiBluetoothItemDotline, wifiBluetoothItemSolidline);
    }
    // Reached only through a break, so id still holds the last id tried; if only tv_name were
    // absent, id equals R.id.tv_name and getResourceName returns a package:id/tv_name style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
