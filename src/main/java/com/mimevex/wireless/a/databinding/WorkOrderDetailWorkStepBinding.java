/*
 * Binds the work_order_detail_work_step layout's container and tag text view to final fields.
 * inflate creates the layout, optionally adds it to a parent, and then calls bind. bind fails with
 * a NullPointerException that names the first missing id if either view is absent.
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

public final class WorkOrderDetailWorkStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workOrderDetailStepsLL;

  @NonNull
  public final TextView workOrderDetailStepsTag;

  private WorkOrderDetailWorkStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderDetailStepsLL, @NonNull TextView workOrderDetailStepsTag) {
    this.rootView = rootView;
    this.workOrderDetailStepsLL = workOrderDetailStepsLL;
    this.workOrderDetailStepsTag = workOrderDetailStepsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, for adding to a container.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attaching to the explicit addView. parent is then needed only
    // for layout params, or for addView when attachToParent is true.
    View root = inflater.inflate(R.layout.work_order_detail_work_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If the container is missing, the tag lookup never runs and
    // the error names the container's id.
    missingId: {
      id = R.id.work_order_detail_steps_LL;
      LinearLayout workOrderDetailStepsLL = rootView.findViewById(id);
      if (workOrderDetailStepsLL == null) {
        break missingId;
      }

      id = R.id.work_order_detail_steps_tag;
      TextView workOrderDetailStepsTag = rootView.findViewById(id);
      if (workOrderDetailStepsTag == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new WorkOrderDetailWorkStepBinding((LinearLayout) rootView, workOrderDetailStepsLL,
          workOrderDetailStepsTag);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
