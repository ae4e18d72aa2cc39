/*
 * Runs the form for creating a payment work order. The creator is prefilled from user preferences,
 * the customer comes from CustomerSelectActivity, the charges and their total come from
 * PaymentOptionShowActivity, the position comes from the OutLinePosition tree picked in
 * ReportInfoSelectActivity, and photos come from the camera or a gallery picker. Setup must run
 * inject, initView, initData and then initCreator, because each later step uses views or objects
 * that an earlier one creates. Submitting validates the form, then either creates the order at
 * once or first uploads the local photos and lets uploadReceiver create it when the upload reports
 * back. The inherited isClickable flag blocks a second submit until the request answers.
 */
package com.mimevex.wireless.a.business.epayment.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.epayment.common.CustomerSelectActivity;
import com.mimevex.wireless.a.business.epayment.common.PaymentOptionShowActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetCustomerEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 支付新建工单
 */
public class EpmWoCreateActivity extends BaseActivity implements OutLinePosition.OnObtainPositionListener {

    /**
     * The ordinal is the menu item id: SUBMIT is 0, and onClickMenuItem maps the id back through
     * values().
     */
    private enum MenuType {
        SUBMIT
    }

    /**
     * The view fields below are package-visible so that EpmWoCreateActivity$$ViewInjector can
     * assign them during ButterKnife.inject and null them on reset.
     */
    NoScrollGridView mPhotosGv;

    EditItemView reportNameEt;

    EditItemView reportContactEt;

    EditItemView reportCustomerEt;

    EditItemView reportCustomerPhoneEt;

    EditItemView reportPositionEt;

    TextView tvIcon;

    LinearLayout reportPositionLl;

    EditItemView reportPayItemEt;

    LinearLayout reportPayItemLl;

    ScrollView reportFaultContent;

    EditItemView reportCustomerJobView;

    EditItemView reportCustomerEmailView;

    EditItemView reportTaxCodeEt;

    EditText reportCustomerNameEt;

    MultiInputView reportDescEt;

    /**
     * Sum of cost plus taxes over the selected charges, shown in reportPayItemEt. It is rebuilt
     * from zero on every charge picker result.
     */
    private Double mCost = 0.0d;

    // 存放本地
    private List<String> tmpImgs;
    // 系统相机拍照
    public static final int CAMERA_PHOTO = 108;
    /**
     * Passed to PhotoSelectorActivity as key_max, the limit for one selection.
     */
    private static final int IMAGE_MAX = 9;
    /**
     * Request code for the gallery picker. CAMERA_PHOTO is only passed to saveBitmap as its
     * requestCode argument.
     */
    public static final int SELECT_PHOTO = 109;
    private Uri mPhotoUri;

    /**
     * Intent extra keys written by the static starters at the end of this class and read back in
     * initData.
     */
    private static final String WORK_ORDER_ID = "work_order_id";
    private static final String WORK_ORDER_LOCATIONSES = "work_order_locationses";
    private static final String WORK_ORDER_LOCATION = "work_order_location";

    /**
     * Request codes for the customer and charge pickers. onActivityResult dispatches on the
     * request code alone, so each must differ from SELECT_PHOTO and
     * ReportInfoSelectActivity.INFO_TYPE_POSITION.
     */
    private static final int SELECT_CUSTOMER = 110;
    private static final int SELECT_PAY_OPTIONS = 111;
    private static final int SELECT_POSITION = 112;

    /**
     * Both column constants are 4. The first sets the grid's column count and the second divides
     * the width in initData, so they must stay equal for the items to fill a row.
     */
    private final int IMAGE_NUM_COLUMNS = 4;
    private final int IMAGE_COLUMNS_NUM = 4;

    /**
     * Shared by selectCustomer, selectPayOption and selectPosition, so a tap on any one of them
     * blocks all three for 1500 ms. The starting value of 0 lets the first tap through.
     */
    private long lastClickTime = 0;

