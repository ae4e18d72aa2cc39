/*
 * Gives typed access to the views of the chart_project_preview layout: a CustomCombinedChart, a
 * RelativeLayout and a TextView under a root LinearLayout. The inflate overloads pass the new root
 * to bind, which looks up the three children by id in a fixed order and throws at the first one
 * absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.widget.CustomCombinedChart;

public final class ChartProjectPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCombinedChart ccProject;

  /**
   * Not a separate child: bind stores the root here, so llProject and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RelativeLayout rlLabel2;

  @NonNull
  public final TextView tvTodayTitleM;

  private ChartProjectPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCombinedChart ccProject, @NonNull LinearLayout llProject,
      @NonNull RelativeLayout rlLabel2, @NonNull TextView tvTodayTitleM) {
    this.rootView = rootView;
    this.ccProject = ccProject;
    this.llProject = llProject;
    this.rlLabel2 = rlLabel2;
    this.tvTodayTitleM = tvTodayTitleM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartProjectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartProjectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and parent only shapes the layout params. A true attachToParent,
    // which needs a non-null parent, is handled by the addView below.
    View root = inflater.inflate(R.layout.chart_project_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartProjectPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cc_project;
      CustomCombinedChart ccProject = rootView.findViewById(id);
      if (ccProject == null) {
        break missingId;
      }

      // Cast between the chart and label lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after cc_project has been found.
      LinearLayout llProject = (LinearLayout) rootView;

      id = R.id.rl_label2;
      RelativeLayout rlLabel2 = rootView.findViewById(id);
      if (rlLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_today_title_m;
      TextView tvTodayTitleM = rootView.findViewById(id);
      if (tvTodayTitleM == null) {
        break missingId;
      }

      return new ChartProjectPreviewBinding((LinearLayout) rootView, ccProject, llProject, rlLabel2,
          tvTodayTitleM);
    }
    // id names the failed lookup, for example R.id.rl_label2 when the chart exists but the label
    // container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
