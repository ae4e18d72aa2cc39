// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a labelled series of
// entries. Its colours, value labels and axis side only style the drawing, which the placeholder
// chart leaves out; the entries stay readable.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> mYVals;
    private final String mLabel;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    @Override
    public List<T> getYVals() {
        return mYVals;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColors(int[] colors) {
    }

    public void setColor(int color) {
    }

    public void setDrawValues(boolean drawValues) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
    }
}
