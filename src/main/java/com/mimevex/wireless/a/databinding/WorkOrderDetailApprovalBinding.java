/*
 * Holds typed references to the four required views of the work_order_detail_approval layout,
 * whose root is a LinearLayout. inflate produces the view tree and hands its root to bind, which
 * looks the children up by id in turn and builds the binding only if none is missing.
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

public final class WorkOrderDetailApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workOrderDetailApprovalDescribeTv;

  @NonNull
  public final LinearLayout workOrderDetailApprovalLL;

  /**
   * Typed as plain View, so bind accepts any view carrying this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View workOrderDetailApprovalLine;

  @NonNull
  public final TextView workOrderDetailApprovalTag;

  private WorkOrderDetailApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderDetailApprovalDescribeTv,
      @NonNull LinearLayout workOrderDetailApprovalLL, @NonNull View workOrderDetailApprovalLine,
      @NonNull TextView workOrderDetailApprovalTag) {
    this.rootView = rootView;
    this.workOrderDetailApprovalDescribeTv = workOrderDetailApprovalDescribeTv;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
    this.workOrderDetailApprovalLine = workOrderDetailApprovalLine;
    this.workOrderDetailApprovalTag = workOrderDetailApprovalTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed with attach false so layout params follow parent while bind still receives
   * the inflated root. addView then attaches it, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static WorkOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_order_detail_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // findViewById's result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of yielding null.
      id = R.id.work_order_detail_approval_describe_tv;
      TextView workOrderDetailApprovalDescribeTv = rootView.findViewById(id);
      if (workOrderDetailApprovalDescribeTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_LL;
      LinearLayout workOrderDetailApprovalLL = rootView.findViewById(id);
      if (workOrderDetailApprovalLL == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_line;
      View workOrderDetailApprovalLine = rootView.findViewById(id);
      if (workOrderDetailApprovalLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_tag;
      TextView workOrderDetailApprovalTag = rootView.findViewById(id);
      if (workOrderDetailApprovalTag == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a LinearLayout fails
      // only once every child was found.
      return new WorkOrderDetailApprovalBinding((LinearLayout) rootView,
          workOrderDetailApprovalDescribeTv, workOrderDetailApprovalLL, workOrderDetailApprovalLine,
          workOrderDetailApprovalTag);
    }
    // Reports just the first absent id; for example, a missing work_order_detail_approval_tag
    // gives a message ending in id/work_order_detail_approval_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
