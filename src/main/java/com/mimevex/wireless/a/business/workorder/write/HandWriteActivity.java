/*
 * Lets the user either view an existing signature image or draw and submit a new one for a work
 * order. The launch extras give the work-order id, an optional image URI and an operate type. A
 * non-empty URI shows the image read-only and hides the save item; otherwise the drawing pad is
 * shown. Saving writes the drawn bitmap to a file and records it in the media cache. The file is
 * uploaded, and a receiver matches the upload id. The returned file id is then posted with the
 * work-order id to the save-sign request, and the image path goes back in the result intent.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetSaveWoSignEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.fm_library.media.MediaStorage;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.HandWritePaintView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HandWriteActivity extends BaseActivity {
    @InjectView(R.id.work_order_detail_hand_write_hv)
    HandWritePaintView mView;
    @InjectView(R.id.work_order_detail_hand_write_iv)
    ImageView imageView;
    @InjectView(R.id.work_order_detail_hand_write_ll)
    LinearLayout operateLl;

    /**
     * Stays -1 only when the launch intent has no extras; if extras exist but the key is missing,
     * Bundle.getLong gives 0.
     */
    private long woId = -1;
    /**
     * This key is private, so callers outside this class can set the operate type only through
     * startActivityForResult.
     */
    private static final String FROM_TYPE = "from_type";
    private int fromType;
    public static final String WORK_ID = "work_id";
    /**
     * The same key carries the incoming image URI and the URI returned in the result intent.
     */
    public static final String IMAGE_URLS = "image_uris";
    //图片地址
    private String mImageUri;
    /**
     * Set from the first id in pictures; when no id came back it stays -1 and signImg is left
     * unset on the request.
     */
    private long signImageId = -1;

    //保存数据的上传
    private List<String> tmpImgs = null;
    private int mErrorNumber;
    private int mCurNumber;
    /**
     * Holds the id returned by UploadImage, so receiver callbacks for any other upload id are
     * ignored.
     */
    private String mUploadId;

    /**
     * Null until an upload completes with at least one parsed file id.
     */
    private List<Long> pictures;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters: the layout comes before ButterKnife.inject, and inject comes before
        // initData, which touches the injected views.
        setContentView(R.layout.activity_hand_write_show);
        // On devices with a navigation bar, the action bar and window background are recoloured
        // before the content view is adjusted.
        if (FitScreenUtil.checkDeviceHasNavigationBar(this)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                final int titleColor = getResources().getColor(R.color.main_theme_color);
                actionBar.setBackgroundDrawable(new ColorDrawable(titleColor));
            }
            final View mContentView = getWindow().getDecorView();
            if (mContentView != null) {
                mContentView.setBackgroundColor(getResources().getColor(R.color.main_white));
            }
            FitScreenUtil.assistActivity(findViewById(android.R.id.content), getmActionBarView());
        }
        ButterKnife.inject(this);
        // initMenu runs before initData because refreshHandWriteBitmap hides or shows the MENU_OK
        // item added here.
        initMenu();
        initData();
    }

    /**
     * Menu ids are enum ordinals, so MENU_OK is 0, and onClickMenuItem maps the id back with
     * values()[menuId].
     */
    private enum MenuType {
        MENU_OK
    }
    private void initMenu() {
        // 保存
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.work_order_detail_save_order);
    }

    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);
        // 如果没有网络
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        MenuType e = MenuType.values()[menuId];
        switch (e) {
            case MENU_OK:
                // Any exception from reading or saving the bitmap is only printed, and the
                // activity stays open.
                try {
                    Bitmap mSignBitmap = mView.getmBitmap();
                    saveHandWriteBitmap(mSignBitmap);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void saveHandWriteBitmap(Bitmap mSignBitmap) {
        // With a null bitmap nothing is stored or queued, but uploadPicture still runs; an empty
        // queue then goes straight to saving the sign without an image id.
        if (mSignBitmap != null) {
            String mSignPath = MediaStorage.createFile(this, mSignBitmap);
            //保存在缓存数据库中
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, mSignPath, 0);
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = picture.local;
            audioEntity.path = picture.path;
            audioEntity.id = picture.id;
            audioEntity.type = 2;
            CacheMediaDBHelper.getInstance(HandWriteActivity.this).insertCacheMedia(audioEntity);
            // mImageUri now points at the new file, so onCompleted keeps this file while deleting
            // other queued paths, and the result intent returns this path.
            mImageUri = mSignPath;
            tmpImgs.add(mSignPath);
        }
        //上传图片
        uploadPicture();
    }

    /**
     * 上传图片
     */
    private void uploadPicture() {
        // An empty queue skips the upload and calls the save-sign request directly.
        if (tmpImgs.size() == 0) {
            uploadFileOk();
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            // The upload starts only after the token refresh succeeds; if the refresh sends the
            // user to log in instead, the wait dialog is closed and MainActivity is opened.
            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                @Override
                public void success() {
                    // All queued paths go up in one upload, and the returned id is kept so the
                    // receiver can match later broadcasts.
                    mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs,HandWriteActivity.this,
                            getString(R.string.app_name), FMAPP.getDeviceId_2());
                }

                @Override
                public void goToLoginActivity() {
                    closeWaitting();
                    MainActivity.startActivity(HandWriteActivity.this, true);
                }
            });
        }
    }

    private void uploadFileOk() {
        saveHandWriteSign();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        // The page name passed here must match the one in onPause so the analytics page start and
        // end pair up.
        MobclickAgent.onPageStart("\u7b7e\u540d\u754c\u9762");
        MobclickAgent.onResume(this);
        uploadReceiver.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u7b7e\u540d\u754c\u9762");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadReceiver.unregister(this);
    }

    /**
     * Each callback compares uploadId with mUploadId, so broadcasts for other uploads do nothing
     * beyond closing the wait dialog; progress is not shown.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onProgress(String uploadId, int progress) {

        }

        @Override
        public void onError(String uploadId, Exception exception) {
            closeWaitting();
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                uploadFileOk();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            closeWaitting();
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                // Once the upload succeeds, queued files other than the current signature are
                // deleted from disk; the current file is kept because its path is returned to the
                // caller.
                if (tmpImgs != null && tmpImgs.size() > 0) {
                    for (String img : tmpImgs) {
                        if (!TextUtils.isEmpty(img)) {
                            File imgFile = new File(img);
                            if (imgFile.exists() && !img.equals(mImageUri)) {
                                imgFile.delete();
                            }
                        }
                    }
                }
                // If the response yields no ids, uploadFileOk is not called, so the wait dialog
                // closes but no save request is sent.
                List<Long> ids = GosonUtils.getFileIds(serverResponseMessage);
                if (ids != null && ids.size() > 0) {
                    // pictures is replaced on each completion; only its first id is used later, so
                    // ids [57, 58] give signImg 57.
                    pictures = new ArrayList<>();
                    pictures.addAll(ids);
                    uploadFileOk();
                }
            }
        }
    };

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to Bundle defaults: 0 for the id and type, and null for the
            // URI.
            woId = bundle.getLong(WORK_ID);
            mImageUri = bundle.getString(IMAGE_URLS);
            fromType = bundle.getInt(FROM_TYPE);
        }
        initTitle();
        //有图片就展示
        refreshHandWriteBitmap();
        tmpImgs = new ArrayList<>();
    }

    //根据图片是否存在决定展示图片还是手写板
    private void refreshHandWriteBitmap() {
        // When launched with a stored image URI, the image view shows it, and the pad, the
        // clear/undo bar and the save item are hidden, so no new signature can be drawn; a null or
        // empty URI shows the pad instead.
        if (!TextUtils.isEmpty(mImageUri)) {
            imageView.setVisibility(View.VISIBLE);
            mView.setVisibility(View.GONE);
            operateLl.setVisibility(View.GONE);
            hiddenMenuItem(MenuType.MENU_OK.ordinal());
            FMImageLoader.getInstance(FMAPP.getContext()).displayImage(
                    mImageUri,
                    imageView,
                    R.drawable.fm_tag_fill_white_background,
                    FMAPP.getDeviceId_2());
        } else {
            imageView.setVisibility(View.GONE);
            mView.setVisibility(View.VISIBLE);
            operateLl.setVisibility(View.VISIBLE);
            showMenuItem(MenuType.MENU_OK.ordinal());
        }
    }

    //手写板保存接口
    private void saveHandWriteSign() {
        showWaitting(getString(R.string.net_loading));
        NetSaveWoSignEntity.SaveWoSignRequest request = new NetSaveWoSignEntity.SaveWoSignRequest();
        // operateType takes fromType, the same value that chose the title in initTitle.
        request.woId = woId;
        request.operateType = fromType;
        if (pictures != null && pictures.size() > 0) {
            signImageId = pictures.get(0);
            request.signImg = signImageId;
        }
        // The request time is the device clock in epoch milliseconds when the request is built.
        request.time = System.currentTimeMillis();

        WorkOrderNetRequest.getInstance(this).requestSaveHandWriteSign(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse obj) {
                // On success the caller gets RESULT_OK with the local image path under IMAGE_URLS.
                ShowNotice.showShortNotice(HandWriteActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(IMAGE_URLS, mImageUri);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                closeWaitting();
                ShowNotice.showShortNotice(HandWriteActivity.this, R.string.work_order_operate_fail);
                // On failure the result code is still RESULT_OK, but no data intent is attached.
                setResult(RESULT_OK);
                finish();
            }
        }, this);
    }

    private void initTitle() {
        // SUPER_SIGN selects the manager title and CUSTOMER_SIGN the customer title; any other
        // value leaves the title unchanged.
        switch (fromType) {
            case NetSaveWoSignEntity.SUPER_SIGN:
                setActionBarTitle(R.string.write_order_detail_hand_write_sing_manager_tip);
                break;
            case NetSaveWoSignEntity.CUSTOMER_SIGN:
                setActionBarTitle(R.string.write_order_detail_hand_write_sing_customer_tip);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.work_order_detail_hand_write_clear_iv)
    public void onClearImageClick() {
        mView.removeAllPaint();
    }

    @OnClick(R.id.work_order_detail_hand_write_back_iv)
    public void onBackImageClick() {
        mView.undo();
    }

    /**
     * Puts the work-order id, the image URI and the operate type under this class's keys; the
     * caller's onActivityResult receives requestCode back.
     */
    public static void startActivityForResult(Activity mActivity, long woId, String hand_write_image_uri, int fromType, int requestCode) {
        Intent intent = new Intent(mActivity, HandWriteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ID, woId);
        bundle.putString(IMAGE_URLS, hand_write_image_uri);
        bundle.putInt(FROM_TYPE, fromType);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
