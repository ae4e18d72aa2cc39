/*
 * Binds one row of the service demand query list and exposes its text fields, detail button,
 * layout groups and divider lines as final typed references. Both inflate overloads inflate the
 * item layout and pass the result to bind. bind resolves each required child by ID in a fixed
 * order and aborts at the first absent one. When bind succeeds, the private constructor stores
 * every view, so all fields are non-null for the life of the instance.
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

/**
 * Immutable after construction: every field is final and set once in the constructor.
 */
public final class ActivityServiceQueryHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView demandOrderTv;

  @NonNull
  public final TextView demandTypeTv;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final Button queryDemandItemBtn;

  @NonNull
  public final TextView queryDemandItemDateTv;

  @NonNull
  public final LinearLayout queryDemandItemDescribeLl;

  @NonNull
  public final TextView queryDemandItemDescribeTv;

  @NonNull
  public final LinearLayout queryDemandItemIdDescribeLl;

  @NonNull
  public final TextView queryDemandItemIdDescribeTv;

  @NonNull
  public final LinearLayout queryDemandItemNeederLl;

  @NonNull
  public final TextView queryDemandItemNeederTv;

  @NonNull
  public final TextView queryDemandItemOriginTv;

  @NonNull
  public final LinearLayout queryDemandItemPriorityLl;

  @NonNull
  public final TextView queryDemandItemPriorityTv;

  @NonNull
  public final TextView queryDemandItemStatusTv;

  @NonNull
  public final View queryDemandLine;

  /**
   * Not a separate child: bind assigns the root RelativeLayout here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout queryDemandMainRl;

  @NonNull
  public final RelativeLayout queryDemandRl;

  /**
   * This row and the finished-demand row differ here: this layout requires the two bottom divider
   * views, while the other requires center_line_view and a detail text view instead.
   */
  @NonNull
  public final View workOrderBottomLine;

  @NonNull
  public final View workOrderBottomLongLine;

  /**
   * Only bind calls this, and only with views already checked for null, so the NonNull annotations
   * hold for every instance.
   */
  private ActivityServiceQueryHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView demandOrderTv, @NonNull TextView demandTypeTv,
      @NonNull LinearLayout llCreateTime, @NonNull Button queryDemandItemBtn,
      @NonNull TextView queryDemandItemDateTv,
      @NonNull LinearLayout queryDemandItemDescribeLl,
      @NonNull TextView queryDemandItemDescribeTv,
      @NonNull LinearLayout queryDemandItemIdDescribeLl,
      @NonNull TextView queryDemandItemIdDescribeTv,
      @NonNull LinearLayout queryDemandItemNeederLl,
      @NonNull TextView queryDemandItemNeederTv, @NonNull TextView queryDemandItemOriginTv,
      @NonNull LinearLayout queryDemandItemPriorityLl,
      @NonNull TextView queryDemandItemPriorityTv, @NonNull TextView queryDemandItemStatusTv,
      @NonNull View queryDemandLine, @NonNull RelativeLayout queryDemandMainRl,
      @NonNull RelativeLayout queryDemandRl, @NonNull View workOrderBottomLine,
      @NonNull View workOrderBottomLongLine) {
    this.rootView = rootView;
    this.demandOrderTv = demandOrderTv;
    this.demandTypeTv = demandTypeTv;
    this.llCreateTime = llCreateTime;
    this.queryDemandItemBtn = queryDemandItemBtn;
    this.queryDemandItemDateTv = queryDemandItemDateTv;
    this.queryDemandItemDescribeLl = queryDemandItemDescribeLl;
    this.queryDemandItemDescribeTv = queryDemandItemDescribeTv;
    this.queryDemandItemIdDescribeLl = queryDemandItemIdDescribeLl;
    this.queryDemandItemIdDescribeTv = queryDemandItemIdDescribeTv;
    this.queryDemandItemNeederLl = queryDemandItemNeederLl;
    this.queryDemandItemNeederTv = queryDemandItemNeederTv;
    this.queryDemandItemOriginTv = queryDemandItemOriginTv;
    this.queryDemandItemPriorityLl = queryDemandItemPriorityLl;
    this.queryDemandItemPriorityTv = queryDemandItemPriorityTv;
    this.queryDemandItemStatusTv = queryDemandItemStatusTv;
    this.queryDemandLine = queryDemandLine;
    this.queryDemandMainRl = queryDemandMainRl;
    this.queryDemandRl = queryDemandRl;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderBottomLongLine = workOrderBottomLongLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQueryHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root therefore has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQueryHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed on, so the inflater always returns the item root itself, never
    // the parent. That is what bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_service_query_home_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQueryHomeItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it always names the ID being searched for at the moment
    // a break happens.
    int id;
    // A labeled block used as a single exit for all failed lookups, which avoids repeating the
    // exception code for each of the twenty views.
    missingId: {
      id = R.id.demand_order_tv;
      // Searches the whole tree under rootView, including rootView itself, and returns null rather
      // than throwing when nothing matches.
      TextView demandOrderTv = rootView.findViewById(id);
      if (demandOrderTv == null) {
        break missingId;
      }

      id = R.id.demand_type_tv;
      TextView demandTypeTv = rootView.findViewById(id);
      if (demandTypeTv == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are missing only the first in this order
      // is reported. For example, if ll_create_time and query_demand_rl are both absent, the
      // message names ll_create_time.
      id = R.id.ll_create_time;
      LinearLayout llCreateTime = rootView.findViewById(id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.query_demand_item_btn;
      Button queryDemandItemBtn = rootView.findViewById(id);
      if (queryDemandItemBtn == null) {
        break missingId;
      }

      id = R.id.query_demand_item_date_tv;
      TextView queryDemandItemDateTv = rootView.findViewById(id);
      if (queryDemandItemDateTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_describe_ll;
      LinearLayout queryDemandItemDescribeLl = rootView.findViewById(id);
      if (queryDemandItemDescribeLl == null) {
        break missingId;
      }

      id = R.id.query_demand_item_describe_tv;
      TextView queryDemandItemDescribeTv = rootView.findViewById(id);
      if (queryDemandItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_id_describe_ll;
      LinearLayout queryDemandItemIdDescribeLl = rootView.findViewById(id);
      if (queryDemandItemIdDescribeLl == null) {
        break missingId;
      }

      id = R.id.query_demand_item_id_describe_tv;
      TextView queryDemandItemIdDescribeTv = rootView.findViewById(id);
      if (queryDemandItemIdDescribeTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_needer_ll;
      LinearLayout queryDemandItemNeederLl = rootView.findViewById(id);
      if (queryDemandItemNeederLl == null) {
        break missingId;
      }

      id = R.id.query_demand_item_needer_tv;
      TextView queryDemandItemNeederTv = rootView.findViewById(id);
      if (queryDemandItemNeederTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_origin_tv;
      TextView queryDemandItemOriginTv = rootView.findViewById(id);
      if (queryDemandItemOriginTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_priority_ll;
      LinearLayout queryDemandItemPriorityLl = rootView.findViewById(id);
      if (queryDemandItemPriorityLl == null) {
        break missingId;
      }

      id = R.id.query_demand_item_priority_tv;
      TextView queryDemandItemPriorityTv = rootView.findViewById(id);
      if (queryDemandItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.query_demand_item_status_tv;
      TextView queryDemandItemStatusTv = rootView.findViewById(id);
      if (queryDemandItemStatusTv == null) {
        break missingId;
      }

      id = R.id.query_demand_line;
      View queryDemandLine = rootView.findViewById(id);
      if (queryDemandLine == null) {
        break missingId;
      }

      // Cast without a null check because rootView is non-null by contract. A root of another view
      // type throws ClassCastException, not the missing-ID exception.
      RelativeLayout queryDemandMainRl = (RelativeLayout) rootView;

      id = R.id.query_demand_rl;
      RelativeLayout queryDemandRl = rootView.findViewById(id);
      if (queryDemandRl == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      View workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      // The last required lookup; success here means all nineteen found views plus the root are
      // available.
      id = R.id.work_order_bottom_long_line;
      View workOrderBottomLongLine = rootView.findViewById(id);
      if (workOrderBottomLongLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as queryDemandMainRl.
      return new ActivityServiceQueryHomeItemBinding((RelativeLayout) rootView, demandOrderTv,
          demandTypeTv, llCreateTime, queryDemandItemBtn, queryDemandItemDateTv,
          queryDemandItemDescribeLl, queryDemandItemDescribeTv, queryDemandItemIdDescribeLl,
          queryDemandItemIdDescribeTv, queryDemandItemNeederLl, queryDemandItemNeederTv,
          queryDemandItemOriginTv, queryDemandItemPriorityLl, queryDemandItemPriorityTv,
          queryDemandItemStatusTv, queryDemandLine, queryDemandMainRl, queryDemandRl,
          workOrderBottomLine, workOrderBottomLongLine);
    }
    // Runs only after a break. It turns the numeric ID into its resource name so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // String concat builds the message; the exception type is NullPointerException even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
