/*
 * Binds the views of the custom_view_work_order_detail_person layout to typed final fields. Both
 * inflate overloads inflate the layout without attaching it, add it to a parent only on request,
 * and pass the root to bind. bind looks up eleven children by id in a fixed order. It throws a
 * NullPointerException naming the first absent id, or builds the binding from all of them. The
 * root must be a LinearLayout and fills both rootView and workOrderPersonLl.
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

public final class CustomViewWorkOrderDetailPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same object in
   * workOrderPersonLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 到达时间容器
   */
  @NonNull
  public final LinearLayout workOrderPersonArriveTimeLl;

  /**
   * 到达时间TextView
   */
  @NonNull
  public final TextView workOrderPersonArriveTimeTv;

  /**
   * 联系人信息TextView
   */
  @NonNull
  public final TextView workOrderPersonContactTv;

  /**
   * Typed as ImageView, so the view under work_order_person_eidt_iv must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView workOrderPersonEidtIv;

  @NonNull
  public final TextView workOrderPersonFinishStatusTv;

  /**
   * 完成时间容器
   */
  @NonNull
  public final LinearLayout workOrderPersonFinishTimeLl;

  /**
   * 完成时间TextView
   */
  @NonNull
  public final TextView workOrderPersonFinishTimeTv;

  @NonNull
  public final TextView workOrderPersonJobTv;

  /**
   * Never found by id: bind casts the root into this field, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout workOrderPersonLl;

  @NonNull
  public final TextView workOrderPersonNameTipTv;

  @NonNull
  public final TextView workOrderPersonNameTv;

  @NonNull
  public final TextView workOrderPersonResponsibleTv;

  /**
   * Private; bind is the only caller, and it calls only once every lookup has produced a non-null
   * view.
   */
  private CustomViewWorkOrderDetailPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderPersonArriveTimeLl,
      @NonNull TextView workOrderPersonArriveTimeTv, @NonNull TextView workOrderPersonContactTv,
      @NonNull ImageView workOrderPersonEidtIv, @NonNull TextView workOrderPersonFinishStatusTv,
      @NonNull LinearLayout workOrderPersonFinishTimeLl,
      @NonNull TextView workOrderPersonFinishTimeTv, @NonNull TextView workOrderPersonJobTv,
      @NonNull LinearLayout workOrderPersonLl, @NonNull TextView workOrderPersonNameTipTv,
      @NonNull TextView workOrderPersonNameTv, @NonNull TextView workOrderPersonResponsibleTv) {
    this.rootView = rootView;
    this.workOrderPersonArriveTimeLl = workOrderPersonArriveTimeLl;
    this.workOrderPersonArriveTimeTv = workOrderPersonArriveTimeTv;
    this.workOrderPersonContactTv = workOrderPersonContactTv;
    this.workOrderPersonEidtIv = workOrderPersonEidtIv;
    this.workOrderPersonFinishStatusTv = workOrderPersonFinishStatusTv;
    this.workOrderPersonFinishTimeLl = workOrderPersonFinishTimeLl;
    this.workOrderPersonFinishTimeTv = workOrderPersonFinishTimeTv;
    this.workOrderPersonJobTv = workOrderPersonJobTv;
    this.workOrderPersonLl = workOrderPersonLl;
    this.workOrderPersonNameTipTv = workOrderPersonNameTipTv;
    this.workOrderPersonNameTv = workOrderPersonNameTv;
    this.workOrderPersonResponsibleTv = workOrderPersonResponsibleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind casts to
    // LinearLayout; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_view_work_order_detail_person, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so every required id must resolve
   * somewhere inside the given tree.
   */
  @NonNull
  public static CustomViewWorkOrderDetailPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's id, so
    // control skips the constructor and reaches the throw below; only the first missing view is
    // reported.
    missingId: {
      id = R.id.work_order_person_arrive_time_ll;
      LinearLayout workOrderPersonArriveTimeLl = rootView.findViewById(R.id.work_order_person_arrive_time_ll);
      if (workOrderPersonArriveTimeLl == null) {
        break missingId;
      }

      id = R.id.work_order_person_arrive_time_tv;
      TextView workOrderPersonArriveTimeTv = rootView.findViewById(R.id.work_order_person_arrive_time_tv);
      if (workOrderPersonArriveTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_contact_tv;
      TextView workOrderPersonContactTv = rootView.findViewById(R.id.work_order_person_contact_tv);
      if (workOrderPersonContactTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_eidt_iv;
      ImageView workOrderPersonEidtIv = rootView.findViewById(R.id.work_order_person_eidt_iv);
      if (workOrderPersonEidtIv == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_status_tv;
      TextView workOrderPersonFinishStatusTv = rootView.findViewById(R.id.work_order_person_finish_status_tv);
      if (workOrderPersonFinishStatusTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_time_ll;
      LinearLayout workOrderPersonFinishTimeLl = rootView.findViewById(R.id.work_order_person_finish_time_ll);
      if (workOrderPersonFinishTimeLl == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_time_tv;
      TextView workOrderPersonFinishTimeTv = rootView.findViewById(R.id.work_order_person_finish_time_tv);
      if (workOrderPersonFinishTimeTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_job_tv;
      TextView workOrderPersonJobTv = rootView.findViewById(R.id.work_order_person_job_tv);
      if (workOrderPersonJobTv == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, but only after the eight lookups above have succeeded.
      LinearLayout workOrderPersonLl = (LinearLayout) rootView;

      id = R.id.work_order_person_name_tip_tv;
      TextView workOrderPersonNameTipTv = rootView.findViewById(R.id.work_order_person_name_tip_tv);
      if (workOrderPersonNameTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_name_tv;
      TextView workOrderPersonNameTv = rootView.findViewById(R.id.work_order_person_name_tv);
      if (workOrderPersonNameTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_responsible_tv;
      TextView workOrderPersonResponsibleTv = rootView.findViewById(R.id.work_order_person_responsible_tv);
      if (workOrderPersonResponsibleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is passed twice, as rootView
      // and as workOrderPersonLl.
      return new CustomViewWorkOrderDetailPersonBinding((LinearLayout) rootView,
          workOrderPersonArriveTimeLl, workOrderPersonArriveTimeTv, workOrderPersonContactTv,
          workOrderPersonEidtIv, workOrderPersonFinishStatusTv, workOrderPersonFinishTimeLl,
          workOrderPersonFinishTimeTv, workOrderPersonJobTv, workOrderPersonLl, workOrderPersonNameTipTv,
          workOrderPersonNameTv, workOrderPersonResponsibleTv);
    }
    // getResourceName gives the package:type/entry form; for example, if work_order_person_job_tv
    // is the first absent view, the message ends in id/work_order_person_job_tv after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
