/*
 * Gives typed access to a LinearLayout container and a NoScrollListView in the
 * activity_month_task_unfinish_list layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes it to bind. bind finds both views by ID and throws, with the view's resource
 * name, on the first one that is missing.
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

public final class ActivityMonthTaskUnfinishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final NoScrollListView scheduledTaskUnfinishLv;

  private ActivityMonthTaskUnfinishListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull NoScrollListView scheduledTaskUnfinishLv) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.scheduledTaskUnfinishLv = scheduledTaskUnfinishLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthTaskUnfinishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthTaskUnfinishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the parent only shapes the root's layout params; addView below attaches
    // when asked, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_month_task_unfinish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthTaskUnfinishListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Example: when scheduled_task_unfinish_lv alone is absent, month_task_ll is found and id
    // stays at R.id.scheduled_task_unfinish_lv. The exception then names that view.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.scheduled_task_unfinish_lv;
      NoScrollListView scheduledTaskUnfinishLv = rootView.findViewById(id);
      if (scheduledTaskUnfinishLv == null) {
        break missingId;
      }

      // Only after both lookups pass is the root cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityMonthTaskUnfinishListBinding((LinearLayout) rootView, monthTaskLl,
          scheduledTaskUnfinishLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
