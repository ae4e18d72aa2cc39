/*
 * Wraps the activity_visit_record layout: a LinearLayout root holding one PullToRefreshListView
 * under work_order_undo_home_lv. inflate builds the tree and passes it to bind. bind can also be
 * called directly on an existing tree; it looks up that single id and throws with its resource
 * name if the id is absent.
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

public final class ActivityVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView workOrderUndoHomeLv;

  private ActivityVisitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView workOrderUndoHomeLv) {
    this.rootView = rootView;
    this.workOrderUndoHomeLv = workOrderUndoHomeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With only one required id, a failure here always reports work_order_undo_home_lv.
      id = R.id.work_order_undo_home_lv;
      PullToRefreshListView workOrderUndoHomeLv = rootView.findViewById(R.id.work_order_undo_home_lv);
      if (workOrderUndoHomeLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ActivityVisitRecordBinding((LinearLayout) rootView, workOrderUndoHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
