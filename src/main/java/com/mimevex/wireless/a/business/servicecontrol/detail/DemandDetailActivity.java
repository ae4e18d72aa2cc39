/*
 * Shows one service demand loaded from the server by id and lets the user act on it.
 * startActivityForResult puts the id and an origin type into the extras. setUpViewAndData injects
 * the views, sets grid column counts, reads the extras, and builds the adapters, popups and media
 * player. It then calls work(), whose response stores demandDetail and has refreshData fill every
 * section and switch its visibility. The menu opens an option popup whose choice reaches
 * optDemand, which finishes the screen, opens another screen for a result, or sends an operate
 * request. onActivityResult then reloads through work() or finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultPresenter;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.servicecontrol.common.CreateDemandPopupWindow;
import com.mimevex.wireless.a.business.servicecontrol.common.DemandOptBtnPopupWindow;
import com.mimevex.wireless.a.business.servicecontrol.common.ServiceOperatePopupWindow;
import com.mimevex.wireless.a.business.servicecontrol.common.SetSatisfactionPopupWindow;
import com.mimevex.wireless.a.business.servicecontrol.create.RecordAudioAdapter;
import com.mimevex.wireless.a.business.servicecontrol.create.RecordMediaAdapter;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.EvaluationInfoEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetDemandDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetOperateDemandDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.common.CommonPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.write.HandWriteActivity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.entity.RequestorDial;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.CommomUtil;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen registers itself as every listener of its own MediaPlayer and as the item-click
 * handler of the related work order list.
 */
