/*
 * Binds activity_affiche_attachment_items, a layout whose root is a single TextView, so the root
 * and the one named field are the same view. inflate ends in bind, which needs no id lookup and
 * only casts.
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

public final class ActivityAfficheAttachmentItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAfficheAtttachmentName;

  private ActivityAfficheAttachmentItemsBinding(@NonNull TextView rootView,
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
  public static ActivityAfficheAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfficheAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_affiche_attachment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfficheAttachmentItemsBinding bind(@NonNull View rootView) {
    // With no child lookup, the only check left is on the argument itself. A null root throws here
    // with the message rootView instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView tvAfficheAtttachmentName = (TextView) rootView;

    return new ActivityAfficheAttachmentItemsBinding((TextView) rootView,
        tvAfficheAtttachmentName);
  }
}
