/*
 * Builds a service demand from a requester name, a phone number, a type chosen in a picker and a
 * description, plus optional photos, audio clips and videos gathered through a bottom popup, and
 * submits it. Attachments are kept in three lists that grid adapters share, and they are also
 * recorded in a media cache database. Submitting first validates the form; if any attachment
 * exists it refreshes the token and starts one upload per media kind. The upload receiver collects
 * the returned file ids and calls saveDataToServer once its pending-id list is empty. A successful
 * create clears local media folders and finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.cktim.camera2library.Camera2Config;
import com.cktim.camera2library.camera.Camera2RecordActivity;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.servicecontrol.common.CreateDemandPopupWindow;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.detail.VideoPlayActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetDemandCreateEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.FileUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadAudio;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.uploadservice.UploadVideo;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.OnclickContentListener;
import com.mimevex.wireless.fm_library.widget.ReboundScrollView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新建需求页面
 */
public class CreateDemandActivity extends PhotoSelectActivity implements OnclickContentListener {
    /**
     * Request codes for activity results; CAMERA_PHOTO also marks photos that saveBitmap writes to
     * the media cache, and SELECT_PHOTO and CAMERA_VIDEO are matched in onActivityResult.
     */
    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;
    public static final int CAMERA_VIDEO = 110;
    private static final int IMAGE_MAX = 9;//最大插入图片数量
    /**
     * Used only for the platform camera-permission request in checkPermissionCamera.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 8995;

    /**
     * Demand types of the current project, loaded from the local database in initData and turned
     * into picker nodes by initDTypeListData.
     */
    private List<DemandTypeEntity.Dtype> dtypeList = new ArrayList<>();
    /**
     * Holds the chosen typeId between selectDtype and submission; saveDataToServer fills the
     * remaining text fields just before sending.
     */
    private NetDemandCreateEntity.CreateDemand createDemand;
    private List<String> tmpImgs = new ArrayList<>();

    private CreateDemandPopupWindow createDemandPopupWindow;
    private ImageAddGridViewAdapter mImageAdapter;
    private RecordAudioAdapter mRecordAudioAdapter;
    private RecordMediaAdapter mRecordVideoAdpater;

    private final int IMAGE_NUM_COLUMNS = 4;//图片一行显示数量
    private final int AUDIO_NUM_COLUMNS = 1;//音频一行显示数量
    /**
     * Picked or taken images backing the image grid; a non-empty list is one of the triggers for
     * the attachment upload path.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages; //已保存的
    private String mCameraVideoPath;// 相机拍摄视频
    private NetPage.NetPageResponse mPage;
    /**
     * Width of one grid cell, shared by the image and video adapters and computed once in
     * initData.
     */
    private int gridItemWidth;

    ReboundScrollView mReboundScrollView;
    EditText mOperatorEt;
    EditText mPhoneEt;
    EditText mDemandEt;
    EditText mContentEt;
    LinearLayout mImageLl;
    NoScrollGridView mImagesGv;
    LinearLayout mAudioLl;
    NoScrollGridView mAudioGv;
    LinearLayout mVideoLl;
    NoScrollGridView mVideoGv;

    /**
     * Recorded videos and audio clips, each an AudioEntity whose path is uploaded only if the file
     * still exists.
     */
    private List<AudioEntity> videos;
    private List<AudioEntity> audios;
    /**
     * Upload ids still waiting for a callback; when it becomes empty the receiver submits the
     * demand.
     */
    private List<String> mUuids;

    /**
     * Ids returned by the latest upload of each kind, used to tell which kind a receiver callback
     * belongs to.
     */
    private String imageUUID, audioUUID, videoUUID;

    /**
     * Server file ids parsed from successful upload responses; a kind that was not uploaded or
     * failed keeps its previous value, null at first.
     */
    private List<Long> mImages;
    private List<Long> mAudios;
    private List<Long> mVideos;

