package com.mimevex.wireless.fm_library.widget.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons that a row shows when swiped to the left, for rows of one adapter view type.
 */
public class SwipeMenu {
    private final int mViewType;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    /**
     * Package-private: menus are made by the list, one for each new row.
     */
    SwipeMenu(int viewType) {
        mViewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        // The live list; SwipeMenuLayout reads it when it builds the row and again for the menu
        // width.
        return mItems;
    }

    public int getViewType() {
        return mViewType;
    }
}
