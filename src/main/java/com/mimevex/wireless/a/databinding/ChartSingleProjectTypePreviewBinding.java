/*
 * Gives typed access to the views of the chart_single_project_type_preview layout: a
 * CustomCombinedChart and a RelativeLayout inside a root LinearLayout. The inflate overloads hand
 * the new root to bind, which looks up the two children by id and throws, naming the first one
 * missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.widget.CustomCombinedChart;

public final class ChartSingleProjectTypePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCombinedChart ccType;

  /**
   * Holds the root itself, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSingleProjectType;

  @NonNull
  public final RelativeLayout rlLabel3;

  private ChartSingleProjectTypePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCombinedChart ccType, @NonNull LinearLayout llSingleProjectType,
      @NonNull RelativeLayout rlLabel3) {
    this.rootView = rootView;
    this.ccType = ccType;
    this.llSingleProjectType = llSingleProjectType;
    this.rlLabel3 = rlLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSingleProjectTypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSingleProjectTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent is done by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_single_project_type_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSingleProjectTypePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cc_type;
      CustomCombinedChart ccType = rootView.findViewById(id);
      if (ccType == null) {
        break missingId;
      }

      // Cast after the chart lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once cc_type has been found.
      LinearLayout llSingleProjectType = (LinearLayout) rootView;

      id = R.id.rl_label3;
      RelativeLayout rlLabel3 = rootView.findViewById(id);
      if (rlLabel3 == null) {
        break missingId;
      }

      return new ChartSingleProjectTypePreviewBinding((LinearLayout) rootView, ccType,
          llSingleProjectType, rlLabel3);
    }
    // id is R.id.cc_type or R.id.rl_label3, whichever lookup returned null first, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
