package com.mimevex.wireless.fm_library.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager for a RecyclerView inside a scrolling parent: the grid takes the height
 * of all its rows and leaves the scrolling to the parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // With no vertical scrolling of its own, vertical drags are left to the scrolling parent.
        return false;
    }

    /**
     * A scrolling parent measures the grid with no height limit but still passes the height it has
     * left; counted as 0 there, the grid lays out all its rows instead of only those that fit.
     */
    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
