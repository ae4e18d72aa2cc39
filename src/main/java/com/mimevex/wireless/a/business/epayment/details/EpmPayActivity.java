/*
 * Shows a payment bill and settles it either with an online QR code or with an offline record
 * backed by photo proof, choosing the layout from the pay type in the launch extras. Setup reads
 * the extras and builds the photo state, sets the title, fills the bill summary and, for online
 * types, loads the QR image. The confirm item either fetches the pay result into a dialog, or
 * uploads the local photos and submits the offline payment with the returned ids once the receiver
 * sees completion for the same upload id. tmpImgs and mOldImages feed mShowImages, which the grid
 * displays followed by one add button.
 */
package com.mimevex.wireless.a.business.epayment.details;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPayEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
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
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 缴费功能的直接调用的activity，根据方式的不同分别显示对应布局
 */
public class EpmPayActivity extends BaseActivity {
    /**
     * The generated view injector fills these fields during ButterKnife.inject, which
     * setUpViewAndData calls before any method that touches them.
     */
    @InjectView(R.id.epayment_pay_code_tv)
    TextView mPayCodeTv;
    @InjectView(R.id.epayment_pay_status_tv)
    TextView mPayStatusTv;
    @InjectView(R.id.epayment_pay_time_tv)
    TextView mPayTimeTv;
    @InjectView(R.id.epayment_detail_customer_content_tv)
    TextView mCustomerTv;
    @InjectView(R.id.epayment_pay_cost_tv)
    TextView mCostTv;
    @InjectView(R.id.epayment_pay_phone_tv)
    TextView mPhoneTv;
    @InjectView(R.id.epayment_detail_position_tv)
    TextView mPositionTv;
    @InjectView(R.id.iv_qrcode_pic)
    ImageView mQrcodePicIv;
    @InjectView(R.id.qrcode_pic_ll)
    LinearLayout qrCodell;
    @InjectView(R.id.outline_pay_desc_view)
    MultiInputView outlinePayDescView;
    @InjectView(R.id.outline_pay_photos_gv)
    NoScrollGridView mPhotosGv;
    @InjectView(R.id.out_line_pay_ll)
    LinearLayout outLinePayLl;

    /**
     * Sent to the gallery picker as its "key_max" extra on each launch.
     */
    private static final int IMAGE_MAX = 9;
    /**
     * This is the column count actually applied to the photo grid in initView. The item width in
     * initData divides by a literal 4, so the two values must change together.
     */
    private final int IMAGE_NUM_COLUMNS = 4;
    // 选择图片，添加图片,主菜单
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    // 已经选定在本地的图片列表
    private List<String> tmpImgs;
    // 本地图片和服务器原有图片的集合
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    // 图片显示和添加图片的adapter
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    //服务器原有的图片列表
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;
    private ArrayList<Integer> delList;
    // 添加图片列数
    private final int IMAGE_COLUMNS_NUM = 4;
    // 图片显示宽度
    private int mGridItemWidth;
    // 从摄像头获得的图片
    public static final int CAMERA_PHOTO = 100;
    // 相册多选返回
    public static final int SELECT_PHOTO = 101;
    private Uri mPhotoUri;
    //单据ID
    private Long mPaymentId = -1l;
    /**
     * The bill read from the launch extras. It is null when that extra is absent; initView then
     * leaves the summary views as the layout defines them, and mPaymentId stays -1.
     */
    private NetEpmDetailEntity.EpaymentDetail mDetail;
    //支付方式
    private int mPayType;
    // 缓存key-单据详情内容
    private static final String EPM_DETAIL = "epm_detail";
    //缓存key-支付类型
    private static final String PAY_TYPE = "pay_type";

