/*
 * Binds the clock settings layout to typed fields: two ClockCustomTabItemView buttons, a
 * FrameLayout content area, a LinearLayout bottom menu and a NetRequestView, all under a
 * LinearLayout root. Each inflate overload leads to bind, which looks the five views up by id in
 * declaration order. The first id not found stops the search and raises a NullPointerException
 * naming it; otherwise the private constructor stores every reference.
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
import com.mimevex.wireless.a.common.widget.ClockCustomTabItemView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class ActivityClockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClock and btnSetting share a type, so only their ids tell them apart during binding.
   */
  @NonNull
  public final ClockCustomTabItemView btnClock;

  @NonNull
  public final ClockCustomTabItemView btnSetting;

  @NonNull
  public final FrameLayout flClockContent;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final NetRequestView nrvSignHistory;

  private ActivityClockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ClockCustomTabItemView btnClock, @NonNull ClockCustomTabItemView btnSetting,
      @NonNull FrameLayout flClockContent, @NonNull LinearLayout llBottomMenu,
      @NonNull NetRequestView nrvSignHistory) {
    this.rootView = rootView;
    this.btnClock = btnClock;
    this.btnSetting = btnSetting;
    this.flClockContent = flClockContent;
    this.llBottomMenu = llBottomMenu;
    this.nrvSignHistory = nrvSignHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break always leaves the failing id behind:
      // if fl_clock_content is absent, both buttons resolve, id holds fl_clock_content's value,
      // and that name appears in the exception.
      id = R.id.btn_clock;
      ClockCustomTabItemView btnClock = (ClockCustomTabItemView) rootView.findViewById(id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ClockCustomTabItemView btnSetting = (ClockCustomTabItemView) rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fl_clock_content;
      FrameLayout flClockContent = (FrameLayout) rootView.findViewById(id);
      if (flClockContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = (LinearLayout) rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.nrv_sign_history;
      // The cast to NetRequestView throws ClassCastException if a view of another class carries
      // this id, which is a separate failure from the id being missing.
      NetRequestView nrvSignHistory = (NetRequestView) rootView.findViewById(id);
      if (nrvSignHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityClockSettingBinding((LinearLayout) rootView, btnClock, btnSetting,
          flClockContent, llBottomMenu, nrvSignHistory);
    }
    // Resolving the name keeps the message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
