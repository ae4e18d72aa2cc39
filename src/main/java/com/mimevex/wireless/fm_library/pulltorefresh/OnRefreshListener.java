package com.mimevex.wireless.fm_library.pulltorefresh;

/**
 * Called by PullToRefreshListView when the user pulls: mode 1 for a pull down (refresh), 2 for a
 * pull up at the end of the list (load more). The list stays busy until onRefreshComplete().
 */
public interface OnRefreshListener {
    /**
     * Called from the list's touch handling; the list ignores new pulls until onRefreshComplete().
     */
    boolean onRefresh(int mode);
}
