/*
 * Gives typed access to the views of one activity_visit_record_item layout, whose root is a
 * RelativeLayout. Instances come from inflate, which builds the tree and passes it on, or from
 * bind on a tree inflated elsewhere. bind checks seven ids in a fixed order and builds the object
 * only when all of them resolve. Unlike the other fields, workOrderItemMainRl is not looked up but
 * taken to be the root itself, so the binding holds the root twice: once as the private root and
 * once as a public field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityVisitRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so a view of any type under center_line_view passes the check.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final TextView switchToDetailTv;

  @NonNull
  public final TextView visitOrderCodeTv;

  @NonNull
  public final TextView visitOrderCreateTimeTv;

  @NonNull
  public final TextView visitOrderStateTv;

  @NonNull
  public final TextView workOrderContentTv;

  /**
   * Same object that getRoot returns, because bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout workOrderItemMainRl;

  @NonNull
  public final RelativeLayout workOrderItemRl;

  private ActivityVisitRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView switchToDetailTv,
      @NonNull TextView visitOrderCodeTv, @NonNull TextView visitOrderCreateTimeTv,
      @NonNull TextView visitOrderStateTv, @NonNull TextView workOrderContentTv,
      @NonNull RelativeLayout workOrderItemMainRl, @NonNull RelativeLayout workOrderItemRl) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.switchToDetailTv = switchToDetailTv;
    this.visitOrderCodeTv = visitOrderCodeTv;
    this.visitOrderCreateTimeTv = visitOrderCreateTimeTv;
    this.visitOrderStateTv = visitOrderStateTv;
    this.workOrderContentTv = workOrderContentTv;
    this.workOrderItemMainRl = workOrderItemMainRl;
    this.workOrderItemRl = workOrderItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets that parent supply layout params for the root
    // while leaving the adding to addView below. A null parent with attachToParent true therefore
    // throws.
    View root = inflater.inflate(R.layout.activity_visit_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; the
      // earliest one absent wins.
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(R.id.center_line_view);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(R.id.switch_to_detail_tv);
      if (switchToDetailTv == null) {
        break missingId;
      }

      id = R.id.visit_order_code_tv;
      TextView visitOrderCodeTv = rootView.findViewById(R.id.visit_order_code_tv);
      if (visitOrderCodeTv == null) {
        break missingId;
      }

      id = R.id.visit_order_create_time_tv;
      TextView visitOrderCreateTimeTv = rootView.findViewById(R.id.visit_order_create_time_tv);
      if (visitOrderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.visit_order_state_tv;
      TextView visitOrderStateTv = rootView.findViewById(R.id.visit_order_state_tv);
      if (visitOrderStateTv == null) {
        break missingId;
      }

      id = R.id.work_order_content_tv;
      TextView workOrderContentTv = rootView.findViewById(R.id.work_order_content_tv);
      if (workOrderContentTv == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in. The cast throws ClassCastException
      // if the root is not a RelativeLayout, and it does so before work_order_item_rl is looked
      // up.
      RelativeLayout workOrderItemMainRl = (RelativeLayout) rootView;

      // Checked last, so if this id and an earlier one are both absent, the earlier one is the one
      // reported.
      id = R.id.work_order_item_rl;
      RelativeLayout workOrderItemRl = rootView.findViewById(R.id.work_order_item_rl);
      if (workOrderItemRl == null) {
        break missingId;
      }

      // Both the first and the second-to-last arguments refer to the same root view.
      return new ActivityVisitRecordItemBinding((RelativeLayout) rootView, centerLineView,
          switchToDetailTv, visitOrderCodeTv, visitOrderCreateTimeTv, visitOrderStateTv,
          workOrderContentTv, workOrderItemMainRl, workOrderItemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
