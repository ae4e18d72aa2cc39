/*
 * Binds the layout that lists Wi-Fi entries, a LinearLayout root holding one ListView, to a typed
 * field. Both inflate overloads reach bind, which resolves the list by id and throws when it is
 * absent, so a built binding always has a non-null list.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityClockAddwifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPossibleNeededWifi;

  private ActivityClockAddwifiBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPossibleNeededWifi) {
    this.rootView = rootView;
    this.lvPossibleNeededWifi = lvPossibleNeededWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockAddwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockAddwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; it receives the root through addView
    // when attachToParent is true, which requires parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_clock_addwifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockAddwifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from this block always means lv_possible_needed_wifi was missing, since it is the
      // only id searched.
      id = R.id.lv_possible_needed_wifi;
      ListView lvPossibleNeededWifi = (ListView) rootView.findViewById(id);
      if (lvPossibleNeededWifi == null) {
        break missingId;
      }

      return new ActivityClockAddwifiBinding((LinearLayout) rootView, lvPossibleNeededWifi);
    }
    // The numeric id is converted to its resource name so the thrown message identifies which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
