/*
 * Gives typed access to the views of one patrol_task_history_dianwei_workorder_item row so callers
 * do not repeat findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eight required children by id in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. Once an instance exists, every field
 * holds a non-null view and, being final, none is ever reassigned.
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

public final class PatrolTaskHistoryDianweiWorkorderItemBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so it
   * must be handed this layout's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView btmLineView;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderCodeTipTv;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderCodeTv;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderDateTv;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderNameTipTv;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderNameTv;

  @NonNull
  public final TextView patrolTaskHistoryDianweiWorkorderStatusTv;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PatrolTaskHistoryDianweiWorkorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView btmLineView, @NonNull TextView patrolTaskHistoryDianweiWorkorderCodeTipTv,
      @NonNull TextView patrolTaskHistoryDianweiWorkorderCodeTv,
      @NonNull TextView patrolTaskHistoryDianweiWorkorderDateTv,
      @NonNull TextView patrolTaskHistoryDianweiWorkorderNameTipTv,
      @NonNull TextView patrolTaskHistoryDianweiWorkorderNameTv,
      @NonNull TextView patrolTaskHistoryDianweiWorkorderStatusTv, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.btmLineView = btmLineView;
    this.patrolTaskHistoryDianweiWorkorderCodeTipTv = patrolTaskHistoryDianweiWorkorderCodeTipTv;
    this.patrolTaskHistoryDianweiWorkorderCodeTv = patrolTaskHistoryDianweiWorkorderCodeTv;
    this.patrolTaskHistoryDianweiWorkorderDateTv = patrolTaskHistoryDianweiWorkorderDateTv;
    this.patrolTaskHistoryDianweiWorkorderNameTipTv = patrolTaskHistoryDianweiWorkorderNameTipTv;
    this.patrolTaskHistoryDianweiWorkorderNameTv = patrolTaskHistoryDianweiWorkorderNameTv;
    this.patrolTaskHistoryDianweiWorkorderStatusTv = patrolTaskHistoryDianweiWorkorderStatusTv;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolTaskHistoryDianweiWorkorderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // XML layout params are not applied until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolTaskHistoryDianweiWorkorderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from
    // parent, and inflate then returns the layout root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.patrol_task_history_dianwei_workorder_item, parent, false);
    // Attaching is done here by hand, so attachToParent set to true needs a non-null parent to
    // call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolTaskHistoryDianweiWorkorderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so if both btm_line_view and right_arrow were absent only
    // btm_line_view would be named in the exception.
    missingId: {
      id = R.id.btm_line_view;
      DotView btmLineView = rootView.findViewById(id);
      if (btmLineView == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_code_tip_tv;
      TextView patrolTaskHistoryDianweiWorkorderCodeTipTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderCodeTipTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_code_tv;
      TextView patrolTaskHistoryDianweiWorkorderCodeTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderCodeTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_date_tv;
      TextView patrolTaskHistoryDianweiWorkorderDateTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderDateTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_name_tip_tv;
      TextView patrolTaskHistoryDianweiWorkorderNameTipTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderNameTipTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_name_tv;
      TextView patrolTaskHistoryDianweiWorkorderNameTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderNameTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_workorder_status_tv;
      TextView patrolTaskHistoryDianweiWorkorderStatusTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiWorkorderStatusTv == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PatrolTaskHistoryDianweiWorkorderItemBinding((LinearLayout) rootView, btmLineView,
          patrolTaskHistoryDianweiWorkorderCodeTipTv, patrolTaskHistoryDianweiWorkorderCodeTv,
          patrolTaskHistoryDianweiWorkorderDateTv, patrolTaskHistoryDianweiWorkorderNameTipTv,
          patrolTaskHistoryDianweiWorkorderNameTv, patrolTaskHistoryDianweiWorkorderStatusTv,
          rightArrow);
    }
    // Reached only through a break; getResourceName turns the int id into its full name of the
    // form package:id/entry, so the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without one of these ids fails at the first bind
    // call rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
