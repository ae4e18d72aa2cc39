/*
 * Builds a form row from an inflated layout: an optional icon, a name label, an optional mark,
 * content shown either as an editable EditText or as a read-only TextView, an optional select icon
 * and a bottom line. init reads the XML attributes once. After that, the public setters toggle
 * visibility and record the state in flags. mEditAble picks which content view getText reads, and
 * editAble switches which one is shown, so callers should set the mode before reading. Taps on
 * either content view go to one listener with this row's id.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * 自定义编辑样式：图标、名字、标记、编辑框或内容文本，以及可点击的选择图标
 */
public class EditItemView extends RelativeLayout {


    private ImageView mIconIv;
    private TextView mNameTv;
    private TextView mMarkTv;
    private EditText mContentEt;
    private TextView mContentTv;
    private ImageView mSelectIv;
    private LinearLayout mContentEtLl;
    private View mEtBottomLine;
    /**
     * Defaults to true, so getText and setText use the EditText until editAble(false) is called.
     */
    private boolean mEditAble = true;
    private boolean mMarkAble = false;
    private boolean mIconAble = false;
    private boolean mSelectAble = false;
    /**
     * Besides the background, this decides whether showMark(false) hides the mark with INVISIBLE,
     * which keeps its space, or with GONE.
     */
    private boolean mEtBackGroundShow = false;

    private OnclickContentListener mOnclickContentListener;

    public EditItemView(Context context) {
        super(context);
        init(null);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_edit_item_layout, this, true);

        mIconIv = (ImageView) findViewById(R.id.edit_item_icon_iv);
        mNameTv = (TextView) findViewById(R.id.edit_item_name_tv);
        mMarkTv = (TextView) findViewById(R.id.edit_item_mark_tv);
        mContentEtLl = (LinearLayout) findViewById(R.id.edit_item_content_et_ll);
        mContentEt = (EditText) findViewById(R.id.edit_item_content_et);
        mEtBottomLine = findViewById(R.id.edit_item_content_et_bottom_line);
        mContentTv = (TextView) findViewById(R.id.edit_item_content_tv);
        mSelectIv = (ImageView) findViewById(R.id.edit_item_icon_select_iv);

        // Focus goes to the EditText as soon as it is inflated. setContentText requests it again
        // after filling in text.
        mContentEt.requestFocus();


