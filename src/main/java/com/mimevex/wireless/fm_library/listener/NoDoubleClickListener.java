package com.mimevex.wireless.fm_library.listener;

import android.view.View;

/**
 * A click listener that drops a click coming too soon after the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    /**
     * In milliseconds.
     */
    private static final long MIN_CLICK_DELAY = 1000;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click always passes; dropped clicks do not move
        // the time on.
        if (now - mLastClickTime >= MIN_CLICK_DELAY) {
            mLastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
