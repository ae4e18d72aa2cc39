/*
 * Gives typed access to the views of the activity_service_un_check_home_item layout: ten
 * TextViews, five LinearLayouts, a button, two plain Views and two RelativeLayouts. As in the
 * sibling bindings, inflate builds the tree and bind resolves every field in one pass. It returns
 * an immutable holder or throws a NullPointerException naming the first missing id. One field
 * differs: unCheckDemandMainRl is not searched for but is the root view itself, so it always
 * aliases rootView. A usable layout therefore needs a RelativeLayout root holding the nineteen ids
 * that bind looks up.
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

public final class ActivityServiceUnCheckHomeItemBinding implements ViewBinding {
  /**
   * The same object as unCheckDemandMainRl; both come from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind only checks that some view carries this id, whatever its class.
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
  public final Button unCheckDemandItemBtn;

  @NonNull
  public final TextView unCheckDemandItemDateTv;

  @NonNull
  public final LinearLayout unCheckDemandItemDescribeLl;

  @NonNull
  public final TextView unCheckDemandItemDescribeTv;

  @NonNull
  public final LinearLayout unCheckDemandItemIdDescribeLl;

  @NonNull
  public final TextView unCheckDemandItemIdDescribeTv;

  @NonNull
  public final LinearLayout unCheckDemandItemNeederLl;

  @NonNull
  public final TextView unCheckDemandItemNeederTv;

  @NonNull
  public final TextView unCheckDemandItemOriginTv;

  @NonNull
  public final LinearLayout unCheckDemandItemPriorityLl;

  @NonNull
  public final TextView unCheckDemandItemPriorityTv;

  @NonNull
  public final TextView unCheckDemandItemStatusTv;

  /**
   * Like centerLineView, only the presence of this id is checked, not the widget class.
   */
  @NonNull
  public final View unCheckDemandLine;

  /**
   * Not looked up by id: bind stores the root here, so it always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout unCheckDemandMainRl;

  @NonNull
  public final RelativeLayout unCheckDemandRl;

  /**
   * Private, and bind is its only caller, passing the root twice: once as rootView and once as
   * unCheckDemandMainRl.
   */
  private ActivityServiceUnCheckHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull TextView demandOrderTv,
      @NonNull TextView demandTypeTv, @NonNull LinearLayout llCreateTime,
      @NonNull TextView switchToDetailTv, @NonNull Button unCheckDemandItemBtn,
      @NonNull TextView unCheckDemandItemDateTv, @NonNull LinearLayout unCheckDemandItemDescribeLl,
      @NonNull TextView unCheckDemandItemDescribeTv,
      @NonNull LinearLayout unCheckDemandItemIdDescribeLl,
      @NonNull TextView unCheckDemandItemIdDescribeTv,
      @NonNull LinearLayout unCheckDemandItemNeederLl, @NonNull TextView unCheckDemandItemNeederTv,
      @NonNull TextView unCheckDemandItemOriginTv,
      @NonNull LinearLayout unCheckDemandItemPriorityLl,
      @NonNull TextView unCheckDemandItemPriorityTv, @NonNull TextView unCheckDemandItemStatusTv,
      @NonNull View unCheckDemandLine, @NonNull RelativeLayout unCheckDemandMainRl,
      @NonNull RelativeLayout unCheckDemandRl) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.demandOrderTv = demandOrderTv;
    this.demandTypeTv = demandTypeTv;
    this.llCreateTime = llCreateTime;
    this.switchToDetailTv = switchToDetailTv;
    this.unCheckDemandItemBtn = unCheckDemandItemBtn;
    this.unCheckDemandItemDateTv = unCheckDemandItemDateTv;
    this.unCheckDemandItemDescribeLl = unCheckDemandItemDescribeLl;
    this.unCheckDemandItemDescribeTv = unCheckDemandItemDescribeTv;
    this.unCheckDemandItemIdDescribeLl = unCheckDemandItemIdDescribeLl;
    this.unCheckDemandItemIdDescribeTv = unCheckDemandItemIdDescribeTv;
    this.unCheckDemandItemNeederLl = unCheckDemandItemNeederLl;
    this.unCheckDemandItemNeederTv = unCheckDemandItemNeederTv;
    this.unCheckDemandItemOriginTv = unCheckDemandItemOriginTv;
    this.unCheckDemandItemPriorityLl = unCheckDemandItemPriorityLl;
    this.unCheckDemandItemPriorityTv = unCheckDemandItemPriorityTv;
    this.unCheckDemandItemStatusTv = unCheckDemandItemStatusTv;
    this.unCheckDemandLine = unCheckDemandLine;
    this.unCheckDemandMainRl = unCheckDemandMainRl;
    this.unCheckDemandRl = unCheckDemandRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceUnCheckHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceUnCheckHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; a
    // given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_service_un_check_home_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceUnCheckHomeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out with id naming that view, and success returns from inside, so
    // the lines after the block run only on failure. Checks run in field order: if demand_type_tv
    // and switch_to_detail_tv were both absent, the break happens at demand_type_tv and only that
    // id appears in the message. Fixing it would then expose the next missing one.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.demand_order_tv;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another class fails this typed assignment with ClassCastException instead of the
      // missing-id exception.
      TextView demandOrderTv = rootView.findViewById(id);
      if (demandOrderTv == null) {
        break missingId;
      }

      id = R.id.demand_type_tv;
      TextView demandTypeTv = rootView.findViewById(id);
      if (demandTypeTv == null) {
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

      id = R.id.un_check_demand_item_btn;
      Button unCheckDemandItemBtn = rootView.findViewById(id);
      if (unCheckDemandItemBtn == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_date_tv;
      TextView unCheckDemandItemDateTv = rootView.findViewById(id);
      if (unCheckDemandItemDateTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_describe_ll;
      LinearLayout unCheckDemandItemDescribeLl = rootView.findViewById(id);
      if (unCheckDemandItemDescribeLl == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_describe_tv;
      TextView unCheckDemandItemDescribeTv = rootView.findViewById(id);
      if (unCheckDemandItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_id_describe_ll;
      LinearLayout unCheckDemandItemIdDescribeLl = rootView.findViewById(id);
      if (unCheckDemandItemIdDescribeLl == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_id_describe_tv;
      TextView unCheckDemandItemIdDescribeTv = rootView.findViewById(id);
      if (unCheckDemandItemIdDescribeTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_needer_ll;
      LinearLayout unCheckDemandItemNeederLl = rootView.findViewById(id);
      if (unCheckDemandItemNeederLl == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_needer_tv;
      TextView unCheckDemandItemNeederTv = rootView.findViewById(id);
      if (unCheckDemandItemNeederTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_origin_tv;
      TextView unCheckDemandItemOriginTv = rootView.findViewById(id);
      if (unCheckDemandItemOriginTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_priority_ll;
      LinearLayout unCheckDemandItemPriorityLl = rootView.findViewById(id);
      if (unCheckDemandItemPriorityLl == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_priority_tv;
      TextView unCheckDemandItemPriorityTv = rootView.findViewById(id);
      if (unCheckDemandItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_item_status_tv;
      TextView unCheckDemandItemStatusTv = rootView.findViewById(id);
      if (unCheckDemandItemStatusTv == null) {
        break missingId;
      }

      id = R.id.un_check_demand_line;
      View unCheckDemandLine = rootView.findViewById(id);
      if (unCheckDemandLine == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so this step cannot break. id still holds
      // un_check_demand_line here but is set again before the next check, and a root of another
      // type throws ClassCastException at this cast.
      RelativeLayout unCheckDemandMainRl = (RelativeLayout) rootView;

      id = R.id.un_check_demand_rl;
      RelativeLayout unCheckDemandRl = rootView.findViewById(id);
      if (unCheckDemandRl == null) {
        break missingId;
      }

      // rootView is cast again here, so both constructor slots receive the same instance.
      return new ActivityServiceUnCheckHomeItemBinding((RelativeLayout) rootView, centerLineView,
          demandOrderTv, demandTypeTv, llCreateTime, switchToDetailTv, unCheckDemandItemBtn,
          unCheckDemandItemDateTv, unCheckDemandItemDescribeLl, unCheckDemandItemDescribeTv,
          unCheckDemandItemIdDescribeLl, unCheckDemandItemIdDescribeTv, unCheckDemandItemNeederLl,
          unCheckDemandItemNeederTv, unCheckDemandItemOriginTv, unCheckDemandItemPriorityLl,
          unCheckDemandItemPriorityTv, unCheckDemandItemStatusTv, unCheckDemandLine,
          unCheckDemandMainRl, unCheckDemandRl);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
