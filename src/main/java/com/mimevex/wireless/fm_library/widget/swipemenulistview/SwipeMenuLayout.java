/*
 * A list row with two children: the caller's item view, always at index 0, and a horizontal strip
 * with one button per menu item. Each button click reports this row and the button's index to the
 * callback. mOffset is clamped between 0 and the total button width. onLayout shifts the content
 * left by that amount and places the strip directly to its right, so the buttons slide in as the
 * content slides out.
 */
package com.mimevex.wireless.fm_library.widget.swipemenulistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a SwipeMenuListView: the adapter's item view, with the row's menu buttons beside it
 * on the right; the offset slides both left to reveal the menu.
 */
class SwipeMenuLayout extends ViewGroup {
    private final SwipeMenu mMenu;
    private final LinearLayout mMenuLl;
    private View mContent;
    /**
     * Pixels the row is slid left: 0 is closed, and the menu width is fully open.
     */
    private int mOffset;

    interface OnItemClick {
        void onItemClick(SwipeMenuLayout row, int index);
    }

    SwipeMenuLayout(Context context, View content, SwipeMenu menu, final OnItemClick onItemClick) {
        super(context);
        mMenu = menu;
        mMenuLl = new LinearLayout(context);
        mMenuLl.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.background);
            if (item.icon != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.icon);
                button.addView(icon);
            }
            if (item.title != null) {
                TextView title = new TextView(context);
                title.setText(item.title);
                title.setGravity(Gravity.CENTER);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                title.setTextColor(item.titleColor);
                button.addView(title);
            }
            // A per-iteration copy, so each listener reports its own button index.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onItemClick(SwipeMenuLayout.this, index);
                }
            });
            // Each button is as wide as its item's width and fills the row's height.
            mMenuLl.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
        }
        addView(mMenuLl);
        setContent(content);
    }

    SwipeMenu getMenu() {
        return mMenu;
    }

    View getContent() {
        return mContent;
    }

    void setContent(View content) {
        // Handles an adapter that returns the same view again: nothing is removed or re-added.
        if (content == mContent) {
            return;
        }
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        // Inserted at index 0, so the content stays first and the menu strip stays after it.
        addView(content, 0);
    }

    /**
     * Sum of the button widths, e.g. two 180 px buttons give 360.
     */
    int getMenuWidth() {
        int width = 0;
        for (SwipeMenuItem item : mMenu.getMenuItems()) {
            width += item.width;
        }
        return width;
    }

    int getOffset() {
        return mOffset;
    }

    void setOffset(int offset) {
        // Clamped: with a 360 px menu, 500 becomes 360 and -20 becomes 0. The layout request moves
        // both children to match.
        mOffset = Math.max(0, Math.min(getMenuWidth(), offset));
        requestLayout();
    }

    boolean isOpen() {
        return mOffset > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams lp = mContent.getLayoutParams();
        // A fixed positive height in the content's layout params is used exactly. Otherwise the
        // content is measured unbounded and keeps its natural height.
        int contentHeightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
        int height = mContent.getMeasuredHeight();
        // The strip is exactly the menu width and as tall as the content, so the buttons fill the
        // row's height.
        mMenuLl.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The row takes the full given width, and its height comes from the content alone.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // With a width of 1080 and an offset of 360, the content spans -360 to 720 and the menu
        // spans 720 to 1080.
        mContent.layout(-mOffset, 0, width - mOffset, mContent.getMeasuredHeight());
        mMenuLl.layout(width - mOffset, 0, width - mOffset + mMenuLl.getMeasuredWidth(), mMenuLl.getMeasuredHeight());
    }
}
