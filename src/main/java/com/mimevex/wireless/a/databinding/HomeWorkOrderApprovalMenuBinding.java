/*
 * Binds the home_work_order_approval_menu layout: a RelativeLayout root holding an EditText, two
 * Buttons, a ScrollView, a LinearLayout, a plain View and a TextView. Both inflate overloads
 * inflate the layout and hand its root to bind, which finds each child by ID once and stores it in
 * a public final field. Lookups run in field order, and the first one that returns null stops
 * binding with a NullPointerException that names the missing ID. homeWorkOrderApprovalRl is the
 * root itself, so it is never looked up and cannot be reported missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HomeWorkOrderApprovalMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText homeWorkOrderApprovalContentTv;

  @NonNull
  public final Button homeWorkOrderApprovalPassBtn;

  @NonNull
  public final Button homeWorkOrderApprovalRejectBtn;

  @NonNull
  public final RelativeLayout homeWorkOrderApprovalRl;

  @NonNull
  public final ScrollView homeWorkOrderApprovalSl;

  @NonNull
  public final LinearLayout llAnimationShow;

  @NonNull
  public final View workOrderOperateLine;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  private HomeWorkOrderApprovalMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText homeWorkOrderApprovalContentTv,
      @NonNull Button homeWorkOrderApprovalPassBtn, @NonNull Button homeWorkOrderApprovalRejectBtn,
      @NonNull RelativeLayout homeWorkOrderApprovalRl, @NonNull ScrollView homeWorkOrderApprovalSl,
      @NonNull LinearLayout llAnimationShow, @NonNull View workOrderOperateLine,
      @NonNull TextView workOrderOperateTitleTv) {
    this.rootView = rootView;
    this.homeWorkOrderApprovalContentTv = homeWorkOrderApprovalContentTv;
    this.homeWorkOrderApprovalPassBtn = homeWorkOrderApprovalPassBtn;
    this.homeWorkOrderApprovalRejectBtn = homeWorkOrderApprovalRejectBtn;
    this.homeWorkOrderApprovalRl = homeWorkOrderApprovalRl;
    this.homeWorkOrderApprovalSl = homeWorkOrderApprovalSl;
    this.llAnimationShow = llAnimationShow;
    this.workOrderOperateLine = workOrderOperateLine;
    this.workOrderOperateTitleTv = workOrderOperateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkOrderApprovalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // parameters until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkOrderApprovalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its return value is the layout root that bind needs. A
    // non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.home_work_order_approval_menu, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkOrderApprovalMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The block ends normally only through the return. A null lookup breaks out with id still
    // holding that lookup's ID, and only then does the code after the block run.
    missingId: {
      id = R.id.home_work_order_approval_content_tv;
      // This field is an EditText, so the text it shows can be typed or changed by the user,
      // unlike a plain TextView.
      EditText homeWorkOrderApprovalContentTv = rootView.findViewById(id);
      if (homeWorkOrderApprovalContentTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_approval_pass_btn;
      Button homeWorkOrderApprovalPassBtn = rootView.findViewById(id);
      if (homeWorkOrderApprovalPassBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_approval_reject_btn;
      Button homeWorkOrderApprovalRejectBtn = rootView.findViewById(id);
      if (homeWorkOrderApprovalRejectBtn == null) {
        break missingId;
      }

      // Taken by casting the root, so it needs no ID. A root that is not a RelativeLayout fails
      // with a ClassCastException here rather than with the missing-view message.
      RelativeLayout homeWorkOrderApprovalRl = (RelativeLayout) rootView;

      id = R.id.home_work_order_approval_sl;
      // findViewById searches the root and everything below it, so the ScrollView may sit at any
      // depth.
      ScrollView homeWorkOrderApprovalSl = rootView.findViewById(id);
      if (homeWorkOrderApprovalSl == null) {
        break missingId;
      }

      id = R.id.ll_animation_show;
      LinearLayout llAnimationShow = rootView.findViewById(id);
      if (llAnimationShow == null) {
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

      return new HomeWorkOrderApprovalMenuBinding((RelativeLayout) rootView,
          homeWorkOrderApprovalContentTv, homeWorkOrderApprovalPassBtn,
          homeWorkOrderApprovalRejectBtn, homeWorkOrderApprovalRl, homeWorkOrderApprovalSl,
          llAnimationShow, workOrderOperateLine, workOrderOperateTitleTv);
    }
    // Example: if work_order_operate_line is absent, the five lookups before it succeed, id ends
    // as R.id.work_order_operate_line, and getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
