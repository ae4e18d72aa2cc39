/*
 * Lets a user write the work content of a work order, attach photos from the camera or gallery,
 * and submit both. Photos are watermarked with the project name and work order code, kept as local
 * paths in tmpImgs, and shown through mShowImages, the grid adapter's list, which ends with a
 * placeholder tile while editing. Saving first uploads every attached path through the upload
 * service. The receiver matches the upload id, stores the returned file ids in pictures, and then
 * requestSave sends the text with those ids. With no pictures, the save request goes out at once.
 */
package com.mimevex.wireless.a.business.workorder.write;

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
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoContentEntity;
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
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 *     desc   : 编辑工作内容
 * </pre>
 */
public class WorkContentEditActivity extends PhotoSelectActivity {
    /**
     * Work order id sent with the save request; it stays -1 when the intent carries no extras.
     */
    private long woId = -1;
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String WORK_ORDER_CODE = "work_order_code";
    /**
     * Work order code read from the extras and used as the second line of the watermark text.
     */
    private String woCode;

    @InjectView(R.id.work_order_detail_history_gv)
    NoScrollGridView mGridView;
    @InjectView(R.id.work_content_describe_et)
    MultiInputView mFailureEt;

    /**
     * Server file ids parsed from a finished upload; requestSave attaches them only when the list
     * is non-empty.
     */
    private List<Long> pictures;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;

    /**
     * 图片缓存
     */
    private List<String> tmpImgs;
    private int mGridItemWidth;
    /**
     * Backing list of the grid adapter, handed over in initData, so it is changed in place and
     * followed by notifyDataSetChanged. Local entries carry their index in tmpImgs as id, and the
     * placeholder tile has id -1.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    /**
     * Pictures that are not local; refreshImage appends them after the local ones.
     */
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;
    private static final int IMAGE_MAX = 9;
    /**
     * Ids of removed non-local pictures, collected by delete.
     */
    private ArrayList<Integer> delList;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    private Uri mPhotoUri;
    private final int IMAGE_NUM_COLUMNS = 4;
    private final int IMAGE_COLUMNS_NUM = 4;

