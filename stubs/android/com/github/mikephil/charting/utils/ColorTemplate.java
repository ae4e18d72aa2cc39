// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a set of pale data colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {0xFFC0FF8C, 0xFFFFF78C, 0xFFFFD08C, 0xFF8CEAFF, 0xFFFF8C9D};
}
