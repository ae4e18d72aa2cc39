/*
 * Gives typed access to the views of one patrol_task_item layout, whose root is a RelativeLayout.
 * The inflate overloads create the view tree and hand its root to bind. bind resolves sixteen
 * child views by id, one after another, and throws on the first one missing, naming it by resource
 * name. The private constructor only stores the views bind has already found, so a returned
 * instance never holds a null view. Callers reach the views through the public final fields and
 * the root through getRoot.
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

public final class PatrolTaskItemBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class carrying center_line_view satisfies the lookup, but
   * only View members are reachable without a cast.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout patrolTaskItemDetailLl;

  @NonNull
  public final TextView patrolTaskItemDeviceTv;

  @NonNull
  public final LinearLayout patrolTaskItemEndTimeLl;

  @NonNull
  public final TextView patrolTaskItemEndTimeTv;

  @NonNull
  public final TextView patrolTaskItemExceptionTv;

  @NonNull
  public final TextView patrolTaskItemNameTv;

  @NonNull
  public final TextView patrolTaskItemNoSyncTv;

  @NonNull
  public final TextView patrolTaskItemPointTv;

  @NonNull
  public final LinearLayout patrolTaskItemStartTimeLl;

  @NonNull
  public final TextView patrolTaskItemStartTimeTv;

  @NonNull
  public final TextView patrolTaskItemStateTv;

  /**
   * Held as a TextView, so callers treat it through TextView methods even though it is named like
   * a button.
   */
  @NonNull
  public final TextView patrolTaskItemSubmitBtn;

  @NonNull
  public final TextView switchToDetailTv;

  @NonNull
  public final RelativeLayout workOrderItemRl;

  /**
   * Private, so every instance passes through bind's sixteen null checks before it can be built.
   */
  private PatrolTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull View centerLineView,
      @NonNull LinearLayout llTop, @NonNull LinearLayout patrolTaskItemDetailLl,
      @NonNull TextView patrolTaskItemDeviceTv, @NonNull LinearLayout patrolTaskItemEndTimeLl,
      @NonNull TextView patrolTaskItemEndTimeTv, @NonNull TextView patrolTaskItemExceptionTv,
      @NonNull TextView patrolTaskItemNameTv, @NonNull TextView patrolTaskItemNoSyncTv,
      @NonNull TextView patrolTaskItemPointTv, @NonNull LinearLayout patrolTaskItemStartTimeLl,
      @NonNull TextView patrolTaskItemStartTimeTv, @NonNull TextView patrolTaskItemStateTv,
      @NonNull TextView patrolTaskItemSubmitBtn, @NonNull TextView switchToDetailTv,
      @NonNull RelativeLayout workOrderItemRl) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.llTop = llTop;
    this.patrolTaskItemDetailLl = patrolTaskItemDetailLl;
    this.patrolTaskItemDeviceTv = patrolTaskItemDeviceTv;
    this.patrolTaskItemEndTimeLl = patrolTaskItemEndTimeLl;
    this.patrolTaskItemEndTimeTv = patrolTaskItemEndTimeTv;
    this.patrolTaskItemExceptionTv = patrolTaskItemExceptionTv;
    this.patrolTaskItemNameTv = patrolTaskItemNameTv;
    this.patrolTaskItemNoSyncTv = patrolTaskItemNoSyncTv;
    this.patrolTaskItemPointTv = patrolTaskItemPointTv;
    this.patrolTaskItemStartTimeLl = patrolTaskItemStartTimeLl;
    this.patrolTaskItemStartTimeTv = patrolTaskItemStartTimeTv;
    this.patrolTaskItemStateTv = patrolTaskItemStateTv;
    this.patrolTaskItemSubmitBtn = patrolTaskItemSubmitBtn;
    this.switchToDetailTv = switchToDetailTv;
    this.workOrderItemRl = workOrderItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout params are not applied until some
    // parent provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself; handing the
    // parent along still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.patrol_task_item, parent, false);
    // Attachment happens here instead of inside inflate, which is why parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolTaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for reporting: with center_line_view and work_order_item_rl both absent,
    // only center_line_view would appear in the exception.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_detail_ll;
      LinearLayout patrolTaskItemDetailLl = rootView.findViewById(id);
      if (patrolTaskItemDetailLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_device_tv;
      TextView patrolTaskItemDeviceTv = rootView.findViewById(id);
      if (patrolTaskItemDeviceTv == null) {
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

      id = R.id.patrol_task_item_name_tv;
      TextView patrolTaskItemNameTv = rootView.findViewById(id);
      if (patrolTaskItemNameTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_no_sync_tv;
      TextView patrolTaskItemNoSyncTv = rootView.findViewById(id);
      if (patrolTaskItemNoSyncTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_point_tv;
      TextView patrolTaskItemPointTv = rootView.findViewById(id);
      if (patrolTaskItemPointTv == null) {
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

      id = R.id.patrol_task_item_state_tv;
      TextView patrolTaskItemStateTv = rootView.findViewById(id);
      if (patrolTaskItemStateTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_item_submit_btn;
      TextView patrolTaskItemSubmitBtn = rootView.findViewById(id);
      if (patrolTaskItemSubmitBtn == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      // work_order_item_rl is looked up like any child even though it shares the RelativeLayout
      // type with the root.
      id = R.id.work_order_item_rl;
      RelativeLayout workOrderItemRl = rootView.findViewById(id);
      if (workOrderItemRl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PatrolTaskItemBinding((RelativeLayout) rootView, centerLineView, llTop,
          patrolTaskItemDetailLl, patrolTaskItemDeviceTv, patrolTaskItemEndTimeLl,
          patrolTaskItemEndTimeTv, patrolTaskItemExceptionTv, patrolTaskItemNameTv,
          patrolTaskItemNoSyncTv, patrolTaskItemPointTv, patrolTaskItemStartTimeLl,
          patrolTaskItemStartTimeTv, patrolTaskItemStateTv, patrolTaskItemSubmitBtn, switchToDetailTv,
          workOrderItemRl);
    }
    // getResourceName converts the int id left behind by the break into a name such as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of these ids fails on the first bind rather than on a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
