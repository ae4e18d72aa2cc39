/*
 * Wraps the views of the work_order_detail_basic_new layout in typed final fields so callers reach
 * each one without their own lookups. Control enters through one of the inflate methods or
 * directly through bind. inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each required view by its R.id in a fixed
 * order. It either passes every result to the private constructor or stops at the first absent
 * view and throws with that id's resource name. The binding keeps no other state and writes
 * nothing into the views.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class WorkOrderDetailBasicNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout before storing it
   * here, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the private constructor from a lookup that
   * bind has already checked for null. So for the life of a binding none of them reads as null,
   * and the binding itself never changes them.
   */
  @NonNull
  public final TextView workOrderDetailArriveTimeTipTv;

  @NonNull
  public final TextView workOrderDetailArriveTimeTv;

  /**
   * A container nested inside the root. bind finds it, and any views under it, with findViewById
   * on the root, which searches the whole descendant tree rather than only direct children.
   */
  @NonNull
  public final LinearLayout workOrderDetailBasicHideLl;

  @NonNull
  public final TextView workOrderDetailBasicHideTv;

  /**
   * Declared as plain View, so the layout may use any view class under this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View workOrderDetailBasicLine;

  /**
   * For typed fields such as this RelativeLayout, findViewById is generic and the cast happens
   * when bind assigns the result. A view of another class under the same id therefore fails there
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RelativeLayout workOrderDetailBasicRl;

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
  public final RelativeLayout workOrderDetailLocationRl;

  @NonNull
  public final TextView workOrderDetailPersonTipTv;

  @NonNull
  public final TextView workOrderDetailPersonTv;

  @NonNull
  public final TextView workOrderDetailPfmTipTv;

  @NonNull
  public final TextView workOrderDetailPfmTv;

  @NonNull
  public final TextView workOrderDetailPhoneTv;

  /**
   * NoScrollGridView comes from the fm_library widget package. The binding only holds the
   * reference and configures nothing on it, as with the other NoScrollGridView fields.
   */
  @NonNull
  public final NoScrollGridView workOrderDetailPhotoGv;

  @NonNull
  public final TextView workOrderDetailPositionTipTv;

  @NonNull
  public final TextView workOrderDetailPositionTv;

  @NonNull
  public final TextView workOrderDetailPriorityTv;

  @NonNull
  public final NoScrollGridView workOrderDetailProblemAudioGv;

  @NonNull
  public final TextView workOrderDetailProblemDescribeTipTv;

  @NonNull
  public final TextView workOrderDetailProblemDescribeTv;

  @NonNull
  public final NoScrollGridView workOrderDetailProblemPhotoGv;

  @NonNull
  public final NoScrollGridView workOrderDetailProblemVideoGv;

  @NonNull
  public final RelativeLayout workOrderDetailReserveDateRl;

  @NonNull
  public final TextView workOrderDetailReserveDateTipTv;

  @NonNull
  public final TextView workOrderDetailReserveDateTv;

  @NonNull
  public final TextView workOrderDetailServiceTypeTipTv;

  @NonNull
  public final TextView workOrderDetailServiceTypeTv;

  @NonNull
  public final TextView workOrderDetailStatusTv;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup has
   * succeeded. The parameters follow the same alphabetical order as the fields.
   */
  private WorkOrderDetailBasicNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workOrderDetailArriveTimeTipTv, @NonNull TextView workOrderDetailArriveTimeTv,
      @NonNull LinearLayout workOrderDetailBasicHideLl, @NonNull TextView workOrderDetailBasicHideTv,
      @NonNull View workOrderDetailBasicLine, @NonNull RelativeLayout workOrderDetailBasicRl,
      @NonNull TextView workOrderDetailCodeTag, @NonNull TextView workOrderDetailCodeTv,
      @NonNull TextView workOrderDetailCreateTimeTipTv, @NonNull TextView workOrderDetailCreateTimeTv,
      @NonNull TextView workOrderDetailDepartmentTipTv, @NonNull TextView workOrderDetailDepartmentTv,
      @NonNull TextView workOrderDetailEstimateDateTipTv, @NonNull TextView workOrderDetailEstimateDateTv,
      @NonNull TextView workOrderDetailFinishTimeTipTv, @NonNull TextView workOrderDetailFinishTimeTv,
      @NonNull RelativeLayout workOrderDetailLocationRl, @NonNull TextView workOrderDetailPersonTipTv,
      @NonNull TextView workOrderDetailPersonTv, @NonNull TextView workOrderDetailPfmTipTv,
      @NonNull TextView workOrderDetailPfmTv, @NonNull TextView workOrderDetailPhoneTv,
      @NonNull NoScrollGridView workOrderDetailPhotoGv, @NonNull TextView workOrderDetailPositionTipTv,
      @NonNull TextView workOrderDetailPositionTv, @NonNull TextView workOrderDetailPriorityTv,
      @NonNull NoScrollGridView workOrderDetailProblemAudioGv,
      @NonNull TextView workOrderDetailProblemDescribeTipTv,
      @NonNull TextView workOrderDetailProblemDescribeTv,
      @NonNull NoScrollGridView workOrderDetailProblemPhotoGv,
      @NonNull NoScrollGridView workOrderDetailProblemVideoGv,
      @NonNull RelativeLayout workOrderDetailReserveDateRl,
      @NonNull TextView workOrderDetailReserveDateTipTv, @NonNull TextView workOrderDetailReserveDateTv,
      @NonNull TextView workOrderDetailServiceTypeTipTv, @NonNull TextView workOrderDetailServiceTypeTv,
      @NonNull TextView workOrderDetailStatusTv) {
    // Plain stores with no checks; the non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.workOrderDetailArriveTimeTipTv = workOrderDetailArriveTimeTipTv;
    this.workOrderDetailArriveTimeTv = workOrderDetailArriveTimeTv;
    this.workOrderDetailBasicHideLl = workOrderDetailBasicHideLl;
    this.workOrderDetailBasicHideTv = workOrderDetailBasicHideTv;
    this.workOrderDetailBasicLine = workOrderDetailBasicLine;
    this.workOrderDetailBasicRl = workOrderDetailBasicRl;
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
    this.workOrderDetailLocationRl = workOrderDetailLocationRl;
    this.workOrderDetailPersonTipTv = workOrderDetailPersonTipTv;
    this.workOrderDetailPersonTv = workOrderDetailPersonTv;
    this.workOrderDetailPfmTipTv = workOrderDetailPfmTipTv;
    this.workOrderDetailPfmTv = workOrderDetailPfmTv;
    this.workOrderDetailPhoneTv = workOrderDetailPhoneTv;
    this.workOrderDetailPhotoGv = workOrderDetailPhotoGv;
    this.workOrderDetailPositionTipTv = workOrderDetailPositionTipTv;
    this.workOrderDetailPositionTv = workOrderDetailPositionTv;
    this.workOrderDetailPriorityTv = workOrderDetailPriorityTv;
    this.workOrderDetailProblemAudioGv = workOrderDetailProblemAudioGv;
    this.workOrderDetailProblemDescribeTipTv = workOrderDetailProblemDescribeTipTv;
    this.workOrderDetailProblemDescribeTv = workOrderDetailProblemDescribeTv;
    this.workOrderDetailProblemPhotoGv = workOrderDetailProblemPhotoGv;
    this.workOrderDetailProblemVideoGv = workOrderDetailProblemVideoGv;
    this.workOrderDetailReserveDateRl = workOrderDetailReserveDateRl;
    this.workOrderDetailReserveDateTipTv = workOrderDetailReserveDateTipTv;
    this.workOrderDetailReserveDateTv = workOrderDetailReserveDateTv;
    this.workOrderDetailServiceTypeTipTv = workOrderDetailServiceTypeTipTv;
    this.workOrderDetailServiceTypeTv = workOrderDetailServiceTypeTv;
    this.workOrderDetailStatusTv = workOrderDetailStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call. It is already inside a parent only if inflate
    // was called with attachToParent true.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailBasicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout parameters from
    // a parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailBasicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attachment is false here. With true, inflate would return the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.work_order_detail_basic_new, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, the exception from bind propagates after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere. rootView must be
   * the layout's LinearLayout root, and every id below must be present somewhere in its tree.
   */
  @NonNull
  public static WorkOrderDetailBasicNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in alphabetical order of the field names, so when several views are absent the
    // earliest one is reported. For example, with both work_order_detail_code_tv and
    // work_order_detail_status_tv missing, bind breaks at code_tv and the message names it.
    missingId: {
      // id is overwritten just before each lookup, so at any break it holds exactly the id that
      // failed. Every step below repeats this set, find, check pattern.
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

      id = R.id.work_order_detail_basic_hide_ll;
      LinearLayout workOrderDetailBasicHideLl = rootView.findViewById(id);
      if (workOrderDetailBasicHideLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_basic_hide_tv;
      TextView workOrderDetailBasicHideTv = rootView.findViewById(id);
      if (workOrderDetailBasicHideTv == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class with this id passes this check.
      id = R.id.work_order_detail_basic_line;
      View workOrderDetailBasicLine = rootView.findViewById(id);
      if (workOrderDetailBasicLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_basic_rl;
      RelativeLayout workOrderDetailBasicRl = rootView.findViewById(id);
      if (workOrderDetailBasicRl == null) {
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

      id = R.id.work_order_detail_location_rl;
      RelativeLayout workOrderDetailLocationRl = rootView.findViewById(id);
      if (workOrderDetailLocationRl == null) {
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

      id = R.id.work_order_detail_pfm_tip_tv;
      TextView workOrderDetailPfmTipTv = rootView.findViewById(id);
      if (workOrderDetailPfmTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_pfm_tv;
      TextView workOrderDetailPfmTv = rootView.findViewById(id);
      if (workOrderDetailPfmTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_phone_tv;
      TextView workOrderDetailPhoneTv = rootView.findViewById(id);
      if (workOrderDetailPhoneTv == null) {
        break missingId;
      }

      // A null here means the id is absent from this tree, not that the grid has no items.
      id = R.id.work_order_detail_photo_gv;
      NoScrollGridView workOrderDetailPhotoGv = rootView.findViewById(id);
      if (workOrderDetailPhotoGv == null) {
        break missingId;
      }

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

      id = R.id.work_order_detail_problem_audio_gv;
      NoScrollGridView workOrderDetailProblemAudioGv = rootView.findViewById(id);
      if (workOrderDetailProblemAudioGv == null) {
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

      id = R.id.work_order_detail_problem_photo_gv;
      NoScrollGridView workOrderDetailProblemPhotoGv = rootView.findViewById(id);
      if (workOrderDetailProblemPhotoGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_problem_video_gv;
      NoScrollGridView workOrderDetailProblemVideoGv = rootView.findViewById(id);
      if (workOrderDetailProblemVideoGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_reserve_date_rl;
      RelativeLayout workOrderDetailReserveDateRl = rootView.findViewById(id);
      if (workOrderDetailReserveDateRl == null) {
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

      id = R.id.work_order_detail_service_type_tv;
      TextView workOrderDetailServiceTypeTv = rootView.findViewById(id);
      if (workOrderDetailServiceTypeTv == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, and only the return
      // below remains.
      id = R.id.work_order_detail_status_tv;
      TextView workOrderDetailStatusTv = rootView.findViewById(id);
      if (workOrderDetailStatusTv == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException even though every child view exists.
      return new WorkOrderDetailBasicNewBinding((LinearLayout) rootView,
          workOrderDetailArriveTimeTipTv, workOrderDetailArriveTimeTv,
          workOrderDetailBasicHideLl, workOrderDetailBasicHideTv, workOrderDetailBasicLine,
          workOrderDetailBasicRl, workOrderDetailCodeTag, workOrderDetailCodeTv,
          workOrderDetailCreateTimeTipTv, workOrderDetailCreateTimeTv,
          workOrderDetailDepartmentTipTv, workOrderDetailDepartmentTv,
          workOrderDetailEstimateDateTipTv, workOrderDetailEstimateDateTv,
          workOrderDetailFinishTimeTipTv, workOrderDetailFinishTimeTv, workOrderDetailLocationRl,
          workOrderDetailPersonTipTv, workOrderDetailPersonTv, workOrderDetailPfmTipTv,
          workOrderDetailPfmTv, workOrderDetailPhoneTv, workOrderDetailPhotoGv,
          workOrderDetailPositionTipTv, workOrderDetailPositionTv, workOrderDetailPriorityTv,
          workOrderDetailProblemAudioGv, workOrderDetailProblemDescribeTipTv,
          workOrderDetailProblemDescribeTv, workOrderDetailProblemPhotoGv,
          workOrderDetailProblemVideoGv, workOrderDetailReserveDateRl,
          workOrderDetailReserveDateTipTv, workOrderDetailReserveDateTv,
          workOrderDetailServiceTypeTipTv, workOrderDetailServiceTypeTv, workOrderDetailStatusTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by the package and, for example,
    // id/work_order_detail_status_tv when that view is absent. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
