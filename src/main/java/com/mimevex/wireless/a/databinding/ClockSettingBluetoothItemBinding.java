/*
 * Binds the clock_setting_bluetooth_item layout so callers get its DotView, a plain line view and
 * two text views as final fields. The inflate overloads produce the view tree and delegate to
 * bind, which resolves the four children in order and builds the object only when all of them
 * exist. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ClockSettingBluetoothItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView settingsBluetoothItemDotline;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View settingsBluetoothItemSolidline;

  @NonNull
  public final TextView tvBluetoothMacadress;

  @NonNull
  public final TextView tvBluetoothName;

  private ClockSettingBluetoothItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsBluetoothItemDotline,
      @NonNull View settingsBluetoothItemSolidline, @NonNull TextView tvBluetoothMacadress,
      @NonNull TextView tvBluetoothName) {
    // The root is held only here and returned by getRoot; none of the public fields refers to it.
    this.rootView = rootView;
    this.settingsBluetoothItemDotline = settingsBluetoothItemDotline;
    this.settingsBluetoothItemSolidline = settingsBluetoothItemSolidline;
    this.tvBluetoothMacadress = tvBluetoothMacadress;
    this.tvBluetoothName = tvBluetoothName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockSettingBluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params for that parent while keeping
    // the layout's root as the result.
    View root = inflater.inflate(R.layout.clock_setting_bluetooth_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException in this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingBluetoothItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and leaves id at the lookup that failed, which the code
    // after the block reports. Later ids are not checked once one fails.
    missingId: {
      id = R.id.settings_bluetooth_item_dotline;
      DotView settingsBluetoothItemDotline = rootView.findViewById(id);
      if (settingsBluetoothItemDotline == null) {
        break missingId;
      }

      id = R.id.settings_bluetooth_item_solidline;
      View settingsBluetoothItemSolidline = rootView.findViewById(id);
      if (settingsBluetoothItemSolidline == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_macadress;
      // A view with this id but not a TextView fails with ClassCastException at this assignment,
      // not at the null check.
      TextView tvBluetoothMacadress = rootView.findViewById(id);
      if (tvBluetoothMacadress == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_name;
      TextView tvBluetoothName = rootView.findViewById(id);
      if (tvBluetoothName == null) {
        break missingId;
      }

      // The only cast is on the root, which must be a LinearLayout or this line throws
      // ClassCastException.
      return new ClockSettingBluetoothItemBinding((LinearLayout) rootView,
          settingsBluetoothItemDotline, settingsBluetoothItemSolidline, tvBluetoothMacadress,
          tvBluetoothName);
    }
    // getResourceName turns the failed int id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
