/*
 * Binds the activity_option_add_wifi_bluetooth layout, whose root is a LinearLayout, to two child
 * views: a NetRequestView and a SwipeMenuListView. inflate builds the tree and passes it to bind.
 * bind looks up both ids and throws, naming the first absent id, if either is missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

/**
 * WIFI/蓝牙
 */
public final class ActivityOptionAddWifiBluetoothBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetRequestView nrvWifiBluetoothItem;

  @NonNull
  public final SwipeMenuListView wifiBluetoothOptionLv;

  private ActivityOptionAddWifiBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull NetRequestView nrvWifiBluetoothItem,
      @NonNull SwipeMenuListView wifiBluetoothOptionLv) {
    this.rootView = rootView;
    this.nrvWifiBluetoothItem = nrvWifiBluetoothItem;
    this.wifiBluetoothOptionLv = wifiBluetoothOptionLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionAddWifiBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true. Inflation itself never attaches, so
   * inflate returns the layout root rather than parent.
   */
  @NonNull
  public static ActivityOptionAddWifiBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_option_add_wifi_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root holding both ids; a missing id gives a NullPointerException with its
   * name, and a wrong root type gives a ClassCastException.
   */
  @NonNull
  public static ActivityOptionAddWifiBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block to the throw, with id left at the failing lookup.
    missingId: {
      // This lookup runs first, so if both views are absent the message names
      // nrv_wifi_bluetooth_item.
      id = R.id.nrv_wifi_bluetooth_item;
      NetRequestView nrvWifiBluetoothItem = rootView.findViewById(id);
      if (nrvWifiBluetoothItem == null) {
        break missingId;
      }

      id = R.id.wifi_bluetooth_option_lv;
      SwipeMenuListView wifiBluetoothOptionLv = rootView.findViewById(id);
      if (wifiBluetoothOptionLv == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither public field is ever null.
      return new ActivityOptionAddWifiBluetoothBinding((LinearLayout) rootView,
          nrvWifiBluetoothItem, wifiBluetoothOptionLv);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
