/*
 * Binds the clear-cache layout, five SwitchButton toggles under a LinearLayout root, to named
 * fields. inflate without a parent delegates to the three-argument form, which inflates the layout
 * and hands the root to bind. bind resolves the toggles by id in field order and only then calls
 * the private constructor, so a binding either holds all five switches or is never created.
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

public final class ActivityClearCacheBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root as the ViewBinding
   * contract requires while the switches are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton clearBaseSettingSb;

  @NonNull
  public final SwitchButton clearOfflineDataSb;

  @NonNull
  public final SwitchButton clearPatrolTaskSb;

  @NonNull
  public final SwitchButton clearPushRecordSb;

  @NonNull
  public final SwitchButton clearTempSb;

  private ActivityClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton clearBaseSettingSb, @NonNull SwitchButton clearOfflineDataSb,
      @NonNull SwitchButton clearPatrolTaskSb, @NonNull SwitchButton clearPushRecordSb,
      @NonNull SwitchButton clearTempSb) {
    this.rootView = rootView;
    this.clearBaseSettingSb = clearBaseSettingSb;
    this.clearOfflineDataSb = clearOfflineDataSb;
    this.clearPatrolTaskSb = clearPatrolTaskSb;
    this.clearPushRecordSb = clearPushRecordSb;
    this.clearTempSb = clearTempSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params; attaching happens
    // only below and only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the value left at a break identifies the
    // failing view: if clear_patrol_task_sb is missing, the first two switches are found, id then
    // holds clear_patrol_task_sb's id, and the message names that resource.
    missingId: {
      id = R.id.clear_base_setting_sb;
      SwitchButton clearBaseSettingSb = (SwitchButton) rootView.findViewById(id);
      if (clearBaseSettingSb == null) {
        break missingId;
      }

      id = R.id.clear_offline_data_sb;
      SwitchButton clearOfflineDataSb = (SwitchButton) rootView.findViewById(id);
      if (clearOfflineDataSb == null) {
        break missingId;
      }

      id = R.id.clear_patrol_task_sb;
      SwitchButton clearPatrolTaskSb = (SwitchButton) rootView.findViewById(id);
      if (clearPatrolTaskSb == null) {
        break missingId;
      }

      id = R.id.clear_push_record_sb;
      SwitchButton clearPushRecordSb = (SwitchButton) rootView.findViewById(id);
      if (clearPushRecordSb == null) {
        break missingId;
      }

      id = R.id.clear_temp_sb;
      SwitchButton clearTempSb = (SwitchButton) rootView.findViewById(id);
      if (clearTempSb == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; all five are SwitchButton, so swapping
      // two would compile yet bind the wrong toggles.
      return new ActivityClearCacheBinding((LinearLayout) rootView, clearBaseSettingSb,
          clearOfflineDataSb, clearPatrolTaskSb, clearPushRecordSb, clearTempSb);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
