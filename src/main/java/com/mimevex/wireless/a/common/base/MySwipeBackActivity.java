package com.mimevex.wireless.a.common.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat screen (with the action bar that BaseActivity customises) that the user can close by
 * dragging it from its left edge to the right. A drag past a third of the width calls
 * {@link #onSwipeBackLayoutExecuted()}; a shorter one springs back.
 */
public abstract class MySwipeBackActivity extends AppCompatActivity {

    protected SwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so dispatchTouchEvent never finds it null.
        mSwipeBackHelper = new SwipeBackHelper(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 是否支持滑动返回
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 滑动返回执行完毕: the screen leaves. Subclasses that must save or return data first do so
     * and then call super (or swipeBackward themselves).
     */
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper sees every event first. Once it returns true, the views below do not get that
        // event.
        if (isSupportSwipeBack() && mSwipeBackHelper.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Follows one drag that starts at the left edge and moves the whole window content with it.
     */
    public static class SwipeBackHelper {
        private static final int EDGE_DP = 24;
        private final MySwipeBackActivity mActivity;
        private final int mEdge;
        private final int mTouchSlop;
        private float mDownX;
        private boolean mTracking;
        private boolean mDragging;

        SwipeBackHelper(MySwipeBackActivity activity) {
            mActivity = activity;
            // Edge width in pixels, e.g. 24 dp at density 3.0 gives 72 px.
            mEdge = (int) (EDGE_DP * activity.getResources().getDisplayMetrics().density);
            mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        private View contentView() {
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            // The window content is the decor's first child. The decor itself moves if it has no
            // children.
            return decor.getChildCount() > 0 ? decor.getChildAt(0) : decor;
        }

        boolean onTouch(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    // Only a down within mEdge px of the left edge starts tracking. The down
                    // itself still goes to the views.
                    mTracking = mDownX <= mEdge;
                    mDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!mTracking) {
                        return false;
                    }
                    // Clamped at 0, so moving left of the start point never shifts the content
                    // left.
                    float dx = Math.max(0f, ev.getX() - mDownX);
                    // Moves within the touch slop still belong to the views, so taps near the edge
                    // keep working.
                    if (!mDragging && dx > mTouchSlop) {
                        mDragging = true;
                        // the views under the finger lose this gesture
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // Sent past the helper, so the cancel does not come back into onTouch.
                        mActivity.superDispatch(cancel);
                        cancel.recycle();
                    }
                    if (mDragging) {
                        contentView().setTranslationX(dx);
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!mTracking) {
                        return false;
                    }
                    mTracking = false;
                    if (!mDragging) {
                        return false;
                    }
                    mDragging = false;
                    View content = contentView();
                    // Only a release past a third of the width closes the screen, e.g. more than
                    // 360 px of 1080. A cancel always springs back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > content.getWidth() / 3f) {
                        mActivity.onSwipeBackLayoutExecuted();
                    } else {
                        content.animate().translationX(0f).setDuration(150).start();
                    }
                    return true;
                default:
                    // While dragging, other actions such as extra pointers are kept from the
                    // views.
                    return mDragging;
            }
        }

        /**
         * 滑动返回: closes the screen, which has already been dragged away, without another
         * transition.
         */
        public void swipeBackward() {
            mActivity.finish();
            // Called after finish with 0, 0 so no close animation plays.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Plain Activity dispatch that skips the swipe helper.
     */
    private void superDispatch(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
    }
}
