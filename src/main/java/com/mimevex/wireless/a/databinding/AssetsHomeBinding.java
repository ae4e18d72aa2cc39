/*
 * Binds the assets_home layout, a ScrollView root holding an MPAndroidChart BarChart and a
 * LinearLayout; bind finds both by id, in that order, and throws naming the first one that is
 * absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.BarChart;

public final class AssetsHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart assetBarChart;

  @NonNull
  public final LinearLayout scanAllListLl;

  private AssetsHomeBinding(@NonNull ScrollView rootView, @NonNull BarChart assetBarChart,
      @NonNull LinearLayout scanAllListLl) {
    this.rootView = rootView;
    this.assetBarChart = assetBarChart;
    this.scanAllListLl = scanAllListLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether parent.addView runs;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.assets_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_bar_chart;
      BarChart assetBarChart = rootView.findViewById(id);
      if (assetBarChart == null) {
        break missingId;
      }
      id = R.id.scan_all_list_ll;
      LinearLayout scanAllListLl = rootView.findViewById(id);
      if (scanAllListLl == null) {
        break missingId;
      }
      // rootView must be the ScrollView itself, not a child of it, or this cast throws
      // ClassCastException.
      return new AssetsHomeBinding((ScrollView) rootView, assetBarChart, scanAllListLl);
    }
    // Reached only by break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
