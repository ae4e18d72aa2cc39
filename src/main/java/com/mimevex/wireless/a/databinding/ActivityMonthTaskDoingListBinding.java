/*
 * Gives typed access to a LinearLayout container and a NoScrollListView in the
 * activity_month_task_doing_list layout, whose root must be a LinearLayout. inflate builds the
 * tree and hands it to bind. bind finds the two views by ID and throws, naming the view, on the
 * first one that is missing.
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

public final class ActivityMonthTaskDoingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final NoScrollListView scheduledTaskDoingLv;

  private ActivityMonthTaskDoingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull NoScrollListView scheduledTaskDoingLv) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.scheduledTaskDoingLv = scheduledTaskDoingLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskDoingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskDoingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it when asked,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_month_task_doing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskDoingListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // month_task_ll is checked first, so if both views are absent the message names month_task_ll
    // and not scheduled_task_doing_lv.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.scheduled_task_doing_lv;
      NoScrollListView scheduledTaskDoingLv = rootView.findViewById(id);
      if (scheduledTaskDoingLv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new ActivityMonthTaskDoingListBinding((LinearLayout) rootView, monthTaskLl,
          scheduledTaskDoingLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
