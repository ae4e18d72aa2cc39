/*
 * Formats chart values as whole numbers, ignoring the entry, data set index and viewport
 * arguments.
 */
package com.mimevex.wireless.a.business.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyChartValueFormatter implements ValueFormatter {

    private DecimalFormat mFormat;
    public MyChartValueFormatter(){
        // Pattern "0" prints no decimals and no grouping, so 12.6f prints as "13".
        this.mFormat=new DecimalFormat("0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
