/*
 * Mirrors an adapter as the child views of a horizontal LinearLayout. setAdapter moves the data
 * observer from the old adapter to the new one. fill runs on set and on every change or
 * invalidation; it removes all children and asks the adapter for a fresh view for each item.
 */
package com.mimevex.wireless.fm_library.widget.HorizontalListView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows an adapter's item views side by side in one row (the volume bars while recording), and
 * builds them anew whenever the adapter's data changes.
 */
public class HorizontalListView extends LinearLayout {
    private ListAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fill();
    }

    private void fill() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // A null convert view gives the adapter no view to reuse, so every item view is built
            // again on each fill.
            addView(mAdapter.getView(i, null, this));
        }
    }
}
