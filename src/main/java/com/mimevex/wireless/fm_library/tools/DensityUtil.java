package com.mimevex.wireless.fm_library.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and dp conversions. dpToPx uses the system density, so it needs no context.
 */
public class DensityUtil {
    /**
     * Horizontal margins (dp) that screens subtract from the display width before dividing the
     * rest into image grid columns.
     */
    public static final int DEFAULT_DP = 30;

    public static int dpToPx(float dp) {
        // The 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.625 gives 26.25 + 0.5,
        // which is 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Sets the view's width and height in pixels, keeping its other layout params.
     */
    public static void setLayoutWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no params yet gets plain ViewGroup.LayoutParams.
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
