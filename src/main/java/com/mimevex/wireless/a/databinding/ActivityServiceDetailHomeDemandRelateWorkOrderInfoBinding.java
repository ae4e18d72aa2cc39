/*
 * Binds the views of the activity_service_detail_home_demand_relate_work_order_info layout.
 * inflate builds the tree and passes its root to bind, which checks three required ids under that
 * root and constructs the binding only if all of them are found. The root fills two fields,
 * rootView and demandDetailRalateWorkOrderLl, so both always refer to the same LinearLayout.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * {@link ViewBinding} implementation for {@code activity_service_detail_home_demand_relate_work_order_info.xml}.
 *
 * <p>This is generated code; do not modify.</p>
 */
public final class ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout demandDetailRalateWorkOrderLl;

  @NonNull
  public final View serviceDemandItemHandleRelateWoLine;

  /**
   * findViewById takes NoScrollListView as its type from this declaration, so a view of another
   * class under that id fails with a ClassCastException in bind.
   */
  @NonNull
  public final NoScrollListView serviceDemandItemHandleRelateWoLv;

  @NonNull
  public final LinearLayout workOrderDetailApprovalLL;

  private ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demandDetailRalateWorkOrderLl,
      @NonNull View serviceDemandItemHandleRelateWoLine,
      @NonNull NoScrollListView serviceDemandItemHandleRelateWoLv,
      @NonNull LinearLayout workOrderDetailApprovalLL) {
    this.rootView = rootView;
    this.demandDetailRalateWorkOrderLl = demandDetailRalateWorkOrderLl;
    this.serviceDemandItemHandleRelateWoLine = serviceDemandItemHandleRelateWoLine;
    this.serviceDemandItemHandleRelateWoLv = serviceDemandItemHandleRelateWoLv;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_detail_home_demand_relate_work_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it cannot break out of the block; if the root is not a
      // LinearLayout it throws ClassCastException before any id is checked.
      LinearLayout demandDetailRalateWorkOrderLl = (LinearLayout) rootView;

      // Only these three ids can be reported missing, and the first absent one in this order is
      // named; if both the line and the list are absent, the line id is reported.
      id = R.id.service_demand_item_handle_relate_wo_line;
      View serviceDemandItemHandleRelateWoLine = rootView.findViewById(id);
      if (serviceDemandItemHandleRelateWoLine == null) {
        break missingId;
      }

      id = R.id.service_demand_item_handle_relate_wo_lv;
      NoScrollListView serviceDemandItemHandleRelateWoLv = rootView.findViewById(id);
      if (serviceDemandItemHandleRelateWoLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_LL;
      LinearLayout workOrderDetailApprovalLL = rootView.findViewById(id);
      if (workOrderDetailApprovalLL == null) {
        break missingId;
      }

      return new ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding((LinearLayout) rootView,
          demandDetailRalateWorkOrderLl, serviceDemandItemHandleRelateWoLine,
          serviceDemandItemHandleRelateWoLv, workOrderDetailApprovalLL);
    }
    // getResourceName gives the package:type/entry form of the failed id, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
