/*
 * A picker built on a ScrollView around a vertical list of fixed-height rows. setItems adds offset
 * blank rows above and below the items, so the first and last items can reach the middle row, and
 * it sizes the view to show 2·offset+1 rows. setOffset therefore has to be called before setItems.
 * Scrolling maps the scroll position to the selected index and recolours the rows. Releasing the
 * finger snaps to that row.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: the items scroll past a middle row, the item that stops there is the selected
 * one. offset is how many items show above and below it.
 */
public class WheelView extends ScrollView {
    /**
     * Row height in dp.
     */
    private static final int ITEM_HEIGHT_DP = 40;
    private final LinearLayout mContainer;
    private final int mItemHeight;
    private final List<String> mItems = new ArrayList<>();
    /**
     * The default of 1 shows three rows.
     */
    private int mOffset = 1;
    /**
     * An index into mItems. In the container, the item's row is shifted down by mOffset.
     */
    private int mSelectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mItemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mContainer.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createItem(""));
        }
        for (String item : mItems) {
            mContainer.addView(createItem(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createItem(""));
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // Height for exactly 2·offset+1 rows: with offset 1 and 80 px rows, 240 px.
            params.height = mItemHeight * (mOffset * 2 + 1);
            setLayoutParams(params);
        } else {
            // Before the view has layout params, only a minimum height can be set.
            setMinimumHeight(mItemHeight * (mOffset * 2 + 1));
        }
        // Keeps the previous selection when it is still in range and clamps it to the last item
        // otherwise. An empty list gives 0.
        setSeletion(Math.min(mSelectedIndex, Math.max(0, mItems.size() - 1)));
    }

    private TextView createItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    public void setSeletion(final int index) {
        mSelectedIndex = index;
        refreshColors();
        // Posted so the scroll runs after layout. Before layout, ScrollView clamps a scroll past
        // its still-empty content.
        post(new Runnable() {
            @Override
            public void run() {
                // The offset blank rows come first, so scrolling to index·height puts the item in
                // the middle. With offset 1, item 2 is child 3; scrolling 2 rows shows children
                // 2–4.
                scrollTo(0, index * mItemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    private void refreshColors() {
        // The highlighted child is selected index + offset.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == mSelectedIndex + mOffset ? Color.BLACK : Color.LTGRAY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row. With 100 px rows, t = 149 gives 1 and t = 150 gives 2.
        int index = Math.round(t / (float) mItemHeight);
        // Clamps to the item range. With no items, min(-1, index) is -1, and max then gives 0.
        index = Math.max(0, Math.min(mItems.size() - 1, index));
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // mSelectedIndex is read when the delay ends, so the snap targets the row nearest the
            // scroll position at that moment.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, mSelectedIndex * mItemHeight);
                }
            }, 150);
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        // A third of the velocity, so flings travel a shorter distance.
        super.fling(velocityY / 3);
    }
}
