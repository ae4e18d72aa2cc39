package com.mimevex.wireless.fm_library.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SwipeMenuListView for use inside a scrolling parent: it is as tall as all its rows.
 */
public class SwipeMenuNoScrollListView extends SwipeMenuListView {

    public SwipeMenuNoScrollListView(Context context) {
        super(context);
    }

    public SwipeMenuNoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size of Integer.MAX_VALUE >> 2 fits within MeasureSpec's size bits. Under AT_MOST,
        // ListView measures every row, so the list is as tall as all its rows together.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
