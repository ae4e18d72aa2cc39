/*
 * Lets the user move a refund to another offline payment type. The screen shows the refund detail
 * passed in the launching Intent, then collects a new refund amount, a service amount, a
 * description and photos, and submits them. Photos come from the camera through
 * androidTakePhotoResult or from the gallery picker through onActivityResult. They are
 * watermarked, appended to tmpImgs, and shown through mShowImages, which refreshImage rebuilds
 * with an add placeholder at the end. Submit validates the amounts, uploads tmpImgs, and waits for
 * uploadReceiver to match mUploadId and collect the returned file ids, which doRequest then sends.
 * The shared isClickable flag blocks a second submit while an upload is in flight.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetTransformEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.ViewUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EpmTransformActivity extends BaseActivity{

    /**
     * Both keys are shared by startActivityForResult, which writes the extras, and initData, which
     * reads them; renaming one side alone loses the data.
     */
    private static String EPAYMENT_DETAIL = "epayment_detail";
    private static String TRANSFORMTYPE = "TransformType";

    @InjectView(R.id.epayment_code_tv)
    TextView mCodeTv;

    @InjectView(R.id.epayment_customer_tv)
    TextView mCustomerTv;

    @InjectView(R.id.epayment_position_tv)
    TextView mPositionTv;

    @InjectView(R.id.epayment_refund_pay_type_tv)
    TextView mRefundPayTypeTv;

    @InjectView(R.id.epayment_refund_cost_tv)
    TextView mRefundCostTv;

    @InjectView(R.id.epayment_new_refund_type_tv)
    TextView mNewRefundTypeTv;

    @InjectView(R.id.epayment_cost_et)
    EditText mCostEt;

    @InjectView(R.id.epayment_service_cost_et)
    EditText mServiceCostEt;

    @InjectView(R.id.report_fault_photos_gv)
    NoScrollGridView mPhotosGv;

    @InjectView(R.id.report_desc_view)
    MultiInputView mDescView;

    /**
     * The first constant sets the grid's column count and the second divides the screen width into
     * item widths; both are 4, so the item width matches the column count.
     */
    private final int IMAGE_NUM_COLUMNS = 4;

    private final int IMAGE_COLUMNS_NUM = 4;

    /**
     * Paths of the local photos, in insertion order; a local Picture's id is its index here, and
     * only these paths are uploaded on submit.
     */
    private List<String> tmpImgs;
    /**
     * File ids returned by the last completed upload, sent as the request's pictures.
     */
    private List<Long> pictures;

    /**
     * Non-local pictures, listed after the local ones when the grid is rebuilt; a non-local
     * Picture's id is used as its position in this list.
     */
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;
    /**
     * Backing list of the grid adapter; refreshImage rebuilds it as local pictures, then
     * mOldImages, then one placeholder with id -1.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;

    private static final int IMAGE_MAX = 9;
    private int mGridItemWidth;
    /**
     * Collects the ids of deleted non-local pictures; this class only appends to it.
     */
    private ArrayList<Integer> delList;

    private Uri mPhotoUri;

    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;

    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;

    private NetEpmRefundDetailEntity.EpmDetailResponseData mDetail;
    /**
     * Sent as the request's offlineType and used as the key that looks up the new type's label.
     */
    private int mTransformType;

    // 上传id
    private String mUploadId;

    private enum MenuType {
        SUBMIT,
    }

    /**
     * Order matters: inject fills the view fields that initData uses, initData loads mDetail and
     * mTransformType for initView and creates the lists and adapter, and work relies on those
     * lists.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epm_transform);
        ButterKnife.inject(this);

        initTitle();

        initData();

        initView();
        work();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the enum ordinal, so onClickMenuItem can map it back with values().
        addMenuTextBtnItem(MenuType.SUBMIT.ordinal(), R.string.feedback_submit);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuItemId) {
        super.onClickMenuItem(menuItemId);
        // SUBMIT has ordinal 0, which is the id registered in onCreateOptionsMenu.
        MenuType menuType = MenuType.values()[menuItemId];
        // isClickable is false between the start of an upload and the receiver's callback, so taps
        // in that window do nothing.
        if (!this.isClickable) {
            return;
        }
        switch (menuType) {
            case SUBMIT: {
                // 提交
                MobclickAgent.onEvent(this,"1079_2");
                // The original refund cost; an empty value counts as 0.
                double cost = Double.parseDouble(TextUtils.isEmpty(mDetail.cost) ? "0" : mDetail.cost);
                if(TextUtils.isEmpty(mCostEt.getText())){
                    ToastUtils.toast(R.string.payment_transform_cost_empty_tip);
                    isClickable = true;
                    return;
                }
                double newCost = Double.parseDouble(TextUtils.isEmpty(mCostEt.getText()) ? "0" : mCostEt.getText().toString());
                if(TextUtils.isEmpty(mServiceCostEt.getText())){
                    ToastUtils.toast(R.string.payment_transform_service_empty_tip);
                    isClickable = true;
                    return;
                }
                // Example for the check below: with a cost of "100", 80 + 20 passes, while 80 +
                // 19.99 misses by 0.01, which is over 1e-6, so it is rejected.
                double newServiceCost = Double.parseDouble(TextUtils.isEmpty(mServiceCostEt.getText()) ? "0" : mServiceCostEt.getText().toString());

                // 金额为小数，比较时允许浮点误差
                if(Math.abs(newCost + newServiceCost - cost) > 1e-6){
                    ToastUtils.toast(R.string.refund_cost_type_modify_failed);
                    isClickable = true;
                    return;
                }
                // At least one local photo is required; the placeholder and old non-local pictures
                // are not in tmpImgs, so they do not count.
                if (tmpImgs.size() > 0) {
                    // 1、先上传图片
                    uploadImage(tmpImgs);
                    // The flag stays false until uploadReceiver's onError or onCompleted sets it
                    // back to true.
                    isClickable = false;
                }else{
                    ToastUtils.toast(R.string.payment_cashier_offline_attachment_notice);
                    isClickable = true;
                }
            }
        }
    }

    private void work() {
        refreshOldImage();
    }


    /**
     * Shows a wait dialog and keeps the upload id; the result arrives asynchronously in
     * uploadReceiver.
     */
    public void uploadImage(List<String> imagePaths) {
        showWaitting(getString(R.string.report_upload_ing));
        mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(),
                imagePaths, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
    }


    private void initView() {
        // mDetail is null when the Intent had no extras; the detail fields then keep their layout
        // text, but the new type label is still set.
        if (mDetail != null) {
            mCodeTv.setText(TextUtils.isEmpty(mDetail.code) ? "" : mDetail.code);
            mCustomerTv.setText(TextUtils.isEmpty(mDetail.customer.customerName) ? "" : mDetail.customer.customerName);
            mPositionTv.setText(TextUtils.isEmpty(mDetail.locationName) ? "" : mDetail.locationName);
            // The cost type is looked up in the pay-type map; a key that is not in the map gives
            // null text.
            mRefundPayTypeTv.setText(NetEpmBaseEntity.getPayTypeMap(this).get(mDetail.costType));
            mRefundCostTv.setText(!TextUtils.isEmpty(mDetail.cost) ? mDetail.cost : "");
        }
        //新的退款方式
        Map<Integer,String> refundTypeMap = NetEpmBaseEntity.getTransformTpyeMap(this);
        mNewRefundTypeTv.setText(refundTypeMap.get(mTransformType));
    }

    private void initData() {
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            Bundle bundle = fromIntent.getExtras();
            if (bundle != null) {
                this.mDetail = (NetEpmRefundDetailEntity.EpmDetailResponseData) bundle.getSerializable(EPAYMENT_DETAIL);
                // Defaults to cash when the key is absent.
                this.mTransformType = bundle.getInt(TRANSFORMTYPE, SwitchPayTypePopupWindow.EPM_TRANSFORM_CASH);
            }
        }
        mPhotosGv.setNumColumns(IMAGE_NUM_COLUMNS);
        mOldImages = new ArrayList<CommonImageShowActivity.Picture>();
        // Width minus 46dp, split four ways; for example a 1080px screen where 46dp is 138px gives
        // 942 / 4 = 235px in integer division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46.0F))
                / IMAGE_COLUMNS_NUM;
        mShowImages = new ArrayList<CommonImageShowActivity.Picture>();
        tmpImgs = new ArrayList<String>();
        delList = new ArrayList<>();
        pictures = new ArrayList<>();
        // The adapter holds mShowImages itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, true);

        mPhotosGv.setAdapter(imageAddGridViewAdapter);

        // Grid callbacks: the delete icon removes a picture, and the add cell opens the
        // photo-source popup.
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int position) {
                delete(position);
            }

            @Override
            public void addView() {
                // mSelectPhotoPopupWindow is assigned further down in initData, but addView only
                // runs on a later tap, so the popup exists by then.
                mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // The popup is anchored to the description view's window at the bottom centre.
                mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.report_desc_view),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int position) {
                // Maps the chosen popup row to the camera or the gallery picker.
                switch (position) {
                case SelectPhotoPopupWindow.TAKE_PHOTO:
                    // 拍照
                    selectTakePhoto();
                    break;
                case SelectPhotoPopupWindow.SELECT_PHOTO:
                    // 图库
                    selectSelectPhoto();
                    break;
                }

            }
        });
        ViewUtil.setNumberPoint(mCostEt, 2);
        ViewUtil.setNumberPoint(mServiceCostEt, 2);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.refund_detail_action_sheet_changemethod));
    }

    //刷新显示图片
    private void refreshOldImage() {
        // Splits the current show list into local paths (tmpImgs) and remote pictures
        // (mOldImages), then appends the add placeholder.
        for (CommonImageShowActivity.Picture pic : mShowImages) {
            final String path = pic.path;
            if (pic.local) {
                tmpImgs.add(path);
            } else {
                mOldImages.add(pic);
            }

        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    //删除图片
    public void delete(int position) {
        MobclickAgent.onEvent(EpmTransformActivity.this, "1099");
        final CommonImageShowActivity.Picture pic = mShowImages.get(position);
        // For a local picture, pic.id is its index in tmpImgs; the cache-media row is deleted by
        // path before the path itself is removed.
        if (pic.local) {
            CacheMediaDBHelper.getInstance(EpmTransformActivity.this)
                    .deleteCacheMediaByPath(tmpImgs.get(pic.id));
            // Later paths shift down one place; refreshImage then gives them new ids, so [a,b,c]
            // minus id 1 becomes [a,c] with ids 0 and 1.
            tmpImgs.remove(pic.id);
        } else {
            // A remote picture is removed by position and its id is recorded in delList.
            mOldImages.remove(pic.id);
            delList.add(pic.id);
        }
        refreshImage();

    }

    private void refreshImage() {
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String path : tmpImgs) {
                // indexOf returns the first match, so if the same path appears twice, both entries
                // get the lower index.
                mShowImages.add(new CommonImageShowActivity.Picture(true, path, tmpImgs.indexOf(path)));
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    private void addDefaultPicture() {
        for (CommonImageShowActivity.Picture pic : mShowImages) {
            // The placeholder has id -1 and is added only if none is present; after refreshImage's
            // clear(), exactly one ends up last.
            if (pic.id == -1) return;
        }
        mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
    }

    //选择图库
    private void selectSelectPhoto() {
        Intent intent = new Intent(this, PhotoSelectorActivity.class);
        // 9 is passed to the selector under key_max.
        intent.putExtra("key_max", IMAGE_MAX);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    //选择拍照或摄像头进行拍照
    private void selectTakePhoto() {
        takePhoto();
    }

    //保存图片,也要把watermark加上
    private void saveBitmap(int action, Bitmap bitmap, String sourcePath) {
        if (bitmap != null) {
            try {
                // The save directory preference is set only once, to the parent folder of the
                // first saved photo.
                String cachePath = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(cachePath)) {
                    File srcFile = new File(sourcePath);
                    cachePath = srcFile.getParent();
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH,
                            cachePath);
                }
                // The watermark is built with empty text and overwrites the camera file in place,
                // so the path stays the same.
                Bitmap watermark = ImageUtils.watermarkBitmap(bitmap, "");
                ImageUtils.saveFile(watermark, sourcePath);
                try {
                    watermark.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The id is the index the new path takes in tmpImgs, which matches the ids refreshImage
        // assigns.
        int id = tmpImgs.size();
        tmpImgs.add(sourcePath);
        CommonImageShowActivity.Picture pic = new CommonImageShowActivity.Picture(true, sourcePath, id);
        //需要保存到数据库中
        if (action == CAMERA_PHOTO) {
            AudioEntity audio = new AudioEntity();
            audio.local = pic.local;
            audio.path = pic.path;
            audio.id = pic.id;
            audio.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(EpmTransformActivity.this)
                    .insertCacheMedia(audio);
        }
        // pic is not added directly; refreshImage rebuilds the grid from tmpImgs, which now holds
        // the new path.
        refreshImage();
    }

    /**
     * 每次获取完图片后更新界面
     */
    private void saveBitmap(List<PhotoModel> photoList) {
        String sourcePath;
        Bitmap bitmap;

        for (PhotoModel photoModel : photoList) {
            sourcePath = photoModel.getOriginalPath();
            // The rotation is read from the file and passed as a string, and the image is decoded
            // sampled to about 1000x1000.
            int degree = ImageUtils.readPictureDegree(sourcePath);
            bitmap = ImageUtils.decodeSampledBitmapFromResource(sourcePath, "" + degree,
                    1000, 1000);
            // 保存watermark
            if (bitmap != null) {
                try {
                    String cachePath = UserPrefs.getPrefs(
                            getApplicationContext()).getGlobalString(
                            UserPrefs.IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(cachePath)) {
                        File srcFile = new File(sourcePath);
                        cachePath = srcFile.getParent();
                        UserPrefs.getPrefs(getApplicationContext())
                                .putGlobalString(UserPrefs.IMAGES_SAVE_PATH,
                                        cachePath);
                    }
                    Bitmap watermark = ImageUtils.watermarkBitmap(bitmap, "");
                    // The watermarked copy goes into the app cache directory under a timestamp
                    // prefix such as <millis>_IMG_1.jpg, so the gallery original is untouched.
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "_" + new File(sourcePath).getName()).getAbsolutePath();
                    ImageUtils.saveFile(watermark, target);
                    // The path is switched only after saveFile returns; if an exception occurs
                    // earlier, the original gallery path is kept and uploaded.
                    sourcePath = target;
                    try {
                        watermark.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            tmpImgs.add(sourcePath);

            // This id counts old pictures and the placeholder already in mShowImages, so it can
            // differ from the tmpImgs index; it is written to the cache-media entry.
            int id = mShowImages.size();
            CommonImageShowActivity.Picture pic = new CommonImageShowActivity.Picture(true, sourcePath, id);
            mShowImages.add(pic);

            //需要保存到数据库中
            AudioEntity audio = new AudioEntity();
            audio.local = pic.local;
            audio.path = pic.path;
            audio.id = pic.id;
            audio.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(EpmTransformActivity.this)
                    .insertCacheMedia(audio);
        }

        // One rebuild after the loop replaces the entries that the loop added directly to
        // mShowImages.
        refreshImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on every resume and unregistered only in onDestroy.
        uploadReceiver.register(this);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PHOTO:
                // Only gallery results are handled here; camera output arrives through
                // androidTakePhotoResult.
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    // A result with a null or empty photo list shows a failure notice instead.
                    if (photos != null && !photos.isEmpty()) {
                        saveBitmap(photos);
                    } else {
                        ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    }
                }
                break;
            default:
                break;
        }
    }

    //拍照回调
    @Override
    public void androidTakePhotoResult(String outputFile) {
        // An empty output path means no photo was taken, so nothing is added.
        if (!TextUtils.isEmpty(outputFile)) {
            //需要保存到数据库中
            int degree = ImageUtils.readPictureDegree(outputFile);
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(
                    outputFile, "" + degree, 1000, 1000);
            saveBitmap(CAMERA_PHOTO, bitmap, outputFile);
        }
    }

    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {

        @Override
        public void onError(String uploadId, Exception exception) {
            // A failed upload re-enables submit without sending the request.
            closeWaitting();
            isClickable = true;
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            // The wait dialog and click flag are reset before the id check, so any upload
            // completion re-enables submit.
            closeWaitting();
            isClickable = true;
            if (mUploadId == null || (!mUploadId.equals(uploadId))) {
                return;
            }
            // If the response holds no file ids, no request is sent and the user can submit again.
            List<Long> ids = GosonUtils.getFileIds(serverResponseMessage);
            if (ids != null && ids.size() > 0) {
                // The list is replaced, not appended to, so a retry sends only the latest upload's
                // ids.
                pictures = new ArrayList<>();
                pictures.addAll(ids);
                doRequest();
            }

        }

        @Override
        public void onProgress(String uploadId, int progress) {

        }
    };

    private void doRequest() {
        showWaitting("");
        NetTransformEntity.TransformRequest request = new NetTransformEntity.TransformRequest();
        request.refundId = mDetail.refundId;
        request.offlineType = mTransformType;
        request.pictures = pictures;
        request.desc = mDescView.getContent();
        // Both amounts are sent as the raw field text, not as the doubles validated at submit.
        request.refundAmount = mCostEt.getText().toString();
        request.serviceAmount = mServiceCostEt.getText().toString();
        EPmNetRequest.getInstance(this).transformPayType(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmTransformActivity.this, R.string.work_order_operate_ok);
                // The screen closes only on success; on error it stays open with its data, ready
                // for another submit.
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType error) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmTransformActivity.this, R.string.work_order_operate_fail);
            }
        }, this);
    }

    /**
     * 页面跳转入口
     *
     * @param activity
     * @param mDetail
     * @param mTransformType
     */
    public static void startActivityForResult(Activity activity, NetEpmRefundDetailEntity.EpmDetailResponseData mDetail, int mTransformType) {
        // The activity is launched with plain startActivity; the extras use the same keys that
        // initData reads.
        Intent intent = new Intent(activity, EpmTransformActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(EPAYMENT_DETAIL, mDetail);
        mBundle.putInt(TRANSFORMTYPE, mTransformType);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

}
