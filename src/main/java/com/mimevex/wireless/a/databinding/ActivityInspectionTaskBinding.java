/*
 * Binds the inspection task layout, a LinearLayout root with one PullToRefreshListView. inflate
 * builds R.layout.activity_inspection_task, optionally adds it to parent, and passes it to bind.
 * bind needs only R.id.inspection_task_lv to be present.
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
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityInspectionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView inspectionTaskLv;

  private ActivityInspectionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView inspectionTaskLv) {
    this.rootView = rootView;
    this.inspectionTaskLv = inspectionTaskLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only error this can report is for inspection_task_lv. The message
   * carries its full resource name from getResourceName.
   */
  @NonNull
  public static ActivityInspectionTaskBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.inspection_task_lv;
      PullToRefreshListView inspectionTaskLv = rootView.findViewById(id);
      if (inspectionTaskLv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityInspectionTaskBinding((LinearLayout) rootView, inspectionTaskLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
