/*
 * Gives typed access to the two child views of the schedule_task_position_item layout, a dot view
 * and a position text view. Both inflate overloads end in bind, which looks up each child by id in
 * a fixed order and either builds the holder or throws for the first child it cannot find. getRoot
 * returns the LinearLayout that bind was given, and both fields were found in that view's subtree.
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

public final class ScheduleTaskPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskPositionItemPosition;

  private ScheduleTaskPositionItemBinding(@NonNull LinearLayout rootView, @NonNull DotView bottomDv,
      @NonNull TextView scheduledTaskPositionItemPosition) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskPositionItemPosition = scheduledTaskPositionItemPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTaskPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_* attributes on the root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTaskPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated view itself rather
    // than the parent. When attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.schedule_task_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTaskPositionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_position_item_position;
      TextView scheduledTaskPositionItemPosition = rootView.findViewById(id);
      if (scheduledTaskPositionItemPosition == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException.
      return new ScheduleTaskPositionItemBinding((LinearLayout) rootView, bottomDv,
          scheduledTaskPositionItemPosition);
    }
    // Example: if bottom_dv is found but the position text view is not, id still holds
    // R.id.scheduled_task_position_item_position, so the message names that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
