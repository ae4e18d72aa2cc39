package com.mimevex.wireless.fm_library.tools.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen image pages. A pinch on a PhotoView can hand the pager a pointer
 * index it no longer knows; that throws inside ViewPager, and such an event is dropped here.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event to the child, so the pinch continues in the
            // PhotoView.
            return false;
        }
    }
}
