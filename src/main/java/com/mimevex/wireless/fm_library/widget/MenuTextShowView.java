/*
 * A TextView that styles itself as a menu label. Each constructor calls init after the superclass
 * has applied any XML attributes, so the layout params, gravity, padding and colour set there
 * override values given in XML.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * 显示菜单文字
 */
public class MenuTextShowView extends TextView {
    public MenuTextShowView(Context context) {
        super(context);
        init();
    }

    public MenuTextShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuTextShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so the 20 on the left and right covers a different
        // physical width on screens of different density.
        setPadding(20, 0, 20,0);
        setTextColor(getResources().getColor(R.color.main_white));
    }
}
