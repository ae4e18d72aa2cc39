/*
 * Binds the views of the custom_view_steps_detail_show layout to typed final fields. inflate
 * creates the layout unattached, adds it to the parent on request, and hands the root to bind.
 * bind looks up ten children by id in order and throws a NullPointerException naming the first one
 * that is absent. The root must be a RelativeLayout and fills both rootView and stepsRl.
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
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class CustomViewStepsDetailShowBinding implements ViewBinding {
  /**
   * The same object as stepsRl; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library DotView, so the view under steps_bottom_line must be a DotView or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final DotView stepsBottomLine;

  /**
   * 步骤描述的容器
   */
  @NonNull
  public final LinearLayout stepsDescribeLl;

  /**
   * 步骤描述
   */
  @NonNull
  public final TextView stepsDescribeTv;

  /**
   * 步骤名称的容器
   */
  @NonNull
  public final LinearLayout stepsNameLl;

  /**
   * 步骤名称
   */
  @NonNull
  public final TextView stepsNameTv;

  /**
   * 根布局容器
   */
  @NonNull
  public final RelativeLayout stepsRl;

  @NonNull
  public final TextView stepsSortTv;

  /**
   * 步骤状态
   */
  @NonNull
  public final TextView stepsStatusTv;

  /**
   * 班组名称
   */
  @NonNull
  public final TextView stepsTeamNameTv;

  /**
   * Typed as the library NoScrollGridView; a view of another class under
   * work_order_detail_steps_gv makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final NoScrollGridView workOrderDetailStepsGv;

  /**
   * 工单步骤的容器
   */
  @NonNull
  public final LinearLayout workOrderDetailStepsLl;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private CustomViewStepsDetailShowBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView stepsBottomLine, @NonNull LinearLayout stepsDescribeLl,
      @NonNull TextView stepsDescribeTv, @NonNull LinearLayout stepsNameLl,
      @NonNull TextView stepsNameTv, @NonNull RelativeLayout stepsRl,
      @NonNull TextView stepsSortTv, @NonNull TextView stepsStatusTv,
      @NonNull TextView stepsTeamNameTv, @NonNull NoScrollGridView workOrderDetailStepsGv,
      @NonNull LinearLayout workOrderDetailStepsLl) {
    this.rootView = rootView;
    this.stepsBottomLine = stepsBottomLine;
    this.stepsDescribeLl = stepsDescribeLl;
    this.stepsDescribeTv = stepsDescribeTv;
    this.stepsNameLl = stepsNameLl;
    this.stepsNameTv = stepsNameTv;
    this.stepsRl = stepsRl;
    this.stepsSortTv = stepsSortTv;
    this.stepsStatusTv = stepsStatusTv;
    this.stepsTeamNameTv = stepsTeamNameTv;
    this.workOrderDetailStepsGv = workOrderDetailStepsGv;
    this.workOrderDetailStepsLl = workOrderDetailStepsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStepsDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStepsDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind casts; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_view_steps_detail_show, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStepsDetailShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding that view's id, skipping the
    // constructor and reaching the error path; lookups after the first missing one are never
    // tried.
    missingId: {
      id = R.id.steps_bottom_line;
      DotView stepsBottomLine = rootView.findViewById(R.id.steps_bottom_line);
      if (stepsBottomLine == null) {
        break missingId;
      }

      id = R.id.steps_describe_ll;
      LinearLayout stepsDescribeLl = rootView.findViewById(R.id.steps_describe_ll);
      if (stepsDescribeLl == null) {
        break missingId;
      }

      id = R.id.steps_describe_tv;
      TextView stepsDescribeTv = rootView.findViewById(R.id.steps_describe_tv);
      if (stepsDescribeTv == null) {
        break missingId;
      }

      id = R.id.steps_name_ll;
      LinearLayout stepsNameLl = rootView.findViewById(R.id.steps_name_ll);
      if (stepsNameLl == null) {
        break missingId;
      }

      id = R.id.steps_name_tv;
      TextView stepsNameTv = rootView.findViewById(R.id.steps_name_tv);
      if (stepsNameTv == null) {
        break missingId;
      }

      // Cast, not looked up, so stepsRl is the root itself; a non-RelativeLayout root throws
      // ClassCastException here, after the five earlier lookups.
      RelativeLayout stepsRl = (RelativeLayout) rootView;

      id = R.id.steps_sort_tv;
      TextView stepsSortTv = rootView.findViewById(R.id.steps_sort_tv);
      if (stepsSortTv == null) {
        break missingId;
      }

      id = R.id.steps_status_tv;
      TextView stepsStatusTv = rootView.findViewById(R.id.steps_status_tv);
      if (stepsStatusTv == null) {
        break missingId;
      }

      id = R.id.steps_team_name_tv;
      TextView stepsTeamNameTv = rootView.findViewById(R.id.steps_team_name_tv);
      if (stepsTeamNameTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_steps_gv;
      NoScrollGridView workOrderDetailStepsGv = rootView.findViewById(R.id.work_order_detail_steps_gv);
      if (workOrderDetailStepsGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_steps_ll;
      LinearLayout workOrderDetailStepsLl = rootView.findViewById(R.id.work_order_detail_steps_ll);
      if (workOrderDetailStepsLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // stepsRl.
      return new CustomViewStepsDetailShowBinding((RelativeLayout) rootView, stepsBottomLine,
          stepsDescribeLl, stepsDescribeTv, stepsNameLl, stepsNameTv, stepsRl, stepsSortTv,
          stepsStatusTv, stepsTeamNameTv, workOrderDetailStepsGv, workOrderDetailStepsLl);
    }
    // For example, if steps_status_tv is the first absent view, getResourceName yields the
    // package:type/entry name and the message ends in id/steps_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
