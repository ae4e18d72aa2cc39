/*
 * Gives typed access to a LinearLayout container and five text views of the
 * activity_month_task_detail layout, under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind finds the six views by ID in a fixed order and throws with the name of the
 * first one it cannot find.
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

public final class ActivityMonthTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final TextView scheduleDoingTask;

  @NonNull
  public final TextView scheduleFinishTask;

  @NonNull
  public final TextView scheduleLeakTask;

  @NonNull
  public final TextView scheduleUndoTask;

  @NonNull
  public final TextView tvTimeTask;

  private ActivityMonthTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull TextView scheduleDoingTask,
      @NonNull TextView scheduleFinishTask, @NonNull TextView scheduleLeakTask,
      @NonNull TextView scheduleUndoTask, @NonNull TextView tvTimeTask) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.scheduleDoingTask = scheduleDoingTask;
    this.scheduleFinishTask = scheduleFinishTask;
    this.scheduleLeakTask = scheduleLeakTask;
    this.scheduleUndoTask = scheduleUndoTask;
    this.tvTimeTask = tvTimeTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without a container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_month_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run month_task_ll, then the schedule views in doing, finish, leak, undo order, then
    // tv_time_task. Example: with schedule_leak_task and tv_time_task both absent, three lookups
    // pass and the fourth breaks out with id at R.id.schedule_leak_task. Only that name appears in
    // the message.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.schedule_doing_task;
      TextView scheduleDoingTask = rootView.findViewById(id);
      if (scheduleDoingTask == null) {
        break missingId;
      }

      id = R.id.schedule_finish_task;
      TextView scheduleFinishTask = rootView.findViewById(id);
      if (scheduleFinishTask == null) {
        break missingId;
      }

      id = R.id.schedule_leak_task;
      TextView scheduleLeakTask = rootView.findViewById(id);
      if (scheduleLeakTask == null) {
        break missingId;
      }

      id = R.id.schedule_undo_task;
      TextView scheduleUndoTask = rootView.findViewById(id);
      if (scheduleUndoTask == null) {
        break missingId;
      }

      id = R.id.tv_time_task;
      TextView tvTimeTask = rootView.findViewById(id);
      if (tvTimeTask == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityMonthTaskDetailBinding((LinearLayout) rootView, monthTaskLl,
          scheduleDoingTask, scheduleFinishTask, scheduleLeakTask, scheduleUndoTask, tvTimeTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
