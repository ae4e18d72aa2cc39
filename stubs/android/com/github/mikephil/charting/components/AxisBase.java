// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): the settings shared by a
// chart's axes. They only style the drawing, which the placeholder chart leaves out.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setGridColor(int color) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void disableGridDashedLine() {
    }
}
