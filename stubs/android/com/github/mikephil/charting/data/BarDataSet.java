// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a series of bars. Bar
// spacing and shadow are look settings the placeholder chart does not draw.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
    }

    public void setBarShadowColor(int color) {
    }
}
