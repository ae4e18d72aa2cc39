// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): the drawing area handed
// to formatters. The placeholder chart draws no values, so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
