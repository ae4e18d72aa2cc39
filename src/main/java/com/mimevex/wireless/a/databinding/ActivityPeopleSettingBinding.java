/*
 * Wraps the activity_people_setting layout, a LinearLayout root with a SwipeMenuListView and a
 * NetRequestView, in typed fields. inflate builds the layout and passes its root to bind, which
 * checks both ids before calling the private constructor, so neither field of an instance is null.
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
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityPeopleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView lvPeopleSign;

  @NonNull
  public final NetRequestView nrvPeopleItem;

  private ActivityPeopleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView lvPeopleSign, @NonNull NetRequestView nrvPeopleItem) {
    this.rootView = rootView;
    this.lvPeopleSign = lvPeopleSign;
    this.nrvPeopleItem = nrvPeopleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // lv_people_sign is checked first, so if both ids are absent the message names it.
    missingId: {
      id = R.id.lv_people_sign;
      SwipeMenuListView lvPeopleSign = rootView.findViewById(id);
      if (lvPeopleSign == null) {
        break missingId;
      }

      id = R.id.nrv_people_item;
      NetRequestView nrvPeopleItem = rootView.findViewById(id);
      if (nrvPeopleItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPeopleSettingBinding((LinearLayout) rootView, lvPeopleSign, nrvPeopleItem);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
