/*
 * Keeps direct references to the views of the work_order_set_evaluate_menu layout: a title with a
 * divider line, three RatingBars, a free-text EditText, and confirm and cancel Buttons. The
 * inflate overloads build the layout and pass its root to bind. bind casts the root to
 * RelativeLayout, then looks up eight required children in a fixed order and throws a
 * NullPointerException naming the first one missing. All references are stored once in final
 * fields, and callers read the ratings, the text and the button clicks through these fields.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderSetEvaluateMenuBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root object for this field and for the public root
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root view, filled from the same object as rootView instead of by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button workOrderEvaluateCancelBtn;

  @NonNull
  public final EditText workOrderEvaluateContentEt;

  /**
   * This RatingBar is one of three, together with the timeliness and work-quality bars; bind
   * requires all three, and a missing one stops the binding.
   */
  @NonNull
  public final RatingBar workOrderEvaluateServiceQualityRb;

  @NonNull
  public final Button workOrderEvaluateSureBtn;

  @NonNull
  public final RatingBar workOrderEvaluateTimelinessRb;

  @NonNull
  public final RatingBar workOrderEvaluateWorkQualityRb;

  @NonNull
  public final View workOrderOperateLine;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private WorkOrderSetEvaluateMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull Button workOrderEvaluateCancelBtn,
      @NonNull EditText workOrderEvaluateContentEt, @NonNull RatingBar workOrderEvaluateServiceQualityRb,
      @NonNull Button workOrderEvaluateSureBtn, @NonNull RatingBar workOrderEvaluateTimelinessRb,
      @NonNull RatingBar workOrderEvaluateWorkQualityRb, @NonNull View workOrderOperateLine,
      @NonNull TextView workOrderOperateTitleTv) {
    this.rootView = rootView;
    this.root = root;
    this.workOrderEvaluateCancelBtn = workOrderEvaluateCancelBtn;
    this.workOrderEvaluateContentEt = workOrderEvaluateContentEt;
    this.workOrderEvaluateServiceQualityRb = workOrderEvaluateServiceQualityRb;
    this.workOrderEvaluateSureBtn = workOrderEvaluateSureBtn;
    this.workOrderEvaluateTimelinessRb = workOrderEvaluateTimelinessRb;
    this.workOrderEvaluateWorkQualityRb = workOrderEvaluateWorkQualityRb;
    this.workOrderOperateLine = workOrderOperateLine;
    this.workOrderOperateTitleTv = workOrderOperateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static WorkOrderSetEvaluateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderSetEvaluateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the root detached; it is added only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.work_order_set_evaluate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view of this layout, whether inflate produced it or it came from elsewhere.
   */
  @NonNull
  public static WorkOrderSetEvaluateMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups run in a fixed order and each stores its id first; if the sure button is missing,
      // the cancel button, content text and service rating are found, id becomes the sure button's
      // id, and the break reports it.
      id = R.id.work_order_evaluate_cancel_btn;
      Button workOrderEvaluateCancelBtn = rootView.findViewById(id);
      if (workOrderEvaluateCancelBtn == null) {
        break missingId;
      }

      id = R.id.work_order_evaluate_content_et;
      EditText workOrderEvaluateContentEt = rootView.findViewById(id);
      if (workOrderEvaluateContentEt == null) {
        break missingId;
      }

      id = R.id.work_order_evaluate_service_quality_rb;
      RatingBar workOrderEvaluateServiceQualityRb = rootView.findViewById(id);
      if (workOrderEvaluateServiceQualityRb == null) {
        break missingId;
      }

      id = R.id.work_order_evaluate_sure_btn;
      Button workOrderEvaluateSureBtn = rootView.findViewById(id);
      if (workOrderEvaluateSureBtn == null) {
        break missingId;
      }

      id = R.id.work_order_evaluate_timeliness_rb;
      RatingBar workOrderEvaluateTimelinessRb = rootView.findViewById(id);
      if (workOrderEvaluateTimelinessRb == null) {
        break missingId;
      }

      id = R.id.work_order_evaluate_work_quality_rb;
      RatingBar workOrderEvaluateWorkQualityRb = rootView.findViewById(id);
      if (workOrderEvaluateWorkQualityRb == null) {
        break missingId;
      }

      id = R.id.work_order_operate_line;
      View workOrderOperateLine = rootView.findViewById(id);
      if (workOrderOperateLine == null) {
        break missingId;
      }

      id = R.id.work_order_operate_title_tv;
      TextView workOrderOperateTitleTv = rootView.findViewById(id);
      if (workOrderOperateTitleTv == null) {
        break missingId;
      }

      return new WorkOrderSetEvaluateMenuBinding((RelativeLayout) rootView, root,
          workOrderEvaluateCancelBtn, workOrderEvaluateContentEt, workOrderEvaluateServiceQualityRb,
          workOrderEvaluateSureBtn, workOrderEvaluateTimelinessRb, workOrderEvaluateWorkQualityRb,
          workOrderOperateLine, workOrderOperateTitleTv);
    }
    // Only a break reaches here; getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
