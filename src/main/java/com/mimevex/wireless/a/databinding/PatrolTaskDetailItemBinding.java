/*
 * Keeps typed references to the views of the patrol_task_detail_item layout, so callers can read
 * and change them without looking each one up again. A caller can use one of the inflate
 * overloads, which creates the layout and hands its root to bind, or can pass an already inflated
 * root straight to bind. bind finds each required child by ID in a fixed order. When every child
 * is found, it passes them all to the private constructor, which stores them in final fields. The
 * first missing child stops the search with a NullPointerException that names its resource. The
 * binding holds no other state, and its references belong to the one view tree it was bound to.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * The constructor is private, so bind is the only way to get an instance. Once bind returns, every
 * public field below is final and refers to a view that was found.
 */
public final class PatrolTaskDetailItemBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails with a ClassCastException before this field
   * is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final View patrolScanView;

  @NonNull
  public final TextView patrolTaskDetailItemComprehensiveTv;

  @NonNull
  public final TextView patrolTaskDetailItemDeviceTv;

  @NonNull
  public final LinearLayout patrolTaskDetailItemHandlerLl;

  @NonNull
  public final TextView patrolTaskDetailItemHandlerTv;

  /**
   * Despite its Ll suffix, this field is a RelativeLayout. bind assigns the found view to that
   * type.
   */
  @NonNull
  public final RelativeLayout patrolTaskDetailItemLl;

  @NonNull
  public final TextView patrolTaskDetailItemNameTv;

  @NonNull
  public final TextView patrolTaskDetailItemNoSyncTv;

  @NonNull
  public final LinearLayout patrolTaskDetailItemPlaceLl;

  @NonNull
  public final TextView patrolTaskDetailItemPlaceTv;

  @NonNull
  public final TextView patrolTaskDetailItemStateTv;

  @NonNull
  public final LinearLayout patrolTaskDetailItemSummaryLl;

  @NonNull
  public final LinearLayout patrolTaskItemEndTimeLl;

  @NonNull
  public final TextView patrolTaskItemEndTimeTv;

  @NonNull
  public final TextView patrolTaskItemExceptionTv;

  @NonNull
  public final LinearLayout patrolTaskItemStartTimeLl;

  @NonNull
  public final TextView patrolTaskItemStartTimeTv;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final TextView switchToDetailTv;

  /**
   * Typed as the library DotView. The view found under work_order_bottom_line must be that class
   * or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final DotView workOrderBottomLine;

  @NonNull
  public final View workOrderBottomLongLine;

  /**
   * Only bind calls this, and only after it has checked every argument for null, which is what
   * keeps the NonNull annotations true. It copies references and performs no lookups of its own.
   */
  private PatrolTaskDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull View centerLineView,
      @NonNull LinearLayout headLl, @NonNull ImageView ivPre, @NonNull View patrolScanView,
      @NonNull TextView patrolTaskDetailItemComprehensiveTv,
      @NonNull TextView patrolTaskDetailItemDeviceTv,
      @NonNull LinearLayout patrolTaskDetailItemHandlerLl,
      @NonNull TextView patrolTaskDetailItemHandlerTv,
      @NonNull RelativeLayout patrolTaskDetailItemLl,
      @NonNull TextView patrolTaskDetailItemNameTv,
      @NonNull TextView patrolTaskDetailItemNoSyncTv,
      @NonNull LinearLayout patrolTaskDetailItemPlaceLl,
      @NonNull TextView patrolTaskDetailItemPlaceTv,
      @NonNull TextView patrolTaskDetailItemStateTv,
      @NonNull LinearLayout patrolTaskDetailItemSummaryLl,
      @NonNull LinearLayout patrolTaskItemEndTimeLl,
      @NonNull TextView patrolTaskItemEndTimeTv,
      @NonNull TextView patrolTaskItemExceptionTv,
      @NonNull LinearLayout patrolTaskItemStartTimeLl,
      @NonNull TextView patrolTaskItemStartTimeTv, @NonNull RelativeLayout rlShow,
      @NonNull TextView switchToDetailTv, @NonNull DotView workOrderBottomLine,
      @NonNull View workOrderBottomLongLine) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.headLl = headLl;
    this.ivPre = ivPre;
    this.patrolScanView = patrolScanView;
    this.patrolTaskDetailItemComprehensiveTv = patrolTaskDetailItemComprehensiveTv;
    this.patrolTaskDetailItemDeviceTv = patrolTaskDetailItemDeviceTv;
    this.patrolTaskDetailItemHandlerLl = patrolTaskDetailItemHandlerLl;
    this.patrolTaskDetailItemHandlerTv = patrolTaskDetailItemHandlerTv;
    this.patrolTaskDetailItemLl = patrolTaskDetailItemLl;
    this.patrolTaskDetailItemNameTv = patrolTaskDetailItemNameTv;
    this.patrolTaskDetailItemNoSyncTv = patrolTaskDetailItemNoSyncTv;
    this.patrolTaskDetailItemPlaceLl = patrolTaskDetailItemPlaceLl;
    this.patrolTaskDetailItemPlaceTv = patrolTaskDetailItemPlaceTv;
    this.patrolTaskDetailItemStateTv = patrolTaskDetailItemStateTv;
    this.patrolTaskDetailItemSummaryLl = patrolTaskDetailItemSummaryLl;
    this.patrolTaskItemEndTimeLl = patrolTaskItemEndTimeLl;
    this.patrolTaskItemEndTimeTv = patrolTaskItemEndTimeTv;
    this.patrolTaskItemExceptionTv = patrolTaskItemExceptionTv;
    this.patrolTaskItemStartTimeLl = patrolTaskItemStartTimeLl;
    this.patrolTaskItemStartTimeTv = patrolTaskItemStartTimeTv;
    this.rlShow = rlShow;
    this.switchToDetailTv = switchToDetailTv;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderBottomLongLine = workOrderBottomLongLine;
  }

  /**
   * Returns the same view that bind received, so adding it to a container or returning it from an
   * adapter uses the layout root, not one of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's
   * layout_width and layout_height may then be dropped until the view is added somewhere, so
   * prefer the three-argument form when a parent is known.
   */
  @NonNull
  public static PatrolTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced for addView
   * when attaching.
   */
  @NonNull
  public static PatrolTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the returned view is still the new layout root. With true, the inflater would
    // return parent, and bind would then search parent's whole tree.
    View root = inflater.inflate(R.layout.patrol_task_detail_item, parent, false);
    // Attaching is a separate step after inflation, so the view given to bind below is always the
    // item root, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already contains this layout, such as one inflated elsewhere or a
   * reused item view. A lookup that fails ends in an exception, never in a binding with missing
   * fields.
   */
  @NonNull
  public static PatrolTaskDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. A break therefore leaves id holding exactly
    // the ID whose view was null, and if several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.center_line_view;
      // findViewById checks rootView itself as well as its descendants, so a root that carries a
      // listed ID would satisfy that lookup.
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.head_ll;
      // The result is cast to the declared LinearLayout. A view with head_ll of another class
      // throws ClassCastException here instead of taking the null branch, and the same holds for
      // every typed lookup below.
      LinearLayout headLl = rootView.findViewById(id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.patrol_scan_view;
      View patrolScanView = rootView.findViewById(id);
      if (patrolScanView == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_comprehensive_tv;
      TextView patrolTaskDetailItemComprehensiveTv = rootView.findViewById(id);
      if (patrolTaskDetailItemComprehensiveTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_device_tv;
      TextView patrolTaskDetailItemDeviceTv = rootView.findViewById(id);
      if (patrolTaskDetailItemDeviceTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_handler_ll;
      LinearLayout patrolTaskDetailItemHandlerLl = rootView.findViewById(id);
      if (patrolTaskDetailItemHandlerLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_handler_tv;
      TextView patrolTaskDetailItemHandlerTv = rootView.findViewById(id);
      if (patrolTaskDetailItemHandlerTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_ll;
      RelativeLayout patrolTaskDetailItemLl = rootView.findViewById(id);
      if (patrolTaskDetailItemLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_name_tv;
      TextView patrolTaskDetailItemNameTv = rootView.findViewById(id);
      if (patrolTaskDetailItemNameTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_no_sync_tv;
      TextView patrolTaskDetailItemNoSyncTv = rootView.findViewById(id);
      if (patrolTaskDetailItemNoSyncTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_place_ll;
      LinearLayout patrolTaskDetailItemPlaceLl = rootView.findViewById(id);
      if (patrolTaskDetailItemPlaceLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_place_tv;
      TextView patrolTaskDetailItemPlaceTv = rootView.findViewById(id);
      if (patrolTaskDetailItemPlaceTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_state_tv;
      TextView patrolTaskDetailItemStateTv = rootView.findViewById(id);
      if (patrolTaskDetailItemStateTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_item_summary_ll;
      LinearLayout patrolTaskDetailItemSummaryLl = rootView.findViewById(id);
      if (patrolTaskDetailItemSummaryLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_end_time_ll;
      LinearLayout patrolTaskItemEndTimeLl = rootView.findViewById(id);
      if (patrolTaskItemEndTimeLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_end_time_tv;
      TextView patrolTaskItemEndTimeTv = rootView.findViewById(id);
      if (patrolTaskItemEndTimeTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_exception_tv;
      TextView patrolTaskItemExceptionTv = rootView.findViewById(id);
      if (patrolTaskItemExceptionTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_start_time_ll;
      LinearLayout patrolTaskItemStartTimeLl = rootView.findViewById(id);
      if (patrolTaskItemStartTimeLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_start_time_tv;
      TextView patrolTaskItemStartTimeTv = rootView.findViewById(id);
      if (patrolTaskItemStartTimeTv == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      DotView workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_long_line;
      View workOrderBottomLongLine = rootView.findViewById(id);
      if (workOrderBottomLongLine == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view.
      return new PatrolTaskDetailItemBinding((RelativeLayout) rootView, centerLineView, headLl,
          ivPre, patrolScanView, patrolTaskDetailItemComprehensiveTv, patrolTaskDetailItemDeviceTv,
          patrolTaskDetailItemHandlerLl, patrolTaskDetailItemHandlerTv, patrolTaskDetailItemLl,
          patrolTaskDetailItemNameTv, patrolTaskDetailItemNoSyncTv, patrolTaskDetailItemPlaceLl,
          patrolTaskDetailItemPlaceTv, patrolTaskDetailItemStateTv, patrolTaskDetailItemSummaryLl,
          patrolTaskItemEndTimeLl, patrolTaskItemEndTimeTv, patrolTaskItemExceptionTv,
          patrolTaskItemStartTimeLl, patrolTaskItemStartTimeTv, rlShow, switchToDetailTv,
          workOrderBottomLine, workOrderBottomLongLine);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if head_ll is
    // absent, id still holds R.id.head_ll and the message ends with ":id/head_ll" after the
    // package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
