/*
 * A tab label that shows a title and, through setSelected, switches between a selected look and an
 * unselected look. The title comes from the XML title attribute. When that is empty, it comes from
 * a string array indexed by the tab id attribute. The selected look uses theme-colored text and
 * tabItemLine1 shown. The unselected look uses grey text and bottomLine shown. setCount replaces
 * the text with the array title followed by a count in parentheses.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class SimpleTabItemView extends LinearLayout {

    private Context mContext;
    private String[] mTabTitles;
    private String mTabTitle;
    /**
     * Index into mTabTitles, read from attribute index 0. With no attributes it stays 0, so a view
     * built in code shows the first array entry.
     */
    private int mId;
    private View bottomLine;
    private TextView mTextView;
    private View tabItemLine1;

    public SimpleTabItemView(Context context) {
        this(context, null);
    }

    public SimpleTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // The array is loaded before the attributes are read, so the fallback title is ready. An
        // mId outside the array length throws ArrayIndexOutOfBoundsException here in init or later
        // in setCount.
        mTabTitles = getResources().getStringArray(R.array.home_tabhost_tabs_affiche);

        mContext = context;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.SimpleTabItemView);

            // index 0: tab id, index 1: tab title
            mId = typedArray.getInt(0, 0);

            mTabTitle = typedArray
                    .getString(1);

            typedArray.recycle();
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.home_simple_tab_item_view, this);
        tabItemLine1 = view.findViewById(R.id.tab_item_line1);
        mTextView = (TextView) view.findViewById(R.id.textview);
        bottomLine = view.findViewById(R.id.tab_item_line);
        // A non-empty attribute title wins. For example, id 2 with no title shows mTabTitles[2],
        // while id 2 with title "News" shows "News".
        if (TextUtils.isEmpty(mTabTitle)) {
            mTextView.setText(mTabTitles[mId]);
        } else {
            mTextView.setText(mTabTitle);

        }
        // This initial state matches neither branch of setSelected. Text and bottomLine are both
        // grey_level2, and tabItemLine1 keeps the visibility set in the layout.
        mTextView.setTextColor(mContext.getResources().getColor(R.color.grey_level2));
        bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.grey_level2));
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
            tabItemLine1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden line's space, so the tab height does not
            // change when selection flips.
            bottomLine.setVisibility(View.INVISIBLE);
            tabItemLine1.setBackgroundColor(mContext.getResources().getColor(R.color.main_theme_color));
        } else {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.grey_level1));
            tabItemLine1.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            // Unselected repaints bottomLine with grey_level12, a different grey from the
            // grey_level2 it gets in init.
            bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.grey_level12));
        }
        invalidate();
    }

    public void setCount(int count) {

        // The text is always built from the array title, even when an attribute title was shown.
        // For example, array title "X" with count 3 gives "X(3)".
        String text = mTabTitles[mId] + "(" + count + ")";
        mTextView.setText(text);

    }
}
