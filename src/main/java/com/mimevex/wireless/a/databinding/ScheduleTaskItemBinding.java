/*
 * Holds typed references to the root LinearLayout, a DotView and five TextViews of one
 * schedule_task_item layout. Inflation ends in bind, which looks up six ids in order and throws,
 * naming the first one that is absent. Unlike the device item holder, its root must be a
 * LinearLayout.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ScheduleTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under bottom_dv, the same id the device item layout uses. The lookup is confined to this
   * layout's tree, so the two uses do not clash.
   */
  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskItemNameTimeTv;

  @NonNull
  public final TextView scheduledTaskItemNameTv;

  @NonNull
  public final TextView scheduledTaskItemOrderTv;

  @NonNull
  public final TextView scheduledTaskItemPriorityTv;

  @NonNull
  public final TextView scheduledTaskItemStatusTv;

  private ScheduleTaskItemBinding(@NonNull LinearLayout rootView, @NonNull DotView bottomDv,
      @NonNull TextView scheduledTaskItemNameTimeTv, @NonNull TextView scheduledTaskItemNameTv,
      @NonNull TextView scheduledTaskItemOrderTv, @NonNull TextView scheduledTaskItemPriorityTv,
      @NonNull TextView scheduledTaskItemStatusTv) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskItemNameTimeTv = scheduledTaskItemNameTimeTv;
    this.scheduledTaskItemNameTv = scheduledTaskItemNameTv;
    this.scheduledTaskItemOrderTv = scheduledTaskItemOrderTv;
    this.scheduledTaskItemPriorityTv = scheduledTaskItemPriorityTv;
    this.scheduledTaskItemStatusTv = scheduledTaskItemStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.schedule_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTaskItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      // name_time_tv is checked before name_tv, so if both are absent the error names
      // scheduled_task_item_name_time_tv.
      id = R.id.scheduled_task_item_name_time_tv;
      TextView scheduledTaskItemNameTimeTv = rootView.findViewById(id);
      if (scheduledTaskItemNameTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_name_tv;
      TextView scheduledTaskItemNameTv = rootView.findViewById(id);
      if (scheduledTaskItemNameTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_order_tv;
      TextView scheduledTaskItemOrderTv = rootView.findViewById(id);
      if (scheduledTaskItemOrderTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_priority_tv;
      TextView scheduledTaskItemPriorityTv = rootView.findViewById(id);
      if (scheduledTaskItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_status_tv;
      TextView scheduledTaskItemStatusTv = rootView.findViewById(id);
      if (scheduledTaskItemStatusTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A RelativeLayout root, like the one the device item
      // holder expects, would throw ClassCastException here.
      return new ScheduleTaskItemBinding((LinearLayout) rootView, bottomDv,
          scheduledTaskItemNameTimeTv, scheduledTaskItemNameTv, scheduledTaskItemOrderTv,
          scheduledTaskItemPriorityTv, scheduledTaskItemStatusTv);
    }
    // The message joins the fixed prefix with the resource name. When only the status view is
    // missing, for example, it ends in id/scheduled_task_item_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
