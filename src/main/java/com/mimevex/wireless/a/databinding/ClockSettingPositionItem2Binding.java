/*
 * Binds the clock_setting_position_item2 layout, giving typed fields for its dotted line, solid
 * line and three text views. inflate builds the view tree and hands its root to bind. bind finds
 * the five IDs in a fixed order and stops at the first one that is absent, reporting it; otherwise
 * it passes all five views to the private constructor. Callers therefore get either an instance
 * with every field set or an exception, never a partly filled binding.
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

public final class ClockSettingPositionItem2Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvPositionState;

  /**
   * Private, so the only route to an instance is bind, after all five views were found.
   */
  private ClockSettingPositionItem2Binding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsPositionItemDotline, @NonNull View settingsPositionItemSolidline,
      @NonNull TextView tvPositionAdress, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionState) {
    this.rootView = rootView;
    this.settingsPositionItemDotline = settingsPositionItemDotline;
    this.settingsPositionItemSolidline = settingsPositionItemSolidline;
    this.tvPositionAdress = tvPositionAdress;
    this.tvPositionName = tvPositionName;
    this.tvPositionState = tvPositionState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockSettingPositionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingPositionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. Attaching
    // stays false so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.clock_setting_position_item2, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingPositionItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID that failed.
    // For example, a layout lacking only tv_position_state passes four checks, and the exception
    // names that fifth ID.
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

      id = R.id.tv_position_state;
      TextView tvPositionState = rootView.findViewById(id);
      if (tvPositionState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top view to
      // be a LinearLayout.
      return new ClockSettingPositionItem2Binding((LinearLayout) rootView,
          settingsPositionItemDotline, settingsPositionItemSolidline, tvPositionAdress,
          tvPositionName, tvPositionState);
    }
    // getResourceName turns the integer ID into a readable name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
