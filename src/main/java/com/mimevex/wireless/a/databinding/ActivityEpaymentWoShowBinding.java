/*
 * Holds typed references into one inflated layout whose root is a LinearLayout: a NetRequestView,
 * a SwipeMenuListView and a plain View. The inflate overloads create the tree and hand it to bind.
 * bind resolves the three children in order and either returns a binding with every field set or
 * throws, naming the first absent id.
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
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityEpaymentWoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetRequestView netRequestView;

  @NonNull
  public final SwipeMenuListView workOrderDetailHistoryLv;

  @NonNull
  public final View workOrderDetailHistoryTopLine;

  private ActivityEpaymentWoShowBinding(@NonNull LinearLayout rootView,
      @NonNull NetRequestView netRequestView, @NonNull SwipeMenuListView workOrderDetailHistoryLv,
      @NonNull View workOrderDetailHistoryTopLine) {
    this.rootView = rootView;
    this.netRequestView = netRequestView;
    this.workOrderDetailHistoryLv = workOrderDetailHistoryLv;
    this.workOrderDetailHistoryTopLine = workOrderDetailHistoryTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaymentWoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentWoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Inflating with attach false and adding
    // afterwards keeps the returned binding rooted at the layout, not at parent.
    View root = inflater.inflate(R.layout.activity_epayment_wo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentWoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run net_request_view, then the list, then the line view. id keeps whichever was
    // tried last, so a break reports that one.
    missingId: {
      id = R.id.net_request_view;
      NetRequestView netRequestView = rootView.findViewById(id);
      if (netRequestView == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_lv;
      SwipeMenuListView workOrderDetailHistoryLv = rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_top_line;
      // Declared as a plain View, so any view class with this id passes; only its presence is
      // checked.
      View workOrderDetailHistoryTopLine = rootView.findViewById(id);
      if (workOrderDetailHistoryTopLine == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root other than a LinearLayout throws
      // ClassCastException after all three lookups succeed.
      return new ActivityEpaymentWoShowBinding((LinearLayout) rootView, netRequestView,
          workOrderDetailHistoryLv, workOrderDetailHistoryTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
