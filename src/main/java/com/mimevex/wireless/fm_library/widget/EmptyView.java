/*
 * Inflates an empty-state layout with a tip text and an icon that stays hidden until one is set.
 * Both setters return this, so calls can be chained, for example
 * setEmptyTips(tip).setEmptyIcon(res).
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.tools.DebugLog;

/**
 * 类描述：空界面，显示提示文字和可选的图标
 */

public class EmptyView extends RelativeLayout {

    private TextView mEmptyTipTv;
    private ImageView mEmptyIv;

    public EmptyView(Context context) {
        super(context);
        init(null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_empty_layout, this, true);

        mEmptyTipTv = (TextView) findViewById(R.id.empty_view_tip_tv);
        mEmptyIv = (ImageView) findViewById(R.id.empty_view_iv);
        // The icon starts GONE, and setEmptyIcon is the only call here that shows it. Nothing in
        // this class hides it again.
        mEmptyIv.setVisibility(GONE);
    }

    public EmptyView setEmptyTips(String emptyTips) {
        // A null tip is logged as a warning and the current text is kept rather than cleared.
        if (emptyTips == null)
            DebugLog.w("Your empty tip is null, are you crazy!");
        else
            mEmptyTipTv.setText(emptyTips);
        return this;
    }


    public EmptyView setEmptyIcon(int res){
        // Sets the image and then makes the icon visible, so a single call both fills and shows
        // it.
        mEmptyIv.setImageResource(res);
        mEmptyIv.setVisibility(VISIBLE);
        return this;
    }
}
