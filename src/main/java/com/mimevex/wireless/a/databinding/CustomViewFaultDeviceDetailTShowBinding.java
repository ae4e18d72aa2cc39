/*
 * Binds the custom_view_fault_device_detail_t_show layout to twelve typed children under a
 * RelativeLayout root. This layout has no delete or state text view and no position row; it has a
 * location row instead. inflate creates the view tree and always ends in bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Successful instances are immutable holders whose fields are never null.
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

public final class CustomViewFaultDeviceDetailTShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is a RelativeLayout because bind casts it to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be the fm_library DotView. A different class under fault_device_dv makes the assignment
   * in bind throw ClassCastException.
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
   * Held as plain View, so the layout may use any view class for fault_device_line.
   */
  @NonNull
  public final View faultDeviceLine;

  @NonNull
  public final LinearLayout faultDeviceLl;

  @NonNull
  public final LinearLayout faultDeviceLocationLl;

  @NonNull
  public final TextView faultDeviceLocationTv;

  @NonNull
  public final TextView faultDeviceNameTv;

  @NonNull
  public final LinearLayout faultDeviceRepairLl;

  @NonNull
  public final TextView faultDeviceRepairTv;

  @NonNull
  public final TextView faultDeviceTv;

  private CustomViewFaultDeviceDetailTShowBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView faultDeviceDv, @NonNull LinearLayout faultDeviceErrorLl,
      @NonNull TextView faultDeviceErrorTv, @NonNull TextView faultDeviceIdTv,
      @NonNull View faultDeviceLine, @NonNull LinearLayout faultDeviceLl,
      @NonNull LinearLayout faultDeviceLocationLl, @NonNull TextView faultDeviceLocationTv,
      @NonNull TextView faultDeviceNameTv, @NonNull LinearLayout faultDeviceRepairLl,
      @NonNull TextView faultDeviceRepairTv, @NonNull TextView faultDeviceTv) {
    this.rootView = rootView;
    this.faultDeviceDv = faultDeviceDv;
    this.faultDeviceErrorLl = faultDeviceErrorLl;
    this.faultDeviceErrorTv = faultDeviceErrorTv;
    this.faultDeviceIdTv = faultDeviceIdTv;
    this.faultDeviceLine = faultDeviceLine;
    this.faultDeviceLl = faultDeviceLl;
    this.faultDeviceLocationLl = faultDeviceLocationLl;
    this.faultDeviceLocationTv = faultDeviceLocationTv;
    this.faultDeviceNameTv = faultDeviceNameTv;
    this.faultDeviceRepairLl = faultDeviceRepairLl;
    this.faultDeviceRepairTv = faultDeviceRepairTv;
    this.faultDeviceTv = faultDeviceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultDeviceDetailTShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultDeviceDetailTShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by hand just after
    // this.
    View root = inflater.inflate(R.layout.custom_view_fault_device_detail_t_show, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultDeviceDetailTShowBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so when a check fails and breaks out, id holds the view
    // that was missing.
    missingId: {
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
      View faultDeviceLine = rootView.findViewById(R.id.fault_device_line);
      if (faultDeviceLine == null) {
        break missingId;
      }

      id = R.id.fault_device_ll;
      LinearLayout faultDeviceLl = rootView.findViewById(R.id.fault_device_ll);
      if (faultDeviceLl == null) {
        break missingId;
      }

      // fault_device_location_ll is required here. A layout without that row fails at this point,
      // even if every later view exists.
      id = R.id.fault_device_location_ll;
      LinearLayout faultDeviceLocationLl = rootView.findViewById(R.id.fault_device_location_ll);
      if (faultDeviceLocationLl == null) {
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

      // This is the last lookup. If it succeeds, no break can reach the error path.
      id = R.id.fault_device_tv;
      TextView faultDeviceTv = rootView.findViewById(R.id.fault_device_tv);
      if (faultDeviceTv == null) {
        break missingId;
      }

      // The root is cast again for the constructor. A root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have passed.
      return new CustomViewFaultDeviceDetailTShowBinding((RelativeLayout) rootView, faultDeviceDv,
          faultDeviceErrorLl, faultDeviceErrorTv, faultDeviceIdTv, faultDeviceLine, faultDeviceLl,
          faultDeviceLocationLl, faultDeviceLocationTv, faultDeviceNameTv, faultDeviceRepairLl,
          faultDeviceRepairTv, faultDeviceTv);
    }
    // For example, if fault_device_location_ll is missing, the chain stops at its check and the
    // message ends with that id's full resource name, so later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
