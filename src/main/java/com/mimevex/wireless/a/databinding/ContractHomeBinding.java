/*
 * Wraps the inflated contract home screen, whose root is a ScrollView, exposing three TextViews, a
 * BarChart and a RecyclerView as typed final fields. The inflate overloads produce the
 * contract_home layout and hand it to bind, which checks the five child ids in order and throws
 * NullPointerException naming the first one not found; only a full match builds an instance.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ContractHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contractHomeGatherTv;

  @NonNull
  public final TextView contractHomePayTv;

  @NonNull
  public final TextView contractHomeTotalTv;

  @NonNull
  public final BarChart conttactBarChart;

  @NonNull
  public final RecyclerView recyclerview;

  private ContractHomeBinding(@NonNull ScrollView rootView,
      @NonNull TextView contractHomeGatherTv, @NonNull TextView contractHomePayTv,
      @NonNull TextView contractHomeTotalTv, @NonNull BarChart conttactBarChart,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.contractHomeGatherTv = contractHomeGatherTv;
    this.contractHomePayTv = contractHomePayTv;
    this.contractHomeTotalTv = contractHomeTotalTv;
    this.conttactBarChart = conttactBarChart;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contract_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id holds the last id tried, so on a break it names the missing view; e.g. if
    // conttact_bar_chart is absent after the three TextViews were found, id stays
    // R.id.conttact_bar_chart.
    missingId: {
      id = R.id.contract_home_gather_tv;
      TextView contractHomeGatherTv = rootView.findViewById(id);
      if (contractHomeGatherTv == null) {
        break missingId;
      }

      id = R.id.contract_home_pay_tv;
      TextView contractHomePayTv = rootView.findViewById(id);
      if (contractHomePayTv == null) {
        break missingId;
      }

      id = R.id.contract_home_total_tv;
      TextView contractHomeTotalTv = rootView.findViewById(id);
      if (contractHomeTotalTv == null) {
        break missingId;
      }

      id = R.id.conttact_bar_chart;
      BarChart conttactBarChart = rootView.findViewById(id);
      if (conttactBarChart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ContractHomeBinding((ScrollView) rootView, contractHomeGatherTv,
          contractHomePayTv, contractHomeTotalTv, conttactBarChart, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
