/*
 * Shows a name label above content that is either an editable EditText or a read-only TextView.
 * init fills the label and hint from the XML attributes. Both setters write the same text to both
 * views, and editAble swaps which view is visible and which one getText reads.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * 自定义编辑自适应区域样式：顶部显示名称，下部为编辑输入区域
 */
public class EditMultiLineView extends RelativeLayout {

    private TextView mNameTv;
    private EditText mContentEt;
    private TextView mContentTv;

    /**
     * Starts false, so getText reads the TextView until editAble(true) is called, whichever view
     * the layout shows at first.
     */
    private boolean mEditAble;

    public EditMultiLineView(Context context) {
        super(context);
        init(null);
    }

    public EditMultiLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditMultiLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_edit_multi_line_layout, this, true);

        mNameTv = (TextView) findViewById(R.id.edit_multi_line_name_tv);
        mContentEt = (EditText) findViewById(R.id.edit_multi_line_content_et);
        mContentTv = (TextView) findViewById(R.id.edit_multi_line_content_tv);


        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditMultiLineView);
            mNameTv.setText(typedArray.getString(R.styleable.EditMultiLineView_editmultiline_nameText));
            // Only the EditText gets a hint. The read-only TextView has none.
            mContentEt.setHint(typedArray.getString(R.styleable.EditMultiLineView_editmultiline_hintText));
            typedArray.recycle();
        }
    }


    public void setContentText(String contentText) {
        // Null is ignored. Otherwise both views get the same text, so either mode shows it.
        if (contentText != null) {
            mContentEt.setText(contentText);
            mContentTv.setText(contentText);
        }
    }

    /**
     * Null is ignored. Passing the Spanned keeps its styling spans in both views.
     */
    public void setContextText(Spanned span){
        if(span!=null){
            mContentEt.setText(span);
            mContentTv.setText(span);
        }
    }

    public void editAble(boolean value) {
        mEditAble = value;
        if (value) {
            mContentTv.setVisibility(GONE);
            mContentEt.setVisibility(VISIBLE);

        } else {
            mContentTv.setVisibility(VISIBLE);
            mContentEt.setVisibility(GONE);
        }
    }

    /**
     * Returns plain text, so any spans set through setContextText are dropped from the result.
     */
    public String getText(){
        if (mEditAble){
            return mContentEt.getText().toString();
        }else{
            return mContentTv.getText().toString();
        }
    }
}
