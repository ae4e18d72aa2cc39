package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image button on the right of the action bar. init() sets it up when it is made; a screen
 * may override it to style the button its own way.
 */
public class MenuImageBtnView extends ImageView {

    public MenuImageBtnView(Context context) {
        super(context);
        // Because init runs in the constructor, an override runs before the subclass's own fields
        // are set.
        init();
    }

    public void init() {
        setScaleType(ScaleType.CENTER_INSIDE);
    }
}
