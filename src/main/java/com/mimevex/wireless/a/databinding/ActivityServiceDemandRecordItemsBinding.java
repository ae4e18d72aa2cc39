/*
 * Binds a record item layout whose LinearLayout root holds a priority image, top and bottom line
 * views, a TriMouthView, a date TextView and an inner LinearLayout. inflate creates the tree and
 * hands it to bind. bind looks up all six children by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so every public field is non-null. The first
 * failed lookup stops the search, and its id name is put into the thrown exception.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.TriMouthView;

public final class ActivityServiceDemandRecordItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceDemandDetailPriorityView;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast; the top line below
   * is the same.
   */
  @NonNull
  public final View serviceDemandDetailRecordBottomLine;

  @NonNull
  public final TriMouthView serviceDemandDetailRecordContentTv;

  @NonNull
  public final TextView serviceDemandDetailRecordDateTv;

  @NonNull
  public final LinearLayout serviceDemandDetailRecordLl;

  @NonNull
  public final View serviceDemandDetailRecordTopLine;

  private ActivityServiceDemandRecordItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceDemandDetailPriorityView,
      @NonNull View serviceDemandDetailRecordBottomLine,
      @NonNull TriMouthView serviceDemandDetailRecordContentTv,
      @NonNull TextView serviceDemandDetailRecordDateTv,
      @NonNull LinearLayout serviceDemandDetailRecordLl,
      @NonNull View serviceDemandDetailRecordTopLine) {
    this.rootView = rootView;
    this.serviceDemandDetailPriorityView = serviceDemandDetailPriorityView;
    this.serviceDemandDetailRecordBottomLine = serviceDemandDetailRecordBottomLine;
    this.serviceDemandDetailRecordContentTv = serviceDemandDetailRecordContentTv;
    this.serviceDemandDetailRecordDateTv = serviceDemandDetailRecordDateTv;
    this.serviceDemandDetailRecordLl = serviceDemandDetailRecordLl;
    this.serviceDemandDetailRecordTopLine = serviceDemandDetailRecordTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDemandRecordItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout params from a parent until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDemandRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_demand_record_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDemandRecordItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if the date text and the top line are both
      // missing, the exception names the date text id, because that check comes first.
      ImageView serviceDemandDetailPriorityView = rootView.findViewById(R.id.service_demand_detail_priority_view);
      if (serviceDemandDetailPriorityView == null) {
        id = R.id.service_demand_detail_priority_view;
        break missingId;
      }
      View serviceDemandDetailRecordBottomLine = rootView.findViewById(R.id.service_demand_detail_record_bottom_line);
      if (serviceDemandDetailRecordBottomLine == null) {
        id = R.id.service_demand_detail_record_bottom_line;
        break missingId;
      }
      TriMouthView serviceDemandDetailRecordContentTv = rootView.findViewById(R.id.service_demand_detail_record_content_tv);
      if (serviceDemandDetailRecordContentTv == null) {
        id = R.id.service_demand_detail_record_content_tv;
        break missingId;
      }
      TextView serviceDemandDetailRecordDateTv = rootView.findViewById(R.id.service_demand_detail_record_date_tv);
      if (serviceDemandDetailRecordDateTv == null) {
        id = R.id.service_demand_detail_record_date_tv;
        break missingId;
      }
      LinearLayout serviceDemandDetailRecordLl = rootView.findViewById(R.id.service_demand_detail_record_ll);
      if (serviceDemandDetailRecordLl == null) {
        id = R.id.service_demand_detail_record_ll;
        break missingId;
      }
      View serviceDemandDetailRecordTopLine = rootView.findViewById(R.id.service_demand_detail_record_top_line);
      if (serviceDemandDetailRecordTopLine == null) {
        id = R.id.service_demand_detail_record_top_line;
        break missingId;
      }
      // The cast requires a LinearLayout root, matching the type of the rootView field.
      return new ActivityServiceDemandRecordItemsBinding((LinearLayout) rootView, serviceDemandDetailPriorityView, serviceDemandDetailRecordBottomLine, serviceDemandDetailRecordContentTv, serviceDemandDetailRecordDateTv, serviceDemandDetailRecordLl, serviceDemandDetailRecordTopLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
