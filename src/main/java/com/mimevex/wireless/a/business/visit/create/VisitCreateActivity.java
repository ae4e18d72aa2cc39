/*
 * Lets the user fill in a visit form, attach photos and submit it as a new visit order. The time,
 * caller, department and location rows cannot be typed into. They are filled by a time picker, an
 * employee picker activity, or a tree selector that opens once department or position data has
 * loaded. Photos from the camera or gallery are decoded, watermarked, saved and appended to
 * mShowImages, and refreshImage keeps one placeholder with id -1 at the end as the add tile. On
 * submit, the form is validated and confirmed, the real photos are uploaded, and the upload
 * receiver's completion or error callback sends the form with any returned photo ids.
 */
package com.mimevex.wireless.a.business.visit.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.others.EmployeeMoreInfoSelectActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLineDepartment;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;
import com.mimevex.wireless.a.business.visit.net.VisitNetRequest;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitCreateEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both data-loaded listeners so the department and position selectors are opened from
 * obtainDepartmentEnd and obtainPositionEnd.
 */
public class VisitCreateActivity extends PhotoSelectActivity implements OutLineDepartment.OnObtainDepartmentListener, OutLinePosition.OnObtainPositionListener {
    /**
     * Each constant's ordinal is used as its menu item id, and onClickMenuItem maps the id back by
     * indexing values(). Reordering the constants therefore changes the ids.
     */
    enum MenuType {
        SUBMIT
    }

    /**
     * Request code for the employee picker, matched in onActivityResult.
     */
    private static final int GET_EMPLOYEE = 0x042f;

