/*
 * Wraps the root of custom_view_small_line_layout, which has no child views the code reads, so the
 * binding holds only that root. Inflation takes the same path as the other bindings: inflate
 * unattached, add to the parent if asked, then bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewSmallLineLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomViewSmallLineLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSmallLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSmallLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_view_small_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSmallLineLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", instead of
    // storing null for getRoot to return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewSmallLineLayoutBinding(rootView);
  }
}
