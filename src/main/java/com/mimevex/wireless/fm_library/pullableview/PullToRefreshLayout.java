/*
 * Arranges a header bar, the inflated content and a footer bar in one vertical column, and turns a
 * vertical drag on the content into a pull. A move is intercepted only once it passes the touch
 * slop while the content cannot scroll further that way; the matching bar then grows to half the
 * drag distance. Releasing past the threshold marks the layout busy, holds the bar at threshold
 * height and calls the listener. No new pull is intercepted until refreshFinish or loadmoreFinish
 * clears the flag and closes the bar 600 ms later.
 */
package com.mimevex.wireless.fm_library.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * Wraps a scrolling content view: pulled down at the content's top it asks its listener to
 * refresh, pulled up at the content's end to load more. A bar above or below the content tells
 * the state, until refreshFinish / loadmoreFinish report SUCCEED or FAIL.
 */
public class PullToRefreshLayout extends LinearLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    private static final int RESULT_SHOWN_MILLIS = 600;

    private final TextView mHeadTv;
    private final TextView mFootTv;
    /**
     * Bar height that a pull must reach, 60 dp in pixels. The bar grows at half the finger's
     * travel, so at density 2 the 120 px threshold needs a 240 px drag.
     */
    private final int mThreshold;
    private final int mTouchSlop;
    private OnRefreshListener mOnRefreshListener;
    private float mDownY;
    private boolean mPullingDown;
    private boolean mPullingUp;
    /**
     * Set by a released pull and cleared by a finish call. While it is set, onInterceptTouchEvent
     * lets every event through to the content.
     */
    private boolean mBusy;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadTv = createBar();
        mFootTv = createBar();
    }

    private TextView createBar() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setHeight(0);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation, so the header sits before all inflated children and the footer
        // after them.
        addView(mHeadTv, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFootTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * The pull checks ask this view whether it can still scroll. Both bars are children too, so
     * they are skipped.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadTv && child != mFootTv && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (mBusy || content == null) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            // canScrollVertically(-1) false means the content is at its top, and (1) false means
            // it is at its end. Returning true takes the rest of the gesture from the content, so
            // later events reach onTouchEvent.
            if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                mPullingDown = true;
                return true;
            }
            if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
                mPullingUp = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // dy is measured from the down point recorded in onInterceptTouchEvent, because the DOWN
        // event itself went to the content.
        float dy = ev.getY() - mDownY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullingDown) {
                    // Half the drag, never below zero: a finger 150 px below the down point gives
                    // a 75 px bar, and moving back above the down point keeps the bar closed.
                    int height = (int) Math.max(0, dy / 2);
                    mHeadTv.setHeight(height);
                    mHeadTv.setText(height >= mThreshold ? R.string.ptr_release_to_refresh : R.string.ptr_pull_to_refresh);
                } else if (mPullingUp) {
                    int height = (int) Math.max(0, -dy / 2);
                    mFootTv.setHeight(height);
                    mFootTv.setText(height >= mThreshold ? R.string.ptr_release_to_load : R.string.ptr_pull_to_load);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a real lift can start work; a cancelled gesture always closes both bars.
                // The same half-distance rule as in the move step applies.
                boolean release = ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= mThreshold;
                if (mPullingDown && release) {
                    mBusy = true;
                    mHeadTv.setHeight(mThreshold);
                    mHeadTv.setText(R.string.ptr_refreshing);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(this);
                    }
                } else if (mPullingUp && release) {
                    mBusy = true;
                    mFootTv.setHeight(mThreshold);
                    mFootTv.setText(R.string.ptr_loading);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onLoadMore(this);
                    }
                } else {
                    mHeadTv.setHeight(0);
                    mFootTv.setHeight(0);
                }
                // Cleared on every lift or cancel, so the next gesture has to be intercepted
                // again.
                mPullingDown = false;
                mPullingUp = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Ends a refresh: the bar shows the result a moment, then closes.
     */
    public void refreshFinish(int result) {
        finish(mHeadTv, result == SUCCEED ? R.string.ptr_refresh_succeed : R.string.ptr_refresh_fail);
    }

    /**
     * Ends a load: the bar shows the result a moment, then closes.
     */
    public void loadmoreFinish(int result) {
        finish(mFootTv, result == SUCCEED ? R.string.ptr_load_succeed : R.string.ptr_load_fail);
    }

    private void finish(final TextView bar, int textRes) {
        // The flag clears at once, so a new pull can start while the result text is still shown.
        mBusy = false;
        bar.setText(textRes);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                bar.setHeight(0);
            }
        }, RESULT_SHOWN_MILLIS);
    }
}
