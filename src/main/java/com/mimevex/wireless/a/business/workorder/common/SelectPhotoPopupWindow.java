/*
 * Shows a popup where the user chooses between taking a photo and picking one from the album,
 * reporting TAKE_PHOTO or SELECT_PHOTO to the listener after dismissing. Cancel, or a lift above
 * the content layout, only dismisses. setShowSelectPhoto can hide the album option.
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

public class SelectPhotoPopupWindow extends CustomPopWindow {

    TextView cameraTv;
    TextView photoTv;
    TextView cancelTv;
    LinearLayout mLayout;

    public static final int TAKE_PHOTO = 0;
    public static final int SELECT_PHOTO = 1;
    public static final int CANCEL = 2;

    private boolean externalOperate = false;
    private OnSelectItemListener onSelectItemListener;


    public SelectPhotoPopupWindow(Activity mContext) {
        super(mContext, false);
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    public void setExternalOperate(boolean externalOperate) {
        this.externalOperate = externalOperate;
    }

    /**
     * Needs photoTv bound first; false uses GONE, so the album row takes no space.
     */
    public void setShowSelectPhoto(boolean showSelectPhoto) {
        photoTv.setVisibility(showSelectPhoto ? View.VISIBLE : View.GONE);
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        dismiss();
        if (onSelectItemListener != null) {
            onSelectItemListener.onSelectItemListener(TAKE_PHOTO);
        }
    }

    /**
     * 从手机相册中选取图片
     */
    public void selectPhoto() {
        dismiss();
        if (onSelectItemListener != null) {
            onSelectItemListener.onSelectItemListener(SELECT_PHOTO);
        }
    }

    /**
     * 取消
     */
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
        return R.layout.popupwin_camera_photo_select;
    }

    /**
     * The index is TAKE_PHOTO or SELECT_PHOTO; CANCEL is never sent, since cancelWin only
     * dismisses.
     */
    public interface OnSelectItemListener {
        void onSelectItemListener(int index);
    }


    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }
}
