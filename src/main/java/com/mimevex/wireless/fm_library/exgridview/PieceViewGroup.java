/*
 * Lays out its visible children in a four-column grid. onMeasure derives one cell size from the
 * available width, measures every child exactly to that size, and sets the height from the number
 * of rows. onLayout places the visible children in order using the same cell size and a 6dp gap.
 * Gone children take no cell and leave no hole.
 */
package com.mimevex.wireless.fm_library.exgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of equal square cells, four to a row, that grows by rows as pieces are added.
 */
public class PieceViewGroup extends ViewGroup {
    private static final int COLUMNS = 4;
    private final int mSpacing;

    public PieceViewGroup(Context context) {
        this(context, null);
    }

    public PieceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    private int cellSize(int width) {
        // The width minus padding and the three gaps, split four ways: 400 px wide with no padding
        // and 6 px spacing gives (400 - 18) / 4 = 95 px. The result is clamped at 0 for very
        // narrow widths.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mSpacing * (COLUMNS - 1)) / COLUMNS);
    }

    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rounds up, so 5 visible pieces give (5 + 3) / 4 = 2 rows; with none, the height is just
        // the padding.
        int rows = (visibleCount() + COLUMNS - 1) / COLUMNS;
        int height = rows * cell + Math.max(0, rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the laid-out width, so it matches onMeasure whenever the group gets the
        // width it measured.
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // index counts only visible children, so the column is index % 4 and the row is index
            // / 4; for example, the sixth piece (index 5) goes to column 1 of row 1.
            int left = getPaddingLeft() + (index % COLUMNS) * (cell + mSpacing);
            int top = getPaddingTop() + (index / COLUMNS) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
