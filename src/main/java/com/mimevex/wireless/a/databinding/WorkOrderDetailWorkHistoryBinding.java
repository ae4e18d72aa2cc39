/*
 * Binds the work history section layout (work_order_detail_work_history) to typed fields for its
 * LinearLayout root and six child views, including a DotView and a NoScrollListView from the
 * fm_library widgets. inflate creates the tree from the resource and passes it to bind after an
 * optional attach; bind also accepts a tree inflated elsewhere. bind looks up each ID in field
 * order and constructs the holder only when all six views are present. If any is missing, it
 * throws, naming the first one.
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
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DotView is an fm_library widget, and the view in the layout with this ID must be that class or
   * a subclass of it.
   */
  @NonNull
  public final DotView recordBottomDv;

  @NonNull
  public final LinearLayout workOrderDetailHistoryLL;

  /**
   * The view in the layout with this ID must be a NoScrollListView, or the cast on assignment in
   * bind fails.
   */
  @NonNull
  public final NoScrollListView workOrderDetailHistoryLv;

  @NonNull
  public final LinearLayout workOrderDetailHistoryMoreLl;

  @NonNull
  public final TextView workOrderDetailHistoryTag;

  /**
   * This field is held as a plain View, so any widget type with this ID passes the lookup.
   */
  @NonNull
  public final View workOrderDetailHistoryTopLine;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed that each of
   * the six views is non-null.
   */
  private WorkOrderDetailWorkHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull DotView recordBottomDv, @NonNull LinearLayout workOrderDetailHistoryLL,
      @NonNull NoScrollListView workOrderDetailHistoryLv,
      @NonNull LinearLayout workOrderDetailHistoryMoreLl,
      @NonNull TextView workOrderDetailHistoryTag, @NonNull View workOrderDetailHistoryTopLine) {
    this.rootView = rootView;
    this.recordBottomDv = recordBottomDv;
    this.workOrderDetailHistoryLL = workOrderDetailHistoryLL;
    this.workOrderDetailHistoryLv = workOrderDetailHistoryLv;
    this.workOrderDetailHistoryMoreLl = workOrderDetailHistoryMoreLl;
    this.workOrderDetailHistoryTag = workOrderDetailHistoryTag;
    this.workOrderDetailHistoryTopLine = workOrderDetailHistoryTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.work_order_detail_work_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkHistoryBinding bind(@NonNull View rootView) {
    // id keeps its last assigned value after a break, which is how the error path learns which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.record_bottom_dv;
      // findViewById searches rootView and its descendants. A view of the wrong class under this
      // ID throws ClassCastException here instead of being treated as missing.
      DotView recordBottomDv = rootView.findViewById(id);
      if (recordBottomDv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_LL;
      LinearLayout workOrderDetailHistoryLL = rootView.findViewById(id);
      if (workOrderDetailHistoryLL == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_lv;
      NoScrollListView workOrderDetailHistoryLv = rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_more_ll;
      LinearLayout workOrderDetailHistoryMoreLl = rootView.findViewById(id);
      if (workOrderDetailHistoryMoreLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_tag;
      TextView workOrderDetailHistoryTag = rootView.findViewById(id);
      if (workOrderDetailHistoryTag == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_top_line;
      View workOrderDetailHistoryTopLine = rootView.findViewById(id);
      if (workOrderDetailHistoryTopLine == null) {
        break missingId;
      }

      // All six lookups succeeded here, and the root cast requires the layout's top element to be
      // a LinearLayout.
      return new WorkOrderDetailWorkHistoryBinding((LinearLayout) rootView, recordBottomDv,
          workOrderDetailHistoryLL, workOrderDetailHistoryLv, workOrderDetailHistoryMoreLl,
          workOrderDetailHistoryTag, workOrderDetailHistoryTopLine);
    }
    // Lookups run in field order, so if both the history tag and the top line are absent, only
    // work_order_detail_history_tag appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
