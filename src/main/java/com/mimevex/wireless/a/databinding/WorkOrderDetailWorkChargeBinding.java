/*
 * Gives typed access to the charge section layout (work_order_detail_work_charge): an icon, a
 * divider view, a list, a title FrameLayout and a total-cost text view, all under a LinearLayout
 * root. inflate creates the views from the resource, attaches them to a parent only if asked, and
 * delegates to bind. bind checks the five IDs in turn and constructs the holder only when none is
 * absent. If any is absent, it throws an exception naming the first one it could not find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView writeOrderChargeIconIv;

  @NonNull
  public final View writeOrderChargeLineView;

  /**
   * NoScrollListView is a widget from the fm_library package; the lookup in bind requires the
   * layout's view with this ID to be of that type.
   */
  @NonNull
  public final NoScrollListView writeOrderChargeLv;

  @NonNull
  public final FrameLayout writeOrderChargeTitleFl;

  @NonNull
  public final TextView writeOrderChargeTotalCostTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already null-checked every argument.
   */
  private WorkOrderDetailWorkChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeOrderChargeIconIv, @NonNull View writeOrderChargeLineView,
      @NonNull NoScrollListView writeOrderChargeLv, @NonNull FrameLayout writeOrderChargeTitleFl,
      @NonNull TextView writeOrderChargeTotalCostTv) {
    this.rootView = rootView;
    this.writeOrderChargeIconIv = writeOrderChargeIconIv;
    this.writeOrderChargeLineView = writeOrderChargeLineView;
    this.writeOrderChargeLv = writeOrderChargeLv;
    this.writeOrderChargeTitleFl = writeOrderChargeTitleFl;
    this.writeOrderChargeTotalCostTv = writeOrderChargeTotalCostTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a container, so no layout parameters come from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the return value as the layout root.
    // Attaching, when requested, is done by the explicit addView call that follows.
    View root = inflater.inflate(R.layout.work_order_detail_work_charge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkChargeBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its ID here, so the error path after the block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.write_order_charge_icon_iv;
      ImageView writeOrderChargeIconIv = rootView.findViewById(id);
      if (writeOrderChargeIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_charge_line_view;
      View writeOrderChargeLineView = rootView.findViewById(id);
      if (writeOrderChargeLineView == null) {
        break missingId;
      }

      id = R.id.write_order_charge_lv;
      // The assignment casts the found view; a view of another class carrying this ID raises
      // ClassCastException instead of taking the missing-view path.
      NoScrollListView writeOrderChargeLv = rootView.findViewById(id);
      if (writeOrderChargeLv == null) {
        break missingId;
      }

      id = R.id.write_order_charge_title_fl;
      FrameLayout writeOrderChargeTitleFl = rootView.findViewById(id);
      if (writeOrderChargeTitleFl == null) {
        break missingId;
      }

      id = R.id.write_order_charge_total_cost_tv;
      TextView writeOrderChargeTotalCostTv = rootView.findViewById(id);
      if (writeOrderChargeTotalCostTv == null) {
        break missingId;
      }

      // Reaching this line means all five views were found. rootView itself must be a LinearLayout
      // for the cast to succeed.
      return new WorkOrderDetailWorkChargeBinding((LinearLayout) rootView,
          writeOrderChargeIconIv, writeOrderChargeLineView, writeOrderChargeLv,
          writeOrderChargeTitleFl, writeOrderChargeTotalCostTv);
    }
    // For example, if only the total-cost view is absent, id holds
    // write_order_charge_total_cost_tv and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
