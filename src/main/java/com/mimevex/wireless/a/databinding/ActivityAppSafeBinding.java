/*
 * Holds typed references for activity_app_safe: a RelativeLayout root with two LinearLayout
 * children. Both inflate overloads end in bind, which resolves linearLayout and then
 * setting_safe_view. The binding is constructed only when both views exist.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityAppSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id linearLayout, which activity_app_privacy also uses. Each bind searches
   * only the tree it is given, so the shared id resolves within that tree alone.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout settingSafeView;

  private ActivityAppSafeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout settingSafeView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.settingSafeView = settingSafeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_app_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.setting_safe_view;
      // Reached only after linearLayout was found, so a failure here reports setting_safe_view.
      LinearLayout settingSafeView = rootView.findViewById(id);
      if (settingSafeView == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityAppSafeBinding((RelativeLayout) rootView, linearLayout, settingSafeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
