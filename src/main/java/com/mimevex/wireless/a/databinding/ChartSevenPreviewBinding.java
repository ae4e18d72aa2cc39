/*
 * Gives typed access to the views of the chart_seven_preview layout, whose chart field is a
 * CombinedChart from the MPAndroidChart library. The inflate overloads hand the new root to bind,
 * which finds the chart, the RelativeLayout and the TextView by id and throws at the first one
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
import com.github.mikephil.charting.charts.CombinedChart;

public final class ChartSevenPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart ccSeven;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvSevenTitleM;

  private ChartSevenPreviewBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart ccSeven,
      @NonNull RelativeLayout rlLabel, @NonNull TextView tvSevenTitleM) {
    this.rootView = rootView;
    this.ccSeven = ccSeven;
    this.rlLabel = rlLabel;
    this.tvSevenTitleM = tvSevenTitleM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSevenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSevenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is carried out by the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chart_seven_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSevenPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No field aliases the root. Each one comes from a lookup, tried in the order chart, label,
    // title, with id tracking the one in progress.
    missingId: {
      id = R.id.cc_seven;
      CombinedChart ccSeven = rootView.findViewById(id);
      if (ccSeven == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_seven_title_m;
      TextView tvSevenTitleM = rootView.findViewById(id);
      if (tvSevenTitleM == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new ChartSevenPreviewBinding((LinearLayout) rootView, ccSeven, rlLabel, tvSevenTitleM);
    }
    // id is the id of the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
