/*
 * A tab for the bottom bar of the attendance screen. The tabId attribute picks both its icon and
 * its title, and setSelected shows or hides an underline along with the view's selected state.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

/**
 * 考勤页底部的tab (0 打卡, 1 设置, from the tabId attribute): icon, title and an underline
 * shown while the tab is selected.
 */
public class ClockCustomTabItemView extends LinearLayout {

    private static final int[] TAB_ICONS = {R.drawable.clock_tab_sign_selector, R.drawable.clock_tab_setting_selector};

    private View mLine;

    public ClockCustomTabItemView(Context context) {
        this(context, null);
    }

    public ClockCustomTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockCustomTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int tabId = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClockCustomTabItemView);
            // tabId indexes both TAB_ICONS and the clock_tab_titles array, so only 0 and 1 are
            // valid, and 2 would throw ArrayIndexOutOfBoundsException below; without attributes it
            // is tab 0.
            tabId = typedArray.getInt(R.styleable.ClockCustomTabItemView_tabId, 0);
            typedArray.recycle();
        }
        // With this as root the layout is attached to the tab, so the lookups below search the tab
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.clock_tab_item_view, this);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        mLine = view.findViewById(R.id.tab_item_line);
        imageView.setImageResource(TAB_ICONS[tabId]);
        textView.setText(getResources().getStringArray(R.array.clock_tab_titles)[tabId]);
        textView.setTextColor(getResources().getColorStateList(R.color.home_tab_text_selector));
        // Tabs start unselected; INVISIBLE hides the line but keeps its space.
        mLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the underline in step with selection, e.g. setSelected(false) hides it again.
        mLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
