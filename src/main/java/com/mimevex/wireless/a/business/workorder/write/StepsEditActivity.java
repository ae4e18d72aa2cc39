/*
 * Edits one work order step taken from the intent: team, step text, comment, finished switch and a
 * four-column photo grid. The grid renders mShowImages, which is rebuilt from tmpImgs (local file
 * paths) and mOldImages (kept server photos), with one id -1 entry as the add tile. Saving needs a
 * network and the switch on. Local files are uploaded first, and the upload receiver, matched on
 * mUploadId, adds the returned ids to pictures and calls saveStep. saveStep sends the step, then
 * hands it and its index back to the caller and finishes.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetSaveWorkJobStepsEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoStepEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.WorkOrderSteps;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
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
 * @Description: 评论非必选
 *
 */
public class StepsEditActivity extends PhotoSelectActivity {
    /**
     * The menu item id is this enum's ordinal, and onClickMenuItem maps the id back through
     * values().
     */
    private enum MenuType {
        MENU_OK,
    }
    /**
     * Passed as the facing argument of saveBitmap(int, Bitmap, String), where only this value
     * records the file in the media cache database.
     */
    public static final int CAMERA_PHOTO = 0x6C;// camera
    /**
     * Compared with the request code in onActivityResult to accept a gallery result.
     */
    public static final int SELECT_PHOTO = 0x6D;// select photo
    private static final int IMAGE_MAX = 9;
    /**
     * These -1 defaults stay in place when the intent carries no extras.
     */
    private long woId = -1;// work order id
    private int woStat = -1;// work order status
    private int mIndex = -1;// steps index
    /**
     * Id returned by UploadImage for the current upload. Receiver callbacks carrying any other id
     * are ignored.
     */
    private String mUploadId;
    /**
     * The step being edited. It is changed in place and sent back to the caller in stepBack.
     */
    private WorkOrderSteps mStep;
    /**
     * Ids of the kept server photos and of the uploaded files; these become the step's photos when
     * the result is returned.
     */
    private List<Long> pictures; // 上传后的图片id
    public static final String WORK_ORDER_STATUS = "work_order_status";
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String STEPS_DETAIL = "steps_detail";
    public static final String STEPS_INDEX = "steps_index";
    /**
     * Assigned by the view injector; these fields are null until ButterKnife.inject runs.
     */
    SwitchButton mCompleteAllSb;
    TextView mTeamTv;
    TextView mStepTv;
    EditText mStepEt;
    NoScrollGridView mGridView;
    /**
     * Entries with local true carry an index into tmpImgs as id. Server entries carry an index
     * into mStep.photos. The add tile has id -1 and a null path.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages; // 界面显示用指针集合
    /**
     * Paths of local images not yet uploaded. A local Picture's id points into this list.
     */
    private List<String> tmpImgs;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    /**
     * Server pictures still shown. Their ids index mStep.photos.
     */
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;  // 原有图片集合，为图片文件名极其id
    private Uri mPhotoUri;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    private int mGridItemWidth; // gridview item的宽度
    private final int IMAGE_NUM_COLUMNS = 4; // define the max colums number of image
    /**
     * Must match the divisor used for mGridItemWidth in initData.
     */
    private final int IMAGE_COLUMNS_NUM = 4; // define the number of grid columns
    /**
     * Receives the id of each server picture removed in delete.
     */
    private ArrayList<Integer> delList; // 记录删除的远程图片id

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Order matters: the views exist only after setContentView, the fields only after inject,
        // and the lists used by work are created in initData.
        setContentView(R.layout.activity_steps_edit);
        ButterKnife.inject(this);
        initView();
        initData();
        work();
    }

    private void initView() {
        mGridView.setNumColumns(IMAGE_COLUMNS_NUM);
    }

    private void work() {
        // refreshSteps first adds the server pictures to mShowImages; refreshOldImage then sorts
        // them and appends the add tile.
        refreshSteps();
        refreshOldImage();
    }

    // 初始化原有图片，即服务器上图片
    private void refreshOldImage() {
        // Entries with local set go to tmpImgs as paths, and the others go to mOldImages. After
        // this the add tile is appended once.
        for (CommonImageShowActivity.Picture i : mShowImages) {
            String value = i.path;
            if (i.local) {
                tmpImgs.add(value);
            } else {
                mOldImages.add(i);
            }
        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    // 上传完成
    private void uploadFileOk() {
        saveStep();
    }

    // 上传图片
    private void uploadPicture() {
        // pictures is rebuilt from the screen state. The add tile is removed first, so its null
        // path is never taken as a local file.
        tmpImgs.clear();
        pictures = new ArrayList<>();
        remvoeDefaultPictue();
        for (CommonImageShowActivity.Picture i : mShowImages) {
            if (i.local) {
                tmpImgs.add(i.path);
            } else {
                // A server entry's id is its index in mStep.photos, which gives back the server
                // id. For example, photos [501, 502] and id 1 yield 502.
                pictures.add(mStep.photos.get(i.id));
            }
        }
        // With nothing local to upload, the step is saved at once. Otherwise uploadReceiver
        // continues the flow when the upload reports back.
        if (tmpImgs.size() == 0) {
            uploadFileOk();
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs
                    , this, getString(R.string.app_name), FMAPP.getDeviceId_2());
        }
    }

    // 删除默认图片
    private void remvoeDefaultPictue() {
        Iterator<CommonImageShowActivity.Picture> iterator = mShowImages.iterator();
        while (iterator.hasNext()) {
            // Removes every add-tile entry, not just the first.
            if (iterator.next().id == -1) {
                iterator.remove();
            }
        }
    }

    private void refreshSteps() {
        if (mStep != null) {
            // Null fields are shown as empty text. With no step the views stay blank.
            mTeamTv.setText(mStep.workTeamName != null ? mStep.workTeamName : "");
            mStepTv.setText(mStep.step != null ? mStep.step : "");
            mStepEt.setText(mStep.comment != null ? mStep.comment : "");
            mCompleteAllSb.setChecked(mStep.finished);
            // 远程图片展示
            if (mStep.photos != null && mStep.photos.size() > 0) {
                // indexOf returns the first match, so a repeated id gives both entries the index
                // of its first position.
                for (Long i : mStep.photos) {
                    mShowImages.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(i)
                            , mStep.photos.indexOf(i)));
                }
            }
        }
    }

    private void initData() {
        // 工单参数获取
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys match those written by startActivityForResult below.
            woId = bundle.getLong(WORK_ORDER_ID);
            woStat = bundle.getInt(WORK_ORDER_STATUS);
            mIndex = bundle.getInt(STEPS_INDEX);
            mStep = (WorkOrderSteps) getIntent().getSerializableExtra(STEPS_DETAIL);
        }
        initTitle();
        pictures = new ArrayList<>();
        delList = new ArrayList<>();
        mOldImages = new ArrayList<>();
        // Four columns share the display width minus 46dp of margins, using integer division. On a
        // 1080px display where 46dp is 138px, this gives (1080 - 138) / 4 = 235px.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / 4;
        mShowImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth,
                mShowImages, true);
        mGridView.setAdapter(imageAddGridViewAdapter);
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter
                .OnGridItemClickListener() {
            @Override
            public void deleteView(int pos) {
                delete(pos);
            }

            @Override
            public void addView() {
                // open the tackphotopop
                mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                // The popup is created later in initData. This callback runs only on a grid click,
                // after that point.
                mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.steps_content_ll),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // init the popwindow
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                // TAKE_PHOTO takes a photo and SELECT_PHOTO picks from the gallery; any other value is
                // ignored.
                switch (what) {
                    case SelectPhotoPopupWindow.TAKE_PHOTO:
                        selectTakePhoto();
                        break;
                    case SelectPhotoPopupWindow.SELECT_PHOTO:
                        selectSelectPhoto();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 本地或者图片删除
    public void delete(int pos) {
        MobclickAgent.onEvent(this, "1099");
        // An empty list or an out-of-range position does nothing.
        if (mShowImages == null || mShowImages.size() == 0 || pos >= mShowImages.size()) {
            return;
        }
        Picture pic = mShowImages.get(pos);
        // A local entry drops its cache database record and its path by index (remove(int)). A
        // server entry leaves mOldImages and its id is recorded in delList. refreshImage then
        // renumbers everything.
        if (pic.local) {
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(tmpImgs.get(pic.id));
            tmpImgs.remove(pic.id);
        } else {
            mOldImages.remove(pic);
            delList.add(pic.id);
        }
        refreshImage();
    }

    private void refreshImage() {
        // Local paths come first with ids from indexOf, then the kept server pictures, then the
        // add tile. For example, tmpImgs [a, b] and mOldImages [r] give [a(0), b(1), r, tile].
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String i : tmpImgs) {
                mShowImages.add(new CommonImageShowActivity.Picture(true, i, tmpImgs.indexOf(i)));
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    private void addDefaultPicture() {
        // Returns early when an add tile already exists, so repeated calls leave exactly one at
        // the end.
        for (CommonImageShowActivity.Picture i : mShowImages) {
            if (i.id == -1) {
                return;
            }
        }
        mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
    }

    // select the photo
    private void selectSelectPhoto() {
        onPickMultiple();
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> selectedPhotos) {
        // An empty selection changes nothing.
        if (selectedPhotos.size() > 0) {
            saveBitmap(selectedPhotos);
        }
    }

    // take the photo
    private void selectTakePhoto() {
        takePhoto();
    }

    // title
    private void initTitle() {
        if (mStep != null) {
            // The title is a numbered prefix followed by sort. A null sort gives an empty title.
            setActionBarTitle(mStep.sort != null ? getString(R.string.write_order_steps_number) + mStep.sort : "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited shouldReStart flag is set and haveUp is not, the app restarts and the
        // upload receiver is not registered. Otherwise analytics and the receiver are started on
        // every resume.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("工作步骤编辑界面"); // 统计页面
            MobclickAgent.onResume(this);
            // 注册广播接收者
            uploadReceiver.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作步骤编辑界面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册
        uploadReceiver.unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MENU_OK's ordinal, 0, becomes the menu item id.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.fault_device_fault_save);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // 网络监听
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        // An item id outside the enum's ordinals throws ArrayIndexOutOfBoundsException here.
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case MENU_OK:
                // Saving is allowed only while the finished switch is on. Otherwise a notice is
                // shown and nothing is uploaded.
                if (mCompleteAllSb.isChecked()) {
                    uploadPicture();
                } else {
                    ShowNotice.showShortNotice(this, R.string.write_order_steps_status_is_completed);
                }
                break;
            default:
                break;
        }
    }

    // 返回至父页面
    private void stepBack() {
        // Reads the switch and comment again, and replaces the step's photos with pictures. The
        // step and its index go back as RESULT_OK so the caller can update the matching entry.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // get the data
        mStep.finished = mCompleteAllSb.isChecked();
        mStep.comment = TextUtils.isEmpty(mStepEt.getText().toString()) ? "" : mStepEt.getText().toString();
        mStep.photos = pictures;
        intent.putExtra(STEPS_DETAIL, mStep);
        bundle.putInt(STEPS_INDEX, mIndex);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // finish
        finish();
    }

    /**
     * Sends the step's fields, with stepId as pmsId, and calls stepBack right after queuing the
     * request. The callbacks only show a notice and close the wait dialog, which may happen after
     * the activity has finished.
     */
    private void saveStepToServer() {
        showWaitting(getString(R.string.net_loading));
        // get the data
        mStep.finished = mCompleteAllSb.isChecked();
        mStep.comment = TextUtils.isEmpty(mStepEt.getText().toString()) ? "" : mStepEt.getText().toString();
        // save data
        NetSaveWorkJobStepsEntity.SaveWorkJobStepsRequest request = new NetSaveWorkJobStepsEntity
                .SaveWorkJobStepsRequest();
        request.pmsId = mStep.stepId;
        request.step = mStep.step;
        request.sort = mStep.sort;
        request.finished = mStep.finished;
        request.woId = woId;
        request.comment = mStep.comment;
        WorkOrderNetRequest.getInstance(StepsEditActivity.this).requestSaveSteps(request, new
                        Response.Listener<NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse>() {
                            @Override
                            public void onResponse(NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse response) {
                                // 保存成功
                                ShowNotice.showShortNotice(StepsEditActivity.this, R.string.work_order_operate_ok);
                                closeWaitting();
                            }
                        }, new NetRequest.NetErrorListener<NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse>() {
                            @Override
                            public void onResponseError(ErrorType type) {
                                ShowNotice.showShortNotice(StepsEditActivity.this, R.string.work_order_operate_fail);
                                closeWaitting();
                            }
                        }, this);
        // 返回参数至上级页面
        stepBack();
    }

    // 保存工作步骤
    private void saveStep() {
        // Reached through uploadFileOk, either directly or from the upload receiver. stepBack is
        // called after the request is queued, not inside the callbacks, so the result goes back
        // before the server answers.
        showWaitting(getString(R.string.net_loading));
        // get the data
        mStep.finished = mCompleteAllSb.isChecked();
        mStep.comment = TextUtils.isEmpty(mStepEt.getText().toString()) ? "" : mStepEt.getText().toString();
        // save data
        NetWoStepEntity.WoStepRequest request = new NetWoStepEntity.WoStepRequest();
        request.woId = woId;
        request.stepId = mStep.stepId;
        request.finished = mStep.finished;
        request.comment = mStep.comment;
        // get the pics
        if (pictures != null && pictures.size() > 0) {
            request.photos = new ArrayList<>();
            request.photos.addAll(pictures);
        }
        WorkOrderNetRequest.getInstance(StepsEditActivity.this).requestSaveStep(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // 保存成功
                ShowNotice.showShortNotice(StepsEditActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                ShowNotice.showShortNotice(StepsEditActivity.this, R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);
        // 返回参数至上级页面
        stepBack();
    }

    /**
     * Called by the injector's listener on every switch change. stepBack reads the switch again
     * anyway.
     */
    public void onClickSwitchPush(SwitchButton sb, boolean checked) {
        mStep.finished = checked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a SELECT_PHOTO result with RESULT_OK and extras is handled. Missing extras are
        // ignored silently, and an empty or missing "photos" list shows a failure notice.
        if (requestCode == SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // 接收选中图片
                if (data != null && data.getExtras() != null) {
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    if (photos != null && !photos.isEmpty()) {
                        saveBitmap(photos);
                    } else {
                        ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    }
                }
            }
        }
    }

    @Override
    public void androidTakePhotoResult(String filePath) {
        // The file is decoded within 1000x1000 bounds, with its rotation passed as a string, then
        // saved back to the same path as a camera photo. An empty path only shows a toast.
        if (!TextUtils.isEmpty(filePath)) {
            saveBitmap(CAMERA_PHOTO, ImageUtils.decodeSampledBitmapFromResource(filePath, ImageUtils
                    .readPictureDegree(filePath) + "", 1000, 1000), filePath);
        } else {
            ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    // 保存图片至sd
    private void saveBitmap(List<PhotoModel> list) {
        // For each photo, a decoded bitmap is watermarked and written to a copy at
        // cacheDir/<current millis>/<original name>, and the copy's path replaces the original. A
        // null bitmap or any exception keeps the original path.
        for (PhotoModel photoModel : list) {
            String imagePath = photoModel.getOriginalPath();
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(imagePath, ImageUtils.readPictureDegree(imagePath)
                    + "", 1000, 1000);
            if (bitmap != null) {
                try {
                    // The first saved image's folder is stored as the global image save path.
                    // Later calls leave it unchanged.
                    if (TextUtils.isEmpty(UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                        File f = new File(imagePath);
                        UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f.getParent());
                    }
                    Bitmap bitmap1 = ImageUtils.watermarkBitmap(bitmap, "");
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(imagePath).getName()).getAbsolutePath();
                    ImageUtils.saveFile(bitmap1, target);
                    imagePath = target;
                    try {
                        bitmap1.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tmpImgs.add(imagePath);
            int lastpos = mShowImages.size();
            // The id is this entry's position in mShowImages, and that position is what the cache
            // record stores. refreshImage then rebuilds the list with tmpImgs indexes.
            Picture lastimage = new Picture(true, imagePath, lastpos);
            mShowImages.add(lastimage);
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = lastimage.local;
            audioEntity.path = lastimage.path;
            audioEntity.id = lastimage.id;
            audioEntity.type = 2;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
        }
        refreshImage();
    }

    // 保存图片
    private void saveBitmap(int facing, Bitmap bitmap, String Path) {
        // The watermarked bitmap overwrites the file at Path. Any failure leaves the file as it
        // was, and its path is still added.
        if (bitmap != null) {
            try {
                if (TextUtils.isEmpty(UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File f = new File(Path);
                    UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f.getParent());
                }
                Bitmap bitmap1 = ImageUtils.watermarkBitmap(bitmap, "");
                ImageUtils.saveFile(bitmap1, Path);
                try {
                    bitmap1.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The size is read before the add, so the id equals the new path's index in tmpImgs. The
        // Picture itself reaches the grid only through refreshImage.
        int lastpos = tmpImgs.size();
        tmpImgs.add(Path);
        Picture lastimage = new Picture(true, Path, lastpos);
        // 拍照时存入数据库
        if (facing == CAMERA_PHOTO) {
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = lastimage.local;
            audioEntity.path = lastimage.path;
            audioEntity.id = lastimage.id;
            audioEntity.type = 2;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
        }
        refreshImage();
    }

    // 上传广播接收者
    private final AbstractUploadServiceReceiver uploadReceiver =
            new AbstractUploadServiceReceiver() {
                @Override
                public void onProgress(String uploadId, int progress) {

                }

                // The dialog closes for any upload. For the current upload the step is still
                // saved, with pictures holding only the kept server ids.
                @Override
                public void onError(String uploadId, Exception exception) {
                    // 图片上传失败
                    closeWaitting();
                    // 图片失败也会继续上传工单信息
                    if (mUploadId == null || !mUploadId.equals(uploadId)) {
                        return;
                    }
                    uploadFileOk();
                }

                @Override
                public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
                    // 图片上传完成
                    closeWaitting();
                    // Ignores completions of uploads this screen did not start.
                    if (mUploadId == null || !mUploadId.equals(uploadId)) {
                        return;
                    }
                    // Ids parsed from the server reply are appended to the kept server ids. A null
                    // or empty list leaves the dialog closed and saves nothing.
                    List<Long> list = GosonUtils.getFileIds(serverResponseMessage);
                    if (list != null && list.size() > 0) {
                        pictures.addAll(list);
                        uploadFileOk();
                    }
                }
            };

    /**
     * Writes the extras read by initData. The step travels as a serializable extra under
     * STEPS_DETAIL, and requestCode identifies the result in the caller.
     */
    public static void startActivityForResult(Activity context, int woStat, long woId,
                                              WorkOrderSteps mStep, int position, int requestCode) {
        Intent intent = new Intent(context, StepsEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putInt(WORK_ORDER_STATUS, woStat);
        bundle.putInt(STEPS_INDEX, position);
        intent.putExtra(STEPS_DETAIL, mStep);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
