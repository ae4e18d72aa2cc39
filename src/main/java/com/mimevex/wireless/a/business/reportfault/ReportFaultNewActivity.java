/*
 * Drives the form for creating a fault report: it shows the report held by ReportFaultPresenter,
 * lets the user pick each coded value in ReportInfoSelectActivity, and submits through the
 * presenter. Each picker is started with its info type as request code, so onActivityResult hands
 * the chosen NodeItem to the matching presenter setter. A change of service type, department,
 * order type or any level of the position clears the chosen priority, judged against the mLast*
 * fields. Submitting takes the isClickable lock; the upload receiver, filtered by the presenter's
 * upload id, either posts the report with the returned file ids or releases the lock.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLineDepartment;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.ReportEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.business.workorder.write.OrderDeviceAdapter;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.listener.NoDoubleClickListener;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.CommomUtil;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's ReportFaultView, as the swipe-menu listener of the fault-device list
 * and as the callback for the asynchronous position and department loads; takePhoto,
 * onPickMultiple, the wait dialog and the isClickable flag come from the superclass chain.
 */
public class ReportFaultNewActivity extends PhotoSelectActivity implements
        ReportFaultView, SwipeMenuListView.OnMenuItemClickListener, OutLinePosition.OnObtainPositionListener, OutLineDepartment.OnObtainDepartmentListener {
    /**
     * Sentinel meaning no existing report, used as curReportId's starting value.
     */
    public static final Long REPORT_ID_UNKNOW = -1l;
    public static final int CAMERA_PHOTO = 108;
    /**
     * Request code for the gallery result read in onActivityResult; it shares that switch with the
     * ReportInfoSelectActivity info types, so its value must differ from all of them.
     */
    public static final int SELECT_PHOTO = 109;
    private Long curReportId = REPORT_ID_UNKNOW;

    /**
     * Created in setUpViewAndData; the view callbacks and the upload receiver all assume it
     * exists.
     */
    private ReportFaultPresenter mReportFaultPresenter;


    /**
     * 当前界面的编辑view
     */
    EditItemView mNameEt;//报事人姓名
    EditItemView mCellPhoneEt;//报事人联系方式
    EditItemView mDepartmentEt;//报事人所属部门
    EditItemView mPositionEt;//报事地点
    EditItemView mServiceTypeEt;//服务类型
    EditItemView mOrderTypeEt;//工单类型
    EditItemView mPriorityEt;//工单等级
    MultiInputView mContentEt;//报事内容
    NoScrollGridView mImagesGv;//照片
    SwipeMenuNoScrollListView mFaultDeviceLv;//故障设备
    /**
     * Header shown and hidden together with mFaultDeviceLv by showFaultDevices.
     */
    TextView tvDevices;
    TextView tvIcon;
    /**
     * Order-type row; the injector puts orderTypeSelect on it and setIconVisible removes that
     * listener.
     */
    LinearLayout mLinearLayout;
    LinearLayout mFaultDeviceAddLl;
    LinearLayout mReportPositionLl;
    LinearLayout mReportDepartmentLl;

    /**
     * 相册选择
     */
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    /**
     * 照片
     */
    private ImageAddGridViewAdapter mImageAdapter;
    /**
     * 故障设备
     */
    private AddFaultDeviceAdapter mFaultDeviceAdapter;
    /**
     * Fed the same list as mFaultDeviceAdapter in showDevice, but only mFaultDeviceAdapter is
     * attached to a list view.
     */
    private OrderDeviceAdapter mDeviceAdapter;
    /**
     * 数据对象
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    /**
     * Report object taken from the presenter in setup; onActivityResult reads its ids right after
     * the presenter setters run, so the priority-reset checks rely on those setters writing into
     * this same object.
     */
    private ReportEntity.Report mReport;
    /**
     * Last chosen department, service type and order type, used to tell a real change from a
     * repeat pick; null for the Long ids and -1 for the order type mean no earlier choice, so the
     * next pick is only recorded.
     */
    private Long mLastOrgId;
    private Long mLastStypeId;
    /**
     * Snapshot of the position taken just before the position picker opens; while it is null
     * checkPositionSame clears nothing.
     */
    private PositionPlaceEntity.Position mLastPosition;
    private int mLastOrderType = -1;
    /**
     * Built on the first swipe-delete and reused afterwards; its texts and listeners are set again
     * on every use.
     */
    private SweetAlertDialog deleteDialog;
    private Uri mPhotoUri;

    /**
     * Pixel width of one image cell, computed in initData and handed to the image adapter.
     */
    private int mGridItemWidth;

    private static final int IMAGE_MAX = 9;
    /**
     * Used both for setNumColumns and for dividing the width in initData, so cell width and column
     * count stay in step.
     */
    private final int IMAGE_COLUMNS_NUM = 4;

    private String imageUUID;
    private String audioUUID;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Pans the window to keep the focused field visible instead of resizing the layout when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_report_new);
        // Must follow setContentView: the injector searches the inflated layout and throws on any
        // missing id.
        ButterKnife.inject(this);
        initTitle();
        // initView touches injected views, so it has to come after ButterKnife.inject.
        initView();
        mReportFaultPresenter = new ReportFaultPresenter(this, this);
        // showReport writes into mImageAdapter, which initData creates, so initData must have run
        // by this point.
        showReport(mReportFaultPresenter.getReport());
        mReport = mReportFaultPresenter.getReport();
        // Seeds the change detectors with the report's starting values, so picking the same value
        // again leaves the priority alone.
        mLastOrderType = mReport.orderType;
        mLastOrgId = mReport.orgId;
        mLastStypeId = mReport.stypeId;

        initListener();
    }

    /**
     * Both rows load their option trees asynchronously: the wait dialog is shown only when
     * DataHolder has nothing cached, and obtainPositionEnd or obtainDepartmentEnd closes it and
     * opens the picker.
     */
    private void initListener() {
        mReportPositionLl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!DataHolder.hasData()) {
                    showWaitting(getResources().getString(R.string.loading));
                }
                // Dropped so an old snapshot cannot be compared; obtainPositionEnd takes a fresh
                // one only when the report already has a position.
                mLastPosition = null;
                OutLinePosition.obtainPositionData(ReportFaultNewActivity.this);
            }
        });

        mReportDepartmentLl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!DataHolder.hasDepartmentData()) {
                    showWaitting(getResources().getString(R.string.loading));
                }
                OutLineDepartment.obtainDepartmentData(ReportFaultNewActivity.this);
            }
        });
    }

    private void initView() {
        // The device list starts hidden; showDevice reveals it once a non-empty list arrives.
        showFaultDevices(false);
        // 仅在项目类型为 0、2、-1 时显示添加故障设备
        if (UserPrefEntity.getProjectType() == 0 || UserPrefEntity.getProjectType() == 2 || UserPrefEntity.getProjectType() == -1) {
            mFaultDeviceAddLl.setVisibility(View.VISIBLE);
        } else {
            mFaultDeviceAddLl.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.report_title);
    }

    @Override
    public void initData() {
        // Splits the screen width, less a fixed 46dp, among the columns with integer division: on
        // a 1080px display at density 3, 46dp is 138px, so each cell is (1080 - 138) / 4 = 235px.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / IMAGE_COLUMNS_NUM;
        // Starts empty; showImage later hands over the pictures and their count.
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, new ArrayList<>(0), true);
        mImagesGv.setAdapter(mImageAdapter);
        mImageAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int position) {
                deleteImage(position);
            }

            @Override
            public void addView() {
                addImage();
            }
        });

        // Both adapters start with empty lists and -1 as the id argument; showDevice fills both
        // with the same list.
        mDeviceAdapter = new OrderDeviceAdapter(this, new ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment>(0), -1l, true, true);
        mFaultDeviceAdapter = new AddFaultDeviceAdapter(this, new ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment>(0), -1l, true, true);
        mFaultDeviceLv.setAdapter(mFaultDeviceAdapter);
        // Gives every row of the device list one delete action; tapping it calls onMenuItemClick,
        // which asks for confirmation before anything is removed.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        ReportFaultNewActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 58,
                        0x30)));
                // set item width
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        mFaultDeviceLv.setMenuCreator(creator);
        mFaultDeviceLv.setOnMenuItemClickListener(this);
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow
                .setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {

                    @Override
                    public void onSelectItemListener(int itemId) {
                        // Item 0 takes a photo and item 1 picks from the gallery; any other id
                        // does nothing.
                        switch (itemId) {
                            case 0:// 拍照
                                // The camera opens only from onGranted, so a denial just shows a
                                // toast; the analytics event below is logged as soon as the item
                                // is tapped, whatever the permission outcome.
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
                                MobclickAgent.onEvent(ReportFaultNewActivity.this, "common_camera_take", "ordercreate");
                                break;
                            case 1:// 从相册选取
                                // Same pattern for the gallery, guarded by the storage permission
                                // group.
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
                                MobclickAgent.onEvent(ReportFaultNewActivity.this, "common_camera_pick", "ordercreate");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void initAllView() {
        // Only name and phone are typed in; the other rows are filled by pickers, so their text
        // views are made non-editable and non-clickable and the row's own click handler does the
        // work. Department is the only picker row left without showMark(true).
        mImagesGv.setNumColumns(IMAGE_COLUMNS_NUM);
        mNameEt.editAble(true);
        // Brings up a numeric keyboard; it limits which characters can be typed, not how many.
        mCellPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mDepartmentEt.editAble(false);
        mServiceTypeEt.editAble(false);
        mPositionEt.editAble(false);
        mPriorityEt.editAble(false);
        mOrderTypeEt.editAble(false);
        mOrderTypeEt.showMark(true);
        mNameEt.showMark(true);
        mCellPhoneEt.showMark(true);
        mServiceTypeEt.showMark(true);
        mPriorityEt.showMark(true);
        mPositionEt.showMark(true);
        mNameEt.getmContentTv().setClickable(false);
        mDepartmentEt.getmContentTv().setClickable(false);
        mServiceTypeEt.getmContentTv().setClickable(false);
        mPositionEt.getmContentTv().setClickable(false);
        mOrderTypeEt.getmContentTv().setClickable(false);
        mPriorityEt.getmContentTv().setClickable(false);

    }

    /**
     * *************************Report ui
     * show***********************************
     */

    @Override
    public void showReport(ReportEntity.Report report) {
        // Each coded field goes through a presenter lookup that turns the stored id or position
        // into display text; the images come from the presenter's own list.
        showName(report.name);
        showCellPhone(report.phone);
        showDepartment(mReportFaultPresenter.getOrgName(report.orgId));
        showLocation(mReportFaultPresenter.getPosition(report.position));
        showServiceType(mReportFaultPresenter.getServiceType(report.stypeId));
        showOrderType(mReportFaultPresenter.getOrderType(report.orderType));
        showPriority(mReportFaultPresenter.getPriority(report.priorityId));
        showContent(report.desc);
        showImage(mReportFaultPresenter.getShowImage());
    }

    /**
     * 是否显示故障设备列表
     *
     * @param isShow 是否显示
     */
    public void showFaultDevices(boolean isShow) {
        tvDevices.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mFaultDeviceLv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showName(String name) {
        mNameEt.setContentText(name);

    }

    @Override
    public void showCellPhone(String cellPhone) {
        mCellPhoneEt.setContentText(cellPhone);
    }

    @Override
    public void showDepartment(String department) {
        mDepartmentEt.setContentText(department);
    }

    @Override
    public void showLocation(String location) {
        mPositionEt.setContentText(location);
    }

    @Override
    public void showServiceType(String serviceType) {
        mServiceTypeEt.setContentText(serviceType);
    }

    @Override
    public void showOrderType(String orderType) {
        mOrderTypeEt.setContentText(orderType);
    }

    @Override
    public void showPriority(String priority) {
        mPriorityEt.setContentText(priority);
    }

    @Override
    public void showContent(String content) {
        mContentEt.setContentText(content);
    }

    @Override
    public void showImage(List<CommonImageShowActivity.Picture> tmpImages) {
        // Passes the count alongside the list; an empty list clears the grid, while a null list
        // would throw on size().
        mImageAdapter.setShowImages(tmpImages, tmpImages.size());
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDevice(ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment> faultDevices) {
        // A null or empty list hides header and list; onActivityResult passes null after a
        // position change to empty them.
        showFaultDevices(faultDevices != null && faultDevices.size() > 0);
        mDeviceAdapter.setData(faultDevices);
        mDeviceAdapter.notifyDataSetChanged();
        mFaultDeviceAdapter.setData(faultDevices);
        mFaultDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteImage(int position) {
        // The presenter owns the image list; the adapter position is forwarded unchanged.
        mReportFaultPresenter.deleteImage(position);
    }

    @Override
    public void deleteDevice(int position) {
        mReportFaultPresenter.deleteFaultDevice(position);
    }

    @Override
    public void addImage() {
        // Anchored at the bottom centre of the report_fault_content view with no offset;
        // getPicFromCapture opens the same popup in the same way.
        mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectPhotoPopupWindow.showAtLocation(
                (View) findViewById(R.id.report_fault_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    @Override
    public String getContent() {
        return mContentEt.getContent();
    }

    @Override
    public String getName() {
        return mNameEt.getText();
    }

    @Override
    public String getCellPhone() {
        return mCellPhoneEt.getText();
    }

    @Override
    public String getPosition() {
        return mPositionEt.getText();
    }

    @Override
    public void showNotice(String notice) {
        ShowNotice.showShortNotice(ReportFaultNewActivity.this, notice);
    }

    @Override
    public void showLoading(String tip) {
        showWaitting(tip);
    }

    @Override
    public void closeLoading() {
        closeWaitting();
    }

    @Override
    public void close() {
        // RESULT_OK lets a caller started through a startActivityForResult entry tell this from a
        // back press, which returns RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void obtainDepartmentStart() {

    }

    @Override
    public void obtainDepartmentEnd() {
        // DataHolder returns the tree untyped, hence the cast; the wait dialog closes on both
        // outcomes, and an empty or missing tree shows report_no_org instead of the picker.
        NodeList data = (NodeList) DataHolder.getDepartmentData();
        closeWaitting();
        if (data != null && data.getCount() > 0) {
            // INFO_TYPE_ORG is used both as the picker's data type and as the request code.
            // onActivityResult's case INFO_TYPE_ORG handles the result.
            ReportInfoSelectActivity.startActivityForResult(ReportFaultNewActivity.this, ReportInfoSelectActivity.INFO_TYPE_ORG, data.getDesc(), ReportInfoSelectActivity.INFO_TYPE_ORG);
        } else {
            ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_no_org);
        }
    }

    @Override
    public void obtainPositionStart() {

    }

    @Override
    public void obtainPositionEnd() {
        // The position tree is checked the same way as the department tree; a missing or empty
        // tree only shows a toast.
        NodeList data = (NodeList) DataHolder.getData();
        closeWaitting();
        if (data != null && data.getCount() > 0) {
            // Copies the current position into a new snapshot before the picker can change it; if
            // the report has no position yet, the snapshot stays null from the click handler and
            // checkPositionSame will not clear the priority.
            if (mReport.position != null) {
                mLastPosition = new PositionPlaceEntity.Position();
                resetLastPosition(mReport.position);
            }
            // INFO_TYPE_POSITION serves as both the type and the request code, and it matches case
            // INFO_TYPE_POSITION in onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(ReportFaultNewActivity.this, ReportInfoSelectActivity.INFO_TYPE_POSITION, data.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.report_no_position);
        }
    }

    /**
     * @Description: 服务类型选择
     */
    public void serviceTypeSelect() {
        // The service-type list comes from the presenter synchronously, unlike position and
        // department.
        NodeList data = mReportFaultPresenter.getServiceType();
        if (data != null && data.getCount() > 0) {
            switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_SERVICE_TYPE, data);
        } else {
            ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_no_stype);
        }
    }

    /**
     * @Description: 工单类型选择
     */
    public void orderTypeSelect() {
        NodeList data = mReportFaultPresenter.getOrderType();
        switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_ORDER_TYPE, data);

    }

    /**
     * @Description: 优先级选择
     */
    public void prioritySelect() {

        // Priority options depend on the position and service type, so both must be filled; the
        // position check runs first, so with both empty only the position hint appears.
        if (TextUtils.isEmpty(mPositionEt.getText())) {
            ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_node_list_position_hint);
            return;
        }

        if (TextUtils.isEmpty(mServiceTypeEt.getText())) {
            ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_first_service_type);
            return;
        }

        // When the current position has no priority options, the presenter's priority is set to
        // null rather than left at an earlier pick.
        NodeList data = mReportFaultPresenter.getPriority(mReportFaultPresenter.getReport().position);
        if (data != null && data.getCount() > 0) {
            switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_PRIORITY, data);
        } else {
            ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_no_priority);
            mReportFaultPresenter.setPriority(null);
        }
    }

    /**
     * @Description: 我的报事-添加故障设备
     */
    public void addFaultDevice() {

        // Logged before the fast-click check, so ignored repeat taps are counted too.
        MobclickAgent.onEvent(this, "wo_create_device");

        // isFastClick adds a second guard against repeat taps on top of the injector's debouncing.
        if (!CommomUtil.isFastClick()) {
            // Device options are looked up for the report's current position, which is why a
            // position change empties the device list.
            NodeList data = mReportFaultPresenter.getDevice(mReportFaultPresenter.getReport().position);
            if (data.getCount() > 0) {
                switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_DEVICE, data);
            } else {
                ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.report_no_device);
            }
        }
    }

    public void getPicFromCapture() {
        mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectPhotoPopupWindow.showAtLocation(
                (View) findViewById(R.id.report_fault_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    /**
     * Its ordinals double as menu item ids, so constants must only be appended; onClickMenuItem
     * maps the id back with values()[itemId].
     */
    private enum MenuType {
        UNREPORT,
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.UNREPORT.ordinal(), R.string.feedback_submit);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // Offline taps only show the network dialog and leave isClickable as it was.
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        // onCreateOptionsMenu adds only UNREPORT's ordinal, 0; an id beyond the enum's range would
        // throw here.
        MenuType menuType = MenuType.values()[itemId];
        // isClickable is a submit lock: cleared before upload, and set back only when upload
        // returns false. When upload returns true the lock stays cleared until the upload
        // receiver's failure paths or setClickable release it.
        if (isClickable) {
            isClickable = false;
            switch (menuType) {
                case UNREPORT:
                    isClickable = !mReportFaultPresenter.upload();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> backList) {
        // Gallery results delivered through the superclass; an empty selection changes nothing.
        if (backList.size() > 0) {
            mReportFaultPresenter.addImage(true, backList);
        }
    }

    /**
     * 页面跳转
     *
     * @param infoType 数据类型
     * @param list     数据集合
     */
    private void switchToInfoSelectActivity(int infoType, NodeList list) {
        // The infoType also serves as the request code, so the matching case label in
        // onActivityResult must equal it.
        ReportInfoSelectActivity.startActivityForResult(this, infoType, list, list.getDesc(), infoType);
    }

    /**
     * 从相册选择
     */
    private void selectSelectPhoto() {
        onPickMultiple();
    }


    /**
     * 拍照并选择
     */
    private void selectTakePhoto() {
        takePhoto();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the superclass flags ask for a restart, restartApp runs and the upload receiver is
        // not registered on this pass.
        if (shouldReStart && !haveUp) {// 保活重新启动
            restartApp();
            return;
        }
        // Registered on each resume and unregistered only in onDestroy, so upload results are
        // still handled while the screen is paused.
        uploadReceiver.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 销毁时清除缓存数据并注销上传监听
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared DataHolder cache that the position and department loaders fill.
        DataHolder.resetData();
        // Any exception from unregistering is caught and printed so destruction carries on.
        try {
            uploadReceiver.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 信息选择页以结果码 16 返回所选节点
        switch (requestCode) {
            case SELECT_PHOTO:// 选择图片
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getExtras() != null) {
                        // The photos extra is read as a raw List; null or empty shows the failure
                        // notice, and a result without extras is ignored.
                        List result = (List) data.getExtras().getSerializable("photos");
                        if (result == null || result.isEmpty()) {
                            ShowNotice.showLongNotice(ReportFaultNewActivity.this, R.string.write_order_select_photo_fail);
                        } else {
                            // Inside this case requestCode equals SELECT_PHOTO, so the first
                            // argument is always true.
                            mReportFaultPresenter.addImage(requestCode == SELECT_PHOTO, result);
                        }
                    }
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_SERVICE_TYPE:// 服务类型
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // The setter updates mReport, so stypeId below already holds the new value.
                    // Example: last 5 and new 7 clears the priority and records 7; picking 5 again
                    // leaves everything as is.
                    mReportFaultPresenter.setServiceType(result);
                    Long curStypeId = mReport.stypeId;
                    // No earlier pick: the first choice is only recorded, and any priority already
                    // set is kept.
                    if (mLastStypeId != null) {
                        if (!mLastStypeId.equals(curStypeId)) {
                            mReport.priorityId = null;
                            mPriorityEt.setContentText("");
                            mLastStypeId = curStypeId;
                        }
                    } else {
                        mLastStypeId = curStypeId;
                    }
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_ORG:// 部门
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // Same change check as for service type, keyed on the department id.
                    mReportFaultPresenter.setDepartment(result);
                    Long curOrgId = mReport.orgId;
                    if (mLastOrgId != null) {
                        if (!mLastOrgId.equals(curOrgId)) {
                            mReport.priorityId = null;
                            mPriorityEt.setContentText("");
                            mLastOrgId = curOrgId;
                        }
                    } else {
                        mLastOrgId = curOrgId;
                    }
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_POSITION:// 位置
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // A new position empties the device list in the presenter and on screen,
                    // because device options are tied to the position; checkPositionSame then
                    // decides whether the priority survives.
                    mReportFaultPresenter.setPosition(result);
                    mReportFaultPresenter.clearList();
                    showDevice(null);
                    checkPositionSame();
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_PRIORITY:// 优先级
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    mReportFaultPresenter.setPriority(result);
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_DEVICE:// 故障设备
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // Each pick adds one device through the presenter, which owns the device list.
                    mReportFaultPresenter.addDevice(result);
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_ORDER_TYPE:// 工单类型
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem result = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // Only this case checks the item for null before calling the setter.
                    // mLastOrderType uses -1 where the Long ids use null: the first real pick is
                    // only recorded, and later ones clear the priority when the type differs.
                    if (result != null) {
                        mReportFaultPresenter.setOrderType(result);
                        int curOrderType = mReport.orderType;
                        if (mLastOrderType != -1) {
                            if (mLastOrderType != curOrderType) {
                                mReport.priorityId = null;
                                mPriorityEt.setContentText("");
                                mLastOrderType = curOrderType;
                            }
                        } else {
                            mLastOrderType = curOrderType;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void androidTakePhotoResult(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            // The rotation read from the file is passed on as a string, and the decoder gets 1000
            // and 1000 as its target size; both the bitmap and the original path go to the
            // presenter.
            String rotateAngle = "" + ImageUtils.readPictureDegree(imagePath);
            Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(imagePath, rotateAngle, 1000, 1000);
            mReportFaultPresenter.addImage(true, bitmap, imagePath);
        } else {
            com.mimevex.wireless.a.common.utils.ToastUtils.toast(R.string.take_photo_fail);
        }
    }


    /**
     * 检测位置是否相同，任一级不同则清空优先级
     */
    private void checkPositionSame() {
        // Compares the snapshot with the new position level by level, city, site, building, floor,
        // room, and stops at the first mismatch; two nulls count as equal, null against a value as
        // different. Example: city 3 on both sides but site 8 against 9 clears the priority and
        // never looks at building.
        PositionPlaceEntity.Position curPosition = mReport.position;
        if (mLastPosition != null) {
            boolean isMatch = false;
            isMatch = (mLastPosition.cityId == null && curPosition.cityId == null) ||
                    (mLastPosition.cityId != null && curPosition.cityId != null && (mLastPosition.cityId.equals(curPosition.cityId)));
            if (isMatch) {
                isMatch = (mLastPosition.siteId == null && curPosition.siteId == null) ||
                        (mLastPosition.siteId != null && curPosition.siteId != null && (mLastPosition.siteId.equals(curPosition.siteId)));
            }
            if (isMatch) {
                isMatch = (mLastPosition.buildingId == null && curPosition.buildingId == null) ||
                        (mLastPosition.buildingId != null && curPosition.buildingId != null && (mLastPosition.buildingId.equals(curPosition.buildingId)));
            }
            if (isMatch) {
                isMatch = (mLastPosition.floorId == null && curPosition.floorId == null) ||
                        (mLastPosition.floorId != null && curPosition.floorId != null && (mLastPosition.floorId.equals(curPosition.floorId)));
            }
            if (isMatch) {
                isMatch = (mLastPosition.roomId == null && curPosition.roomId == null) ||
                        (mLastPosition.roomId != null && curPosition.roomId != null && (mLastPosition.roomId.equals(curPosition.roomId)));
            }
            if (!isMatch) {
                mReport.priorityId = null;
                mPriorityEt.setContentText("");
            }
        }
    }

    /**
     * @param curPosition
     * @Description: 记录下上次选择的位置信息
     */
    private void resetLastPosition(PositionPlaceEntity.Position curPosition) {
        // Copies the five ids into a separate object, so the snapshot keeps the old values even if
        // setPosition modifies the report's position object in place.
        mLastPosition.cityId = curPosition.cityId;
        mLastPosition.buildingId = curPosition.buildingId;
        mLastPosition.siteId = curPosition.siteId;
        mLastPosition.floorId = curPosition.floorId;
        mLastPosition.roomId = curPosition.roomId;
    }

    /**
     * 进入我的报事（新增报事）
     *
     * @param fromActivity Activity
     * @param fromType     来源
     */
    public static void startActivity(Activity fromActivity, int fromType) {
        // Plain entry without a request code, so close()'s RESULT_OK reaches no caller.
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    /**
     * 请求需求进入我的报事（新增报事）
     *
     * @param fromActivity Activity
     * @param fromType     来源
     */
    public static void startActivityForResult(Activity fromActivity, int fromType, Long demandId, String needer, String phoneNum, String DemandDesc, NetServiceDemandBaseEntity.Location location, int requestCode) {
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        // putLong takes a primitive, so demandId must not be null or unboxing throws.
        bundle.putLong("demand_id", demandId);
        bundle.putString("demand_needer", needer);
        bundle.putString("demand_phone_num", phoneNum);
        bundle.putString("demand_desc", DemandDesc);
        bundle.putSerializable("demand_location", location);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 带报事 id 进入
     */
    public static void startActivity(Activity fromActivity, int fromType, Long reportId) {
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        // reportId is unboxed the same way and must not be null.
        bundle.putLong("report_id", reportId);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    /**
     * 从资产设备进入我的报事填写
     */
    public static void startActivityForResult(Activity fromActivity, int fromType, AssetDeviceDetailEntity.LocationId location, long equipmentId, int requestCode) {
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putSerializable("assets_location", location);
        bundle.putLong("assets_equipment", equipmentId);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 巡检报事（设备 id）
     */
    public static void startActivityForResult(Activity fromActivity, int fromType, long patrolCheckContentId,
                                              String describe, long deviceId, long cityId, long siteId, long buildingId,
                                              long floorId, long roomId, ArrayList<Long> reportImages, int requestCode) {
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        // Carries the position as five separate ids plus the image id list; the device is passed
        // by id only.
        bundle.putLong("patrol_id", patrolCheckContentId);
        bundle.putString("patrol_describe", describe);
        bundle.putLong("patrol_device_id", deviceId);
        bundle.putLong("patrol_cityId", cityId);
        bundle.putLong("patrol_site_id", siteId);
        bundle.putLong("patrol_building_id", buildingId);
        bundle.putLong("patrol_floor_id", floorId);
        bundle.putLong("patrol_room_id", roomId);
        bundle.putSerializable("patrol_images", reportImages);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 巡检报事（设备对象）
     */
    public static void startActivityForResult(Activity fromActivity, int fromType, long patrolCheckContentId,
                                              String describe, NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments device, long cityId,
                                              long siteId, long buildingId, long floorId, long roomId, ArrayList<Long> reportImages,
                                              int requestCode) {
        Intent intent = new Intent(fromActivity, ReportFaultNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putLong("patrol_id", patrolCheckContentId);
        bundle.putString("patrol_describe", describe);
        // The device's eqId goes under the same key the id-only overload uses, and the whole
        // device is serialized beside it; a null device throws here.
        bundle.putLong("patrol_device_id", device.eqId);
        bundle.putSerializable("patrol_device", device);
        bundle.putLong("patrol_cityId", cityId);
        bundle.putLong("patrol_site_id", siteId);
        bundle.putLong("patrol_building_id", buildingId);
        bundle.putLong("patrol_floor_id", floorId);
        bundle.putLong("patrol_room_id", roomId);
        bundle.putSerializable("patrol_images", reportImages);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setIconVisible() {
        // Locks the order-type row: the row loses the click listener the injector set, so
        // orderTypeSelect can no longer be reached from it, and the item loses its content
        // listener while row, item and both inner views get a white background.
        mLinearLayout.setOnClickListener(null);
        mLinearLayout.setBackgroundResource(R.color.main_white);
        mOrderTypeEt.setBackgroundResource(R.color.main_white);
        mOrderTypeEt.setOnclickContentListener(null);
        mOrderTypeEt.setClickable(false);
        mOrderTypeEt.getmContentTv().setBackgroundResource(R.color.main_white);
        mOrderTypeEt.getmContentEt().setBackgroundResource(R.color.main_white);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Lets the presenter set the submit lock that onClickMenuItem checks.
        this.isClickable = clickable;
    }

    @Override
    public boolean getClickable() {
        return isClickable;
    }

    /**
     * 删除故障设备
     *
     * @param view       点击的view
     * @param index      删除的设备下标
     * @param swipeMenu  SwipeMenu
     * @param menuItemId 点击菜单id
     */
    @Override
    public boolean onMenuItemClick(View view, final int index, SwipeMenu swipeMenu, int menuItemId) {
        // Built once and refilled on each swipe; the confirm listener is replaced every time and
        // captures the final index, so it removes the row swiped most recently.
        if (deleteDialog == null)
            deleteDialog = new SweetAlertDialog(ReportFaultNewActivity.this);
        deleteDialog.setTitleText(getString(R.string.write_order_delete_device_tip_title));
        deleteDialog.setConfirmText(getString(R.string.write_order_delete_device_tip_sure));
        deleteDialog.setCancelText(getString(R.string.write_order_delete_device_tip_cancel));
        deleteDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                mReportFaultPresenter.deleteFaultDevice(index);
                sweetAlertDialog.dismiss();
            }
        });
        deleteDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
            }
        });
        deleteDialog.setContentText(getString(R.string.write_order_delete_device_tip_content));
        deleteDialog.show();
        return false;
    }


    /**
     * 请求文件权限
     *
     * @param onPermissionCallback
     */
    public void checkFilePermission(OnPermissionCallback onPermissionCallback) {
        // Requests the storage permission group; what follows depends entirely on the callback the
        // caller passes.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(onPermissionCallback);
    }

    /**
     * 请求相机权限
     *
     * @param onPermissionCallback
     */
    public void checkCameraPermission(OnPermissionCallback onPermissionCallback) {
        // Camera permission only; the callback runs once the request completes.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(onPermissionCallback);
    }

    /**
     * Created with the activity; its callbacks use the presenter, so they depend on it having been
     * created in setUpViewAndData.
     */
    private final AbstractUploadServiceReceiver uploadReceiver =
            new AbstractUploadServiceReceiver() {

                @Override
                public void onProgress(String uploadId, int progress) {
                }

                @Override
                public void onError(String uploadId, Exception exception) {
                    // Events from other uploads, or any event while the presenter holds no upload
                    // id, are ignored.
                    String uuid = mReportFaultPresenter.getUploadId();
                    if (uuid == null || !uuid.equals(uploadId)) {
                        return;
                    }
                    // Releases the submit lock and closes the wait dialog so the user can submit
                    // again.
                    isClickable = true;
                    closeWaitting();
                    ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.upload_image_fail);
                }

                @Override
                public void onCompleted(String uploadId, int serverResponseCode,
                                        String serverResponseMessage) {
                    String uuid = mReportFaultPresenter.getUploadId();
                    if (uuid == null || !uuid.equals(uploadId)) {
                        return;
                    }
                    // Only HTTP 200 counts as success: the response is turned into file ids and
                    // the report is posted with them, leaving the lock and wait dialog to that
                    // step. Any other code is handled like onError.
                    if (serverResponseCode == 200) {
                        List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
                        mReportFaultPresenter.uploadReport(fileIds);
                    } else {
                        isClickable = true;
                        closeWaitting();
                        ShowNotice.showShortNotice(ReportFaultNewActivity.this, R.string.upload_image_fail);
                    }
                }
            };
}
