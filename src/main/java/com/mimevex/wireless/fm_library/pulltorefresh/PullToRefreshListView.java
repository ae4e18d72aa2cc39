/*
 * Adds a header and a footer TextView to the ListView; neither is selectable, and both stay at
 * zero height until a pull opens them. A downward drag with the list at its top grows the header
 * to half the distance and switches between a pulling state and a release state at the threshold;
 * lifting in the release state starts a refresh. A pull up is judged only on lift. An upward move
 * of more than half the threshold with the list at its end starts loading. Touches still scroll
 * the list while it is busy, but no pull starts until onRefreshComplete.
 */
package com.mimevex.wireless.fm_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * A ListView that refreshes when pulled down at its top and loads more when pulled up at its end.
 * setMode: 0 neither, 1 pull down only, 2 pull up only, 3 both (the default). Item clicks report
 * the position in the adapter's data, without the pull header.
 */
public class PullToRefreshListView extends ListView {
    private static final int MODE_PULL_DOWN = 1;
    private static final int MODE_PULL_UP = 2;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView mHeaderTv;
    private final TextView mFooterTv;
    private final int mThreshold;
    /**
     * Bit mask tested with &: MODE_PULL_DOWN is 1 and MODE_PULL_UP is 2, so the default of 3
     * allows both.
     */
    private int mMode = MODE_PULL_DOWN | MODE_PULL_UP;
    /**
     * Only canPullDown reads this flag, so pulling up still works when it is false.
     */
    private boolean mPullToRefreshEnabled = true;
    private int mState = STATE_IDLE;
    /**
     * -1 means no down point is recorded, and the first move then takes its own Y as the start.
     */
    private float mDownY = -1;
    private OnRefreshListener mOnRefreshListener;
    /** The empty view that this list put into its parent, taken out again when another replaces it. */
    private View mAddedEmptyView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 60 dp in pixels. It is the header height that arms a refresh and the bar height held
        // while busy.
        mThreshold = (int) (60 * density);
        mHeaderTv = new TextView(context);
        mHeaderTv.setGravity(Gravity.CENTER);
        mHeaderTv.setPadding(0, 0, 0, 0);
        mHeaderTv.setHeight(0);
        mFooterTv = new TextView(context);
        mFooterTv.setGravity(Gravity.CENTER);
        mFooterTv.setText(R.string.ptr_loading);
        mFooterTv.setHeight(0);
        addHeaderView(mHeaderTv, null, false);
        addFooterView(mFooterTv, null, false);
    }

    /**
     * The callers hand an empty view that is in no layout (a NetRequestView made in code): like the
     * pull-to-refresh library, the list puts it into its own parent at its own place (same layout
     * params), so AdapterView shows it instead of the list while the adapter is empty.
     */
    @Override
    public void setEmptyView(View emptyView) {
        if (mAddedEmptyView != null && mAddedEmptyView != emptyView && mAddedEmptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAddedEmptyView.getParent()).removeView(mAddedEmptyView);
            mAddedEmptyView = null;
        }
        if (emptyView != null && emptyView.getParent() == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // Placed right after the list in the same parent, with the list's own layout params,
            // so it takes the list's spot.
            parent.addView(emptyView, parent.indexOfChild(this) + 1, getLayoutParams());
            mAddedEmptyView = emptyView;
        }
        super.setEmptyView(emptyView);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        mPullToRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Ends the refresh or the loading that a pull started.
     */
    public void onRefreshComplete() {
        mState = STATE_IDLE;
        mHeaderTv.setHeight(0);
        mFooterTv.setHeight(0);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the header. With one header, one footer and ten data items the
                // adapter counts 12: positions 1 to 10 map to 0 to 9, and the footer's 11 maps to
                // 10, which the bound rejects.
                int dataPosition = position - getHeaderViewsCount();
                if (dataPosition >= 0 && getAdapter() != null
                        && dataPosition < getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
                    listener.onItemClick(parent, view, dataPosition, id);
                }
            }
        });
    }

    private boolean canPullDown() {
        return mPullToRefreshEnabled && (mMode & MODE_PULL_DOWN) != 0 && !canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return (mMode & MODE_PULL_UP) != 0 && !canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == STATE_REFRESHING || mState == STATE_LOADING) {
            // Busy events go straight to ListView, so the list scrolls but no new pull starts.
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY < 0) {
                    mDownY = ev.getY();
                }
                float dy = ev.getY() - mDownY;
                if (dy > 0 && canPullDown()) {
                    // Half the drag: at density 2 the header reaches the 120 px threshold after a
                    // 240 px move.
                    int height = (int) (dy / 2);
                    mHeaderTv.setHeight(height);
                    mState = height >= mThreshold ? STATE_RELEASE : STATE_PULLING;
                    mHeaderTv.setText(mState == STATE_RELEASE ? R.string.ptr_release_to_refresh : R.string.ptr_pull_to_refresh);
                    // Consuming the move keeps ListView from scrolling while the header grows.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float up = ev.getY() - mDownY;
                mDownY = -1;
                if (mState == STATE_RELEASE && ev.getAction() == MotionEvent.ACTION_UP) {
                    startRefresh(MODE_PULL_DOWN);
                    return true;
                }
                if (mState == STATE_PULLING) {
                    // A pull released short of the threshold closes the header without calling the
                    // listener.
                    onRefreshComplete();
                    return true;
                }
                // At density 2 the threshold is 120 px, so the finger must lift more than 60 px
                // above its down point. The footer does not grow during the drag.
                if (up < -mThreshold / 2f && canPullUp() && ev.getAction() == MotionEvent.ACTION_UP) {
                    startRefresh(MODE_PULL_UP);
                }
                break;
            default:
                break;
        }
        // Every path except an active pull down also hands the event to ListView, so taps, flings
        // and scrolling keep working.
        return super.onTouchEvent(ev);
    }

    private void startRefresh(int mode) {
        if (mode == MODE_PULL_DOWN) {
            mState = STATE_REFRESHING;
            mHeaderTv.setHeight(mThreshold);
            mHeaderTv.setText(R.string.ptr_refreshing);
        } else {
            mState = STATE_LOADING;
            mFooterTv.setHeight(mThreshold);
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(mode);
        } else {
            // With no listener, nothing else would end the busy state, so it ends at once.
            onRefreshComplete();
        }
    }
}
