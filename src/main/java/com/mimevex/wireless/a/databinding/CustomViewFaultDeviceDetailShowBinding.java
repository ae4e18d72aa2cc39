/*
 * Binds the custom_view_fault_device_detail_show layout, whose root is a RelativeLayout, to
 * fourteen typed child views. The inflate overloads only create the view tree and pass it to bind.
 * bind finds every child by id in a fixed order and stops at the first miss, throwing a
 * NullPointerException with that id's resource name. The constructor is private, so every instance
 * comes through bind with all fields non-null. Callers then read the public final fields directly,
 * and none of them can change after construction.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class CustomViewFaultDeviceDetailShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some item layouts, this root is not also exposed as a named field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faultDeviceDeleteTv;

  /**
   * Requires the fm_library DotView class under fault_device_dv. Any other view type there fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final DotView faultDeviceDv;

  @NonNull
  public final LinearLayout faultDeviceErrorLl;

  @NonNull
  public final TextView faultDeviceErrorTv;

  @NonNull
  public final TextView faultDeviceIdTv;

  /**
   * Typed as plain View, so any view class placed under fault_device_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View faultDeviceLine;

  @NonNull
  public final LinearLayout faultDeviceLl;

  @NonNull
  public final TextView faultDeviceLocationTv;

  @NonNull
  public final TextView faultDeviceNameTv;

  @NonNull
  public final LinearLayout faultDevicePositionLl;

  @NonNull
  public final LinearLayout faultDeviceRepairLl;

  @NonNull
  public final TextView faultDeviceRepairTv;

  @NonNull
  public final TextView faultDeviceStatTv;

  @NonNull
  public final TextView faultDeviceTv;

  private CustomViewFaultDeviceDetailShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView faultDeviceDeleteTv, @NonNull DotView faultDeviceDv,
      @NonNull LinearLayout faultDeviceErrorLl, @NonNull TextView faultDeviceErrorTv,
      @NonNull TextView faultDeviceIdTv, @NonNull View faultDeviceLine,
      @NonNull LinearLayout faultDeviceLl, @NonNull TextView faultDeviceLocationTv,
      @NonNull TextView faultDeviceNameTv, @NonNull LinearLayout faultDevicePositionLl,
      @NonNull LinearLayout faultDeviceRepairLl, @NonNull TextView faultDeviceRepairTv,
      @NonNull TextView faultDeviceStatTv, @NonNull TextView faultDeviceTv) {
    this.rootView = rootView;
    this.faultDeviceDeleteTv = faultDeviceDeleteTv;
    this.faultDeviceDv = faultDeviceDv;
    this.faultDeviceErrorLl = faultDeviceErrorLl;
    this.faultDeviceErrorTv = faultDeviceErrorTv;
    this.faultDeviceIdTv = faultDeviceIdTv;
    this.faultDeviceLine = faultDeviceLine;
    this.faultDeviceLl = faultDeviceLl;
    this.faultDeviceLocationTv = faultDeviceLocationTv;
    this.faultDeviceNameTv = faultDeviceNameTv;
    this.faultDevicePositionLl = faultDevicePositionLl;
    this.faultDeviceRepairLl = faultDeviceRepairLl;
    this.faultDeviceRepairTv = faultDeviceRepairTv;
    this.faultDeviceStatTv = faultDeviceStatTv;
    this.faultDeviceTv = faultDeviceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultDeviceDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params, the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultDeviceDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the right layout params while the attach flag stays
    // false. Attaching happens on the next line, if at all.
    View root = inflater.inflate(R.layout.custom_view_fault_device_detail_show, parent, false);
    // When true, parent must be non-null, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the view may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultDeviceDetailShowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all fourteen checks. A break leaves id holding
    // the id that was searched last.
    missingId: {
      // findViewById searches the root and all of its descendants, so a child can sit at any depth
      // in the layout.
      id = R.id.fault_device_delete_tv;
      TextView faultDeviceDeleteTv = rootView.findViewById(R.id.fault_device_delete_tv);
      if (faultDeviceDeleteTv == null) {
        break missingId;
      }

      id = R.id.fault_device_dv;
      DotView faultDeviceDv = rootView.findViewById(R.id.fault_device_dv);
      if (faultDeviceDv == null) {
        break missingId;
      }

      id = R.id.fault_device_error_ll;
      LinearLayout faultDeviceErrorLl = rootView.findViewById(R.id.fault_device_error_ll);
      if (faultDeviceErrorLl == null) {
        break missingId;
      }

      id = R.id.fault_device_error_tv;
      TextView faultDeviceErrorTv = rootView.findViewById(R.id.fault_device_error_tv);
      if (faultDeviceErrorTv == null) {
        break missingId;
      }

      id = R.id.fault_device_id_tv;
      TextView faultDeviceIdTv = rootView.findViewById(R.id.fault_device_id_tv);
      if (faultDeviceIdTv == null) {
        break missingId;
      }

      id = R.id.fault_device_line;
      // The null check still applies even though the type is View, so fault_device_line must exist
      // in the layout.
      View faultDeviceLine = rootView.findViewById(R.id.fault_device_line);
      if (faultDeviceLine == null) {
        break missingId;
      }

      id = R.id.fault_device_ll;
      LinearLayout faultDeviceLl = rootView.findViewById(R.id.fault_device_ll);
      if (faultDeviceLl == null) {
        break missingId;
      }

      id = R.id.fault_device_location_tv;
      TextView faultDeviceLocationTv = rootView.findViewById(R.id.fault_device_location_tv);
      if (faultDeviceLocationTv == null) {
        break missingId;
      }

      id = R.id.fault_device_name_tv;
      TextView faultDeviceNameTv = rootView.findViewById(R.id.fault_device_name_tv);
      if (faultDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.fault_device_position_ll;
      LinearLayout faultDevicePositionLl = rootView.findViewById(R.id.fault_device_position_ll);
      if (faultDevicePositionLl == null) {
        break missingId;
      }

      id = R.id.fault_device_repair_ll;
      LinearLayout faultDeviceRepairLl = rootView.findViewById(R.id.fault_device_repair_ll);
      if (faultDeviceRepairLl == null) {
        break missingId;
      }

      id = R.id.fault_device_repair_tv;
      TextView faultDeviceRepairTv = rootView.findViewById(R.id.fault_device_repair_tv);
      if (faultDeviceRepairTv == null) {
        break missingId;
      }

      id = R.id.fault_device_stat_tv;
      TextView faultDeviceStatTv = rootView.findViewById(R.id.fault_device_stat_tv);
      if (faultDeviceStatTv == null) {
        break missingId;
      }

      id = R.id.fault_device_tv;
      TextView faultDeviceTv = rootView.findViewById(R.id.fault_device_tv);
      if (faultDeviceTv == null) {
        break missingId;
      }

      // The cast here assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException, not the NullPointerException below.
      return new CustomViewFaultDeviceDetailShowBinding((RelativeLayout) rootView, faultDeviceDeleteTv,
          faultDeviceDv, faultDeviceErrorLl, faultDeviceErrorTv, faultDeviceIdTv, faultDeviceLine,
          faultDeviceLl, faultDeviceLocationTv, faultDeviceNameTv, faultDevicePositionLl,
          faultDeviceRepairLl, faultDeviceRepairTv, faultDeviceStatTv, faultDeviceTv);
    }
    // For example, if the first thirteen views are found but fault_device_tv is missing, id equals
    // R.id.fault_device_tv and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