    /**
     * The camera callback passes this to saveBitmap so that the photo gets a cache-media row;
     * SELECT_PHOTO is the request code checked in onActivityResult.
     */
    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_work_content_edit);
        // Injection must run before initView and initData, which use mGridView and mFailureEt.
        ButterKnife.inject(this);

        initTitle();
        initView();
        initData();
        // work runs after initData because it iterates mShowImages and calls the adapter created
        // there.
        work();
    }

    private void initView() {
        mGridView.setNumColumns(IMAGE_NUM_COLUMNS);
    }

    private void work() {
        refreshOldImage();
    }

    /**
     * Splits mShowImages into local paths and server pictures, then appends the placeholder. When
     * work calls this right after initData, mShowImages is still empty, so the grid shows only the
     * placeholder tile.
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
     * Rebuilds mShowImages from scratch: local paths first, each with its position in tmpImgs as
     * id, then the old pictures, then the placeholder. For example, tmpImgs [a, b] plus one old
     * picture gives [a id 0, b id 1, old, placeholder id -1].
     */
    private void refreshImage() {
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String path : tmpImgs) {
                mShowImages.add(new CommonImageShowActivity.Picture(true, path, tmpImgs.indexOf(path)));
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited restart flags call for it, the app restarts and the method returns
        // before analytics and receiver registration.
        if (shouldReStart&&!haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("填写工作内容");
        MobclickAgent.onResume(this);
        // The receiver must be registered for the upload callbacks that continue the save;
        // onDestroy unregisters it.
        uploadReceiver.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("填写工作内容");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadReceiver.unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the MenuType ordinal, which onClickMenuItem maps back through values().
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.function_service_demand_save_tip);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuType) {
        super.onClickMenuItem(menuType);
        // Without a connection, only the network settings dialog is shown and nothing is saved.
        if (!NetUtils.isNetworkConnected(WorkContentEditActivity.this)) {
            showNetworkSetDialog();
        } else {
            MenuType type = MenuType.values()[menuType];
            switch (type) {
                case MENU_OK:
                    // Saving is refused only when the text is empty and mShowImages holds at most
                    // one entry, which while editing is the placeholder tile alone.
                    if (TextUtils.isEmpty(mFailureEt.getContent())) {
                        if (mShowImages == null || mShowImages.size() <= 1) {
                            ShowNotice.showShortNotice(this, R.string.work_order_content_edit_tip);
                            break;
                        }
                    }
                    showWaitting(getString(R.string.net_loading));
                    MobclickAgent.onEvent(this, "1070_1");
                    // Same steps as onSave: wait dialog, analytics event, then upload followed by
                    // save.
                    uploadPicture();
                    break;
            }
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.write_order_work_content_title);
    }

    private void initData() {
        pictures = new ArrayList<>();
        delList = new ArrayList<>();
        mOldImages = new ArrayList<>();
        // Item width splits the display width minus dpToPx(46) into four columns. For example, a
        // width of 1080 with dpToPx(46) returning 138 gives (1080 - 138) / 4 = 235 by integer
        // division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) -
                DensityUtil.dpToPx(46)) / IMAGE_NUM_COLUMNS;
        mShowImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();
        // The adapter keeps this same mShowImages instance, and the field is assigned nowhere
        // else, so the list is only cleared and refilled afterwards.
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, true);
        mGridView.setAdapter(imageAddGridViewAdapter);
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int pos) {
                delete(pos);
            }

            @Override
            public void addView() {
                mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // The photo popup opens at the bottom centre, anchored to feedback_content_ll.
                mSelectPhotoPopupWindow.showAtLocation((View) WorkContentEditActivity.this.findViewById(R.id.feedback_content_ll),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present but no id key, getLong yields 0 rather than -1.
            woId = bundle.getLong(WORK_ORDER_ID);
            woCode = bundle.getString(WORK_ORDER_CODE, "");
        }

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        // Whether the gallery choice is offered comes from a global preference that defaults to
        // true.
        mSelectPhotoPopupWindow.setShowSelectPhoto(UserPrefs.getPrefs(getApplicationContext()).getGlobalBoolean(UserPrefs.FOLLOW_ORDER_SELECT_PHOTO, true));
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int pos) {
                switch (pos) {
                    // 拍照
                    case SelectPhotoPopupWindow.TAKE_PHOTO:
                        selectTakePhoto();
                        MobclickAgent.onEvent(WorkContentEditActivity.this, "common_camera_take", "ordersave");
                        break;
                    // 从相册选择
                    case SelectPhotoPopupWindow.SELECT_PHOTO:
                        selectSelectPhoto();
                        MobclickAgent.onEvent(WorkContentEditActivity.this, "common_camera_pick", "ordersave");
                    default:

                        break;
                }
            }
        });
    }

    /**
     * Appends the placeholder tile (null path, id -1) at the end unless one is already present, so
     * repeated calls add at most one.
     */
    private void addDefaultPicture() {
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id == -1) {
                return;
            }
        }
        mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
    }

    /**
     * Removes every entry with id -1, so the placeholder's null path never reaches the upload
     * list.
     */
    private void remvoeDefaultPictue() {
        Iterator<CommonImageShowActivity.Picture> iterator = mShowImages.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == -1)
                iterator.remove();
        }
    }

    private void selectSelectPhoto() {
        this.onPickMultiple();
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> selectedPhotos) {
        // An empty selection is ignored.
        if (selectedPhotos.size() > 0)
            // 选择本地图片
            saveBitmap(selectedPhotos);
    }

    private void selectTakePhoto() {
        // 拍照事件
        this.takePhoto();
    }

    // 拍照结果回调
    @Override
    public void androidTakePhotoResult(String cameraPath) {
        // An empty path means the capture gave no file; only a toast is shown.
        if (!TextUtils.isEmpty(cameraPath)) {
            int degree = ImageUtils.readPictureDegree(cameraPath);
            // The orientation read from the file is passed as a string with 1000 by 1000 bounds;
            // if the bitmap is null, saveBitmap still records the unmodified path.
            Bitmap bm = ImageUtils.decodeSampledBitmapFromResource(cameraPath, degree + "", 1000, 1000);
            saveBitmap(CAMERA_PHOTO, bm, cameraPath);
        } else
            ToastUtils.toast(R.string.take_photo_fail);
    }

    // 保存按钮点击
    public void onSave() {
        // Unlike the menu action, no check for empty content is made here.
        showWaitting(getString(R.string.net_loading));
        MobclickAgent.onEvent(this, "1070_1");
        uploadPicture();
    }

    private String mUploadId;

    /**
     * Resets tmpImgs and refills it with the path of every remaining entry of mShowImages, local
     * and old alike, once the placeholder is taken out. With nothing to send, the save request
     * goes out at once. Otherwise the returned upload id is kept so the receiver can match its
     * callbacks.
     */
    private void uploadPicture() {
        tmpImgs.clear();
        remvoeDefaultPictue();
        for (CommonImageShowActivity.Picture picture : mShowImages)
            tmpImgs.add(picture.path);

        if (tmpImgs.size() == 0)
            uploadFileOk();
        else
            mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs, this, getString(R.string.app_name), FMAPP.getDeviceId_2());

    }

    /**
     * Builds the request from woId, the typed content and, when any exist, a copy of the uploaded
     * file ids.
     */
    private void requestSave() {
        NetWoContentEntity.WoContentRequest request = new NetWoContentEntity.WoContentRequest();
        request.woId = woId;
        request.workContent = mFailureEt.getContent();
        if (pictures != null && pictures.size() > 0) {
            request.pictures = new ArrayList<>();
            request.pictures.addAll(pictures);
        }
        WorkOrderNetRequest.getInstance(this).requestAddWoContent(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ShowNotice.showShortNotice(WorkContentEditActivity.this, R.string.work_order_operate_ok);
                // Both the success and the error path report RESULT_OK to the caller and close the
                // screen; only the notice differs.
                setResult(Activity.RESULT_OK, null);
                finish();
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                ShowNotice.showShortNotice(WorkContentEditActivity.this, R.string.work_order_operate_fail);
                setResult(Activity.RESULT_OK, null);
                finish();
                closeWaitting();
            }
        }, this);
    }

    private void uploadFileOk() {
        requestSave();
    }

    /**
     * Puts back the placeholder removed in uploadPicture so the grid can take new pictures again,
     * then closes the dialog and reports failure.
     */
    private void uploadFileFail() {
        closeWaitting();
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
        ShowNotice.showShortNotice(WorkContentEditActivity.this, R.string.work_order_operate_fail);
    }

    /**
     * Callbacks carrying another upload id are ignored; only the id stored by uploadPicture
     * continues this screen's save.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onError(String uploadId, Exception exception) {
            // An upload error closes the wait dialog without saving, so the user can retry.
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                uploadFileFail();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                // File ids are parsed from the server's response message.
                List<Long> ids = GosonUtils.getFileIds(serverResponseMessage);
                // If the response holds no ids, nothing is saved and the wait dialog is closed.
                if (ids != null && ids.size() > 0) {
                    // A fresh list replaces any ids from an earlier upload.
                    pictures = new ArrayList<>();
                    pictures.addAll(ids);
                    uploadFileOk();
                } else {
                    uploadFileFail();
                }
            }
        }

        @Override
        public void onProgress(String uploadId, int progress) {
        }
    };

    /**
     * 删除图片
     *
     * @param pos
     */
    public void delete(int pos) {
        MobclickAgent.onEvent(WorkContentEditActivity.this, "1099");
        // Local entries use their id as an index into tmpImgs, so the cached media row is deleted
        // by that path before the path is removed. refreshImage then renumbers the remaining local
        // pictures.
        CommonImageShowActivity.Picture picture = mShowImages.get(pos);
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
        // Only gallery results with RESULT_OK are handled; the picked models arrive under the
        // "photos" extra.
        if (requestCode == SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> list = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (list == null || list.isEmpty()) {
                    ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                } else
                    saveBitmap(list);
            }
        }
    }

    /**
     * 图片压缩，添加水印
     */
    private void saveBitmap(final List<PhotoModel> list) {
        // Each picture is watermarked with the project name and work order code and saved as a
        // copy in the cache folder, which is then attached.
        for (PhotoModel picModel : list) {
            // 添加水印
            Bitmap image = null;
            // path keeps the original location until the watermarked copy is written, so a failed
            // decode or an exception still attaches the original file.
            String path = picModel.getOriginalPath();
            Bitmap bm = ImageUtils.decodeSampledBitmapFromResource(picModel.getOriginalPath(), ImageUtils.readPictureDegree(path) + "", 1000, 1000);
            if (bm != null) {
                try {
                    // When no save folder is stored yet, the parent folder of the picked image is
                    // stored as the global IMAGES_SAVE_PATH.
                    String diskCacheDir = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(diskCacheDir)) {
                        File file = new File(picModel.getOriginalPath());
                        diskCacheDir = file.getParent();
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, diskCacheDir);
                    }
                    Bitmap tempBitmap = bm;
                    // 水印文字
                    String text = FMAPP.getCurProjectName() + "\r\n" + woCode;
                    tempBitmap = ImageUtils.watermarkBitmap(tempBitmap, text,
                            WorkContentEditActivity.this);

                    image = tempBitmap;
                    // Each copy goes into its own subfolder of the app cache, named by the current
                    // time in milliseconds, and keeps the original file name.
                    String filePath = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(image, filePath);
                    path = filePath;
                    try {
                        // The bitmap is recycled once written, since nothing reads it afterwards.
                        image.recycle();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tmpImgs.add(path);
            // This id ends up only in the cache-media row; refreshImage below rebuilds mShowImages
            // and renumbers local entries by their tmpImgs position.
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, mShowImages.size());
            mShowImages.add(picture);
            //本地缓存
            AudioEntity entity = new AudioEntity();
            entity.local = picture.local;
            entity.path = picture.path;
            entity.id = picture.id;
            entity.type = 2;
            CacheMediaDBHelper.getInstance(WorkContentEditActivity.this).insertCacheMedia(entity);
        }
        refreshImage();
    }

    /**
     * 保存拍照的图片
     */
    private void saveBitmap(int requestCode, Bitmap image, String path) {
        // Unlike the gallery version, this writes the watermarked image over the file at the
        // camera path, so the recorded path is the same whether or not the watermark succeeds.
        if (image != null) {
            try {
                String diskCacheDir = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(diskCacheDir)) {
                    File file = new File(path);
                    diskCacheDir = file.getParent();
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, diskCacheDir);
                }
                Bitmap tempBitmap = image;
                // 水印文字
                String text = FMAPP.getCurProjectName() + "\r\n" + woCode;
                tempBitmap = ImageUtils.watermarkBitmap(tempBitmap, text,
                        WorkContentEditActivity.this);

                image = tempBitmap;
                String filePath = path;
                ImageUtils.saveFile(image, filePath);
                try {
                    image.recycle();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The new picture's index is the tmpImgs size before the add, which matches the numbering
        // refreshImage gives it.
        int index = tmpImgs.size();

        String tempPath = path;
        tmpImgs.add(tempPath);
        CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, tempPath, index);

        // Only camera photos get a cache-media row in this method.
        if (requestCode == CAMERA_PHOTO) {
            AudioEntity entity = new AudioEntity();
            entity.local = picture.local;
            entity.path = picture.path;
            entity.id = picture.id;
            entity.type = 2;
            CacheMediaDBHelper.getInstance(WorkContentEditActivity.this).insertCacheMedia(entity);
        }
        refreshImage();
    }

    private enum MenuType {
        MENU_OK
    }

    /**
     * 跳转到当前界面
     *
     * @param context
     */
    public static void startActivityForResult(Activity context, long woId, String woCode, int requestCode) {
        Intent intent = new Intent(context, WorkContentEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WorkContentEditActivity.WORK_ORDER_ID, woId);
        bundle.putString(WORK_ORDER_CODE, woCode);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
