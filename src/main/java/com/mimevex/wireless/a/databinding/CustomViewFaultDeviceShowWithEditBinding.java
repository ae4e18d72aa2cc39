/*
 * Binds the custom_view_fault_device_show_with_edit layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the views, and bind fills the fields. bind casts the root and then looks
 * up nine descendants by id, one after another. The first one it cannot find ends the chain with a
 * NullPointerException naming that id. The root is stored both as rootView and as falutDeviceLl,
 * so the two refer to one object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewFaultDeviceShowWithEditBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as falutDeviceLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout falutDeviceLl;

  @NonNull
  public final TextView faultDeviceClassicTv;

  @NonNull
  public final ImageView faultDeviceEditIv;

  @NonNull
  public final LinearLayout faultDeviceErrorLl;

  @NonNull
  public final TextView faultDeviceErrorTv;

  @NonNull
  public final TextView faultDeviceIdTv;

  @NonNull
  public final TextView faultDeviceNameTv;

  @NonNull
  public final TextView faultDevicePositionTv;

  @NonNull
  public final LinearLayout faultDeviceRepairLl;

  @NonNull
  public final TextView faultDeviceRepairTv;

  private CustomViewFaultDeviceShowWithEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout falutDeviceLl, @NonNull TextView faultDeviceClassicTv,
      @NonNull ImageView faultDeviceEditIv, @NonNull LinearLayout faultDeviceErrorLl,
      @NonNull TextView faultDeviceErrorTv, @NonNull TextView faultDeviceIdTv,
      @NonNull TextView faultDeviceNameTv, @NonNull TextView faultDevicePositionTv,
      @NonNull LinearLayout faultDeviceRepairLl, @NonNull TextView faultDeviceRepairTv) {
    this.rootView = rootView;
    this.falutDeviceLl = falutDeviceLl;
    this.faultDeviceClassicTv = faultDeviceClassicTv;
    this.faultDeviceEditIv = faultDeviceEditIv;
    this.faultDeviceErrorLl = faultDeviceErrorLl;
    this.faultDeviceErrorTv = faultDeviceErrorTv;
    this.faultDeviceIdTv = faultDeviceIdTv;
    this.faultDeviceNameTv = faultDeviceNameTv;
    this.faultDevicePositionTv = faultDevicePositionTv;
    this.faultDeviceRepairLl = faultDeviceRepairLl;
    this.faultDeviceRepairTv = faultDeviceRepairTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultDeviceShowWithEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultDeviceShowWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params here, because attaching is left to the code below.
    View root = inflater.inflate(R.layout.custom_view_fault_device_show_with_edit, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultDeviceShowWithEditBinding bind(@NonNull View rootView) {
    int id;
    // id records the id of each lookup before it runs, so a break out of this block leaves the
    // failing id in it.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout falutDeviceLl = (LinearLayout) rootView;

      id = R.id.fault_device_classic_tv;
      TextView faultDeviceClassicTv = rootView.findViewById(R.id.fault_device_classic_tv);
      if (faultDeviceClassicTv == null) {
        break missingId;
      }

      id = R.id.fault_device_edit_iv;
      // The edit icon must be an ImageView, or the assignment throws ClassCastException instead of
      // reaching the null check.
      ImageView faultDeviceEditIv = rootView.findViewById(R.id.fault_device_edit_iv);
      if (faultDeviceEditIv == null) {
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

      id = R.id.fault_device_name_tv;
      TextView faultDeviceNameTv = rootView.findViewById(R.id.fault_device_name_tv);
      if (faultDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.fault_device_position_tv;
      TextView faultDevicePositionTv = rootView.findViewById(R.id.fault_device_position_tv);
      if (faultDevicePositionTv == null) {
        break missingId;
      }

      id = R.id.fault_device_repair_ll;
      LinearLayout faultDeviceRepairLl = rootView.findViewById(R.id.fault_device_repair_ll);
      if (faultDeviceRepairLl == null) {
        break missingId;
      }

      // This is the final required view. Once it is found, the labelled block returns and the
      // error path cannot run.
      id = R.id.fault_device_repair_tv;
      TextView faultDeviceRepairTv = rootView.findViewById(R.id.fault_device_repair_tv);
      if (faultDeviceRepairTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as falutDeviceLl.
      return new CustomViewFaultDeviceShowWithEditBinding((LinearLayout) rootView, falutDeviceLl,
          faultDeviceClassicTv, faultDeviceEditIv, faultDeviceErrorLl, faultDeviceErrorTv,
          faultDeviceIdTv, faultDeviceNameTv, faultDevicePositionTv, faultDeviceRepairLl,
          faultDeviceRepairTv);
    }
    // For example, if fault_device_position_tv is absent, id holds that value and the message ends
    // with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
