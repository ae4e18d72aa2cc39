/*
 * Lets the user describe a contract review, attach photos and then approve or reject the contract.
 * Photos from the camera or the gallery are watermarked, saved and appended to tmpImgs.
 * refreshImage rebuilds mShowImages, the grid list, from tmpImgs, then mOldImages, then one
 * placeholder entry with id -1. The menu button opens the verify popup, whose choice sets pass and
 * starts uploadPicture; when the upload service reports back for mUploadId, uploadReceiver stores
 * the returned file ids in pictures and requestSave sends the contract operation. A successful
 * save returns RESULT_OK and closes the screen.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.contract.common.ContractVerifyPopupWindow;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractOptEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 合同审核
 */

public class ContractContentEditActivity extends PhotoSelectActivity {
    private long contractId = -1;
    /**
     * Extra key written by startActivityForResult and read by initData as a long.
     */
    public static final String CONTRACT_ID = "work_order_id";
    /**
     * File ids returned by the last successful image upload; requestSave sends them as the
     * request's photos.
     */
    private List<Long> pictures;
    NoScrollGridView mGridView;
    MultiInputView mFailureEt;

    private final int IMAGE_NUM_COLUMNS = 4;

    /**
     * Menu item ids are these ordinals; onClickMenuItem turns an id back into a constant with
     * values()[itemId].
     */
    private enum MenuType {
        MENU_OK
    }

