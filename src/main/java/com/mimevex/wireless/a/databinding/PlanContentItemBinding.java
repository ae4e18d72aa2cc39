/*
 * Wraps the plan_content_item layout so callers reach its six child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id, stops at the first one that is absent and throws naming it, and
 * otherwise returns a holder whose references never change. The instance keeps no other state, so
 * it stays valid for as long as the views it points to.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class PlanContentItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout, so a
   * layout rooted in another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled by bind only after its lookup returned non-null, so callers
   * can use it without a null check.
   */
  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskItemNameTimeTv;

  @NonNull
  public final TextView scheduledTaskItemNameTv;

  @NonNull
  public final TextView scheduledTaskItemOrderTv;

  @NonNull
  public final TextView scheduledTaskItemPriorityTv;

  @NonNull
  public final TextView scheduledTaskItemStatusTv;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * argument.
   */
  private PlanContentItemBinding(@NonNull LinearLayout rootView, @NonNull DotView bottomDv,
      @NonNull TextView scheduledTaskItemNameTimeTv, @NonNull TextView scheduledTaskItemNameTv,
      @NonNull TextView scheduledTaskItemOrderTv, @NonNull TextView scheduledTaskItemPriorityTv,
      @NonNull TextView scheduledTaskItemStatusTv) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskItemNameTimeTv = scheduledTaskItemNameTimeTv;
    this.scheduledTaskItemNameTv = scheduledTaskItemNameTv;
    this.scheduledTaskItemOrderTv = scheduledTaskItemOrderTv;
    this.scheduledTaskItemPriorityTv = scheduledTaskItemPriorityTv;
    this.scheduledTaskItemStatusTv = scheduledTaskItemStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets it derive layout parameters from
    // parent while the attach decision stays with the lines below.
    View root = inflater.inflate(R.layout.plan_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind means the returned binding already points at views that sit in parent.
    return bind(root);
  }

  @NonNull
  public static PlanContentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the written order, and the first null jumps past the return to the throw, so
    // only one absent id is ever reported; if bottom_dv is found but
    // scheduled_task_item_name_time_tv is not, id still holds the second when the block is left.
    missingId: {
      id = R.id.bottom_dv;
      DotView bottomDv = (DotView) rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_name_time_tv;
      TextView scheduledTaskItemNameTimeTv = (TextView) rootView.findViewById(id);
      if (scheduledTaskItemNameTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_name_tv;
      TextView scheduledTaskItemNameTv = (TextView) rootView.findViewById(id);
      if (scheduledTaskItemNameTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_order_tv;
      TextView scheduledTaskItemOrderTv = (TextView) rootView.findViewById(id);
      if (scheduledTaskItemOrderTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_priority_tv;
      TextView scheduledTaskItemPriorityTv = (TextView) rootView.findViewById(id);
      if (scheduledTaskItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_item_status_tv;
      TextView scheduledTaskItemStatusTv = (TextView) rootView.findViewById(id);
      if (scheduledTaskItemStatusTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a view of the wrong class under a listed id
      // would already have thrown ClassCastException at its cast.
      return new PlanContentItemBinding((LinearLayout) rootView, bottomDv,
          scheduledTaskItemNameTimeTv, scheduledTaskItemNameTv, scheduledTaskItemOrderTv,
          scheduledTaskItemPriorityTv, scheduledTaskItemStatusTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the layout id, for example ending in id/scheduled_task_item_name_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
