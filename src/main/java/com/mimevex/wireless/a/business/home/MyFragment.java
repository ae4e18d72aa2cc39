/*
 * Runs the user's "My" page: it shows name, department, a masked phone number, an avatar and a
 * badge for new offline data, and opens the related screens. On creation it seeds the profile from
 * UserPrefs, or from the saved bundle after recreation, and work() refreshes both the profile and
 * the offline-data flags from the server when a network is present. An avatar change either
 * captures with the system camera and then runs the system crop intent, or picks from the gallery
 * through the TakePhoto library. Both paths end in showResizeImage, which shows the file and
 * uploads it. The upload receiver matches mUploadId and then sends the file id as the new header,
 * and work() reloads the page. The fields headerFile, mCameraUri/mCameraImagePath and mUploadId
 * carry state between starting an activity or upload and its callback.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.net.entity.AuthorityEntity;
import com.mimevex.wireless.a.business.my.BindPhoneActivity;
import com.mimevex.wireless.a.business.my.OutlineDataActivity;
import com.mimevex.wireless.a.business.my.ResetPasswordActivity;
import com.mimevex.wireless.a.business.my.SystemSettingActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.myDemand.MyDemandActivity;
import com.mimevex.wireless.a.business.my.myreportfault.MyReportFaultActivity;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.my.net.entity.OutlineDataEntity;
import com.mimevex.wireless.a.business.my.net.entity.UserHeaderEntity;
import com.mimevex.wireless.a.business.my.net.entity.UserInfoEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.photo.takephoto.app.TakePhoto;
import com.mimevex.wireless.fm_library.photo.takephoto.app.TakePhotoImpl;
import com.mimevex.wireless.fm_library.photo.takephoto.model.CropOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.model.InvokeParam;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TContextWrap;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TResult;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TakePhotoOptions;
import com.mimevex.wireless.fm_library.photo.takephoto.permission.InvokeListener;
import com.mimevex.wireless.fm_library.photo.takephoto.permission.PermissionManager;
import com.mimevex.wireless.fm_library.photo.takephoto.permission.TakePhotoInvocationHandler;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description: 我的界面
 */

