/*
 * Compound radio control built by inflating a layout into this LinearLayout: a clickable row that
 * holds a RadioButton and a label TextView. Checked state and text are passed through to those
 * child views. The id given to setId is placed on the row, so a click on the row reports that id
 * through OnSelectClickListener. init runs in every constructor and must come first, because every
 * accessor uses the child views that init looks up.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * @description 自定义的radiobutton
 */

public class MyRadioButton extends LinearLayout {
    private LinearLayout mSelectLl;
    private RadioButton mSelectRb;
    private TextView mSelectTipTv;

    private View mRadioBtnView;
    //点击监听事件
    private OnSelectClickListener onSelectClickListener;

    public MyRadioButton(Context context) {
        super(context);
        init(null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root and attachToRoot true, the layout's children are added to this view
        // and the root is returned, so mRadioBtnView refers to this MyRadioButton itself, not to a
        // separate child.
        mRadioBtnView = layoutInflater.inflate(R.layout.my_radio_btn_view, this, true);
        mSelectLl = (LinearLayout) mRadioBtnView.findViewById(R.id.my_radio_btn_ll);
        mSelectTipTv = (TextView)mRadioBtnView.findViewById(R.id.my_radio_btn_tv);
        mSelectRb = (RadioButton)mRadioBtnView.findViewById(R.id.my_radio_btn_rb);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
            // A default of 0 stands for an absent attribute; only a positive resource id replaces
            // the RadioButton's background, otherwise the background from the layout stays.
            int myRadionBtnBackgroudId = typedArray.getResourceId(R.styleable.MyRadioButton_mrb_clrBackGround,0);
            if (myRadionBtnBackgroudId > 0) {
                mSelectRb.setBackgroundResource(myRadionBtnBackgroudId);
            }
            // The TypedArray goes back to the framework after its values are read, so no value may
            // be read from it after this call.
            typedArray.recycle();
        }

        mSelectLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    // v is mSelectLl, so the id passed is R.id.my_radio_btn_ll from the layout
                    // until setId gives the row another id.
                    onSelectClickListener.onSelectClickListener(v.getId());
                }
            }
        });
    }

    public LinearLayout getmSelectLl() {
        return mSelectLl;
    }

    public void setmSelectLl(LinearLayout mSelectLl) {
        this.mSelectLl = mSelectLl;
    }

    public RadioButton getmSelectRb() {
        return mSelectRb;
    }

    public void setmSelectRb(RadioButton mSelectRb) {
        this.mSelectRb = mSelectRb;
    }

    public TextView getmSelectTipTv() {
        return mSelectTipTv;
    }

    public void setmSelectTipTv(TextView mSelectTipTv) {
        this.mSelectTipTv = mSelectTipTv;
    }

    public View getmRadioBtnView() {
        return mRadioBtnView;
    }

    public void setmRadioBtnView(View mRadioBtnView) {
        this.mRadioBtnView = mRadioBtnView;
    }

    /**
     * 点击回调
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int id);
    }

    /**
     * super.setId is not called, so this view itself does not receive the id; a lookup by that id
     * finds the inner row, and that id is the one the click callback reports.
     */
    @Override
    public void setId(int id) {
        mSelectLl.setId(id);
    }

    public void setChecked(boolean checked_status) {
        mSelectRb.setChecked(checked_status);
    }

    public boolean isChecked() {
        return mSelectRb.isChecked();
    }

    public void setText(String content) {
        mSelectTipTv.setText(content);
    }

    /**
     * content is a string resource id that is resolved here; an int that is not a string resource
     * makes getString throw Resources.NotFoundException.
     */
    public void setText(int content) {
        mSelectTipTv.setText(getResources().getString(content));
    }

    public String getText() {
        return mSelectTipTv.getText().toString();
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
