/*
 * Settings list row inflated from a layout into this RelativeLayout, with a name text, a hint text
 * and an icon. When the row is built from XML, its first content and visibility come from the
 * SettingItemView styleable attributes; after that only the hint text can be set or read.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * @description 设置界面子项控件
 */
public class SettingItemView extends RelativeLayout{
    private TextView mNameTv;
    private TextView mHintTv;
    private ImageView mIconIv;

    public SettingItemView(Context context) {
        super(context);
        init(null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_setting_item_layout, this, true);
        mNameTv = (TextView)findViewById(R.id.setting_item_name_tv);
        mHintTv = (TextView)findViewById(R.id.setting_item_hint_tv);
        mIconIv = (ImageView)findViewById(R.id.setting_item_iv);

        // Without attrs, when built in code, the row keeps the texts, icon and visibility given in
        // the inflated layout.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            //从xml文件中获取
            mNameTv.setText(typedArray.getString(R.styleable.SettingItemView_settingitem_nameText));
            mHintTv.setText(typedArray.getString(R.styleable.SettingItemView_settingitem_hintText));
            Drawable drawable = typedArray.getDrawable(R.styleable.SettingItemView_settingitem_iconSrc);
            // A missing iconSrc yields null, which removes any image the layout set.
            mIconIv.setImageDrawable(drawable);
            // Both flags default to true, so hint and icon are shown unless the XML turns them
            // off.
            boolean hintShowStatus = typedArray.getBoolean(R.styleable.SettingItemView_settingitem_hintShow, true);
            if (hintShowStatus) {
                mHintTv.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE keeps the hint's space in the row, while a hidden icon below uses GONE
                // and gives up its space.
                mHintTv.setVisibility(View.INVISIBLE);
            }

            boolean iconShowStatus = typedArray.getBoolean(R.styleable.SettingItemView_settingitem_iconShow, true);
            if (iconShowStatus) {
                mIconIv.setVisibility(View.VISIBLE);
            }
            else {
                mIconIv.setVisibility(View.GONE);
            }

            // All attribute values have been read at this point, so the TypedArray can be
            // returned.
            typedArray.recycle();
        }
    }

    public void setHintText(String hintStr) {
        mHintTv.setText(hintStr);
    }

    /**
     * Returns an empty string, not null, when no hint is set, because TextView keeps null text as
     * empty.
     */
    public String getHintText() {
        return mHintTv.getText().toString();
    }
}
