/*
 * Shows a popup offering to save a photo: the save text dismisses and reports SAVE_PHOTO to the
 * listener, while cancel or a lift above the content layout only dismisses.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class SavePhotoPopupWindow extends CustomPopWindow {

    TextView mSavePhotoTv;
    TextView cancelTv;
    LinearLayout mLayout;

    public static final int SAVE_PHOTO = 0;
    public static final int CANCEL = 1;

    private OnSelectItemListener onSelectItemListener;


    public SavePhotoPopupWindow(Activity mContext) {
        super(mContext, false);
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    public void savePhoto() {
        dismiss();
        if (onSelectItemListener != null) {
            onSelectItemListener.onSelectItemListener(SAVE_PHOTO);
        }
    }

    public void cancelWin() {
        dismiss();
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {//抬起
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    @Override
    public int initView() {
        return R.layout.popupwin_save_photo;
    }

    /**
     * Receives SAVE_PHOTO, the only index this class sends.
     */
    public interface OnSelectItemListener {
        void onSelectItemListener(int index);
    }


    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }
}
