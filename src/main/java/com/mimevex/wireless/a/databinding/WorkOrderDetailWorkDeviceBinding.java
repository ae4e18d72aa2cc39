/*
 * Provides typed access to the fault device section layout (work_order_detail_work_device): an
 * icon, a divider view, a list and a title FrameLayout under a LinearLayout root. inflate builds
 * the tree from the resource, optionally adds it to a parent, and delegates to bind. bind checks
 * the four IDs in order and returns a holder only when every view exists. A missing view produces
 * an exception naming the first ID that failed, so no partly bound holder escapes.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView writeOrderFaultDeviceIconIv;

  /**
   * This field is held as a plain View, so the layout may use any widget class under this ID.
   */
  @NonNull
  public final View writeOrderFaultDeviceLineView;

  /**
   * NoScrollListView comes from the fm_library widget package; the view under this ID must be of
   * that type for the cast in bind to succeed.
   */
  @NonNull
  public final NoScrollListView writeOrderFaultDeviceLv;

  @NonNull
  public final FrameLayout writeOrderFaultDeviceTitleFl;

  /**
   * The constructor is private, so instances exist only through bind, which passes only non-null
   * views.
   */
  private WorkOrderDetailWorkDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeOrderFaultDeviceIconIv,
      @NonNull View writeOrderFaultDeviceLineView, @NonNull NoScrollListView writeOrderFaultDeviceLv,
      @NonNull FrameLayout writeOrderFaultDeviceTitleFl) {
    this.rootView = rootView;
    this.writeOrderFaultDeviceIconIv = writeOrderFaultDeviceIconIv;
    this.writeOrderFaultDeviceLineView = writeOrderFaultDeviceLineView;
    this.writeOrderFaultDeviceLv = writeOrderFaultDeviceLv;
    this.writeOrderFaultDeviceTitleFl = writeOrderFaultDeviceTitleFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no container to provide layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; a non-null parent still
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.work_order_detail_work_device, parent, false);
    if (attachToParent) {
      // This runs only when requested, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed check jump straight to the error path below, with id
    // still holding the failed lookup's ID.
    missingId: {
      id = R.id.write_order_fault_device_icon_iv;
      ImageView writeOrderFaultDeviceIconIv = rootView.findViewById(id);
      if (writeOrderFaultDeviceIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_fault_device_line_view;
      View writeOrderFaultDeviceLineView = rootView.findViewById(id);
      if (writeOrderFaultDeviceLineView == null) {
        break missingId;
      }

      id = R.id.write_order_fault_device_lv;
      NoScrollListView writeOrderFaultDeviceLv = rootView.findViewById(id);
      if (writeOrderFaultDeviceLv == null) {
        break missingId;
      }

      id = R.id.write_order_fault_device_title_fl;
      FrameLayout writeOrderFaultDeviceTitleFl = rootView.findViewById(id);
      if (writeOrderFaultDeviceTitleFl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new WorkOrderDetailWorkDeviceBinding((LinearLayout) rootView,
          writeOrderFaultDeviceIconIv, writeOrderFaultDeviceLineView, writeOrderFaultDeviceLv,
          writeOrderFaultDeviceTitleFl);
    }
    // If the title FrameLayout alone is absent, id is write_order_fault_device_title_fl and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
