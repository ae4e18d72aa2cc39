/*
 * A subclass of the shared library's CustomViewPager that adds nothing; its two constructors
 * forward to it so the pager can be built in code or inflated from a layout.
 */
package com.mimevex.wireless.a.business.chart.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 报表页的 ViewPager（vp_removal_info），即 fm_library 的 CustomViewPager。
 */
public class CustomViewPager extends com.mimevex.wireless.fm_library.widget.CustomViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
