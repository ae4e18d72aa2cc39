// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a chart's x axis. Its
// settings only style the drawing, which the placeholder chart leaves out.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelsToSkip(int count) {
    }

    public void setSpaceBetweenLabels(int characters) {
    }

    public void setLabelRotationAngle(float angle) {
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
    }
}
