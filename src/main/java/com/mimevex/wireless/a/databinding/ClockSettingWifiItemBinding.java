/*
 * Wraps the clock_setting_wifi_item layout, exposing its DotView, a plain View and the two
 * TextViews named for a network name and its hardware address. Any instance comes from bind,
 * reached either directly or through one of the inflate overloads. bind resolves the four IDs in
 * order and either builds the binding with all of them or throws with the name of the first ID it
 * could not find.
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

public final class ClockSettingWifiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView settingsWifiItemDotline;

  @NonNull
  public final View settingsWifiItemSolidline;

  @NonNull
  public final TextView tvWifiMacadress;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so callers cannot build a binding with views that bind has not checked.
   */
  private ClockSettingWifiItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsWifiItemDotline, @NonNull View settingsWifiItemSolidline,
      @NonNull TextView tvWifiMacadress, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.settingsWifiItemDotline = settingsWifiItemDotline;
    this.settingsWifiItemSolidline = settingsWifiItemSolidline;
    this.tvWifiMacadress = tvWifiMacadress;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ClockSettingWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root; a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.clock_setting_wifi_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingWifiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break report the exact ID that failed. For example, if
    // tv_wifi_macadress is missing, the first two views are found, the third lookup breaks, and
    // tv_wifi_name is never searched.
    missingId: {
      id = R.id.settings_wifi_item_dotline;
      DotView settingsWifiItemDotline = rootView.findViewById(id);
      if (settingsWifiItemDotline == null) {
        break missingId;
      }

      id = R.id.settings_wifi_item_solidline;
      View settingsWifiItemSolidline = rootView.findViewById(id);
      if (settingsWifiItemSolidline == null) {
        break missingId;
      }

      id = R.id.tv_wifi_macadress;
      TextView tvWifiMacadress = rootView.findViewById(id);
      if (tvWifiMacadress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ClockSettingWifiItemBinding((LinearLayout) rootView, settingsWifiItemDotline,
          settingsWifiItemSolidline, tvWifiMacadress, tvWifiName);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
