// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): turns an x label into the text shown.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
