// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): bar and line data drawn
// over the same x labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super(null, null);
    }

    public CombinedData(List<String> xVals) {
        super(xVals, null);
    }

    public void setData(LineData data) {
        replace(mLineData, data);
        mLineData = data;
    }

    public void setData(BarData data) {
        replace(mBarData, data);
        mBarData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    private void replace(ChartData<?> old, ChartData<?> data) {
        if (old != null) {
            getDataSets().removeAll(old.getDataSets());
        }
        if (data != null) {
            getDataSets().addAll(data.getDataSets());
        }
    }
}
