/*
 * Binds the fragment_schedule_task_wrok_order layout, a LinearLayout root holding a single
 * ListView, to typed fields. inflate creates the view tree and bind finds the list or throws when
 * it is not there.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * A view binding class for the layout
 */
public final class FragmentScheduleTaskWrokOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding checks for; its absence makes bind throw.
   */
  @NonNull
  public final ListView scheduledTaskWorkOrderLv;

  private FragmentScheduleTaskWrokOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ListView scheduledTaskWorkOrderLv) {
    this.rootView = rootView;
    this.scheduledTaskWorkOrderLv = scheduledTaskWorkOrderLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTaskWrokOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTaskWrokOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Adding the view happens below when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_task_wrok_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTaskWrokOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scheduled_task_work_order_lv;
      ListView scheduledTaskWorkOrderLv = rootView.findViewById(id);
      if (scheduledTaskWorkOrderLv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // any other type.
      return new FragmentScheduleTaskWrokOrderBinding((LinearLayout) rootView,
          scheduledTaskWorkOrderLv);
    }
    // Reached only through the break above, so id is always scheduled_task_work_order_lv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
