/*
 * Exposes the root and five descendant views of a LinearLayout-rooted layout as final fields, so a
 * caller can set texts and toggle the inner location row through one object. inflate creates the
 * tree and delegates to bind. bind walks the required ids in a fixed order and either builds the
 * binding or throws for the first id it cannot find. The constructor is private and only bind
 * calls it, so no instance holds a null view.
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

public final class CustomViewFaultDeviceWithDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faultDeviceDeleteTv;

  @NonNull
  public final TextView faultDeviceIdTv;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout faultDeviceLl;

  @NonNull
  public final LinearLayout faultDeviceLocationLl;

  @NonNull
  public final TextView faultDeviceLocationTv;

  @NonNull
  public final TextView faultDeviceNameTv;

  private CustomViewFaultDeviceWithDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faultDeviceDeleteTv, @NonNull TextView faultDeviceIdTv,
      @NonNull LinearLayout faultDeviceLl, @NonNull LinearLayout faultDeviceLocationLl,
      @NonNull TextView faultDeviceLocationTv, @NonNull TextView faultDeviceNameTv) {
    this.rootView = rootView;
    this.faultDeviceDeleteTv = faultDeviceDeleteTv;
    this.faultDeviceIdTv = faultDeviceIdTv;
    this.faultDeviceLl = faultDeviceLl;
    this.faultDeviceLocationLl = faultDeviceLocationLl;
    this.faultDeviceLocationTv = faultDeviceLocationTv;
    this.faultDeviceNameTv = faultDeviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultDeviceWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultDeviceWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params while keeping it
    // detached; the explicit addView then attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_fault_device_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultDeviceWithDeleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fault_device_delete_tv;
      TextView faultDeviceDeleteTv = rootView.findViewById(id);
      if (faultDeviceDeleteTv == null) {
        break missingId;
      }

      id = R.id.fault_device_id_tv;
      TextView faultDeviceIdTv = rootView.findViewById(id);
      if (faultDeviceIdTv == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check; a root that is not a LinearLayout throws
      // ClassCastException here, after the two earlier lookups but before the remaining ids are
      // checked.
      LinearLayout faultDeviceLl = (LinearLayout) rootView;

      id = R.id.fault_device_location_ll;
      LinearLayout faultDeviceLocationLl = rootView.findViewById(id);
      if (faultDeviceLocationLl == null) {
        break missingId;
      }

      id = R.id.fault_device_location_tv;
      TextView faultDeviceLocationTv = rootView.findViewById(id);
      if (faultDeviceLocationTv == null) {
        break missingId;
      }

      id = R.id.fault_device_name_tv;
      TextView faultDeviceNameTv = rootView.findViewById(id);
      if (faultDeviceNameTv == null) {
        break missingId;
      }

      return new CustomViewFaultDeviceWithDeleteBinding((LinearLayout) rootView,
          faultDeviceDeleteTv, faultDeviceIdTv, faultDeviceLl, faultDeviceLocationLl,
          faultDeviceLocationTv, faultDeviceNameTv);
    }
    // Reached only through a break, with id set to the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
