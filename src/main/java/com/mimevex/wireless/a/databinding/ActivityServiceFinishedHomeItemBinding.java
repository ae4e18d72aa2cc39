/*
 * Wraps one inflated list-item layout for finished service demands and gives typed, non-null
 * access to twenty-one of its views. A caller either inflates the layout with one of the inflate
 * overloads or hands an existing view tree to bind; both routes end in bind, which looks up every
 * required child by resource ID and only then calls the private constructor. The first ID that
 * cannot be found stops the lookup and raises an exception naming that ID, so a binding object
 * never holds a partially filled set of views. Once built, the fields are final and the instance
 * holds no other state.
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

public final class ActivityServiceFinishedHomeItemBinding implements ViewBinding {
  /**
   * Holds the same object as finishedDemandMainRl, because bind passes the one cast root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final TextView demandOrderTv;

  @NonNull
  public final TextView demandTypeTv;

  @NonNull
  public final Button finishedDemandItemBtn;

  @NonNull
  public final TextView finishedDemandItemDateTv;

  @NonNull
  public final LinearLayout finishedDemandItemDescribeLl;

  @NonNull
  public final TextView finishedDemandItemDescribeTv;

  @NonNull
  public final LinearLayout finishedDemandItemIdDescribeLl;

  @NonNull
  public final TextView finishedDemandItemIdDescribeTv;

  @NonNull
  public final LinearLayout finishedDemandItemNeederLl;

  @NonNull
  public final TextView finishedDemandItemNeederTv;

  @NonNull
  public final TextView finishedDemandItemOriginTv;

  @NonNull
  public final LinearLayout finishedDemandItemPriorityLl;

  @NonNull
  public final TextView finishedDemandItemPriorityTv;

  @NonNull
  public final TextView finishedDemandItemStatusTv;

  @NonNull
  public final View finishedDemandLine;

  /**
   * Never found by ID. It is the root view itself, so a change to this reference also affects the
   * whole item.
   */
  @NonNull
  public final RelativeLayout finishedDemandMainRl;

  @NonNull
  public final RelativeLayout finishedDemandRl;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final TextView switchToDetailTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityServiceFinishedHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView demandOrderTv,
      @NonNull TextView demandTypeTv, @NonNull Button finishedDemandItemBtn,
      @NonNull TextView finishedDemandItemDateTv,
      @NonNull LinearLayout finishedDemandItemDescribeLl,
      @NonNull TextView finishedDemandItemDescribeTv,
      @NonNull LinearLayout finishedDemandItemIdDescribeLl,
      @NonNull TextView finishedDemandItemIdDescribeTv,
      @NonNull LinearLayout finishedDemandItemNeederLl,
      @NonNull TextView finishedDemandItemNeederTv, @NonNull TextView finishedDemandItemOriginTv,
      @NonNull LinearLayout finishedDemandItemPriorityLl,
      @NonNull TextView finishedDemandItemPriorityTv, @NonNull TextView finishedDemandItemStatusTv,
      @NonNull View finishedDemandLine, @NonNull RelativeLayout finishedDemandMainRl,
      @NonNull RelativeLayout finishedDemandRl, @NonNull LinearLayout llCreateTime,
      @NonNull TextView switchToDetailTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.demandOrderTv = demandOrderTv;
    this.demandTypeTv = demandTypeTv;
    this.finishedDemandItemBtn = finishedDemandItemBtn;
    this.finishedDemandItemDateTv = finishedDemandItemDateTv;
    this.finishedDemandItemDescribeLl = finishedDemandItemDescribeLl;
    this.finishedDemandItemDescribeTv = finishedDemandItemDescribeTv;
    this.finishedDemandItemIdDescribeLl = finishedDemandItemIdDescribeLl;
    this.finishedDemandItemIdDescribeTv = finishedDemandItemIdDescribeTv;
    this.finishedDemandItemNeederLl = finishedDemandItemNeederLl;
    this.finishedDemandItemNeederTv = finishedDemandItemNeederTv;
    this.finishedDemandItemOriginTv = finishedDemandItemOriginTv;
    this.finishedDemandItemPriorityLl = finishedDemandItemPriorityLl;
    this.finishedDemandItemPriorityTv = finishedDemandItemPriorityTv;
    this.finishedDemandItemStatusTv = finishedDemandItemStatusTv;
    this.finishedDemandLine = finishedDemandLine;
    this.finishedDemandMainRl = finishedDemandMainRl;
    this.finishedDemandRl = finishedDemandRl;
    this.llCreateTime = llCreateTime;
    this.switchToDetailTv = switchToDetailTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until one is added later, such as by a list adapter.
   */
  @NonNull
  public static ActivityServiceFinishedHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFinishedHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is always false here. This lets the inflater build
    // layout params that match the parent, while the attach step stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_service_finished_home_item, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout file that lacks a required ID fails at inflation
    // time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFinishedHomeItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path still knows which
    // ID was being searched for.
    int id;
    // Each break leaves this block and jumps to the exception below; normal completion returns
    // from inside, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.center_line_view;
      // findViewById checks the root and all its descendants and returns the first match. A
      // duplicate ID elsewhere in the tree could therefore bind a different view than the one
      // expected.
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.demand_order_tv;
      TextView demandOrderTv = rootView.findViewById(id);
      if (demandOrderTv == null) {
        break missingId;
      }

      id = R.id.demand_type_tv;
      TextView demandTypeTv = rootView.findViewById(id);
      if (demandTypeTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_btn;
      Button finishedDemandItemBtn = rootView.findViewById(id);
      if (finishedDemandItemBtn == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_date_tv;
      TextView finishedDemandItemDateTv = rootView.findViewById(id);
      if (finishedDemandItemDateTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_describe_ll;
      LinearLayout finishedDemandItemDescribeLl = rootView.findViewById(id);
      if (finishedDemandItemDescribeLl == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_describe_tv;
      TextView finishedDemandItemDescribeTv = rootView.findViewById(id);
      if (finishedDemandItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_id_describe_ll;
      LinearLayout finishedDemandItemIdDescribeLl = rootView.findViewById(id);
      if (finishedDemandItemIdDescribeLl == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_id_describe_tv;
      TextView finishedDemandItemIdDescribeTv = rootView.findViewById(id);
      if (finishedDemandItemIdDescribeTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_needer_ll;
      LinearLayout finishedDemandItemNeederLl = rootView.findViewById(id);
      if (finishedDemandItemNeederLl == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_needer_tv;
      TextView finishedDemandItemNeederTv = rootView.findViewById(id);
      if (finishedDemandItemNeederTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_origin_tv;
      TextView finishedDemandItemOriginTv = rootView.findViewById(id);
      if (finishedDemandItemOriginTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_priority_ll;
      LinearLayout finishedDemandItemPriorityLl = rootView.findViewById(id);
      if (finishedDemandItemPriorityLl == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_priority_tv;
      TextView finishedDemandItemPriorityTv = rootView.findViewById(id);
      if (finishedDemandItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_item_status_tv;
      TextView finishedDemandItemStatusTv = rootView.findViewById(id);
      if (finishedDemandItemStatusTv == null) {
        break missingId;
      }

      id = R.id.finished_demand_line;
      View finishedDemandLine = rootView.findViewById(id);
      if (finishedDemandLine == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the earlier lookups have already passed.
      RelativeLayout finishedDemandMainRl = (RelativeLayout) rootView;

      id = R.id.finished_demand_rl;
      RelativeLayout finishedDemandRl = rootView.findViewById(id);
      if (finishedDemandRl == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = rootView.findViewById(id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast is repeated for the
      // rootView argument.
      return new ActivityServiceFinishedHomeItemBinding((RelativeLayout) rootView, centerLineView,
          demandOrderTv, demandTypeTv, finishedDemandItemBtn, finishedDemandItemDateTv,
          finishedDemandItemDescribeLl, finishedDemandItemDescribeTv, finishedDemandItemIdDescribeLl,
          finishedDemandItemIdDescribeTv, finishedDemandItemNeederLl, finishedDemandItemNeederTv,
          finishedDemandItemOriginTv, finishedDemandItemPriorityLl, finishedDemandItemPriorityTv,
          finishedDemandItemStatusTv, finishedDemandLine, finishedDemandMainRl, finishedDemandRl,
          llCreateTime, switchToDetailTv);
    }
    // Reads the ID's full resource name (package, type and entry). For example, a missing
    // demand_type_tv gives a name ending in id/demand_type_tv, which Resources throws
    // NotFoundException for if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching layout errors must catch that type, not
    // a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
