/*
 * Maps the work content history layout (work_order_detail_work_content_history) to typed fields: a
 * line view, a LinearLayout title container and a text view, all under a LinearLayout root.
 * inflate creates the views from the resource, optionally attaches them, and then calls bind. bind
 * looks up each ID in a set order and builds the holder only when all three are present. Otherwise
 * it throws an exception that names the first absent ID.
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

public final class WorkOrderDetailWorkContentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a plain View, so any widget class under this ID passes the lookup.
   */
  @NonNull
  public final View workOrderWriteWorkHisitoryLine;

  /**
   * The field is typed LinearLayout regardless of its name, and the layout's view with this ID
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout workOrderWriteWorkHistoryTitleFl;

  @NonNull
  public final TextView workOrderWriteWorkHistoryTv;

  private WorkOrderDetailWorkContentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View workOrderWriteWorkHisitoryLine,
      @NonNull LinearLayout workOrderWriteWorkHistoryTitleFl,
      @NonNull TextView workOrderWriteWorkHistoryTv) {
    this.rootView = rootView;
    this.workOrderWriteWorkHisitoryLine = workOrderWriteWorkHisitoryLine;
    this.workOrderWriteWorkHistoryTitleFl = workOrderWriteWorkHistoryTitleFl;
    this.workOrderWriteWorkHistoryTv = workOrderWriteWorkHistoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkContentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the parentless form; the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkContentHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root rather than the parent, which
    // the holder requires for its root cast.
    View root = inflater.inflate(R.layout.work_order_detail_work_content_history, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkContentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so a break leaves id naming the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.work_order_write_work_hisitory_line;
      View workOrderWriteWorkHisitoryLine = rootView.findViewById(id);
      if (workOrderWriteWorkHisitoryLine == null) {
        break missingId;
      }

      id = R.id.work_order_write_work_history_title_fl;
      LinearLayout workOrderWriteWorkHistoryTitleFl = rootView.findViewById(id);
      if (workOrderWriteWorkHistoryTitleFl == null) {
        break missingId;
      }

      id = R.id.work_order_write_work_history_tv;
      TextView workOrderWriteWorkHistoryTv = rootView.findViewById(id);
      if (workOrderWriteWorkHistoryTv == null) {
        break missingId;
      }

      // All three views were found. The cast requires the inflated root element to be a
      // LinearLayout.
      return new WorkOrderDetailWorkContentHistoryBinding((LinearLayout) rootView,
          workOrderWriteWorkHisitoryLine, workOrderWriteWorkHistoryTitleFl,
          workOrderWriteWorkHistoryTv);
    }
    // The failed ID is turned into a resource name so that the NullPointerException message
    // identifies the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
