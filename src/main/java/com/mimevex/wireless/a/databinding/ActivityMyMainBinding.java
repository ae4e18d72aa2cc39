/*
 * Binds the activity_my_main layout: a LinearLayout root with a custom view pager, a frame
 * container and three custom tab items. The inflate overloads create the tree and pass it to bind.
 * bind looks up all five views in a fixed order and returns them together, or throws a
 * NullPointerException naming the first one that is absent. The tab items and pager are exposed as
 * independent fields; nothing in this class links them to each other.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomTabItemView;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;

public final class ActivityMyMainBinding implements ViewBinding {
  /**
   * The inflated root as a LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager fragmentContainer;

  @NonNull
  public final FrameLayout homeRealtabcontent;

  @NonNull
  public final CustomTabItemView menuMessage;

  @NonNull
  public final CustomTabItemView menuMine;

  @NonNull
  public final CustomTabItemView menuWork;

  private ActivityMyMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager fragmentContainer, @NonNull FrameLayout homeRealtabcontent,
      @NonNull CustomTabItemView menuMessage, @NonNull CustomTabItemView menuMine,
      @NonNull CustomTabItemView menuWork) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.homeRealtabcontent = homeRealtabcontent;
    this.menuMessage = menuMessage;
    this.menuMine = menuMine;
    this.menuWork = menuWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root fitting layout params without attaching it.
    // addView attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is fragment_container, home_realtabcontent, menu_message, menu_mine, menu_work.
    // For example, if only menu_mine is absent, the first three lookups pass, id is left as
    // R.id.menu_mine, and the message names menu_mine without menu_work being checked.
    missingId: {
      id = R.id.fragment_container;
      CustomViewPager fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_realtabcontent;
      FrameLayout homeRealtabcontent = rootView.findViewById(id);
      if (homeRealtabcontent == null) {
        break missingId;
      }

      id = R.id.menu_message;
      CustomTabItemView menuMessage = rootView.findViewById(id);
      if (menuMessage == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      CustomTabItemView menuMine = rootView.findViewById(id);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menu_work;
      CustomTabItemView menuWork = rootView.findViewById(id);
      if (menuWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all five
      // lookups have succeeded.
      return new ActivityMyMainBinding((LinearLayout) rootView, fragmentContainer, homeRealtabcontent,
          menuMessage, menuMine, menuWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
