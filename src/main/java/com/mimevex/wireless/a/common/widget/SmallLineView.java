/*
 * A RelativeLayout that, from any constructor, only inflates custom_view_small_line_layout into
 * itself. The attributes are handed to init but never read.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mimevex.wireless.a.R;

public class SmallLineView extends RelativeLayout {


    public SmallLineView(Context context) {
        super(context);
        init(null);
    }

    public SmallLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SmallLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated content directly as this view's child, so nothing
        // else has to be attached.
        inflater.inflate(R.layout.custom_view_small_line_layout, this, true);
    }
}