    /**
     * Passed to saveBitmap(int, Bitmap, String) for camera shots, which makes that method record
     * the photo in the media cache. SELECT_PHOTO is the gallery request code handled in
     * onActivityResult.
     */
    public static final int CAMERA_PHOTO = 0x2761;
    public static final int SELECT_PHOTO = 0x276b;
    /**
     * Number of grid columns, used to split the available width into item widths.
     */
    private final int IMAGE_COLUMNS_NUM = 4;
    @InjectView(R.id.report_visitor_name_view)
    EditItemView mVisitorNameView;
    @InjectView(R.id.report_visitor_company_view)
    EditItemView mVisitorCompanyView;
    @InjectView(R.id.report_visitor_phone_view)
    EditItemView mVisitorPhoneView;
    @InjectView(R.id.report_visitor_plate_view)
    EditItemView mVisitorPlateView;
    @InjectView(R.id.report_caller_name_view)
    EditItemView mCallerNameView;
    @InjectView(R.id.report_caller_phone_view)
    EditItemView mCallerPhoneView;
    @InjectView(R.id.report_visit_time_view)
    EditItemView mVisitTimeView;
    @InjectView(R.id.visitor_map_view)
    EditItemView mVisitMapView;
    @InjectView(R.id.visitor_dep_view)
    EditItemView mVisitDepView;
    @InjectView(R.id.visitor_number_view)
    EditItemView mVisitNumberView;
    @InjectView(R.id.visitor_id_view)
    EditItemView mVisitIdView;
    @InjectView(R.id.visit_time_ll)
    LinearLayout mVisitTimeLl;
    @InjectView(R.id.visit_caller_ll)
    LinearLayout mVisitCallerLl;
    @InjectView(R.id.visit_dep_ll)
    LinearLayout mVisitDepLl;
    @InjectView(R.id.visit_map_ll)
    LinearLayout mVisitMapLl;
    @InjectView(R.id.report_desc_view)
    MultiInputView mDescView;
    @InjectView(R.id.material_photos_gv)
    NoScrollGridView mPhotosGv;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    private int mGridItemWidth;
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    /**
     * Holds the last picked time so the picker reopens on it. It starts at the current time.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();

    private Uri mPhotoUri;
    /**
     * Id of the running photo upload, set in uploadPic. The receiver ignores any callback with a
     * different id, and ignores every callback while this is null.
     */
    private String mUploadId;
    private Long mOrderId;
    /**
     * Epoch milliseconds of the picked visit time. It stays null until a time is chosen and is
     * sent as it stands.
     */
    private Long mVisitTime ;
    /**
     * Department id. It is set from the department tree or from the picked employee, and cleared
     * when the employee has none or the tree returns no item.
     */
    private Long mOrgId;
    /**
     * Set from the position tree or from the picked employee, and sent with the request.
     */
    private PositionPlaceEntity.Position location;
    /**
     * The placeholder entry most recently created by addDefaultPicture. refreshImage removes it by
     * identity so a new placeholder can be appended last.
     */
    private CommonImageShowActivity.Picture mPicture;
    private Long callerId;
    /**
     * Server file ids from the photo upload. It stays null when there are no photos or the server
     * returns no ids.
     */
    private List<Long> pictures;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Pan mode shifts the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_visit_create);
        // Injection must follow setContentView and precede initView, which uses the bound fields.
        ButterKnife.inject(this);
        initTitle();
        // initData runs first because the adapter built in initView is given mShowImages, which
        // must already hold the placeholder.
        initData();
        initView();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.visit_create_title));
    }

    private void initData() {
        mShowImages = new ArrayList<>();
        // The empty list receives the placeholder, so the grid starts with only the add tile.
        addDefaultPicture();
    }

    private void initView() {

        mVisitorNameView.showMark(true);
        mVisitorCompanyView.showMark(true);
        mVisitorPhoneView.showMark(true);
        mCallerNameView.showMark(true);
        mVisitTimeView.showMark(true);
        // The time, caller, department and location rows are display-only. Their content views are
        // made non-clickable so taps reach the enclosing row layouts, whose listeners open the
        // pickers.
        mVisitTimeView.editAble(false);
        mVisitTimeView.getmContentTv().setClickable(false);
        mCallerNameView.editAble(false);
        mCallerNameView.getmContentTv().setClickable(false);
        mVisitDepView.editAble(false);
        mVisitDepView.getmContentTv().setClickable(false);
        mVisitMapView.editAble(false);
        mVisitMapView.getmContentTv().setClickable(false);

        mVisitMapLl.setClickable(true);
        mVisitDepLl.setClickable(true);
        mVisitTimeLl.setClickable(true);
        mVisitCallerLl.setClickable(true);

        mDescView.setMaxNumber(500);
        mDescView.setMinLines(3);
        /**item默认的宽度*/
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / IMAGE_COLUMNS_NUM;
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this,
                mGridItemWidth, mShowImages, true);
        mPhotosGv.setAdapter(imageAddGridViewAdapter);
        // deleteView receives a grid position. delete uses it as an index into mShowImages, the
        // same list given to the adapter.
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int pos) {
                delete(pos);

            }

            @Override
            public void addView() {
                // mSelectPhotoPopupWindow is only created further down in initView. This listener
                // runs on a tap, by which time the popup exists.
                mSelectPhotoPopupWindow.setInputMethodMode(
                        PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // 显示窗口
                mSelectPhotoPopupWindow.showAtLocation(
                        (View) findViewById(R.id.report_desc_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                // 0: take a photo, 1: pick from the gallery
                switch (what) {
                    case 0:
                        selectTakePhoto();
                        break;
                    case 1:
                        selectSelectPhoto();
                        break;
                }

            }
        });
    }

    private void selectSelectPhoto() {
        onPickMultiple();
    }

    private void selectTakePhoto() {
        takePhoto();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Registers SUBMIT with its ordinal as the item id, so onClickMenuItem can map the id
        // back.
        addMenuTextBtnItem(MenuType.SUBMIT.ordinal(), R.string.feedback_submit);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // values()[itemId] throws for an id outside the enum's range, so only ids registered from
        // MenuType may reach this point.
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case SUBMIT:
                // Starts submission: validation, then a confirm dialog, then photo upload and form
                // submit.
                uploadPicture();
                break;

        }
    }

    private void uploadPicture() {
        // A failed check has already shown its own toast, so nothing more is done.
        if (!checkParam()) return;
        confirmDispatch();
    }

    private void confirmDispatch() {

        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText(FMAPP.getContext().getString(R.string.dialog_picture_tip_title));
        dialog.setConfirmText(FMAPP.getContext().getString(R.string.delete_picture_tip_sure));
        dialog.setCancelText(FMAPP.getContext().getString(R.string.delete_picture_tip_cancel));
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();

                // Only the confirm button continues to upload and submit. Cancel just closes the
                // dialog.
                uploadPic();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
            }
        });

        dialog.setContentText(getResources().getString(R.string.visit_create_confirm));
        dialog.show();
    }

    private void uploadPic() {
        // The wait indicator stays up until the submit response or error arrives, or until a
        // re-login is required. Each of those paths calls closeWaitting.
        showWaitting(getString(R.string.net_submit_data));
        final List<String> temp = new ArrayList<>();
        // Collects the local paths of real photos and skips the placeholder with id -1.
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id != -1) {
                temp.add(picture.path);
            }
        }

        // With no photos, the form is submitted at once and pictures stays null.
        if (temp.size() == 0) {
            uploadFileOk();
        } else {
            // The upload starts only after RefreshToken reports success. Its id is stored so
            // uploadReceiver can match the callback, which then submits the form.
            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                @Override
                public void success() {
                    mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(),
                            temp, VisitCreateActivity.this,
                            getString(R.string.app_name), FMAPP.getDeviceId_2());
                }

                @Override
                public void goToLoginActivity() {
                    // When login is required, the screen hands off to MainActivity and the form is
                    // not submitted.
                    closeWaitting();
                    MainActivity.startActivity(VisitCreateActivity.this,true);
                }
            });
        }
    }

    private void submitToServer() {
        NetVisitCreateEntity.VisitCreateRequest request = new NetVisitCreateEntity.VisitCreateRequest();
        request.creatorId = UserPrefEntity.getUserEmployeeId();

        // Text values are trimmed. Optional rows such as plate, caller phone, visitor info and
        // count can be sent as empty strings.
        request.visitorName = mVisitorNameView.getText().trim();

        request.visitorCompany = mVisitorCompanyView.getText().trim();

        request.visitorPhone = mVisitorPhoneView.getText().trim();
        request.visitorPlate = mVisitorPlateView.getText().trim();

        request.callerName = mCallerNameView.getText().trim();
        request.callerPhone = mCallerPhoneView.getText().trim();

        // visitTime, callerId, callerOrgId, location and photoIds are sent as held and may be null
        // when the user never set them.
        request.visitTime = mVisitTime;

        request.visitDesc = mDescView.getContent().trim();

        request.callerId = callerId;

        request.callerOrgId = mOrgId;

        request.location = location;

        request.locationName = mVisitMapView.getText().trim();

        request.visitorInfo = mVisitIdView.getText().trim();

        // The visitor count is sent as trimmed text, not parsed into a number.
        request.visitorCount = mVisitNumberView.getText().trim();
        request.photoIds = pictures;

        VisitNetRequest.getInstance(this).
                createVisitOrder(request, new Response.Listener<NetVisitCreateEntity.VisitCreateResponse>() {
                    @Override
                    public void onResponse(NetVisitCreateEntity.VisitCreateResponse response) {
                        closeWaitting();
                        // The detail screen opens only when the server returns an order id. In
                        // either case a success toast is shown and this screen closes.
                        if (response != null && response.data != null) {
                            mOrderId = response.data;
                            if (mOrderId != null) {
                                VisitDetailActivity.startActivity(VisitCreateActivity.this, mOrderId, true, false);
                            }
                        }
                        ToastUtils.toast(R.string.payment_create_networking_success);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<NetVisitCreateEntity.VisitCreateResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // On failure the screen stays open with its input. Submitting again runs
                        // uploadPic again, which uploads the photos anew.
                        closeWaitting();
                        ToastUtils.toast(R.string.payment_create_networking_failed);
                    }
                }, this);
    }

    /**
     * Checks the required fields in order: name, company, phone, caller, time, then description.
     * It stops at the first empty one with that field's own toast. Text made only of spaces counts
     * as filled here and is then sent as an empty string after trimming.
     */
    private boolean checkParam() {
        if (!TextUtils.isEmpty(mVisitorNameView.getText())) {
            if (!TextUtils.isEmpty(mVisitorCompanyView.getText())) {
                if (!TextUtils.isEmpty(mVisitorPhoneView.getText())) {
                    if (!TextUtils.isEmpty(mCallerNameView.getText())) {
                        if (!TextUtils.isEmpty(mVisitTimeView.getText())) {
                            if (!TextUtils.isEmpty(mDescView.getContent())) {
                                return true;
                            } else {
                                ToastUtils.toast(R.string.visitorder_notice_visit_desc_null);
                                return false;
                            }
                        } else {
                            ToastUtils.toast(R.string.visitorder_notice_visit_time_null);
                            return false;
                        }

                    } else {
                        ToastUtils.toast(R.string.visitorder_notice_target_name_null);
                        return false;
                    }

                } else {
                    ToastUtils.toast(R.string.visitorder_notice_visitor_phone_right);
                    return false;
                }
            } else {
                ToastUtils.toast(R.string.visitorder_notice_visitor_company_null);
                return false;
            }
        } else {
            ToastUtils.toast(R.string.visitorder_notice_visitor_name_null);
            return false;
        }
    }

    /**
     * The chosen employee comes back under GET_EMPLOYEE and fills the caller name, caller phone,
     * location and department rows.
     */
    public void selectVisitPerson() {
        EmployeeMoreInfoSelectActivity.startActivityForResult(this, GET_EMPLOYEE);
    }

    public void selectVisitMap() {
        // The loading indicator is shown only when no position data is held. obtainPositionEnd
        // closes it when the data arrives.
        if (!DataHolder.hasData()) {
            showWaitting(getResources().getString(R.string.loading));
        }
        OutLinePosition.obtainPositionData(this);
    }

    public void selectVisitDep() {
        // The same pattern applies to department data, which obtainDepartmentEnd picks up.
        if (!DataHolder.hasDepartmentData()) {
            showWaitting(getResources().getString(R.string.loading));
        }
        OutLineDepartment.obtainDepartmentData(this);
    }

    public void selectVisitTime() {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        Calendar instance = Calendar.getInstance();
        Calendar dateStart = Calendar.getInstance();
        // The range starts now, so earlier times cannot be picked.
        dateStart.setTimeInMillis(SystemDateUtils.getCurrentTimeMillis());
        Calendar dateEnd = Calendar.getInstance();
        // The range ends on 31 December thirty years after the current year. Calendar months are
        // zero-based, so 11 is December, and a current year Y gives Y+30-12-31.
        dateEnd.set(instance.get(Calendar.YEAR) + 30, 11, 31);
        // The picker shows year through minute with no seconds, opens on mCalendarBeg, and is
        // limited to dateStart through dateEnd.
        TimePickerView pvTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores the pick in mCalendarBeg so the next opening starts on it.
                        mCalendarBeg.setTime(date);
                        mVisitTime = date.getTime();
                        showSelectTime(mVisitTime);
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE).setContentSize(15).setTitleSize(18).setDate(mCalendarBeg).setRangDate(dateStart,dateEnd)
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                .setLineSpacingMultiplier(2.0f).build();
        pvTime.show();

    }

    private void showSelectTime(Long mVisitTime) {
        // Shown as year-month-day hour:minute. Only the row's text comes from this, and checkParam
        // tests that text.
        String s = Dateformat.getFormatString(mVisitTime, "yyyy-MM-dd HH:mm");
        mVisitTimeView.setContentText(s);
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> photoModels) {
        // An empty selection adds nothing.
        if (photoModels.size() > 0) {
            saveBitmap(photoModels);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ReportInfoSelectActivity.INFO_TYPE_ORG:
                // INFO_TYPE_ORG and INFO_TYPE_POSITION are the request codes passed to
                // ReportInfoSelectActivity by obtainDepartmentEnd and obtainPositionEnd. RESULT_ITEM
                // is the result code this screen accepts from it.
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    // A null item clears the department. A non-Org object leaves the earlier
                    // choice untouched.
                    NodeItem nodeItem = (NodeItem) data.getSerializableExtra("key_node_item");
                    if (nodeItem != null) {
                        if (nodeItem.object instanceof OrgEntity.Org) {
                            OrgEntity.Org org = (OrgEntity.Org) nodeItem.object;
                            mOrgId = org.orgId;
                            mVisitDepView.setContentText(org.fullName);
                        }
                    } else {
                        mOrgId = null;
                        mVisitDepView.setContentText("");
                    }
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_POSITION:
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem nodeItem = (NodeItem) data.getSerializableExtra("key_node_item");
                    // location is recomputed from the returned node before the null check below.
                    location = OutLinePosition.obtainPositionInfoOfNode(nodeItem);
                    if (nodeItem != null) {
                        // Uses the full name when there is one, otherwise the short name.
                        if (TextUtils.isEmpty(nodeItem.fullName)) {
                            mVisitMapView.setContentText(nodeItem.name);
                        } else {
                            mVisitMapView.setContentText(nodeItem.fullName);
                        }
                    } else {
                        mVisitMapView.setContentText("");
                    }
                }
                break;
            case GET_EMPLOYEE:
                // There is no result-code check in this branch. It acts whenever the result
                // carries extras.
                if (data != null && data.getExtras() != null) {
                    EmployeeListEntity.EmployeeMoreInfo extra = (EmployeeListEntity.EmployeeMoreInfo) data.getExtras().getSerializable("employee_select");
                    if (extra == null) return;

                    callerId = extra.emId;
                    mCallerNameView.setContentText(extra.name == null ? "" : extra.name);

                    // The employee's location and department overwrite any earlier tree choices,
                    // and clear them when the employee has none.
                    if (extra.location != null) {
                        location = extra.location;
                        mVisitMapView.setContentText(extra.locationName == null ? "" : extra.locationName);
                    } else {
                        location = null;
                        mVisitMapView.setContentText("");
                    }

                    if (extra.orgId != null) {
                        mOrgId = extra.orgId;
                        mVisitDepView.setContentText(extra.orgName == null ? "" : extra.orgName);
                    } else {
                        mOrgId = null;
                        mVisitDepView.setContentText("");
                    }

                    mCallerPhoneView.setContentText(extra.phone == null ? "" : extra.phone);
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (photos != null && !photos.isEmpty()) {
                            saveBitmap(photos);
                        } else { //异常了
                            // Reached when the result is OK but carries no photos.
                            ShowNotice.showLongNotice(VisitCreateActivity.this, R.string.write_order_select_photo_fail);
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void androidTakePhotoResult(String absPath) {

        // An empty path means the camera returned nothing.
        if (!TextUtils.isEmpty(absPath)) {

            // The shot is decoded with sampling toward 1000 by 1000 and its rotation degree passed
            // as text, then saved back over the same file.
            saveBitmap(CAMERA_PHOTO, ImageUtils.decodeSampledBitmapFromResource(absPath, ImageUtils.readPictureDegree(absPath) + "", 1000, 1000), absPath);
        } else {
            ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    /**
     * <p/>
     * 保存图片
     *
     * @param list
     */

    private void saveBitmap(List<PhotoModel> list) {
        // Each picked file is decoded, watermarked with empty text and written as a new file in
        // the cache directory named with the current millis and the original name, so the picked
        // file is left as it was. For example, IMG_1.jpg becomes millis_IMG_1.jpg.
        for (PhotoModel photoModel : list) {
            String path = photoModel.getOriginalPath();
            String savedPath = path;
            Bitmap photoBmp = ImageUtils.decodeSampledBitmapFromResource(path, ImageUtils.readPictureDegree(path) + "", 1000, 1000);

            // If decoding fails or saving throws, savedPath stays the original path and that file
            // is attached instead.
            if (photoBmp != null) {
                try {
                    // Stores the first photo's folder as the image save path, but only while none
                    // is stored yet.
                    String picPath = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(picPath)) {
                        File file = new File(path);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                    }
                    Bitmap bitmap = ImageUtils.watermarkBitmap(photoBmp, "");
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "_" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(bitmap, target);
                    savedPath = target;
                    try {
                        // The watermarked copy is recycled after saving to release its memory.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The new picture's id is its insertion index, which counts the placeholder. With only
            // the placeholder present, the first photo gets id 1, and refreshImage then moves the
            // add tile after it.
            int position = mShowImages.size();
            CommonImageShowActivity.Picture newPicture = new CommonImageShowActivity.Picture(true,
                    savedPath, position);
            mShowImages.add(newPicture);
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = newPicture.local;
            audioEntity.path = newPicture.path;
            audioEntity.id = newPicture.id;
            audioEntity.type = AudioEntity.MEDIA_TYPE_IMAGE;
            // Every gallery photo is also recorded in the media cache, from which delete removes
            // it by path.
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
        }
        refreshImage();
    }

    /**
     * Unlike the list variant, this writes over the given file in place, and records it in the
     * media cache only when requestCode is CAMERA_PHOTO.
     */
    private void saveBitmap(int requestCode, Bitmap photoBmp, String path) {
        if (photoBmp != null) {
            try {
                String picPath = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(picPath)) {
                    File file = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                }
                Bitmap bitmap1 = ImageUtils.watermarkBitmap(photoBmp, "");

                ImageUtils.saveFile(bitmap1, path);
                try {
                    bitmap1.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int position = mShowImages.size();
        CommonImageShowActivity.Picture newPicture = new CommonImageShowActivity.Picture(true,
                path, position);
        mShowImages.add(newPicture);
        if (requestCode == CAMERA_PHOTO) {
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = newPicture.local;
            audioEntity.path = newPicture.path;
            audioEntity.id = newPicture.id;
            audioEntity.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
        }
        refreshImage();
    }

    /**
     * position indexes mShowImages. The cache row is removed by path before the entry leaves the
     * list.
     */
    public void delete(int position) {
        Picture picture = mShowImages.get(position);
        CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(picture.path);
        mShowImages.remove(picture);
        refreshImage();
    }

    private void refreshImage() {
        // Rebuilds the list without the current placeholder, then appends a fresh one, so the add
        // tile stays last after each insert or delete.
        List<Picture> images = new ArrayList<>(mShowImages);
        if (mPicture != null) {
            images.remove(mPicture);
        }
        mShowImages.clear();
        mShowImages.addAll(images);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    private void addDefaultPicture() {
        // A placeholder is added only when no entry with id -1 exists, so repeated calls never
        // create a second one.
        boolean hasPlaceholder = false;
        for (CommonImageShowActivity.Picture picture : mShowImages) {
            if (picture.id == -1) {
                hasPlaceholder = true;
                break;
            }
        }
        if (!hasPlaceholder) {
            mPicture = new CommonImageShowActivity.Picture(true, null,
                    -1);
            mShowImages.add(mShowImages.size(), mPicture);
        }
    }

    @Override
    public void obtainDepartmentStart() {

    }

    @Override
    public void obtainDepartmentEnd() {
        // Reads the cached tree and closes the wait indicator. A missing or empty tree shows a
        // notice instead of the selector.
        NodeList nodeItems = (NodeList) DataHolder.getDepartmentData();
        closeWaitting();

        if (nodeItems != null && nodeItems.getCount() > 0) {
            // INFO_TYPE_ORG serves as both the selector type and the request code, which is how
            // onActivityResult routes the chosen department.
            ReportInfoSelectActivity.startActivityForResult(VisitCreateActivity.this, ReportInfoSelectActivity.INFO_TYPE_ORG,
                    nodeItems.getDesc(), ReportInfoSelectActivity.INFO_TYPE_ORG);
        } else {
            ShowNotice.showShortNotice(this, R.string.report_no_org);
        }
    }

    @Override
    public void obtainPositionStart() {

    }

    @Override
    public void obtainPositionEnd() {
        NodeList nodeItems = (NodeList) DataHolder.getData();
        closeWaitting();

        if (nodeItems != null && nodeItems.getCount() > 0) {
            // INFO_TYPE_POSITION likewise routes the chosen location back to onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(VisitCreateActivity.this, ReportInfoSelectActivity.INFO_TYPE_POSITION,
                    nodeItems.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ShowNotice.showShortNotice(this, R.string.report_no_position);
        }
    }

    private void uploadFileOk() {
        submitToServer();
    }

    /**
     * Reacts only to callbacks for the upload id stored in mUploadId.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onError(String uploadId, Exception exception) {
            // An upload error still submits the form, without photo ids.
            if (mUploadId == null || !mUploadId.equals(uploadId))
                return;

            uploadFileOk();
        }

        @Override
        public void onCompleted(String uploadId,
                                int serverResponseCode, String serverResponseMessage) {
            if (mUploadId == null || !mUploadId.equals(uploadId)) {
                return;
            }
            try {
                List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
                // If the server returns no ids, or parsing fails, the visit is submitted without
                // photos.
                if (fileIds != null && fileIds.size() > 0) {
                    pictures = new ArrayList<>();
                    pictures.addAll(fileIds);
                }
                uploadFileOk();
            } catch (Exception e) {
                uploadFileOk();

            }
        }

        @Override
        public void onProgress(String uploadId, int progress) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // When a restart is due, the app restarts instead and the receiver is not registered on
        // this resume.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else
            uploadReceiver.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here, so it stays registered while the screen is paused.
        uploadReceiver.unregister(this);
    }

    /**
     * Opens the form empty, with no extras passed.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, VisitCreateActivity.class);
        fromActivity.startActivity(intent);
    }
}
