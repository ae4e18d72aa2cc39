/*
 * Binds the work_order_detail_work_position layout, exposing four child views as final fields.
 * inflate creates the layout from the given inflater, adds it to the parent only on request, and
 * delegates to bind. bind finds the views in order by id. On the first one missing, it skips the
 * rest and throws a NullPointerException that carries that view's resource name. Callers then use
 * getRoot for the container view and the fields for content.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView writeOrderFaultPositionIconIv;

  @NonNull
  public final View writeOrderFaultPositionLineView;

  @NonNull
  public final NoScrollListView writeOrderFaultPositionLv;

  @NonNull
  public final FrameLayout writeOrderFaultPositionTitleFl;

  private WorkOrderDetailWorkPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeOrderFaultPositionIconIv,
      @NonNull View writeOrderFaultPositionLineView,
      @NonNull NoScrollListView writeOrderFaultPositionLv,
      @NonNull FrameLayout writeOrderFaultPositionTitleFl) {
    this.rootView = rootView;
    this.writeOrderFaultPositionIconIv = writeOrderFaultPositionIconIv;
    this.writeOrderFaultPositionLineView = writeOrderFaultPositionLineView;
    this.writeOrderFaultPositionLv = writeOrderFaultPositionLv;
    this.writeOrderFaultPositionTitleFl = writeOrderFaultPositionTitleFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind. It is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets only its own
    // declared layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view. The parent is still consulted for layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.work_order_detail_work_position, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this call needs it non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. A null result for any id breaks out of
    // this block with id still naming that view.
    missingId: {
      id = R.id.write_order_fault_position_icon_iv;
      ImageView writeOrderFaultPositionIconIv = rootView.findViewById(id);
      if (writeOrderFaultPositionIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_fault_position_line_view;
      View writeOrderFaultPositionLineView = rootView.findViewById(id);
      if (writeOrderFaultPositionLineView == null) {
        break missingId;
      }

      id = R.id.write_order_fault_position_lv;
      NoScrollListView writeOrderFaultPositionLv = rootView.findViewById(id);
      if (writeOrderFaultPositionLv == null) {
        break missingId;
      }

      // Example: if only write_order_fault_position_title_fl is missing, the three earlier lookups
      // pass. id is set to the title id, the result is null, and the break leads to an error
      // naming it.
      id = R.id.write_order_fault_position_title_fl;
      FrameLayout writeOrderFaultPositionTitleFl = rootView.findViewById(id);
      if (writeOrderFaultPositionTitleFl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new WorkOrderDetailWorkPositionBinding((LinearLayout) rootView,
          writeOrderFaultPositionIconIv, writeOrderFaultPositionLineView,
          writeOrderFaultPositionLv, writeOrderFaultPositionTitleFl);
    }
    // getResourceName converts the integer id left by the break into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