public class DemandDetailActivity extends BaseActivity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener,
        AdapterView.OnItemClickListener {

    public static final String DEMAND_ID = "demand_id";
    /**
     * Request codes are compared in onActivityResult. HANDLE_CONTENT_REQUEST_CODE and
     * CUSTOMER_HAND_WRITE_REQUEST_CODE both hold 1000, so one result code reaches both cases
     * there.
     */
    public static final int HANDLE_CONTENT_REQUEST_CODE = 1000;
    private static final int CUSTOMER_HAND_WRITE_REQUEST_CODE = 1000;
    private static final int MANAGER_HAND_WRITE_REQUEST_CODE = 1010;
    public static final int SATISFACTION_REQUEST_CODE = 1002;
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;
    /**
     * Origin types come from the extras and decide in refreshHandleView whether the handle content
     * row shows; FROM_TYPE_QUERY also hides the type edit control and the handle control.
     */
    public static final int FROM_TYPE_UN_CHECK = 0;
    public static final int FROM_TYPE_UN_FINISH = 1;
    public static final int FROM_TYPE_FINISHED = 2;
    public static final int FROM_TYPE_QUERY = 3;
    public static final String FROM_TYPE = "from_type";
    @InjectView(R.id.root)
    ScrollView mScrollView;
    @InjectView(R.id.service_demand_item_demander_type_tv)
    TextView mTypeTv;
    @InjectView(R.id.service_demand_item_id_describe_tv)
    TextView mIdTv;
    @InjectView(R.id.service_demand_item_status_tv)
    TextView mStatusTv;
    @InjectView(R.id.service_demand_item_describe_tv)
    TextView mDescribeTv;
    @InjectView(R.id.service_type_edit_tv)
    TextView mTypeEditTv;
    @InjectView(R.id.service_demand_item_photo_ll)
    LinearLayout mPhotoLl;
    @InjectView(R.id.service_demand_item_audio_ll)
    LinearLayout mAudioLl;
    @InjectView(R.id.service_demand_item_video_ll)
    LinearLayout mVideoLl;
    @InjectView(R.id.service_demand_item_photo_gv)
    NoScrollGridView mPhotoGv;
    @InjectView(R.id.service_demand_item_audio_gv)
    NoScrollGridView mAudioGv;
    @InjectView(R.id.service_demand_item_video_gv)
    NoScrollGridView mVideoGv;
    @InjectView(R.id.service_demand_item_demander_name_tv)
    TextView mNameTv;
    @InjectView(R.id.service_demand_item_demander_origin_tv)
    TextView mOriginTv;
    @InjectView(R.id.service_demand_item_phone_tv)
    TextView mPhoneTv;
    @InjectView(R.id.service_demand_item_location_ll)
    LinearLayout mLocationLl;
    @InjectView(R.id.service_demand_item_location_tv)
    TextView mLocationTv;
    @InjectView(R.id.service_demand_item_reserve_date_ll)
    LinearLayout mReserveDateLl;
    @InjectView(R.id.service_demand_item_reserve_date_tv)
    TextView mReserveDateTv;
    @InjectView(R.id.service_demand_item_handle_content_ll)
    LinearLayout mHandleContentLl;
    @InjectView(R.id.service_demand_item_handle_content_line)
    View mHandleContentLine;
    @InjectView(R.id.service_demand_item_handle_content_tv)
    TextView mHandleContentTv;
    @InjectView(R.id.demand_detail_record_ll)
    LinearLayout mHandleRecordLl;
    @InjectView(R.id.service_demand_item_handle_record_lv)
    NoScrollListView mHandleRecordLv;
    @InjectView(R.id.service_demand_item_handle_record_line)
    View mHandleRecordLine;
    @InjectView(R.id.demand_detail_ralate_work_order_ll)
    LinearLayout mRelateWoLl;
    @InjectView(R.id.service_demand_item_handle_relate_wo_lv)
    NoScrollListView mRelateWoLv;
    @InjectView(R.id.service_demand_item_handle_relate_wo_line)
    View mRelateWoLine;
    @InjectView(R.id.work_order_detail_work_attach_view)
    View mAttachView;
    @InjectView(R.id.work_order_detail_attach_top_line)
    View AttachLine;
    @InjectView(R.id.work_order_detail_attach_gv)
    NoScrollListView AttachGv;
    @InjectView(R.id.work_order_detail_hand_write_view)
    View handWriteView;
    @InjectView(R.id.work_order_detail_hand_write_custom_ll)
    LinearLayout customerLl;
    @InjectView(R.id.work_order_detail_hand_write_mid_line)
    DotView midLine;
    @InjectView(R.id.work_order_detail_hand_write_manager_ll)
    LinearLayout managerLl;
    @InjectView(R.id.work_order_detail_hand_write_custom_stat_tv)
    TextView customerTv;
    @InjectView(R.id.work_order_detail_hand_write_manager_stat_tv)
    TextView managerTv;
    /**
     * Null until the first response that carries data. Most refresh methods dereference it
     * unchecked and rely on refreshData's null guard having run first.
     */
    private NetServiceDemandBaseEntity.DemandDetail demandDetail;
    /**
     * Stays -1 without extras; optDemand starts the satisfaction screen only for ids above -1.
     */
    private long demandId = -1;
    private ArrayList<AudioEntity> audioEntities;
    private HashMap<String, String> mHashMap;
    private ArrayList<AudioEntity> videoEntities;
    /**
     * mPictures holds every image of the demand for the full viewer; mShowPictures is the list the
     * grid adapter draws and holds at most IMAGE_NUM_COLUMNS entries.
     */
    private ArrayList<CommonImageShowActivity.Picture> mPictures;
    private ArrayList<CommonImageShowActivity.Picture> mShowPictures;
    private int mGridItemWidth;
    private DemandRecordAdapter demandRecordAdapter;
    private List<NetServiceDemandBaseEntity.DemandRecord> demandRecords;
    private ImageAddGridViewAdapter mImageAdapter;
    private RecordAudioAdapter mAudioAdapter;
    private RecordMediaAdapter mVideoAdapter;
    private ArrayList<AudioEntity> attachEntities;
    private AttachmentAdapter mAttachmentAdapter;
    private CreateDemandPopupWindow createDemandPopupWindow;
    private SetSatisfactionPopupWindow setSatisfactionPopupWindow;
    private ServiceOperatePopupWindow mOperateMenuWindow;
    private DemandOptBtnPopupWindow optBtnPopupWindow;
    private Handler mServiceHandler;
    private List<RequestorDial> callList;
    private MakeCallPopupWindow mMakeCallPopupWindow;
    private int formType;
    private List<EvaluationInfoEntity.EInfo> eInfoList;
    private RelateWoAdapter relateWoAdapter;
    private List<NetServiceDemandBaseEntity.RelateWorkOrder> relateWorkOrders;
    private Long mReqId;
    /**
     * Type id chosen through the type picker, or null when nothing is chosen. Every operate
     * request sends it.
     */
    private Long mNewReqTypeId;
    private MediaPlayer mediaPlayer;
    private CommonPopupWindow commonPopupWindow;
    /**
     * rwoStats is refilled with the mapped status of each related order. rwoComplStats lists the
     * statuses under which the demand may be completed.
     */
    private List<Integer> rwoStats;
    private List<Integer> rwoComplStats;
    private NetServiceDemandBaseEntity.Location mLocation;
    private ArrayList<CommonImageShowActivity.Picture> mHandWriteImages;
    private String mCustomerHandWriteImg;
    private String mManagerHandWriteImg;
    /**
     * Computed from the related work orders and handed to the option popup when the menu is
     * tapped.
     */
    private boolean isCanCompleted;
    private List<DemandTypeEntity.Dtype> dtypeList = new ArrayList<>();
    private List<Integer> mRoles;
    private final int IMAGE_NUM_COLUMNS = 4;
    private final int AUDIO_NUM_COLUMNS = 1;
    /**
     * When false, signature rows without an image are hidden and tapping them opens nothing.
     */
    private boolean woEditable = true;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, although the popups later request
        // input mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_service_detail_home);
        // Injection must follow setContentView so the lookups find the inflated views.
        ButterKnife.inject(this);
        setActionBarTitle(R.string.function_service_detail);
        // initView and initData need the injected views, and initData creates every adapter and
        // list that the refresh methods later fill, so both run before work() starts the load.
        initView();
        initData();
        work();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        showHandleLl(true);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuClickId) {
        // Taps before the detail has loaded are ignored. The popup receives the current handle
        // text and isCanCompleted to decide which buttons it offers.
        if (demandDetail == null) return;
        optBtnPopupWindow.setOptViewVisibile(demandDetail, demandId, formType,
                mHandleContentTv.getText().toString(), isCanCompleted);
        optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optBtnPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optBtnPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Status 0 additionally offers the approval save option, which optDemand sends as
        // OPERATE_TYPE_SAVE.
        if (demandDetail.status == 0) {
            optBtnPopupWindow.showApprovalSave(true);
        }
    }

    private void work() {
        // Both the success and error callbacks close this wait dialog.
        showWaitting(getString(R.string.net_loading));
        requestDemandDetail();
    }

    /**
     * Fans the loaded detail out to each section. With no detail, every action section is hidden
     * so the user cannot act on an empty screen.
     */
    private void refreshData() {
        if (demandDetail == null) {
            showHandleLl(false);
            mHandleContentLl.setVisibility(View.GONE);
            mHandleRecordLl.setVisibility(View.GONE);
            mRelateWoLl.setVisibility(View.GONE);
            return;
        }
        // A missing start gives an empty first part, so a demand with only an end time shows text
        // that begins with the "  ~  " separator.
        if (demandDetail.reserveStartTime == null && demandDetail.reserveEndTime == null) {
            mReserveDateLl.setVisibility(View.GONE);
        } else {
            mReserveDateLl.setVisibility(View.VISIBLE);
            String start = demandDetail.reserveStartTime != null ? Dateformat.getFormatString(demandDetail.reserveStartTime, "MM-dd HH:mm") : "";
            String end = demandDetail.reserveEndTime != null ? "  ~  " + Dateformat.getFormatString(demandDetail.reserveEndTime, "MM-dd HH:mm") : "";
            mReserveDateTv.setText(start + end);
        }
        // The location is copied twice. mLocation is passed to work order creation, and a Position
        // is resolved to readable text through the local report database. When the detail has no
        // location, mLocation and the text keep any earlier value.
        if (demandDetail.location != null) {
            mLocation = new NetServiceDemandBaseEntity.Location();
            mLocation.cityId = demandDetail.location.cityId;
            mLocation.siteId = demandDetail.location.siteId;
            mLocation.buildingId = demandDetail.location.buildingId;
            mLocation.floorId = demandDetail.location.floorId;
            mLocation.roomId = demandDetail.location.roomId;

            PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
            position.cityId = demandDetail.location.cityId;
            position.siteId = demandDetail.location.siteId;
            position.buildingId = demandDetail.location.buildingId;
            position.floorId = demandDetail.location.floorId;
            position.roomId = demandDetail.location.roomId;
            String strPosition = ReportDBHelper.getInstance(this).getStrPosition(position);
            if (!TextUtils.isEmpty(strPosition)) {
                mLocationTv.setText(strPosition);
            } else {
                mLocationTv.setText("");
            }
        }
        // refreshRoles must run first because hasRoleForStatus() reads mRoles. refreshDemandData
        // also calls hasRoleForStatus().
        refreshRoles();
        // The sub-refreshes run in this order on purpose. refreshHandleView comes after
        // refreshDemandData, so its origin-type choice for mHandleContentLl overrides the status 1
        // choice. For example, status 1 with the right role but FROM_TYPE_UN_CHECK ends hidden.
        refreshHandWriteBitmap();
        refreshImageData();
        refreshAudioData();
        refreshVideoData();
        refreshDemandData();
        refreshDemanderData();
        refreshRelateData();
        refreshAttachments();
        refreshDemandRecordData();
        refreshHandleView();
        // The type edit control is hidden for users without the role for the current status and in
        // query mode, on top of the status 2 to 4 cases in refreshDemandData.
        if (!hasRoleForStatus() || formType == FROM_TYPE_QUERY) {
            mTypeEditTv.setVisibility(View.GONE);
        }
        if (!hasRoleForStatus()) {
            if (demandDetail.status == 0 || demandDetail.status == 1) {
                showHandleLl(false);
            }
        }
        // Returns to the top after the content has changed, since the sections above may have
        // grown or collapsed.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Rebuilt on every load so roles from an earlier response do not linger. A null role list
     * yields an empty list.
     */
    private void refreshRoles() {
        mRoles = new ArrayList<>();
        if (demandDetail.currentRoles != null) {
            mRoles.addAll(demandDetail.currentRoles);
        }
    }

    /**
     * Returns true only for status 1 with role 1, or status 0 with role 2. For example, status 1
     * with roles [2] gives false, and any other status gives false.
     */
    private boolean hasRoleForStatus() {
        if (mRoles == null || mRoles.size() == 0) return false;
        if ((demandDetail.status == 1 && mRoles.contains(1))
                || (demandDetail.status == 0 && mRoles.contains(2))) {
            return true;
        }
        return false;
    }

    /**
     * Turns the signature image ids into server image URLs, adds them to mHandWriteImages (index 0
     * customer, 1 manager) and marks each present signature with the done tip. Row visibility then
     * follows the status switch below.
     */
    private void refreshHandWriteBitmap() {
        if (demandDetail.customerSignImgId != null) {
            mCustomerHandWriteImg = UserServerConfig.getServerImage(demandDetail.customerSignImgId);
            mHandWriteImages.add(new CommonImageShowActivity.Picture(false, mCustomerHandWriteImg, 0));
            customerTv.setText(mCustomerHandWriteImg != null ? getString(R.string.work_order_detail_hand_write_ok_tip) : "");
        }
        if (demandDetail.supervisorSignImgId != null) {
            mManagerHandWriteImg = UserServerConfig.getServerImage(demandDetail.supervisorSignImgId);
            mHandWriteImages.add(new CommonImageShowActivity.Picture(false, mManagerHandWriteImg, 1));
            managerTv.setText(mManagerHandWriteImg != null ? getString(R.string.work_order_detail_hand_write_ok_tip) : "");
        }

        // Status 3 hides the manager row and shows the customer row only with an image. Status 2
        // always shows the customer row and hides the manager row. Statuses 4 and 5 show the
        // manager row while editable. Every other status shows each row only when its image
        // exists.
        switch (demandDetail.status) {
            case 3:
                managerLl.setVisibility(View.GONE);
                if (demandDetail.customerSignImgId != null) {
                    customerLl.setVisibility(View.VISIBLE);
                } else {
                    customerLl.setVisibility(View.GONE);
                }
                break;
            case 2:
                customerLl.setVisibility(View.VISIBLE);
                managerLl.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                if (!woEditable) {
                    if (demandDetail.customerSignImgId != null) {
                        customerLl.setVisibility(View.VISIBLE);
                    } else {
                        customerLl.setVisibility(View.GONE);
                    }
                    if (demandDetail.supervisorSignImgId != null) {
                        managerLl.setVisibility(View.VISIBLE);
                    } else {
                        managerLl.setVisibility(View.GONE);
                    }
                } else {
                    if (demandDetail.customerSignImgId != null) {
                        customerLl.setVisibility(View.VISIBLE);
                    } else {
                        customerLl.setVisibility(View.GONE);
                    }
                    managerLl.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (demandDetail.customerSignImgId != null) {
                    customerLl.setVisibility(View.VISIBLE);
                } else {
                    customerLl.setVisibility(View.GONE);
                }
                if (demandDetail.supervisorSignImgId != null) {
                    managerLl.setVisibility(View.VISIBLE);
                } else {
                    managerLl.setVisibility(View.GONE);
                }
                break;
        }
        // When not editable, rows without an image are hidden after the status rules, whatever
        // those chose.
        if (!woEditable) {
            if (demandDetail.customerSignImgId == null) {
                customerLl.setVisibility(View.GONE);
            }
            if (demandDetail.supervisorSignImgId == null) {
                managerLl.setVisibility(View.GONE);
            }
        }
        // Both rows visible shows the divider. Both gone hides the whole signature section.
        // Exactly one visible shows the section without the divider.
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
     * The list is cleared before each fill so reloads do not duplicate entries. Each attachment
     * gets a download URL from its file id and its position from indexOf in the source list.
     */
    private void refreshAttachments() {
        attachEntities.clear();
        if (demandDetail.attachment != null && demandDetail.attachment.size() > 0) {
            for (NetWorkJobBaseEntity.Attachment attachment : demandDetail.attachment) {
                attachEntities.add(new AudioEntity(false, attachment.fileName, ServiceDemandConfig
                        .getDemandAttachmentServerUrl(attachment.fileId), demandDetail.attachment.indexOf(attachment),
                        AudioEntity.MEDIA_TYPE_ATTACHMENT));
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
     * Each image id becomes a server URL. indexOf uses equals, so a repeated id gets the index of
     * its first occurrence: ids [7, 9, 7] give indices 0, 1, 0.
     */
    private void refreshImageData() {

        mPictures.clear();
        mShowPictures.clear();
        if (demandDetail.images != null) {
            for (Long fileId :
                    demandDetail.images) {
                mPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(fileId), demandDetail.images.indexOf(fileId)));
            }
            mImageAdapter.setSrcImages(mPictures, demandDetail.images.size());
            // With more than four images, the grid shows the first three plus a placeholder with
            // an empty path and index -1, while setSrcImages still receives every picture. For
            // example, 6 images give 3 thumbnails and the placeholder, and the adapter knows the
            // count 6. Exactly four are all shown.
            if (demandDetail.images.size() > IMAGE_NUM_COLUMNS) {
                for (int i = 0; i < IMAGE_NUM_COLUMNS - 1; i++) {
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(demandDetail.images.get(i)),
                            demandDetail.images.indexOf(demandDetail.images.get(i))));
                }
                mShowPictures.add(new CommonImageShowActivity.Picture(false, "", -1));
            } else {
                for (Long fileId : demandDetail.images) {
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(fileId), demandDetail.images.indexOf(fileId)));
                }
            }
        }
        if (mPictures.size() == 0) {
            mPhotoLl.setVisibility(View.GONE);
            mPhotoGv.setVisibility(View.GONE);
        } else {
            mPhotoLl.setVisibility(View.VISIBLE);
            mPhotoGv.setVisibility(View.VISIBLE);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one audio entity per id with its server URL and index but no play time, then shows
     * the audio rows only when at least one exists.
     */
    private void refreshAudioData() {

        audioEntities.clear();
        if (demandDetail.audios != null) {
            for (Long fileId :
                    demandDetail.audios) {
                AudioEntity entity = new AudioEntity(false, ServiceDemandConfig
                        .getDemandAudioServerUrl(fileId), demandDetail.audios.indexOf(fileId), AudioEntity.MEDIA_TYPE_ADUIO);
                audioEntities.add(entity);
            }
        }


        if (audioEntities.size() == 0) {
            mAudioLl.setVisibility(View.GONE);
            mAudioGv.setVisibility(View.GONE);
        } else {
            mAudioLl.setVisibility(View.VISIBLE);
            mAudioGv.setVisibility(View.VISIBLE);
        }

        mAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Like refreshAudioData, but it also computes each entity's play time with
     * CommomUtil.getAudioTime on a pool thread. It posts the visibility change and adapter refresh
     * through mServiceHandler, because views may only be touched on the main thread.
     */
    private void audioDataThread() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                audioEntities.clear();
                if (demandDetail.audios != null) {
                    for (Long fileId :
                            demandDetail.audios) {
                        AudioEntity entity = new AudioEntity(false, ServiceDemandConfig
                                .getDemandAudioServerUrl(fileId), demandDetail.audios.indexOf(fileId), AudioEntity.MEDIA_TYPE_ADUIO);
                        entity.playTime = CommomUtil.getAudioTime(entity.path);
                        audioEntities.add(entity);
                    }
                }

                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (audioEntities.size() == 0) {
                            mAudioLl.setVisibility(View.GONE);
                            mAudioGv.setVisibility(View.GONE);
                        } else {
                            mAudioLl.setVisibility(View.VISIBLE);
                            mAudioGv.setVisibility(View.VISIBLE);
                        }

                        mAudioAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * Fills the video grid the same way as audio, with video URLs, and hides the rows when there
     * are no videos.
     */
    private void refreshVideoData() {
        videoEntities.clear();
        if (demandDetail.videos != null) {
            for (Long fileId :
                    demandDetail.videos) {
                AudioEntity entity = new AudioEntity(false, ServiceDemandConfig
                        .getDemandVideoServerUrl(fileId), demandDetail.videos.indexOf(fileId), AudioEntity.MEDIA_TYPE_VIDEO);
                videoEntities.add(entity);
            }
        }

        if (videoEntities.size() == 0) {
            mVideoLl.setVisibility(View.GONE);
            mVideoGv.setVisibility(View.GONE);
        } else {
            mVideoLl.setVisibility(View.VISIBLE);
            mVideoGv.setVisibility(View.VISIBLE);
        }

        mVideoAdapter.notifyDataSetChanged();
    }

    /**
     * With no related work orders the demand counts as completable and the section is hidden.
     * Otherwise the list is replaced and setRelateWoStat recomputes isCanCompleted.
     */
    private void refreshRelateData() {
        if (demandDetail == null || demandDetail.orders == null || demandDetail.orders.size() <= 0) {
            isCanCompleted = true;
            mRelateWoLl.setVisibility(View.GONE);
            mRelateWoLv.setVisibility(View.GONE);
            mRelateWoLine.setVisibility(View.GONE);
            return;
        }
        mRelateWoLl.setVisibility(View.VISIBLE);
        mRelateWoLv.setVisibility(View.VISIBLE);
        mRelateWoLine.setVisibility(View.VISIBLE);
        relateWorkOrders.clear();
        relateWorkOrders.addAll(demandDetail.orders);
        setRelateWoStat();
        relateWoAdapter.notifyDataSetChanged();
    }

    /**
     * A related order with a null status makes the demand completable immediately. A deleted order
     * counts as 103, otherwise its own status is used. The demand is completable only when every
     * mapped status is in rwoComplStats. For example, one CLOSE order and one deleted order give
     * [CLOSE, 103], which passes; any other status fails.
     */
    private void setRelateWoStat() {
        if (relateWorkOrders == null || relateWorkOrders.size() == 0) {
            isCanCompleted = false;
            return;
        }
        rwoStats.clear();
        for (NetServiceDemandBaseEntity.RelateWorkOrder relateWorkOrder : relateWorkOrders) {
            if (relateWorkOrder.status == null) {
                isCanCompleted = true;
                return;
            } else {
                if (relateWorkOrder.deleted != null && relateWorkOrder.deleted) {
                    rwoStats.add(103);
                } else {
                    rwoStats.add(relateWorkOrder.status);
                }
            }
        }
        if (rwoComplStats.containsAll(rwoStats)) {
            isCanCompleted = true;
        } else {
            isCanCompleted = false;
        }
    }

    /**
     * Shows the handle record list only when the detail carries records, replacing the adapter's
     * list in place so the adapter keeps the same backing list.
     */
    private void refreshDemandRecordData() {

        if (demandDetail == null || demandDetail.records == null || demandDetail.records.size() <= 0) {
            mHandleRecordLl.setVisibility(View.GONE);
            mHandleRecordLv.setVisibility(View.GONE);
            mHandleRecordLine.setVisibility(View.GONE);
            return;
        }
        mHandleRecordLl.setVisibility(View.VISIBLE);
        mHandleRecordLv.setVisibility(View.VISIBLE);
        mHandleRecordLine.setVisibility(View.VISIBLE);
        demandRecords.clear();
        demandRecords.addAll(demandDetail.records);
        demandRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the requester line from a resource template with the name, or empty, and the creation
     * time as MM-dd HH:mm. The origin text is looked up in the origin status map.
     */
    private void refreshDemanderData() {
        if (demandDetail != null && demandDetail.requester != null) {
            String create = getString(R.string.write_order_work_detail_basic_create);

            mNameTv.setText(String.format(create, !TextUtils.isEmpty(demandDetail.requester.name) ?
                            demandDetail.requester.name : "",
                    Dateformat.getFormatString(demandDetail.createDate, "MM-dd HH:mm")));
            mOriginTv.setText(demandDetail.origin != null ?
                    NetServiceDemandBaseEntity.getDemandOriginStatusMap(this).get(demandDetail.origin) : "");
        }
        callList.clear();
        // The telephone field may hold several numbers separated by "/". Each piece is trimmed, so
        // "123 / 456" gives two entries. split drops trailing empty pieces but keeps inner ones,
        // so "123//456" also gives an empty entry.
        String phone = demandDetail.telephone != null ? demandDetail.telephone.trim() : "";
        if (!TextUtils.isEmpty(phone)) {
            if (phone.contains("/")) {
                String[] mPhoneNumbers = phone.split("/");
                for (int i = 0; i < mPhoneNumbers.length; i++) {
                    callList.add(new RequestorDial(mPhoneNumbers[i].trim()));
                }
            } else {
                callList.add(new RequestorDial(phone));
            }
        }
        // The phone row is hidden when no number remains, so clickPhone's empty-list toast can
        // only be reached if the row was shown earlier.
        if (callList.isEmpty()) {
            mPhoneTv.setVisibility(View.GONE);
        } else {
            mPhoneTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills type, code, status tag and description. reqId is copied into mReqId.
     */
    private void refreshDemandData() {
        if (demandDetail != null) {
            mTypeTv.setVisibility(View.VISIBLE);
            mTypeTv.setText(demandDetail.type != null ? demandDetail.type : "");
            mIdTv.setText(demandDetail.code != null ? demandDetail.code : "");
            mReqId = demandDetail.reqId;

            if (demandDetail.status != null) {
                mStatusTv.setVisibility(View.VISIBLE);
                // The tag background is cleared before the switch so a colour from an earlier
                // status does not stay, and a status outside 0 to 4 shows text without a tag
                // colour.
                mStatusTv.setBackgroundResource(0);
                mStatusTv.setText(NetServiceDemandBaseEntity.getDemandCompleteStatusMap(this).get(demandDetail.status));

                switch (demandDetail.status) {
                    case 0: {
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    }
                    break;
                    // Status 1 also shows the handle content row, but only for a user with role 1,
                    // as checked by hasRoleForStatus.
                    case 1: {
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        if (hasRoleForStatus()) {
                            mHandleContentLl.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                    case 2: {
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        mTypeEditTv.setVisibility(View.GONE);
                    }
                    break;
                    case 3: {
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        mTypeEditTv.setVisibility(View.GONE);
                        showHandleLl(false);
                    }
                    break;
                    case 4: {
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        mTypeEditTv.setVisibility(View.GONE);
                        showHandleLl(false);
                    }
                    break;
                    default:
                        break;
                }
            } else {
                mStatusTv.setBackgroundResource(0);
                mStatusTv.setVisibility(View.GONE);
            }

            mDescribeTv.setText(demandDetail.desc != null ? demandDetail.desc : "");
        }
    }

    /**
     * Decides the handle content row from the origin type alone: only FROM_TYPE_UN_FINISH shows
     * it, and FROM_TYPE_QUERY also hides the handle control.
     */
    private void refreshHandleView() {
        switch (formType) {
            case FROM_TYPE_UN_CHECK:
                mHandleContentLl.setVisibility(View.GONE);
                break;
            case FROM_TYPE_FINISHED:
                mHandleContentLl.setVisibility(View.GONE);
                break;
            case FROM_TYPE_UN_FINISH:
                mHandleContentLl.setVisibility(View.VISIBLE);
                break;
            case FROM_TYPE_QUERY:
                mHandleContentLl.setVisibility(View.GONE);
                showHandleLl(false);
                break;
            default:
                mHandleContentLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A response without data keeps any earlier detail but still calls refreshData, which hides
     * the action sections when nothing was ever loaded.
     */
    private void requestDemandDetail() {
        NetDemandDetailEntity.DemandDetailRequest request = new NetDemandDetailEntity.DemandDetailRequest(demandId);
        ServiceDemandNetRequest.getInstance(this).requestGetDemandDetail(request,
                new Response.Listener<NetDemandDetailEntity.DemandDetailResponse>() {
                    @Override
                    public void onResponse(NetDemandDetailEntity.DemandDetailResponse response) {
                        if (response.data != null) {
                            demandDetail = response.data;
                        }
                        refreshData();
                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<NetDemandDetailEntity.DemandDetailResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                        // On error, the screen hides the action sections only when nothing was
                        // loaded before, so an earlier detail stays usable.
                        if (demandDetail == null) {
                            showHandleLl(false);
                            mHandleContentLl.setVisibility(View.GONE);
                            mHandleRecordLl.setVisibility(View.GONE);
                            mRelateWoLl.setVisibility(View.GONE);
                        }
                    }
                }, this);
    }

    /**
     * Reads the id and origin type, then builds every list, adapter, popup and the media player
     * that the refresh methods and click handlers use.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            demandId = bundle.getLong(DEMAND_ID);
            formType = bundle.getInt(FROM_TYPE);
            int fromPushType = bundle.getInt("from_push_type");
            // A push id defaults to -1, so the message is marked read only for push type 110 with
            // a real id found in the message database.
            long fromPushId = bundle.getLong("from_push_id", -1);
            MessageDBHelper messageDBHelper = MessageDBHelper.getInstance(this);
            //if from push information,save it as read data
            if (fromPushType == 110 && fromPushId > -1) {
                PushEntity.SavePushInfo pushInfo = messageDBHelper.queryPushInfoById(fromPushId);
                if (pushInfo != null) {
                    pushInfo.isReaded = true;
                    messageDBHelper.updatePushInfo(pushInfo);
                }
            }
        }


        mHandWriteImages = new ArrayList<>();

        mPictures = new ArrayList<CommonImageShowActivity.Picture>();
        mShowPictures = new ArrayList<CommonImageShowActivity.Picture>();
        // Each grid cell gets a quarter of the display width minus 46dp. For example, 1080px at
        // density 3 gives 46dp = 138px and (1080 - 138) / 4 = 235px after integer division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) -
                DensityUtil.dpToPx(46)) / IMAGE_NUM_COLUMNS;
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowPictures, false);
        mPhotoGv.setAdapter(mImageAdapter);

        audioEntities = new ArrayList<>();
        mAudioAdapter = new RecordAudioAdapter(this, audioEntities, false);
        // Tapping an audio item opens the playback popup; delete is left empty, so items cannot be
        // removed here.
        mAudioAdapter.setDeleteListener(new RecordAudioAdapter.RecordMediaDeleteListener() {
            @Override
            public void playMedia(int position) {
                playAudio(position);
            }

            @Override
            public void delete(int position) {
            }
        });
        mAudioGv.setAdapter(mAudioAdapter);

        videoEntities = new ArrayList<>();
        mVideoAdapter = new RecordMediaAdapter(this, videoEntities, mGridItemWidth, false);
        mVideoGv.setAdapter(mVideoAdapter);
        mVideoAdapter.setDeleteListener(new RecordMediaAdapter.RecordMediaDeleteListener() {
            @Override
            public void playMedia(int position) {
                // Tapping a video opens the video player with that entity's URL.
                VideoPlayActivity.startActivity(DemandDetailActivity.this, videoEntities.get(position).path, VideoPlayActivity.VIDEO_PLAY);
            }

            @Override
            public void delete(int position) {

            }
        });

        mHashMap = new HashMap<>();

        attachEntities = new ArrayList<>();
        mAttachmentAdapter = new AttachmentAdapter(this, attachEntities, true);
        AttachGv.setAdapter(mAttachmentAdapter);
        // Tapping an attachment stores its name and URL in mHashMap, which downloadFile reads. The
        // wait dialog shown here is closed by the download callbacks.
        mAttachmentAdapter.setDeleteListener(new AttachmentAdapter.RecordMediaOptListener() {
            @Override
            public void playMedia(int pos) {
                mHashMap.clear();
                mHashMap.put("name", attachEntities.get(pos).name);
                mHashMap.put("url", attachEntities.get(pos).path);
                showWaitting(getString(R.string.net_loading));
                downloadFile();
            }
        });

        demandRecords = new ArrayList<>();
        demandRecordAdapter = new DemandRecordAdapter(this, demandRecords, true);
        mHandleRecordLv.setAdapter(demandRecordAdapter);

        // The completion status lists must exist before any response arrives, because
        // setRelateWoStat writes to rwoStats and reads rwoComplStats.
        addRelateWoStat();
        relateWorkOrders = new ArrayList<>();
        relateWoAdapter = new RelateWoAdapter(this, relateWorkOrders, true);
        mRelateWoLv.setAdapter(relateWoAdapter);
        mRelateWoLv.setOnItemClickListener(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);

        setSatisfactionPopupWindow = new SetSatisfactionPopupWindow(this);
        setSatisfactionPopupWindow.setExternalOperate(false);
        setSatisfactionPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSatisfactionPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A saved rating dismisses the popup and finishes with RESULT_OK.
        setSatisfactionPopupWindow.setOnSaveDataListener(new SetSatisfactionPopupWindow.OnSaveDataListener() {
            @Override
            public void OnSaveDataListener(int position) {
                setSatisfactionPopupWindow.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        eInfoList = DemandDBHelper.getInstance(this).getEInfoByProject(UserPrefEntity.getProjectId());
        mOperateMenuWindow = new ServiceOperatePopupWindow(this);
        mOperateMenuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mOperateMenuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Passing or rejecting through this menu both finish with RESULT_OK.
        mOperateMenuWindow.setOperateListener(new ServiceOperatePopupWindow.OperateListener() {
            @Override
            public void operatePass(int pos) {
                mOperateMenuWindow.dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void operateReject(int pos) {
                mOperateMenuWindow.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        createDemandPopupWindow = new CreateDemandPopupWindow(this);

        optBtnPopupWindow = new DemandOptBtnPopupWindow(this);
        // Each option runs optDemand first and then dismisses the popup if it is still showing.
        optBtnPopupWindow.setOnOptClickListener(new DemandOptBtnPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(final int optType) {
                optDemand(optType);
                if (optBtnPopupWindow.isShowing()) {
                    optBtnPopupWindow.dismiss();
                }
            }
        });

        mServiceHandler = new Handler();

        callList = new ArrayList<>();
        mMakeCallPopupWindow = new MakeCallPopupWindow(this);
        mMakeCallPopupWindow.setOnClickItemListener(new MakeCallPopupWindow.OnClickItemListener() {
            @Override
            public void onClickItemListener(final int position) {
                // Dialing happens only in onGranted, after the CALL_PHONE permission is granted,
                // using the number at the tapped position of callList.
                XXPermissions.with(DemandDetailActivity.this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                PhoneTools.openSystemDial(DemandDetailActivity.this, callList.get(position).getPhoneNum());
                            }
                        });
            }
        });

        // Demand types of the current project feed the type picker in editServiceType.
        dtypeList = DemandDBHelper.getInstance(this).getDtypeByProject(FMAPP.getCurProjectId());
    }

    /**
     * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY.
     */
    private static boolean isIntentAvailable( final Intent intent) {
        return Utils.getApp().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * On success the file is opened on the main thread through mServiceHandler. If no activity can
     * handle the open intent, the exception becomes a failure toast.
     */
    private void downloadFile() {
        OpenFileHelper.downloadFile(this,mHashMap,new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file,final  String fileName) {
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        try {
                            Intent openFile = OpenFileHelper.openFile(file,fileName);
                            startActivity(openFile);

                        }catch (Exception e){
                            ShowNotice.showShortNotice(DemandDetailActivity.this,R.string.open_attachment_fail_tip);
                        }

                    }
                });
            }

            @Override
            public void openFileTypeListener(int sign) {
                // Signs 0, 2 and 3 show the empty-attachment tip and close the wait dialog; other
                // signs do nothing here.
                if (sign == 0 || sign == 2 || sign==3){
                    ShowNotice.showShortNotice(DemandDetailActivity.this,R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }
            }
        });
    }

    private void addRelateWoStat() {
        rwoStats = new ArrayList<>();
        // work order statuses that allow the demand to be completed
        rwoComplStats = new ArrayList<>();
        rwoComplStats.add(NetWorkJobBaseEntity.VALIDATATION);
        rwoComplStats.add(NetWorkJobBaseEntity.CLOSE);
        // 103 is the value setRelateWoStat gives deleted orders, so deleted orders never block
        // completion.
        rwoComplStats.add(103);
    }

    private void initView() {
        mPhotoGv.setNumColumns(IMAGE_NUM_COLUMNS);
        // Audio items take a whole row, while photos and videos share four columns.
        mAudioGv.setNumColumns(AUDIO_NUM_COLUMNS);
        mVideoGv.setNumColumns(IMAGE_NUM_COLUMNS);
    }

    /**
     * Passes the item's URL and playTime to the playback popup and shows it at the bottom of the
     * root view.
     */
    private void playAudio(int position) {
        createDemandPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        createDemandPopupWindow.setData(audioEntities.get(position).path,
                audioEntities.get(position).playTime);
        createDemandPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        createDemandPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Dispatches the option popup's choice. OPT_TYPE_CLOSE closes the screen. The two work-order
     * options create a work order, using request code 4 and requiring a requester name.
     * OPT_TYPE_EVALUATE opens satisfaction. OPT_TYPE_APPROVAL asks for approve or reject.
     * OPT_TYPE_APPROVAL_SAVE and OPT_TYPE_FINISH_SAVE send OPERATE_TYPE_SAVE.
     */
    private void optDemand(int optType) {
        switch (optType) {
            case DemandOptBtnPopupWindow.OPT_TYPE_CLOSE:
                setResult(RESULT_OK);
                finish();
                break;
            case DemandOptBtnPopupWindow.OPT_TYPE_UN_CHECK_WO:
            case DemandOptBtnPopupWindow.OPT_TYPE_UN_FINISH_WO:

                // A work order needs a requester name, so the option stops with a hint when it is
                // missing. An empty phone or description is passed as "", and mLocation may be
                // null when no location was ever loaded.
                if (demandDetail.requester == null || demandDetail.requester.name == null) {
                    ShowNotice.showShortNotice(this, R.string.function_service_demand_needer_hint);
                    return;
                }

                // Request code 4 is handled at the end of onActivityResult, where RESULT_OK
                // reloads the detail.
                ReportFaultNewActivity.startActivityForResult(this,
                        ReportFaultPresenter.FROM_DEMAND, demandId,
                        demandDetail.requester.name, !TextUtils.isEmpty(demandDetail.telephone) ?
                                demandDetail.telephone : "", !TextUtils.isEmpty(demandDetail.desc) ?
                                demandDetail.desc : "", mLocation, 4);
                break;

            case DemandOptBtnPopupWindow.OPT_TYPE_EVALUATE:
                if (demandId > -1) {
                    SetSatisfactionActivity.startActivityForResult(this, demandId, SATISFACTION_REQUEST_CODE);
                }
                break;
            case DemandOptBtnPopupWindow.OPT_TYPE_APPROVAL:
                // A new confirm popup is built each time. Its confirm button passes with an
                // optional reason, while its cancel button rejects and requires a non-empty
                // reason.
                commonPopupWindow = new CommonPopupWindow(this);
                commonPopupWindow.setTitle(R.string.tip_approval_demand);
                commonPopupWindow.setContentTip(R.string.hint_reason_approval_demand);
                commonPopupWindow.setCancelTip(R.string.write_order_detail_verify_reject_tip);
                commonPopupWindow.setSureTip(R.string.approval_work_order_pass);
                commonPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = commonPopupWindow.getContentText().trim();
                        operateDemand(NetOperateDemandDetailEntity.OPERATE_TYPE_PASS, content);
                    }
                });
                commonPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = commonPopupWindow.getContentText().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.toast(R.string.tool_remark_hint);
                            return;
                        }
                        operateDemand(NetOperateDemandDetailEntity.OPERATE_TYPE_REJECT, content);
                    }
                });
                break;
            case DemandOptBtnPopupWindow.OPT_TYPE_APPROVAL_SAVE:
                operateDemand(NetOperateDemandDetailEntity.OPERATE_TYPE_SAVE, null);
                break;
            case DemandOptBtnPopupWindow.OPT_TYPE_FINISH_SAVE:
                // Finish-save is handled by the option popup itself, which receives the chosen
                // type id.
                optBtnPopupWindow.operateDemand(NetOperateDemandDetailEntity.OPERATE_TYPE_SAVE, mNewReqTypeId);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the operation with the chosen type id. Success dismisses the confirm popup if one
     * exists and finishes with RESULT_OK so the caller can reload, while failure keeps the screen
     * open with a toast.
     */
    private void operateDemand(int operate, String content) {
        showWaitting("");
        NetOperateDemandDetailEntity.OperateDemandDetailRequest request = new
                NetOperateDemandDetailEntity.OperateDemandDetailRequest(demandId, operate, content);
        request.reqTypeId = mNewReqTypeId;
        ServiceDemandNetRequest.getInstance(this).requestOperateDemandDetail(request,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ShowNotice.showShortNotice(DemandDetailActivity.this, R.string.work_order_operate_ok);
                        closeWaitting();
                        if (commonPopupWindow != null) {
                            commonPopupWindow.dismiss();
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        ShowNotice.showShortNotice(DemandDetailActivity.this, R.string.work_order_operate_fail);
                        closeWaitting();
                    }
                }, this);
    }

    public void clickPhone() {
        // The analytics event is sent before the checks, so it counts taps even when no call
        // follows.
        MobclickAgent.onEvent(this, "1067");
        if (demandDetail == null || demandDetail.requester == null) return;
        if (callList.isEmpty()) {
            ShowNotice.showShortNotice(this, R.string.dial_phone_empty_tip);
            return;
        }
        showCallWin();
    }

    public void editServiceType() {
        // An empty type tree shows a tip instead of the picker. The chosen item returns under
        // request code 1792.
        NodeList nodeList = initDTypeListData();
        if (nodeList.getCount() > 0) {
            switchToInfoSelectActivity(1792, nodeList);
        } else {
            ShowNotice.showShortNotice(this, R.string.report_no_dtype);
        }
    }

    private NodeList initDTypeListData() {
        String desc = getResources().getString(R.string.report_node_list_dtype_title);
        return DemandTypeEntity.getNodesOfDtypeList(dtypeList, desc);
    }

    private void switchToInfoSelectActivity(int requestCode, NodeList treeNodeList) {
        ReportInfoSelectActivity.startActivityForResult(this, requestCode, treeNodeList, treeNodeList.getDesc());
    }

    private void showCallWin() {
        mMakeCallPopupWindow.setList(callList);
        mMakeCallPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mMakeCallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The call popup fades in over 700 ms and out over 600 ms.
        AlphaAnimation in = new AlphaAnimation(0.0f, 1.0F);
        in.setDuration(700L);
        AlphaAnimation out = new AlphaAnimation(1.0F, 0.0F);
        out.setDuration(600L);
        mMakeCallPopupWindow.setInAnimation(in);
        mMakeCallPopupWindow.setOutAnimation(out);
        mMakeCallPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void customerHandWrite() {
        switchToCustomerHandWrite();
    }

    /**
     * An existing customer signature is opened through its server URL. Without one, the signing
     * screen opens only while editable. The call passes 3 for the customer and 4 for the manager.
     */
    private void switchToCustomerHandWrite() {
        if (demandDetail == null) return;
        if (demandDetail.customerSignImgId != null) {
            mCustomerHandWriteImg = UserServerConfig.getServerImage(demandDetail.customerSignImgId);
        } else {
            if (!woEditable) return;
        }
        HandWriteActivity.startActivityForResult(this, demandId, mCustomerHandWriteImg, 3, CUSTOMER_HAND_WRITE_REQUEST_CODE);
    }

    public void managerHandWrite() {
        switchToManagerHandWrite();
    }

    private void switchToManagerHandWrite() {
        if (demandDetail == null) return;
        if (demandDetail.supervisorSignImgId != null) {
            mManagerHandWriteImg = UserServerConfig.getServerImage(demandDetail.supervisorSignImgId);
        } else {
            if (!woEditable) return;
        }
        HandWriteActivity.startActivityForResult(this, demandId, mManagerHandWriteImg, 4, MANAGER_HAND_WRITE_REQUEST_CODE);
    }

    /**
     * The current handle text is passed in, and the edited text comes back under "work_content"
     * with HANDLE_CONTENT_REQUEST_CODE.
     */
    public void onEditHandleClick() {
        HandleContentEditActivity.startActivity(this, mHandleContentTv.getText().toString(),
                HANDLE_CONTENT_REQUEST_CODE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose work order id is missing or not positive are not opened.
        if (relateWorkOrders.get(position).woId == null || relateWorkOrders.get(position).woId <= 0)
            return;
        WorkOrderDetailActivity.startActivityForResult(this, relateWorkOrders.get(position).woId,
                false, SIMPLE_ORDER_DETAIL_BACK);
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only once the player reports that it is prepared.
        mediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                Log.e("DemandDetailActivity", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK" + extra);
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.e("DemandDetailActivity", "MEDIA_ERROR_SERVER_DIED" + extra);
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.e("DemandDetailActivity", "MEDIA_ERROR_UNKNOWN" + extra);
                break;
            default:
                break;
        }
        // Returning false makes MediaPlayer call onCompletion after the error has been logged.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released when the screen is destroyed so it does not hold the
        // audio resources.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both switches and the final check run for every result, so a code of 1000 passes the
        // empty signature case here and the handle content case below.
        switch (requestCode) {
            case 1792://dtype change
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    // Only RESULT_ITEM carries a node item, which selectDtype turns into the new
                    // type id and label.
                    NodeItem nodeItem = (NodeItem) data.getSerializableExtra("key_node_item");
                    selectDtype(nodeItem);
                }
                break;
            case CUSTOMER_HAND_WRITE_REQUEST_CODE:
            case MANAGER_HAND_WRITE_REQUEST_CODE:
                break;
            case SATISFACTION_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    // A saved rating reloads the detail so the new status and actions appear.
                    showHandleLl(false);
                    work();
                }
            }
            break;
            case SIMPLE_ORDER_DETAIL_BACK: {
                // When a related work order reports a change, this screen also finishes with
                // RESULT_OK so its caller refreshes.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    DemandDetailActivity.this.finish();
                }
            }
            break;
            default:
                break;
        }

        switch (requestCode) {
            case HANDLE_CONTENT_REQUEST_CODE:
                // The handle text is replaced only when the result carries a "work_content"
                // string, and it is then shown with its divider.
                if (data != null && data.getExtras() != null && data.getExtras().getString
                        ("work_content") != null) {
                    mHandleContentTv.setText(data.getExtras().getString("work_content"));
                    mHandleContentLine.setVisibility(View.VISIBLE);
                    mHandleContentTv.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                work();
            }
        }
    }

    /**
     * A null item clears the chosen type id but leaves the type label as it was.
     */
    private void selectDtype(NodeItem nodeItem) {
        if (nodeItem != null) {
            mNewReqTypeId = nodeItem.getId();
            mTypeTv.setText(nodeItem.fullName);
        } else {
            mNewReqTypeId = null;
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity, and the result returns to
     * it under requestCode.
     */
    public static void startActivityForResult(Context fromActivity, long demandId, int requestCode, int fromType) {
        Intent intent = new Intent(fromActivity, DemandDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(DEMAND_ID, demandId);
        bundle.putInt(FROM_TYPE, fromType);
        intent.putExtras(bundle);
        ((Activity) fromActivity).startActivityForResult(intent, requestCode);
    }
}
