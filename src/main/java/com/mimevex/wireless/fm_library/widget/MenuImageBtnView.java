package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image button on the right of the action bar.
 */
public class MenuImageBtnView extends ImageView {

    public MenuImageBtnView(Context context) {
        super(context);
    }
}
