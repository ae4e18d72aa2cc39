/*
 * Binds the activity_material_details layout, which exposes only its top view: bind looks up
 * nothing by id, and it casts the given view to ScrollView and stores it as both rootView and
 * root.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView root;

  private ActivityMaterialDetailsBinding(@NonNull ScrollView rootView, @NonNull ScrollView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on a null view, so this check makes a null root throw
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view must be a ScrollView, or ClassCastException is thrown.
    ScrollView root = (ScrollView) rootView;

    return new ActivityMaterialDetailsBinding((ScrollView) rootView, root);
  }
}
