package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The completion ring of the chart screens: a progress ring in the charts' green.
 */
public class CircleCustomView extends CircleProgressView {

    public CircleCustomView(Context context) {
        this(context, null);
    }

    public CircleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super() so they override the parent's default colours. The ring is translucent
        // white.
        mRingColor = 0x33ffffff;
        mProgressColor = 0xff2ecc71;
    }
}