    /**
     * Stays -1 until initCreator reads the logged-in user id.
     */
    private Long mUserId = -1L;
    /**
     * Stays null when the activity starts with no extras; otherwise it holds the WORK_ORDER_ID
     * extra.
     */
    private Long mWoId = null;
    private String mName;
    private String mPhone;
    private String mDesc;
    /**
     * Replaced as a whole by the customer picker's result. On submit, its name, contact, email,
     * phone, position and tax code are overwritten from the form.
     */
    private NetCustomerEntity.Customer mCustomer;
    /**
     * Created once in initData, then filled in place by initCreator and setPosition; createEpmWo
     * sends this same object.
     */
    private NetEpmCreateEntity.Location mPosition;
    private ArrayList<NetEpmCreateEntity.Charges> mCharges;
    /**
     * Server file ids of uploaded photos. The list stays empty unless onCompleted gets ids back.
     */
    private List<Long> pictures;


    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    private int mGridItemWidth;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;

    /**
     * Locations handed over from a work order. Only the first entry is read, and it takes priority
     * over location.
     */
    private List<NetWorkJobBaseEntity.workOrderLocations> mWoLocationses;
    private NetWorkJobBaseEntity.Location location;//单个位置

    // 删除的图片
    private ArrayList<Integer> delList;
    // 原始图片
    private ArrayList<CommonImageShowActivity.Picture> mOldImages;
    // 显示的图片
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;

    /**
     * Id returned by UploadImage.uploadImage for the current upload; uploadReceiver ignores events
     * that carry any other id.
     */
    private String mUploadId;
    private boolean isSelect = false;

    /**
     * The soft keyboard pans the window instead of resizing it. ButterKnife.inject must run before
     * initView and initData, which use the injected views, and initData must run before
     * initCreator, which writes into mPosition. OutLinePosition.obtainPositionData gets no
     * listener here, unlike selectPosition, which passes this activity.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_epayment_create);
        ButterKnife.inject(this);

        initTitle();
        initView();

        OutLinePosition.obtainPositionData(null);
        initData();
        initCreator();

        work();
    }

    /**
     * Prefills the creator's name and phone from preferences and, when the activity came from a
     * work order, the position. The first entry of mWoLocationses wins. location is used only when
     * that list is null or empty, so a first entry without a location leaves the position blank.
     * The five ids are copied into a Position only to get the display text from ReportDBHelper,
     * and are copied separately into mPosition for the request.
     */
    private void initCreator() {
        mUserId = UserPrefEntity.getUserId();
        mName = UserPrefs.getPrefs(this).getGlobalString(UserPrefs.PRE_USER_REAL_NAME, "");
        mPhone = UserPrefs.getPrefs(this).getGlobalString(UserPrefs.PRE_USER_PHONE);

        reportNameEt.setContentText(mName);
        reportContactEt.setContentText(mPhone);

        // 如果是工单创建，自动带入工单的位置
        if (mWoLocationses != null && mWoLocationses.size() > 0) {
            NetWorkJobBaseEntity.workOrderLocations workOrderLocations = mWoLocationses.get(0);
            if (workOrderLocations.location != null) {
                PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();

                position.cityId = workOrderLocations.location.cityId;
                position.siteId = workOrderLocations.location.siteId;
                position.buildingId = workOrderLocations.location.buildingId;
                position.floorId = workOrderLocations.location.floorId;
                position.roomId = workOrderLocations.location.roomId;

                String strPosition = ReportDBHelper.getInstance(this).getStrPosition(position);
                reportPositionEt.setContentText(strPosition);

                mPosition.cityId = workOrderLocations.location.cityId;
                mPosition.siteId = workOrderLocations.location.siteId;
                mPosition.buildingId = workOrderLocations.location.buildingId;
                mPosition.floorId = workOrderLocations.location.floorId;
                mPosition.roomId = workOrderLocations.location.roomId;
            }

        } else if (location != null) {// 位置
            PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();

            position.cityId = location.cityId;
            position.siteId = location.siteId;
            position.buildingId = location.buildingId;
            position.floorId = location.floorId;
            position.roomId = location.roomId;

            String strPosition = ReportDBHelper.getInstance(this).getStrPosition(position);
            reportPositionEt.setContentText(strPosition);

            mPosition.cityId = location.cityId;
            mPosition.siteId = location.siteId;
            mPosition.buildingId = location.buildingId;
            mPosition.floorId = location.floorId;
            mPosition.roomId = location.roomId;
        }
    }

