/*
 * Binds a handling-info section whose LinearLayout root holds an add image, a divider view, two
 * TextViews and a RelativeLayout. bind checks these five children by id. It reuses the root as
 * serviceDemandItemHandleContentLl instead of looking it up, then passes everything to the
 * constructor. Any missing child stops binding with an exception that names its id.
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

public final class ActivityServiceDetailHomeDemandHandleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceDemandItemHandleContentAddIv;

  @NonNull
  public final View serviceDemandItemHandleContentLine;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout serviceDemandItemHandleContentLl;

  @NonNull
  public final TextView serviceDemandItemHandleContentTv;

  @NonNull
  public final TextView serviceDemandItemHandleContentView;

  /**
   * Typed as a RelativeLayout in this layout; the handle record info binding binds the same id
   * name as a LinearLayout, so each layout fixes its own type.
   */
  @NonNull
  public final RelativeLayout workOrderDetailApprovalLL;

  private ActivityServiceDetailHomeDemandHandleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceDemandItemHandleContentAddIv,
      @NonNull View serviceDemandItemHandleContentLine,
      @NonNull LinearLayout serviceDemandItemHandleContentLl,
      @NonNull TextView serviceDemandItemHandleContentTv,
      @NonNull TextView serviceDemandItemHandleContentView,
      @NonNull RelativeLayout workOrderDetailApprovalLL) {
    this.rootView = rootView;
    this.serviceDemandItemHandleContentAddIv = serviceDemandItemHandleContentAddIv;
    this.serviceDemandItemHandleContentLine = serviceDemandItemHandleContentLine;
    this.serviceDemandItemHandleContentLl = serviceDemandItemHandleContentLl;
    this.serviceDemandItemHandleContentTv = serviceDemandItemHandleContentTv;
    this.serviceDemandItemHandleContentView = serviceDemandItemHandleContentView;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attaching is deferred to addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_detail_home_demand_handle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailHomeDemandHandleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView serviceDemandItemHandleContentAddIv = rootView.findViewById(R.id.service_demand_item_handle_content_add_iv);
      if (serviceDemandItemHandleContentAddIv == null) {
        id = R.id.service_demand_item_handle_content_add_iv;
        break missingId;
      }
      View serviceDemandItemHandleContentLine = rootView.findViewById(R.id.service_demand_item_handle_content_line);
      if (serviceDemandItemHandleContentLine == null) {
        id = R.id.service_demand_item_handle_content_line;
        break missingId;
      }
      // The root becomes this field with no findViewById, so it can never be reported as missing.
      // The cast throws ClassCastException if the root is not a LinearLayout. Sitting between two
      // lookups does not change their order, because this step cannot break out of the block.
      final LinearLayout serviceDemandItemHandleContentLl = (LinearLayout) rootView;

      TextView serviceDemandItemHandleContentTv = rootView.findViewById(R.id.service_demand_item_handle_content_tv);
      if (serviceDemandItemHandleContentTv == null) {
        id = R.id.service_demand_item_handle_content_tv;
        break missingId;
      }
      TextView serviceDemandItemHandleContentView = rootView.findViewById(R.id.service_demand_item_handle_content_view);
      if (serviceDemandItemHandleContentView == null) {
        id = R.id.service_demand_item_handle_content_view;
        break missingId;
      }
      // This is the last lookup. For example, if only this view is absent, the four earlier
      // lookups succeed and the message names work_order_detail_approval_LL.
      RelativeLayout workOrderDetailApprovalLL = rootView.findViewById(R.id.work_order_detail_approval_LL);
      if (workOrderDetailApprovalLL == null) {
        id = R.id.work_order_detail_approval_LL;
        break missingId;
      }
      return new ActivityServiceDetailHomeDemandHandleInfoBinding((LinearLayout) rootView, serviceDemandItemHandleContentAddIv, serviceDemandItemHandleContentLine, serviceDemandItemHandleContentLl, serviceDemandItemHandleContentTv, serviceDemandItemHandleContentView, workOrderDetailApprovalLL);
    }
    // The numeric id is turned into its readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
