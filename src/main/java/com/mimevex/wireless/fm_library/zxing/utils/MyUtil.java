/*
 * Converts dip to pixels, rounding positive values to nearest: 10 dip at density 1.5 gives 15.
 */
package com.mimevex.wireless.fm_library.zxing.utils;

import android.content.Context;

public class MyUtil {

    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
