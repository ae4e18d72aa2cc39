/*
 * Wraps one inflated list-item layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which searches the root for
 * each required id in a fixed order. At the first absent id it throws a NullPointerException
 * naming that resource; otherwise the private constructor stores all references once. The root
 * must be a RelativeLayout, because bind casts it both for getRoot and for unFinishDemandMainRl,
 * so those two refer to the same object. Instances hold no other state and are created only
 * through bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityServiceUnFinishHomeItemBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View because bind does no cast for it, so a view of any class under
   * center_line_view is accepted.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final TextView demandOrderTv;

  @NonNull
  public final TextView demandTypeTv;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final TextView switchToDetailTv;

  @NonNull
  public final Button unFinishDemandItemBtn;

  @NonNull
  public final TextView unFinishDemandItemDateTv;

  @NonNull
  public final LinearLayout unFinishDemandItemDescribeLl;

  @NonNull
  public final TextView unFinishDemandItemDescribeTv;

  @NonNull
  public final LinearLayout unFinishDemandItemIdDescribeLl;

  @NonNull
  public final TextView unFinishDemandItemIdDescribeTv;

  @NonNull
  public final LinearLayout unFinishDemandItemNeederLl;

  @NonNull
  public final TextView unFinishDemandItemNeederTv;

  @NonNull
  public final TextView unFinishDemandItemOriginTv;

  @NonNull
  public final LinearLayout unFinishDemandItemPriorityLl;

  @NonNull
  public final TextView unFinishDemandItemPriorityTv;

  @NonNull
  public final TextView unFinishDemandItemStatusTv;

  /**
   * Like centerLineView, this is untyped, so bind accepts any view class under
   * un_finish_demand_line.
   */
  @NonNull
  public final View unFinishDemandLine;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout unFinishDemandMainRl;

  @NonNull
  public final RelativeLayout unFinishDemandRl;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every lookup has returned non-null.
   */
  private ActivityServiceUnFinishHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView demandOrderTv, @NonNull TextView demandTypeTv,
      @NonNull LinearLayout llCreateTime, @NonNull TextView switchToDetailTv,
      @NonNull Button unFinishDemandItemBtn, @NonNull TextView unFinishDemandItemDateTv,
      @NonNull LinearLayout unFinishDemandItemDescribeLl,
      @NonNull TextView unFinishDemandItemDescribeTv,
      @NonNull LinearLayout unFinishDemandItemIdDescribeLl,
      @NonNull TextView unFinishDemandItemIdDescribeTv,
      @NonNull LinearLayout unFinishDemandItemNeederLl, @NonNull TextView unFinishDemandItemNeederTv,
      @NonNull TextView unFinishDemandItemOriginTv,
      @NonNull LinearLayout unFinishDemandItemPriorityLl,
      @NonNull TextView unFinishDemandItemPriorityTv, @NonNull TextView unFinishDemandItemStatusTv,
      @NonNull View unFinishDemandLine, @NonNull RelativeLayout unFinishDemandMainRl,
      @NonNull RelativeLayout unFinishDemandRl) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.demandOrderTv = demandOrderTv;
    this.demandTypeTv = demandTypeTv;
    this.llCreateTime = llCreateTime;
    this.switchToDetailTv = switchToDetailTv;
    this.unFinishDemandItemBtn = unFinishDemandItemBtn;
    this.unFinishDemandItemDateTv = unFinishDemandItemDateTv;
    this.unFinishDemandItemDescribeLl = unFinishDemandItemDescribeLl;
    this.unFinishDemandItemDescribeTv = unFinishDemandItemDescribeTv;
    this.unFinishDemandItemIdDescribeLl = unFinishDemandItemIdDescribeLl;
    this.unFinishDemandItemIdDescribeTv = unFinishDemandItemIdDescribeTv;
    this.unFinishDemandItemNeederLl = unFinishDemandItemNeederLl;
    this.unFinishDemandItemNeederTv = unFinishDemandItemNeederTv;
    this.unFinishDemandItemOriginTv = unFinishDemandItemOriginTv;
    this.unFinishDemandItemPriorityLl = unFinishDemandItemPriorityLl;
    this.unFinishDemandItemPriorityTv = unFinishDemandItemPriorityTv;
    this.unFinishDemandItemStatusTv = unFinishDemandItemStatusTv;
    this.unFinishDemandLine = unFinishDemandLine;
    this.unFinishDemandMainRl = unFinishDemandMainRl;
    this.unFinishDemandRl = unFinishDemandRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceUnFinishHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceUnFinishHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds matching LayoutParams, but attachment is always
    // false here so that inflate returns the item root itself rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_service_un_finish_home_item, parent, false);
    // Attaching is done by hand afterwards; callers such as list adapters that attach rows
    // themselves must pass false, or the view gets two parents.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while the new view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceUnFinishHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every id is written into id just before its search, so a break leaves exactly the failing
    // id. Only the first missing view in this order is reported: if both demand_order_tv and
    // switch_to_detail_tv are absent, the message names demand_order_tv.
    missingId: {
      id = R.id.center_line_view;
      // No cast, matching the plain View field.
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.demand_order_tv;
      TextView demandOrderTv = (TextView) rootView.findViewById(id);
      if (demandOrderTv == null) {
        break missingId;
      }

      id = R.id.demand_type_tv;
      TextView demandTypeTv = (TextView) rootView.findViewById(id);
      if (demandTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = (LinearLayout) rootView.findViewById(id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = (TextView) rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_btn;
      Button unFinishDemandItemBtn = (Button) rootView.findViewById(id);
      if (unFinishDemandItemBtn == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_date_tv;
      TextView unFinishDemandItemDateTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemDateTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_describe_ll;
      LinearLayout unFinishDemandItemDescribeLl = (LinearLayout) rootView.findViewById(id);
      if (unFinishDemandItemDescribeLl == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_describe_tv;
      TextView unFinishDemandItemDescribeTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_id_describe_ll;
      LinearLayout unFinishDemandItemIdDescribeLl = (LinearLayout) rootView.findViewById(id);
      if (unFinishDemandItemIdDescribeLl == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_id_describe_tv;
      TextView unFinishDemandItemIdDescribeTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemIdDescribeTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_needer_ll;
      LinearLayout unFinishDemandItemNeederLl = (LinearLayout) rootView.findViewById(id);
      if (unFinishDemandItemNeederLl == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_needer_tv;
      TextView unFinishDemandItemNeederTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemNeederTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_origin_tv;
      TextView unFinishDemandItemOriginTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemOriginTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_priority_ll;
      LinearLayout unFinishDemandItemPriorityLl = (LinearLayout) rootView.findViewById(id);
      if (unFinishDemandItemPriorityLl == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_priority_tv;
      TextView unFinishDemandItemPriorityTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_item_status_tv;
      TextView unFinishDemandItemStatusTv = (TextView) rootView.findViewById(id);
      if (unFinishDemandItemStatusTv == null) {
        break missingId;
      }

      id = R.id.un_finish_demand_line;
      View unFinishDemandLine = rootView.findViewById(id);
      if (unFinishDemandLine == null) {
        break missingId;
      }

      // The root is cast rather than searched, and this happens before the last lookup, so a
      // non-RelativeLayout root that also lacks un_finish_demand_rl fails with ClassCastException,
      // not with the missing-id exception.
      RelativeLayout unFinishDemandMainRl = (RelativeLayout) rootView;

      id = R.id.un_finish_demand_rl;
      RelativeLayout unFinishDemandRl = (RelativeLayout) rootView.findViewById(id);
      if (unFinishDemandRl == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null; the root is cast again
      // and passed alongside unFinishDemandMainRl, which is the same object.
      return new ActivityServiceUnFinishHomeItemBinding((RelativeLayout) rootView,
          centerLineView, demandOrderTv, demandTypeTv, llCreateTime, switchToDetailTv,
          unFinishDemandItemBtn, unFinishDemandItemDateTv, unFinishDemandItemDescribeLl,
          unFinishDemandItemDescribeTv, unFinishDemandItemIdDescribeLl, unFinishDemandItemIdDescribeTv,
          unFinishDemandItemNeederLl, unFinishDemandItemNeederTv, unFinishDemandItemOriginTv,
          unFinishDemandItemPriorityLl, unFinishDemandItemPriorityTv, unFinishDemandItemStatusTv,
          unFinishDemandLine, unFinishDemandMainRl, unFinishDemandRl);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so any caller wanting to recover must catch
    // that type; the message ends with the name built on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