    //上传视频
    private Uri mVideoUri;
    //选择图片
    private Uri mPhotoUri;
    private MenuTextUndoBtnView unUploadBtn;
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * 附件上传结果，全部结束后提交需求
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onError(String uploadId, Exception exception) {
            // Callbacks for uploads this screen did not queue are ignored, because only its own
            // ids are in mUuids.
            if (!mUuids.contains(uploadId)) {
                return;
            }
            // A failed kind is removed from the pending list without touching its id list, so the
            // demand is still sent, just without that kind's files.
            if (imageUUID != null && imageUUID.equals(uploadId)) {
                mUuids.remove(imageUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_image_fail);
            } else if (audioUUID != null && audioUUID.equals(uploadId)) {
                mUuids.remove(audioUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_audio_fail);
            } else if (videoUUID != null && videoUUID.equals(uploadId)) {
                mUuids.remove(videoUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_video_fail);
            }
            // Example: image and audio uploads are pending (size 2); the image succeeds, then the
            // audio errors, leaving size 0, so the demand is submitted with mImages set and
            // mAudios null.
            if (mUuids.size() == 0) {
                closeWaitting();
                saveDataToServer(mImages, mAudios, mVideos);
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            if (!mUuids.contains(uploadId)) {
                return;
            }
            // Only response code 200 counts as success; any other code is handled like an error
            // for the matching kind.
            if (serverResponseCode == 200) {
                if (imageUUID != null && imageUUID.equals(uploadId)) {
                    mUuids.remove(imageUUID);
                    // GosonUtils.getFileIds turns the upload response body into the list of server
                    // file ids that the create request refers to.
                    mImages = GosonUtils.getFileIds(serverResponseMessage);
                    ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_image_over);
                } else if (audioUUID != null && audioUUID.equals(uploadId)) {
                    mUuids.remove(audioUUID);
                    mAudios = GosonUtils.getFileIds(serverResponseMessage);
                    ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_audio_over);
                } else if (videoUUID != null && videoUUID.equals(uploadId)) {
                    mUuids.remove(videoUUID);
                    mVideos = GosonUtils.getFileIds(serverResponseMessage);
                    ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_video_over);
                }
            } else if (imageUUID != null && imageUUID.equals(uploadId)) {
                mUuids.remove(imageUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_image_fail);
            } else if (audioUUID != null && audioUUID.equals(uploadId)) {
                mUuids.remove(audioUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_audio_fail);
            } else if (videoUUID != null && videoUUID.equals(uploadId)) {
                mUuids.remove(videoUUID);
                ShowNotice.showShortNotice(CreateDemandActivity.this, R.string.upload_video_fail);
            }
            // Same completion check as in onError: whichever callback removes the last pending id
            // triggers the single submission.
            if (mUuids.size() == 0) {
                closeWaitting();
                saveDataToServer(mImages, mAudios, mVideos);
            }
        }

        @Override
        public void onProgress(String uploadId, int progress) {
        }
    };

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Pan mode keeps the focused field visible by shifting the window rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_demand_create);
        // Must follow setContentView so the injector can find the views; initView and initData
        // rely on the bound fields.
        ButterKnife.inject(this);

        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(R.string.function_service_create);
    }

    private void initView() {
        // Images and videos share four columns so gridItemWidth fits both grids, while audio uses
        // one full-width column.
        mImagesGv.setNumColumns(IMAGE_NUM_COLUMNS);
        mAudioGv.setNumColumns(AUDIO_NUM_COLUMNS);
        mVideoGv.setNumColumns(IMAGE_NUM_COLUMNS);

        // Gives the phone field a numeric keyboard; the value is still sent as text.
        mPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    /**
     * The menu item id is this enum's ordinal, which onClickMenuItem maps back to the enum.
     */
    private enum MenuType {
        UPLOAD
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.UPLOAD.ordinal(), R.string.feedback_submit);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // Without a network the submit is refused and the network settings dialog is shown
        // instead.
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }

        // itemId must be an ordinal added in onCreateOptionsMenu; any other value would throw
        // ArrayIndexOutOfBoundsException here.
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case UPLOAD: //创建新需求
                if (updateUpload()) { //可以提交
                    showWaitting(getString(R.string.net_loading));
                    // Only when an attachment exists is the token refreshed and uploadAttach run,
                    // leaving submission to the receiver; with no attachments the demand is sent
                    // directly with null id lists.
                    if (mShowImages.size() > 0 || audios.size() > 0 || videos.size() > 0) {
                        RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                            @Override
                            public void success() {
                                uploadAttach();
                            }

                            @Override
                            public void goToLoginActivity() {
                                // If the token cannot be refreshed, the waiting dialog is closed
                                // and MainActivity is started with a true flag instead of
                                // uploading.
                                closeWaitting();
                                MainActivity.startActivity(CreateDemandActivity.this, true);
                            }
                        });
                    } else {
                        saveDataToServer(null, null, null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片、音频和视频
     */
    private void uploadAttach() {
        // Clears the pending list before queuing, so ids from an earlier attempt no longer count.
        showWaitting(getString(R.string.net_loading));
        mUuids.clear();

        List<String> path;
        //上传图片
        path = new ArrayList<>();
        // Files deleted since they were added are skipped, and a kind whose files are all gone
        // starts no upload and adds no pending id.
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (new File(picture.path).exists()) {
                path.add(picture.path);
            }
        }
        if (path.size() > 0) {
            // All existing image paths go into one upload request, so a single id covers every
            // image; audio and video follow the same pattern below.
            imageUUID = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), path,
                    this, getString(R.string.app_name), FMAPP.getDeviceId_2());
            mUuids.add(imageUUID);
        }

        //上传音频
        if (audios.size() > 0) {
            path = new ArrayList<>();
            for (AudioEntity entity : audios) {
                if (new File(entity.path).exists()) {
                    path.add(entity.path);
                }
            }
            if (path.size() > 0) {
                audioUUID = UploadAudio.UploadAudio(WorkOrderServerConfig.getAudioUploadUrl(), path,
                        this, getString(R.string.app_name), FMAPP.getDeviceId_2());
                mUuids.add(audioUUID);
            }
        }

        //上传视频
        if (videos.size() > 0) {
            path = new ArrayList<>();
            for (AudioEntity entity : videos) {

                if (new File(entity.path).exists()) {
                    path.add(entity.path);
                }
            }
            if (path.size() > 0) {
                videoUUID = UploadVideo.UploadVideo(WorkOrderServerConfig.getVideoUploadUrl(), path,
                        this, getString(R.string.app_name), FMAPP.getDeviceId_2());
                mUuids.add(videoUUID);
            }
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Fills the requester fields first; the bound views are needed from here on.
        initUser();

        mShowImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();

        // Example: a 1080 px wide display at density 3 gives (1080 - 138) / 4 = 235 px per cell
        // after integer division.
        gridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / IMAGE_NUM_COLUMNS;
        mImageAdapter = new ImageAddGridViewAdapter(this, gridItemWidth, mShowImages, true);
        mImagesGv.setAdapter(mImageAdapter);
        mImageAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void addView() {

            }

            @Override
            public void deleteView(int pos) {
                // The adapter shares mShowImages, so removing by position keeps the grid and the
                // list in step.
                deleteImage(pos);
            }
        });

        //弹框
        createDemandPopupWindow = new CreateDemandPopupWindow(this);
        createDemandPopupWindow.setOnSaveDataListener(new CreateDemandPopupWindow.OnSelectTypeListener() {
            @Override
            public void onSelectTypeListener(int type) {
                // Popup choice 0 takes a photo, 1 picks from the gallery and 2 records a video;
                // each action runs only from its permission callback once the permission is
                // granted.
                switch (type) {
                    case 0:
                        checkCameraPermission(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                selectTakePhoto();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("请授权相机权限,否则无法拍照");
                            }
                        });
                        // The analytics event is sent when the request is made, whether or not the
                        // permission is later granted.
                        MobclickAgent.onEvent(CreateDemandActivity.this, "common_camera_take", "requirementcreate");
                        break;
                    case 1:
                        checkFilePermission(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                selectSelectPhoto();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("请授权文件权限,否则选择相片");
                            }
                        });
                        MobclickAgent.onEvent(CreateDemandActivity.this, "common_camera_pick", "requirementcreate");
                        break;
                    case 2:
                        checkCameraPermission(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                selectTakeVideo();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("请授权相机权限,否则录制视频");
                            }
                        });
                        break;
                    default:
                        break;
                }
                // The popup is dismissed right away, while the permission request may still be
                // open.
                createDemandPopupWindow.dismiss();
            }

            @Override
            public void onRecordAudioListener(AudioEntity audioEntity) {
                // A recorded clip is tagged as audio, appended, cached in the media database and
                // shown.
                audioEntity.type = AudioEntity.MEDIA_TYPE_ADUIO;
                audios.add(audioEntity);
                CacheMediaDBHelper.getInstance(CreateDemandActivity.this).insertCacheMedia(audioEntity);
                refreshAudio();
            }
        });
        createDemandPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing stops any playback or recording, so nothing keeps running after the
                // popup closes.
                createDemandPopupWindow.setIsPlaying(false);
                createDemandPopupWindow.setIsRecording(false);
                createDemandPopupWindow.resetMedia();
                createDemandPopupWindow.myStopRecord();
            }
        });
        //音频
        audios = new ArrayList<>();
        mRecordAudioAdapter = new RecordAudioAdapter(this, audios, true);
        mRecordAudioAdapter.setDeleteListener(new RecordAudioAdapter.RecordMediaDeleteListener() {
            @Override
            public void delete(final int position) {
                deleteAdudioFile(position);
            }

            @Override
            public void playMedia(int position) {
                // Playing an audio clip reuses the same popup, loaded with the clip's path and
                // play time and shown at the bottom of the root view.
                createDemandPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                createDemandPopupWindow.setData(audios.get(position).path, audios.get(position).playTime);
                createDemandPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                createDemandPopupWindow.showAtLocation((View) findViewById(R.id.root),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        mAudioGv.setAdapter(mRecordAudioAdapter);
        //视频
        mPage = new NetPage.NetPageResponse();
        videos = new ArrayList<>();
        // Shares the video list with the adapter, so refreshVideo only has to notify it.
        mRecordVideoAdpater = new RecordMediaAdapter(this, videos, gridItemWidth, true);
        mVideoGv.setAdapter(mRecordVideoAdpater);
        mRecordVideoAdpater.setDeleteListener(new RecordMediaAdapter.RecordMediaDeleteListener() {

            @Override
            public void delete(final int position) {
                deleteVideo(position);
            }

            private void deleteVideo(int position) {
                // A video whose file is already gone stays in the list; only an existing file is
                // deleted, together with its cache row.
                File file = new File(videos.get(position).path);
                if (file.exists()) {
                    videos.remove(position);
                    file.delete();
                    CacheMediaDBHelper.getInstance(CreateDemandActivity.this).deleteCacheMediaByPath(file.getPath());
                    refreshVideo();
                }
            }

            @Override
            public void playMedia(int position) {
                VideoPlayActivity.startActivity(CreateDemandActivity.this, videos.get(position).path, VideoPlayActivity.VIDEO_PLAY);
            }
        });


        // Types come from the local database for the current project, so the picker has nothing to
        // show when that table holds none.
        dtypeList = DemandDBHelper.getInstance(this).getDtypeByProject(FMAPP.getCurProjectId());
        createDemand = new NetDemandCreateEntity.CreateDemand();
        // Must exist before the receiver gets any callback, since both handlers call contains on
        // it.
        mUuids = new ArrayList<>();
    }

    /**
     * 删除图片
     *
     * @param pos
     */
    private void deleteImage(int pos) {
        // Removes the cache row and the grid entry but leaves the image file on disk.
        CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(mShowImages.get(pos).path);
        mShowImages.remove(pos);
        refreshImage();
    }

    private void deleteAdudioFile(int position) {
        // Works like the video delete: a missing file leaves the entry in the list.
        File file = new File(audios.get(position).path);
        if (file.exists()) {
            audios.remove(position);
            file.delete();
            //如果草稿中有，则删除
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(file.getPath());
            refreshAudio();
        }
    }

    private void selectTakeVideo() {
        checkPermissionCamera();
    }

    private void checkPermissionCamera() {
        // Checks CAMERA through the platform API; if it is granted, recording starts now,
        // otherwise the platform request is made with PERMISSION_CAMERA_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            takeCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    private void takeCamera() {
        // These are static settings of the camera library, set before the launch because the
        // recorder reads them; they stay in effect for any later recording in the process.
        Camera2Config.RECORD_MAX_TIME = 8;
        Camera2Config.RECORD_MIN_TIME = 2;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        Camera2Config.ENABLE_CAPTURE = false;
        // The saved path comes back through onActivityResult under CAMERA_VIDEO.
        Camera2RecordActivity.startActivityForResult(this, CAMERA_VIDEO);
    }

    private Uri createVideoUri() {
        // Inserts an empty row into MediaStore's image table, on external storage when it is
        // mounted and on internal storage otherwise, and returns the new row's Uri.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private File createVideoFile() throws IOException {
        // File names follow yyyyMMdd_HHmmss plus .mp4, so two calls within the same second produce
        // the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = simpleDateFormat.format(new Date()) + ".mp4";
        File file = null;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level.
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        file = new File(storageDir, fileName);
        // Returns null when the storage holding the file is not mounted, so a caller must check
        // the result.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file))) {
            return null;
        }
        return file;
    }

    private void initUser() {
        // Both values fall back to empty text, so a missing preference never puts null into the
        // fields.
        String username = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_REAL_NAME, "");
        String phone = UserPrefs.getPrefs(this).getGlobalString(UserPrefs.PRE_USER_PHONE);
        mOperatorEt.setText(username != null ? username : "");
        mPhoneEt.setText(phone != null ? phone : "");
    }

    private void refreshAudio() {
        // An empty list hides the section header and the grid together; the adapter is notified
        // only when the section is shown, and the image and video refresh methods below work the
        // same way.
        if (audios.size() == 0) {
            mAudioLl.setVisibility(View.GONE);
            mAudioGv.setVisibility(View.GONE);
        } else {
            mAudioLl.setVisibility(View.VISIBLE);
            mAudioGv.setVisibility(View.VISIBLE);
            mRecordAudioAdapter.notifyDataSetChanged();
        }
    }

    private void refreshVideo() {
        if (videos.size() == 0) {
            mVideoLl.setVisibility(View.GONE);
            mVideoGv.setVisibility(View.GONE);
        } else {
            mVideoLl.setVisibility(View.VISIBLE);
            mVideoGv.setVisibility(View.VISIBLE);
            mRecordVideoAdpater.notifyDataSetChanged();
        }
    }

    private void refreshImage() {
        if (mShowImages.size() == 0) {
            mImageLl.setVisibility(View.GONE);
            mImagesGv.setVisibility(View.GONE);
        } else {
            mImageLl.setVisibility(View.VISIBLE);
            mImagesGv.setVisibility(View.VISIBLE);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存草稿
     */
    public void saveDemandInfo() {
    }

    /**
     * 添加图片/视频/音频
     */
    public void addDemandInfo() {
        // Opens the attachment popup; the actual adding happens in the popup's type listener set
        // in initData.
        addAttchments();
    }

    /**
     * 添加附件
     */
    private void addAttchments() {
        createDemandPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        createDemandPopupWindow.setTypeView(0);
        createDemandPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shows the popup at the bottom centre of the root view with no offset.
        createDemandPopupWindow.showAtLocation((View) findViewById(R.id.root),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择需求类型
     */
    public void onDemandTypeSelect() {
        // An empty node list means no types are stored for the project, so a notice is shown
        // instead of the picker.
        NodeList nodeList = initDTypeListData();
        if (nodeList.getCount() > 0) {
            // 1792 is the request code that onActivityResult matches to read back the selected
            // node.
            switchToInfoSelectActivity(1792, nodeList);
        } else {
            ShowNotice.showShortNotice(this, R.string.report_no_dtype);
        }
    }

    /**
     * 提交新需求
     */
    private boolean updateUpload() {
        // Checks run in order and only the first failure shows its tip; for example, an empty
        // phone field reports only the phone tip even when the description is empty too.
        boolean result = false;
        if (!NetUtils.isNetworkConnected(this)) {
            ShowNotice.showShortNotice(FMAPP.getContext(), getResources().getString(R.string.net_error));
        } else if (TextUtils.isEmpty(mOperatorEt.getText())) {
            ShowNotice.showShortNotice(getBaseContext(), R.string.home_frg_demand_create_no_demand_operator_tip);
        } else if (TextUtils.isEmpty(mPhoneEt.getText())) {
            ShowNotice.showShortNotice(getBaseContext(), R.string.home_frg_demand_create_no_demand_phone_tip);
        } else if (createDemand.typeId == null) {
            ShowNotice.showShortNotice(getBaseContext(), R.string.home_frg_demand_create_no_demand_type_tip);
        } else if (TextUtils.isEmpty(mContentEt.getText())) {
            ShowNotice.showShortNotice(getBaseContext(), R.string.home_frg_demand_create_no_demand_desc_tip);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 封装数据请求上传服务端
     */
    private void saveDataToServer(List<Long> photoIds, List<Long> audioIds, List<Long> videoIds) {
        //设置需求人、联系方式、需求内容等信息
        createDemand.requester = !TextUtils.isEmpty(mOperatorEt.getText()) ? mOperatorEt.getText().toString() : "";
        createDemand.contact = !TextUtils.isEmpty(mPhoneEt.getText()) ? mPhoneEt.getText().toString() : "";
        createDemand.desc = mContentEt.getText() != null ? mContentEt.getText().toString() : "";

        NetDemandCreateEntity.DemandCreateRequest request = new NetDemandCreateEntity.DemandCreateRequest(createDemand);
        request.typeId = createDemand.typeId;
        // Null id lists leave the request's own defaults in place, as on the no-attachment path.
        if (photoIds != null) {
            request.photoIds = photoIds;
        }
        if (audioIds != null) {
            request.audioIds = audioIds;
        }
        if (videoIds != null) {
            request.videoIds = videoIds;
        }

        //提交新需求网络请求
        ServiceDemandNetRequest.getInstance(this).requestServiceDemandCreate(request,
                new Response.Listener<NetDemandCreateEntity.DemandCreateResponse>() {
                    @Override
                    public void onResponse(NetDemandCreateEntity.DemandCreateResponse response) {
                        ShowNotice.showShortNotice(FMAPP.getContext(), getResources().getString(R.string.report_upload_data_success));
                        // Local media folders are cleared in the background before the screen
                        // closes with RESULT_OK.
                        deleteAttach();
                        closeWaitting();
                        setResult(RESULT_OK, null);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<NetDemandCreateEntity.DemandCreateResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                        // On failure the screen stays open with its data, so the user can submit
                        // again.
                        ShowNotice.showShortNotice(FMAPP.getContext(), getResources().getString(R.string.report_upload_data_fail));
                        closeWaitting();
                    }
        }, this);
    }

    private void deleteAttach() {
        // Runs on the shared thread pool so deleting folders does not block the main thread; any
        // exception is only printed.
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // Clears the app's resource folder on external storage and the camera
                    // library's video folder.
                    String mBasePath = Environment.getExternalStorageDirectory().getPath()
                            + "/com.fm.resource";

                    FileUtil.deleteAllFiles(new File(mBasePath));
                    FileUtil.deleteAllFiles(new File(Camera2Config.PATH_SAVE_VIDEO));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void onClickContent(int viewId) {
        // Same flow as onDemandTypeSelect, triggered for the type field.
        if (viewId == R.id.demand_create_operator_demand_type_et) {//需求类型
            NodeList nodeList = initDTypeListData();
            if (nodeList.getCount() > 0) {
                switchToInfoSelectActivity(1792, nodeList);
            } else {
                ShowNotice.showShortNotice(this, R.string.report_no_dtype);
            }
        }
    }

    private void switchToInfoSelectActivity(int requestCode, NodeList nodeList) {
        // Passes the node list's description to the picker along with the list.
        ReportInfoSelectActivity.startActivityForResult(this, requestCode, nodeList, nodeList.getDesc());
    }

    /**
     * 获得当前需求类型 node 数据,作为对话框显示的数据
     *
     * @return 树节点
     */
    private NodeList initDTypeListData() {
        String mDTypeTitle = getResources().getString(R.string.report_node_list_dtype_title);
        // The title comes from resources; the returned list may be empty.
        return DemandTypeEntity.getNodesOfDtypeList(this.dtypeList, mDTypeTitle);
    }

    private void selectSelectPhoto() {
        // onPickMultiple is inherited; the picked photos arrive in onSelectedResultListener.
        onPickMultiple();
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> photoModels) {
        // Gallery picks are watermarked and added through the list form of saveBitmap.
        saveBitmap(photoModels);
    }

    /**
     * 拍照
     */
    private void selectTakePhoto() {
        takePhoto();
    }

    /**
     * 选择需求类型
     *
     * @param nodeItem
     */
    private void selectDtype(NodeItem nodeItem) {
        // A null node clears both the stored type and the field, so validation fails until another
        // type is picked.
        if (nodeItem != null) {
            createDemand.typeId = nodeItem.getId();
            mDemandEt.setText(nodeItem.fullName);
        } else {
            createDemand.typeId = null;
            mDemandEt.setText("");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp are inherited; when they call for a restart, the receiver is
        // not registered and analytics are not started.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            // Registration happens on every resume and is undone only in onDestroy.
            uploadReceiver.register(this);

            MobclickAgent.onPageStart("创建新需求");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("创建新需求");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, uploads that finish once the activity is destroyed no longer submit
        // the demand.
        uploadReceiver.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1792://类型
                // Only RESULT_ITEM carries a node under key_node_item; any other result leaves the
                // type unchanged.
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    selectDtype((NodeItem) data.getSerializableExtra("key_node_item"));
                }
                break;
            case SELECT_PHOTO://图片
                // A cancelled or empty result returns without a notice, while an empty photo list
                // shows a failure notice.
                if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
                    return;
                }
                List<PhotoModel> photoModels = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                if (photoModels == null || photoModels.isEmpty()) {
                    ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                } else {
                   saveBitmap(photoModels);
                }
                break;
            case CAMERA_VIDEO://拍摄的视频
                if (resultCode == RESULT_OK) {
                    // The recorder reports the saved file path in an extra; an empty path makes
                    // cameraVideoBack show a failure toast.
                    mCameraVideoPath = data.getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);
                    cameraVideoBack(mCameraVideoPath);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        if(!TextUtils.isEmpty(path)){
            // Decodes a downsampled bitmap within 1000 by 1000, passing the picture's stored
            // degree as text; saveBitmap then watermarks it over the same path.
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path,
                    ImageUtils.readPictureDegree(path)+"", 1000, 1000);
            saveBitmap(CAMERA_PHOTO, bitmap, path);
        }else{
            com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    /**
     * 处理录制的视频
     *
     * @param filePath
     */
    private void cameraVideoBack(String filePath) {
        if(!TextUtils.isEmpty(filePath)){
            // The new entry's index is its position in the list, for example 2 when two videos
            // already exist.
            int index = videos.size();
            AudioEntity entity = new AudioEntity(true, filePath, index, AudioEntity.MEDIA_TYPE_VIDEO);
            videos.add(entity);
            //缓存到草稿中
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(entity);
            refreshVideo();
        }else{
            com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    /**
     * Each picked image is watermarked with the project name and saved as a copy in the cache
     * folder, which is then attached. A path is still added to the grid when it cannot be decoded or watermarking fails;
     * every picked image is also written to the media cache with type 2.
     */
    private void saveBitmap(List<PhotoModel> photoModels) {
        for (PhotoModel photoModel : photoModels) {
            String path = photoModel.getOriginalPath();
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path,
                    ImageUtils.readPictureDegree(path)+"", 1000, 1000);
            if (bitmap != null) {
                try {
                    // The first image's folder is stored as IMAGES_SAVE_PATH only while that
                    // preference is empty.
                    if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                        File f = new File(path);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f.getParent());
                    }
                    Bitmap tmpBitmap;
                    tmpBitmap = ImageUtils.watermarkBitmap(bitmap, FMAPP.getCurProjectName(),
                            this);
                    // Each copy goes into a subfolder of the cache directory named by the current
                    // milliseconds and keeps its file name, so images with the same name picked at
                    // different milliseconds don't clash.
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(tmpBitmap, target);
                    path = target;
                    try {
                        tmpBitmap.recycle();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // path is the watermarked copy when saving succeeded and the original file otherwise.
            tmpImgs.add(path);
            int index = mShowImages.size();
            // index equals the new picture's position, for example 3 when three images are already
            // shown.
            final CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, index);
            mShowImages.add(picture);
            AudioEntity entity = new AudioEntity();
            entity.local = picture.local;
            entity.path = picture.path;
            entity.id = picture.id;
            entity.type = AudioEntity.MEDIA_TYPE_IMAGE;//类型：2、图片
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(entity);
        }

        refreshImage();
    }

    /**
     * Takes the image Uri from the result data, falling back to the last mPhotoUri, and when there
     * is neither, shows the notice that matches the request code.
     */
    private void photoBack(int requestCode, Intent data) {
        if (data != null && (data.getData() != null)) {
            mPhotoUri = data.getData();
        }

        String mImagePath = null;

        if (mPhotoUri == null) {
            if (requestCode == CAMERA_PHOTO) {
                ShowNotice.showShortNotice(this, R.string.take_photo_fail);
            } else if (requestCode == CreateDemandActivity.SELECT_PHOTO) {
                ShowNotice.showShortNotice(this, R.string.write_order_select_photo_fail);
            }
            return;
        }

        // The path is read from the first row of the query result; with no row a failure toast is
        // shown and nothing is added.
        Cursor cursor = getContentResolver().query(mPhotoUri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            mImagePath = cursor.getString(1);
            cursor.close();
        } else {
            com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.take_photo_fail);
            return;
        }


        Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(mImagePath,
                ImageUtils.readPictureDegree(mImagePath)+"", 1000, 1000);
        saveBitmap(requestCode, bitmap, mImagePath);
    }

    private void saveBitmap(int requestCode, Bitmap bitmap, String path) {
        if (bitmap != null) {
            try {
                if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File f = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f.getParent());
                }
                Bitmap tmpBitmap;
                tmpBitmap = ImageUtils.watermarkBitmap(bitmap, FMAPP.getCurProjectName(),
                        this);
                // Unlike the list form, this writes the watermarked bitmap over the file at path,
                // replacing the original image.
                ImageUtils.saveFile(tmpBitmap, path);
                bitmap.recycle();
                try {
                    bitmap.recycle();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tmpImgs.add(path);
        int index = mShowImages.size();
        CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, index);
        mShowImages.add(picture);
        // Only camera photos are written to the media cache here; images from other sources are
        // only added to the grid.
        if (requestCode == CAMERA_PHOTO) {
            //如果是拍照，则也缓存到草稿中
            AudioEntity entity = new AudioEntity();
            entity.local = picture.local;
            entity.path = picture.path;
            entity.id = picture.id;
            entity.type = AudioEntity.MEDIA_TYPE_IMAGE;//类型：2、图片
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(entity);
        }

        refreshImage();
    }

    public static void startActivity(Activity from) {
        // Plain launch with no extras; all lists and fields start empty.
        from.startActivity(new Intent(from, CreateDemandActivity.class));
    }

    public void checkFilePermission(OnPermissionCallback callback) {
        // XXPermissions requests the storage group and reports the grant or denial through the
        // callback; checkCameraPermission below does the same for CAMERA alone.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(callback);
    }

    public void checkCameraPermission(OnPermissionCallback callback) {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(callback);
    }

}
