/*
 * Binds the fragment_work_list_home layout, a ScrollView root holding a banner, a RecyclerView, a
 * line chart and several text, image and layout views, to typed fields. The inflate methods
 * inflate the layout and pass the root to bind. bind looks up the eleven required ids in a fixed
 * order and returns a binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.LineChart;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout
 */
public final class FragmentWorkListHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Banner widget from the com.youth.banner library, found by the id banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView reportWorkOrderFinishTv;

  @NonNull
  public final LinearLayout reportWorkOrderLl;

  @NonNull
  public final RelativeLayout reportWorkOrderRl;

  @NonNull
  public final ImageView reportWorkOrderTag;

  @NonNull
  public final TextView reportWorkOrderTotalTv;

  @NonNull
  public final RelativeLayout workChartRl;

  @NonNull
  public final ImageView workFragIv;

  @NonNull
  public final TextView workNoAuthorityTipTv;

  /**
   * LineChart from the com.github.mikephil.charting library; bind only finds it and leaves its
   * data and setup to the caller.
   */
  @NonNull
  public final LineChart workOrderChart;

  /**
   * Private, so only bind can create a binding, and only once all eleven views have been found.
   * Parameters of the same type, such as the three TextViews, are matched by position, so their
   * order must match the call in bind.
   */
  private FragmentWorkListHomeBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerview, @NonNull TextView reportWorkOrderFinishTv,
      @NonNull LinearLayout reportWorkOrderLl, @NonNull RelativeLayout reportWorkOrderRl,
      @NonNull ImageView reportWorkOrderTag, @NonNull TextView reportWorkOrderTotalTv,
      @NonNull RelativeLayout workChartRl, @NonNull ImageView workFragIv,
      @NonNull TextView workNoAuthorityTipTv, @NonNull LineChart workOrderChart) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerview = recyclerview;
    this.reportWorkOrderFinishTv = reportWorkOrderFinishTv;
    this.reportWorkOrderLl = reportWorkOrderLl;
    this.reportWorkOrderRl = reportWorkOrderRl;
    this.reportWorkOrderTag = reportWorkOrderTag;
    this.reportWorkOrderTotalTv = reportWorkOrderTotalTv;
    this.workChartRl = workChartRl;
    this.workFragIv = workFragIv;
    this.workNoAuthorityTipTv = workNoAuthorityTipTv;
    this.workOrderChart = workOrderChart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; the parent only supplies layout params. If
    // attachToParent is true, parent is dereferenced next and must be non-null.
    View root = inflater.inflate(R.layout.fragment_work_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkListHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block straight to the throw, with id holding the
    // view that failed.
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, if both
      // banner and work_order_chart are absent, only banner is named.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.report_work_order_finish_tv;
      TextView reportWorkOrderFinishTv = rootView.findViewById(id);
      if (reportWorkOrderFinishTv == null) {
        break missingId;
      }

      id = R.id.report_work_order_ll;
      LinearLayout reportWorkOrderLl = rootView.findViewById(id);
      if (reportWorkOrderLl == null) {
        break missingId;
      }

      id = R.id.report_work_order_rl;
      RelativeLayout reportWorkOrderRl = rootView.findViewById(id);
      if (reportWorkOrderRl == null) {
        break missingId;
      }

      id = R.id.report_work_order_tag;
      ImageView reportWorkOrderTag = rootView.findViewById(id);
      if (reportWorkOrderTag == null) {
        break missingId;
      }

      id = R.id.report_work_order_total_tv;
      TextView reportWorkOrderTotalTv = rootView.findViewById(id);
      if (reportWorkOrderTotalTv == null) {
        break missingId;
      }

      id = R.id.work_chart_rl;
      RelativeLayout workChartRl = rootView.findViewById(id);
      if (workChartRl == null) {
        break missingId;
      }

      id = R.id.work_frag_iv;
      ImageView workFragIv = rootView.findViewById(id);
      if (workFragIv == null) {
        break missingId;
      }

      id = R.id.work_no_authority_tip_tv;
      TextView workNoAuthorityTipTv = rootView.findViewById(id);
      if (workNoAuthorityTipTv == null) {
        break missingId;
      }

      id = R.id.work_order_chart;
      LineChart workOrderChart = rootView.findViewById(id);
      if (workOrderChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentWorkListHomeBinding((ScrollView) rootView, banner, recyclerview,
          reportWorkOrderFinishTv, reportWorkOrderLl, reportWorkOrderRl, reportWorkOrderTag,
          reportWorkOrderTotalTv, workChartRl, workFragIv, workNoAuthorityTipTv, workOrderChart);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
