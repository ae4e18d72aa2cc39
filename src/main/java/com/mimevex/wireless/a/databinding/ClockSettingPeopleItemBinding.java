/*
 * Keeps direct references to the four views of the clock_setting_people_item layout, so callers
 * use fields instead of repeated lookups. Both inflate overloads end in bind, which looks up every
 * ID once and checks each for null. Only after all four checks pass does it call the private
 * constructor, so a built instance never holds a null view. The root is cast to LinearLayout, so
 * the layout's top element must be one.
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

public final class ClockSettingPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView settingsPeopleItemDotline;

  @NonNull
  public final View settingsPeopleItemSolidline;

  @NonNull
  public final TextView tvPeopleGroup;

  @NonNull
  public final TextView tvPeopleName;

  /**
   * Private, so an instance can only come from bind after its null checks have passed.
   */
  private ClockSettingPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsPeopleItemDotline, @NonNull View settingsPeopleItemSolidline,
      @NonNull TextView tvPeopleGroup, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.settingsPeopleItemDotline = settingsPeopleItemDotline;
    this.settingsPeopleItemSolidline = settingsPeopleItemSolidline;
    this.tvPeopleGroup = tvPeopleGroup;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockSettingPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root is
    // returned detached and without them until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, and the parent only supplies layout params. Attaching
    // is done by hand below so that bind gets the inflated root rather than the parent, which
    // inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.clock_setting_people_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingPeopleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the dotline is found but the solidline is not, the message names
    // settings_people_item_solidline and the two text lookups never run.
    missingId: {
      id = R.id.settings_people_item_dotline;
      DotView settingsPeopleItemDotline = rootView.findViewById(id);
      if (settingsPeopleItemDotline == null) {
        break missingId;
      }

      id = R.id.settings_people_item_solidline;
      View settingsPeopleItemSolidline = rootView.findViewById(id);
      if (settingsPeopleItemSolidline == null) {
        break missingId;
      }

      id = R.id.tv_people_group;
      TextView tvPeopleGroup = rootView.findViewById(id);
      if (tvPeopleGroup == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ClockSettingPeopleItemBinding((LinearLayout) rootView,
          settingsPeopleItemDotline, settingsPeopleItemSolidline, tvPeopleGroup, tvPeopleName);
    }
    // Reached only through a break; the failing ID is turned into its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
