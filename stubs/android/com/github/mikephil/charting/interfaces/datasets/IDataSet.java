// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a labelled series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getYVals();

    String getLabel();
}
