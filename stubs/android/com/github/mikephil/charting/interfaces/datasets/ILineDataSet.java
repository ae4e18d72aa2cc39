// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a series of line points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
