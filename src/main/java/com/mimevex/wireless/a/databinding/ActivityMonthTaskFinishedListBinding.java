/*
 * Gives typed access to a LinearLayout container and a NoScrollListView in the
 * activity_month_task_finished_list layout, with a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the two views by ID in order and throws with the resource name
 * of the first one missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityMonthTaskFinishedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final NoScrollListView scheduledTaskFinishedLv;

  private ActivityMonthTaskFinishedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull NoScrollListView scheduledTaskFinishedLv) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.scheduledTaskFinishedLv = scheduledTaskFinishedLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskFinishedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskFinishedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in the inflater so the parent only supplies layout params; attaching follows
    // the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_month_task_finished_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskFinishedListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // If only scheduled_task_finished_lv is absent, the first lookup passes and id is left at
    // R.id.scheduled_task_finished_lv. getResourceName then turns it into a name ending in
    // id/scheduled_task_finished_lv.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.scheduled_task_finished_lv;
      NoScrollListView scheduledTaskFinishedLv = rootView.findViewById(id);
      if (scheduledTaskFinishedLv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both views are found; any other root type throws
      // ClassCastException.
      return new ActivityMonthTaskFinishedListBinding((LinearLayout) rootView, monthTaskLl,
          scheduledTaskFinishedLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
