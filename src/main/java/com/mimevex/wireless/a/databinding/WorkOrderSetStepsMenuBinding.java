/*
 * Keeps direct references to the views of the work_order_set_steps_menu layout, whose root is a
 * ScrollView holding a step-text EditText, a finished yes/no RadioGroup and a submit Button. The
 * inflate overloads build the layout and call bind on its root. bind looks up six required
 * children in a fixed order, casts the root for the root field, and throws a NullPointerException
 * naming the first missing child. Every reference is final once the binding is constructed.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderSetStepsMenuBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public root field, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llAnimationShow;

  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button workOrderStepsBtn;

  @NonNull
  public final EditText workOrderStepsContentEt;

  @NonNull
  public final RadioButton workOrderStepsFinishedNoRb;

  /**
   * Group holding the yes and no RadioButtons; the group and both buttons are separate required
   * lookups in bind.
   */
  @NonNull
  public final RadioGroup workOrderStepsFinishedRg;

  @NonNull
  public final RadioButton workOrderStepsFinishedYesRb;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private WorkOrderSetStepsMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llAnimationShow, @NonNull ScrollView root,
      @NonNull Button workOrderStepsBtn, @NonNull EditText workOrderStepsContentEt,
      @NonNull RadioButton workOrderStepsFinishedNoRb, @NonNull RadioGroup workOrderStepsFinishedRg,
      @NonNull RadioButton workOrderStepsFinishedYesRb) {
    this.rootView = rootView;
    this.llAnimationShow = llAnimationShow;
    this.root = root;
    this.workOrderStepsBtn = workOrderStepsBtn;
    this.workOrderStepsContentEt = workOrderStepsContentEt;
    this.workOrderStepsFinishedNoRb = workOrderStepsFinishedNoRb;
    this.workOrderStepsFinishedRg = workOrderStepsFinishedRg;
    this.workOrderStepsFinishedYesRb = workOrderStepsFinishedYesRb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the ScrollView root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static WorkOrderSetStepsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderSetStepsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes its layout parameters but leaves the root
    // detached; it is added only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.work_order_set_steps_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view of this layout, not only one that inflate created.
   */
  @NonNull
  public static WorkOrderSetStepsMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs before the root cast, so when ll_animation_show is missing the binding
      // fails with the missing-view exception even if the root is not a ScrollView.
      id = R.id.ll_animation_show;
      LinearLayout llAnimationShow = rootView.findViewById(id);
      if (llAnimationShow == null) {
        break missingId;
      }

      // Casting here instead of looking up by id means a root of another class throws
      // ClassCastException.
      ScrollView root = (ScrollView) rootView;

      id = R.id.work_order_steps_btn;
      Button workOrderStepsBtn = rootView.findViewById(id);
      if (workOrderStepsBtn == null) {
        break missingId;
      }

      id = R.id.work_order_steps_content_et;
      EditText workOrderStepsContentEt = rootView.findViewById(id);
      if (workOrderStepsContentEt == null) {
        break missingId;
      }

      // The no button is checked before its group and the yes button, so if both buttons are
      // missing the message names the no button.
      id = R.id.work_order_steps_finished_no_rb;
      RadioButton workOrderStepsFinishedNoRb = rootView.findViewById(id);
      if (workOrderStepsFinishedNoRb == null) {
        break missingId;
      }

      id = R.id.work_order_steps_finished_rg;
      RadioGroup workOrderStepsFinishedRg = rootView.findViewById(id);
      if (workOrderStepsFinishedRg == null) {
        break missingId;
      }

      id = R.id.work_order_steps_finished_yes_rb;
      RadioButton workOrderStepsFinishedYesRb = rootView.findViewById(id);
      if (workOrderStepsFinishedYesRb == null) {
        break missingId;
      }

      return new WorkOrderSetStepsMenuBinding((ScrollView) rootView, llAnimationShow, root,
          workOrderStepsBtn, workOrderStepsContentEt, workOrderStepsFinishedNoRb,
          workOrderStepsFinishedRg, workOrderStepsFinishedYesRb);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
