package com.mimevex.wireless.fm_library.photo.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.mimevex.wireless.fm_library.photo.takephoto.model.CropOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TResult;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TakePhotoOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.permission.PermissionManager;

/**
 * Picks images for a fragment (and crops them); the result comes to its TakeResultListener. The
 * fragment hands its state and activity results on to it.
 */
public interface TakePhoto {

    /**
     * Call from the fragment's onCreate, so a pick running when the fragment was recreated can go
     * on.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /**
     * Pass every result on; request codes it did not start are ignored.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * Picks up to limit images and crops each with the options.
     */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /**
     * Whether the permission of the call that follows is there.
     */
    void permissionNotify(PermissionManager.TPermissionType type);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        /**
         * Also called when the pick ends with no image at all.
         */
        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
