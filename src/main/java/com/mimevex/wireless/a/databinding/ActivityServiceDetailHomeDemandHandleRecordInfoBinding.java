/*
 * Binds a handling-record section: a LinearLayout root containing a divider, a NoScrollListView
 * and an inner LinearLayout. bind takes the root itself as demandDetailRecordLl, then finds the
 * other three children by id in order and builds the holder. It fails with the name of the first
 * missing id.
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

public final class ActivityServiceDetailHomeDemandHandleRecordInfoBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root into it.
   */
  @NonNull
  public final LinearLayout demandDetailRecordLl;

  @NonNull
  public final View serviceDemandItemHandleRecordLine;

  @NonNull
  public final NoScrollListView serviceDemandItemHandleRecordLv;

  /**
   * Typed as a LinearLayout here, while the handle info binding binds the same id name as a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout workOrderDetailApprovalLL;

  private ActivityServiceDetailHomeDemandHandleRecordInfoBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout demandDetailRecordLl,
      @NonNull View serviceDemandItemHandleRecordLine,
      @NonNull NoScrollListView serviceDemandItemHandleRecordLv,
      @NonNull LinearLayout workOrderDetailApprovalLL) {
    this.rootView = rootView;
    this.demandDetailRecordLl = demandDetailRecordLl;
    this.serviceDemandItemHandleRecordLine = serviceDemandItemHandleRecordLine;
    this.serviceDemandItemHandleRecordLv = serviceDemandItemHandleRecordLv;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching, and addView below attaches on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_detail_home_demand_handle_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleRecordInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Done first and without a lookup, so it cannot trigger the missing-view path; a
      // non-LinearLayout root throws ClassCastException instead.
      final LinearLayout demandDetailRecordLl = (LinearLayout) rootView;

      View serviceDemandItemHandleRecordLine = rootView.findViewById(R.id.service_demand_item_handle_record_line);
      if (serviceDemandItemHandleRecordLine == null) {
        id = R.id.service_demand_item_handle_record_line;
        break missingId;
      }
      // Checked after the divider. If both are missing, the message names the divider id.
      NoScrollListView serviceDemandItemHandleRecordLv = rootView.findViewById(R.id.service_demand_item_handle_record_lv);
      if (serviceDemandItemHandleRecordLv == null) {
        id = R.id.service_demand_item_handle_record_lv;
        break missingId;
      }
      LinearLayout workOrderDetailApprovalLL = rootView.findViewById(R.id.work_order_detail_approval_LL);
      if (workOrderDetailApprovalLL == null) {
        id = R.id.work_order_detail_approval_LL;
        break missingId;
      }
      // The constructor receives the cast root twice, once as rootView and once as
      // demandDetailRecordLl.
      return new ActivityServiceDetailHomeDemandHandleRecordInfoBinding((LinearLayout) rootView, demandDetailRecordLl, serviceDemandItemHandleRecordLine, serviceDemandItemHandleRecordLv, workOrderDetailApprovalLL);
    }
    // getResourceName converts the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
