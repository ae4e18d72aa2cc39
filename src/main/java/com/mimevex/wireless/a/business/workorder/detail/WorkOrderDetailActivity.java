/*
 * Shows one work order fetched from the server by id and lets the current user act on it according
 * to its status and their role. setUpViewAndData binds the views, initData reads the launch extras
 * and builds every list, adapter and popup, and work() then requests the order detail and, for
 * some project types, its material bookings. The detail response stores mWorkJobDetail, and
 * refreshData redraws each section from it in a fixed order, because later steps read flags such
 * as woEditable, signAble and verifyAble that earlier steps set. The menu item opens an operation
 * popup whose choice reaches switchOpt, which by status and button position either opens a reason
 * popup or sends a network operation that usually finishes the screen. The inherited isClickable
 * flag blocks a second operation while one is running. Sub-screens are opened with request codes,
 * and onActivityResult either reloads through work() or merges the lists they hand back.
 */
package com.mimevex.wireless.a.business.workorder.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.create.EpmWoCreateActivity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryMultiShowListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.wobook.InventoryMultiShowActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.servicecontrol.create.RecordAudioAdapter;
import com.mimevex.wireless.a.business.servicecontrol.create.RecordMediaAdapter;
import com.mimevex.wireless.a.business.servicecontrol.detail.AttachmentAdapter;
import com.mimevex.wireless.a.business.servicecontrol.detail.VideoPlayActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.common.CommonPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.CreateWorkOrderPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.HandWritePopupWindow;
import com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.OptBtnPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetApprovalWorkOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerTeamEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetSaveWoSignEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetSaveWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobDetailEntity;
import com.mimevex.wireless.a.business.workorder.write.ApplyApprovalActivity;
import com.mimevex.wireless.a.business.workorder.write.ArrangeWoActivity;
import com.mimevex.wireless.a.business.workorder.write.ChargeShowActivity;
import com.mimevex.wireless.a.business.workorder.write.EpaymentWoShowActivity;
import com.mimevex.wireless.a.business.workorder.write.FaultDevicesShowActivity;
import com.mimevex.wireless.a.business.workorder.write.FaultPositionShowActivity;
import com.mimevex.wireless.a.business.workorder.write.HandWriteActivity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.business.workorder.write.OrderHistoryAdapter;
import com.mimevex.wireless.a.business.workorder.write.OrderPersonAdapter;
import com.mimevex.wireless.a.business.workorder.write.StepsShowActivity;
import com.mimevex.wireless.a.business.workorder.write.ToolsShowActivity;
import com.mimevex.wireless.a.business.workorder.write.WoHistoryRecordActivity;
import com.mimevex.wireless.a.business.workorder.write.WorkContentEditActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.RequestorDial;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工单详情
 *
 */
public class WorkOrderDetailActivity extends BaseActivity {
    /**
     * 工单ID
     */
    public static final String WORK_ORDER_ID = "work_order_id";
    /**
     * 审批ID
     */
    public static final String APPROVAL_ID = "approval_id";
    /**
     * 工单在列表中的位置
     */
    public static final String WORK_ORDER_POS = "work_order_pos";
    /**
     * 是否可编辑的工单 默认可编辑
     */
    public static final String WORK_ORDER_EDITED = "work_order_edited";
    /**
     * 删除工单 结束本地界面
     */
    public static final int DEL_ITEM_CODE = 1022;
    /**
     * 修改工单
     */
    public static final int MOD_ITEM_CODE = 1023;
    /**
     * 列表项操作类型
     */
    public static final String MOD_ITEM = "mod_item";
    /**
     * 编辑工作内容请求码
     */
    public static final int WORK_CONTENT_REQUEST_CODE = 1001;
    /**
     * 现场参与人员编辑请求码
     */
    public static final int WORK_LABOR_CODE = 1004;
    /**
     * 工具使用编辑请求码
     */
    public static final int WORK_TOOL_REQUEST_CODE = 1008;
    /**
     * 故障设备编辑请求码
     */
    public static final int WORK_FAULT_DEVICE_REQUEST_CODE = 1006;
    /**
     * 收费登记编辑请求码
     */
    public static final int WORK_CHARGE_REQUEST_CODE = 1012;

    /**
     * Bundle keys for lists handed back by sub-screens; onActivityResult reads BACK_CHARGES and
     * BACK_TOOLS as Serializable ArrayLists, while the device list comes back through DataHolder
     * instead.
     */
    public static final String BACK_CHARGES = "back_charges";
    public static final String BACK_EQUIPMENTS = "back_equipments";
    public static final String BACK_TOOLS = "back_tools";
    /**
     * 操作须知编辑请求码
     */
    private static final int WORK_STEPS_REQUEST_CODE = 1060;
    /**
     * 服务历史记录编辑请求码
     */
    private static final int WORK_HISTORY_REQUEST_CODE = 1070;
    /**
     * 物料添加编辑请求码
     */
    public static final int WORK_MATERIAL_REQUEST_ADD_CODE = 1010;
    /**
     * 物料编辑请求码
     */
    public static final int WORK_MATERIAL_REQUEST_MOD_CODE = 1011;
    @InjectView(R.id.basic_view)
    View basicView;
    @InjectView(R.id.basic_hide_ll)
    LinearLayout mBasicHideLl;
    @InjectView(R.id.create_time_tv)
    TextView mCreateTimeTv;
    @InjectView(R.id.pfm_code_tv)
    TextView mPfmCodeTv;
    @InjectView(R.id.service_type_tv)
    TextView mServiceTypeTv;
    @InjectView(R.id.priority_tv)
    TextView mPriorityTv;
    @InjectView(R.id.problem_describe_tv)
    TextView mProblemDescribeTv;
    @InjectView(R.id.main_person_tv)
    TextView mPersonTv;
    @InjectView(R.id.main_phone_tv)
    TextView mPhoneTv;
    @InjectView(R.id.position_view)
    View mPositionView;
    @InjectView(R.id.position_tv)
    TextView mPositionTv;
    @InjectView(R.id.estimate_date_tv)
    TextView mEstimateDateTv;
    @InjectView(R.id.reserve_date_rl)
    RelativeLayout mReserveDateRl;
    @InjectView(R.id.reserve_date_tv)
    TextView mReserveDateTv;
    @InjectView(R.id.department_tv)
    TextView mDepartmentTv;
    @InjectView(R.id.arrive_time_tv)
    TextView mArriveTimeTv;
    @InjectView(R.id.finish_time_tv)
    TextView mFinishTimeTv;
    @InjectView(R.id.status_tv)
    TextView mStatusTv;
    @InjectView(R.id.device_fl)
    FrameLayout mDeviceFl;
    @InjectView(R.id.device_view)
    View mDeviceView;
    @InjectView(R.id.position_fl)
    FrameLayout mPositionFl;
    @InjectView(R.id.position_rl)
    RelativeLayout mPositionRl;
    @InjectView(R.id.steps_view)
    View mStepsView;
    @InjectView(R.id.steps_ll)
    LinearLayout mStepsLl;
    @InjectView(R.id.problem_photo_gv)
    NoScrollGridView mProblemPhotoGv;
    @InjectView(R.id.detail_photo_gv)
    NoScrollGridView mDetailPhotoGv;
    @InjectView(R.id.problem_audio_gv)
    NoScrollGridView mProblemAudioGv;
    @InjectView(R.id.problem_video_gv)
    NoScrollGridView mProblemVideoGv;
    /**
     * The last detail received from the server, null until the first successful response. Most of
     * the public click handlers return early while it is null, and each reload replaces the whole
     * object rather than merging into it.
     */
    private NetWorkJobBaseEntity.DetailWorkOrder mWorkJobDetail = null;
    /**
     * Starts from the WORK_ORDER_EDITED extra, true when absent, and is narrowed by isCanOperate;
     * because isCanOperate only re-checks while the flag is true, a reload never turns it back on
     * once it has become false.
     */
    private boolean woEditable = true;
    /**
     * Stays -1 when the intent has no extras, but becomes 0 when extras exist without the key,
     * since Bundle.getLong defaults to 0; work() and several launchers require it to be above 0.
     */
    private long mWorkOrderId = -1;
    /**
     * Taken from the APPROVAL_ID extra and replaced by the detail's approvalId when the order is
     * in APPROVE status; approvalOperate sends it with the decision.
     */
    private long mApprovalId = -1;
    /**
     * The row index the caller passed in; afterSuccess echoes it back under WORK_ORDER_POS
     * together with the order id.
     */
    private int position = -1;
    /**
     * Tracks whether the collapsible basic-info block is open; refreshBasicData forces it closed
     * on every reload and onBasicDtail flips it.
     */
    private boolean isBasicShowed;
    private boolean isApprovaled;
    /**
     * Copied from the detail's category by refreshWoType; it keeps its old value when the category
     * is null.
     */
    private int mCategory;
    /**
     * Pixel width of one cell in the five-column media grids, computed once in initData and shared
     * by the picture, video and history adapters.
     */
    private int mGridItemWidth;
    @InjectView(R.id.chargeFl)
    FrameLayout chargeFl;
    @InjectView(R.id.chargeView)
    View chargeView;
    @InjectView(R.id.bottom_line)
    View bottomLine;
    @InjectView(R.id.m_wc_content_tv)
    TextView wcHistoryTv;
    @InjectView(R.id.wc_history_view)
    View wcHistoryView;
    @InjectView(R.id.wcHistoryLine)
    View wcHistoryLine;
    @InjectView(R.id.laborerLv)
    NoScrollListView laborerLv;
    @InjectView(R.id.historyLv)
    NoScrollListView historyLv;

    /**
     * Adapter over mLaborers; it receives the work order id at construction, so initData must read
     * the id before building it.
     */
    private OrderPersonAdapter mOrderPersonAdapter;
    /**
     * Rebuilt each time switchOpt needs a reason. terminate, back, pauseOptRequest,
     * verifyOptRequest and approvalOperate all read the typed reason from it and dismiss it, so
     * they may only run after switchOpt has assigned it.
     */
    private CommonPopupWindow commonPopupWindow;
    @InjectView(R.id.laborerView)
    View laborerView;
    /**
     * Bottom popup listing the operations; onClickMenuItem configures its buttons from the current
     * detail before showing it, and its listener in initData routes taps into switchOpt.
     */
    private OptBtnPopupWindow optBtnPopupWindow;
    @InjectView(R.id.toolView)
    View toolView;
    @InjectView(R.id.toolLine)
    View toolLine;
    @InjectView(R.id.tool_tv)
    TextView toolTv;
    @InjectView(R.id.materialView)
    View materialView;
    @InjectView(R.id.bottomLine)
    DotView toolDvLine;
    @InjectView(R.id.handWriteView)
    View handWriteView;
    @InjectView(R.id.historyLine)
    View historyLine;
    @InjectView(R.id.material_tool_view)
    View materialToolView;
    @InjectView(R.id.history_view)
    View mHistoryView;
    @InjectView(R.id.materialFl)
    FrameLayout materialFl;
    FrameLayout toolFl;
    @InjectView(R.id.laborerLine)
    View laborerLine;
    @InjectView(R.id.material_store_tv)
    TextView materialStoreTv;
    @InjectView(R.id.submit_bt)
    TextView mhideTv;
    @InjectView(R.id.m_customer_tv)
    TextView customerTv;
    @InjectView(R.id.m_manager_tv)
    TextView managerTv;
    @InjectView(R.id.workContent_view)
    View workContentView;
    /**
     * Status of the current user's own laborer entry, recorded by refreshLaberOperate when that
     * entry has a non-null status.
     */
    private int laborStatus = -1;
    /**
     * Sum of cost times amount over workOrderTools, recomputed by setToolsCost and setChargesCost
     * and passed to the charge screen by addCharge.
     */
    private double toolsCost = 0.0d;
    /**
     * When true, setChargesCost also adds each tool's unit cost to the charge total; addCharge
     * passes the value on to the charge screen as well.
     */
    private boolean isAddToolsCost;
    @InjectView(R.id.total_tool_cost)
    TextView totalToolsCostTv;
    @InjectView(R.id.total_charge_cost)
    TextView totalChargeCostTv;
    /**
     * The local lists hold entries added on this device; refreshFaultDevice and
     * refreshFaultLocation append them after the server entries, while refreshTools and
     * refreshCharge replace the displayed lists with them.
     */
    private List<NetWorkJobBaseEntity.WorkOrderEquipment> localEquipments;
    private List<NetWorkJobBaseEntity.workOrderLocations> localLocationses;
    private List<NetWorkJobBaseEntity.WorkOrderTool> localTools;
    private ArrayList<NetWorkJobBaseEntity.Charge> mLocalCharges;

    @InjectView(R.id.m_send_wo_content_tv)
    TextView mSendWoContenTv;
    @InjectView(R.id.m_send_wo_content_ll)
    LinearLayout mSendWoContentLl;
    @InjectView(R.id.customer_ll)
    LinearLayout customerLl;
    @InjectView(R.id.manager_ll)
    LinearLayout managerLl;
    @InjectView(R.id.mid_line)
    DotView midLine;
    //下载文件时当前的UI handler
    private Handler mServiceHandler;
    /**
     * Holds the "name" and "url" of the attachment being opened; it is cleared and refilled on
     * each tap before downloadFile hands it to OpenFileHelper.
     */
    private HashMap<String, String> mHashMap;
    //是否有签批权限
    private boolean signAble = false;
    //是否有验证权限(主管/验证人/归档人)
    private boolean verifyAble = false;

