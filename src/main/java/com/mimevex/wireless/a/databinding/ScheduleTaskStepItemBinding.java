/*
 * Gives typed access to the views of the schedule_task_step_item layout: a dot view and five text
 * views that appear as label and value pairs plus a step id field. Either inflate overload
 * inflates the layout and passes the result to bind, which checks the six ids one after another
 * and builds the holder only when all of them resolve. The first id that is absent stops the
 * checks and becomes the subject of a NullPointerException. The fields are final and are set once
 * in the private constructor, so a holder never changes which views it points to.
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

public final class ScheduleTaskStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskStepItemContent;

  @NonNull
  public final TextView scheduledTaskStepItemContentTv;

  @NonNull
  public final TextView scheduledTaskStepItemGroup;

  @NonNull
  public final TextView scheduledTaskStepItemGroupTv;

  @NonNull
  public final TextView scheduledTaskStepItemStepIdTv;

  /**
   * Private, so bind is the only route to an instance, and every argument reaching here has
   * already passed a null check.
   */
  private ScheduleTaskStepItemBinding(@NonNull LinearLayout rootView, @NonNull DotView bottomDv,
      @NonNull TextView scheduledTaskStepItemContent,
      @NonNull TextView scheduledTaskStepItemContentTv,
      @NonNull TextView scheduledTaskStepItemGroup, @NonNull TextView scheduledTaskStepItemGroupTv,
      @NonNull TextView scheduledTaskStepItemStepIdTv) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskStepItemContent = scheduledTaskStepItemContent;
    this.scheduledTaskStepItemContentTv = scheduledTaskStepItemContentTv;
    this.scheduledTaskStepItemGroup = scheduledTaskStepItemGroup;
    this.scheduledTaskStepItemGroupTv = scheduledTaskStepItemGroupTv;
    this.scheduledTaskStepItemStepIdTv = scheduledTaskStepItemStepIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTaskStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to supply layout params, so the layout_*
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTaskStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lends its layout params; the manual addView decides attachment, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_task_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTaskStepItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups go through findViewById on the root, so each id may sit anywhere in its subtree,
      // and the first match found is the one kept.
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_step_item_content;
      TextView scheduledTaskStepItemContent = rootView.findViewById(id);
      if (scheduledTaskStepItemContent == null) {
        break missingId;
      }

      id = R.id.scheduled_task_step_item_content_tv;
      TextView scheduledTaskStepItemContentTv = rootView.findViewById(id);
      if (scheduledTaskStepItemContentTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_step_item_group;
      TextView scheduledTaskStepItemGroup = rootView.findViewById(id);
      if (scheduledTaskStepItemGroup == null) {
        break missingId;
      }

      id = R.id.scheduled_task_step_item_group_tv;
      TextView scheduledTaskStepItemGroupTv = rootView.findViewById(id);
      if (scheduledTaskStepItemGroupTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_step_item_step_id_tv;
      TextView scheduledTaskStepItemStepIdTv = rootView.findViewById(id);
      if (scheduledTaskStepItemStepIdTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the LinearLayout cast can still throw
      // ClassCastException for a different root type.
      return new ScheduleTaskStepItemBinding((LinearLayout) rootView, bottomDv,
          scheduledTaskStepItemContent, scheduledTaskStepItemContentTv, scheduledTaskStepItemGroup,
          scheduledTaskStepItemGroupTv, scheduledTaskStepItemStepIdTv);
    }
    // Example: if the first three views exist but scheduled_task_step_item_group is absent, the
    // block exits with id set to that entry, and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
