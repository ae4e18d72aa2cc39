package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Typed references for fragment_report_demand_analyse, with a LinearLayout root holding a title
 * and a bar chart.
 */
public final class FragmentReportDemandAnalyseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView c3Title;

    @NonNull
    public final BarChart reportDemandBarChart;

    private FragmentReportDemandAnalyseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView c3Title, @NonNull BarChart reportDemandBarChart) {
        this.rootView = rootView;
        this.c3Title = c3Title;
        this.reportDemandBarChart = reportDemandBarChart;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportDemandAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportDemandAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the optional addView below makes the returned root the inflated
        // view.
        View root = inflater.inflate(R.layout.fragment_report_demand_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportDemandAnalyseBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by resource name.
        int id;
        // id records the current lookup so the failure path can report exactly which view was
        // absent.
        missingId:
        {
            id = R.id.c3_title;
            TextView c3Title = rootView.findViewById(id);
            if (c3Title == null) {
                break missingId;
            }

            id = R.id.report_demand_bar_chart;
            BarChart reportDemandBarChart = rootView.findViewById(id);
            if (reportDemandBarChart == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentReportDemandAnalyseBinding((LinearLayout) rootView, c3Title,
                    reportDemandBarChart);
        }
        // Resolves the numeric ID back to its resource name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
