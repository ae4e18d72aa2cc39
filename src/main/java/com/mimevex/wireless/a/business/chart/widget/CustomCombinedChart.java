/*
 * A subclass of MPAndroidChart's CombinedChart that passes both constructors straight through, so
 * it can be created in code or inflated from a layout.
 */
package com.mimevex.wireless.a.business.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * 报表中柱状图与折线图组合的图表（cc_project、cc_type）。
 */
public class CustomCombinedChart extends CombinedChart {

    public CustomCombinedChart(Context context) {
        super(context);
    }

    public CustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
