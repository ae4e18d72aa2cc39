package com.mimevex.wireless.fm_library.widget.swipemenulistview;

/**
 * Fills the swipe menu of a row; menu.getViewType() is the row's adapter view type.
 */
public interface SwipeMenuCreator {
    /**
     * Called once for each new row, not when a row is reused, so the menu may depend only on the
     * view type.
     */
    void create(SwipeMenu menu);
}
