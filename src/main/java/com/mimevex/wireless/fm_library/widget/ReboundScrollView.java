/*
 * Lets the content be pulled past either edge by changing its translationY instead of scrolling.
 * onTouchEvent keeps the previous touch Y between events. When the view is at an edge and the
 * finger moves outward, or while the content is already displaced, each move shifts the child by
 * half the step and the event is consumed. On release the child animates back to rest.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its top or bottom edge by half the drag and
 * springs back when released.
 */
public class ReboundScrollView extends ScrollView {
    /**
     * Y of the previous event, so each move applies only the step taken since then.
     */
    private float mLastY;
    /**
     * Stays true while the content is displaced. Moves back toward the edge then keep adjusting
     * the translation until it returns to zero, instead of scrolling.
     */
    private boolean mDragging;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - mLastY;
                    mLastY = ev.getY();
                    boolean atTop = !canScrollVertically(-1);
                    boolean atBottom = !canScrollVertically(1);
                    float moved = content.getTranslationY();
                    // canScrollVertically(-1) is false at the top, so only a downward pull starts
                    // a stretch there, and only an upward pull at the bottom.
                    if (mDragging || (atTop && dy > 0) || (atBottom && dy < 0)) {
                        // Half the step: a 40 px pull moves the content 20 px.
                        float next = moved + dy / 2;
                        // A step that would cross the rest position stops at zero. For example, 10
                        // px with a -30 px step gives -5, which becomes 0. The stretch then ends
                        // and later moves scroll normally.
                        if ((moved > 0 && next < 0) || (moved < 0 && next > 0)) {
                            next = 0;
                        }
                        content.setTranslationY(next);
                        mDragging = next != 0;
                        if (mDragging) {
                            // Consumed, so the ScrollView does not also scroll by this step.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (content.getTranslationY() != 0) {
                        // Springs back over 200 ms.
                        content.animate().translationY(0).setDuration(200).start();
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
