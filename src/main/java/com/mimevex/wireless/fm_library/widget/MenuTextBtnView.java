package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text button on the right of the action bar.
 */
public class MenuTextBtnView extends TextView {

    public MenuTextBtnView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text is opaque white, centred in the button.
        setTextColor(0xffffffff);
    }
}
