/*
 * Binds a layout made of a checkbox, two text views, a nested LinearLayout, a DotView and a plain
 * view under a LinearLayout root. The two inflate overloads inflate the layout and then call bind;
 * bind can also be called on a view inflated elsewhere. bind searches for six ids in field order,
 * stops at the first one absent and throws a NullPointerException naming it, so a constructed
 * binding has all six references non-null.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityClockPossibleNeededWifiBluetoothItemBinding implements ViewBinding {
  /**
   * The root itself is not looked up by id; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbWifiBluetoothNeeded;

  @NonNull
  public final TextView ivWifiBluetoothNeededMac;

  @NonNull
  public final TextView ivWifiBluetoothNeededName;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final DotView wifiBluetoothNeededDotline;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View wifiBluetoothNeededSolidline;

  private ActivityClockPossibleNeededWifiBluetoothItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbWifiBluetoothNeeded, @NonNull TextView ivWifiBluetoothNeededMac,
      @NonNull TextView ivWifiBluetoothNeededName, @NonNull LinearLayout llSelect,
      @NonNull DotView wifiBluetoothNeededDotline, @NonNull View wifiBluetoothNeededSolidline) {
    this.rootView = rootView;
    this.cbWifiBluetoothNeeded = cbWifiBluetoothNeeded;
    this.ivWifiBluetoothNeededMac = ivWifiBluetoothNeededMac;
    this.ivWifiBluetoothNeededName = ivWifiBluetoothNeededName;
    this.llSelect = llSelect;
    this.wifiBluetoothNeededDotline = wifiBluetoothNeededDotline;
    this.wifiBluetoothNeededSolidline = wifiBluetoothNeededSolidline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockPossibleNeededWifiBluetoothItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockPossibleNeededWifiBluetoothItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides layout params for the root; the optional addView
    // below is what attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_possible_needed_wifi_bluetooth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockPossibleNeededWifiBluetoothItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable: the last assignment before a break is the missing view,
    // for example a layout lacking ll_select leaves id at ll_select's value after the checkbox and
    // both text views were found.
    missingId: {
      id = R.id.cb_wifi_bluetooth_needed;
      CheckBox cbWifiBluetoothNeeded = (CheckBox) rootView.findViewById(id);
      if (cbWifiBluetoothNeeded == null) {
        break missingId;
      }

      id = R.id.iv_wifi_bluetooth_needed_mac;
      TextView ivWifiBluetoothNeededMac = (TextView) rootView.findViewById(id);
      if (ivWifiBluetoothNeededMac == null) {
        break missingId;
      }

      id = R.id.iv_wifi_bluetooth_needed_name;
      TextView ivWifiBluetoothNeededName = (TextView) rootView.findViewById(id);
      if (ivWifiBluetoothNeededName == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.wifi_bluetooth_needed_dotline;
      // The cast to DotView throws ClassCastException if the view with this id is of another type,
      // so a type mismatch fails differently from a missing id.
      DotView wifiBluetoothNeededDotline = (DotView) rootView.findViewById(id);
      if (wifiBluetoothNeededDotline == null) {
        break missingId;
      }

      id = R.id.wifi_bluetooth_needed_solidline;
      // No cast is needed because the field type is View, so this lookup can only fail by the id
      // being absent.
      View wifiBluetoothNeededSolidline = rootView.findViewById(id);
      if (wifiBluetoothNeededSolidline == null) {
        break missingId;
      }

      // The constructor order must match the field list; the two TextView arguments share a type,
      // so swapping them would compile yet cross the name and mac fields.
      return new ActivityClockPossibleNeededWifiBluetoothItemBinding((LinearLayout) rootView,
          cbWifiBluetoothNeeded, ivWifiBluetoothNeededMac, ivWifiBluetoothNeededName, llSelect,
          wifiBluetoothNeededDotline, wifiBluetoothNeededSolidline);
    }
    // The message carries the id's full resource name, which pinpoints which of the six views
    // broke the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
