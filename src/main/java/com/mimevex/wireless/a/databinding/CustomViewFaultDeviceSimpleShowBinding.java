/*
 * Gives typed access to the two text views inside a LinearLayout-rooted layout so callers can fill
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also be called on a tree inflated elsewhere. It returns a binding only when every
 * required view is present, and otherwise throws a NullPointerException naming the first absent
 * id.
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

public final class CustomViewFaultDeviceSimpleShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faultDeviceIdTv;

  @NonNull
  public final TextView faultDeviceNameTv;

  private CustomViewFaultDeviceSimpleShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faultDeviceIdTv, @NonNull TextView faultDeviceNameTv) {
    this.rootView = rootView;
    this.faultDeviceIdTv = faultDeviceIdTv;
    this.faultDeviceNameTv = faultDeviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultDeviceSimpleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultDeviceSimpleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by hand below, so passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.custom_view_fault_device_simple_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultDeviceSimpleShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fault_device_id_tv;
      TextView faultDeviceIdTv = rootView.findViewById(id);
      if (faultDeviceIdTv == null) {
        break missingId;
      }

      id = R.id.fault_device_name_tv;
      TextView faultDeviceNameTv = rootView.findViewById(id);
      if (faultDeviceNameTv == null) {
        break missingId;
      }

      return new CustomViewFaultDeviceSimpleShowBinding((LinearLayout) rootView, faultDeviceIdTv,
          faultDeviceNameTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
