/*
 * Gives typed, direct access to the views of the custom_view_work_order_detail_person_new layout.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * required child by id, stops at the first one absent with an error naming that id, and hands the
 * found views to the private constructor. bind can also be used on a root inflated elsewhere, as
 * long as it is a LinearLayout containing all the ids. The object only stores final references, so
 * it stays tied to the one view tree it was bound to.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class CustomViewWorkOrderDetailPersonNewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workOrderPersonArriveTimeLl;

  @NonNull
  public final TextView workOrderPersonArriveTimeTv;

  @NonNull
  public final DotView workOrderPersonBottomDv;

  @NonNull
  public final View workOrderPersonBottomLongLine;

  @NonNull
  public final TextView workOrderPersonContactTv;

  @NonNull
  public final TextView workOrderPersonEidtIv;

  @NonNull
  public final TextView workOrderPersonFinishStatusTv;

  @NonNull
  public final LinearLayout workOrderPersonFinishTimeLl;

  @NonNull
  public final TextView workOrderPersonFinishTimeTv;

  @NonNull
  public final TextView workOrderPersonJobTv;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout workOrderPersonLl;

  @NonNull
  public final TextView workOrderPersonNameTv;

  @NonNull
  public final ImageView workOrderPersonPhoneTv;

  @NonNull
  public final TextView workOrderPersonResponsibleTv;

  @NonNull
  public final TextView workOrderPersonWorkTimeTv;

  /**
   * Only stores references; the null checks and LinearLayout casts are all done in bind before
   * this runs.
   */
  private CustomViewWorkOrderDetailPersonNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderPersonArriveTimeLl,
      @NonNull TextView workOrderPersonArriveTimeTv, @NonNull DotView workOrderPersonBottomDv,
      @NonNull View workOrderPersonBottomLongLine, @NonNull TextView workOrderPersonContactTv,
      @NonNull TextView workOrderPersonEidtIv, @NonNull TextView workOrderPersonFinishStatusTv,
      @NonNull LinearLayout workOrderPersonFinishTimeLl,
      @NonNull TextView workOrderPersonFinishTimeTv, @NonNull TextView workOrderPersonJobTv,
      @NonNull LinearLayout workOrderPersonLl, @NonNull TextView workOrderPersonNameTv,
      @NonNull ImageView workOrderPersonPhoneTv, @NonNull TextView workOrderPersonResponsibleTv,
      @NonNull TextView workOrderPersonWorkTimeTv) {
    this.rootView = rootView;
    this.workOrderPersonArriveTimeLl = workOrderPersonArriveTimeLl;
    this.workOrderPersonArriveTimeTv = workOrderPersonArriveTimeTv;
    this.workOrderPersonBottomDv = workOrderPersonBottomDv;
    this.workOrderPersonBottomLongLine = workOrderPersonBottomLongLine;
    this.workOrderPersonContactTv = workOrderPersonContactTv;
    this.workOrderPersonEidtIv = workOrderPersonEidtIv;
    this.workOrderPersonFinishStatusTv = workOrderPersonFinishStatusTv;
    this.workOrderPersonFinishTimeLl = workOrderPersonFinishTimeLl;
    this.workOrderPersonFinishTimeTv = workOrderPersonFinishTimeTv;
    this.workOrderPersonJobTv = workOrderPersonJobTv;
    this.workOrderPersonLl = workOrderPersonLl;
    this.workOrderPersonNameTv = workOrderPersonNameTv;
    this.workOrderPersonPhoneTv = workOrderPersonPhoneTv;
    this.workOrderPersonResponsibleTv = workOrderPersonResponsibleTv;
    this.workOrderPersonWorkTimeTv = workOrderPersonWorkTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWorkOrderDetailPersonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and no container supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWorkOrderDetailPersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it can use parent to build layout params
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_view_work_order_detail_person_new, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a required view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById searches the view itself
   * and its descendants.
   */
  @NonNull
  public static CustomViewWorkOrderDetailPersonNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported; for example, with
      // arrive_time_ll found but arrive_time_tv absent, the break leaves id equal to
      // R.id.work_order_person_arrive_time_tv.
      id = R.id.work_order_person_arrive_time_ll;
      LinearLayout workOrderPersonArriveTimeLl = rootView.findViewById(id);
      if (workOrderPersonArriveTimeLl == null) {
        break missingId;
      }

      id = R.id.work_order_person_arrive_time_tv;
      TextView workOrderPersonArriveTimeTv = rootView.findViewById(id);
      if (workOrderPersonArriveTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_bottom_dv;
      DotView workOrderPersonBottomDv = rootView.findViewById(id);
      if (workOrderPersonBottomDv == null) {
        break missingId;
      }

      id = R.id.work_order_person_bottom_long_line;
      View workOrderPersonBottomLongLine = rootView.findViewById(id);
      if (workOrderPersonBottomLongLine == null) {
        break missingId;
      }

      id = R.id.work_order_person_contact_tv;
      TextView workOrderPersonContactTv = rootView.findViewById(id);
      if (workOrderPersonContactTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_eidt_iv;
      TextView workOrderPersonEidtIv = rootView.findViewById(id);
      if (workOrderPersonEidtIv == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_status_tv;
      TextView workOrderPersonFinishStatusTv = rootView.findViewById(id);
      if (workOrderPersonFinishStatusTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_time_ll;
      LinearLayout workOrderPersonFinishTimeLl = rootView.findViewById(id);
      if (workOrderPersonFinishTimeLl == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_time_tv;
      TextView workOrderPersonFinishTimeTv = rootView.findViewById(id);
      if (workOrderPersonFinishTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_job_tv;
      TextView workOrderPersonJobTv = rootView.findViewById(id);
      if (workOrderPersonJobTv == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even if later ids are missing too.
      LinearLayout workOrderPersonLl = (LinearLayout) rootView;

      id = R.id.work_order_person_name_tv;
      TextView workOrderPersonNameTv = rootView.findViewById(id);
      if (workOrderPersonNameTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_phone_tv;
      ImageView workOrderPersonPhoneTv = rootView.findViewById(id);
      if (workOrderPersonPhoneTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_responsible_tv;
      TextView workOrderPersonResponsibleTv = rootView.findViewById(id);
      if (workOrderPersonResponsibleTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_work_time_tv;
      TextView workOrderPersonWorkTimeTv = rootView.findViewById(id);
      if (workOrderPersonWorkTimeTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and workOrderPersonLl receive the same
      // object.
      return new CustomViewWorkOrderDetailPersonNewBinding((LinearLayout) rootView,
          workOrderPersonArriveTimeLl, workOrderPersonArriveTimeTv, workOrderPersonBottomDv,
          workOrderPersonBottomLongLine, workOrderPersonContactTv, workOrderPersonEidtIv,
          workOrderPersonFinishStatusTv, workOrderPersonFinishTimeLl, workOrderPersonFinishTimeTv,
          workOrderPersonJobTv, workOrderPersonLl, workOrderPersonNameTv, workOrderPersonPhoneTv,
          workOrderPersonResponsibleTv, workOrderPersonWorkTimeTv);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
