/*
 * Turns the clock setting layout into one object that holds a typed reference to each of its
 * views, so callers use a field instead of looking a view up by ID. Either inflate overload
 * inflates the layout detached, optionally adds it to the given parent, then hands the root to
 * bind. bind resolves every required ID under that root and either builds the binding or throws,
 * naming the first ID it could not find. The binding keeps no other state: its fields are final
 * and set once by the private constructor, so a new layout instance needs a new binding.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class FragmentClockSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ScrollView, so this must be the layout
   * root rather than a child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoScrollListView bluetoothLv;

  /**
   * Each field name is the camel-case form of the layout ID bind looks it up by, e.g.
   * bluetooth_seeAll_ll gives bluetoothSeeAllLl and iv_posiion_all gives ivPosiionAll, so a
   * field's ID can be found by reversing that.
   */
  @NonNull
  public final LinearLayout bluetoothSeeAllLl;

  @NonNull
  public final ImageView ivBluetoothAll;

  @NonNull
  public final ImageView ivPersonAll;

  @NonNull
  public final ImageView ivPosiionAll;

  @NonNull
  public final ImageView ivWifiAll;

  @NonNull
  public final LinearLayout llBluetoothSetting;

  @NonNull
  public final LinearLayout llPersonSetting;

  @NonNull
  public final LinearLayout llPositionSetting;

  @NonNull
  public final LinearLayout llWifiSetting;

  @NonNull
  public final LinearLayout peopleSeeAllLl;

  @NonNull
  public final NoScrollListView personLv;

  @NonNull
  public final NoScrollListView positionLv;

  @NonNull
  public final LinearLayout positionSeeAllLl;

  @NonNull
  public final TextView tvBluetoothAll;

  @NonNull
  public final TextView tvBluetoothSetting;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonAll;

  @NonNull
  public final TextView tvPersonSetting;

  @NonNull
  public final TextView tvPositionAll;

  @NonNull
  public final TextView tvPositionSetting;

  @NonNull
  public final TextView tvWifiAll;

  @NonNull
  public final TextView tvWifiSetting;

  @NonNull
  public final View vB;

  @NonNull
  public final View vG;

  @NonNull
  public final View vP;

  @NonNull
  public final View vW;

  @NonNull
  public final NoScrollListView wifiLv;

  @NonNull
  public final LinearLayout wifiSeeAllLl;

  /**
   * Only stores its arguments, which bind has already checked are non-null and passes in parameter
   * order; adding a view means changing the fields, this signature, the lookups in bind and the
   * call at the end of bind together.
   */
  private FragmentClockSettingBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollListView bluetoothLv, @NonNull LinearLayout bluetoothSeeAllLl,
      @NonNull ImageView ivBluetoothAll, @NonNull ImageView ivPersonAll,
      @NonNull ImageView ivPosiionAll, @NonNull ImageView ivWifiAll,
      @NonNull LinearLayout llBluetoothSetting, @NonNull LinearLayout llPersonSetting,
      @NonNull LinearLayout llPositionSetting, @NonNull LinearLayout llWifiSetting,
      @NonNull LinearLayout peopleSeeAllLl, @NonNull NoScrollListView personLv,
      @NonNull NoScrollListView positionLv, @NonNull LinearLayout positionSeeAllLl,
      @NonNull TextView tvBluetoothAll, @NonNull TextView tvBluetoothSetting,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonAll, @NonNull TextView tvPersonSetting,
      @NonNull TextView tvPositionAll, @NonNull TextView tvPositionSetting,
      @NonNull TextView tvWifiAll, @NonNull TextView tvWifiSetting, @NonNull View vB,
      @NonNull View vG, @NonNull View vP, @NonNull View vW, @NonNull NoScrollListView wifiLv,
      @NonNull LinearLayout wifiSeeAllLl) {
    this.rootView = rootView;
    this.bluetoothLv = bluetoothLv;
    this.bluetoothSeeAllLl = bluetoothSeeAllLl;
    this.ivBluetoothAll = ivBluetoothAll;
    this.ivPersonAll = ivPersonAll;
    this.ivPosiionAll = ivPosiionAll;
    this.ivWifiAll = ivWifiAll;
    this.llBluetoothSetting = llBluetoothSetting;
    this.llPersonSetting = llPersonSetting;
    this.llPositionSetting = llPositionSetting;
    this.llWifiSetting = llWifiSetting;
    this.peopleSeeAllLl = peopleSeeAllLl;
    this.personLv = personLv;
    this.positionLv = positionLv;
    this.positionSeeAllLl = positionSeeAllLl;
    this.tvBluetoothAll = tvBluetoothAll;
    this.tvBluetoothSetting = tvBluetoothSetting;
    this.tvPerson = tvPerson;
    this.tvPersonAll = tvPersonAll;
    this.tvPersonSetting = tvPersonSetting;
    this.tvPositionAll = tvPositionAll;
    this.tvPositionSetting = tvPositionSetting;
    this.tvWifiAll = tvWifiAll;
    this.tvWifiSetting = tvWifiSetting;
    this.vB = vB;
    this.vG = vG;
    this.vP = vP;
    this.vW = vW;
    this.wifiLv = wifiLv;
    this.wifiSeeAllLl = wifiSeeAllLl;
  }

  /**
   * Returns the same ScrollView passed to bind, narrowed from the View type that ViewBinding
   * declares, so callers get the ScrollView type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and is attached nowhere, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets LayoutInflater use parent to build the root's layout params,
    // but inflate then returns the layout root instead of the parent, which bind needs; attaching
    // is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks happen in bind, so a layout missing any required ID fails here
    // with the exception thrown there.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere; it searches that root and its descendants
   * for each ID, so passing a view that is not the ScrollView root either misses IDs or fails the
   * cast.
   */
  @NonNull
  public static FragmentClockSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw; if every lookup succeeds the return leaves the method and the
    // code after the block never runs.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that ID is
      // reported; e.g. if bluetooth_lv is found but bluetooth_seeAll_ll is not, id holds
      // R.id.bluetooth_seeAll_ll when the break fires, and no later ID is checked.
      id = R.id.bluetooth_lv;
      // findViewById is generic, so the result is typed by this variable; a view with this ID but
      // another class raises ClassCastException here, not the missing-view exception.
      NoScrollListView bluetoothLv = rootView.findViewById(id);
      if (bluetoothLv == null) {
        break missingId;
      }

      id = R.id.bluetooth_seeAll_ll;
      LinearLayout bluetoothSeeAllLl = rootView.findViewById(id);
      if (bluetoothSeeAllLl == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_all;
      ImageView ivBluetoothAll = rootView.findViewById(id);
      if (ivBluetoothAll == null) {
        break missingId;
      }

      id = R.id.iv_person_all;
      ImageView ivPersonAll = rootView.findViewById(id);
      if (ivPersonAll == null) {
        break missingId;
      }

      id = R.id.iv_posiion_all;
      ImageView ivPosiionAll = rootView.findViewById(id);
      if (ivPosiionAll == null) {
        break missingId;
      }

      id = R.id.iv_wifi_all;
      ImageView ivWifiAll = rootView.findViewById(id);
      if (ivWifiAll == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_setting;
      LinearLayout llBluetoothSetting = rootView.findViewById(id);
      if (llBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.ll_person_setting;
      LinearLayout llPersonSetting = rootView.findViewById(id);
      if (llPersonSetting == null) {
        break missingId;
      }

      id = R.id.ll_position_setting;
      LinearLayout llPositionSetting = rootView.findViewById(id);
      if (llPositionSetting == null) {
        break missingId;
      }

      id = R.id.ll_wifi_setting;
      LinearLayout llWifiSetting = rootView.findViewById(id);
      if (llWifiSetting == null) {
        break missingId;
      }

      id = R.id.people_seeAll_ll;
      LinearLayout peopleSeeAllLl = rootView.findViewById(id);
      if (peopleSeeAllLl == null) {
        break missingId;
      }

      id = R.id.person_lv;
      NoScrollListView personLv = rootView.findViewById(id);
      if (personLv == null) {
        break missingId;
      }

      id = R.id.position_lv;
      NoScrollListView positionLv = rootView.findViewById(id);
      if (positionLv == null) {
        break missingId;
      }

      id = R.id.position_seeAll_ll;
      LinearLayout positionSeeAllLl = rootView.findViewById(id);
      if (positionSeeAllLl == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_all;
      TextView tvBluetoothAll = rootView.findViewById(id);
      if (tvBluetoothAll == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_setting;
      TextView tvBluetoothSetting = rootView.findViewById(id);
      if (tvBluetoothSetting == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_all;
      TextView tvPersonAll = rootView.findViewById(id);
      if (tvPersonAll == null) {
        break missingId;
      }

      id = R.id.tv_person_setting;
      TextView tvPersonSetting = rootView.findViewById(id);
      if (tvPersonSetting == null) {
        break missingId;
      }

      id = R.id.tv_position_all;
      TextView tvPositionAll = rootView.findViewById(id);
      if (tvPositionAll == null) {
        break missingId;
      }

      id = R.id.tv_position_setting;
      TextView tvPositionSetting = rootView.findViewById(id);
      if (tvPositionSetting == null) {
        break missingId;
      }

      id = R.id.tv_wifi_all;
      TextView tvWifiAll = rootView.findViewById(id);
      if (tvWifiAll == null) {
        break missingId;
      }

      id = R.id.tv_wifi_setting;
      TextView tvWifiSetting = rootView.findViewById(id);
      if (tvWifiSetting == null) {
        break missingId;
      }

      id = R.id.v_b;
      View vB = rootView.findViewById(id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.v_g;
      View vG = rootView.findViewById(id);
      if (vG == null) {
        break missingId;
      }

      id = R.id.v_p;
      View vP = rootView.findViewById(id);
      if (vP == null) {
        break missingId;
      }

      id = R.id.v_w;
      View vW = rootView.findViewById(id);
      if (vW == null) {
        break missingId;
      }

      id = R.id.wifi_lv;
      NoScrollListView wifiLv = rootView.findViewById(id);
      if (wifiLv == null) {
        break missingId;
      }

      id = R.id.wifi_seeAll_ll;
      LinearLayout wifiSeeAllLl = rootView.findViewById(id);
      if (wifiSeeAllLl == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView, matching the rootView field; any other root
      // type throws ClassCastException after all lookups have passed.
      return new FragmentClockSettingBinding((ScrollView) rootView, bluetoothLv, bluetoothSeeAllLl,
          ivBluetoothAll, ivPersonAll, ivPosiionAll, ivWifiAll, llBluetoothSetting,
          llPersonSetting, llPositionSetting, llWifiSetting, peopleSeeAllLl, personLv, positionLv,
          positionSeeAllLl, tvBluetoothAll, tvBluetoothSetting, tvPerson, tvPersonAll,
          tvPersonSetting, tvPositionAll, tvPositionSetting, tvWifiAll, tvWifiSetting, vB, vG, vP,
          vW, wifiLv, wifiSeeAllLl);
    }
    // Reached only through a break, so id is the ID of the missing view; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
