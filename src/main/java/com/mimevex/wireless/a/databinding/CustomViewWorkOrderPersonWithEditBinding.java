/*
 * Gives typed access to the views of the custom_view_work_order_person_with_edit layout. The
 * one-argument inflate delegates to the three-argument one, which builds the layout against an
 * optional parent and sends the root to bind. bind finds each required child by id in a fixed
 * order and throws at the first absent one; otherwise it passes the views to the private
 * constructor. The root must be a LinearLayout, and it is stored twice, as rootView and as
 * workOrderPersonLl.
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

/**
 * Built only by bind through the private constructor, so each field is non-null once an instance
 * exists.
 */
public final class CustomViewWorkOrderPersonWithEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workOrderPersonArriveTimeLl;

  @NonNull
  public final TextView workOrderPersonArriveTimeTv;

  @NonNull
  public final TextView workOrderPersonContactTv;

  @NonNull
  public final ImageView workOrderPersonEditIv;

  @NonNull
  public final TextView workOrderPersonFinishStatusTv;

  @NonNull
  public final LinearLayout workOrderPersonFinishTimeLl;

  @NonNull
  public final TextView workOrderPersonFinishTimeTv;

  @NonNull
  public final TextView workOrderPersonJobTv;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for an id.
   */
  @NonNull
  public final LinearLayout workOrderPersonLl;

  @NonNull
  public final TextView workOrderPersonNameTv;

  /**
   * Stores the references without checks, relying on bind to have verified each one.
   */
  private CustomViewWorkOrderPersonWithEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderPersonArriveTimeLl,
      @NonNull TextView workOrderPersonArriveTimeTv, @NonNull TextView workOrderPersonContactTv,
      @NonNull ImageView workOrderPersonEditIv, @NonNull TextView workOrderPersonFinishStatusTv,
      @NonNull LinearLayout workOrderPersonFinishTimeLl,
      @NonNull TextView workOrderPersonFinishTimeTv, @NonNull TextView workOrderPersonJobTv,
      @NonNull LinearLayout workOrderPersonLl, @NonNull TextView workOrderPersonNameTv) {
    this.rootView = rootView;
    this.workOrderPersonArriveTimeLl = workOrderPersonArriveTimeLl;
    this.workOrderPersonArriveTimeTv = workOrderPersonArriveTimeTv;
    this.workOrderPersonContactTv = workOrderPersonContactTv;
    this.workOrderPersonEditIv = workOrderPersonEditIv;
    this.workOrderPersonFinishStatusTv = workOrderPersonFinishStatusTv;
    this.workOrderPersonFinishTimeLl = workOrderPersonFinishTimeLl;
    this.workOrderPersonFinishTimeTv = workOrderPersonFinishTimeTv;
    this.workOrderPersonJobTv = workOrderPersonJobTv;
    this.workOrderPersonLl = workOrderPersonLl;
    this.workOrderPersonNameTv = workOrderPersonNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWorkOrderPersonWithEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWorkOrderPersonWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout params.
    View root = inflater.inflate(R.layout.custom_view_work_order_person_with_edit, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after root has already joined parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, as long as it is a LinearLayout whose subtree contains
   * every required id.
   */
  @NonNull
  public static CustomViewWorkOrderPersonWithEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Only the first missing id in this order is reported; if both edit_iv and name_tv were
      // absent, id would hold R.id.work_order_person_edit_iv at the break.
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

      id = R.id.work_order_person_contact_tv;
      TextView workOrderPersonContactTv = rootView.findViewById(id);
      if (workOrderPersonContactTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_edit_iv;
      ImageView workOrderPersonEditIv = rootView.findViewById(id);
      if (workOrderPersonEditIv == null) {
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

      // A root of another type fails here with ClassCastException, before name_tv is checked.
      LinearLayout workOrderPersonLl = (LinearLayout) rootView;

      id = R.id.work_order_person_name_tv;
      TextView workOrderPersonNameTv = rootView.findViewById(id);
      if (workOrderPersonNameTv == null) {
        break missingId;
      }

      return new CustomViewWorkOrderPersonWithEditBinding((LinearLayout) rootView,
          workOrderPersonArriveTimeLl, workOrderPersonArriveTimeTv, workOrderPersonContactTv,
          workOrderPersonEditIv, workOrderPersonFinishStatusTv, workOrderPersonFinishTimeLl,
          workOrderPersonFinishTimeTv, workOrderPersonJobTv, workOrderPersonLl,
          workOrderPersonNameTv);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
