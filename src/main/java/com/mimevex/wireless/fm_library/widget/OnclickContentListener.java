package com.mimevex.wireless.fm_library.widget;

/**
 * Callback that passes the position of the clicked content item.
 */
public interface OnclickContentListener {
    void onClickContent(int position);
}
