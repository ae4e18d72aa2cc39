package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging by swipe can be switched off (setNoScroll(true)); the pages can then
 * only be changed in code.
 */
public class CustomViewPager extends ViewPager {
    private boolean mNoScroll;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With true the pager ignores swipes, so pages change only through setCurrentItem; with false
     * it pages normally.
     */
    public void setNoScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, the pager never takes a gesture from its pages, so taps and swipes
        // still reach the page views.
        return !mNoScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False here means the pager does not consume the touch either.
        return !mNoScroll && super.onTouchEvent(ev);
    }
}
