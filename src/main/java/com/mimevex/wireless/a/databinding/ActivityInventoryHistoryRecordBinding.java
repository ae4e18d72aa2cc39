/*
 * Binds the inventory history record layout, a ScrollView with a NoScrollListView between two line
 * views, to typed fields. Each inflate overload hands its result to bind, which checks the bottom
 * line, the list and the top line in that order and throws at the first one absent, naming its id.
 * A returned binding therefore always holds all three views.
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

public final class ActivityInventoryHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View workOrderDetailHistoryBottomLine;

  @NonNull
  public final NoScrollListView workOrderDetailHistoryLv;

  @NonNull
  public final View workOrderDetailHistoryTopLine;

  private ActivityInventoryHistoryRecordBinding(@NonNull ScrollView rootView,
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
  public static ActivityInventoryHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; a parent passed here
    // still supplies layout params. addView below attaches the root only when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_inventory_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryHistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.work_order_detail_history_bottom_line;
      View workOrderDetailHistoryBottomLine = rootView.findViewById(id);
      if (workOrderDetailHistoryBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_lv;
      NoScrollListView workOrderDetailHistoryLv = rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_top_line;
      View workOrderDetailHistoryTopLine = rootView.findViewById(id);
      if (workOrderDetailHistoryTopLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any type other than ScrollView throws
      // ClassCastException here even when all three lookups passed.
      return new ActivityInventoryHistoryRecordBinding((ScrollView) rootView,
          workOrderDetailHistoryBottomLine, workOrderDetailHistoryLv, workOrderDetailHistoryTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
