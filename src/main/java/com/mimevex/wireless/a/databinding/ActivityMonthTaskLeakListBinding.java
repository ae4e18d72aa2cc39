/*
 * Gives typed access to a LinearLayout container and a NoScrollListView in the
 * activity_month_task_leak_list layout, under a LinearLayout root. The container is looked up by
 * the same month_task_ll ID that the detail, doing, finished and unfinish binding classes use.
 * inflate builds the tree for bind, which throws on the first view it cannot find.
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

public final class ActivityMonthTaskLeakListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final NoScrollListView scheduledTaskLeakLv;

  private ActivityMonthTaskLeakListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull NoScrollListView scheduledTaskLeakLv) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.scheduledTaskLeakLv = scheduledTaskLeakLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskLeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskLeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_month_task_leak_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskLeakListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The container is checked before the list, so a tree lacking both reports month_task_ll in
    // the message.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.scheduled_task_leak_lv;
      NoScrollListView scheduledTaskLeakLv = rootView.findViewById(id);
      if (scheduledTaskLeakLv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, after both lookups succeed.
      return new ActivityMonthTaskLeakListBinding((LinearLayout) rootView, monthTaskLl,
          scheduledTaskLeakLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
