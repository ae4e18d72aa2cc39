/*
 * Shows one selectable filter option made of a text label and a check icon, which flip together
 * when the view is tapped. The state lives in mChecked. Every path that changes it (a tap,
 * setParams or setChecked) then calls showCheck to update the icon and the label colour. An
 * optional listener is notified only after the view has updated itself. The dashed-line and
 * plain-line children are reachable only through accessors.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class FilterConditionView extends RelativeLayout {

    private TextView mContentTv;
    private ImageView mCheckedIv;
    private DotView mDashView;
    private View mViewLine;
    private boolean mChecked = false;

    private OnConditionClickListener mOnConditionClickListener;

    public FilterConditionView(Context context) {
        super(context);
        init(null);
    }

    public FilterConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FilterConditionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_filter_condition_view, this, true);

        mContentTv = (TextView) findViewById(R.id.filter_condition_tv);
        mCheckedIv = (ImageView) findViewById(R.id.filter_condition_checked_iv);
        mDashView = (DotView) findViewById(R.id.filter_condition_dv_line);
        mViewLine = findViewById(R.id.filter_condition_line);

        // The handler is set on this view itself, so a tap anywhere on it flips the state. Calling
        // setOnClickListener on this view again would replace this handler.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mChecked = !mChecked;
                showCheck();
                // The listener is optional; it is only notified when one has been set.
                if (mOnConditionClickListener != null) {
                    mOnConditionClickListener.click(v);
                }
            }
        });
    }

    public interface OnConditionClickListener {
        void click(View v);
    }


    /**
     * Empty or null content keeps the previous label, but checked is always applied. For example,
     * setParams("", true) only marks the option as selected.
     */
    public void setParams(String content, boolean checked) {
        if (!TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
        }
        mChecked = checked;

        showCheck();

    }


    public String getContent() {
        return mContentTv.getText().toString();
    }

    public void setmOnConditionClickListener(OnConditionClickListener onConditionClickListener) {
        this.mOnConditionClickListener = onConditionClickListener;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        showCheck();
    }

    /**
     * Checked shows the icon and colours the label main_green. Unchecked hides the icon with GONE
     * and uses grey_level1.
     */
    private void showCheck() {
        if (mChecked) {
            mCheckedIv.setVisibility(VISIBLE);
            mContentTv.setTextColor(getResources().getColor(R.color.main_green));
        } else {
            mCheckedIv.setVisibility(GONE);
            mContentTv.setTextColor(getResources().getColor(R.color.grey_level1));
        }
    }

    public DotView getmDashView() {
        return mDashView;
    }

    /**
     * This only replaces the reference stored here, and the inflated child stays in the layout
     * unchanged. setmViewLine behaves the same way.
     */
    public void setmDashView(DotView mDashView) {
        this.mDashView = mDashView;
    }

    public View getmViewLine() {
        return mViewLine;
    }

    public void setmViewLine(View mViewLine) {
        this.mViewLine = mViewLine;
    }
}
