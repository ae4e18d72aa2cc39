// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): one bar, plain or stacked
// (its value is then the sum of the stacked values).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] mVals;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
        mVals = null;
    }

    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        mVals = vals;
    }

    /**
     * The stacked values, or null for a plain bar.
     */
    public float[] getVals() {
        return mVals;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
