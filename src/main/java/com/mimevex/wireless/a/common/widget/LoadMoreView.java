/*
 * Builds a load-more footer in code: a small spinner followed by the loading text, centered in a
 * full-width row.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

/**
 * 列表底部"正在加载更多"的提示
 */
public class LoadMoreView extends LinearLayout {

    public LoadMoreView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // This is 10dp in pixels; on a screen with density 3.0 it gives 30 px, used for the row's
        // padding and for the gap before the text.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The third argument selects the platform's small spinner style instead of the default
        // size.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(R.string.load_more_loading);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
    }
}
