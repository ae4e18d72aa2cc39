/*
 * Binds a layout whose top-level view is a LinearLayout holding two TextViews, found by id in
 * bind. inflate loads the layout and delegates to bind. bind throws with the missing view's
 * resource name if either TextView is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinMakeCallSelectItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workOrderDetailIconTv;

  @NonNull
  public final TextView workOrderDetailPhoneTv;

  private PopupwinMakeCallSelectItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderDetailIconTv, @NonNull TextView workOrderDetailPhoneTv) {
    this.rootView = rootView;
    this.workOrderDetailIconTv = workOrderDetailIconTv;
    this.workOrderDetailPhoneTv = workOrderDetailPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinMakeCallSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the layout params declared on the XML root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinMakeCallSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root's XML layout params without
    // attaching; the attach happens below.
    View root = inflater.inflate(R.layout.popupwin_make_call_select_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinMakeCallSelectItemsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so if work_order_detail_phone_tv is absent while the icon view is
    // present, the message names the phone view.
    int id;
    missingId: {
      id = R.id.work_order_detail_icon_tv;
      TextView workOrderDetailIconTv = rootView.findViewById(id);
      if (workOrderDetailIconTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_phone_tv;
      TextView workOrderDetailPhoneTv = rootView.findViewById(id);
      if (workOrderDetailPhoneTv == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout; any other type throws ClassCastException here,
      // after both lookups succeed.
      return new PopupwinMakeCallSelectItemsBinding((LinearLayout) rootView, workOrderDetailIconTv,
          workOrderDetailPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
