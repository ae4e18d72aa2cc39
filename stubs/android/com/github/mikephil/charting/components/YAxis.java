// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a chart's left or right
// y axis. Its settings only style the drawing, which the placeholder chart leaves out.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setAxisMinValue(float min) {
    }

    public void setAxisMaxValue(float max) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setZeroLineColor(int color) {
    }

    public void setSpaceTop(float percent) {
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
    }
}
