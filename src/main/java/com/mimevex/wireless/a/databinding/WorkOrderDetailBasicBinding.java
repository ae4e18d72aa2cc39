/*
 * Holds typed references to the 26 required child views of the work_order_detail_basic layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by id in the same order the fields are declared and stops at the
 * first one that is absent. Only bind calls the private constructor, and only after every lookup
 * returned a view, so no field of a built instance is null. Most ids form a tip and value pair
 * looked up back to back, while phone and priority have only a value view.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class WorkOrderDetailBasicBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view bind was given, cast to LinearLayout, and unlike the
   * other fields it is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in both the field list and the lookup order, so it is the first id bind checks.
   */
  @NonNull
  public final TextView workOrderDetailArriveTimeTipTv;

  @NonNull
  public final TextView workOrderDetailArriveTimeTv;

  /**
   * Typed as plain View rather than a widget subclass, so a view of any class with this id
   * satisfies bind.
   */
  @NonNull
  public final View workOrderDetailBasicLine;

  @NonNull
  public final TextView workOrderDetailCodeTag;

  @NonNull
  public final TextView workOrderDetailCodeTv;

  @NonNull
  public final TextView workOrderDetailCreateTimeTipTv;

  @NonNull
  public final TextView workOrderDetailCreateTimeTv;

  @NonNull
  public final TextView workOrderDetailDepartmentTipTv;

  @NonNull
  public final TextView workOrderDetailDepartmentTv;

  @NonNull
  public final TextView workOrderDetailEstimateDateTipTv;

  @NonNull
  public final TextView workOrderDetailEstimateDateTv;

  @NonNull
  public final TextView workOrderDetailFinishTimeTipTv;

  @NonNull
  public final TextView workOrderDetailFinishTimeTv;

  @NonNull
  public final TextView workOrderDetailPersonTipTv;

  @NonNull
  public final TextView workOrderDetailPersonTv;

  @NonNull
  public final TextView workOrderDetailPhoneTv;

  @NonNull
  public final TextView workOrderDetailPositionTipTv;

  @NonNull
  public final TextView workOrderDetailPositionTv;

  @NonNull
  public final TextView workOrderDetailPriorityTv;

  @NonNull
  public final TextView workOrderDetailProblemDescribeTipTv;

  @NonNull
  public final TextView workOrderDetailProblemDescribeTv;

  /**
   * The one field typed as NoScrollGridView from fm_library; bind requires the view under this id
   * to be of that class.
   */
  @NonNull
  public final NoScrollGridView workOrderDetailProblemPhotoGv;

  @NonNull
  public final TextView workOrderDetailReserveDateTipTv;

  @NonNull
  public final TextView workOrderDetailReserveDateTv;

  @NonNull
  public final TextView workOrderDetailServiceTypeTipTv;

  @NonNull
  public final TextView workOrderDetailServiceTypeTv;

  /**
   * Stores references exactly as bind passes them and checks nothing, so the argument order must
   * match the field list. Many arguments share the TextView type, so a swapped pair would still
   * compile and bind the wrong views.
   */
  private WorkOrderDetailBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderDetailArriveTimeTipTv,
      @NonNull TextView workOrderDetailArriveTimeTv, @NonNull View workOrderDetailBasicLine,
      @NonNull TextView workOrderDetailCodeTag, @NonNull TextView workOrderDetailCodeTv,
      @NonNull TextView workOrderDetailCreateTimeTipTv,
      @NonNull TextView workOrderDetailCreateTimeTv,
      @NonNull TextView workOrderDetailDepartmentTipTv,
      @NonNull TextView workOrderDetailDepartmentTv,
      @NonNull TextView workOrderDetailEstimateDateTipTv,
      @NonNull TextView workOrderDetailEstimateDateTv,
      @NonNull TextView workOrderDetailFinishTimeTipTv,
      @NonNull TextView workOrderDetailFinishTimeTv, @NonNull TextView workOrderDetailPersonTipTv,
      @NonNull TextView workOrderDetailPersonTv, @NonNull TextView workOrderDetailPhoneTv,
      @NonNull TextView workOrderDetailPositionTipTv, @NonNull TextView workOrderDetailPositionTv,
      @NonNull TextView workOrderDetailPriorityTv,
      @NonNull TextView workOrderDetailProblemDescribeTipTv,
      @NonNull TextView workOrderDetailProblemDescribeTv,
      @NonNull NoScrollGridView workOrderDetailProblemPhotoGv,
      @NonNull TextView workOrderDetailReserveDateTipTv,
      @NonNull TextView workOrderDetailReserveDateTv,
      @NonNull TextView workOrderDetailServiceTypeTipTv,
      @NonNull TextView workOrderDetailServiceTypeTv) {
    this.rootView = rootView;
    this.workOrderDetailArriveTimeTipTv = workOrderDetailArriveTimeTipTv;
    this.workOrderDetailArriveTimeTv = workOrderDetailArriveTimeTv;
    this.workOrderDetailBasicLine = workOrderDetailBasicLine;
    this.workOrderDetailCodeTag = workOrderDetailCodeTag;
    this.workOrderDetailCodeTv = workOrderDetailCodeTv;
    this.workOrderDetailCreateTimeTipTv = workOrderDetailCreateTimeTipTv;
    this.workOrderDetailCreateTimeTv = workOrderDetailCreateTimeTv;
    this.workOrderDetailDepartmentTipTv = workOrderDetailDepartmentTipTv;
    this.workOrderDetailDepartmentTv = workOrderDetailDepartmentTv;
    this.workOrderDetailEstimateDateTipTv = workOrderDetailEstimateDateTipTv;
    this.workOrderDetailEstimateDateTv = workOrderDetailEstimateDateTv;
    this.workOrderDetailFinishTimeTipTv = workOrderDetailFinishTimeTipTv;
    this.workOrderDetailFinishTimeTv = workOrderDetailFinishTimeTv;
    this.workOrderDetailPersonTipTv = workOrderDetailPersonTipTv;
    this.workOrderDetailPersonTv = workOrderDetailPersonTv;
    this.workOrderDetailPhoneTv = workOrderDetailPhoneTv;
    this.workOrderDetailPositionTipTv = workOrderDetailPositionTipTv;
    this.workOrderDetailPositionTv = workOrderDetailPositionTv;
    this.workOrderDetailPriorityTv = workOrderDetailPriorityTv;
    this.workOrderDetailProblemDescribeTipTv = workOrderDetailProblemDescribeTipTv;
    this.workOrderDetailProblemDescribeTv = workOrderDetailProblemDescribeTv;
    this.workOrderDetailProblemPhotoGv = workOrderDetailProblemPhotoGv;
    this.workOrderDetailReserveDateTipTv = workOrderDetailReserveDateTipTv;
    this.workOrderDetailReserveDateTv = workOrderDetailReserveDateTv;
    this.workOrderDetailServiceTypeTipTv = workOrderDetailServiceTypeTipTv;
    this.workOrderDetailServiceTypeTv = workOrderDetailServiceTypeTv;
  }

  /**
   * Required by ViewBinding; returns the root view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The caller adds the returned root where
   * it is needed, and its layout params are not built from any container.
   */
  @NonNull
  public static WorkOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false so it returns the layout's own root, which bind needs;
   * when parent is given, layout params are still derived from it. If attachToParent is true,
   * addView attaches afterwards, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static WorkOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_order_detail_basic, parent, false);
    // Runs after inflation so the layout params derived from parent are kept when addView attaches
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated root, never for parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided rootView is a LinearLayout whose tree holds
   * all 26 ids.
   */
  @NonNull
  public static WorkOrderDetailBasicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      id = R.id.work_order_detail_arrive_time_tip_tv;
      TextView workOrderDetailArriveTimeTipTv = rootView.findViewById(id);
      if (workOrderDetailArriveTimeTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_arrive_time_tv;
      TextView workOrderDetailArriveTimeTv = rootView.findViewById(id);
      if (workOrderDetailArriveTimeTv == null) {
        break missingId;
      }

      // The one lookup kept as plain View, so no cast can fail here; only absence stops it.
      id = R.id.work_order_detail_basic_line;
      View workOrderDetailBasicLine = rootView.findViewById(id);
      if (workOrderDetailBasicLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_code_tag;
      TextView workOrderDetailCodeTag = rootView.findViewById(id);
      if (workOrderDetailCodeTag == null) {
        break missingId;
      }

      id = R.id.work_order_detail_code_tv;
      TextView workOrderDetailCodeTv = rootView.findViewById(id);
      if (workOrderDetailCodeTv == null) {
        break missingId;
      }

      // Each lookup is independent; the order only decides which id is reported when several are
      // absent, not whether bind succeeds.
      id = R.id.work_order_detail_create_time_tip_tv;
      TextView workOrderDetailCreateTimeTipTv = rootView.findViewById(id);
      if (workOrderDetailCreateTimeTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_create_time_tv;
      TextView workOrderDetailCreateTimeTv = rootView.findViewById(id);
      if (workOrderDetailCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_department_tip_tv;
      TextView workOrderDetailDepartmentTipTv = rootView.findViewById(id);
      if (workOrderDetailDepartmentTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_department_tv;
      TextView workOrderDetailDepartmentTv = rootView.findViewById(id);
      if (workOrderDetailDepartmentTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_estimate_date_tip_tv;
      TextView workOrderDetailEstimateDateTipTv = rootView.findViewById(id);
      if (workOrderDetailEstimateDateTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_estimate_date_tv;
      TextView workOrderDetailEstimateDateTv = rootView.findViewById(id);
      if (workOrderDetailEstimateDateTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_finish_time_tip_tv;
      TextView workOrderDetailFinishTimeTipTv = rootView.findViewById(id);
      if (workOrderDetailFinishTimeTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_finish_time_tv;
      TextView workOrderDetailFinishTimeTv = rootView.findViewById(id);
      if (workOrderDetailFinishTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_person_tip_tv;
      TextView workOrderDetailPersonTipTv = rootView.findViewById(id);
      if (workOrderDetailPersonTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_person_tv;
      TextView workOrderDetailPersonTv = rootView.findViewById(id);
      if (workOrderDetailPersonTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_phone_tv;
      TextView workOrderDetailPhoneTv = rootView.findViewById(id);
      if (workOrderDetailPhoneTv == null) {
        break missingId;
      }

      // Position, like the other tip and value pairs, needs both ids; either one being absent
      // makes bind throw.
      id = R.id.work_order_detail_position_tip_tv;
      TextView workOrderDetailPositionTipTv = rootView.findViewById(id);
      if (workOrderDetailPositionTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_position_tv;
      TextView workOrderDetailPositionTv = rootView.findViewById(id);
      if (workOrderDetailPositionTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_priority_tv;
      TextView workOrderDetailPriorityTv = rootView.findViewById(id);
      if (workOrderDetailPriorityTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_problem_describe_tip_tv;
      TextView workOrderDetailProblemDescribeTipTv = rootView.findViewById(id);
      if (workOrderDetailProblemDescribeTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_problem_describe_tv;
      TextView workOrderDetailProblemDescribeTv = rootView.findViewById(id);
      if (workOrderDetailProblemDescribeTv == null) {
        break missingId;
      }

      // A view under this id that is not a NoScrollGridView fails the cast here, while null still
      // breaks out with this id.
      id = R.id.work_order_detail_problem_photo_gv;
      NoScrollGridView workOrderDetailProblemPhotoGv = rootView.findViewById(id);
      if (workOrderDetailProblemPhotoGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_reserve_date_tip_tv;
      TextView workOrderDetailReserveDateTipTv = rootView.findViewById(id);
      if (workOrderDetailReserveDateTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_reserve_date_tv;
      TextView workOrderDetailReserveDateTv = rootView.findViewById(id);
      if (workOrderDetailReserveDateTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_service_type_tip_tv;
      TextView workOrderDetailServiceTypeTipTv = rootView.findViewById(id);
      if (workOrderDetailServiceTypeTipTv == null) {
        break missingId;
      }

      // Last lookup; if every earlier id was found and only this one is absent, the exception
      // names work_order_detail_service_type_tv.
      id = R.id.work_order_detail_service_type_tv;
      TextView workOrderDetailServiceTypeTv = rootView.findViewById(id);
      if (workOrderDetailServiceTypeTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. The LinearLayout cast comes last, so a
      // wrong root type surfaces only after every child was found, as a ClassCastException.
      return new WorkOrderDetailBasicBinding((LinearLayout) rootView,
          workOrderDetailArriveTimeTipTv, workOrderDetailArriveTimeTv, workOrderDetailBasicLine,
          workOrderDetailCodeTag, workOrderDetailCodeTv, workOrderDetailCreateTimeTipTv,
          workOrderDetailCreateTimeTv, workOrderDetailDepartmentTipTv, workOrderDetailDepartmentTv,
          workOrderDetailEstimateDateTipTv, workOrderDetailEstimateDateTv,
          workOrderDetailFinishTimeTipTv, workOrderDetailFinishTimeTv, workOrderDetailPersonTipTv,
          workOrderDetailPersonTv, workOrderDetailPhoneTv, workOrderDetailPositionTipTv,
          workOrderDetailPositionTv, workOrderDetailPriorityTv, workOrderDetailProblemDescribeTipTv,
          workOrderDetailProblemDescribeTv, workOrderDetailProblemPhotoGv,
          workOrderDetailReserveDateTipTv, workOrderDetailReserveDateTv,
          workOrderDetailServiceTypeTipTv, workOrderDetailServiceTypeTv);
    }
    // Lookups stop at the first absence, so with both arrive time views missing only
    // work_order_detail_arrive_time_tip_tv is named. getResourceName gives the package:id/entry
    // form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type callers see when the layout lacks any
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