    /**
     * Adds a single text button with id 0 (SUBMIT.ordinal()); returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.SUBMIT.ordinal(), R.string.feedback_submit);
        return true;
    }

    /**
     * values()[menuId] expects menuId to be a MenuType ordinal, and any other id throws.
     * isClickable is cleared before the switch and set back on a validation failure or by
     * createEpmWo's callbacks, so another tap while a submit is in flight does nothing.
     */
    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);
        MenuType actionId = MenuType.values()[menuId];
        if (isClickable) {
            isClickable = false;
            switch (actionId) {
                case SUBMIT:
                    if (NoErrorParameter()) {
                        showWaitting("");
                        // The form's current text is copied into mCustomer here, so edits made
                        // after picking a customer are what gets sent. The name, the tax code and
                        // the description are trimmed; the contact, email, phone and job are not.
                        // mPhone is likewise replaced by the editable contact field.
                        mCustomer.customerName = reportCustomerNameEt.getText().toString().trim();
                        mCustomer.contact = reportCustomerEt.getText();
                        mCustomer.email = reportCustomerEmailView.getText();
                        mCustomer.phone = reportCustomerPhoneEt.getText();
                        mCustomer.position = reportCustomerJobView.getText();
                        mCustomer.taxCode = reportTaxCodeEt.getText().trim();
                        mDesc = reportDescEt.getContent().trim();
                        mPhone = reportContactEt.getText();
                        // 有本地图片时先上传图片，再创建工单
                        if (tmpImgs.size() > 0) {
                            //上传新图片
                            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                                // The photo upload starts only after the token check succeeds.
                                @Override
                                public void success() {
                                    uploadImage(tmpImgs);
                                }

                                @Override
                                public void goToLoginActivity() {
                                    // uploadImage is called only from success, so on this path no
                                    // upload runs and the wait dialog is closed before going to
                                    // MainActivity.
                                    closeWaitting();
                                    MainActivity.startActivity(EpmWoCreateActivity.this, true);
                                }
                            });

                            // Returning here leaves isClickable false. uploadReceiver creates the
                            // work order once the upload reports completion or an error.
                            return;
                        }

                        //直接添加工单
                        createEpmWo();

                    } else {
                        isClickable = true;
                    }
                    break;
            }
        }
    }

    /**
     * Sends every path in the list in one call. The returned id is kept in mUploadId so that
     * uploadReceiver can match callbacks to this upload.
     */
    public void uploadImage(List<String> reportImages) {
        String url = WorkOrderServerConfig.getImageUploadUrl();
        mUploadId = UploadImage.uploadImage(url, reportImages, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
    }

    /**
     * 校验输入项
     *
     * @return
     */
    private boolean NoErrorParameter() {
        // 创建人
        if (TextUtils.isEmpty(reportNameEt.getText())) {
            // The checks stop at the first failure and show one toast each. They run in this
            // order: creator name, creator phone, customer name, contact, email when filled in,
            // customer phone, position text, and at least one charge. Tax code, job and
            // description are not checked.
            ToastUtils.toast(R.string.payment_create_notice_creator);
            return false;
        }

        // 联系电话
        if (TextUtils.isEmpty(reportContactEt.getText())
                || !StringUtil.isPhone(reportContactEt.getText())) {
            // An empty number is rejected before StringUtil.isPhone sees it.
            ToastUtils.toast(R.string.payment_notice_phone_invalid);
            return false;
        }

        // 客户姓名
        if (TextUtils.isEmpty(reportCustomerNameEt.getText())) {
            ToastUtils.toast(R.string.payment_create_notice_customer);
            return false;
        }

        // 联系人
        if (TextUtils.isEmpty(reportCustomerEt.getText())) {
            ToastUtils.toast(R.string.payment_create_notice_contact);
            return false;
        }

        // 联系方式邮箱
        if (!TextUtils.isEmpty(reportCustomerEmailView.getText())
                && !StringUtil.isEmail(reportCustomerEmailView.getText())) {
            // The email is optional: an empty field passes, and only a filled-in email must
            // satisfy StringUtil.isEmail.
            ToastUtils.toast(R.string.payment_notice_email_invalid);
            return false;
        }

        // 联系方式手机号
        if (TextUtils.isEmpty(reportCustomerPhoneEt.getText())
                || !StringUtil.isPhone(reportCustomerPhoneEt.getText())) {
            ToastUtils.toast(R.string.payment_create_notice_contactphone);
            return false;
        }

        // 位置
        if (TextUtils.isEmpty(reportPositionEt.getText())) {
            // Only the displayed text is checked. setPosition empties the text together with the
            // ids, so a cleared position fails here.
            ToastUtils.toast(R.string.payment_create_notice_location);
            return false;
        }

        // 收费项
        if (mCharges == null || mCharges.size() <= 0) {
            // A charge picker result with no items leaves mCharges empty, so coming back from the
            // picker with nothing selected fails this check.
            ToastUtils.toast(R.string.payment_module_charge_item_no_data);
            return false;
        }

        return true;
    }

    /**
     * Builds the request from fields filled by initCreator, the pickers, the submit step and the
     * upload. pictures is the empty list from initData when there were no photos or the upload
     * returned no ids. Both callbacks re-enable submit and close the wait dialog; success also
     * sets RESULT_OK and closes the screen.
     */
    private void createEpmWo() {
        NetEpmCreateEntity.EpmCreateRequest epmCreateRequest = new NetEpmCreateEntity.EpmCreateRequest();

        epmCreateRequest.woId = mWoId;
        epmCreateRequest.userId = mUserId;
        epmCreateRequest.phone = mPhone;
        epmCreateRequest.customer = mCustomer;
        epmCreateRequest.location = mPosition;
        epmCreateRequest.charges = mCharges;
        epmCreateRequest.pictures = pictures;
        epmCreateRequest.desc = mDesc;

        EPmNetRequest.getInstance(this).createEpmWo(epmCreateRequest, new Response.Listener<NetEpmCreateEntity.EpmCreateResponse>() {
            @Override
            public void onResponse(NetEpmCreateEntity.EpmCreateResponse response) {
                isClickable = true;
                closeWaitting();
                ToastUtils.toast(R.string.payment_create_networking_success);
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<NetEpmCreateEntity.EpmCreateResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                isClickable = true;
                closeWaitting();
                ToastUtils.toast(R.string.payment_create_networking_failed);
            }
        }, this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_payment_create));
    }

    /**
     * editAble(false) goes to the fields whose values are filled in by code: the creator name from
     * preferences, and the position and charges from pickers. The two phone fields get a numeric
     * keyboard.
     */
    private void initView() {
        mPhotosGv.setNumColumns(IMAGE_NUM_COLUMNS);

        reportNameEt.editAble(false);
        reportPositionEt.editAble(false);
        reportPayItemEt.editAble(false);

        reportNameEt.showMark(true);
        reportContactEt.showMark(true);
        reportCustomerEt.showMark(true);
        reportCustomerPhoneEt.showMark(true);
        reportPositionEt.showMark(true);
        reportPayItemEt.showMark(true);

        reportNameEt.getmContentEt().setClickable(false);
        reportCustomerEt.getmContentEt().setClickable(false);
        reportPositionEt.getmContentTv().setClickable(false);
        reportPayItemEt.getmContentTv().setClickable(false);
        reportCustomerJobView.getmContentEt().setClickable(false);

        reportContactEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        reportCustomerPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);


    }

    /**
     * With no extras at all, mWoId stays null. Every starter that adds extras also puts
     * WORK_ORDER_ID, which getLong would otherwise read as 0. Both getSerializable casts throw
     * ClassCastException if an extra holds another type.
     */
    private void initData() {
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mWoId = extras.getLong(WORK_ORDER_ID);
                mWoLocationses = (List<NetWorkJobBaseEntity.workOrderLocations>) extras.getSerializable(WORK_ORDER_LOCATIONSES);
                location = (NetWorkJobBaseEntity.Location) extras.getSerializable(WORK_ORDER_LOCATION);
            }
        }

        mCharges = new ArrayList<>();
        mCustomer = new NetCustomerEntity.Customer();
        mPosition = new NetEpmCreateEntity.Location();
        pictures = new ArrayList<>();
        // 删除的图片
        delList = new ArrayList<>();
        // 原始图片
        mOldImages = new ArrayList<>();
        // Item width in pixels is the display width minus 46 dp, divided over the columns with
        // integer division. For a 1080 px display where 46 dp is 138 px, this gives (1080 - 138) /
        // 4 = 235.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil
                .dpToPx(46)) / IMAGE_COLUMNS_NUM;
        // The adapter displays this exact list object, so later code clears and refills it rather
        // than assigning a new list.
        mShowImages = new ArrayList<>();
        // 存储本地
        tmpImgs = new ArrayList<>();
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, true);
        mPhotosGv.setAdapter(imageAddGridViewAdapter);
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {

            @Override
            public void deleteView(int position) {
                delete(position);
            }

            @Override
            public void addView() {
                // mSelectPhotoPopupWindow is assigned a few lines below. This handler reads the
                // field when a tap happens, by which point initData has finished.
                mSelectPhotoPopupWindow
                        .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.report_desc_view),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow
                .setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {

                    @Override
                    public void onSelectItemListener(int position) {
                        // TAKE_PHOTO starts the inherited takePhoto flow, and
                        // androidTakePhotoResult is the override here that receives a camera
                        // picture path. SELECT_PHOTO returns through onActivityResult.
                        switch (position) {
                            case SelectPhotoPopupWindow.TAKE_PHOTO:
                                selectTakePhoto();
                                break;
                            case SelectPhotoPopupWindow.SELECT_PHOTO:
                                selectSelectPhoto();
                                break;
                        }
                    }
                });
    }

    /**
     * Fills the grid from mShowImages, which also appends the add tile.
     */
    private void work() {
        // 已有图片展示
        refreshOldImage();
    }

    /**
     * The 1500 ms window is measured from lastClickTime, which the other two pickers also set. A
     * tap at 10000 ms blocks taps up to 11500 ms, and a tap at 11501 ms goes through.
     */
    public void selectCustomer() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - lastClickTime > 1500L) {
            lastClickTime = timeInMillis;

            CustomerSelectActivity.startActivityForResult(this, SELECT_CUSTOMER);
        }
    }

    /**
     * The current mCharges go to the picker, and its result is read in the SELECT_PAY_OPTIONS
     * case.
     */
    public void selectPayOption() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - lastClickTime > 1500L) {
            lastClickTime = timeInMillis;

            PaymentOptionShowActivity.startActivityForResult(this, mCharges, SELECT_PAY_OPTIONS, false);
        }
    }

    /**
     * The wait dialog is shown only when DataHolder has no data yet. obtainPositionEnd closes it
     * and opens the position picker.
     */
    public void selectPosition() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - lastClickTime > 1500L) {
            lastClickTime = timeInMillis;

            if (!DataHolder.hasData()) {
                showWaitting(getResources().getString(R.string.loading));
            }
            OutLinePosition.obtainPositionData(this);
        }
    }

    /**
     * order serves as both the info type and the request code.
     */
    private void switchToInfoSelectActivity(int order, NodeList nodeList) {
        ReportInfoSelectActivity.startActivityForResult(this, order, nodeList, nodeList.getDesc(), order);
    }

    /**
     * If OutLinePosition gives no position for the node, all five ids and the text are cleared, so
     * validation then asks for a position again. The display text uses fullName and falls back to
     * name when fullName is empty.
     */
    public void setPosition(NodeItem nodeItem) {
        PositionPlaceEntity.Position position = OutLinePosition.obtainPositionInfoOfNode(nodeItem);
        if (position != null) {
            mPosition.cityId = position.cityId;
            mPosition.siteId = position.siteId;
            mPosition.buildingId = position.buildingId;
            mPosition.floorId = position.floorId;
            mPosition.roomId = position.roomId;

            if (TextUtils.isEmpty(nodeItem.fullName)) {
                reportPositionEt.setContentText(nodeItem.name);
            } else {
                reportPositionEt.setContentText(nodeItem.fullName);
            }
        } else {
            mPosition.cityId = null;
            mPosition.siteId = null;
            mPosition.buildingId = null;
            mPosition.floorId = null;
            mPosition.roomId = null;

            reportPositionEt.setContentText("");
        }
    }

    /**
     * Sorts the pictures already in mShowImages into local paths (tmpImgs) and server pictures
     * (mOldImages), then adds the add tile and redraws.
     */
    private void refreshOldImage() {
        for (CommonImageShowActivity.Picture p : mShowImages) {
            String path = p.path;
            boolean local = p.local;
            if (local) {
                tmpImgs.add(path);
            } else {
                mOldImages.add(p);
            }
        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * 选取图片
     */
    private void selectSelectPhoto() {
        Intent intent = new Intent(this, PhotoSelectorActivity.class);
        // The picker gets IMAGE_MAX as key_max every time, whatever the grid already holds. Its
        // result comes back under SELECT_PHOTO.
        intent.putExtra("key_max", IMAGE_MAX);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    /**
     * 选择拍照
     */
    private void selectTakePhoto() {

        takePhoto();
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void delete(int position) {
        // After refreshImage, a local picture's id is its index in tmpImgs. Its cache record is
        // removed by path and the path is removed by index, and refreshImage then renumbers the
        // rest: deleting b from [a, b, c] leaves [a, c] with ids 0 and 1. A server picture is
        // dropped from mOldImages and its id is added to delList.
        MobclickAgent.onEvent(this, "1099");
        CommonImageShowActivity.Picture deletePicture = mShowImages.get(position);
        boolean local = deletePicture.local;
        if (local) {
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(tmpImgs.get(deletePicture.id));
            tmpImgs.remove(deletePicture.id);
        } else {
            mOldImages.remove(deletePicture.id);
            delList.add(deletePicture.id);
        }
        refreshImage();
    }

    /**
     * Rebuilds mShowImages in a fixed order: local pictures, then server pictures, then the add
     * tile. Local ids come from indexOf, which returns the first match, so a path present twice
     * gives both entries the same id: [a, b, a] gives 0, 1, 0.
     */
    private void refreshImage() {
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String s : tmpImgs) {
                CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(true, s, tmpImgs.indexOf(s));
                mShowImages.add(p);
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * 添加添加按钮
     */
    private void addDefaultPicture() {
        // The add tile is the entry with id -1 and a null path. Finding one ends the method, so
        // repeated calls keep a single tile; otherwise the tile is appended last.
        for (CommonImageShowActivity.Picture p : mShowImages) {
            if (p.id == -1) {
                return;
            }
        }
        mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
    }


    /**
     * 保存拍照到本地
     *
     * @param bm
     */
    private void saveBitmap(int requestCode, Bitmap bm, String imagePath) {
        // A null bitmap skips the watermark and save, but its path is still added below.
        // IMAGES_SAVE_PATH is written only while it is empty, with the folder that holds
        // imagePath. The watermarked image overwrites the camera file in place, and a failure
        // there is only printed.
        if (bm != null) {
            try {
                // 记住删除文件夹
                String deleteFilePath = UserPrefs.getPrefs(getApplicationContext())
                        .getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(deleteFilePath)) {
                    File newFile = new File(imagePath);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(
                            UserPrefs.IMAGES_SAVE_PATH, newFile.getParent());
                }
                Bitmap originalBitmap = ImageUtils.watermarkBitmap(bm, "");
                ImageUtils.saveFile(originalBitmap, imagePath);
                try {
                    originalBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // index is read before the add, so it equals the new path's position in tmpImgs. p only
        // feeds the cache record, because refreshImage rebuilds the grid's pictures.
        int index = tmpImgs.size();
        tmpImgs.add(imagePath);
        final CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(true, imagePath, index);
        if (requestCode == CAMERA_PHOTO) {
            AudioEntity reportPicture = new AudioEntity();
            reportPicture.local = p.local;
            reportPicture.path = p.path;
            reportPicture.id = p.id;
            reportPicture.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(reportPicture);
        }

        refreshImage();
    }

    /**
     * Each picked photo is decoded with the 1000 by 1000 request and its rotation degree,
     * watermarked, and saved as a copy in the cache folder named after the current milliseconds
     * and the original name; a.jpg saved at 5000 ms becomes 5000_a.jpg. If decoding returns null,
     * the original gallery path is kept. IMAGES_SAVE_PATH records the original file's folder, not
     * the cache folder.
     */
    private void saveBitmap(List<PhotoModel> images) {
        for (PhotoModel image : images) {
            String imagePath = image.getOriginalPath();
            String degree = "" + ImageUtils.readPictureDegree(imagePath);
            Bitmap original = ImageUtils.decodeSampledBitmapFromResource(imagePath,
                    degree, 1000, 1000);
            if (original != null) {
                try {
                    String savePath = new File(getCacheDir(), System.currentTimeMillis() + "_"
                            + new File(imagePath).getName()).getAbsolutePath();

                    // 记住删除文件夹
                    String deleteFilePath = UserPrefs.getPrefs(getApplicationContext())
                            .getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(deleteFilePath)) {
                        File newFile = new File(imagePath);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(
                                UserPrefs.IMAGES_SAVE_PATH, newFile.getParent());

                    }
                    Bitmap originalBitmap = ImageUtils.watermarkBitmap(original, "");
                    ImageUtils.saveFile(originalBitmap, savePath);
                    // This is set only after saveFile returns, so a save that throws leaves
                    // imagePath on the original file.
                    imagePath = savePath;
                    try {
                        originalBitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tmpImgs.add(imagePath);
            // The id here is mShowImages' size at this moment and goes into the cache record.
            // refreshImage then renumbers the displayed pictures by tmpImgs index.
            CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(true, imagePath, mShowImages.size());
            mShowImages.add(p);

            AudioEntity reportPicture = new AudioEntity();
            reportPicture.local = p.local;
            reportPicture.path = p.path;
            reportPicture.id = p.id;
            reportPicture.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(reportPicture);
        }
        refreshImage();
    }

    /**
     * Dispatches on the request code alone. The charge case does not check resultCode, so any
     * return that carries extras replaces the charges.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PHOTO:// 从相册选择
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        List<PhotoModel> mSelectedImages = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (mSelectedImages == null || mSelectedImages.isEmpty()) {
                            // An OK result with no photos shows a notice and leaves the grid
                            // unchanged.
                            ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                        } else {
                            saveBitmap(mSelectedImages);
                        }
                    }
                }
                break;
            case SELECT_CUSTOMER:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        Bundle bundle = data.getExtras();
                        // The picked customer replaces mCustomer, and any missing field shows as
                        // empty text.
                        mCustomer = (NetCustomerEntity.Customer) bundle.getSerializable("epayment_customer");

                        reportCustomerNameEt.setText(TextUtils.isEmpty(mCustomer.customerName) ? "" : mCustomer.customerName);
                        reportCustomerEt.setContentText(TextUtils.isEmpty(mCustomer.contact) ? "" : mCustomer.contact);
                        reportCustomerPhoneEt.setContentText(TextUtils.isEmpty(mCustomer.phone) ? "" : mCustomer.phone);
                        reportCustomerJobView.setContentText(TextUtils.isEmpty(mCustomer.position) ? "" : mCustomer.position);
                        reportCustomerEmailView.setContentText(TextUtils.isEmpty(mCustomer.email) ? "" : mCustomer.email);
                        reportTaxCodeEt.setContentText(!TextUtils.isEmpty(mCustomer.taxCode) ? mCustomer.taxCode : "");
                    }
                }
                break;
            case SELECT_PAY_OPTIONS:
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    // The charges and the total restart from zero, so the result is the full
                    // selection rather than an addition. Each cost and tax must parse as a double,
                    // or parseDouble throws. For example, charges of 100 + 6 and 50 + 3 give 0 +
                    // 106 + 53 = 159.0.
                    mCharges.clear();
                    mCost = 0.0;
                    ArrayList<NetEpmCreateEntity.Charges> list = (ArrayList<NetEpmCreateEntity.Charges>) bundle.getSerializable("charges_list_data");
                    if (list != null) {
                        if (list.size() > 0) {
                            mCharges.addAll(list);

                            for (NetEpmCreateEntity.Charges charges : mCharges) {
                                String cost = charges.cost;
                                String taxes = charges.taxes;

                                double costValue = Double.parseDouble(cost);
                                double taxesValue = Double.parseDouble(taxes);

                                mCost = mCost + costValue + taxesValue;
                            }
                        }
                    }
                    // With a null or empty list, this shows a zero total and mCharges stays empty,
                    // so submit will refuse the form.
                    reportPayItemEt.setContentText(getString(R.string.cost_unit) + StringUtil
                            .formatDoubleCost(mCost));

                    reportPayItemEt.getmContentTv().setTextColor(getResources().getColor(R.color.text_btn_red_exit_color));
                }
                break;

            // obtainPositionEnd uses this request code, and RESULT_ITEM is the result code for a
            // chosen node.
            case ReportInfoSelectActivity.INFO_TYPE_POSITION:
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem nodeItem = (NodeItem) data
                            .getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    setPosition(nodeItem);
                }
                break;
        }
    }


    @Override
    public void androidTakePhotoResult(String picPath) {
        // An empty path is ignored. The picture is decoded with the 1000 by 1000 request and its
        // rotation, then saveBitmap saves it back over picPath.
        if (!TextUtils.isEmpty(picPath)) {
            String degree = "" + ImageUtils.readPictureDegree(picPath);
            Bitmap original = ImageUtils.decodeSampledBitmapFromResource(picPath,
                    degree, 1000, 1000);
            saveBitmap(CAMERA_PHOTO, original, picPath);
        }
    }


    /**
     * The receiver is registered here and unregistered only in onDestroy, so upload results still
     * reach the activity while it is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        uploadReceiver.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * resetData clears the shared position data that selectPosition checks, and the upload
     * receiver is unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataHolder.resetData();
        uploadReceiver.unregister(this);
    }

    /**
     * No work is needed at the start; selectPosition already showed the wait dialog when it was
     * needed.
     */
    @Override
    public void obtainPositionStart() {

    }

    /**
     * Reads the node tree from DataHolder. The picker's choice returns to the INFO_TYPE_POSITION
     * case in onActivityResult. An empty or missing tree only shows a toast.
     */
    @Override
    public void obtainPositionEnd() {
        NodeList nodeList = (NodeList) DataHolder.getData();
        closeWaitting();
        if (nodeList != null && nodeList.getCount() > 0) {
            ReportInfoSelectActivity.startActivityForResult(this, ReportInfoSelectActivity.INFO_TYPE_POSITION, nodeList.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    /**
     * Receives callbacks for uploads and acts only when the id matches mUploadId. Both an error
     * and a completion lead to createEpmWo.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onProgress(String uploadId, int progress) {
        }

        @Override
        public void onError(String uploadId, Exception exception) {
            // pictures keeps what it already held, which is the empty list from initData unless an
            // earlier upload filled it.
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                //上传图片失败也继续创建工单
                //添加工单
                createEpmWo();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                // GosonUtils.getFileIds reads the file ids from the server's response text, and a
                // non-empty result replaces pictures.
                List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
                // A completed upload that returns no file ids still creates the work order, with
                // no pictures, as a failed upload does.
                if (fileIds != null && fileIds.size() > 0) {
                    pictures = new ArrayList<>();
                    pictures.addAll(fileIds);
                }
                //添加工单
                createEpmWo();
            }
        }

    };

    /**
     * With no extras, initData leaves mWoId null, and only the creator fields are prefilled.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, EpmWoCreateActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes only the work order id, so no position is prefilled.
     */
    public static void startActivity(Activity activity, long woId) {
        Intent intent = new Intent(activity, EpmWoCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The list is cast to Serializable, so it must be a serializable List such as ArrayList. Only
     * its first entry's location is prefilled, and the caller gets RESULT_OK once the order is
     * created.
     */
    public static void startActivityForResult(Activity activity, long woId, List<NetWorkJobBaseEntity.workOrderLocations> woLocationses,
                                              int requestCode) {
        Intent intent = new Intent(activity, EpmWoCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putSerializable(WORK_ORDER_LOCATIONSES, (Serializable) woLocationses);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes a single location, which initCreator uses because no location list comes with it.
     */
    public static void startActivityForResult(Activity activity, long woId, NetWorkJobBaseEntity.Location location, int requestCode) {
        Intent intent = new Intent(activity, EpmWoCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putSerializable(WORK_ORDER_LOCATION, location);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
