/*
 * Builds one bottom tab from the home_tab_item_view layout. The tabId attribute picks both the
 * icon selector and the title from the home_tabhost_tabs array. The count badge starts hidden, and
 * getNumTv hands it to the owner to fill in and show.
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
 * 首页底部的tab: icon, title and a badge with the number of new items. The tab (0 消息, 1 工作,
 * 2 我的) comes from the tabId attribute; icon and title follow the selected state.
 */
public class CustomTabItemView extends LinearLayout {

    /**
     * Indexed by tabId, so its order must match the titles in home_tabhost_tabs, and tabId must
     * lie between 0 and 2.
     */
    private static final int[] TAB_ICONS = {R.drawable.home_tab_message_selector,
            R.drawable.home_tab_work_selector, R.drawable.home_tab_mine_selector};

    private TextView mNumTv;

    public CustomTabItemView(Context context) {
        this(context, null);
    }

    public CustomTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays 0, the first tab, when the view is built from code without attributes.
        int tabId = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabItemView);
            tabId = typedArray.getInt(R.styleable.CustomTabItemView_tabId, 0);
            typedArray.recycle();
        }
        // Inflating with this view as the root attaches the layout's views to it, so the returned
        // view is this tab and the lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.home_tab_item_view, this);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        mNumTv = (TextView) view.findViewById(R.id.num_tv);
        String[] titles = getResources().getStringArray(R.array.home_tabhost_tabs);
        imageView.setImageResource(TAB_ICONS[tabId]);
        textView.setText(titles[tabId]);
        // The color comes from a selector, so the title's color follows the selected state just as
        // the icon does.
        textView.setTextColor(getResources().getColorStateList(R.color.home_tab_text_selector));
        // Stays hidden until the owner sets a count through getNumTv and makes the view visible.
        mNumTv.setVisibility(View.GONE);
    }

    /**
     * 数量提示
     */
    public TextView getNumTv() {
        return mNumTv;
    }
}
