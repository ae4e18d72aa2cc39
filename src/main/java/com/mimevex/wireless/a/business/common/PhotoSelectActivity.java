/*
 * Gives subclasses a multi-photo pick. onPickMultiple opens PhotoSelectorActivity with a limit of
 * PICK_MAX, and a subclass overrides onSelectedResultListener to receive the result.
 * onActivityResult passes every result to super first and then handles only its own request code.
 */
package com.mimevex.wireless.a.business.common;

import android.content.Intent;

import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;

import java.util.ArrayList;

/**
 * 拍照或从相册选图的界面基类: takePhoto() (from BaseActivity) hands the shot's path to
 * androidTakePhotoResult, onPickMultiple() opens the gallery picker and hands the chosen photos to
 * onSelectedResultListener.
 */
public abstract class PhotoSelectActivity extends BaseActivity {

    /**
     * Tells the picker's result apart from other results that arrive in onActivityResult,
     * including those handled by super.
     */
    private static final int REQUEST_PICK_MULTIPLE = 0x3411;
    /** 一次最多选择的图片数 */
    private static final int PICK_MAX = 9;

    /**
     * 从相册中选择多张图片
     */
    public void onPickMultiple() {
        Intent intent = new Intent(this, PhotoSelectorActivity.class);
        // Passes the selection limit under the "key_max" extra.
        intent.putExtra("key_max", PICK_MAX);
        startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
    }

    /**
     * 选图结果
     */
    protected void onSelectedResultListener(ArrayList<PhotoModel> photos) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (not RESULT_OK), missing data or missing extras ends here with no
        // callback.
        if (requestCode == REQUEST_PICK_MULTIPLE && resultCode == RESULT_OK
                && data != null && data.getExtras() != null) {
            // The "photos" extra is read as a Serializable; if it is absent,
            // onSelectedResultListener is not called.
            ArrayList<PhotoModel> photos = (ArrayList<PhotoModel>) data.getExtras().getSerializable("photos");
            if (photos != null) {
                onSelectedResultListener(photos);
            }
        }
    }
}
