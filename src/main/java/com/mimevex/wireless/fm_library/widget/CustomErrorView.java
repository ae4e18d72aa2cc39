/*
 * Inflates a fixed error layout into this RelativeLayout, then fills its tip text and icon from
 * the ErrorView XML attributes. Each constructor calls init after super, so getContext is ready.
 * Views built in code get no attributes and keep whatever the layout file sets.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * 自定义错误页面样式：图标和提示文字
 */
public class CustomErrorView extends RelativeLayout{

    private TextView mNameTv;
    private ImageView mIconIv;

    public CustomErrorView(Context context) {
        super(context);
        init(null);
    }

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomErrorView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this view and
        // findViewById below can find them.
        inflater.inflate(R.layout.custom_view_error_layout,this,true);

        mNameTv = (TextView) findViewById(R.id.error_tip_tv);
        mIconIv = (ImageView) findViewById(R.id.error_icon_iv);

        if (attrs != null) {
            // A missing text or icon attribute gives null, which clears the text or image. recycle
            // hands the TypedArray back once both values are read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ErrorView);
            mNameTv.setText(typedArray.getString(R.styleable.ErrorView_error_view_text));

            Drawable iconDrawable = typedArray.getDrawable(R.styleable.ErrorView_error_view_icon);
            mIconIv.setImageDrawable(iconDrawable);

            typedArray.recycle();
        }
    }
}
