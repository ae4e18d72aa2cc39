/*
 * Binds the fragment_chart_work_order_list layout, a LinearLayout root that wraps one ListView
 * exposed as lvChart. bind checks that the list exists before building the holder, so a returned
 * binding never carries a null lvChart.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class FragmentChartWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final ListView lvChart;

  private FragmentChartWorkOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvChart) {
    this.rootView = rootView;
    this.lvChart = lvChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartWorkOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_chart;
      // The ListView type is inferred from the variable, so a view with this id but another type
      // throws ClassCastException here rather than giving null.
      ListView lvChart = rootView.findViewById(id);
      if (lvChart == null) {
        break missingId;
      }

      return new FragmentChartWorkOrderListBinding((LinearLayout) rootView, lvChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
