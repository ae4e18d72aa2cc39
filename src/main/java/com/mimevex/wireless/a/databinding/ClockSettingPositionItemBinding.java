/*
 * Gives typed access to the four views of the clock_setting_position_item layout: a DotView, a
 * plain View and two TextViews under a LinearLayout root. Creation always runs from inflate to
 * bind to the private constructor. bind will not build an instance until each of the four IDs has
 * been found under the root. The field set matches ClockSettingPositionItem2Binding without
 * tvPositionState.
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

public final class ClockSettingPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView settingsPositionItemDotline;

  @NonNull
  public final View settingsPositionItemSolidline;

  @NonNull
  public final TextView tvPositionAdress;

  @NonNull
  public final TextView tvPositionName;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ClockSettingPositionItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsPositionItemDotline, @NonNull View settingsPositionItemSolidline,
      @NonNull TextView tvPositionAdress, @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.settingsPositionItemDotline = settingsPositionItemDotline;
    this.settingsPositionItemSolidline = settingsPositionItemSolidline;
    this.tvPositionAdress = tvPositionAdress;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, the one the four fields were found under.
    return rootView;
  }

  @NonNull
  public static ClockSettingPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root even when a
    // parent is passed. bind needs that root because the IDs are searched beneath it.
    View root = inflater.inflate(R.layout.clock_setting_position_item, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking for attachment, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingPositionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. The first null result breaks out with id
    // still holding the failing ID, and the lookups after it are skipped.
    missingId: {
      id = R.id.settings_position_item_dotline;
      DotView settingsPositionItemDotline = rootView.findViewById(id);
      if (settingsPositionItemDotline == null) {
        break missingId;
      }

      id = R.id.settings_position_item_solidline;
      View settingsPositionItemSolidline = rootView.findViewById(id);
      if (settingsPositionItemSolidline == null) {
        break missingId;
      }

      id = R.id.tv_position_adress;
      TextView tvPositionAdress = rootView.findViewById(id);
      if (tvPositionAdress == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ClockSettingPositionItemBinding((LinearLayout) rootView,
          settingsPositionItemDotline, settingsPositionItemSolidline, tvPositionAdress,
          tvPositionName);
    }
    // Only runs after a break; it turns the stored ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
