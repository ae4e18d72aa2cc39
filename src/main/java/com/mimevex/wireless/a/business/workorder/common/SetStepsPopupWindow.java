/*
 * Edits one work-order step in a popup: whether it is finished, and a note. setList loads a step
 * and its list position into the radio buttons and text field. As the user changes the radio
 * group, it writes the finished flag straight into that step object. saveData copies the trimmed
 * note into the same object and passes the step and position to the OnSaveDataListener, so the
 * caller's step is changed in place. Touches above the scroll area dismiss the popup.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

/**
 * Description:工单步骤PopWin
 */
public class SetStepsPopupWindow extends CustomPopWindow {
    /**
     * 是否完成
     */
    RadioGroup mFinishedRg;
    RadioButton mYesRb;
    RadioButton mNoRb;
    /**
     * 步骤备注
     */
    EditText mContentEt;
    ScrollView mScrollView;
    LinearLayout mLayout;

    /**
     * 是否外部操作
     */
    private boolean externalOperate = false;

    private NetWorkJobBaseEntity.WorkOrderSteps mSteps;
    private OnSaveDataListener mOnSaveDataListener;

    private int position;

    public SetStepsPopupWindow(Activity context) {
        super(context);
        // The handler writes to mSteps, so setList must run before any check change. Checking yes
        // stores true. Checking no stores false, because mNoRb is checked at that moment, so its
        // negation is false.
        mFinishedRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.work_order_steps_finished_yes_rb:
                        mSteps.finished = mYesRb.isChecked();
                        break;
                    case R.id.work_order_steps_finished_no_rb:
                        mSteps.finished = !mNoRb.isChecked();
                        break;
                }
            }
        });
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    /**
     * Shows the step's state: null or false selects "no". A null comment clears the note field.
     */
    public void setList(NetWorkJobBaseEntity.WorkOrderSteps steps, int positon) {
        // The step is assigned before any radio button is checked, so check changes fired by the
        // lines below update this step.
        this.position = positon;
        this.mSteps = steps;
        // finished is a Boolean object, so it is tested for null before it is unboxed.
        if (mSteps.finished != null && mSteps.finished) {
            mYesRb.setChecked(mSteps.finished);
        } else {
            mNoRb.setChecked(true);
        }
        if (mSteps.comment != null) {
            mContentEt.setText(mSteps.comment);
        } else {
            mContentEt.setText("");
        }
    }

    /**
     * 设置是否外部操作
     */
    public void setExternalOperate(boolean value) {
        this.externalOperate = value;
    }

    /**
     * Trims the note and writes it into the shared step, then reports the step and its position.
     * The listener is called without a null check, and the popup stays open.
     */
    public void saveData() {
        mSteps.comment = mContentEt.getText().toString().trim();
        mOnSaveDataListener.OnSaveDataListener(mSteps, position);
    }

    public void setOnSaveDataListener(OnSaveDataListener l) {
        mOnSaveDataListener = l;
    }

    public interface OnSaveDataListener {
        public void OnSaveDataListener(NetWorkJobBaseEntity.WorkOrderSteps steps, int position);
    }

    /**
     * An up event whose y is less than mScrollView's top closes the popup. True is returned for
     * every event, so all touches are consumed.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mScrollView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Hands the LinearLayout to the parent as the popup's view group, while customOnTouch measures
     * against the ScrollView.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    @Override
    public int initView() {
        return R.layout.work_order_set_steps_menu;
    }
}