        // Both content views report clicks through the same listener and pass getId() of this row,
        // not of the tapped child. One listener can tell rows apart by id, and a null listener
        // means taps are ignored.
        mContentEt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickContentListener != null) {
                    mOnclickContentListener.onClickContent(getId());
                }
            }
        });

        mContentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickContentListener != null) {
                    mOnclickContentListener.onClickContent(getId());
                }
            }
        });

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditItemView);
            mNameTv.setText(typedArray.getString(R.styleable.EditItemView_edititem_nameText));
            // Falls back to the grey_level2 color resource when the name color attribute is
            // absent.
            mNameTv.setTextColor(typedArray.getColor(R.styleable.EditItemView_edititem_ntColor, getResources().getColor(R.color.grey_level2)));
            // A missing minems attribute gives 0. Equal values across rows give their labels a
            // common minimum width in ems.
            int minem = typedArray.getInt(R.styleable.EditItemView_edititem_minems, 0);
            mNameTv.setMinEms(minem);
            // The same hint goes to both content views, so the placeholder shows in either mode.
            mContentEt.setHint(typedArray.getString(R.styleable.EditItemView_edititem_hintText));
            mContentTv.setHint(typedArray.getString(R.styleable.EditItemView_edititem_hintText));
            mEtBackGroundShow = typedArray.getBoolean(R.styleable.EditItemView_edititem_etBackGroundShow, false);
            // The background is applied only when etBackGroundShow is true and the resource id is
            // positive. A value of 0 means the attribute was not given.
            if (mEtBackGroundShow) {
                int etBackgroundResId = typedArray.getResourceId(R.styleable.EditItemView_edititem_etBackGround, 0);
                if (etBackgroundResId > 0) {
                    mContentEt.setBackgroundResource(etBackgroundResId);
                    mContentTv.setBackgroundResource(etBackgroundResId);
                }
            }

            Drawable iconDrawable = typedArray.getDrawable(R.styleable.EditItemView_edititem_iconSrc);
            mIconIv.setImageDrawable(iconDrawable);

            mIconAble = typedArray.getBoolean(R.styleable.EditItemView_edititem_iconShow,false);
            // The icon is GONE by default, so it takes no space unless iconShow is true.
            if (mIconAble) {
                mIconIv.setVisibility(VISIBLE);
            } else {
                mIconIv.setVisibility(View.GONE);
            }

            Drawable selectIconDrawable = typedArray.getDrawable(R.styleable.EditItemView_edititem_selectSrc);
            mSelectIv.setImageDrawable(selectIconDrawable);

            mSelectAble = typedArray.getBoolean(R.styleable.EditItemView_edititem_selectShow,false);
            // Here the select icon defaults to INVISIBLE, so it keeps its space even when hidden.
            if (mSelectAble) {
                mSelectIv.setVisibility(VISIBLE);
            } else {
                mSelectIv.setVisibility(View.INVISIBLE);
            }

            boolean isBotLineExsit = typedArray.getBoolean(R.styleable.EditItemView_edititem_botLineShow, false);
            // The color is read as a resource id and set as a background resource. A literal color
            // value gives 0 and leaves the line's background unchanged.
            int botLineColor = typedArray.getResourceId(R.styleable.EditItemView_edititem_botLineColor, 0);
            if (isBotLineExsit) {
                mEtBottomLine.setVisibility(VISIBLE);
                if (botLineColor > 0) {
                    mEtBottomLine.setBackgroundResource(botLineColor);
                }
            } else {
                mEtBottomLine.setVisibility(GONE);
            }
            typedArray.recycle();
        }
    }

    /**
     * 图标
     */
    public ImageView getmIconIv() {
        return mIconIv;
    }

    public void setmIconIv(int mIconIvSrc) {
        // Setting an image always makes the icon visible first.
        setmIconIvVisibility(true);
        this.mIconIv.setImageResource(mIconIvSrc);
    }

    public void setmIconIvVisibility(boolean flag){
        mIconAble = flag;

        if (flag){
            mIconIv.setVisibility(VISIBLE);
        }else{
            mIconIv.setVisibility(GONE);
        }
    }

    /**
     * 可点击的选择图标
     */
    public ImageView getmSelectIv() {
        return mSelectIv;
    }

    public void setmSelectIv(int mSelectIvSrc) {
        // Setting an image always makes the select icon visible first.
        setmSelectIvVisibility(true);
        this.mSelectIv.setImageResource(mSelectIvSrc);
    }

    /**
     * false uses GONE here, while init hides the select icon with INVISIBLE, so the row's spacing
     * depends on which path hid it.
     */
    public void setmSelectIvVisibility(boolean flag){
        mSelectAble = flag;

        if (flag){
            mSelectIv.setVisibility(VISIBLE);
        }else{
            mSelectIv.setVisibility(GONE);
        }
    }

    public void setContentText(String contentText) {
        // Null is ignored and both views stay unchanged. Otherwise both views get the text, so
        // switching modes later shows the same content.
        if (contentText != null) {
            mContentEt.setText(contentText);
            mContentTv.setText(contentText);
            mContentEt.requestFocus();
        }
    }

    public void setLimit(int limit){
        // Replaces any existing input filters on the EditText with a single length cap. The
        // read-only TextView is not limited.
        mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    public void editAble(boolean value) {
        mEditAble = value;
        // editAble(true) also shows the bottom line, overriding a false botLineShow from XML.
        // false hides the EditText's container and the line together.
        if (value) {
            mContentTv.setVisibility(GONE);
            mContentEtLl.setVisibility(VISIBLE);
            mContentEt.setVisibility(VISIBLE);
            mEtBottomLine.setVisibility(VISIBLE);
        } else {
            mContentTv.setVisibility(VISIBLE);
            mContentEtLl.setVisibility(GONE);
            mContentEt.setVisibility(GONE);
            mEtBottomLine.setVisibility(GONE);
        }
    }

    public void showMark(boolean value){
        mMarkAble = value;
        if (value) {
            mMarkTv.setVisibility(VISIBLE);
        } else {
            if (mEtBackGroundShow) {
                mMarkTv.setVisibility(INVISIBLE);
            } else {
                mMarkTv.setVisibility(GONE);
            }
        }
    }

    public void setOnclickContentListener(OnclickContentListener onclickContentListener) {
        this.mOnclickContentListener = onclickContentListener;
    }


    /**
     * Reads only the view that matches the current mode, so text placed only in the other view is
     * not returned.
     */
    public String getText(){
        if (mEditAble){
            return mContentEt.getText().toString();
        }else{
            return mContentTv.getText().toString();
        }
    }

    /**
     * 设置输入框的内容。
     * */
    public void setText(String str){
        // In read-only mode this does nothing. setContentText is the path that fills the TextView.
        if (mEditAble){
            mContentEt.setText(str);
        }
    }

    public EditText getmContentEt() {
        return mContentEt;
    }

    public TextView getmContentTv() {
        return mContentTv;
    }

    public void setInputType(int type){
        // Only the EditText gets the input type.
        mContentEt.setInputType(type);
    }
}
