/*
 * Holds typed references to the root RelativeLayout, a DotView and eight TextViews from one
 * schedule_task_device_item layout. Inflation ends in bind, which resolves nine ids in declaration
 * order and either builds the holder or throws, naming the first id that is absent. Each TextView
 * has its own id, and the layout must define all of them. The bottom_dv id is also used by the
 * task item layout, but each holder searches only its own tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ScheduleTaskDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskDeviceItemClass;

  @NonNull
  public final TextView scheduledTaskDeviceItemClassTv;

  /**
   * Code has a Tv view and a TvPoint view but no plain-name view. Class, name and position each
   * have both a plain view and a Tv view.
   */
  @NonNull
  public final TextView scheduledTaskDeviceItemCodeTv;

  @NonNull
  public final TextView scheduledTaskDeviceItemCodeTvPoint;

  @NonNull
  public final TextView scheduledTaskDeviceItemName;

  @NonNull
  public final TextView scheduledTaskDeviceItemNameTv;

  @NonNull
  public final TextView scheduledTaskDeviceItemPosition;

  @NonNull
  public final TextView scheduledTaskDeviceItemPositionTv;

  private ScheduleTaskDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView bottomDv, @NonNull TextView scheduledTaskDeviceItemClass,
      @NonNull TextView scheduledTaskDeviceItemClassTv, @NonNull TextView scheduledTaskDeviceItemCodeTv,
      @NonNull TextView scheduledTaskDeviceItemCodeTvPoint,
      @NonNull TextView scheduledTaskDeviceItemName,
      @NonNull TextView scheduledTaskDeviceItemNameTv,
      @NonNull TextView scheduledTaskDeviceItemPosition,
      @NonNull TextView scheduledTaskDeviceItemPositionTv) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskDeviceItemClass = scheduledTaskDeviceItemClass;
    this.scheduledTaskDeviceItemClassTv = scheduledTaskDeviceItemClassTv;
    this.scheduledTaskDeviceItemCodeTv = scheduledTaskDeviceItemCodeTv;
    this.scheduledTaskDeviceItemCodeTvPoint = scheduledTaskDeviceItemCodeTvPoint;
    this.scheduledTaskDeviceItemName = scheduledTaskDeviceItemName;
    this.scheduledTaskDeviceItemNameTv = scheduledTaskDeviceItemNameTv;
    this.scheduledTaskDeviceItemPosition = scheduledTaskDeviceItemPosition;
    this.scheduledTaskDeviceItemPositionTv = scheduledTaskDeviceItemPositionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTaskDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTaskDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.schedule_task_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTaskDeviceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // findViewById checks the root and then its children, depth first, and returns the first
      // match. If this layout held two views with bottom_dv, bind would take the first one found.
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_class;
      TextView scheduledTaskDeviceItemClass = rootView.findViewById(id);
      if (scheduledTaskDeviceItemClass == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_class_tv;
      TextView scheduledTaskDeviceItemClassTv = rootView.findViewById(id);
      if (scheduledTaskDeviceItemClassTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_code_tv;
      TextView scheduledTaskDeviceItemCodeTv = rootView.findViewById(id);
      if (scheduledTaskDeviceItemCodeTv == null) {
        break missingId;
      }

      // The point view is checked after the code view, so a layout missing both of them reports
      // scheduled_task_device_item_code_tv.
      id = R.id.scheduled_task_device_item_code_tv_point;
      TextView scheduledTaskDeviceItemCodeTvPoint = rootView.findViewById(id);
      if (scheduledTaskDeviceItemCodeTvPoint == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_name;
      TextView scheduledTaskDeviceItemName = rootView.findViewById(id);
      if (scheduledTaskDeviceItemName == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_name_tv;
      TextView scheduledTaskDeviceItemNameTv = rootView.findViewById(id);
      if (scheduledTaskDeviceItemNameTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_position;
      TextView scheduledTaskDeviceItemPosition = rootView.findViewById(id);
      if (scheduledTaskDeviceItemPosition == null) {
        break missingId;
      }

      id = R.id.scheduled_task_device_item_position_tv;
      TextView scheduledTaskDeviceItemPositionTv = rootView.findViewById(id);
      if (scheduledTaskDeviceItemPositionTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs a RelativeLayout root, or it
      // throws ClassCastException.
      return new ScheduleTaskDeviceItemBinding((RelativeLayout) rootView, bottomDv,
          scheduledTaskDeviceItemClass, scheduledTaskDeviceItemClassTv, scheduledTaskDeviceItemCodeTv,
          scheduledTaskDeviceItemCodeTvPoint, scheduledTaskDeviceItemName,
          scheduledTaskDeviceItemNameTv, scheduledTaskDeviceItemPosition,
          scheduledTaskDeviceItemPositionTv);
    }
    // getResourceName gives the package:id/entry form. If only position_tv is missing, every
    // earlier lookup has passed and the message names scheduled_task_device_item_position_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
