package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mimevex.wireless.fm_library.widget.FlowLayout;

/**
 * 流式布局: children (tags) are laid out left to right and wrap to a new line when the row is
 * full. Child margins are kept. The layout itself is FlowLayout's.
 */
public class NewFlowLayout extends FlowLayout {

    public NewFlowLayout(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    public NewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
