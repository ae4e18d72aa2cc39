package com.mimevex.wireless.fm_library.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling content of a PullToRefreshLayout: the layout lets it be pulled down when it is
 * scrolled to its top and pulled up when it is scrolled to its end.
 */
public class PullableScrollView extends ScrollView {

    /**
     * Adds no behaviour; the layout asks it canScrollVertically as it would any content view.
     */
    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