    /**
     * Server image URLs of the existing customer and supervisor signatures; they stay null until
     * the detail carries a signature id and are then passed to HandWriteActivity so it receives
     * the current image.
     */
    private String mCustomerHandWriteImg;
    private String mManagerHandWriteImg;
    private NetPage.NetPageResponse mPage;
    @InjectView(R.id.approvalTv)
    TextView approvalTv;
    @InjectView(R.id.approvalView)
    View approvalView;
    @InjectView(R.id.approvalLine)
    View approvalLine;
    @InjectView(R.id.mEpaymentFl)
    FrameLayout mEpaymentFl;
    @InjectView(R.id.mEpaymentView)
    View mEpaymentView;
    /**
     * Copy of the detail's steps handed to StepsShowActivity; ArrayList.addAll copies references,
     * so the isOperator marks that setStepsEditable sets on the detail's step objects are seen
     * through this list too.
     */
    private ArrayList<NetWorkJobBaseEntity.WorkOrderSteps> mSteps;
    /**
     * E-payments linked to the order, refilled by refreshEpayment and handed to
     * EpaymentWoShowActivity.
     */
    private ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> mEpayments;
    /**
     * Problem pictures are kept twice: the full list feeds the viewer through setSrcImages, while
     * the show list holds at most IMAGE_NUM_COLUMNS cells for the grid; mImages and mShowImages
     * follow the same split for service pictures.
     */
    private ArrayList<CommonImageShowActivity.Picture> mProblemPictures;
    private ArrayList<CommonImageShowActivity.Picture> mProblemShowPictures;
    private ImageAddGridViewAdapter mProblemImageAdapter;
    private List<String> mLocalImgs;
    //服务图片
    private ArrayList<CommonImageShowActivity.Picture> mImages;
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    private ImageAddGridViewAdapter mImageAdapter;
    //语音adapter
    private RecordAudioAdapter mAudioAdapter;
    //问题语音
    private ArrayList<AudioEntity> audioEntities;
    //录像adapter
    private RecordMediaAdapter mVideoAdapter;
    //问题录像
    private ArrayList<AudioEntity> videoEntities;
    /**
     * Reused as the audio player popup by playAudio.
     */
    private CreateWorkOrderPopupWindow createDemandPopupWindow;

    //附件
    @InjectView(R.id.am_attach_gv)
    NoScrollListView AttachGv;
    @InjectView(R.id.aLine)
    View AttachLine;
    @InjectView(R.id.mAttachView)
    View mAttachView;

    //附件adapter
    private AttachmentAdapter mAttachmentAdapter;
    //工单附件
    private ArrayList<AudioEntity> attachEntities;
    /**
     * callList holds the numbers currently offered in the call popup; the popup's item listener
     * indexes into it, so showCallWin must fill it before the popup is shown.
     */
    private MakeCallPopupWindow mMakeCallPopupWindow;
    private List<RequestorDial> callList;
    /**
     * Collects signature pictures as refreshHandWriteBitmap finds them, with index 0 for the
     * customer signature and 1 for the supervisor signature.
     */
    private ArrayList<CommonImageShowActivity.Picture> mHandWriteImages;
    private HandWritePopupWindow handWritePopupWindow;
    //客户签字请求码
    private static final int CUSTOMER_HAND_WRITE_REQUEST_CODE = 1050;
    //经理签字请求码
    private static final int MANAGER_HAND_WRITE_REQUEST_CODE = 1051;
    /**
     * The charges shown and saved; mLocalCharges is only a source that refreshCharge copies from.
     */
    private ArrayList<NetWorkJobBaseEntity.Charge> mCharges;
    /**
     * mWoHistories feeds the inline list adapter and holds just the newest history entry, while
     * mWorkOrderHistories keeps the full list for the history screen and for history attachments.
     */
    private ArrayList<NetWorkJobBaseEntity.WorkOrderHistory> mWoHistories;
    private ArrayList<NetWorkJobBaseEntity.WorkOrderHistory> mWorkOrderHistories;
    private OrderHistoryAdapter mHistoryAdapter;
    /**
     * Material bookings for the order, filled by requestMaterialDetail; refreshMaterial reads the
     * first entry's warehouse name.
     */
    private ArrayList<NetInventoryQueryListEntity.InventoryQuery> mMaterialDetails;
    /**
     * New work-content text; saveToServer copies it into the detail before building the content
     * string, and when it is empty the save sends only the existing history text.
     */
    private String woContent;
    private List<NetWorkJobBaseEntity.WorkOrderTool> workOrderTools;
    /**
     * Attachments of all history entries flattened into one list by refreshHistoryAttachment.
     */
    private ArrayList<AudioEntity> historyAttachEntities;
    private List<NetWorkJobBaseEntity.WorkOrderLaborer> mLaborers;
    private List<NetWorkJobBaseEntity.WorkOrderEquipment> workOrderEquipments;
    private List<NetWorkJobBaseEntity.workOrderLocations> workOrderLocationses;
    @InjectView(R.id.more_history_ll)
    LinearLayout mMoreHistoryLl;
    /**
     * Maps the current employee id to the ids of their work teams; getOperatorWorkTeamIdList
     * rebuilds it with a single entry and setStepsEditable reads it.
     */
    private Map<Long, List<Long>> map;

    public static final String FROM_TYPE = "from_tpe";
    /**
     * Request codes for the arrange screen, the apply-approval screen and the e-payment list;
     * onActivityResult handles each of them.
     */
    private static final int ADD_PERSON_REQUEST_CODE = 1040;
    public static final int FROM_TYPE_GRAB_ON = 1030;
    public static final int FROM_TYPE_GRAB_OFF = 1031;
    private static final int ADD_APPROVER_REQUEST_CODE = 1000;
    private static final int WORK_RELATED_EPAYMENT_CODE = 1071;

    /**
     * 图片显示的列数
     */
    private final int IMAGE_NUM_COLUMNS = 5;

