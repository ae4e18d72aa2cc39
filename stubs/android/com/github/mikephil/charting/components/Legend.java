// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a chart's legend, which
// the placeholder chart does not draw.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
