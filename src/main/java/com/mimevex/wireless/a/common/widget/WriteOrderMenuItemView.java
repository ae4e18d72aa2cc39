/*
 * One row of the write-order popup menu: it inflates a layout holding one TextView and hands that
 * view out, so the caller sets its text, id and click listener directly.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class WriteOrderMenuItemView extends RelativeLayout {
    private TextView mMenuNameTv;

    public WriteOrderMenuItemView(Context context) {
        super(context);
        init(null);
    }

    public WriteOrderMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WriteOrderMenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflates with attachToRoot true so the TextView becomes a descendant of this view and
     * findViewById can find it.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_write_order_menu_item_layout, this, true);

        mMenuNameTv = (TextView) findViewById(R.id.custom_view_write_order_menu_item_name_tv);
    }

    /**
     * Returns the live TextView, not a copy; WriteOrderPopupMenuView changes its text, id and
     * listener through this.
     */
    public TextView getNameTextView() {
        return mMenuNameTv;
    }
}
