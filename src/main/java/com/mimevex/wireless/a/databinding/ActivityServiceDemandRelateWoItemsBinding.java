/*
 * Binds a RelativeLayout row that contains an inner RelativeLayout and a TextView. inflate
 * produces the tree, and bind finds both children by id and builds the holder. If either lookup
 * fails, bind throws an exception naming that id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityServiceDemandRelateWoItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout serviceDemandItemRelateWoRl;

  @NonNull
  public final TextView serviceDemandItemRelateWoTv;

  private ActivityServiceDemandRelateWoItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout serviceDemandItemRelateWoRl,
      @NonNull TextView serviceDemandItemRelateWoTv) {
    this.rootView = rootView;
    this.serviceDemandItemRelateWoRl = serviceDemandItemRelateWoRl;
    this.serviceDemandItemRelateWoTv = serviceDemandItemRelateWoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDemandRelateWoItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDemandRelateWoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_demand_relate_wo_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDemandRelateWoItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The inner layout is checked before the text view, so when both are absent the message
      // names the inner layout's id.
      RelativeLayout serviceDemandItemRelateWoRl = rootView.findViewById(R.id.service_demand_item_relate_wo_rl);
      if (serviceDemandItemRelateWoRl == null) {
        id = R.id.service_demand_item_relate_wo_rl;
        break missingId;
      }
      TextView serviceDemandItemRelateWoTv = rootView.findViewById(R.id.service_demand_item_relate_wo_tv);
      if (serviceDemandItemRelateWoTv == null) {
        id = R.id.service_demand_item_relate_wo_tv;
        break missingId;
      }
      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityServiceDemandRelateWoItemsBinding((RelativeLayout) rootView, serviceDemandItemRelateWoRl, serviceDemandItemRelateWoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
