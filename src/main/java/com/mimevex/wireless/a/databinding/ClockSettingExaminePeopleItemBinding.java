/*
 * Binds the clock_setting_examine_people_item layout so callers get its DotView, a plain line view
 * and two text views as final fields. inflate builds the view tree and passes its root to bind,
 * which checks four ids in order before it calls the private constructor. A missing child stops
 * binding with a NullPointerException that names it, so a returned instance has no null fields.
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

public final class ClockSettingExaminePeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView settingsPeopleItemDotline;

  /**
   * Plain View, so the solidline id may sit on any view class without a cast failure.
   */
  @NonNull
  public final View settingsPeopleItemSolidline;

  @NonNull
  public final TextView tvPeopleGroup;

  @NonNull
  public final TextView tvPeopleName;

  private ClockSettingExaminePeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView settingsPeopleItemDotline, @NonNull View settingsPeopleItemSolidline,
      @NonNull TextView tvPeopleGroup, @NonNull TextView tvPeopleName) {
    // The root is exposed only through getRoot and is not repeated in any public field.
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
  public static ClockSettingExaminePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingExaminePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives parent-specific layout params and still
    // returns the layout's root.
    View root = inflater.inflate(R.layout.clock_setting_examine_people_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingExaminePeopleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check that fails breaks out with id unchanged, and the throw below names that id. Only
    // the first missing view among the four is reported.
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
      // Assigning to a TextView local makes a view of another class with this id throw
      // ClassCastException.
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // Reached only once all four lookups found a view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ClockSettingExaminePeopleItemBinding((LinearLayout) rootView,
          settingsPeopleItemDotline, settingsPeopleItemSolidline, tvPeopleGroup, tvPeopleName);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
