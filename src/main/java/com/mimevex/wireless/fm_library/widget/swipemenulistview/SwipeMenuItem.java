/*
 * Holds the look of one menu button. The setters fill package-private fields that SwipeMenuLayout
 * reads directly when it builds the button, so changes made after the row is built are not shown.
 */
package com.mimevex.wireless.fm_library.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its width, background, title and/or icon.
 */
public class SwipeMenuItem {
    final Context context;
    Drawable background;
    /**
     * Width in pixels. The default of 0 gives an invisible button that adds nothing to the menu
     * width.
     */
    int width;
    String title;
    /**
     * Defaults are a 16 sp white title.
     */
    int titleSize = 16;
    int titleColor = 0xffffffff;
    /**
     * A drawable resource id. 0 means no icon, and a null title means no text.
     */
    int icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * In pixels.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * In sp.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
