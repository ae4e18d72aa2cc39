/*
 * Binds the three SwitchButton views of the activity_push_setting layout to final fields and
 * exposes the LinearLayout root through getRoot(). The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each switch by id and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton pushSettingLightSb;

  @NonNull
  public final SwitchButton pushSettingSoundSb;

  @NonNull
  public final SwitchButton pushSettingVibrateSb;

  private ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton pushSettingLightSb, @NonNull SwitchButton pushSettingSoundSb,
      @NonNull SwitchButton pushSettingVibrateSb) {
    this.rootView = rootView;
    this.pushSettingLightSb = pushSettingLightSb;
    this.pushSettingSoundSb = pushSettingSoundSb;
    this.pushSettingVibrateSb = pushSettingVibrateSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached with no parent for layout params, so the caller must place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order light, sound, vibrate. If light is present but sound is not, id
    // is R.id.push_setting_sound_sb at the break, and the message names that resource.
    missingId: {
      id = R.id.push_setting_light_sb;
      SwitchButton pushSettingLightSb = rootView.findViewById(id);
      if (pushSettingLightSb == null) {
        break missingId;
      }

      id = R.id.push_setting_sound_sb;
      SwitchButton pushSettingSoundSb = rootView.findViewById(id);
      if (pushSettingSoundSb == null) {
        break missingId;
      }

      id = R.id.push_setting_vibrate_sb;
      SwitchButton pushSettingVibrateSb = rootView.findViewById(id);
      if (pushSettingVibrateSb == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all three switches were found.
      return new ActivityPushSettingBinding((LinearLayout) rootView, pushSettingLightSb,
          pushSettingSoundSb, pushSettingVibrateSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
