package com.mimevex.wireless.fm_library.widget;

/**
 * Callback that passes the view id of the item whose content was clicked.
 */
public interface OnclickContentListener {
    void onClickContent(int viewId);
}
