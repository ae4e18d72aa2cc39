/*
 * Binds the activity_wo_history_record layout, whose ScrollView root holds a NoScrollListView and
 * two plain line views. inflate always hands its result to bind, which checks the three children
 * in a fixed order and builds the object only when all are present, so getRoot and every public
 * field are non-null after construction.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityWoHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View workOrderDetailHistoryBottomLine;

  @NonNull
  public final NoScrollListView workOrderDetailHistoryLv;

  @NonNull
  public final View workOrderDetailHistoryTopLine;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityWoHistoryRecordBinding(@NonNull ScrollView rootView,
      @NonNull View workOrderDetailHistoryBottomLine,
      @NonNull NoScrollListView workOrderDetailHistoryLv,
      @NonNull View workOrderDetailHistoryTopLine) {
    this.rootView = rootView;
    this.workOrderDetailHistoryBottomLine = workOrderDetailHistoryBottomLine;
    this.workOrderDetailHistoryLv = workOrderDetailHistoryLv;
    this.workOrderDetailHistoryTopLine = workOrderDetailHistoryTopLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it; attaching, when asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_wo_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoHistoryRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.work_order_detail_history_bottom_line;
      // Both line views are kept as plain View, so no cast can fail for them; only the list lookup
      // casts.
      View workOrderDetailHistoryBottomLine = rootView.findViewById(id);
      if (workOrderDetailHistoryBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_lv;
      NoScrollListView workOrderDetailHistoryLv = (NoScrollListView) rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_top_line;
      View workOrderDetailHistoryTopLine = rootView.findViewById(id);
      if (workOrderDetailHistoryTopLine == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if bind receives a view of
      // another type.
      return new ActivityWoHistoryRecordBinding((ScrollView) rootView,
          workOrderDetailHistoryBottomLine, workOrderDetailHistoryLv, workOrderDetailHistoryTopLine);
    }
    // id names whichever lookup failed; when only the list is absent it is
    // R.id.work_order_detail_history_lv, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
