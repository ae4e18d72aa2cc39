/*
 * Gives typed access to the activity_patrol_dianwei_opt_btn_menu layout, whose top view is a
 * RelativeLayout. It holds three button-and-container pairs, an outer container and two plain
 * views. inflate builds the tree and passes its top view to bind. bind runs nine lookups in a
 * fixed order and builds the object only when every one returns a view. The object then keeps
 * these references unchanged and exposes the top view both through getRoot and through the public
 * root field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityPatrolDianweiOptBtnMenuBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id. The lookups typed as
   * Button or LinearLayout throw ClassCastException if the view found under their id is of another
   * class.
   */
  @NonNull
  public final View patrolDianweiOperateBottomLine;

  @NonNull
  public final Button patrolDianweiOperateCancelBtn;

  @NonNull
  public final LinearLayout patrolDianweiOperateCancelLl;

  @NonNull
  public final LinearLayout patrolDianweiOperateLl;

  @NonNull
  public final Button patrolDianweiOperateMarkBtn;

  @NonNull
  public final LinearLayout patrolDianweiOperateMarkLl;

  @NonNull
  public final Button patrolDianweiOperateRepairBtn;

  @NonNull
  public final LinearLayout patrolDianweiOperateRepairLl;

  @NonNull
  public final View patrolDianweiOperateTopLine;

  /**
   * Holds the same RelativeLayout as rootView, cast in bind from the view it was given.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityPatrolDianweiOptBtnMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View patrolDianweiOperateBottomLine, @NonNull Button patrolDianweiOperateCancelBtn,
      @NonNull LinearLayout patrolDianweiOperateCancelLl,
      @NonNull LinearLayout patrolDianweiOperateLl, @NonNull Button patrolDianweiOperateMarkBtn,
      @NonNull LinearLayout patrolDianweiOperateMarkLl,
      @NonNull Button patrolDianweiOperateRepairBtn,
      @NonNull LinearLayout patrolDianweiOperateRepairLl, @NonNull View patrolDianweiOperateTopLine,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.patrolDianweiOperateBottomLine = patrolDianweiOperateBottomLine;
    this.patrolDianweiOperateCancelBtn = patrolDianweiOperateCancelBtn;
    this.patrolDianweiOperateCancelLl = patrolDianweiOperateCancelLl;
    this.patrolDianweiOperateLl = patrolDianweiOperateLl;
    this.patrolDianweiOperateMarkBtn = patrolDianweiOperateMarkBtn;
    this.patrolDianweiOperateMarkLl = patrolDianweiOperateMarkLl;
    this.patrolDianweiOperateRepairBtn = patrolDianweiOperateRepairBtn;
    this.patrolDianweiOperateRepairLl = patrolDianweiOperateRepairLl;
    this.patrolDianweiOperateTopLine = patrolDianweiOperateTopLine;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the menu's own RelativeLayout, even when inflate has added it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPatrolDianweiOptBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolDianweiOptBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, so bind works on the RelativeLayout and not
    // on the parent. If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_dianwei_opt_btn_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolDianweiOptBtnMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The nine lookups run from patrol_dianwei_operate_bottom_line to
    // patrol_dianwei_operate_top_line in the order written. id keeps the id being checked, so only
    // the earliest missing view is reported. For example, with both mark_ll and top_line absent,
    // the break happens at mark_ll, the sixth lookup, and top_line is never checked.
    missingId: {
      id = R.id.patrol_dianwei_operate_bottom_line;
      View patrolDianweiOperateBottomLine = rootView.findViewById(id);
      if (patrolDianweiOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_cancel_btn;
      Button patrolDianweiOperateCancelBtn = rootView.findViewById(id);
      if (patrolDianweiOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_cancel_ll;
      LinearLayout patrolDianweiOperateCancelLl = rootView.findViewById(id);
      if (patrolDianweiOperateCancelLl == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_ll;
      LinearLayout patrolDianweiOperateLl = rootView.findViewById(id);
      if (patrolDianweiOperateLl == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_mark_btn;
      Button patrolDianweiOperateMarkBtn = rootView.findViewById(id);
      if (patrolDianweiOperateMarkBtn == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_mark_ll;
      LinearLayout patrolDianweiOperateMarkLl = rootView.findViewById(id);
      if (patrolDianweiOperateMarkLl == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_repair_btn;
      Button patrolDianweiOperateRepairBtn = rootView.findViewById(id);
      if (patrolDianweiOperateRepairBtn == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_repair_ll;
      LinearLayout patrolDianweiOperateRepairLl = rootView.findViewById(id);
      if (patrolDianweiOperateRepairLl == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_operate_top_line;
      View patrolDianweiOperateTopLine = rootView.findViewById(id);
      if (patrolDianweiOperateTopLine == null) {
        break missingId;
      }

      // The cast runs only after all nine views have been found, so a top view that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPatrolDianweiOptBtnMenuBinding((RelativeLayout) rootView,
          patrolDianweiOperateBottomLine, patrolDianweiOperateCancelBtn,
          patrolDianweiOperateCancelLl, patrolDianweiOperateLl, patrolDianweiOperateMarkBtn,
          patrolDianweiOperateMarkLl, patrolDianweiOperateRepairBtn, patrolDianweiOperateRepairLl,
          patrolDianweiOperateTopLine, root);
    }
    // Reached only after a break. The resource name has the form package:id/entry, so the message
    // ends with the name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
