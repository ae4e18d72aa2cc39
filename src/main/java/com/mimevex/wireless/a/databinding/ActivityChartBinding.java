/*
 * Binds the chart screen's layout to typed references: a CommonTabLayout tab strip, a plain block
 * view and a CustomViewPager, all under a LinearLayout root. Both inflate overloads funnel into
 * bind, and callers holding an already inflated view can call bind directly. bind resolves every
 * child by id before the private constructor runs, so each public field is non-null once a binding
 * exists.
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
import com.mimevex.wireless.a.business.chart.widget.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctTab;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final CustomViewPager vpRemovalInfo;

  private ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout ctTab,
      @NonNull View viewBlock, @NonNull CustomViewPager vpRemovalInfo) {
    this.rootView = rootView;
    this.ctTab = ctTab;
    this.viewBlock = viewBlock;
    this.vpRemovalInfo = vpRemovalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root,
    // while adding the view is left to the next lines; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched when a lookup fails, so the exception names that exact
    // view; lookups run in field order, so if both ct_tab and view_block are absent, ct_tab is the
    // one reported.
    missingId: {
      id = R.id.ct_tab;
      CommonTabLayout ctTab = (CommonTabLayout) rootView.findViewById(id);
      if (ctTab == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = rootView.findViewById(id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.vp_removal_info;
      CustomViewPager vpRemovalInfo = (CustomViewPager) rootView.findViewById(id);
      if (vpRemovalInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityChartBinding((LinearLayout) rootView, ctTab, viewBlock, vpRemovalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