    /**
     * Order matters: the layout must be set and the views injected before initData touches them,
     * and initData must read the order id before work() requests the detail.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_work_order_detail);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.write_order_title);
        initData();
        work();
    }

    /**
     * Does not inflate a menu; it calls the base showHandleLl(true), and the refresh methods call
     * showHandleLl(false) when the user may not act on the order.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        showHandleLl(true);
        return true;
    }

    /**
     * Configures the popup's buttons from mWorkJobDetail as it is now, which may still be null
     * before the first response, then anchors the popup to the bottom of the root view.
     */
    @Override
    protected void onClickMenuItem(int id) {
        optBtnPopupWindow.setOptViewVisibile(mWorkJobDetail);
        optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optBtnPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optBtnPopupWindow.showAtLocation((View) findViewById(R.id.root),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys missing from a present bundle fall back to the Bundle defaults: 0 for the ids
            // and the position, and true for the edit flag through the explicit default.
            mWorkOrderId = bundle.getLong(WORK_ORDER_ID);
            mApprovalId = bundle.getLong(APPROVAL_ID);
            position = bundle.getInt(WORK_ORDER_POS);
            woEditable = bundle.getBoolean(WORK_ORDER_EDITED, true);
        }
        // Display width minus DensityUtil.DEFAULT_DP converted to pixels, divided by the five
        // columns; for example, a 1080 px screen with that conversion giving 80 px yields (1080 -
        // 80) / 5 = 200 px per cell. Integer division drops any remainder.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil
                .dpToPx(DensityUtil.DEFAULT_DP)) / IMAGE_NUM_COLUMNS;
        mProblemPictures = new ArrayList<>();
        mProblemShowPictures = new ArrayList<>();
        mProblemImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth,
                mProblemShowPictures, false);
        mProblemPhotoGv.setAdapter(mProblemImageAdapter);
        //初始化服务图片
        mLocalImgs = new ArrayList<>();
        mImages = new ArrayList<>();
        mShowImages = new ArrayList<>();
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages,
                false);
        mDetailPhotoGv.setAdapter(mImageAdapter);
        audioEntities = new ArrayList<>();
        mAudioAdapter = new RecordAudioAdapter(this, audioEntities, false);
        mProblemAudioGv.setAdapter(mAudioAdapter);
        // Tapping a problem recording opens the audio popup for that entry; delete taps do nothing
        // here.
        mAudioAdapter.setDeleteListener(new RecordAudioAdapter.RecordMediaDeleteListener() {
            @Override
            public void playMedia(int pos) {
                playAudio(pos);
            }

            @Override
            public void delete(int pos) {

            }
        });
        videoEntities = new ArrayList<>();
        mVideoAdapter = new RecordMediaAdapter(this, videoEntities, mGridItemWidth, false);
        mProblemVideoGv.setAdapter(mVideoAdapter);
        // Tapping a video starts VideoPlayActivity with the entry's path; delete taps do nothing
        // here.
        mVideoAdapter.setDeleteListener(new RecordMediaAdapter.RecordMediaDeleteListener() {
            @Override
            public void playMedia(int pos) {
                VideoPlayActivity.startActivity(WorkOrderDetailActivity.this, videoEntities.get(pos).path, 0);
            }

            @Override
            public void delete(int pos) {

            }
        });
        mServiceHandler = new Handler();
        mHashMap = new HashMap<>();
        historyAttachEntities = new ArrayList<>();
        //初始化附件
        attachEntities = new ArrayList<>();
        mAttachmentAdapter = new AttachmentAdapter(this, attachEntities, true);
        AttachGv.setAdapter(mAttachmentAdapter);
        //点击附件 下载并打开
        mAttachmentAdapter.setDeleteListener(new AttachmentAdapter.RecordMediaOptListener() {
            @Override
            public void playMedia(int pos) {
                // The map is cleared first so a previous attachment's values never reach the
                // download; the wait dialog opened here is closed by the downloadFile callbacks.
                mHashMap.clear();
                mHashMap.put("name",attachEntities.get(pos).name);
                mHashMap.put("url",attachEntities.get(pos).path);
                showWaitting(getString(R.string.net_loading));
                downloadFile();
            }
        });
        createDemandPopupWindow = new CreateWorkOrderPopupWindow(this);
        mLaborers = new ArrayList<>();
        mOrderPersonAdapter = new OrderPersonAdapter(this, mLaborers, mWorkOrderId, true);
        laborerLv.setAdapter(mOrderPersonAdapter);
        mOrderPersonAdapter.setOnCallClickListener(new OrderPersonAdapter.OnCallClickListener() {
            @Override
            public void onCallClickListener(int pos) {
                // A null laborer or an empty phone shows a notice instead of opening the call
                // popup.
                if (mLaborers.get(pos) != null&&!TextUtils.isEmpty(mLaborers.get(pos).phone)){
                    showCallWin(mLaborers.get(pos).phone);
                }else {
                    ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.dial_phone_empty_tip);
                }
            }
        });
        localEquipments = new ArrayList<>();
        workOrderEquipments = new ArrayList<>();
        workOrderLocationses = new ArrayList<>();
        localLocationses = new ArrayList<>();
        mSteps = new ArrayList<>();
        map = new HashMap<>();
        localTools = new ArrayList<>();
        workOrderTools = new ArrayList<>();
        //初始化物料集合
        mMaterialDetails = new ArrayList<>();
        mLocalCharges = new ArrayList<>();
        mCharges = new ArrayList<>();
        mEpayments = new ArrayList<>();
        mWoHistories = new ArrayList<>();
        mWorkOrderHistories = new ArrayList<>();
        mHistoryAdapter = new OrderHistoryAdapter(this, mWoHistories, mGridItemWidth, false);
        historyLv.setAdapter(mHistoryAdapter);
        callList = new ArrayList<>();
        mMakeCallPopupWindow = new MakeCallPopupWindow(this);
        // The tap position indexes callList, which showCallWin filled for the number string being
        // shown; an analytics event is logged before the system dialer opens.
        mMakeCallPopupWindow.setOnClickItemListener(new MakeCallPopupWindow.OnClickItemListener() {
            @Override
            public void onClickItemListener(int pos) {
                //拨打电话
                MobclickAgent.onEvent(getApplication(), "1069");
                PhoneTools.openSystemDial(WorkOrderDetailActivity.this, callList.get(pos).getPhoneNum());
            }
        });

        optBtnPopupWindow = new OptBtnPopupWindow(this);
        optBtnPopupWindow.setOnOptClickListener(new OptBtnPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int status, int pos) {
                // Gate against double taps: only a tap made while isClickable is true reaches
                // switchOpt, which sets the flag back to true directly or in a network callback.
                // Every branch of switchOpt must restore it, otherwise later operation taps are
                // ignored. The popup is dismissed whether or not the tap was accepted.
                if (isClickable){
                    isClickable = false;
                    switchOpt(status,pos);
                }
                if(optBtnPopupWindow.isShowing()){
                    optBtnPopupWindow.dismiss();
                }
            }
        });

        mHandWriteImages = new ArrayList<>();
        handWritePopupWindow = new HandWritePopupWindow(this);
        handWritePopupWindow.setHandWriteListener(new HandWritePopupWindow.HandWritListener() {
            @Override
            public void handWriteListener(int optType) {
                // OW_TYPE_HAND_WRITE opens the customer signature; OW_TYPE_COMPLETE returns
                // RESULT_OK and closes the screen.
                switch (optType) {
                    case HandWritePopupWindow.OW_TYPE_HAND_WRITE:
                        switchToCustomerHandWrite();
                        break;
                    case HandWritePopupWindow.OW_TYPE_COMPLETE:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        });

        mPage = new NetPage.NetPageResponse();
        // Checked once at startup; later refreshes fill mEpayments but never change this section's
        // visibility.
        if (EPaymentFunctionPermission.getInstance(this).getPermissionType() == 0){
            //功能关闭
            mEpaymentView.setVisibility(View.GONE);
        }
    }

    /**
     * 下载附件并打开
     */
    private void downloadFile() {
        // Starts the download of the attachment named in mHashMap. On success the work is posted
        // to mServiceHandler, which was created on the UI thread in initData, so closing the
        // dialog and starting the viewer happen there.
        OpenFileHelper.downloadFile(this, mHashMap, new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file, final String fileName) {
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        // startActivity throws when no installed app handles the intent built by
                        // OpenFileHelper.openFile, for example with ActivityNotFoundException; the
                        // catch turns any such exception into a notice.
                        try {
                            startActivity(OpenFileHelper.openFile(file, fileName));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }

            @Override
            public void openFileTypeListener(int type) {
                // Type codes 0, 2 and 3 close the wait dialog with an empty-attachment notice; any
                // other code leaves the dialog for the success callback to close.
                if (type == 0 || type == 2 || type == 3) {
                    ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }
            }
        });
    }

    /**
     * 播放音频
     * @param position
     */
    private void playAudio(int position) {
        // Points the shared popup at the tapped recording's path and shows it at the bottom of the
        // root view.
        createDemandPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        createDemandPopupWindow.setData(audioEntities.get(position).path, 0);
        createDemandPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createDemandPopupWindow.showAtLocation((View) findViewById(R.id.root),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 工单操作
     *
     * @param status 工单状态
     * @param pos 操作类型
     */
    private void switchOpt(int status, int pos) {
        // Dispatches by order status first, then by the button position pos from the operation
        // popup. Branches that open a reason popup set isClickable back to true at once, since the
        // user may close that popup without sending; branches that send a request reset it in the
        // request's callbacks.
        switch (status) {
            // For CREATE and STOP_N: position 0 opens the terminate popup, and position 1 checks
            // the spare-part bookings before moving on to arranging laborers.
            case NetWorkJobBaseEntity.CREATE:
            case NetWorkJobBaseEntity.STOP_N:
                switch (pos) {
                    case 0:
                        isClickable = true;
                        commonPopupWindow = new CommonPopupWindow(this);
                        commonPopupWindow.setTitle(R.string.tip_terminal_work_order);
                        commonPopupWindow.setContentTip(R.string.hint_reason_stop);
                        commonPopupWindow.hideCancleBtn();
                        commonPopupWindow.setSureTip(R.string.work_order_detail_terminate_order);
                        commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                terminate();
                            }
                        });
                        break;
                    case 1:
                        // The wait dialog is closed and isClickable restored in requestBookList's
                        // callbacks, on success and on error alike.
                        showWaitting(getString(R.string.net_loading));
                        requestBookList();
                        break;
                }
                break;
            // For DISPATCHE: position 1 opens the return-order popup, and position 9 reloads the
            // detail through work().
            case NetWorkJobBaseEntity.DISPATCHE:
                switch (pos) {
                    case 1:
                        isClickable = true;
                        commonPopupWindow = new CommonPopupWindow(this);
                        commonPopupWindow.setTitle(R.string.work_order_detail_back_order_x);
                        commonPopupWindow.setContentTip(R.string.hint_reason_back);
                        commonPopupWindow.hideCancleBtn();
                        commonPopupWindow.setSureTip(R.string.work_order_detail_back_order);
                        commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                back();
                            }
                        });
                        break;
                    case 9:
                        work();
                        break;
                }
                break;
            // For PROCESS: 0 returns the order, 1 pauses, 2 terminates, 3 saves, 4 completes, 9
            // reloads, and CREATE_E_PAYMENT opens the e-payment editor for this order.
            case NetWorkJobBaseEntity.PROCESS:
                switch (pos) {
                    case 0:
                        isClickable = true;
                        commonPopupWindow = new CommonPopupWindow(this);
                        commonPopupWindow.setTitle(R.string.work_order_detail_back_order_x);
                        commonPopupWindow.setContentTip(R.string.hint_reason_back);
                        commonPopupWindow.hideCancleBtn();
                        commonPopupWindow.setSureTip(R.string.work_order_detail_back_order);
                        commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                back();
                            }
                        });
                        break;
                    case 2:
                        isClickable = true;
                        // Terminating is refused while any laborer still has
                        // STATUS_PERSONAL_UN_ACCEPT; the flag was already reset above, so the next
                        // tap still works.
                        if (mWorkJobDetail.workOrderLaborers != null) {
                            for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                                if (laborer.status == NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT) {
                                    ShowNotice.showShortNotice(this, R.string.write_work_order_terminal_error);
                                    return;
                                }
                            }
                        }
                        commonPopupWindow = new CommonPopupWindow(this);
                        commonPopupWindow.setTitle(R.string.tip_terminal_work_order);
                        commonPopupWindow.setContentTip(R.string.hint_reason_stop);
                        commonPopupWindow.hideCancleBtn();
                        commonPopupWindow.setSureTip(R.string.work_order_detail_terminate_order);
                        commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                terminate();
                            }
                        });
                        break;
                    case 1:
                        isClickable = true;
                        commonPopupWindow = new CommonPopupWindow(this);
                        commonPopupWindow.setTitle(R.string.tip_pause_work_order);
                        commonPopupWindow.setSubTitleTv(R.string.workorder_stop_tip);
                        commonPopupWindow.setContentTip(R.string.hint_reason_pause);
                        // The pause popup has two sending buttons: confirm pauses with
                        // OPERATION_TYPE_PAUSE_CONTINUE and cancel pauses with
                        // OPERATION_TYPE_PAUSE_NOT_CONTINUE, both with the typed reason.
                        commonPopupWindow.setCancelTip(R.string.work_order_detail_stop_over_order);
                        commonPopupWindow.setSureTip(R.string.work_order_detail_stop_continue_order);
                        commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pauseOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_PAUSE_CONTINUE);
                            }
                        });
                        commonPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pauseOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_PAUSE_NOT_CONTINUE);
                            }
                        });
                        break;
                    case 3:
                        // Saves the current edits with an empty description; on success
                        // saveToServer closes the screen through afterSuccess.
                        saveToServer(NetSaveWorkJobEntity.SAVE, "");
                        break;
                    case 4:
                        // Same un-accepted-laborer guard as for terminating, but here the flag is
                        // reset inside the loop because it was not reset before the check.
                        if (mWorkJobDetail.workOrderLaborers != null) {
                            for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                                if (laborer.status == NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT) {
                                    ShowNotice.showShortNotice(this, R.string.write_work_order_finish_error);
                                    isClickable = true;
                                    return;
                                }
                            }
                        }
                        checkCompleteWorkOrder();
                        break;
                    case 9:
                        work();
                        break;
                    // This position value is NetWorkJobBaseEntity.CREATE_E_PAYMENT rather than a
                    // small index; the editor is opened with this order's id.
                    case NetWorkJobBaseEntity.CREATE_E_PAYMENT:
                        EpmWoCreateActivity.startActivity(this, mWorkOrderId);
                        isClickable = true;
                        break;
                }
                break;
            case NetWorkJobBaseEntity.STOP:
                // Any button on a STOP order just reloads the detail.
                work();
                break;
            case NetWorkJobBaseEntity.TERMINATE:
            case NetWorkJobBaseEntity.FINISH:
                // For TERMINATE and FINISH: 0 opens the verify popup with pass and reject buttons,
                // 1 archives, and CREATE_E_PAYMENT opens the e-payment editor without an order id.
                if (pos==0){
                    isClickable = true;
                    commonPopupWindow = new CommonPopupWindow(this);
                    commonPopupWindow.setTitle(R.string.tip_verify_work_order);
                    commonPopupWindow.setContentTip(R.string.hint_reason_desc);
                    commonPopupWindow.setCancelTip(R.string.approval_work_order_reject);
                    commonPopupWindow.setSureTip(R.string.approval_work_order_pass);
                    commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            verifyOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_VERIFY_PASS);
                        }
                    });
                    commonPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            verifyOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_VERIFY_REJECT);
                        }
                    });
                }else if (pos==1){
                    archiveOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_ARCHIVE);
                    isClickable = true;
                }else if (pos == NetWorkJobBaseEntity.CREATE_E_PAYMENT) {
                    EpmWoCreateActivity.startActivity(this);
                    isClickable = true;
                }
                break;
            case NetWorkJobBaseEntity.VALIDATATION:
                if (pos == 1){
                    archiveOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_ARCHIVE);
                    isClickable = true;
                } else if (pos == NetWorkJobBaseEntity.CREATE_E_PAYMENT) {
                    EpmWoCreateActivity.startActivity(this);
                    isClickable = true;
                }
                // Restored here unconditionally, so a VALIDATATION tap on any other position also
                // leaves the menu usable.
                isClickable = true;
                break;
            case NetWorkJobBaseEntity.APPROVE:
                // For APPROVE the position is ignored; the popup's confirm button passes and its
                // cancel button rejects, each sending the typed reason.
                isClickable = true;
                commonPopupWindow = new CommonPopupWindow(this);
                commonPopupWindow.setTitle(R.string.tip_approval_work_order);
                commonPopupWindow.setContentTip(R.string.hint_reason_approval);
                commonPopupWindow.setCancelTip(R.string.approval_work_order_reject);
                commonPopupWindow.setSureTip(R.string.approval_work_order_pass);
                commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        approvalOperate(NetApprovalWorkOrderEntity.WORK_JOB_APPROVAL_PASS);
                    }
                });
                commonPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        approvalOperate(NetApprovalWorkOrderEntity.WORK_JOB_APPROVAL_REJECT);
                    }
                });
                break;
            case NetWorkJobBaseEntity.APPLY_APPROVAL:
                isClickable = true;
                // Opens the approver picker only for an id above 0; an OK result comes back as
                // ADD_APPROVER_REQUEST_CODE and ends in afterSuccess(3).
                if (mWorkOrderId > 0) {
                    ApplyApprovalActivity.startActivityForResult(this,mWorkOrderId,ADD_APPROVER_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Asks the inventory service for the order's spare-part bookings. If any booking lacks one of
     * its three people, the user must confirm before arranging; otherwise, and also on a failed
     * response, it goes straight to goToArrange.
     */
    private void requestBookList() {
        NetInventoryMultiShowListEntity.InventoryQueryListRequest request = new NetInventoryMultiShowListEntity.InventoryQueryListRequest(mWorkOrderId);
        InventoryNetRequest.getInstance(this).requestWoInventoryList(request,
                new Response.Listener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse>() {
                    @Override
                    public void onResponse(NetInventoryMultiShowListEntity.InventoryMultiShowListResponse response) {
                        // result stays false for a null response, null data or an empty list,
                        // which sends the flow to goToArrange without a dialog.
                        boolean result = false;
                        if (response != null && response.data != null) {
                            List<NetInventoryQueryListEntity.InventoryQuery> spareBooks = response.data;
                            result = getBookInfoResult(spareBooks);
                        }
                        closeWaitting();
                        if (result) {
                            confirmDispatch();
                        } else {
                            goToArrange();
                        }
                        isClickable = true;
                    }
                }, new NetRequest.NetErrorListener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                goToArrange();
                isClickable = true;
            }
        }, this);
    }

    /**
     * Confirmation before arranging: confirm dismisses the dialog and continues to goToArrange,
     * while cancel only dismisses it and nothing else happens.
     */
    private void confirmDispatch() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setTitleText(FMAPP.getContext().getString(R.string.dialog_picture_tip_title));
        sweetAlertDialog.setConfirmText(FMAPP.getContext().getString(R.string.delete_picture_tip_sure));
        sweetAlertDialog.setCancelText(FMAPP.getContext().getString(R.string.delete_picture_tip_cancel));
        sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int which) {
                sweetAlertDialog.dismiss();
                goToArrange();
            }
        });
        sweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int which) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setContentText(getString(R.string.inventory_none_any_people));
        sweetAlertDialog.show();
    }

    /**
     * Needs the order code and an id above 0, otherwise it does nothing; mWorkJobDetail must
     * already be loaded, as it is read without a null check. Null estimate times and a null grab
     * type are sent as -1. An OK result comes back as ADD_PERSON_REQUEST_CODE and closes this
     * screen.
     */
    private void goToArrange() {
        if (mWorkJobDetail.code != null && mWorkOrderId > 0) {
            ArrangeWoActivity.startActivityForResult(WorkOrderDetailActivity.this,
                    mWorkJobDetail.code, mWorkOrderId,
                    mWorkJobDetail.estimateStartTime != null ? mWorkJobDetail.estimateStartTime : -1,
                    mWorkJobDetail.estimateEndTime != null ? mWorkJobDetail.estimateEndTime : -1,
                    mWorkJobDetail.grabType != null ? mWorkJobDetail.grabType : -1,
                    mWorkJobDetail.sendWorkContent, ADD_PERSON_REQUEST_CODE);
        }
    }

    /**
     * The list is cleared before the request, so the material data is empty until the response
     * arrives, and addRequest and removeRequest pair around the call on both paths. The response
     * can arrive before the detail, which is why refreshMaterial checks mWorkJobDetail for null.
     */
    private void requestMaterialDetail() {
        mMaterialDetails.clear();
        final NetInventoryMultiShowListEntity.InventoryQueryListRequest request = new NetInventoryMultiShowListEntity.InventoryQueryListRequest(mWorkOrderId);
        addRequest(request);
        InventoryNetRequest.getInstance(this).requestWoInventoryList(request,
                new Response.Listener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse>() {
                    @Override
                    public void onResponse(NetInventoryMultiShowListEntity.InventoryMultiShowListResponse response) {
                        removeRequest(request);
                        // Only the response's data is checked; an empty list leaves
                        // mMaterialDetails empty before refreshMaterial runs.
                        if (response.data != null && response.data.size() > 0) {
                            mMaterialDetails.addAll(response.data);
                        }
                        refreshMaterial();
                    }
                }, new NetRequest.NetErrorListener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                removeRequest(request);
            }
        }, this);
    }

    /**
     * Completes at once when scanning is not required or the order has no devices. Otherwise it
     * counts devices whose finished value is 0, ignoring null values, and asks for confirmation
     * when any remain; for example, finished values 0, 1 and null give a count of 1, which is
     * formatted into the dialog text.
     */
    private void checkCompleteWorkOrder() {
        //未要求扫描设备时直接完成
        if (mWorkJobDetail.needScan == null || !mWorkJobDetail.needScan) {
            completeOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_COMPLETE);
            return;
        }
        if(workOrderEquipments==null||workOrderEquipments.size()<=0){
            //没有设备
            completeOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_COMPLETE);
            return;
        }
        int count = 0;
        for (NetWorkJobBaseEntity.WorkOrderEquipment equipment : workOrderEquipments) {
            if (equipment.finished != null) {
                if (equipment.finished == 0) {
                    count++;
                }
            }
        }
        if (count > 0) {
            String title = getResources()
                    .getString(R.string.work_order_detail_device_un_completed_top_tip);
            String content = String.format(
                    getResources()
                            .getString(R.string.work_order_detail_device_un_completed_tip),
                    count);
            new SweetAlertDialog(this, 6)
                    .setTitleText(title).setContentText(content)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setConfirmText(getResources().getString(R.string.sure))
                    .showCancelButton(true)
                    .setCancelClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog, int which) {
                            // Cancelling must restore isClickable because no request follows.
                            isClickable = true;
                            sDialog.cancel();
                        }
                    }).setConfirmClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog, int which) {
                    sDialog.cancel();
                    // Without a network the flag is restored and the network settings dialog is
                    // shown instead of sending.
                    if (NetUtils.isNetworkConnected(WorkOrderDetailActivity.this)) {
                        completeOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_COMPLETE);
                    } else {
                        isClickable = true;
                        showNetworkSetDialog();
                    }
                }
            }).show();
        } else {
            completeOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_COMPLETE);
        }
    }


    /**
     * Sends the operation type with an empty reason. Success and error both restore isClickable,
     * close the wait dialog, set RESULT_OK without extras and finish, so the caller gets the same
     * result code either way and only the notice differs.
     */
    private void completeOptRequest(int type) {
        showWaitting(getString(R.string.net_loading));
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, type, "");
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_ok);
                isClickable = true;
                closeWaitting();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                isClickable = true;
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_fail);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, this);
    }

    /**
     * Reload entry point used after most sub-screen results. An id of 0 or less only shows a
     * notice and leaves isClickable untouched. Material bookings are requested alongside the
     * detail only for project types 0, 2 and -1, the same set refreshData uses to show the device
     * and material sections.
     */
    private void work() {
        if (mWorkOrderId > 0) {
            showWaitting(getString(R.string.net_loading));
            requestOrderDetail();
            //请求物料数据
            if (UserPrefEntity.getProjectType() == 0 || UserPrefEntity.getProjectType() == 2
                    || UserPrefEntity.getProjectType() == -1) {
                requestMaterialDetail();
            }
        } else {
            ShowNotice.showShortNotice(this, R.string.work_order_detail_id_error);
        }
    }

    /**
     * 工单详情
     */
    private void requestOrderDetail() {
        // Uses the application context for the request singleton. A response with null data leaves
        // the previous detail and views as they were, but still restores isClickable and closes
        // the dialog.
        final NetWorkJobDetailEntity.NetWorkJobDetailRequest mWorkJobDetailRequest = new NetWorkJobDetailEntity.NetWorkJobDetailRequest(mWorkOrderId);
        addRequest(mWorkJobDetailRequest);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestWorkOrderDetail(mWorkJobDetailRequest, new Response.Listener<NetWorkJobDetailEntity.NetWorkJobDetailResponse>() {
            @Override
            public void onResponse(NetWorkJobDetailEntity.NetWorkJobDetailResponse arg0) {
                removeRequest(mWorkJobDetailRequest);
                if (arg0.data != null) {
                    mWorkJobDetail = arg0.data;
                    // The team lookup is needed only when the order has steps. Its response marks
                    // which steps the user may operate and redraws the step section a second time,
                    // after refreshData below has already drawn it once.
                    if (mWorkJobDetail.steps!=null) {
                        requestPersonGroupData();
                    }
                    refreshData();
                }
                isClickable = true;
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetWorkJobDetailEntity.NetWorkJobDetailResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                removeRequest(mWorkJobDetailRequest);
                closeWaitting();
                isClickable = true;
            }
        }, this);
    }

    /**
     * Fetches the current employee's work teams. On success the team ids go to
     * getOperatorWorkTeamIdList and the steps section is redrawn; on error the steps stay
     * unmarked.
     */
    private void requestPersonGroupData() {
        final NetGetLaborerTeamEntity.GetLaborerTeamRequest wr = new NetGetLaborerTeamEntity.GetLaborerTeamRequest(UserPrefEntity.getUserEmployeeId());
        addRequest(wr);
        WorkOrderNetRequest.getInstance(this).requestLaborerTeam(wr, new Response.Listener<NetGetLaborerTeamEntity.LaborerTeamResponse>() {
            @Override
            public void onResponse(NetGetLaborerTeamEntity.LaborerTeamResponse arg0) {
                removeRequest(wr);
                if (arg0.data != null) {
                    //组装一下
                    getOperatorWorkTeamIdList(arg0.data);
                }
                refreshSteps();
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetGetLaborerTeamEntity.LaborerTeamResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                removeRequest(wr);
                closeWaitting();
            }
        }, this);
    }

    /**
     * 获取当前执行人的所在团队集合id
     * 用于设定操作须知编辑权限
     *
     * @param data
     */
    private void getOperatorWorkTeamIdList(List<NetGetLaborerTeamEntity.LaborerTeam> data) {
        // Rebuilds map with a single entry for the current employee, then marks the steps. For
        // example, teams with wtId 7 and 9 give {employee: [7, 9]}, and any step whose workTeamId
        // is 7 or 9 gets isOperator set to true. Null data leaves map empty, so setStepsEditable
        // marks nothing.
        map.clear();
        if (data != null) {
            List<Long> rId = new ArrayList<>();
            for (NetGetLaborerTeamEntity.LaborerTeam laborerTeam : data) {
                rId.add(laborerTeam.wtId);
            }
            map.put(UserPrefEntity.getUserEmployeeId(), rId);
        }
        setStepsEditable();
    }

    /**
     * Without a detail everything is made read-only and the operation area is hidden; with one,
     * the order of the calls below matters.
     */
    private void refreshData() {
        if (mWorkJobDetail == null) {
            refreshAdapterEditedAble(false);
            showHandleLl(false);
        } else {
            // Must run first: it settles woEditable, which refreshOperateBtn,
            // refreshHandWriteBitmap and refreshApprovalData read.
            isCanOperate();
            refreshTitle();
            // Sets signAble and, for some statuses, verifyAble through the permission checks,
            // which refreshHandWriteBitmap reads further down.
            refreshOperateBtn();
            refreshBasicData();
            refreshProblemImage();
            refreshImage();
            refreshAudioData();
            refreshVideoData();
            refreshLaborer();
            refreshSteps();
            refreshWorkHistoryContent();
            // Runs before refreshWoType, which may override the location view's visibility chosen
            // here.
            refreshFaultLocation();
            refreshWoType();
            refreshEpayment();
            // For project types other than 0, 2 and -1, the device and material sections are
            // hidden and the tool section is relabelled as material.
            if (UserPrefEntity.getProjectType() == 0 || UserPrefEntity.getProjectType() == 2
                    || UserPrefEntity.getProjectType() == -1) {
                refreshFaultDevice();
                refreshMaterial();
            } else {
                toolTv.setText(getString(R.string.write_order_menu_material));
                mDeviceView.setVisibility(View.GONE);
                materialView.setVisibility(View.GONE);
            }
            // refreshWebTools must precede refreshWebCharge, which tests toolView.isShown() to
            // decide whether the combined material-tool header appears.
            refreshWebTools();
            refreshWebCharge();
            refreshHandWriteBitmap();
            // refreshHistory fills mWorkOrderHistories, which refreshHistoryAttachment then walks,
            // so their order matters.
            refreshHistory();
            refreshHistoryAttachment();
            refreshAttachments();
        }
    }

    /**
     * Only refreshes the list handed to the e-payment screen; no view is updated here.
     */
    private void refreshEpayment() {
        mEpayments.clear();
        if (mWorkJobDetail.payments!=null && mWorkJobDetail.payments.size()>0)
            mEpayments.addAll(mWorkJobDetail.payments);
    }

    /**
     * Category 0 or 1 hides the location list view and shows the single location row, and category
     * 2 does the opposite; a null or any other category leaves what refreshFaultLocation set.
     */
    private void refreshWoType() {
        if (mWorkJobDetail.category != null) {
            mCategory = mWorkJobDetail.category;
            switch (mCategory){
                case 0:
                case 1:
                    mPositionView.setVisibility(View.GONE);
                    mPositionRl.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mPositionView.setVisibility(View.VISIBLE);
                    mPositionRl.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 判断是否可以操作
     */
    private void isCanOperate() {
        // Narrows woEditable for the current user. In DISPATCHE, PROCESS or STOP the user must be
        // among the laborers; in APPROVE they must be among the approvers, but a null approver
        // list leaves the flag unchanged. Example: a PROCESS order with laborers A and B viewed by
        // C becomes read-only.
        if(woEditable){
            if((mWorkJobDetail.status == NetWorkJobBaseEntity.DISPATCHE)
                    ||(mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS)
                    ||(mWorkJobDetail.status == NetWorkJobBaseEntity.STOP)
                    ){
                woEditable = false;
                //当前用户是执行人才可操作
                if(mWorkJobDetail.workOrderLaborers!=null) {
                    for (NetWorkJobBaseEntity.WorkOrderLaborer workOrderLaborer : mWorkJobDetail.workOrderLaborers) {
                        if(workOrderLaborer.laborerId.equals(UserPrefEntity.getUserEmployeeId())){
                            woEditable = true;
                            break;
                        }
                    }
                }
            }
            if(mWorkJobDetail.status == NetWorkJobBaseEntity.APPROVE){
                //审批状态
                List<Long> approvers = mWorkJobDetail.approvers;
                if(approvers!=null){
                    woEditable = false;
                    for (Long id : approvers) {
                        if(id!=null&&id.equals(UserPrefEntity.getUserEmployeeId())){
                            woEditable = true;
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Flattens every history entry's attachments into AudioEntity items of type 3 with index j +
     * i, where j is the entry's position and i the attachment's position within it; entry 0 with
     * two files gives 0 and 1, and entry 1 with one file gives 1 again. indexOf returns the first
     * equal element, so equal entries share a position.
     */
    private void refreshHistoryAttachment() {
        historyAttachEntities.clear();
        for (NetWorkJobBaseEntity.WorkOrderHistory workOrderHistory : mWorkOrderHistories) {
            int j = mWorkOrderHistories.indexOf(workOrderHistory);
            if (workOrderHistory.attachment != null) {
                for (NetWorkJobBaseEntity.Attachment attachment : workOrderHistory.attachment) {
                    int i = workOrderHistory.attachment.indexOf(attachment);
                    historyAttachEntities.add(new AudioEntity(false, attachment.fileName, ServiceDemandConfig.getDemandAttachmentServerUrl(attachment.fileId), j + i, 3));
                }
            }
        }
    }

    /**
     * 附件数据
     */
    private void refreshAttachments() {
        // Rebuilds the attachment list from the detail, indexing each by its first occurrence, and
        // hides the title, divider and list together when there is nothing to show.
        attachEntities.clear();
        if (mWorkJobDetail.attachment != null && mWorkJobDetail.attachment.size() > 0){
            for (NetWorkJobBaseEntity.Attachment attachment : mWorkJobDetail.attachment) {
                int j = mWorkJobDetail.attachment.indexOf(attachment);
                attachEntities.add(new AudioEntity(false, attachment.fileName, ServiceDemandConfig.getDemandAttachmentServerUrl(attachment.fileId), j, 3));
            }
        }
        if (attachEntities.size() == 0) {
            mAttachView.setVisibility(View.GONE);
            AttachLine.setVisibility(View.GONE);
            AttachGv.setVisibility(View.GONE);
        } else {
            mAttachView.setVisibility(View.VISIBLE);
            AttachLine.setVisibility(View.VISIBLE);
            AttachGv.setVisibility(View.VISIBLE);
        }
        mAttachmentAdapter.notifyDataSetChanged();
    }


    /**
     * Outside PROCESS, a non-empty charge list shows the section with the dotted tool divider and
     * hides the plain divider, and an empty list does the reverse.
     */
    private void refreshWebCharge() {
        mCharges.clear();
        if (mWorkJobDetail.charges != null && mWorkJobDetail.charges.size() > 0){
            mCharges.addAll(mWorkJobDetail.charges);
        }
        //状态为2时始终显示收费
        if (mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS) {
            chargeView.setVisibility(View.VISIBLE);
        } else {
            if (mCharges.size() > 0) {
                toolDvLine.setVisibility(View.VISIBLE);
                toolLine.setVisibility(View.GONE);
                chargeView.setVisibility(View.VISIBLE);
            } else {
                toolDvLine.setVisibility(View.GONE);
                toolLine.setVisibility(View.VISIBLE);
                chargeView.setVisibility(View.GONE);
            }
        }
        // isShown is true only if the view and all its ancestors are visible, so the combined
        // header appears when charges show but the tool section does not; this depends on
        // refreshWebTools having set toolView first.
        if (chargeView.isShown() && !toolView.isShown()) {
            materialToolView.setVisibility(View.VISIBLE);
        } else {
            materialToolView.setVisibility(View.GONE);
        }
        setChargesCost();
    }

    /**
     * Builds the charge total from each charge's amount, counting a null amount as 0 and widening
     * the float to double. It also recomputes toolsCost from workOrderTools and adds each tool's
     * unit cost, not cost times amount, to the total only when isAddToolsCost is true. Example:
     * charges 10.5 and null with one tool of cost 2.0 and amount 3 give toolsCost 6.0 and a shown
     * total of 10.5, or 12.5 with the flag set.
     */
    private void setChargesCost() {
        List<Double> costs = new ArrayList<>();
        for (NetWorkJobBaseEntity.Charge charge : mCharges) {
            costs.add(charge.amount != null ? (double) charge.amount.floatValue() : 0);
        }
        double total = 0;
        //合计工具费用
        toolsCost = 0;
        for (NetWorkJobBaseEntity.WorkOrderTool localTool : workOrderTools) {
            toolsCost += localTool.cost * localTool.amount;
            if (isAddToolsCost)
                costs.add(localTool.cost);
        }
        for (Double item : costs) {
            total += item;
        }
        // A total of -1 or less clears the text, so -5 gives an empty label; any larger total,
        // including 0, is shown after the cost-unit prefix.
        if (total > -1) {
            totalChargeCostTv.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(total));
        } else {
            totalChargeCostTv.setText("");
        }
    }

    /**
     * Replaces the displayed charges with the local ones and recomputes the total; server charges
     * are dropped from the list.
     */
    private void refreshCharge() {
        mCharges.clear();
        if (mLocalCharges != null && mLocalCharges.size() > 0)
            mCharges.addAll(mLocalCharges);
        setChargesCost();
    }

    //客户和主管签字显示
    private void refreshHandWriteBitmap() {
        // Each signature id found adds a Picture and marks its row as signed. The switch then
        // decides row visibility by status and rights, the block after it hides unsigned rows on
        // read-only orders, and the last block sets the divider and the whole section from the two
        // rows.
        if (mWorkJobDetail.customerSignImgId != null) {
            mCustomerHandWriteImg = UserServerConfig.getServerImage(mWorkJobDetail.customerSignImgId);
            mHandWriteImages.add(new CommonImageShowActivity.Picture(false, mCustomerHandWriteImg, 0));
            customerTv.setText(mCustomerHandWriteImg != null ? getString(R.string.work_order_detail_hand_write_ok_tip) : "");
        }
        if (mWorkJobDetail.supervisorSignImgId != null) {
            mManagerHandWriteImg = UserServerConfig.getServerImage(mWorkJobDetail.supervisorSignImgId);
            mHandWriteImages.add(new CommonImageShowActivity.Picture(false, mManagerHandWriteImg, 1));
            managerTv.setText(mManagerHandWriteImg != null ? getString(R.string.work_order_detail_hand_write_ok_tip) : "");
        }
        switch (mWorkJobDetail.status)
        {
            case NetWorkJobBaseEntity.PROCESS:
                // With edit rights the customer row is shown even when unsigned, while the
                // supervisor row still appears only once signed; the read-only check below can
                // still hide an unsigned row.
                if (signAble) {
                    customerLl.setVisibility(View.VISIBLE);
                    if (mWorkJobDetail.supervisorSignImgId != null) {
                        managerLl.setVisibility(View.VISIBLE);
                    } else {
                        managerLl.setVisibility(View.GONE);
                    }
                } else {
                    if (mWorkJobDetail.customerSignImgId != null) {
                        customerLl.setVisibility(View.VISIBLE);
                    } else {
                        customerLl.setVisibility(View.GONE);
                    }
                    if (mWorkJobDetail.supervisorSignImgId != null) {
                        managerLl.setVisibility(View.VISIBLE);
                    } else {
                        managerLl.setVisibility(View.GONE);
                    }
                }
                break;
            case NetWorkJobBaseEntity.TERMINATE:
            case NetWorkJobBaseEntity.FINISH:
                // On an editable finished or terminated order, a user with verify rights sees the
                // supervisor row signed or not; everyone else sees only rows that already hold a
                // signature.
                if (woEditable ) {
                    if(verifyAble){
                        if (mWorkJobDetail.customerSignImgId != null) {
                            customerLl.setVisibility(View.VISIBLE);
                        } else {
                            customerLl.setVisibility(View.GONE);
                        }
                        managerLl.setVisibility(View.VISIBLE);
                    }else{
                        if (mWorkJobDetail.customerSignImgId != null) {
                            customerLl.setVisibility(View.VISIBLE);
                        } else {
                            customerLl.setVisibility(View.GONE);
                        }
                        if (mWorkJobDetail.supervisorSignImgId != null) {
                            managerLl.setVisibility(View.VISIBLE);
                        } else {
                            managerLl.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mWorkJobDetail.customerSignImgId != null) {
                        customerLl.setVisibility(View.VISIBLE);
                    } else {
                        customerLl.setVisibility(View.GONE);
                    }
                    if (mWorkJobDetail.supervisorSignImgId != null) {
                        managerLl.setVisibility(View.VISIBLE);
                    } else {
                        managerLl.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                //仅显示已有签字
                if (mWorkJobDetail.supervisorSignImgId != null) {
                    managerLl.setVisibility(View.VISIBLE);
                } else {
                    managerLl.setVisibility(View.GONE);
                }
                if (mWorkJobDetail.customerSignImgId != null) {
                    customerLl.setVisibility(View.VISIBLE);
                } else {
                    customerLl.setVisibility(View.GONE);
                }
                break;
        }
        //不可编辑时隐藏未签字项
        if (!woEditable){
            if (mWorkJobDetail.customerSignImgId == null) {
                customerLl.setVisibility(View.GONE);
            }
            if (mWorkJobDetail.supervisorSignImgId == null) {
                managerLl.setVisibility(View.GONE);
            }
        }
        // Both rows visible shows the dividing line; neither visible hides the whole signature
        // section; exactly one visible shows the section without the line.
        if (managerLl.getVisibility() == View.VISIBLE && customerLl.getVisibility() == View.VISIBLE) {
            midLine.setVisibility(View.VISIBLE);
        } else if (managerLl.getVisibility() == View.GONE && customerLl.getVisibility() == View.GONE) {
            handWriteView.setVisibility(View.GONE);
        } else if (managerLl.getVisibility() == View.VISIBLE || customerLl.getVisibility() == View.VISIBLE) {
            handWriteView.setVisibility(View.VISIBLE);
            midLine.setVisibility(View.GONE);
        } else {
            midLine.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the default title set in setUpViewAndData with the order code when present.
     */
    private void refreshTitle() {
        if (mWorkJobDetail.code != null) {
            setActionBarTitle(mWorkJobDetail.code);
        }
    }

    /**
     * Shows the steps section only when the detail has at least one step.
     */
    private void refreshSteps() {
        mSteps.clear();
        if (mWorkJobDetail.steps!=null&&mWorkJobDetail.steps.size()>0){
            mSteps.addAll(mWorkJobDetail.steps);
            mStepsView.setVisibility(View.VISIBLE);
        }else{
            mStepsView.setVisibility(View.GONE);
        }
    }

    private void setStepsEditable() {
        // Marks each step whose workTeamId equals one of the current user's team ids from map;
        // marks are set on the detail's own step objects and are not cleared here.
        long operatorId = UserPrefEntity.getUserEmployeeId();
        for (NetWorkJobBaseEntity.WorkOrderSteps step : mWorkJobDetail.steps) {
            if (map != null && map.size() > 0 && map.get(operatorId) != null) {
                for (long teamId : map.get(operatorId)) {
                    if (mWorkJobDetail.workTeamId != null) {
                        if (step.workTeamId == teamId) {
                            step.isOperator = true;
                            break;
                        }
                    } else {
                        if (step.workTeamId == teamId) {
                            step.isOperator = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only users get editing off and the operation area hidden. Editable users get the
     * status-based buttons when the order has no grab type or grab type 0 or 10; any other grab
     * type leaves the operation area as it was.
     */
    private void refreshOperateBtn() {
        if (woEditable) {
            if (mWorkJobDetail.grabType != null) {
                if (mWorkJobDetail.grabType == 0 || mWorkJobDetail.grabType == 10) {
                    refreshNormalBtn();
                }
            } else {
                refreshNormalBtn();
            }
        }else {
            //不可编辑 隐藏操作
            refreshAdapterEditedAble(false);
            showHandleLl(false);
        }
    }

    private void refreshNormalBtn() {
        // Maps the status to the check that decides whether the operation area stays visible and
        // what may be edited; statuses not listed fall to the verify check, which may also set
        // verifyAble.
        switch (mWorkJobDetail.status) {
            case NetWorkJobBaseEntity.CREATE:
            case NetWorkJobBaseEntity.STOP_N:
                refreshArrangeAuthor();
                break;
            case NetWorkJobBaseEntity.DISPATCHE:
                refreshAcceptAuthor();
                break;
            case NetWorkJobBaseEntity.PROCESS:
                refreshProgressAuthor();
                break;
            case NetWorkJobBaseEntity.STOP:
                refreshContinueAuthor();
                break;
            case NetWorkJobBaseEntity.CLOSE:
                showHandleLl(false);
                refreshVerifyAuthor();
                break;
            case NetWorkJobBaseEntity.APPROVE: {
                //审批中
                refreshAdapterEditedAble(false);
                // The server's approval id wins over the launch extra; refreshBasicData calls
                // refreshApprovalData again later in the same refresh.
                mApprovalId = mWorkJobDetail.approvalId != null ? mWorkJobDetail.approvalId : mApprovalId;
                approvalView.setVisibility(View.VISIBLE);
                refreshApprovalData();
                break;
            }
            default:
                refreshVerifyAuthor();
                break;
        }
    }

    /**
     * 仅审核界面
     */
    private void refreshApprovalData() {
        // The operation area is shown only when the user is an approver of an editable order. The
        // text lists name : value pairs from the approval content of every approval with no result
        // yet; for example, approval A with a recorded result and approval B with content Cost =
        // 200 and no result give "Cost : 200". Pairs are appended without separators, and a name
        // without a value still prints "name : ".
        if (mWorkJobDetail.approvers != null && mWorkJobDetail.approvers.size() > 0&& mWorkJobDetail.approvers.contains(UserPrefEntity.getUserEmployeeId())&&woEditable) {
            showHandleLl(true);
        }else {
            showHandleLl(false);
        }
        if (mWorkJobDetail.approvals == null){
            approvalTv.setVisibility(View.GONE);
            approvalLine.setVisibility(View.GONE);
            //无审批数据
        }else{
            StringBuffer sb = new StringBuffer();
            Map<Long, List<NetWorkJobBaseEntity.ApprovalContent>> approvalContentMap = new HashMap<>();
            Map<Long, List<NetWorkJobBaseEntity.ApprovalResult>> approvalResultMap = new HashMap<>();
            List<Long> approvalIdAll = new ArrayList<>();
            List<Long> approvalIdLess = new ArrayList<>();
            List<NetWorkJobBaseEntity.ApprovalContent> approvalContentList;
            List<NetWorkJobBaseEntity.ApprovalResult> approvalResultList;
            for (NetWorkJobBaseEntity.Approvals approvals : mWorkJobDetail.approvals) {
                approvalContentList = new ArrayList<>();
                approvalResultList = new ArrayList<>();
                approvalContentList.addAll(approvals.approvalContent);
                approvalContentMap.put(approvals.approvalId,approvalContentList);
                approvalResultList.addAll(approvals.approvalResults);
                approvalResultMap.put(approvals.approvalId,approvalResultList);
                approvalIdAll.add(approvals.approvalId);
            }
            //过滤已有审批结果的审批id
            for (long identify: approvalIdAll) {
                approvalResultList = approvalResultMap.get(identify);
                if (approvalResultList != null) {
                    for (NetWorkJobBaseEntity.ApprovalResult approvalResult : approvalResultList) {
                        if (approvalResult.result !=null) {
                            approvalIdLess.add(identify);
                            break;
                        }
                    }
                }
            }
            // removeAll drops every occurrence of an id that has a result, so only pending
            // approvals contribute text.
            approvalIdAll.removeAll(approvalIdLess);
            for (long identify: approvalIdAll) {
                for (NetWorkJobBaseEntity.ApprovalContent approvalContent : approvalContentMap.get(identify)) {
                    if (!TextUtils.isEmpty(approvalContent.name)) {
                        sb.append(approvalContent.name + " : ");
                        if (!TextUtils.isEmpty(approvalContent.value)) {
                            sb.append(approvalContent.value);
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(sb.toString().trim())) {
                approvalTv.setVisibility(View.GONE);
                approvalLine.setVisibility(View.GONE);
            } else {
                approvalTv.setVisibility(View.VISIBLE);
                approvalLine.setVisibility(View.VISIBLE);
                approvalTv.setText(sb.toString());
            }
        }
    }

    /**
     * For STOP orders, laborers keep the operation area but editing is turned off.
     */
    private void refreshContinueAuthor() {
        if (getLaberOperate()) {
            //仅执行人能看到操作按钮 下同
            showHandleLl(true);
            refreshAdapterEditedAble(false);
        }else {
            showHandleLl(false);
        }
    }

    /**
     * For PROCESS orders only laborers see the operation area; their own acceptance status then
     * decides whether editing opens.
     */
    private void refreshProgressAuthor() {
        if ( getLaberOperate()) {
            showHandleLl(true);
            refreshLaberOperate();
        }else {
            showHandleLl(false);
        }
    }

    /**
     * True when the current employee id equals any laborer's laborerId; false for a null or empty
     * list.
     */
    private boolean getLaberOperate() {
        if (mWorkJobDetail.workOrderLaborers != null && mWorkJobDetail.workOrderLaborers.size() > 0) {
            for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                if (laborer.laborerId.equals(UserPrefEntity.getUserEmployeeId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the current user's entry and records its status. Accepted turns editing and the
     * work-content view on, un-accepted turns editing off, and any other status leaves the editing
     * state as it was.
     */
    private void refreshLaberOperate() {
        if (mWorkJobDetail.workOrderLaborers != null && mWorkJobDetail.workOrderLaborers.size() > 0) {
            for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                if (laborer.laborerId.equals(UserPrefEntity.getUserEmployeeId())) {
                    if (laborer.status != null) {
                        laborStatus = laborer.status;
                        switch (laborer.status) {
                            case NetWorkJobBaseEntity.STATUS_PERSONAL_ACCEPT:
                                refreshAdapterEditedAble(true);
                                //备注
                                workContentView.setVisibility(View.VISIBLE);
                                break;
                            case NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT:
                                refreshAdapterEditedAble(false);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * For DISPATCHE orders editing starts off; laborers keep the operation area, and an accepted
     * laborer gets editing back through refreshLaberOperate.
     */
    private void refreshAcceptAuthor() {
        refreshAdapterEditedAble(false);
        if (getLaberOperate()) {
            refreshLaberOperate();
        }else {
            showHandleLl(false);
        }
    }

    /**
     * For CREATE and STOP_N orders editing is off, and the operation area stays only for a
     * supervisor or dispatcher role. Roles are compared as integers with the CurrentRole ordinals,
     * so the server codes must follow that enum's order.
     */
    private void refreshArrangeAuthor() {
        refreshAdapterEditedAble(false);
        //仅主管和调度员保留操作按钮
        boolean isSuperVisor = false;
        if (mWorkJobDetail != null) {
            if (mWorkJobDetail.currentRoles != null && mWorkJobDetail.currentRoles.size() > 0) {
                for (Integer rolse : mWorkJobDetail.currentRoles) {
                    if (rolse == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal()
                            ||rolse == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_DISPATCHER.ordinal() ) {
                        isSuperVisor = true;
                        break;
                    }
                }
                if(!isSuperVisor) {
                    showHandleLl(false);
                }
            }else {
                showHandleLl(false);
            }
        } else {
            //没操作权限
            showHandleLl(false);
        }
    }

    /**
     * Editing is off; a supervisor, validator or archiver role keeps the operation area and sets
     * verifyAble, which refreshHandWriteBitmap reads. A null or empty role list hides the area.
     */
    private void refreshVerifyAuthor() {
        refreshAdapterEditedAble(false);
        boolean canVerify = false;
        if (mWorkJobDetail != null) {
            if (mWorkJobDetail.currentRoles != null && mWorkJobDetail.currentRoles.size() > 0) {
                for (Integer rolse : mWorkJobDetail.currentRoles) {
                    if (rolse == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal()
                            || rolse == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_VALIDATOR.ordinal()
                            || rolse == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_ARCHIVER.ordinal()) {
                        verifyAble = true;
                        canVerify = true;
                        break;
                    }
                }
                if(!canVerify) {
                    showHandleLl(false);
                }
            }else {
                showHandleLl(false);
            }
        } else {
            //没操作权限
            showHandleLl(false);
        }
    }

    /**
     * One switch for the editable state: the laborer adapter's edit mode, the work-content view
     * and its bottom line, and signAble all follow the argument.
     */
    private void refreshAdapterEditedAble(boolean bool) {
        mOrderPersonAdapter.setmEdit(bool);
        if (bool) {
            workContentView.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            workContentView.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        }
        signAble = bool;
    }

    private void refreshGrabBtn() {
        if (mWorkJobDetail.grabStatus != null) {
            mWorkJobDetail.grabStatus.intValue();
        }
    }

    /**
     * Collapses the basic block on each reload and fills it from the detail. Most text fields fall
     * back to an empty string, but the department, arrival and completion views keep their
     * previous text when the value is missing.
     */
    private void refreshBasicData() {
        //基本信息初始化折叠
        mBasicHideLl.setVisibility(View.GONE);
        isBasicShowed = false;
        if (mWorkJobDetail.createDateTime != null) {
            String createStr = getString(R.string.write_order_work_detail_basic_create);
            // The create line formats the applicant name and the creation time as MM-dd HH:mm into
            // the resource pattern.
            mCreateTimeTv.setText(String.format(createStr,
                    !TextUtils.isEmpty(mWorkJobDetail.applicantName) ? mWorkJobDetail.applicantName : "",
                    Dateformat.getFormatString(mWorkJobDetail.createDateTime, "MM-dd HH:mm")));
        }
        if(!TextUtils.isEmpty(mWorkJobDetail.pfmCode)){
            mPfmCodeTv.setText(mWorkJobDetail.pfmCode);
        }else{
            mPfmCodeTv.setText("");
        }
        if(!TextUtils.isEmpty(mWorkJobDetail.serviceTypeName)){
            mServiceTypeTv.setText(mWorkJobDetail.serviceTypeName);
        }else{
            mServiceTypeTv.setText("");
        }

        PriorityEntity.Priority priority = FMAPP.getPriority(mWorkJobDetail.priorityId);
        if (priority != null) {
            mPriorityTv.setVisibility(View.VISIBLE);
            mPriorityTv.setText(priority.name);
        } else {
            mPriorityTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mWorkJobDetail.woDescription)){
            mProblemDescribeTv.setText(mWorkJobDetail.woDescription);
        }else{
            mProblemDescribeTv.setText("");
        }
        if(!TextUtils.isEmpty(mWorkJobDetail.applicantName)){
            mPersonTv.setText(mWorkJobDetail.applicantName);
        }else{
            mPersonTv.setText("");
        }
        // Only the phone view's visibility depends on the number; clickPhone reads the number from
        // the detail when tapped.
        if(TextUtils.isEmpty(mWorkJobDetail.applicantPhone)){
            mPhoneTv.setVisibility(View.GONE);
        }else{
            mPhoneTv.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(mWorkJobDetail.location)){
            mPositionTv.setText(mWorkJobDetail.location);
        }else{
            mPositionTv.setText("");
        }
        //预计开始时间
        String start = mWorkJobDetail.estimateStartTime != null ? Dateformat.getFormatString(mWorkJobDetail.estimateStartTime, "MM-dd HH:mm") : "";
        String end = mWorkJobDetail.estimateEndTime != null ? "  ~  " + Dateformat.getFormatString(mWorkJobDetail.estimateEndTime, "MM-dd HH:mm") : "";
        // Start and end join as "start  ~  end"; with only an end the text is "  ~  end", and with
        // neither it is empty. The reserve row below follows the same rule and is hidden when both
        // reserve times are null.
        mEstimateDateTv.setText(start + end);
        if (mWorkJobDetail.reserveStartTime != null ||mWorkJobDetail.reserveEndTime != null ){
            mReserveDateRl.setVisibility(View.VISIBLE);
            String start1 = mWorkJobDetail.reserveStartTime != null ? Dateformat.getFormatString(mWorkJobDetail.reserveStartTime, "MM-dd HH:mm") : "";
            String end1 = mWorkJobDetail.reserveEndTime != null ? "  ~  " + Dateformat.getFormatString(mWorkJobDetail.reserveEndTime, "MM-dd HH:mm") : "";
            mReserveDateTv.setText(start1 + end1);
        }else{
            mReserveDateRl.setVisibility(View.GONE);
        }

        if(mWorkJobDetail.organizationName!=null){
            mDepartmentTv.setText(mWorkJobDetail.organizationName);
        }
        //没有到达/完成时间 不显示
        if(mWorkJobDetail.actualArrivalDateTime!=null&&mWorkJobDetail.actualArrivalDateTime!=0){
            mArriveTimeTv.setText(Dateformat.getFormatString(mWorkJobDetail.actualArrivalDateTime, "yyyy-MM-dd HH:mm"));
        }
        if(mWorkJobDetail.actualCompletionDateTime!=null&&mWorkJobDetail.actualCompletionDateTime!=0){
            mFinishTimeTv.setText(Dateformat.getFormatString(mWorkJobDetail.actualCompletionDateTime, "yyyy-MM-dd HH:mm"));
        }
        if (mWorkJobDetail.status != null) {
            mStatusTv.setVisibility(View.VISIBLE);
            // STOP_N orders are labelled with the status map's entry for key 3 rather than their
            // own; the switch below picks the tag colour, and APPROVE also opens the approval
            // block.
            mStatusTv.setText(NetWorkJobBaseEntity.getStatusMap(this).get(mWorkJobDetail.status ==NetWorkJobBaseEntity.STOP_N?3:mWorkJobDetail.status));
            switch (mWorkJobDetail.status) {
                case NetWorkJobBaseEntity.CREATE:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    break;
                case NetWorkJobBaseEntity.DISPATCHE:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    break;
                case NetWorkJobBaseEntity.PROCESS:
                case NetWorkJobBaseEntity.STOP:
                case NetWorkJobBaseEntity.STOP_N:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    break;
                case NetWorkJobBaseEntity.TERMINATE:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                    break;
                case NetWorkJobBaseEntity.FINISH:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                    break;
                case NetWorkJobBaseEntity.VALIDATATION:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                    break;
                case NetWorkJobBaseEntity.CLOSE:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_background);
                    break;
                case NetWorkJobBaseEntity.APPROVE:
                    mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    approvalView.setVisibility(View.VISIBLE);
                    refreshApprovalData();
                    break;
            }
        } else {
            mStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The full list goes to the adapter with the total count through setSrcImages, while the grid
     * shows at most five cells. With more than five pictures it shows the first four plus a
     * placeholder with an empty URL and index -1; seven pictures give four cells and the
     * placeholder, exactly five give all five.
     */
    private void refreshProblemImage() {
        mProblemPictures.clear();
        mProblemShowPictures.clear();
        if (mWorkJobDetail.requirementPictures != null) {
            for (long model : mWorkJobDetail.requirementPictures) {
                int i = mWorkJobDetail.requirementPictures.indexOf(model);
                // Indices come from indexOf, so a picture id appearing twice gets the index of its
                // first occurrence.
                mProblemPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(model), i));
            }
            mProblemImageAdapter.setSrcImages(mProblemPictures,mWorkJobDetail.requirementPictures.size());
            if(mWorkJobDetail.requirementPictures.size()>IMAGE_NUM_COLUMNS) {
                for (int i = 0; i < IMAGE_NUM_COLUMNS - 1; i++) {
                    mProblemShowPictures.add(new CommonImageShowActivity.Picture(false,
                            UserServerConfig.getServerImage(mWorkJobDetail.requirementPictures.get(i)),mWorkJobDetail.requirementPictures.indexOf(mWorkJobDetail.requirementPictures.get(i))));
                }
                mProblemShowPictures.add(new CommonImageShowActivity.Picture(false, "", -1));
            }else{
                for (long model : mWorkJobDetail.requirementPictures) {
                    mProblemShowPictures.add(new CommonImageShowActivity.Picture(false,
                            UserServerConfig.getServerImage(model),mWorkJobDetail.requirementPictures.indexOf(model)));
                }
            }
        }
        if(mProblemPictures.size()==0){
            mProblemPhotoGv.setVisibility(View.GONE);
        }else {
            mProblemPhotoGv.setVisibility(View.VISIBLE);
            mProblemImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same layout as refreshProblemImage for the service pictures: the full list for the viewer,
     * at most five grid cells, and a placeholder after the first four when there are more.
     */
    private void refreshImage() {
        mImages.clear();
        mShowImages.clear();
        if (mWorkJobDetail.pictures != null) {
            for (long model : mWorkJobDetail.pictures) {
                int i = mWorkJobDetail.pictures.indexOf(model);
                mImages.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(model), i));
            }
            mImageAdapter.setSrcImages(mImages,mWorkJobDetail.pictures.size());
            if(mWorkJobDetail.pictures.size()>IMAGE_NUM_COLUMNS) {
                for (int i = 0; i < IMAGE_NUM_COLUMNS - 1; i++) {
                    mShowImages.add(new CommonImageShowActivity.Picture(false,
                            UserServerConfig.getServerImage(mWorkJobDetail.pictures.get(i)),mWorkJobDetail.pictures.indexOf(mWorkJobDetail.pictures.get(i))));
                }
                mShowImages.add(new CommonImageShowActivity.Picture(false, "", -1));
            }else{
                for (long model : mWorkJobDetail.pictures) {
                    mShowImages.add(new CommonImageShowActivity.Picture(false,
                            UserServerConfig.getServerImage(model),mWorkJobDetail.pictures.indexOf(model)));
                }
            }
        }
        if(mImages.size()==0){
            mDetailPhotoGv.setVisibility(View.GONE);
        }else {
            mDetailPhotoGv.setVisibility(View.VISIBLE);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds audio entries of type 0 from the requirement audio ids; the grid is hidden when none
     * remain, and the adapter is notified only when the id list is non-null.
     */
    private void refreshAudioData() {
        audioEntities.clear();
        if (mWorkJobDetail.requirementAudios != null) {
            for (long model : mWorkJobDetail.requirementAudios) {
                int i = mWorkJobDetail.requirementAudios.indexOf(model);
                audioEntities.add(new AudioEntity(false, ServiceDemandConfig.getDemandAudioServerUrl(model), i, 0));
            }
            mAudioAdapter.notifyDataSetChanged();
        }
        if (audioEntities.size() == 0) {
            mProblemAudioGv.setVisibility(View.GONE);
        } else {
            mProblemAudioGv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as refreshAudioData for videos, with type 1; here the adapter is notified in every
     * case.
     */
    private void refreshVideoData() {
        videoEntities.clear();
        if (mWorkJobDetail.requirementVideos != null) {
            for (long model : mWorkJobDetail.requirementVideos) {
                int i = mWorkJobDetail.requirementVideos.indexOf(model);
                videoEntities.add(new AudioEntity(false, ServiceDemandConfig.getDemandVideoServerUrl(model), i, 1));
            }
        }
        if (videoEntities.size() == 0) {
            mProblemVideoGv.setVisibility(View.GONE);
        } else {
            mProblemVideoGv.setVisibility(View.VISIBLE);
        }
        mVideoAdapter.notifyDataSetChanged();
    }

    /**
     * The text shown here is also the existing history that saveToServer appends new content to.
     */
    private void refreshWorkHistoryContent() {
        if (TextUtils.isEmpty(mWorkJobDetail.workContent)) {
            wcHistoryTv.setVisibility(View.GONE);
            wcHistoryLine.setVisibility(View.GONE);
        } else {
            wcHistoryTv.setVisibility(View.VISIBLE);
            wcHistoryLine.setVisibility(View.VISIBLE);
            wcHistoryTv.setText(mWorkJobDetail.workContent);
        }
    }
    //详情界面数据
    public void refreshFaultDevice() {
        // The displayed device list is the server devices followed by the local ones; the same
        // list goes to the device screen and is sent by saveToServer. PROCESS orders show the
        // section even when it is empty.
        workOrderEquipments.clear();
        if (mWorkJobDetail.workOrderEquipments != null&&mWorkJobDetail.workOrderEquipments.size()>0)
            workOrderEquipments.addAll(mWorkJobDetail.workOrderEquipments);
        if (localEquipments != null && localEquipments.size() > 0)
            workOrderEquipments.addAll(localEquipments);

        if (mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS) {
            mDeviceView.setVisibility(View.VISIBLE);
        } else {
            if (workOrderEquipments.size() > 0) {
                mDeviceView.setVisibility(View.VISIBLE);
            } else {
                mDeviceView.setVisibility(View.GONE);
            }
        }
    }
    //详情界面数据
    private void refreshFaultLocation() {
        // Same merge for locations: server entries then local ones, with the section always shown
        // for PROCESS orders.
        workOrderLocationses.clear();
        if (mWorkJobDetail.workOrderLocations != null&&mWorkJobDetail.workOrderLocations.size()>0)
            workOrderLocationses.addAll(mWorkJobDetail.workOrderLocations);
        if (localLocationses != null && localLocationses.size() > 0)
            workOrderLocationses.addAll(localLocationses);

        if (mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS) {
            mPositionView.setVisibility(View.VISIBLE);
        } else {
            if (workOrderLocationses.size() > 0) {
                mPositionView.setVisibility(View.VISIBLE);
            } else {
                mPositionView.setVisibility(View.GONE);
            }
        }
    }

    //详情界面数据
    public void refreshLaborer() {
        // An empty or null laborer list hides the section, the divider and the dispatch content
        // without clearing mLaborers. With laborers the list is replaced, then the adapter is
        // notified and given the whole detail.
        if (mWorkJobDetail.workOrderLaborers != null && mWorkJobDetail.workOrderLaborers.size() > 0) {
            mLaborers.clear();
            mLaborers.addAll(mWorkJobDetail.workOrderLaborers);
            laborerView.setVisibility(View.VISIBLE);
            laborerLv.setVisibility(View.VISIBLE);
            laborerLine.setVisibility(View.VISIBLE);
            mOrderPersonAdapter.notifyDataSetChanged();
            mOrderPersonAdapter.setWorkOrder(mWorkJobDetail);
            //派工内容
            if (TextUtils.isEmpty(mWorkJobDetail.sendWorkContent)) {
                mSendWoContentLl.setVisibility(View.GONE);
                mSendWoContenTv.setText("");
            } else {
                mSendWoContentLl.setVisibility(View.VISIBLE);
                mSendWoContenTv.setText(mWorkJobDetail.sendWorkContent);
            }
        } else {
            laborerLv.setVisibility(View.GONE);
            laborerLine.setVisibility(View.GONE);
            laborerView.setVisibility(View.GONE);
            mSendWoContentLl.setVisibility(View.GONE);
        }
    }

    //详情界面数据
    public void refreshWebTools() {
        // Loads tools from the server detail, shows the section for PROCESS orders or when tools
        // exist, and recomputes the tool total.
        workOrderTools.clear();
        if (mWorkJobDetail.workOrderTools != null&&mWorkJobDetail.workOrderTools.size()>0) {
            workOrderTools.addAll(mWorkJobDetail.workOrderTools);
        }
        if (mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS) {
            toolView.setVisibility(View.VISIBLE);
        } else {
            if (workOrderTools.size() > 0) {
                toolView.setVisibility(View.VISIBLE);
            } else {
                toolView.setVisibility(View.GONE);
            }
        }
        setToolsCost();
    }

    //详情界面数据
    public void refreshTools() {
        // Replaces the displayed tools with the local ones only; server tools are dropped.
        workOrderTools.clear();
        if (localTools != null && localTools.size() > 0)
            workOrderTools.addAll(localTools);
        setToolsCost();
    }

    /**
     * Sums cost times amount; tools 12.5 x 2 and 3.0 x 1 give 28.0. toolsCost and the label change
     * only for a total above -1; otherwise the label is cleared and toolsCost keeps its old value.
     */
    private void setToolsCost() {
        double total = 0;
        for (NetWorkJobBaseEntity.WorkOrderTool localTool : workOrderTools) {
            total += localTool.cost * localTool.amount;
        }
        if (total > -1) {
            toolsCost = total;
            totalToolsCostTv.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(total));
        } else {
            totalToolsCostTv.setText("");
        }
    }

    //详情界面数据
    public void refreshMaterial() {
        // materialStoreTv is hidden in both branches and only its text differs. The section itself
        // shows for PROCESS orders or when bookings exist, and the null check on the detail covers
        // a material response that arrives first.
        if (mMaterialDetails != null && mMaterialDetails.size() > 0) {
            materialView.setVisibility(View.GONE);
            materialStoreTv.setVisibility(View.GONE);
            materialStoreTv.setText(getResources().getString(R.string.material_describe_storage) + mMaterialDetails.get(0).warehouseName);
        } else {
            materialStoreTv.setText("");
            materialStoreTv.setVisibility(View.GONE);
            materialView.setVisibility(View.GONE);
        }
        if (mWorkJobDetail != null && mWorkJobDetail.status == NetWorkJobBaseEntity.PROCESS) {
            materialView.setVisibility(View.VISIBLE);
        } else if (mMaterialDetails.size() > 0) {
            materialView.setVisibility(View.VISIBLE);
        } else {
            materialView.setVisibility(View.GONE);
        }
    }

    /**
     * The inline list shows only the newest entry, the last element of histories; three entries
     * show histories[2], while the full list stays for scanMoreHistoryRecord. An empty or null
     * list hides the section but leaves the earlier lists as they were.
     */
    public void refreshHistory(){
        if(mWorkJobDetail.histories!=null&&mWorkJobDetail.histories.size()>0) {
            mWorkOrderHistories.clear();
            mWorkOrderHistories.addAll(mWorkJobDetail.histories);
            mWoHistories.clear();
            mWoHistories.add(mWorkJobDetail.histories.get(mWorkJobDetail.histories.size()-1));
            mHistoryAdapter.notifyDataSetChanged();
            historyLv.setVisibility(View.VISIBLE);
            mMoreHistoryLl.setVisibility(View.VISIBLE);
            historyLine.setVisibility(View.VISIBLE);
            mHistoryView.setVisibility(View.VISIBLE);
        }else{
            mMoreHistoryLl.setVisibility(View.GONE);
            historyLv.setVisibility(View.GONE);
            historyLine.setVisibility(View.GONE);
            mHistoryView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the basic block and its button text; the analytics event is logged only when
     * expanding.
     */
    public void onBasicDtail(){
        if(isBasicShowed){
            mBasicHideLl.setVisibility(View.GONE);
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_show));
        }else{
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_hide));
            mBasicHideLl.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(this,"wo_detail_expand");
        }
        isBasicShowed = !isBasicShowed;
    }

    /**
     * The analytics event is logged before the null check. STOP orders show the continue notice,
     * PROCESS orders open the editor, and other statuses do nothing; an OK result reloads the
     * detail.
     */
    public void editWorkContent(){
        MobclickAgent.onEvent(this,"1070");
        if(mWorkJobDetail==null)
            return;
        if (mWorkJobDetail.status!=null) {
            switch (mWorkJobDetail.status) {
                case NetWorkJobBaseEntity.STOP:
                    ShowNotice.showShortNotice(this, R.string.write_order_continue_tip);
                    break;
                case NetWorkJobBaseEntity.PROCESS:
                    WorkContentEditActivity.startActivityForResult(this, mWorkOrderId, mWorkJobDetail.code, WORK_CONTENT_REQUEST_CODE);
                    break;
            }
        }
    }

    /**
     * The device list travels through DataHolder rather than the intent, and resetting first drops
     * anything left from an earlier screen. onActivityResult reads the edited list back and resets
     * DataHolder again. An id of 0 is accepted here.
     */
    public void addFaultDevice() {
        MobclickAgent.onEvent(this, "1075");
        if (mWorkJobDetail == null)
            return;
        if (mWorkOrderId > -1 && workOrderEquipments != null) {
            DataHolder.resetData();
            DataHolder.setData(workOrderEquipments);
            FaultDevicesShowActivity.startActivityForResult(this, mWorkOrderId, mWorkJobDetail.status, mWorkJobDetail.locationId,woEditable, mWorkJobDetail.needScan != null ? mWorkJobDetail.needScan : false, WORK_FAULT_DEVICE_REQUEST_CODE);
        }
    }

    /**
     * When the order has location entries, the e-payment screen gets that list, otherwise the
     * single locationId; an OK result reloads the detail.
     */
    public void showEpaymentWo(){
        MobclickAgent.onEvent(this, "1099");
        if (mWorkJobDetail == null)
            return;
        if (mWorkOrderId > -1 && mEpayments != null) {
            if (mWorkJobDetail.workOrderLocations != null && mWorkJobDetail.workOrderLocations.size() != 0) {
                EpaymentWoShowActivity.startActivityForResult(this, mEpayments, mWorkJobDetail.woId, mWorkJobDetail.status, mWorkJobDetail.workOrderLocations, woEditable, WORK_RELATED_EPAYMENT_CODE);
            } else {
                EpaymentWoShowActivity.startActivityForResult(this, mEpayments, mWorkJobDetail.woId, mWorkJobDetail.status, mWorkJobDetail.locationId, woEditable, WORK_RELATED_EPAYMENT_CODE);
            }
        }
    }

    /**
     * Opens the location screen with the merged location list and the order's status and edit
     * flag.
     */
    public void addFaultPosition() {
        MobclickAgent.onEvent(this, "1088");
        if (mWorkJobDetail == null)
            return;
        if (mWorkOrderId > -1 && workOrderEquipments != null) {
            FaultPositionShowActivity.startActivityForResult(this,mWorkOrderId,mWorkJobDetail.status,workOrderLocationses,woEditable,WORK_FAULT_DEVICE_REQUEST_CODE);
        }
    }

    /**
     * Opening rules: on an editable order, a current user whose laborer status is not accepted
     * opens the steps with status -1; an editable order with no laborers opens them read-only;
     * otherwise the real status and edit flag are passed. Any result reloads the detail.
     */
    public void stepsShow(){
        if(mWorkJobDetail==null)
            return;
        if (mWorkOrderId > -1 && mSteps != null) {
            if (woEditable) {
                if (mWorkJobDetail.workOrderLaborers != null && mWorkJobDetail.workOrderLaborers.size() > 0) {
                    for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                        //当前执行人未处于状态1时 以状态-1打开
                        if (laborer.laborerId.equals(UserPrefEntity.getUserEmployeeId()) && laborer.status != NetWorkJobBaseEntity.STATUS_PERSONAL_ACCEPT) {
                            StepsShowActivity.startActivityForResult(this,mWorkOrderId,-1,woEditable,mSteps,WORK_STEPS_REQUEST_CODE);
                            return;
                        }
                    }
                    StepsShowActivity.startActivityForResult(this,mWorkOrderId,mWorkJobDetail.status,woEditable,mSteps,WORK_STEPS_REQUEST_CODE);
                }else {
                    StepsShowActivity.startActivityForResult(this,mWorkOrderId,mWorkJobDetail.status,false,mSteps,WORK_STEPS_REQUEST_CODE);
                }
            }else {
                StepsShowActivity.startActivityForResult(this, mWorkOrderId, mWorkJobDetail.status, woEditable,mSteps, WORK_STEPS_REQUEST_CODE);
            }
        }
    }

    /**
     * Passes a fresh ArrayList copy of the tools and requires an id above 0, stricter than the -1
     * checks in addFaultDevice. An OK result replaces the tools with the BACK_TOOLS list.
     */
    public void addTool(){
        MobclickAgent.onEvent(this,"1079");
        if(mWorkJobDetail==null)
            return;
        if (mWorkOrderId > 0 && workOrderTools != null) {
            ArrayList<NetWorkJobBaseEntity.WorkOrderTool> workOrderTools1 = new ArrayList<>();
            workOrderTools1.addAll(workOrderTools);
            ToolsShowActivity.startActivityForResult(this, mWorkOrderId, mWorkJobDetail.status, workOrderTools1, woEditable, WORK_TOOL_REQUEST_CODE);
        }
    }

    /**
     * STOP orders only show the continue notice. Every return from the material screen, OK or not,
     * triggers requestMaterialDetail through onActivityResult.
     */
    public void addMaterial(){
        MobclickAgent.onEvent(this,"1082");
        if(mWorkJobDetail==null)
            return;
        if (mWorkJobDetail.status!=null) {
            if (mWorkJobDetail.status == NetWorkJobBaseEntity.STOP) {
                ShowNotice.showShortNotice(this, R.string.write_order_continue_tip);
                return;
            }
            InventoryMultiShowActivity.startActivity(this, mWorkOrderId,
                    mWorkJobDetail.status, mWorkJobDetail.code, woEditable,
                    WORK_MATERIAL_REQUEST_ADD_CODE);
        }
    }

    /**
     * 拨打电话
     */
    public void clickPhone() {
        // The number may hold several entries separated by "/", which showCallWin splits.
        MobclickAgent.onEvent(this, "1067");
        if (mWorkJobDetail == null)
            return;
        //为空不能拨打电话
        if (TextUtils.isEmpty(mWorkJobDetail.applicantPhone)) {
            ShowNotice.showShortNotice(this, R.string.dial_phone_empty_tip);
            return;
        }
        //拨打电话
        showCallWin(mWorkJobDetail.applicantPhone);
    }
    //展示拨打电话弹出 多个号码以"/"分隔
    private void showCallWin(String phone){
        // Splits on "/" and trims each part, so "123 / 456" offers "123" and "456"; a number
        // without "/" is offered as is, untrimmed. The popup fades in over 700 ms and out over 600
        // ms.
        callList.clear();
        String[] numList = null;
        if(phone.contains("/")){
            numList = phone.split("/");
            for(int i = 0;i<numList.length;i++){
                callList.add(new RequestorDial(numList[i].trim()));
            }
        }else{
            callList.add(new RequestorDial(phone));
        }
        mMakeCallPopupWindow.setList(callList);
        mMakeCallPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mMakeCallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(700);
        //消失动画
        AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.0f);
        animation2.setDuration(600);
        mMakeCallPopupWindow.setInAnimation(animation1);
        mMakeCallPopupWindow.setOutAnimation(animation2);
        mMakeCallPopupWindow.showAtLocation((View) findViewById(R.id.root),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Passes a copy of the charges together with the tool cost and isAddToolsCost; an OK result
     * replaces mCharges with the BACK_CHARGES list and recomputes the total.
     */
    public void addCharge(){
        if(mWorkJobDetail==null)
            return;
        if (mWorkOrderId > 0 && mCharges != null) {
            ArrayList<NetWorkJobBaseEntity.Charge> charges = new ArrayList<>();
            charges.addAll(mCharges);
            ChargeShowActivity.startActivityForResult(this, mWorkOrderId, mWorkJobDetail.status, isAddToolsCost, toolsCost, charges, woEditable, WORK_CHARGE_REQUEST_CODE);
        }
    }

    public void customerHandWrite(){
        //客户签字
        switchToCustomerHandWrite();
    }

    /**
     * A signed order opens the signature screen with the existing image, even when read-only; an
     * unsigned order opens it only when editable. An OK result reloads the detail.
     */
    private void switchToCustomerHandWrite() {
        if(mWorkJobDetail==null)
            return;
        if (mWorkJobDetail.customerSignImgId != null) {
            mCustomerHandWriteImg = UserServerConfig.getServerImage(mWorkJobDetail.customerSignImgId);
        }else{
            if(!woEditable)
                return;
        }
        HandWriteActivity.startActivityForResult(this, mWorkOrderId, mCustomerHandWriteImg, NetSaveWoSignEntity.CUSTOMER_SIGN, CUSTOMER_HAND_WRITE_REQUEST_CODE);
    }

    public void managerHandWrite(){
        //经理签字
        switchToManagerHandWrite();
    }

    /**
     * Same rules as the customer signature, for the supervisor signature and its own request code.
     */
    private void switchToManagerHandWrite() {
        if(mWorkJobDetail==null)
            return;
        if (mWorkJobDetail.supervisorSignImgId != null) {
            mManagerHandWriteImg = UserServerConfig.getServerImage(mWorkJobDetail.supervisorSignImgId);
        }else{
            if(!woEditable)
                return;
        }
        HandWriteActivity.startActivityForResult(this, mWorkOrderId, mManagerHandWriteImg, NetSaveWoSignEntity.SUPER_SIGN, MANAGER_HAND_WRITE_REQUEST_CODE);
    }

    /**
     * Passes the full history list; before the first response that list is empty.
     */
    public void scanMoreHistoryRecord() {
        //历史记录查看更多
        MobclickAgent.onEvent(this, "wo_detail_history");
        WoHistoryRecordActivity.startActivityForResult(this, mWorkOrderHistories, WORK_HISTORY_REQUEST_CODE);
    }

    /**
     * Like completeOptRequest: the screen returns RESULT_OK and closes on both success and failure.
     */
    private void archiveOptRequest(final int operationType) {
        // Sends the operation type with an empty reason and does not read the reason popup.
        showWaitting(getString(R.string.net_loading));
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobDoneRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, operationType, "");
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobDoneRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_ok);
                isClickable = true;
                closeWaitting();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                isClickable = true;
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_fail);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, this);
    }

    /**
     * Builds one save request from the current screen state: the order id, operation type and
     * description, the work content, the pictures, the merged devices, the laborers with arrival
     * and finish times, the tools and the charges.
     */
    private void saveToServer(final int operationType, String operateDescription) {
        showWaitting(getString(R.string.net_loading));
        NetSaveWorkJobEntity.SaveWorkJobRequest saveWorkJobRequest = new NetSaveWorkJobEntity.SaveWorkJobRequest();
        saveWorkJobRequest.woId = mWorkJobDetail.woId;
        saveWorkJobRequest.operateType = operationType;
        saveWorkJobRequest.operateDescription = operateDescription;

        //新备注加上时间和用户名 后接历史备注
        mWorkJobDetail.workContent = woContent;
        // With no new content, the request carries the shown history text alone. Otherwise it is
        // the current time as yyyy-MM-dd HH:mm, a space, the user's real name, a newline, the new
        // text, a newline and the old history, so the newest entry comes first.
        if (TextUtils.isEmpty(mWorkJobDetail.workContent)) {
            saveWorkJobRequest.woContent = wcHistoryTv.getText().toString();
        } else {
            saveWorkJobRequest.woContent = Dateformat.getFormatString(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd HH:mm") + " " +
                    UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_REAL_NAME) + "\n" +
                    mWorkJobDetail.workContent + "\n" + wcHistoryTv.getText().toString();
        }
        saveWorkJobRequest.pictures = mWorkJobDetail.pictures;
        if (workOrderEquipments != null) {
            for (NetWorkJobBaseEntity.WorkOrderEquipment workOrderEquipment : workOrderEquipments) {
                NetSaveWorkJobEntity.WriteOrderEquipment writeOrderEquipment = new NetSaveWorkJobEntity.WriteOrderEquipment();
                writeOrderEquipment.equipmentId = workOrderEquipment.equipmentId;
                writeOrderEquipment.equipmentCode = workOrderEquipment.equipmentCode;
                writeOrderEquipment.equipmentName = workOrderEquipment.equipmentName;
                writeOrderEquipment.location = workOrderEquipment.location;
                writeOrderEquipment.equipmentSystemName = workOrderEquipment.equipmentSystemName;
                writeOrderEquipment.failureDesc = workOrderEquipment.failureDesc;
                writeOrderEquipment.repairDesc = workOrderEquipment.repairDesc;
                saveWorkJobRequest.equipments.add(writeOrderEquipment);
            }
        }


        if (mWorkJobDetail.workOrderLaborers != null) {
            for (NetWorkJobBaseEntity.WorkOrderLaborer workOrderLaborer : mWorkJobDetail.workOrderLaborers) {
                NetSaveWorkJobEntity.WriteOrderLaborer writeOrderLaborer = new NetSaveWorkJobEntity.WriteOrderLaborer();
                // The save sends the laborer's employee id, not the work-order laborer id.
                writeOrderLaborer.laborerId = workOrderLaborer.laborerId;
                writeOrderLaborer.actualArriveDate = workOrderLaborer.actualArrivalDateTime;
                writeOrderLaborer.actualFinishDate = workOrderLaborer.actualCompletionDateTime;
                saveWorkJobRequest.laborers.add(writeOrderLaborer);
            }
        }

        if (workOrderTools != null) {
            for (NetWorkJobBaseEntity.WorkOrderTool workOrderTool : workOrderTools) {
                NetSaveWorkJobEntity.WriteOrderTool writeOrderTool = new NetSaveWorkJobEntity.WriteOrderTool();
                writeOrderTool.woId = mWorkOrderId;
                writeOrderTool.toolId = workOrderTool.toolId;
                writeOrderTool.amount = workOrderTool.amount;
                writeOrderTool.comment = workOrderTool.comment;
                writeOrderTool.name = workOrderTool.name;
                writeOrderTool.model = workOrderTool.model;
                writeOrderTool.brand = workOrderTool.brand;
                writeOrderTool.name = workOrderTool.name;
                writeOrderTool.cost = workOrderTool.cost;
                writeOrderTool.unit = workOrderTool.unit;
                saveWorkJobRequest.tools.add(writeOrderTool);
            }
        }
        if(mCharges!=null&&mCharges.size()>0)
            saveWorkJobRequest.charge.addAll(mCharges);
        // Success shows the notice, closes the dialog and finishes through afterSuccess before
        // isClickable is restored.
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestSave(saveWorkJobRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
                afterSuccess(operationType);
                isClickable = true;
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On failure, an un-accepted laborer on the order changes the notice to the finish
                // error and returns early; otherwise the generic failure notice is shown and the
                // flag restored.
                if (mWorkJobDetail.workOrderLaborers != null) {
                    for (NetWorkJobBaseEntity.WorkOrderLaborer laborer : mWorkJobDetail.workOrderLaborers) {
                        if (laborer.status == NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT) {
                            ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.write_work_order_finish_error);
                            closeWaitting();
                            return;
                        }
                    }
                }
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_fail);
                closeWaitting();
                isClickable = true;
            }
        }, this);
    }

    /**
     * Builds the result for the caller: operation types 1, 3, 5 and 6 put DEL_ITEM_CODE under
     * MOD_ITEM, type 2 puts MOD_ITEM_CODE, and any other type adds no MOD_ITEM. The order id and
     * list position always go along, then the screen closes with RESULT_OK.
     */
    private void afterSuccess(int operationType) {
        Intent intent = new Intent();
        switch (operationType) {
            case 1:
                intent.putExtra(MOD_ITEM, DEL_ITEM_CODE);
                break;
            case 3:
            case 5:
            case 6:
                intent.putExtra(MOD_ITEM, DEL_ITEM_CODE);
                break;
            case 2:
                intent.putExtra(MOD_ITEM, MOD_ITEM_CODE);
                break;
        }
        intent.putExtra(WORK_ORDER_ID, mWorkOrderId);
        intent.putExtra(WORK_ORDER_POS, position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * When the base flags ask for a restart that has not happened yet, restartApp runs instead of
     * the analytics calls. The page name must match the one in onPause, since page start and end
     * are paired by name.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart&&!haveUp) {
            restartApp();
        }else {
            MobclickAgent.onPageStart("填写工单");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void showNetworkSetDialog() {
        super.showNetworkSetDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("填写工单");
        MobclickAgent.onPause(this);
    }

    /**
     * Results fall into three kinds: codes that reload the detail through work() on OK, codes that
     * merge a returned list locally, and codes that close this screen in turn. Step and material
     * results act regardless of resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WORK_LABOR_CODE:
                if (resultCode == RESULT_OK) {
                    work();
                }
                break;
            case WORK_CONTENT_REQUEST_CODE:
                if(resultCode==RESULT_OK){
                    work();
                }
                break;
            case WORK_FAULT_DEVICE_REQUEST_CODE:
                if (data != null && data.getExtras() != null) {
                    // The local list shadows the field, hence the qualified this on the next
                    // lines. This branch checks only that data carries extras, not resultCode, and
                    // the cast is unchecked, so DataHolder must hold a list of WorkOrderEquipment.
                    List<NetWorkJobBaseEntity.WorkOrderEquipment> workOrderEquipments = (List<NetWorkJobBaseEntity.WorkOrderEquipment>) DataHolder.getData();
                    WorkOrderDetailActivity.this.workOrderEquipments.clear();
                    WorkOrderDetailActivity.this.workOrderEquipments.addAll(workOrderEquipments);
                    DataHolder.resetData();
                }
                break;
            case WORK_TOOL_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // Replaces the tools and recomputes only the tool total; the charge
                            // total is not recomputed here.
                            ArrayList<NetWorkJobBaseEntity.WorkOrderTool> workOrderTools = (ArrayList<NetWorkJobBaseEntity.WorkOrderTool>) bundle.getSerializable(BACK_TOOLS);
                            this.workOrderTools.clear();
                            this.workOrderTools.addAll(workOrderTools);
                            setToolsCost();
                        }
                    }
                }
                break;
            case WORK_CHARGE_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        ArrayList<NetWorkJobBaseEntity.Charge> charges = (ArrayList<NetWorkJobBaseEntity.Charge>)
                                bundle.getSerializable(BACK_CHARGES);
                        mCharges.clear();
                        mCharges.addAll(charges);
                    }
                    // The charge total is recomputed even when the result carried no bundle.
                    setChargesCost();
                }
                break;
            case WORK_STEPS_REQUEST_CODE:
                work();
                break;
            case ADD_APPROVER_REQUEST_CODE:
                if (resultCode == RESULT_OK){
                    // Uses operation type 3, so the caller receives DEL_ITEM_CODE under MOD_ITEM.
                    afterSuccess(3);
                }
                break;
            case ADD_PERSON_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // After laborers are arranged this screen closes too, passing RESULT_OK
                    // without extras.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case CUSTOMER_HAND_WRITE_REQUEST_CODE:
            case MANAGER_HAND_WRITE_REQUEST_CODE:
            case WORK_RELATED_EPAYMENT_CODE:
                if(resultCode == Activity.RESULT_OK) {
                    work();
                }
                break;
            case WORK_MATERIAL_REQUEST_ADD_CODE:
            case WORK_MATERIAL_REQUEST_MOD_CODE:
                requestMaterialDetail();
                break;
        }
    }

    /**
     * 判断备件是否缺少预定人/管理员/主管信息
     * @param spareBooks
     * @return
     */
    public boolean getBookInfoResult(List<NetInventoryQueryListEntity.InventoryQuery> spareBooks) {
        // True as soon as one booking lacks its reservation person, administrator or supervisor; a
        // booking with all three set plus one with a null administrator gives true. A null or
        // empty list gives false.
        boolean result = false;
        if (spareBooks != null && spareBooks.size() > 0) {
            for (NetInventoryQueryListEntity.InventoryQuery spareBook : spareBooks) {
                if (spareBook.reservationPersonId == null || spareBook.administrator == null
                        || spareBook.supervisor == null) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Sends pass or reject with the reason typed in the popup. Success finishes without setting a
     * result; failure keeps the screen open and dismisses the popup.
     */
    private void verifyOptRequest(int type) {
        String reason = commonPopupWindow.getContentText();
        showWaitting("");
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, type, reason);
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
                commonPopupWindow.dismiss();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_operate_fail);
                commonPopupWindow.dismiss();
            }
        }, this);
    }

    /**
     * Sends the decision with mApprovalId and the typed reason, and on success shows the server's
     * message before closing. On error only the wait dialog closes, so the popup stays open with
     * its text.
     */
    private void approvalOperate(int opinionCode) {
        String reason = commonPopupWindow.getContentText();
        showWaitting("");
        NetApprovalWorkOrderEntity.ApprovalRequest request = new NetApprovalWorkOrderEntity.ApprovalRequest(mWorkOrderId, mApprovalId, reason,opinionCode);
        WorkOrderNetRequest.getInstance(WorkOrderDetailActivity.this).requestApproval(request, new Response.Listener<NetApprovalWorkOrderEntity.ApprovalResponse>() {
            @Override
            public void onResponse(NetApprovalWorkOrderEntity.ApprovalResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, response.message);
                commonPopupWindow.dismiss();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetApprovalWorkOrderEntity.ApprovalResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    /**
     * Terminates with the typed reason; success closes the screen without a result, and failure
     * keeps it open and dismisses the popup.
     */
    public void terminate() {
        String reason = commonPopupWindow.getContentText();
        showWaitting("");
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, NetAcceptWorkJobEntity.OPERATION_TYPE_TERMINATE, reason);
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_terminate_ok);
                closeWaitting();
                commonPopupWindow.dismiss();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_terminate_fail);
                commonPopupWindow.dismiss();
            }
        }, this);
    }


    /**
     * Pauses with the chosen continue type and the typed reason; the notice, dismissal and finish
     * follow the same pattern as terminate.
     */
    private void pauseOptRequest(int type) {
        String reason = commonPopupWindow.getContentText();
        showWaitting("");
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, type, reason);
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_stop_ok);
                closeWaitting();
                commonPopupWindow.dismiss();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_stop_fail);
                commonPopupWindow.dismiss();
            }
        }, this);


    }


    /**
     * Returns the order with OPERATION_TYPE_REJECT and the typed reason, following the same
     * success and failure pattern as terminate.
     */
    public void back() {
        String reason = commonPopupWindow.getContentText();
        showWaitting("");
        NetAcceptWorkJobEntity.AcceptWorkJobRequest acceptWorkJobRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, NetAcceptWorkJobEntity.OPERATION_TYPE_REJECT, reason);
        WorkOrderNetRequest.getInstance(this).requestAcceptWorkOrder(acceptWorkJobRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_back_ok);
                closeWaitting();
                commonPopupWindow.dismiss();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(WorkOrderDetailActivity.this, R.string.work_order_back_fail);
                commonPopupWindow.dismiss();
            }
        }, this);
    }

    /**
     * 快捷启动工单模块 工单详情
     *
     * @param fromActivity activity/context
     * @param workJobId    工单id
     * @param requestCode
     */
    public static void startActivityForResult(Activity fromActivity, long workJobId, int requestCode) {
        // Each launch helper puts the order id and, where given, the edit flag or approval id; any
        // missing key falls back to the defaults read in initData.
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 快捷启动工单模块 工单详情
     *
     * @param fromActivity activity/context
     * @param workJobId    工单id
     * @param requestCode
     */
    public static void startActivityForResult(Activity fromActivity, Fragment fragment, long workJobId, int requestCode) {
        // The result is delivered to the fragment; fromActivity only serves as the intent's
        // context.
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 快捷启动工单模块 工单详情
     *
     * @param fromActivity activity/context
     * @param workJobId    工单id
     */
    public static void startActivity(Activity fromActivity, long workJobId) {
        // Plain launch without a result, so the RESULT_OK and the afterSuccess extras set by this
        // screen reach no caller.
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    /**
     * Plain launch with an explicit edit flag; false makes the order read-only regardless of the
     * user's role, since isCanOperate only narrows the flag.
     */
    public static void startActivity(Activity fromActivity, long workJobId, boolean edit) {
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        bundle.putBoolean(WORK_ORDER_EDITED, edit);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    /**
     * 启动工单详情 可指定是否可编辑
     * @param fromActivity
     * @param workJobId
     * @param edit
     * @param requestCode
     */
    public static void startActivityForResult(Context fromActivity, long workJobId, boolean edit, int requestCode) {
        // fromActivity must be an Activity at runtime; the cast throws ClassCastException
        // otherwise.
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        bundle.putBoolean(WORK_ORDER_EDITED, edit);
        intent.putExtras(bundle);
        ((Activity)fromActivity).startActivityForResult(intent, requestCode);
    }

    /**
     * 快捷启动工单模块 工单详情 带审批id
     * @param fromActivity
     * @param workJobId
     * @param requestCode
     */
    public static void startActivityForResult(Activity fromActivity, long workJobId,long approvalId, int requestCode) {
        // approvalOperate uses this approval id unless the loaded detail carries its own.
        Intent intent = new Intent(fromActivity, WorkOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        bundle.putLong(APPROVAL_ID, approvalId);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

}