    private final int IMAGE_COLUMNS_NUM = 4;
    private int mGridItemWidth;
    private static final int IMAGE_MAX = 9;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    /**
     * Request code passed to saveBitmap for camera shots; only this code makes that overload
     * record the photo in the media cache database.
     */
    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    /**
     * Paths of local images in grid order; a local Picture's id is its index here, which delete
     * relies on.
     */
    private List<String> tmpImgs;
    /**
     * List given to the grid adapter: local pictures, then mOldImages, then the placeholder; it is
     * only changed in place and never reassigned after initData.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    private ContractVerifyPopupWindow mPopupWindow;
    private Uri mPhotoUri;

    /**
     * ButterKnife.inject must run before initView and initData because both use mGridView, and
     * initData must run before work because refreshOldImage needs the lists and adapter it
     * creates.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_contract_content_edit);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initView() {
        mGridView.setNumColumns(IMAGE_COLUMNS_NUM);
    }

    private void work() {
        refreshOldImage();
    }

    /**
     * Splits mShowImages into local paths and remote pictures; when called from work the list was
     * just created empty, so only the placeholder is added.
     */
    private void refreshOldImage() {
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            String path = picture.path;
            if (picture.local) {
                tmpImgs.add(path);
            } else {
                mOldImages.add(picture);
            }
        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * Each local path gets id tmpImgs.indexOf(path), so after a removal the ids are renumbered;
     * e.g. tmpImgs [a, c] gives ids 0 and 1, then the old images, then the placeholder. indexOf
     * returns the first match, so a repeated path gets the id of its first copy.
     */
    private void refreshImage() {
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String str : tmpImgs) {
                mShowImages.add(new CommonImageShowActivity.Picture(true, str, tmpImgs.indexOf(str)));
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.contract_verify_menu);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // Offline, the network settings dialog is shown instead and the verify popup stays closed.
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case MENU_OK:
                mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.contract_title_pass);
    }

    /**
     * Lists are created before the adapter, which receives mShowImages.
     */
    private void initData() {
        pictures = new ArrayList<>();
        delList = new ArrayList<>();
        mOldImages = new ArrayList<>();
        // E.g. a 1080px wide screen at density 3 gives 46dp = 138px, so (1080 - 138) / 4 = 235
        // after integer division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / IMAGE_COLUMNS_NUM;
        mShowImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, true);
        mGridView.setAdapter(imageAddGridViewAdapter);
        // The grid reports a delete with a position in mShowImages, and a request to add a picture
        // opens the photo source popup.
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int position) {
                delete(position);
            }

            @Override
            public void addView() {
                // mSelectPhotoPopupWindow is read only when this runs, after it has been assigned
                // further down.
                mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.feedback_content_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without the extra, contractId stays -1 and that value is sent as the contract id.
            contractId = bundle.getLong(CONTRACT_ID);
        }

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int type) {
                // 0: take a photo, 1: pick from the gallery
                switch (type) {
                    case 0:
                        selectTakePhoto();
                        break;
                    case 1:
                        selectSelectPhoto();
                        break;
                }
            }
        });

        mPopupWindow = new ContractVerifyPopupWindow(this);
        mPopupWindow.setOnOptClickListener(new ContractVerifyPopupWindow.OnOptClickListener() {
            // Both choices close the popup first. Approving uploads at once; rejecting needs a
            // non-blank description, otherwise a toast is shown and nothing is sent.
            @Override
            public void pass() {
                mPopupWindow.dismiss();
                pass = true;
                uploadPicture();
            }

            @Override
            public void notPass() {
                mPopupWindow.dismiss();
                if (TextUtils.isEmpty(mFailureEt.getContent().trim())) {
                    ToastUtils.toast(R.string.hint_reason_desc);
                } else {
                    pass = false;
                    uploadPicture();
                }

            }
        });


    }


    /**
     * Appends a placeholder Picture (local, null path, id -1) only when none is present, so
     * repeated calls keep exactly one at the end.
     */
    private void addDefaultPicture() {
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id == -1) {
                return;// 已经添加过
            }
        }
        mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
        // 添加默认
    }

    /**
     * The break right after the removal is needed: advancing the for-each iterator after a remove
     * can throw ConcurrentModificationException.
     */
    private void remvoeDefaultPictue() {
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id == -1) {
                mShowImages.remove(picture);// 去除默认
                break;
            }
        }
    }

    private void selectSelectPhoto() {
        onPickMultiple();
    }

    /**
     * An empty selection is ignored.
     */
    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> mPhotoModels) {
        if (mPhotoModels.size() > 0)
            saveBitmap(mPhotoModels);
    }

    private void selectTakePhoto() {
        takePhoto();
    }

    /**
     * Uses pass as last set; before any popup choice it is false, so the request is sent as
     * CONTRACT_OPT_VERIFY_FAIL.
     */
    public void onSave() {
        MobclickAgent.onEvent(this, "1070_1");
        uploadPicture();
    }

    /**
     * Id of the upload started by uploadPicture; uploadReceiver ignores callbacks for any other
     * id.
     */
    private String mUploadId;
    private boolean pass;

    /**
     * Drops the placeholder, then refills tmpImgs with the path of every shown picture, old images
     * included. With no pictures the save request goes out directly; otherwise one upload carries
     * all paths and the save waits for uploadReceiver.
     */
    private void uploadPicture() {
        // The waiting dialog is closed in both requestSave callbacks.
        showWaitting(getString(R.string.report_upload_ing));
        tmpImgs.clear();
        remvoeDefaultPictue();
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            tmpImgs.add(picture.path);
        }

        if (tmpImgs.size() == 0) {
            uploadFileOk();
        } else {
            mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
        }
    }


    private void requestSave() {
        NetContractOptEntity.NetContractOperateRequest request = new NetContractOptEntity.NetContractOperateRequest();
        request.contractId = contractId;
        // The operation type comes only from pass; desc is the trimmed description, which may be
        // empty when approving.
        request.type = pass ? NetContractOptEntity.CONTRACT_OPT_VERIFY_PASS : NetContractOptEntity.CONTRACT_OPT_VERIFY_FAIL;
        request.desc = mFailureEt.getContent().trim();
        request.photos = new ArrayList<>();
        // pictures starts empty in initData and is replaced only when an upload returns file ids.
        if (pictures != null && pictures.size() > 0) {
            request.photos.addAll(pictures);
        }

        ContractNetRequest.getInstance(this).requestOptContract(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                setResult(RESULT_OK);
                // The caller of startActivityForResult receives RESULT_OK; on error the screen
                // stays open for another try.
                finish();
            }

        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }

        }, this);
    }

    /**
     * Registered in onResume and unregistered in onDestroy. A failed upload still goes on to
     * requestSave, which then sends whatever pictures held before.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onError(String uploadId, Exception exception) {
            // Callbacks for other uploads, or arriving before any upload was started, are ignored.
            if (mUploadId == null || !mUploadId.equals(uploadId)) {
                return;
            }
            uploadFileOk();
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            if (mUploadId == null || !mUploadId.equals(uploadId)) {
                return;
            }
            List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
            // If the upload returns no file ids, the save is still sent, without new photo ids.
            if (fileIds != null && fileIds.size() > 0) {
                pictures = new ArrayList<>();
                pictures.addAll(fileIds);
            }
            uploadFileOk();
        }

        @Override
        public void onProgress(String uploadId, int progress) {

        }
    };

    private void uploadFileOk() {
        requestSave();
    }

    private ArrayList<Integer> delList;
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;

    /**
     * position indexes mShowImages. A local picture's id indexes tmpImgs: its cache database
     * record is deleted by that path and the path removed; a remote picture is removed from
     * mOldImages by its id and the id added to delList. E.g. tmpImgs [a, b, c], deleting b (id 1)
     * leaves [a, c], and refreshImage renumbers c to 1.
     */
    public void delete(int position) {
        MobclickAgent.onEvent(this, "1099");
        CommonImageShowActivity.Picture picture = mShowImages.get(position);
        if (picture.local) {
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(tmpImgs.get(picture.id));
            tmpImgs.remove(picture.id);
        } else {
            mOldImages.remove(picture.id);
            delList.add(picture.id);
        }
        refreshImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful SELECT_PHOTO result with data is handled; a missing or empty photos
        // list shows a notice.
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK && data != null) {
            if (data.getExtras() != null) {
                List<PhotoModel> mPhotoModels = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (mPhotoModels == null || mPhotoModels.isEmpty()) {
                    ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    return;
                }
                saveBitmap(mPhotoModels);
            }
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The path's rotation degree is passed to the decoder as a string; an empty path only
            // shows a failure toast.
            saveBitmap(CAMERA_PHOTO, ImageUtils.decodeSampledBitmapFromResource(path, ImageUtils.readPictureDegree(path) + "", 1000, 1000), path);
        } else {
            ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    /**
     * Each picked image is rotated, watermarked and saved as a copy in the cache folder. If
     * decoding fails, the path is still added unchanged. The first image's folder is stored as the
     * image save path if none is set yet.
     */
    private void saveBitmap(List<PhotoModel> mPhotoModels) {
        for (PhotoModel mPhotoModel : mPhotoModels) {
            String path = mPhotoModel.getOriginalPath();
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, ImageUtils.readPictureDegree(path) + "", 1000, 1000);
            if (bitmap != null) {
                try {
                    if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                        File file = new File(path);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                    }
                    Bitmap newBitmap = ImageUtils.watermarkBitmap(bitmap, "");
                    // Each copy goes to getCacheDir()/<current milliseconds>/<original file name>,
                    // leaving the original file untouched; an exception anywhere in the try keeps
                    // the original path.
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(newBitmap, target);
                    path = target;
                    try {
                        newBitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tmpImgs.add(path);
            // This size-based id goes only into the cache database record; refreshImage at the end
            // rebuilds the grid's ids from tmpImgs positions.
            int id = mShowImages.size();
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, id);
            mShowImages.add(picture);
            AudioEntity ae = new AudioEntity();
            ae.local = picture.local;
            ae.path = picture.path;
            ae.id = picture.id;
            ae.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(ae);
        }
        refreshImage();
    }

    /**
     * Unlike the gallery overload, the watermarked image overwrites the file at path itself.
     */
    private void saveBitmap(int requestCode, Bitmap bm, String path) {
        if (bm != null) {
            try {
                if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File file = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                }
                Bitmap newBitmap = ImageUtils.watermarkBitmap(bm, "");
                ImageUtils.saveFile(newBitmap, path);
                try {
                    newBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // id equals the index the path is about to take in tmpImgs; e.g. with two paths already
        // present it is 2. The Picture is only used for the cache record; refreshImage builds the
        // shown entry.
        int id = tmpImgs.size();
        tmpImgs.add(path);
        CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, id);
        if (requestCode == CAMERA_PHOTO) {
            AudioEntity ae = new AudioEntity();
            ae.local = picture.local;
            ae.path = picture.path;
            ae.id = picture.id;
            ae.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(ae);
        }
        refreshImage();
    }


    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from the base class; unless the app restarts, the upload
        // receiver is registered here.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            uploadReceiver.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadReceiver.unregister(this);
    }

    /**
     * Opens this screen for a contract; the caller gets RESULT_OK back after a successful save.
     */
    public static void startActivityForResult(Activity context, long contractId, int requestCode) {
        Intent intent = new Intent(context, ContractContentEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(CONTRACT_ID, contractId);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
