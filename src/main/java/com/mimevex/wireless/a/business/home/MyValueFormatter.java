/*
 * Prints chart values without decimals; DecimalFormat rounds half-even by default, so 3.5 becomes
 * "4" and 2.5 becomes "2".
 */
package com.mimevex.wireless.a.business.home;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 工单折线图的数值: 整数显示
 */
public class MyValueFormatter implements ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
