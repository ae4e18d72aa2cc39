/*
 * Wraps the caller's adapter so each row is a SwipeMenuLayout carrying a menu built for its view
 * type. On a down, onInterceptTouchEvent records the row under the finger and closes any other
 * open row. A move past the touch slop that is more sideways than vertical marks a swipe, and the
 * list takes the rest of the gesture. onTouchEvent then slides that row with the finger and, on
 * release, snaps it fully open or closed. mTouchRow, the down point, mStartOffset and mSwiping are
 * shared by these steps in that order.
 */
package com.mimevex.wireless.fm_library.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows reveal menu buttons when swiped to the left. The creator fills a menu
 * for each adapter view type; a button tap goes to the menu item click listener (row view, row
 * position, menu, button index), and the menu closes unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {
    /**
     * Minimum sideways distance, in pixels, before a move counts as a swipe.
     */
    private final int mTouchSlop;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Row under the latest down, or null when the down hit no SwipeMenuLayout (an empty area, a
     * header or a footer).
     */
    private SwipeMenuLayout mTouchRow;
    private float mDownX;
    private float mDownY;
    /**
     * Offset of the row at the down, so dragging an already open row continues from its open
     * position.
     */
    private int mStartOffset;
    /**
     * Set when a swipe is detected and cleared on up or cancel.
     */
    private boolean mSwiping;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each row is built by the wrapper; null is passed through unwrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private final SwipeMenuLayout.OnItemClick mOnButtonClick = new SwipeMenuLayout.OnItemClick() {
        @Override
        public void onItemClick(SwipeMenuLayout row, int index) {
            boolean keepOpen = false;
            if (mOnMenuItemClickListener != null) {
                // The position is looked up from the row at click time, because recycled rows show
                // different positions over time.
                keepOpen = mOnMenuItemClickListener.onMenuItemClick(row, getPositionForView(row), row.getMenu(), index);
            }
            if (!keepOpen) {
                // Closes the row unless the listener returned true.
                row.setOffset(0);
            }
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Converts the adapter position into an index among the visible children.
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                SwipeMenuLayout row = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
                // Only one row stays open: a down on a different row closes the open one, while a
                // down on the same row keeps it open.
                if (mTouchRow != null && mTouchRow != row && mTouchRow.isOpen()) {
                    mTouchRow.setOffset(0);
                }
                mTouchRow = row;
                mStartOffset = row == null ? 0 : row.getOffset();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSwipe(ev)) {
                    mSwiping = true;
                    // Returning true makes the list take the rest of the gesture in onTouchEvent,
                    // and the row under the finger receives a cancel.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        // A swipe is a sideways move beyond the slop that is longer than the vertical one. With a
        // slop of 16, dx 20 and dy 10 is a swipe, but dx 20 and dy 25 is not.
        return mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Where no row took the down, the list has the gesture and isn't asked to intercept its moves:
        // a sideways move here ends the list's own press and swipes the row.
        if (!mSwiping && ev.getAction() == MotionEvent.ACTION_MOVE && isSwipe(ev)) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            mSwiping = true;
        }
        // Without a swipe, the list scrolls and handles clicks as usual.
        if (!mSwiping || mTouchRow == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left opens the row. Starting closed, dx -200 gives 200; starting open
                // at 360, a 100 px drag right gives 260. setOffset clamps the value.
                mTouchRow.setOffset(mStartOffset - (int) (ev.getX() - mDownX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at half the menu width: with a 360 px menu, 181 opens fully and 180
                // closes.
                mTouchRow.setOffset(mTouchRow.getOffset() > mTouchRow.getMenuWidth() / 2 ? mTouchRow.getMenuWidth() : 0);
                mSwiping = false;
                break;
            default:
                break;
        }
        // Consumed, so the list neither scrolls nor clicks during a swipe.
        return true;
    }

    /**
     * Puts each item view of the caller's adapter into a row with its type's menu.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list recycles views per view type, which is forwarded below, so a reused row
            // already holds a menu for this position's type.
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            // The caller's adapter gets back its own item view to recycle, not the wrapping row.
            View content = mAdapter.getView(position, row == null ? null : row.getContent(), parent);
            if (row == null) {
                // A menu is created once per new row, filled by the creator for the row's view
                // type.
                SwipeMenu menu = new SwipeMenu(mAdapter.getItemViewType(position));
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new SwipeMenuLayout(getContext(), content, menu, mOnButtonClick);
            } else {
                row.setContent(content);
                // Closed again, so a recycled row never appears open at its new position.
                row.setOffset(0);
            }
            // Item click listeners get the row: it carries the item view's tag (its view holder).
            row.setTag(content.getTag());
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter, so its data changes reach the list directly.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            // Forwarding the type count keeps recycling per type, which keeps each row's menu
            // matched to its view type.
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