    /**
     * The order matters. Injection must come before initData sets the adapter on mPhotosGv.
     * initData must read mPayType before the title and the layout choice depend on it. initView
     * needs the lists and the adapter that initData creates.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epayment_pay);
        ButterKnife.inject(this);
        initData();
        initTitle(mPayType);
        initView();
        work();
    }

    /**
     * 初始化标题
     */
    private void initTitle(int payType) {
        // This fallback title is used when payType matches none of the four cases, for example the
        // -1 that initData stores when the pay type extra is missing.
        String title = getString(R.string.payment_detail_acthion_sheet_pay);
        switch (payType) {
            case NetEpmBaseEntity.EPM_PAYTYPE_ALIPAY:
                title = getString(R.string.payment_detail_acthion_sheet_alipay);
                break;
            case NetEpmBaseEntity.EPM_PAYTYPE_WECHAT:
                title = getString(R.string.payment_detail_acthion_sheet_wechat);
                break;
            case NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE:
                title = getString(R.string.payment_detail_acthion_sheet_offlinecash);
                break;
            case NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD:
                title = getString(R.string.payment_detail_acthion_sheet_offlinecard);
                break;
        }
        setActionBarTitle(title);
    }

    /**
     * Menu item ids are the enum ordinals, so onClickMenuItem can map an id back with
     * values()[id]. New entries must be appended so existing ids keep their values.
     */
    private enum MenuType {
        SURE,
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.SURE.ordinal(), R.string.sure);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        // An id outside the ordinal range throws ArrayIndexOutOfBoundsException, so only ids added
        // in onCreateOptionsMenu may reach this point.
        MenuType action = MenuType.values()[id];
        switch (action) {
            case SURE:
                // Offline types require at least one local photo. The description is captured now
                // because OutLinePay reads mDesc later, when the upload receiver calls it.
                if (mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD) {
                    mDesc = outlinePayDescView.getContent();
                    if (tmpImgs.size() > 0) {
                        uploadImage(tmpImgs);
                    } else {
                        ToastUtils.toast(R.string.payment_cashier_offline_attachment_notice);
                        closeWaitting();
                    }
                } else {
                    // Online types only ask the server for the outcome; work() already requested
                    // the QR code on setup.
                    requestPayResult();
                }
                break;
        }

    }

    //附言
    private String mDesc;

    // 记录上传请求标记
    private String mUploadId;
    //上传成功的服务器图片的ids
    private ArrayList<Long> mPictures;

    /**
     * 上传图片
     *
     * @param images 本地图片路径
     */
    public void uploadImage(List<String> images) {
        showWaitting(getString(R.string.report_upload_ing));
        // The returned id is kept so the shared upload receiver can ignore broadcasts for other
        // uploads. The waiting dialog shown just before stays up until that receiver reports an
        // error or completion.
        mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), images, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
    }

    private void work() {
        // Only online types fetch a QR code; offline types use the photo and description form that
        // initView makes visible.
        if (mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD) {
            //线下的支付不需要获取二维码
        } else {
            showWaitting("");
            requestQrCode();
        }
    }

    /**
     * 获取支付二维码
     */
    private void requestQrCode() {
        NetPayEntity.NetPayQrCodeRequest netPayQrCodeRequest = new NetPayEntity.NetPayQrCodeRequest();
        // paymentId is the bill's id when the bill carried one, and otherwise the -1 default.
        // costType passes the current pay type unchanged.
        netPayQrCodeRequest.paymentId = mPaymentId;
        netPayQrCodeRequest.costType = mPayType;
        EPmNetRequest.getInstance(this).getPayQrCode(netPayQrCodeRequest, new Response.Listener<NetPayEntity.NetPayQrCodeResponse>() {
            @Override
            public void onResponse(NetPayEntity.NetPayQrCodeResponse response) {
                if (response != null && response.data != null) {
                    // The response carries an image id, not image data. The picture is loaded from
                    // the server image URL built from that id, with default_big_image as its
                    // placeholder.
                    Long qrCodeId = response.data;
                    FMImageLoader.getInstance(EpmPayActivity.this).displayImage(UserServerConfig.getServerImage(qrCodeId), mQrcodePicIv, R.drawable.default_big_image, FMAPP.getDeviceId_2());
                }
                // The dialog is closed on every success response, including one without data; in
                // that case nothing is loaded into the QR view.
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener() {
            @Override
            public void onResponseError(ErrorType e) {
                ToastUtils.toast(R.string.load_fail);
                closeWaitting();
            }
        }, EpmPayActivity.this);
    }


    /**
     * 获取支付提交结果
     */
    private void requestPayResult() {
        showWaitting("");
        NetPayEntity.NetPayResultRequest netPayResultRequest = new NetPayEntity.NetPayResultRequest();
        netPayResultRequest.paymentId = mPaymentId;
        EPmNetRequest.getInstance(this).getPayResult(netPayResultRequest, new Response.Listener<NetPayEntity.NetPayResultResponse>() {
            @Override
            public void onResponse(NetPayEntity.NetPayResultResponse response) {
                closeWaitting();
                // A response with no body closes the spinner but shows nothing, so the user stays
                // on this screen.
                if (response != null && response.data != null) {
                    dialog(response.data);
                }
            }
        }, new NetRequest.NetErrorListener<NetPayEntity.NetPayResultResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                ToastUtils.toast(R.string.payment_get_pay_status_faild);
                closeWaitting();
            }
        },EpmPayActivity.this);
    }


    /**
     * 显示支付结果信息
     *
     * @param result
     */
    protected void dialog(final int result) {
        // Confirming the dialog finishes the activity whatever the result code. The message is the
        // entry for the int result in NetEpmBaseEntity's pay result map.
        SweetAlertDialog alertDialog = new SweetAlertDialog(EpmPayActivity.this);
        alertDialog.setTitleText(getString(R.string.payment_cashier_result));
        alertDialog.setConfirmText(getString(R.string.write_order_delete_device_tip_sure));
        alertDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
        alertDialog.setContentText(NetEpmBaseEntity.getPayResultMap(this).get(result));
        alertDialog.show();
    }

    /**
     * Submits the offline payment once the server photo ids are known. The upload receiver's
     * onCompleted calls it; the menu handler does not call it directly.
     */
    private void OutLinePay() {
        showWaitting("");
        NetPayEntity.NetOutLinePayRequest netOutLinePayRequest = new NetPayEntity.NetOutLinePayRequest();
        netOutLinePayRequest.paymentId = mPaymentId;
        // offlineType is derived as mPayType minus one, so changing the values of the offline
        // pay-type constants changes what the server receives.
        netOutLinePayRequest.offlineType = mPayType - 1;
        // Guards against an empty id list. The receiver already skips empty results, so this check
        // matters only for other callers.
        if (mPictures == null || mPictures.size() == 0) {
            ToastUtils.toast(R.string.payment_cashier_offline_attachment_notice);
            closeWaitting();
            return;
        }
        netOutLinePayRequest.pictures = mPictures;
        netOutLinePayRequest.desc = mDesc;
        EPmNetRequest.getInstance(this).OutLinePay(netOutLinePayRequest, new Response.Listener<NetPayEntity.NetOutLinePayResponse>() {
            @Override
            public void onResponse(NetPayEntity.NetOutLinePayResponse response) {
                // Any non-error response counts as success without its body being inspected; the
                // screen then closes.
                ToastUtils.toast(R.string.payment_cashier_success);
                closeWaitting();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetPayEntity.NetOutLinePayResponse>() {
            @Override
            public void onResponseError(ErrorType e) {
                ToastUtils.toast(R.string.payment_cashier_failed);
                closeWaitting();
            }
        },EpmPayActivity.this);
    }


    /**
     * Fills the shared bill summary when a bill was passed, then shows either the QR block or the
     * offline form, and seeds the photo grid.
     */
    private void initView() {
        //顶部公共布局
        if (mDetail != null) {
            // A bill without its own id keeps the -1 default, and that value is then sent in the
            // QR and pay-result requests.
            if (mDetail.paymentId != null) {
                mPaymentId = mDetail.paymentId;
            }
            if (mDetail.createDateTime != null) {
                mPayTimeTv.setText(Dateformat.getFormatString(mDetail.createDateTime, "yyyy-MM-dd HH:mm"));
            }
            mPayCodeTv.setText(TextUtils.isEmpty(mDetail.code) ? "" : mDetail.code);
            if (mDetail.status != null) {
                mPayStatusTv.setVisibility(View.VISIBLE);
                // The status text comes from the status map and the tag colour from the switch. A
                // status outside the five cases gets its text but keeps the background from the
                // layout.
                mPayStatusTv.setText(NetEpmBaseEntity.getStatusMap(this).get(mDetail.status));
                switch (mDetail.status) {
                    case NetEpmBaseEntity.EPM_STATUS_UNPAY:
                        mPayStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_PAIED:
                        mPayStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_INVOICE:
                        mPayStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_CLOSE:
                        mPayStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_level1_background);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_INVALID:
                        mPayStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                }
            } else {
                // Passing resource id 0 removes any background before the tag is hidden.
                mPayStatusTv.setBackgroundResource(0);
                mPayStatusTv.setVisibility(View.GONE);
            }
            if (mDetail.customer != null) {
                mCustomerTv.setText(TextUtils.isEmpty(mDetail.customer.customerName) ? "" : mDetail.customer.customerName);
                mPhoneTv.setText(TextUtils.isEmpty(mDetail.customer.phone) ? "" : mDetail.customer.phone);
            }
            mPositionTv.setText(TextUtils.isEmpty(mDetail.locationName) ? "" : mDetail.locationName);
            // The total is cost plus taxes summed over every charge, with blank strings counting
            // as 0. For example, charges (10.5, blank) and (20, 1.2) give 10.5 + 0 + 20 + 1.2 =
            // 31.7. A non-numeric string makes parseDouble throw NumberFormatException.
            double cost = 0.0;
            if (mDetail.charges != null && mDetail.charges.size() > 0) {
                for (NetEpmCreateEntity.Charges c : mDetail.charges) {
                    cost = cost + Double.parseDouble(TextUtils.isEmpty(c.cost) ? "0" : c.cost) + Double.parseDouble(TextUtils.isEmpty(c.taxes) ? "0" : c.taxes);
                }
                // This is skipped when there are no charges, so the cost view then keeps its
                // layout text.
                mCostTv.setText(getString(R.string.cost_unit) + StringUtil.formatDoubleCost(cost));
            }
        }

        // Exactly one of the QR block and the offline form is visible, chosen by the same offline
        // test that work and onClickMenuItem use.
        if (mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD) {
            qrCodell.setVisibility(View.GONE);
            outLinePayLl.setVisibility(View.VISIBLE);
        } else {
            qrCodell.setVisibility(View.VISIBLE);
            outLinePayLl.setVisibility(View.GONE);
        }
        mPhotosGv.setNumColumns(IMAGE_NUM_COLUMNS);
        // initData has just created mShowImages empty, so on this path only the add-button
        // placeholder is appended before the grid redraws.
        refreshOldImage();
    }


    /**
     * 重新刷新原有数据
     */
    private void refreshOldImage() {
        // Splits mShowImages into local paths (tmpImgs) and server pictures (mOldImages). It
        // appends without clearing either list, so running it on a non-empty mShowImages adds to
        // whatever those lists already hold.
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            String path = picture.path;
            if (picture.local) {
                // 本地图片
                tmpImgs.add(path);
                continue;
            }
            mOldImages.add(picture);
        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * Extras are read with fallbacks: a missing bill stays null and a missing pay type becomes -1,
     * which matches no pay-type case in the shown switches.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mDetail = (NetEpmDetailEntity.EpaymentDetail) bundle.getSerializable(EPM_DETAIL);
                //支付类型
                mPayType = bundle.getInt(PAY_TYPE, -1);
            }
        }

        mPictures = new ArrayList<Long>();
        delList = new ArrayList<>();
        mOldImages = new ArrayList<CommonImageShowActivity.Picture>();

        // 计算图片显示Item的宽度
        int mGridPadding = DensityUtil.dpToPx(46);
        // Four items share the screen width minus 46dp of padding, using integer division. For
        // example, on a 1080 px screen at 3x density, 46dp = 138 px and (1080 - 138) / 4 = 235 px.
        mGridItemWidth = (DensityUtil.getDisplayWidth(EpmPayActivity.this) - mGridPadding) / 4;

        mShowImages = new ArrayList<CommonImageShowActivity.Picture>();
        tmpImgs = new ArrayList<String>();


        // The grid reads from mShowImages. Every change to that list is followed by
        // notifyDataSetChanged, in refreshOldImage and in refreshImage.
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(EpmPayActivity.this,
                mGridItemWidth, mShowImages, true);
        mPhotosGv.setAdapter(imageAddGridViewAdapter);
        imageAddGridViewAdapter
                .setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
                    @Override
                    public void deleteView(int pos) {
                        delete(pos);
                    }

                    @Override
                    public void addView() {
                        // The popup opens at the bottom centre of the window and lets the soft
                        // keyboard resize the layout while it is shown.
                        mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                        mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.outline_pay_desc_view),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });

        // 获取选择图片或者拍摄图片的弹出窗口
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(EpmPayActivity.this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {

            @Override
            public void onSelectItemListener(int what) {
                // The gallery choice returns through onActivityResult with request code
                // SELECT_PHOTO.
                switch (what) {
                    case SelectPhotoPopupWindow.TAKE_PHOTO:// 拍照
                        selectTakePhoto();
                        break;
                    case SelectPhotoPopupWindow.SELECT_PHOTO:// 相册选择
                        selectSelectPhoto();
                        break;
                }
            }
        });
    }

    // 选择图片
    private void selectSelectPhoto() {
        Intent intent = new Intent(this, PhotoSelectorActivity.class);
        // Only this constant is passed. The count already held in tmpImgs is not sent, so each
        // launch allows up to IMAGE_MAX new picks.
        intent.putExtra("key_max", IMAGE_MAX);
        // 关闭粒子动画效果，以加快速度
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    //拍照
    private void selectTakePhoto() {
        takePhoto();
    }

    /**
     * 删除图片
     */
    public void delete(int pos) {
        MobclickAgent.onEvent(this, "1099");
        // pos indexes mShowImages. For a local picture, picture.id is its index in tmpImgs, which
        // refreshImage reassigns after every change so this lookup stays aligned.
        CommonImageShowActivity.Picture picture = mShowImages.get(pos);
        if (picture.local) {
            // 本地添加的
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(tmpImgs.get(picture.id));
            // Because picture.id is an int, remove(int) removes by index here. The cache row is
            // deleted first, while the path can still be read at that index.
            tmpImgs.remove(picture.id);
        } else {
            // 服务器原有的
            mOldImages.remove(picture.id);
            delList.add(picture.id);
        }
        refreshImage();
    }

    /**
     * 刷新当前显示的图片
     */
    private void refreshImage() {
        // Rebuilds the displayed list from scratch: local paths first, each with its tmpImgs index
        // as id, then the server pictures, then one placeholder. A path that appears twice gets
        // the index of its first occurrence.
        mShowImages.clear();
        if (tmpImgs != null)
            for (String pt : tmpImgs) {
                mShowImages.add(new CommonImageShowActivity.Picture(true, pt, tmpImgs.indexOf(pt)));
            }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }


    /**
     * 默认添加按钮
     */
    private void addDefaultPicture() {
        // The add button is the entry with id -1 and a null path. This scan keeps it to a single
        // copy, and it is always appended last so it sits after the images.
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id == -1) {
                // 已经有了
                return;
            }
        }
        mShowImages.add(mShowImages.size(),
                new CommonImageShowActivity.Picture(true, null, -1));
    }

    // 拍照保存
    private void saveBitmap(int type, Bitmap bm, String path) {
        // Camera path. The processed bitmap is written back over the captured file at the same
        // path, and that path is then recorded in tmpImgs and the media cache. A null bitmap, or
        // an exception during processing, still registers the original path, because the list
        // update is outside the if and the try.
        if (bm != null) {
            try {
                // On first use, the folder of this image is stored as the global image save path;
                // later calls leave the stored value unchanged.
                String savePath = UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(savePath)) {
                    File f = new File(path);
                    savePath = f.getParent();
                    UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, savePath);
                }
                String content = "";
                Bitmap showBitmap = ImageUtils.watermarkBitmap(bm, content);
                ImageUtils.saveFile(showBitmap, path);
                try {
                    // recycle frees the written bitmap's pixels at once. A failure here is only
                    // logged, so the path is still recorded.
                    showBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // id is read before the add, so it equals the index the path receives in tmpImgs, which is
        // what delete relies on.
        int id = tmpImgs.size();
        // 已经选定图片
        tmpImgs.add(path);
        CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(
                true, path, id);
        // 添加到共用数据库
        if (type == CAMERA_PHOTO) {
            // Only camera shots are stored in the cache table in this overload; the gallery
            // overload stores its own picks.
            AudioEntity audio = new AudioEntity();
            audio.local = p.local;
            audio.path = p.path;
            audio.id = p.id;
            audio.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(EpmPayActivity.this).insertCacheMedia(audio);
        }
        refreshImage();
    }

    //从相册选择
    private void saveBitmap(List<PhotoModel> paths) {
        // Each pick is decoded at a 1000 by 1000 target with the rotation read from the file,
        // processed, and written as a new file in the app cache dir, named with the current millis
        // plus the original name. The gallery original is left unchanged. path switches to the
        // copy only after saveFile returns without throwing; otherwise the original path is kept.
        for (PhotoModel model : paths) {
            String path = model.getOriginalPath();
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, "" + ImageUtils.readPictureDegree(path), 1000, 1000);
            if (bitmap != null) {
                try {
                    String savePath = UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(savePath)) {
                        File f = new File(path);
                        savePath = f.getParent();
                        UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, savePath);
                    }
                    String content = "";
                    Bitmap showBitmap = ImageUtils.watermarkBitmap(bitmap, content);
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "_" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(showBitmap, target);
                    path = target;
                    try {
                        showBitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 已经选定图片
            tmpImgs.add(path);
            // This Picture is temporary: refreshImage at the end rebuilds mShowImages, giving each
            // local path its tmpImgs index as id.
            int id = mShowImages.size();
            CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(true, path, id);
            mShowImages.add(p);
            AudioEntity audio = new AudioEntity();
            audio.local = p.local;
            audio.path = p.path;
            audio.id = p.id;
            audio.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(EpmPayActivity.this).insertCacheMedia(audio);
        }
        refreshImage();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request is handled here. A cancelled pick or missing extras do nothing,
        // and an empty or missing photo list shows a failure notice.
        if (requestCode == SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    List<PhotoModel> paths = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    if (paths != null && !paths.isEmpty()) {
                        saveBitmap(paths);
                    } else {
                        ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    }
                }
            }
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        // Empty paths are ignored. The photo is decoded with its stored rotation at a 1000 by 1000
        // target and passed on as a camera shot, so saveBitmap rewrites the file in place.
        if (!TextUtils.isEmpty(path)) {
            int degress = ImageUtils.readPictureDegree(path);
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, "" + degress, 1000, 1000);
            saveBitmap(CAMERA_PHOTO, bitmap, path);
        }
    }

    /**
     * Receives upload-service broadcasts. Its callbacks act only when the id matches mUploadId,
     * although onError and onCompleted close the waiting dialog for any id.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {

        @Override
        public void onProgress(String uploadId, int progress) {
        }

        @Override
        public void onError(String uploadId, Exception exception) {
            closeWaitting();
            if (mUploadId!=null&&mUploadId.equals(uploadId)){
               ToastUtils.toast(R.string.upload_image_fail);
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode,
                                String serverResponseMessage) {
            closeWaitting();
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                // File ids are parsed from the server message. If none are found, nothing is
                // submitted and no notice is shown, so the user stays on the form.
                List<Long> pictures = GosonUtils.getFileIds(serverResponseMessage);
                if (pictures != null && pictures.size() > 0) {
                    // A fresh list replaces ids from any earlier attempt, so a retry submits only
                    // the newest upload's ids.
                    mPictures = new ArrayList<Long>();
                    mPictures.addAll(pictures);
                    //图片上传成功,再提交线下支付
                    OutLinePay();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on each resume and removed only in onDestroy, so upload
        // results still arrive while the activity is paused.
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

    /**
     * Launch helper. The pay type and bill go into the extras under the same keys that initData
     * reads back, and the caller's requestCode is passed through to startActivityForResult.
     */
    public static void startActivityForResult(Activity activity, NetEpmDetailEntity.EpaymentDetail ePmCostRequest, int payType, int requestCode) {
        Intent intent = new Intent(activity, EpmPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PAY_TYPE, payType);
        bundle.putSerializable(EPM_DETAIL, ePmCostRequest);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
