/*
 * Runs one pick-and-crop session for a fragment. onPickMultipleWithCrop starts a picker.
 * onActivityResult queues the picked paths in mPending, and next crops them one at a time, moving
 * each result to mDone until the queue is empty and the listener hears the outcome. The queues,
 * the current crop file and the aspect ratio go into the saved state, so a session survives the
 * fragment being recreated. The fragment must forward its activity results and saved state for the
 * session to move on.
 */
package com.mimevex.wireless.fm_library.photo.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.photo.takephoto.model.CropOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TContextWrap;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TImage;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TResult;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TakePhotoOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.permission.PermissionManager;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;
import com.mimevex.wireless.fm_library.tools.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks from the app's gallery (PhotoSelectorActivity) or the system's, then has each picked
 * image cropped by the system's crop screen into a file of the app's cache; the cropped files are
 * the result.
 */
public class TakePhotoImpl implements TakePhoto {
    /**
     * Request codes that onActivityResult uses to tell its own results apart; results with any
     * other code are left to the fragment.
     */
    private static final int RC_PICK_OWN_GALLERY = 6701;
    private static final int RC_PICK_SYSTEM = 6702;
    private static final int RC_CROP = 6703;
    /**
     * Bundle keys for the session state; of the crop options, only the aspect ratio is kept across
     * recreation.
     */
    private static final String STATE_CROP_FILE = "take_photo_crop_file";
    private static final String STATE_PENDING = "take_photo_pending";
    private static final String STATE_DONE = "take_photo_done";
    private static final String STATE_ASPECT = "take_photo_aspect";

    private final TContextWrap mContextWrap;
    private final TakeResultListener mListener;
    /**
     * With the builder's defaults, withOwnGallery is false, so picking uses the system picker
     * until options are set.
     */
    private TakePhotoOptions mOptions = new TakePhotoOptions.Builder().create();
    /**
     * When null, picked images are handed back uncropped (see next).
     */
    private CropOptions mCropOptions;
    /**
     * The last permission answer from the proxy, set just before each pick call reaches this
     * object.
     */
    private PermissionManager.TPermissionType mPermissionType;
    /**
     * Paths still to crop, in pick order; mDone holds finished paths (cropped files, or originals
     * when not cropping).
     */
    private ArrayList<String> mPending = new ArrayList<>();
    private ArrayList<String> mDone = new ArrayList<>();
    /**
     * The output file of the crop screen that is open now; onActivityResult adds it to mDone when
     * that screen returns.
     */
    private String mCropFile;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        mContextWrap = TContextWrap.of(fragment);
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCropFile = savedInstanceState.getString(STATE_CROP_FILE);
            ArrayList<String> pending = savedInstanceState.getStringArrayList(STATE_PENDING);
            ArrayList<String> done = savedInstanceState.getStringArrayList(STATE_DONE);
            int[] aspect = savedInstanceState.getIntArray(STATE_ASPECT);
            // Missing lists come back as empty lists rather than null, because next reads both.
            mPending = pending != null ? pending : new ArrayList<String>();
            mDone = done != null ? done : new ArrayList<String>();
            if (aspect != null) {
                // Rebuilds the crop options from the two saved ints, e.g. {1, 1} gives a square
                // frame; withOwnCrop stays false.
                mCropOptions = new CropOptions.Builder().setAspectX(aspect[0]).setAspectY(aspect[1]).create();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_CROP_FILE, mCropFile);
        outState.putStringArrayList(STATE_PENDING, mPending);
        outState.putStringArrayList(STATE_DONE, mDone);
        if (mCropOptions != null) {
            outState.putIntArray(STATE_ASPECT, new int[]{mCropOptions.getAspectX(), mCropOptions.getAspectY()});
        }
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        mOptions = options;
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        mPermissionType = type;
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        // Permission has just been requested; PermissionManager replays this call once it is
        // granted, so for now it does nothing.
        if (mPermissionType == PermissionManager.TPermissionType.WAIT) {
            return;
        }
        mCropOptions = options;
        // Each pick starts a new session and drops whatever an earlier one left behind.
        mPending.clear();
        mDone.clear();
        Fragment fragment = mContextWrap.getFragment();
        if (mOptions.isWithOwnGallery()) {
            Intent intent = new Intent(mContextWrap.getActivity(), PhotoSelectorActivity.class);
            intent.putExtra(PhotoSelectorActivity.KEY_MAX, limit);
            fragment.startActivityForResult(intent, RC_PICK_OWN_GALLERY);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, RC_PICK_SYSTEM);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_OWN_GALLERY && requestCode != RC_PICK_SYSTEM && requestCode != RC_CROP) {
            return;
        }
        // A cancel at any step, the picker or any crop, ends the session with takeCancel, and
        // images already cropped are not reported.
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        if (requestCode == RC_PICK_OWN_GALLERY) {
            // A missing extra adds nothing, so next then reports that there is no image.
            List<PhotoModel> photos = data == null || data.getExtras() == null ? null
                    : (List<PhotoModel>) data.getExtras().getSerializable(PhotoSelectorActivity.KEY_PHOTOS);
            if (photos != null) {
                for (PhotoModel photo : photos) {
                    mPending.add(photo.getOriginalPath());
                }
            }
        } else if (requestCode == RC_PICK_SYSTEM) {
            String path = data == null ? null : ImageUtils.getPathFromUri(mContextWrap.getActivity(), data.getData());
            if (path != null) {
                mPending.add(path);
            }
        } else {
            // The crop finished, so the file that next set up now holds the cropped image.
            mDone.add(mCropFile);
        }
        next();
    }

    /**
     * Crops the next picked image, or hands over the result when none is left.
     */
    private void next() {
        // An empty mDone here means nothing was picked; otherwise every done path becomes one
        // TImage, in order.
        if (mPending.isEmpty()) {
            if (mDone.isEmpty()) {
                mListener.takeFail(new TResult(null), mContextWrap.getActivity().getString(R.string.take_photo_no_image));
                return;
            }
            List<TImage> images = new ArrayList<>();
            for (String path : mDone) {
                images.add(new TImage(path));
            }
            mListener.takeSuccess(new TResult(images));
            return;
        }
        String path = mPending.remove(0);
        // Without crop options, each path goes straight to mDone, so the session ends without
        // opening any screen.
        if (mCropOptions == null) {
            mDone.add(path);
            next();
            return;
        }
        // The external cache is used if it is there, else the private cache; the current
        // milliseconds in the name keep successive crop files apart.
        File out = new File(mContextWrap.getActivity().getExternalCacheDir() != null
                ? mContextWrap.getActivity().getExternalCacheDir() : mContextWrap.getActivity().getCacheDir(),
                "crop_" + System.currentTimeMillis() + ".jpg");
        mCropFile = out.getAbsolutePath();
        // The system crop screen writes to the output Uri instead of returning data; the grant
        // flags let it read the source and write the output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(ImageUtils.getImageStreamFromExternal(path), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", mCropOptions.getAspectX());
        intent.putExtra("aspectY", mCropOptions.getAspectY());
        intent.putExtra("output", Uri.fromFile(out));
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mContextWrap.getFragment().startActivityForResult(intent, RC_CROP);
    }
}
