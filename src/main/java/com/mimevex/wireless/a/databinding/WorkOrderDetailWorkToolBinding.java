/*
 * Binds the work_order_detail_work_tool layout, exposing eight child views as final fields. These
 * are a DotView, an icon, two plain Views, a NoScrollListView, a title container, a title text and
 * a total-cost text. inflate builds the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up each view in the order the fields are declared and returns the
 * binding only if all eight exist. At the first missing id it stops and throws a
 * NullPointerException naming that id. The root must be a LinearLayout.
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
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView writeOrderToolDashLine;

  @NonNull
  public final ImageView writeOrderToolIconIv;

  /**
   * writeOrderToolLine and writeOrderToolLineView have the same type but different ids. Both are
   * required by bind.
   */
  @NonNull
  public final View writeOrderToolLine;

  @NonNull
  public final View writeOrderToolLineView;

  @NonNull
  public final NoScrollListView writeOrderToolLv;

  @NonNull
  public final FrameLayout writeOrderToolTitleFl;

  @NonNull
  public final TextView writeOrderToolTitleTv;

  @NonNull
  public final TextView writeOrderToolTotalCostTv;

  private WorkOrderDetailWorkToolBinding(@NonNull LinearLayout rootView,
      @NonNull DotView writeOrderToolDashLine, @NonNull ImageView writeOrderToolIconIv,
      @NonNull View writeOrderToolLine, @NonNull View writeOrderToolLineView,
      @NonNull NoScrollListView writeOrderToolLv, @NonNull FrameLayout writeOrderToolTitleFl,
      @NonNull TextView writeOrderToolTitleTv, @NonNull TextView writeOrderToolTotalCostTv) {
    this.rootView = rootView;
    this.writeOrderToolDashLine = writeOrderToolDashLine;
    this.writeOrderToolIconIv = writeOrderToolIconIv;
    this.writeOrderToolLine = writeOrderToolLine;
    this.writeOrderToolLineView = writeOrderToolLineView;
    this.writeOrderToolLv = writeOrderToolLv;
    this.writeOrderToolTitleFl = writeOrderToolTitleFl;
    this.writeOrderToolTitleTv = writeOrderToolTitleTv;
    this.writeOrderToolTotalCostTv = writeOrderToolTotalCostTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout captured in bind.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout params are produced and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes layout params. Attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.work_order_detail_work_tool, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the eight lookups in sequence. Any null result breaks out with id still set
    // to that view's id, and none of the remaining lookups run.
    missingId: {
      id = R.id.write_order_tool_dash_line;
      DotView writeOrderToolDashLine = rootView.findViewById(id);
      if (writeOrderToolDashLine == null) {
        break missingId;
      }

      id = R.id.write_order_tool_icon_iv;
      ImageView writeOrderToolIconIv = rootView.findViewById(id);
      if (writeOrderToolIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_tool_line;
      View writeOrderToolLine = rootView.findViewById(id);
      if (writeOrderToolLine == null) {
        break missingId;
      }

      id = R.id.write_order_tool_line_view;
      View writeOrderToolLineView = rootView.findViewById(id);
      if (writeOrderToolLineView == null) {
        break missingId;
      }

      // Example: if write_order_tool_lv is missing, the four earlier lookups succeed and id
      // becomes the list's id. The break then skips the title, title text and total-cost lookups,
      // so the exception names the list alone.
      id = R.id.write_order_tool_lv;
      NoScrollListView writeOrderToolLv = rootView.findViewById(id);
      if (writeOrderToolLv == null) {
        break missingId;
      }

      id = R.id.write_order_tool_title_fl;
      FrameLayout writeOrderToolTitleFl = rootView.findViewById(id);
      if (writeOrderToolTitleFl == null) {
        break missingId;
      }

      id = R.id.write_order_tool_title_tv;
      TextView writeOrderToolTitleTv = rootView.findViewById(id);
      if (writeOrderToolTitleTv == null) {
        break missingId;
      }

      id = R.id.write_order_tool_total_cost_tv;
      TextView writeOrderToolTotalCostTv = rootView.findViewById(id);
      if (writeOrderToolTotalCostTv == null) {
        break missingId;
      }

      // Construction happens only once all eight views are non-null. The cast then requires the
      // layout's top element to be a LinearLayout, or ClassCastException is thrown.
      return new WorkOrderDetailWorkToolBinding((LinearLayout) rootView, writeOrderToolDashLine,
          writeOrderToolIconIv, writeOrderToolLine, writeOrderToolLineView, writeOrderToolLv,
          writeOrderToolTitleFl, writeOrderToolTitleTv, writeOrderToolTotalCostTv);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
