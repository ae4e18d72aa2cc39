// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a series of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