public class MyFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Request code for the runtime camera permission prompt raised in checkPermissionAndCamera.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 8994;


    /**
     * View fields filled by MyFragment$$ViewInjector during onCreateView and set to null again by
     * its reset.
     */
    CircleImageView mUserPhotoIv;
    TextView mUserNameTv;
    TextView mUserDepartmentTv;
    TextView mPhoneTv;
    TextView mOutlineDataNewTv;
    LinearLayout myReportLl;
    LinearLayout myPhonetLl;
    View mPhoneBtLine;
    LinearLayout myPasswdLl;
    LinearLayout myOutLineDataLl;

    private Context mContext;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    private boolean isCanEditHead;
    public final static int CAMERA_PHOTO = 108;
    public final static int SELECT_PHOTO = 109;
    /**
     * The profile being shown. It comes from UserPrefs in initData, from the bundle on recreation,
     * or from the server's user-info response. onClickPhone and getHidePhoneNum read it without a
     * null check.
     */
    private UserInfoEntity.UserInfo mUserInfoData;
    /**
     * Flags marking which offline tables have newer server data. It stays null until the first
     * response, unless recreation or a download result creates an empty one.
     */
    private OutlineDataEntity.OutlineDataResponseData mOutlineDataNew;
    /**
     * True from onActivityCreated until onDestroy, so refreshFragData does not start network work
     * before initData has set up the fields it uses.
     */
    private boolean isCreated;
    /**
     * Bundle keys for onSaveInstanceState and the restore in onActivityCreated. USER_PHOTO_URL
     * holds the long picture id, not a URL.
     */
    private static final String USER_DEPARTMENT = "user_department";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_NAME = "user_name";
    private static final String USER_PHOTO_URL = "user_photo_url";
    private static final String USER_REAL_NAME = "userRealName";
    private static final String INTENT_ACTION_CROP = "com.android.camera.action.CROP";
    /**
     * Fixed file name appended to the image base path, so every crop writes to the same file and
     * replaces the previous avatar file.
     */
    private static final String HEADER_FILE_NAME = "/header.jpg";
    /**
     * Image that showResizeImage displays and uploads. resizeImage sets it to the crop output
     * before the crop starts, and takeSuccess sets it to the picked gallery image.
     */
    private File headerFile;
    /**
     * Request codes for the fragment's own camera and crop intents, handled in onActivityResult
     * after TakePhoto has seen the result.
     */
    private static final int CAMERA_REQUEST_CODE = 4625;
    private static final int RESIZE_REQUEST_CODE = 2003;
    private Uri mPhotoUri;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Id returned by UploadImage for the latest avatar upload. The receiver acts only on a
     * completion that carries this id.
     */
    private String mUploadId;
    private List<Long> pictures;
    /**
     * Where openCamera told the camera to write. The path is set only below Android 10, and the
     * uri on every version.
     */
    private String mCameraImagePath;
    private Uri mCameraUri;
    /**
     * Evaluated once when the fragment is constructed. It chooses a MediaStore uri (Android 10 and
     * up) or a file path for the camera output.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Request codes for OutlineDataActivity and BindPhoneActivity. Their results are handled in
     * onActivityResult.
     */
    public static final int DOWNLOAD_DATA_BACK = 2001;
    public static final int BIND_PHONE_BACK = 2002;

    /**
     * Registered in onResume and unregistered in onDestroy. Only the completion callback does
     * work; progress and error events are ignored.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {

        @Override
        public void onProgress(String uploadId, int progress) {

        }

        @Override
        public void onError(String uploadId, Exception exception) {

        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            // Skips completions from other uploads and any non-200 response, so a stale or failed
            // upload never changes the header.
            if (mUploadId != null && mUploadId.equals(uploadId) && serverResponseCode == 200) {
                // Reads the server file ids from the response body. If there are none, no header
                // update is sent.
                List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
                pictures.clear();
                if (fileIds != null && fileIds.size() > 0) {
                    pictures = new ArrayList<>();
                    pictures.addAll(fileIds);
                    // uploadFileOk sends only the first id in pictures as the new avatar.
                    uploadFileOk();
                }
            }
        }
    };

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        // Before onActivityCreated, or after onDestroy, the refresh request is dropped instead of
        // calling work() without initialised data.
        if (isCreated) {
            work();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own state from the bundle. getTakePhoto creates the instance
        // lazily, so it already exists before onSaveInstanceState and onActivityResult use it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Must run before any refresh code, because all the view fields are null until the
        // injector fills them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        // initData runs first so that mUserInfoData, the popup and pictures exist in both branches
        // below.
        initData();
        // On recreation the profile is rebuilt from the keys written in onSaveInstanceState, with
        // "" or 0L when a key is missing. No request is sent, and the offline flags start as an
        // empty object.
        if (savedInstanceState != null) {
            mUserInfoData = new UserInfoEntity.UserInfo();
            mUserInfoData.name = savedInstanceState.getString(USER_REAL_NAME, "");
            mUserInfoData.phone = savedInstanceState.getString(USER_PHONE, "");
            mUserInfoData.pictureId = savedInstanceState.getLong(USER_PHOTO_URL, 0L);
            mUserInfoData.organizationName = savedInstanceState.getString(USER_DEPARTMENT, "");
            mOutlineDataNew = new OutlineDataEntity.OutlineDataResponseData();
        } else {
            // First creation only: fetch fresh data when a network is available.
            work();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on, upload service broadcasts reach uploadReceiver, so an upload that
        // completes while the fragment is away from the screen is still handled.
        uploadReceiver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes later refreshFragData calls do nothing.
        isCreated = false;
        uploadReceiver.unregister(getActivity());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mUserInfoData = new UserInfoEntity.UserInfo();
        // Cached values with "" and 0L defaults. A picture id of 0L is not null, so
        // refreshUserInfo would still request an image for it.
        mUserInfoData.name = UserPrefs.getPrefs(getActivity().getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_REAL_NAME, "");
        mUserInfoData.organizationName = UserPrefs.getPrefs(getActivity().getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_ORG, "");
        mUserInfoData.phone = UserPrefs.getPrefs(getActivity().getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_PHONE, "");
        mUserInfoData.pictureId = UserPrefs.getPrefs(getActivity().getApplicationContext()).getLong(UserPrefs.PRE_USER_PHOTO, 0L);
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(getActivity());
        mSelectPhotoPopupWindow.setExternalOperate(false);
        // Item 0 starts the fragment's own camera flow, item 1 the TakePhoto gallery flow, and any
        // other value is ignored.
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                switch (what) {
                    case 0:
                        selectTakePhoto();
                        break;
                    case 1:
                        selectSelectPhoto();
                        break;
                    default:
                        break;
                }
            }
        });
        // Created here because the upload receiver calls clear() on it.
        pictures = new ArrayList<>();
    }

    private void refreshMyView() {
        // Each row is shown when AuthorityEntity.publicTreesMap has a non-null value for its key.
        // A null map hides every keyed row.
        isCanEditHead = (AuthorityEntity.publicTreesMap != null && AuthorityEntity.publicTreesMap.get("m-public-photo") != null);
        myPhonetLl.setVisibility((AuthorityEntity.publicTreesMap != null && AuthorityEntity.publicTreesMap.get("m-public-phone") != null) ? View.VISIBLE : View.GONE);
        myPasswdLl.setVisibility((AuthorityEntity.publicTreesMap != null && AuthorityEntity.publicTreesMap.get("m-public-password") != null) ? View.VISIBLE : View.GONE);
        // The separator between the phone and password rows appears only when both are shown. It
        // depends on the two visibility calls above it, and isShown is also false while the rows
        // are not attached.
        mPhoneBtLine.setVisibility(myPhonetLl.isShown() && myPasswdLl.isShown() ? View.VISIBLE : View.GONE);
        myOutLineDataLl.setVisibility((AuthorityEntity.publicTreesMap != null && AuthorityEntity.publicTreesMap.get("m-public-download") != null) ? View.VISIBLE : View.GONE);
        // The report row appears when reportMyTrees has at least one entry.
        myReportLl.setVisibility((AuthorityEntity.reportMyTrees == null || AuthorityEntity.reportMyTrees.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 工作方法
     */
    private void work() {
        // Without a network nothing is requested and the cached profile stays on screen. The two
        // requests are independent and can finish in either order.
        if (NetUtils.isNetworkConnected(getActivity())) {
            requestOutlineDataNew();
            requestUserInfo();
        }
    }

    /**
     * 查询是否有离线数据包
     */
    private void requestOutlineDataNew() {
        // Sends the sync date stored for the current project, or 0 when the project has no local
        // record.
        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(UserPrefEntity.getProjectId());
        UserNetRequest.getInstance(getActivity()).requestOutlineDataNew(new OutlineDataEntity.OutlineDataRequest(sysDate != null ? sysDate.getSysDate().longValue() : 0L), new Response.Listener<OutlineDataEntity.OutlineDataResponse>() {
            @Override
            public void onResponse(OutlineDataEntity.OutlineDataResponse response) {
                // The loading indicator is closed on success and on error. A response without data
                // keeps the previous flags, but the badge is still recomputed.
                closeLoading();
                if (response.data != null) {
                    mOutlineDataNew = response.data;
                }
                refreshOutlineDataNew();
            }
        }, new NetRequest.NetErrorListener<OutlineDataEntity.OutlineDataResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
            }
        }, getActivity());
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {
        // On success the profile is replaced only when data is present, and the view is refreshed.
        // Errors are ignored, so the cached profile stays.
        UserNetRequest.getInstance(getActivity()).requestGetUserInfo(new UserInfoEntity.UserInfoRequest(), new Response.Listener<UserInfoEntity.UserInfoResponse>() {
            @Override
            public void onResponse(UserInfoEntity.UserInfoResponse response) {
                if (response.data != null) {
                    mUserInfoData = response.data;
                }
                refreshUserInfo();
            }
        }, new NetRequest.NetErrorListener<UserInfoEntity.UserInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
            }
        }, getActivity());
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Skips the update when the fragment has lost its activity or the activity is finishing,
        // because the response can arrive after that point.
        if (getActivity() != null && !getActivity().isFinishing() && mUserInfoData != null) {
            if (!TextUtils.isEmpty(mUserInfoData.name)) {
                mUserNameTv.setText(mUserInfoData.name);
            } else {
                mUserNameTv.setText("");
            }
            if (!TextUtils.isEmpty(mUserInfoData.organizationName)) {
                mUserDepartmentTv.setVisibility(View.VISIBLE);
                mUserDepartmentTv.setText(mUserInfoData.organizationName);
            } else {
                mUserDepartmentTv.setText("");
                mUserDepartmentTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mUserInfoData.phone)) {
                // Only an 11-character number is masked and shown; any other length shows empty
                // text.
                if (mUserInfoData.phone.length() == 11) {
                    mPhoneTv.setText(getHidePhoneNum());
                } else {
                    mPhoneTv.setText("");
                }
            } else {
                mPhoneTv.setText("");
            }
            // A null id shows the default head drawable, as the loader does while loading.
            if (mUserInfoData.pictureId != null) {
                // Builds the image URL from the picture id and passes the device id to the loader
                // along with the URL.
                FMImageLoader.getInstance(getActivity()).displayImage(UserServerConfig.getServerImage(mUserInfoData.pictureId), mUserPhotoIv, R.drawable.user_default_head, FMAPP.getDeviceId_2());
            } else {
                mUserPhotoIv.setImageResource(R.drawable.user_default_head);
            }
        }
    }

    private void refreshOutlineDataNew() {
        if (mOutlineDataNew != null) {
            // The badge is shown if any of the nine flags is true and hidden if all are false.
            // When the flags are null its visibility stays as it was.
            if (mOutlineDataNew.deviceNew || mOutlineDataNew.deviceTypeNew || mOutlineDataNew.locationNew || mOutlineDataNew.departmentNew || mOutlineDataNew.priorityTypeNew || mOutlineDataNew.workFlowNew || mOutlineDataNew.serviceTypeNew || mOutlineDataNew.requirementTypeNew || mOutlineDataNew.satisfactionDegreeNew) {
                mOutlineDataNewTv.setVisibility(View.VISIBLE);
            } else {
                mOutlineDataNewTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击我的故障上报
     */
    public void onClickMyFaultReport() {
        MyReportFaultActivity.startActivity(getActivity());
    }

    /**
     * 点击手机号
     */
    public void onClickPhone() {
        // Opens the bind screen with the current phone. The new number is read back under
        // BIND_PHONE_BACK in onActivityResult.
        BindPhoneActivity.startActivityForResult(this, mUserInfoData.phone, BIND_PHONE_BACK);
    }

    /**
     * 点击修改密码
     */
    public void onClickResetPassword() {
        ResetPasswordActivity.startActivity(getActivity(), MainActivity.RESET_PASSWORD);
    }

    public void onClickSelectPhoto() {
        // The avatar view only provides the window to attach to; the popup sits at the bottom
        // centre of the screen.
        mSelectPhotoPopupWindow.showAtLocation(mUserPhotoIv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void selectTakePhoto() {
        takePhoto();
    }

    private void selectSelectPhoto() {
        // The library's own gallery is used, with at most one image and a crop step. The result
        // arrives in takeSuccess, takeFail or takeCancel.
        getTakePhoto().setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        getTakePhoto().onPickMultipleWithCrop(1, getCropOptions());
        Log.e("TAG", "图片选择");
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // 150:150 is a 1:1 square. setWithOwnCrop(false) hands cropping to the system crop
        // activity instead of the library's.
        builder.setAspectX(150).setAspectY(150);
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    /**
     * 点击离线数据包
     */
    public void onClickOutline() {
        // Passes the current flags, which may be null. A successful download returns under
        // DOWNLOAD_DATA_BACK and clears the badge.
        OutlineDataActivity.startActivityForResult(this, mOutlineDataNew, DOWNLOAD_DATA_BACK);
    }

    public void onClickMyDemand() {
        MyDemandActivity.startActivity(getActivity());
    }

    public void onClickMyReportFault() {
        MyReportFaultActivity.startActivity(getActivity());
    }

    public void onClickMySetting() {
        SystemSettingActivity.startActivity(getActivity());
        // The exit listener finishes the host activity when settings sends the user back to login.
        // The null check covers a fragment that is no longer attached.
        SystemSettingActivity.setOnExitToLoginListener(new SystemSettingActivity.OnExitToLoginListener() {
            @Override
            public void onExitToLoginListener() {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state first, so an in-progress pick survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
        // Name and phone are saved even when null. Picture id and department are saved only when
        // present, so the restore falls back to 0L and "".
        if (mUserInfoData != null) {
            outState.putString(USER_REAL_NAME, mUserInfoData.name);
            outState.putString(USER_PHONE, mUserInfoData.phone);
            if (mUserInfoData.pictureId != null) {
                outState.putLong(USER_PHOTO_URL, mUserInfoData.pictureId);
            }
            if (mUserInfoData.organizationName != null) {
                outState.putString(USER_DEPARTMENT, mUserInfoData.organizationName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, including this fragment's own request codes, and
        // then the switch below handles the fragment's own codes.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // On Android 10 and up the path is resolved from the MediaStore uri. Below
                    // that, the uri is rebuilt from the saved file path.
                    if (isAndroidQ) {
                        String picturePath = ImageUtils.getPathFromUri(getActivity(), mCameraUri);
                        resizeImage(mCameraUri, picturePath);
                    } else {
                        resizeImage(ImageUtils.getImageStreamFromExternal(mCameraImagePath), mCameraImagePath);
                    }
                }
                break;
            case RESIZE_REQUEST_CODE:
                // Any non-null crop data shows and uploads headerFile, which resizeImage pointed
                // at the crop output before the crop started.
                if (data != null) {
                    showResizeImage();
                }
                break;
            case DOWNLOAD_DATA_BACK:
                // After a successful download, clearing all nine flags keeps the badge hidden
                // until a later response sets a flag again. The object is created if needed so
                // onClickOutline has one.
                if (resultCode == Activity.RESULT_OK) {
                    mOutlineDataNewTv.setVisibility(View.GONE);
                    if (mOutlineDataNew == null) {
                        mOutlineDataNew = new OutlineDataEntity.OutlineDataResponseData();
                    }
                    mOutlineDataNew.departmentNew = false;
                    mOutlineDataNew.locationNew = false;
                    mOutlineDataNew.deviceNew = false;
                    mOutlineDataNew.deviceTypeNew = false;
                    mOutlineDataNew.serviceTypeNew = false;
                    mOutlineDataNew.priorityTypeNew = false;
                    mOutlineDataNew.workFlowNew = false;
                    mOutlineDataNew.requirementTypeNew = false;
                    mOutlineDataNew.satisfactionDegreeNew = false;
                }
                break;
            case BIND_PHONE_BACK:
                if (resultCode == Activity.RESULT_OK) {
                    // The new phone is read back from UserPrefs, not from the result intent, and
                    // masked in the same way as in refreshUserInfo.
                    mUserInfoData.phone = UserPrefs.getPrefs(getActivity().getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_PHONE, "");
                    if (!TextUtils.isEmpty(mUserInfoData.phone)) {
                        if (mUserInfoData.phone.length() == 11) {
                            mPhoneTv.setText(getHidePhoneNum());
                        } else {
                            mPhoneTv.setText("");
                        }
                    } else {
                        mPhoneTv.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    private String getHidePhoneNum() {
        // Keeps the first three and last three characters around five stars. For "12345678901"
        // this gives "123*****901", also 11 characters. The caller ensures the phone has 11
        // characters.
        return mUserInfoData.phone.substring(0, 3) + "*****" + mUserInfoData.phone.substring(mUserInfoData.phone.length() - 3, mUserInfoData.phone.length());
    }

    @Override
    public void takeSuccess(TResult result) {
        // Gallery result: the image's original path becomes headerFile directly, with no call to
        // resizeImage.
        if (result != null && result.getImage() != null) {
            Log.e("TAG", "takesuccess path==" + Uri.parse(result.getImage().getOriginalPath()).getPath());
            headerFile = new File(result.getImage().getOriginalPath());
            showResizeImage();
        }
    }


    public void resizeImage(Uri uri, String path) {
        // Asks the system crop activity for a 1:1 square of 150x150 pixels from the chosen image.
        Intent intent = new Intent(INTENT_ACTION_CROP);
        intent.setDataAndType(uri, "image/*"); // uri是已经选择的图片Uri
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150); // 输出图片大小
        intent.putExtra("outputY", 150);
        // A null path means no crop output location can be derived, so no crop starts.
        if (path != null) {
            String basePath = UserPrefs.getPrefs(getActivity()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
            // The first crop stores the source image's folder as the base path, and later crops
            // reuse it.
            if (TextUtils.isEmpty(basePath)) {
                File tempFile = new File(path);
                UserPrefs.getPrefs(getActivity()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, tempFile.getParent());
                basePath = tempFile.getParent();
            }
            headerFile = new File(basePath + HEADER_FILE_NAME);
            File mFile = new File(basePath);
            // mkdir creates only the last folder; if its parent is missing it does nothing.
            if (!mFile.exists()) {
                mFile.mkdir();
            }
            intent.putExtra("output", Uri.fromFile(headerFile));
            intent.putExtra("return-data", true);
            // The crop result returns under RESIZE_REQUEST_CODE and is then shown and uploaded.
            startActivityForResult(intent, RESIZE_REQUEST_CODE);
        }
    }

    private void showResizeImage() {
        if (headerFile != null) {
            String path = headerFile.getAbsolutePath();
            // The avatar shows the local file at once, before the upload and the header update.
            mUserPhotoIv.setImageDrawable(Drawable.createFromPath(path));
            uploadImages(path);
        }
    }

    private void uploadImages(String path) {
        if (path != null) {
            File file = new File(path);
            // Only an existing regular file is uploaded. mUploadId is replaced, so only the newest
            // upload's completion is acted on.
            if (file.exists() && file.isFile()) {
                mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), path, getActivity(), getString(R.string.app_name), FMAPP.getDeviceId_2());
            }
        }
    }

    /**
     * 图片上传成功
     */
    private void uploadFileOk() {
        // On success work() reloads the profile, so the avatar then comes from the server's
        // picture id. Errors are ignored.
        UserHeaderEntity.UserHeaderRequest request = new UserHeaderEntity.UserHeaderRequest(pictures.get(0));
        UserNetRequest.getInstance(getActivity()).requestUpdateUserHeader(request, new Response.Listener<UserHeaderEntity.UserHeaderResponse>() {
            @Override
            public void onResponse(UserHeaderEntity.UserHeaderResponse response) {
                work();
            }
        }, new NetRequest.NetErrorListener<UserHeaderEntity.UserHeaderResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
            }
        }, getActivity());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure and cancel are only logged; the avatar is left unchanged.
        Log.e("TAG", "图片选择失败");
    }

    @Override
    public void takeCancel() {
        Log.e("TAG", "图片选择取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's permission hook: WAIT means a prompt is pending, so invokeParam is kept for
        // onRequestPermissionsResult to resume the original call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionManager continue or abandon the pending TakePhoto call, using the
        // invokeParam saved in invoke.
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Calls pass through TakePhotoInvocationHandler, which routes them through invoke()
            // for permission checks. TakePhotoImpl gets this fragment as both its host and its
            // result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        checkPermissionAndCamera();
    }

    /**
     * 检查权限
     */
    private void checkPermissionAndCamera() {
        // With the permission granted the camera opens at once; otherwise the system prompt is
        // shown with PERMISSION_CAMERA_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(getActivity().getApplication(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 这句作用是如果没有相机则该应用不会闪退，要是不加这句则当系统没有相机应用的时候该应用会闪退
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            Uri photoUri = null;
            if (isAndroidQ) {  // Android 10 使用图片uri加载
                photoUri = createImageUri();
            } else { // Android 10 以下使用图片路径加载
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    // Kept for resizeImage after the camera returns; the file itself is written by
                    // the camera app.
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //适配安卓7.0
                        photoUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Saved even when null; in that case no camera is started and CAMERA_REQUEST_CODE
            // never arrives.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write the photo to the given uri.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                //跳转到系统相机
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    private Uri createImageUri() {
        // Inserts an empty MediaStore image row and returns its uri, which may be null, for the
        // camera to write into. External storage is used when mounted, internal otherwise.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getActivity().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建图片文件，存储不可用时返回null
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The name follows the yyyyMMdd_HHmmss pattern, so two photos taken in the same second
        // share one file name.
        String imageFileName = timeStamp + ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // Returns null when the file's storage is not mounted, and openCamera then starts no
        // camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }
}
