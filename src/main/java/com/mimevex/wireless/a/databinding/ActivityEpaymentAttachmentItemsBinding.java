/*
 * Binds a one-view layout whose root is itself the TextView that shows the attachment name. bind
 * does no child lookup: it only casts the root. The private rootView and the public
 * tvAfficheAtttachmentName therefore hold the same TextView.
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

public final class ActivityEpaymentAttachmentItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAfficheAtttachmentName;

  private ActivityEpaymentAttachmentItemsBinding(@NonNull TextView rootView,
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
  public static ActivityEpaymentAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only; the add happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_epayment_attachment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentAttachmentItemsBinding bind(@NonNull View rootView) {
    // With no id to look up, the only failure left is a null root, which is reported by the
    // parameter name rather than by a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this TextView; a root of any other type throws ClassCastException here.
    TextView tvAfficheAtttachmentName = (TextView) rootView;

    return new ActivityEpaymentAttachmentItemsBinding((TextView) rootView,
        tvAfficheAtttachmentName);
  }
}
