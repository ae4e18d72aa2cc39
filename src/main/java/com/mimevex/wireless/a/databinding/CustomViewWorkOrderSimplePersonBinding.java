/*
 * Gives typed access to the views of the custom_view_work_order_simple_person layout, whose root
 * is a RelativeLayout. inflate builds the layout and sends the root to bind. bind finds each
 * required TextView by id in a fixed order and throws on the first absent one; otherwise it passes
 * all of them to the private constructor. The root is stored both as rootView and as
 * workOrderPersonLl.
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

/**
 * Instances come only from bind, so every public field is non-null.
 */
public final class CustomViewWorkOrderSimplePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView workOrderPersonContactTipTv;

  @NonNull
  public final TextView workOrderPersonContactTv;

  @NonNull
  public final TextView workOrderPersonFinishStatusTv;

  @NonNull
  public final TextView workOrderPersonJobTipTv;

  @NonNull
  public final TextView workOrderPersonJobTv;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout workOrderPersonLl;

  @NonNull
  public final TextView workOrderPersonNameTipTv;

  @NonNull
  public final TextView workOrderPersonNameTv;

  /**
   * Performs no checks of its own; bind has already verified and cast every argument.
   */
  private CustomViewWorkOrderSimplePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView workOrderPersonContactTipTv, @NonNull TextView workOrderPersonContactTv,
      @NonNull TextView workOrderPersonFinishStatusTv, @NonNull TextView workOrderPersonJobTipTv,
      @NonNull TextView workOrderPersonJobTv, @NonNull RelativeLayout workOrderPersonLl,
      @NonNull TextView workOrderPersonNameTipTv, @NonNull TextView workOrderPersonNameTv) {
    this.rootView = rootView;
    this.workOrderPersonContactTipTv = workOrderPersonContactTipTv;
    this.workOrderPersonContactTv = workOrderPersonContactTv;
    this.workOrderPersonFinishStatusTv = workOrderPersonFinishStatusTv;
    this.workOrderPersonJobTipTv = workOrderPersonJobTipTv;
    this.workOrderPersonJobTv = workOrderPersonJobTv;
    this.workOrderPersonLl = workOrderPersonLl;
    this.workOrderPersonNameTipTv = workOrderPersonNameTipTv;
    this.workOrderPersonNameTv = workOrderPersonNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWorkOrderSimplePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWorkOrderSimplePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a non-null parent only supplies layout params; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.custom_view_work_order_simple_person, parent, false);
    // parent must be non-null here, since addView on a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a separately inflated root, which must be a RelativeLayout containing all seven
   * TextView ids.
   */
  @NonNull
  public static CustomViewWorkOrderSimplePersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The first missing id in this order ends the block; with contact_tip_tv present and
      // contact_tv absent, id is left as R.id.work_order_person_contact_tv.
      id = R.id.work_order_person_contact_tip_tv;
      TextView workOrderPersonContactTipTv = rootView.findViewById(id);
      if (workOrderPersonContactTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_contact_tv;
      TextView workOrderPersonContactTv = rootView.findViewById(id);
      if (workOrderPersonContactTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_finish_status_tv;
      TextView workOrderPersonFinishStatusTv = rootView.findViewById(id);
      if (workOrderPersonFinishStatusTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_job_tip_tv;
      TextView workOrderPersonJobTipTv = rootView.findViewById(id);
      if (workOrderPersonJobTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_job_tv;
      TextView workOrderPersonJobTv = rootView.findViewById(id);
      if (workOrderPersonJobTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the two name
      // lookups run.
      RelativeLayout workOrderPersonLl = (RelativeLayout) rootView;

      id = R.id.work_order_person_name_tip_tv;
      TextView workOrderPersonNameTipTv = rootView.findViewById(id);
      if (workOrderPersonNameTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_person_name_tv;
      TextView workOrderPersonNameTv = rootView.findViewById(id);
      if (workOrderPersonNameTv == null) {
        break missingId;
      }

      return new CustomViewWorkOrderSimplePersonBinding((RelativeLayout) rootView,
          workOrderPersonContactTipTv, workOrderPersonContactTv, workOrderPersonFinishStatusTv,
          workOrderPersonJobTipTv, workOrderPersonJobTv, workOrderPersonLl,
          workOrderPersonNameTipTv, workOrderPersonNameTv);
    }
    // Only reached through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
