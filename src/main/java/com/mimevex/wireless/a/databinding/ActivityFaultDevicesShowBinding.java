/*
 * Binds R.layout.activity_fault_devices_show, a RelativeLayout root holding a NetRequestView and a
 * SwipeMenuListView, to two final fields. inflate passes the inflated root to bind. bind finds
 * both children by ID and returns the holder only if each exists; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityFaultDevicesShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetRequestView faultDeviceShowEmptyView;

  @NonNull
  public final SwipeMenuListView faultDeviceShowHomeLv;

  private ActivityFaultDevicesShowBinding(@NonNull RelativeLayout rootView,
      @NonNull NetRequestView faultDeviceShowEmptyView,
      @NonNull SwipeMenuListView faultDeviceShowHomeLv) {
    this.rootView = rootView;
    this.faultDeviceShowEmptyView = faultDeviceShowEmptyView;
    this.faultDeviceShowHomeLv = faultDeviceShowHomeLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultDevicesShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultDevicesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only informs layout parameters. addView
    // below attaches when asked, which keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.activity_fault_devices_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultDevicesShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, the error names fault_device_show_empty_view whenever that view is absent,
    // even if the list is absent too, because id is overwritten only after that check passes.
    missingId: {
      id = R.id.fault_device_show_empty_view;
      NetRequestView faultDeviceShowEmptyView = rootView.findViewById(id);
      if (faultDeviceShowEmptyView == null) {
        break missingId;
      }

      id = R.id.fault_device_show_home_lv;
      SwipeMenuListView faultDeviceShowHomeLv = rootView.findViewById(id);
      if (faultDeviceShowHomeLv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails with
      // ClassCastException.
      return new ActivityFaultDevicesShowBinding((RelativeLayout) rootView,
          faultDeviceShowEmptyView, faultDeviceShowHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's ID here, and getResourceName turns it into readable text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
