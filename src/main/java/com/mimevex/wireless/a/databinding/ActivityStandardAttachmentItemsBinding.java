/*
 * Binds a layout made of a single TextView, so the root and tvAfficheAtttachmentName are the same
 * object and bind performs no id lookup. inflate passes the new view straight to bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityStandardAttachmentItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView tvAfficheAtttachmentName;

  private ActivityStandardAttachmentItemsBinding(@NonNull TextView rootView,
      @NonNull TextView tvAfficheAtttachmentName) {
    this.rootView = rootView;
    this.tvAfficheAtttachmentName = tvAfficheAtttachmentName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standard_attachment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardAttachmentItemsBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, a null root is the only case checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before the constructor is
    // reached.
    TextView tvAfficheAtttachmentName = (TextView) rootView;

    return new ActivityStandardAttachmentItemsBinding((TextView) rootView,
        tvAfficheAtttachmentName);
  }
}
