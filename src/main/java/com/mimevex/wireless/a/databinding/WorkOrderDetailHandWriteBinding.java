/*
 * Wraps the hand-write section layout (work_order_detail_hand_write) so that its root LinearLayout
 * and five child views can be reached as typed fields instead of through repeated lookups. Callers
 * either use inflate, which builds the view tree from the layout resource and hands it to bind, or
 * call bind directly on a tree that was inflated elsewhere. bind looks up each required view by ID
 * beneath the root, in a fixed order. It builds the holder only when every lookup succeeds;
 * otherwise it throws an exception that names the first missing ID.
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

public final class WorkOrderDetailHandWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workOrderDetailHandWriteCustomLl;

  @NonNull
  public final TextView workOrderDetailHandWriteCustomStatTv;

  @NonNull
  public final LinearLayout workOrderDetailHandWriteManagerLl;

  @NonNull
  public final TextView workOrderDetailHandWriteManagerStatTv;

  /**
   * DotView comes from the shared fm_library widget package, and the view in the layout with this
   * ID must be that class or a subclass of it.
   */
  @NonNull
  public final DotView workOrderDetailHandWriteMidLine;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already checked for null.
   */
  private WorkOrderDetailHandWriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderDetailHandWriteCustomLl,
      @NonNull TextView workOrderDetailHandWriteCustomStatTv,
      @NonNull LinearLayout workOrderDetailHandWriteManagerLl,
      @NonNull TextView workOrderDetailHandWriteManagerStatTv,
      @NonNull DotView workOrderDetailHandWriteMidLine) {
    this.rootView = rootView;
    this.workOrderDetailHandWriteCustomLl = workOrderDetailHandWriteCustomLl;
    this.workOrderDetailHandWriteCustomStatTv = workOrderDetailHandWriteCustomStatTv;
    this.workOrderDetailHandWriteManagerLl = workOrderDetailHandWriteManagerLl;
    this.workOrderDetailHandWriteManagerStatTv = workOrderDetailHandWriteManagerStatTv;
    this.workOrderDetailHandWriteMidLine = workOrderDetailHandWriteMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.work_order_detail_hand_write, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailHandWriteBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.work_order_detail_hand_write_custom_ll;
      // findViewById searches rootView and its descendants. The result is cast on assignment, so a
      // view of a different type with this ID throws ClassCastException instead of returning null.
      LinearLayout workOrderDetailHandWriteCustomLl = rootView.findViewById(id);
      if (workOrderDetailHandWriteCustomLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_custom_stat_tv;
      TextView workOrderDetailHandWriteCustomStatTv = rootView.findViewById(id);
      if (workOrderDetailHandWriteCustomStatTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_manager_ll;
      LinearLayout workOrderDetailHandWriteManagerLl = rootView.findViewById(id);
      if (workOrderDetailHandWriteManagerLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_manager_stat_tv;
      TextView workOrderDetailHandWriteManagerStatTv = rootView.findViewById(id);
      if (workOrderDetailHandWriteManagerStatTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_mid_line;
      DotView workOrderDetailHandWriteMidLine = rootView.findViewById(id);
      if (workOrderDetailHandWriteMidLine == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast assumes that the
      // layout's root element is a LinearLayout.
      return new WorkOrderDetailHandWriteBinding((LinearLayout) rootView,
          workOrderDetailHandWriteCustomLl, workOrderDetailHandWriteCustomStatTv,
          workOrderDetailHandWriteManagerLl, workOrderDetailHandWriteManagerStatTv,
          workOrderDetailHandWriteMidLine);
    }
    // The numeric ID is turned into its resource name so that the message names the view. Lookups
    // run in field order, so if the custom and mid-line views are both absent, only the custom one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
