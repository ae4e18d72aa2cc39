/*
 * Shows the home message feed as ten category sections, each a MessageAdapter over its own list:
 * work order, patrol, planned maintenance, asset, demand, material, contract, notice, operation
 * and inspection. work() picks the source: with a network it fetches a server summary that
 * refreshData splits by push type, and without one queryDBData loads the newest stored message per
 * type. Both paths end in refreshViewData, which toggles sections and separators and then asks the
 * server for the project's message count to choose between the list and the empty view. Item taps,
 * read buttons, swipe menus and deletes share the fields pos, tempInfos and tempAdapter: each
 * entry point sets them first, and the read, delete and network-callback code reads them
 * afterwards. Unread counts go out through a static MsgStatChangeListener, and a completed project
 * switch is reported through a static GridMsgBackChangeListener.
 */
package com.mimevex.wireless.a.business.home;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.manager.net.entity.AuthorityEntity;
import com.mimevex.wireless.a.business.message.MessageActivity;
import com.mimevex.wireless.a.business.message.MessageAdapter;
import com.mimevex.wireless.a.business.message.MessageListActivity;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.message.net.MessageNetRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageAllOptEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageOptEntity.MessageOptRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageSummaryEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageSummaryEntity.NetMessageSummaryRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageSummaryEntity.NetMessageSummaryResponse;
import com.mimevex.wireless.a.business.message.net.entity.NetProjectMsgQueryEntity;
import com.mimevex.wireless.a.business.multiprojects.ProjectSelectChartActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.activity.PatrolScanActivity;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.servicecontrol.create.CreateDemandActivity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.push.CustomPushReceiver;
import com.mimevex.wireless.a.common.push.MsgStatChangeListener;
import com.mimevex.wireless.a.common.push.NewMsgListener;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four listener interfaces, so list rows, the reload view, swipe menus and adapter
 * buttons all report back to this one fragment. It then works out the target section either from
 * the list's view id or from which adapter instance called.
 */
public class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener, ReloadListener, SwipeMenuListView.OnMenuItemClickListener, MessageAdapter.OnItemClickListener {

    /**
     * Swipe菜单配置
     */
    //菜单类型：已读+删除
    public static final int SWIPE_MENU_TYPE_READ_DEL = 0;
    //菜单类型：删除
    public static final int SWIPE_MENU_TYPE_DEL = 1;
    //菜单类型：更多
    public static final int SWIPE_MENU_TYPE_MORE = 2;
    /**
     * 子菜单索引配置
     */
    //删除及已读
    public static final int SWIPE_MENU_TYPE_SUB_READ_DEL = 0;
    //删除
    public static final int SWIPE_MENU_TYPE_SUB_DEL = 1;

    /**
     * Pull-to-refresh container around all sections. refreshMsgNumView and the summary error path
     * swap its visibility with mNetRequestView, so the list area and the status view are shown in
     * turn rather than together.
     */
    @InjectView(R.id.msg_rf)
    PullToRefreshLayout msgRf;
    /**
     * Each category has a section LinearLayout (…Ll) holding a NoScrollListView. Every category
     * except work order also has a separator View (view_…) below; work order is evaluated first in
     * refreshViewData, so it never needs one.
     */
    @InjectView(R.id.my_push_wo_lv)
    NoScrollListView mMyPushWoLv;
    @InjectView(R.id.msg_wo_ll)
    LinearLayout msgWoLl;
    @InjectView(R.id.my_push_patrol_lv)
    NoScrollListView mMyPushPatrolLv;
    @InjectView(R.id.msg_patrol_ll)
    LinearLayout msgPatrolLl;
    @InjectView(R.id.msg_ppm_ll)
    LinearLayout msgPpmLl;
    @InjectView(R.id.my_push_ppm_lv)
    NoScrollListView mMyPushPpmLv;
    @InjectView(R.id.msg_material_ll)
    LinearLayout msgMaterialLl;
    @InjectView(R.id.my_push_material_lv)
    NoScrollListView mMyPushMaterialLv;
    @InjectView(R.id.msg_demand_ll)
    LinearLayout msgDemandLl;
    @InjectView(R.id.my_push_demand_lv)
    NoScrollListView mMyPushDemandLv;
    @InjectView(R.id.msg_asset_ll)
    LinearLayout msgAssetLl;
    @InjectView(R.id.my_push_asset_lv)
    NoScrollListView mMyPushAssetLv;
    @InjectView(R.id.msg_contract_ll)
    LinearLayout msgContractLl;
    @InjectView(R.id.my_push_contract_lv)
    NoScrollListView mMyPushContractLv;
    @InjectView(R.id.msg_affiche_ll)
    LinearLayout msgAfficheLl;
    @InjectView(R.id.my_push_affiche_lv)
    NoScrollListView mMyPushAfficheLv;
    @InjectView(R.id.msg_operation_ll)
    LinearLayout msgOperationLl;
    @InjectView(R.id.my_push_operation_lv)
    NoScrollListView mMyPushOperationLv;
    @InjectView(R.id.msg_inspection_ll)
    LinearLayout msgInspectionLl;
    @InjectView(R.id.my_push_inspection_lv)
    NoScrollListView mMyPushInspectionLv;
    /**
     * Report-fault row; refreshViewVisible shows it only when AuthorityEntity.reportUseTrees is
     * non-null and non-empty.
     */
    @InjectView(R.id.report_ll)
    LinearLayout mReportLl;
    /**
     * Status view for loading, error and empty states; it calls reload on this fragment when the
     * user retries, because initData registers the fragment as its ReloadListener.
     */
    @InjectView(R.id.netRequestView)
    NetRequestView mNetRequestView;
    @InjectView(R.id.msg_ll)
    LinearLayout msgLl;

    /**
     * Separator views: each refresh…Data method ends by making its separator visible only when its
     * own section is visible and at least one section evaluated before it is visible too.
     */
    @InjectView(R.id.view_patrol)
    View msgPatrolView;
    @InjectView(R.id.view_ppm)
    View msgPpmView;
    @InjectView(R.id.view_asset)
    View msgAssetView;
    @InjectView(R.id.view_demand)
    View msgDemandView;
    @InjectView(R.id.view_material)
    View msgMaterialView;
    @InjectView(R.id.view_contract)
    View msgContractView;
    @InjectView(R.id.view_affiche)
    View msgAfficheView;
    @InjectView(R.id.view_operation)
    View msgOperationView;
    @InjectView(R.id.view_inspection)
    View msgInspectionView;

    /**
     * Raw server summary, one MsgSummary per push type with that type's contents; refreshData fans
     * it out into the ten per-type lists below. It is cleared before each summary request and
     * again when the reply or error arrives.
     */
    private List<NetMessageSummaryEntity.MsgSummary> allPushInfos;
    /**
     * The ten per-type lists are created once in initData and handed to their adapters. After that
     * they are only cleared and refilled, never reassigned, so each stays the object its adapter
     * was built with.
     */
    private List<PushEntity.SavePushInfo> assetPushInfos;
    private List<PushEntity.SavePushInfo> contractPushInfos;
    private List<PushEntity.SavePushInfo> affichePushInfos;
    private List<PushEntity.SavePushInfo> demandPushInfos;
    private List<PushEntity.SavePushInfo> materialPushInfos;
    private List<PushEntity.SavePushInfo> woPushInfos;
    private List<PushEntity.SavePushInfo> patrolPushInfos;
    private List<PushEntity.SavePushInfo> ppmPushInfos;
    private List<PushEntity.SavePushInfo> operationPushInfos;
    private List<PushEntity.SavePushInfo> inspecPushInfos;
    /**
     * One adapter per section. onContentItemClick, onBtnRead and onBtnDelete compare an incoming
     * adapter by identity against these fields to find the matching list.
     */
    private MessageAdapter mWoMsgAdapter;
    private MessageAdapter mMaterialMsgAdapter;
    private MessageAdapter mDemandMsgAdapter;
    private MessageAdapter mAssetMsgAdapter;
    private MessageAdapter mContractMsgAdapter;
    private MessageAdapter mAfficheMsgAdapter;
    private MessageAdapter mPatrolMsgAdapter;
    private MessageAdapter mPpmMsgAdapter;
    private MessageAdapter mOperationMsgAdapter;
    private MessageAdapter mInspecMsgAdapter;

    /**
     * Created in initData on the thread running the fragment callbacks; doOpt posts queryDBData
     * through it, so the view refresh returns to that thread after the database work on the pool
     * thread.
     */
    private Handler mServiceHandler;
    /**
     * 已删除id集合
     */
    private List<Long> mDeleteMsgIds;

    /**
     * Static notification manager assigned in initData. readOptInfo and refreshDelView cancel a
     * message's notification using the message's date converted with intValue() as the
     * notification id.
     */
    private static NotificationManager nm;

    /**
     * Shared database helper, obtained as a singleton; used for single-row updates after read or
     * delete and for bulk updates in doOpt.
     */
    private MessageDBHelper mMsgDBHelper;
    /**
     * Counts refreshFragData calls so the first one is skipped, because onActivityCreated has
     * already loaded data; reset to 0 in onActivityCreated and onDestroy.
     */
    private int indexCount;
    /**
     * Static receiver of the unread-message count. It is sent 0 on summary errors, project-count
     * errors and when isAllSee is set; otherwise it gets the project amount from
     * requestProjectMsg.
     */
    private static MsgStatChangeListener msgStatChangeListener;
    /**
     * 控制权限
     */
    private boolean isWoSee;
    /**
     * Each flag is set in refreshViewVisible and is true when its AuthorityEntity tree is null or
     * empty. isAllSee additionally becomes true if the notice tree is empty or any of the other
     * eight flags is true, and requestProjectMsg then reports a count of 0.
     */
    private boolean isPatrolSee;
    private boolean isDemandSee;
    private boolean isPPMSee;
    private boolean isAssetSee;
    private boolean isInventorySee;
    private boolean isContractSee;
    private boolean isAfficheSee;
    private boolean isAllSee;

    /**
     * Popup reached from the add button; its switchNext callback forwards the chosen type to
     * switchToNext and then dismisses itself.
     */
    private HomeMsgMenuPopupWindow homeMsgMenuPopupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message_list_home, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    /**
     * indexCount is reset before loading so the next refreshFragData call is treated as the first
     * one. initData must run before work(true), because the response handlers fill lists and
     * adapters that initData creates.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        indexCount = 0;
        initData();
        work(true);
    }

    /**
     * Chooses the data source: with a connection it requests the server summary, showing the
     * loading dialog only when isShowLoad is true; offline it reads the local database
     * synchronously. Pull-to-refresh, new pushes and reload pass false.
     */
    private void work(boolean isShowLoad) {
        if (NetUtils.isNetworkConnected(getActivity())) {
            if (isShowLoad) {
                showLoading(getString(R.string.net_loading));
            }
            requestMsgData();
        } else {
            queryDBData();
        }
    }

    /**
     * Skips the first call after creation and reloads without a dialog on later ones. Example:
     * indexCount 0, so no work, and it becomes 1; on the next call indexCount is 1, so work(false)
     * runs and it becomes 2.
     */
    @Override
    public void refreshFragData() {
        super.refreshFragData();
        if (indexCount != 0) {
            work(false);
        }
        indexCount++;
    }

    /**
     * One-time wiring: creates every list and adapter, binds them to their NoScrollListViews with
     * this fragment as the item listener, and sets up the popups, the notification manager, the
     * push listener and the pull-to-refresh handlers.
     */
    private void initData() {
        mDeleteMsgIds = new ArrayList<>();
        mServiceHandler = new Handler();
        allPushInfos = new ArrayList<>();
        woPushInfos = new ArrayList<>();
        mWoMsgAdapter = new MessageAdapter(getActivity(), woPushInfos);
        mMyPushWoLv.setAdapter(mWoMsgAdapter);
        mWoMsgAdapter.setOnItemClick(this);

        patrolPushInfos = new ArrayList<>();
        mPatrolMsgAdapter = new MessageAdapter(getActivity(), patrolPushInfos);
        mMyPushPatrolLv.setAdapter(mPatrolMsgAdapter);
        mPatrolMsgAdapter.setOnItemClick(this);

        ppmPushInfos = new ArrayList<>();
        mPpmMsgAdapter = new MessageAdapter(getActivity(), ppmPushInfos);
        mMyPushPpmLv.setAdapter(mPpmMsgAdapter);
        mPpmMsgAdapter.setOnItemClick(this);

        materialPushInfos = new ArrayList<>();
        mMaterialMsgAdapter = new MessageAdapter(getActivity(), materialPushInfos);
        mMyPushMaterialLv.setAdapter(mMaterialMsgAdapter);
        mMaterialMsgAdapter.setOnItemClick(this);

        demandPushInfos = new ArrayList<>();
        mDemandMsgAdapter = new MessageAdapter(getActivity(), demandPushInfos);
        mMyPushDemandLv.setAdapter(mDemandMsgAdapter);
        mDemandMsgAdapter.setOnItemClick(this);

        assetPushInfos = new ArrayList<>();
        mAssetMsgAdapter = new MessageAdapter(getActivity(), assetPushInfos);
        mMyPushAssetLv.setAdapter(mAssetMsgAdapter);
        mAssetMsgAdapter.setOnItemClick(this);

        contractPushInfos = new ArrayList<>();
        mContractMsgAdapter = new MessageAdapter(getActivity(), contractPushInfos);
        mMyPushContractLv.setAdapter(mContractMsgAdapter);
        mContractMsgAdapter.setOnItemClick(this);

        affichePushInfos = new ArrayList<>();
        mAfficheMsgAdapter = new MessageAdapter(getActivity(), affichePushInfos);
        mMyPushAfficheLv.setAdapter(mAfficheMsgAdapter);
        mAfficheMsgAdapter.setOnItemClick(this);

        operationPushInfos = new ArrayList<>();
        mOperationMsgAdapter = new MessageAdapter(getActivity(), operationPushInfos);
        mMyPushOperationLv.setAdapter(mOperationMsgAdapter);
        mOperationMsgAdapter.setOnItemClick(this);

        inspecPushInfos = new ArrayList<>();
        mInspecMsgAdapter = new MessageAdapter(getActivity(), inspecPushInfos);
        mMyPushInspectionLv.setAdapter(mInspecMsgAdapter);
        mInspecMsgAdapter.setOnItemClick(this);

        // Lets the status view's retry call reload(View) on this fragment.
        mNetRequestView.setOnReloadListener(this);

        mMsgDBHelper = MessageDBHelper.getInstance(getActivity());
        // Builds the swipe-menu creator; see setSwipeMenuCreator for which view type gets which
        // items.
        setSwipeMenuCreator();
        homeMsgMenuPopupWindow = new HomeMsgMenuPopupWindow(getActivity());
        homeMsgMenuPopupWindow.setSwitchNextListener(new HomeMsgMenuPopupWindow.SwitchNextListener() {
            @Override
            public void switchNext(int type) {
                switchToNext(type);
                homeMsgMenuPopupWindow.dismiss();
            }
        });

        // The "more" popup sends its chosen operation to doOpt, which compares it with
        // MessageListActivity.ALL_READ and ALL_DELETE.
        optBtnPopupWindow = new MessageMoreMenuPopupWindow(getActivity());
        optBtnPopupWindow.setOnOptClickListener(new MessageMoreMenuPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int optType) {
                doOpt(optType);
                optBtnPopupWindow.dismiss();
            }
        });
        nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Registers a static listener on CustomPushReceiver, so every new push triggers a silent
        // reload through work(false) while this registration is current.
        CustomPushReceiver.setNewMsgListener(new NewMsgListener() {
            @Override
            public void onNewMsgListener() {
                work(false);
            }
        });

        //下拉刷新
        msgRf.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                work(false);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                work(false);
            }
        });
    }

    /**
     * Recomputes the permission flags from AuthorityEntity's static trees. mList collects the
     * eight module flags so that isAllSee can test "any true" with contains(true). Example:
     * patrolTrees empty makes isPatrolSee true, so mList contains true, isAllSee becomes true and
     * the listener is sent 0.
     */
    private void refreshViewVisible() {
        List<Boolean> mList = new ArrayList<>();
        isAfficheSee = AuthorityEntity.afficheTrees == null || AuthorityEntity.afficheTrees.isEmpty();
        mList.add(isAfficheSee);
        isPatrolSee = AuthorityEntity.patrolTrees == null || AuthorityEntity.patrolTrees.isEmpty();
        mList.add(isPatrolSee);
        isDemandSee = AuthorityEntity.requipGridTrees == null || AuthorityEntity.requipGridTrees.isEmpty();
        mList.add(isDemandSee);
        isWoSee = AuthorityEntity.woGridTrees == null || AuthorityEntity.woGridTrees.isEmpty();
        mList.add(isWoSee);
        isPPMSee = AuthorityEntity.ppmTrees == null || AuthorityEntity.ppmTrees.isEmpty();
        mList.add(isPPMSee);
        isAssetSee = AuthorityEntity.assetTrees == null || AuthorityEntity.assetTrees.isEmpty();
        mList.add(isAssetSee);
        isInventorySee = AuthorityEntity.inventoryGridTrees == null || AuthorityEntity.inventoryGridTrees.isEmpty();
        mList.add(isInventorySee);
        isContractSee = AuthorityEntity.contractGridTrees == null || AuthorityEntity.contractGridTrees.isEmpty();
        mList.add(isContractSee);
        // isAllSee is true when the notice tree is null or empty, or when any module flag is true.
        isAllSee = AuthorityEntity.noticeTrees == null || AuthorityEntity.noticeTrees.isEmpty() || mList.contains(true);
        if (msgStatChangeListener != null && isAllSee) {
            msgStatChangeListener.onMsgStatListener(0);
        }
        // The report row shows only when reportUseTrees has entries; null and empty both hide it.
        mReportLl.setVisibility(AuthorityEntity.reportUseTrees == null || AuthorityEntity.reportUseTrees.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a SwipeMenuCreator that picks items by menu view type. SWIPE_MENU_TYPE_READ_DEL gets
     * a 140dp orange read item followed by an 85dp red delete item, SWIPE_MENU_TYPE_DEL gets only
     * the delete item, and SWIPE_MENU_TYPE_MORE and any other type get no items.
     */
    private void setSwipeMenuCreator() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Create different menus depending on the view type
                switch (menu.getViewType()) {
                    case SWIPE_MENU_TYPE_READ_DEL:
                        createReadDelMenu(menu);
                        break;
                    case SWIPE_MENU_TYPE_DEL:
                        createDelMenu(menu);
                        break;
                    default:
                        break;
                }
            }

            /**
             * 已读、删除
             */
            private void createReadDelMenu(SwipeMenu menu) {
                // Items are added read first, then delete, so their indexes 0 and 1 match
                // SWIPE_MENU_TYPE_SUB_READ_DEL and SWIPE_MENU_TYPE_SUB_DEL, which onMenuItemClick
                // checks for this view type.
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                // set item background
                item.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x99, 0x00)));
                // set item width
                item.setWidth(DensityUtil.dpToPx(140));
                // set item title
                item.setTitle(getString(R.string.readed));
                // set item title fontsize
                item.setTitleSize(18);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);

                //添加删除菜单
                item = new SwipeMenuItem(getActivity());
                // set item background
                item.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
                // set item width
                item.setWidth(DensityUtil.dpToPx(85));
                // set item title
                item.setTitle(getString(R.string.delete));
                // set item title fontsize
                item.setTitleSize(18);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);
            }

            /**
             * 删除
             */
            private void createDelMenu(SwipeMenu menu) {
                // The single delete item sits at index 0, which onMenuItemClick treats as delete
                // for SWIPE_MENU_TYPE_DEL.
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                // set item background
                item.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
                // set item width
                item.setWidth(DensityUtil.dpToPx(85));
                // set item title
                item.setTitle(getString(R.string.delete));
                // set item title fontsize
                item.setTitleSize(18);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);
            }
        };
    }

    /**
     * Maps the popup choice to a screen. The two scan choices use request codes 1001 (patrol) and
     * 1000 (asset), which onActivityResult handles; report fault and create demand are started
     * without waiting for a result; other types do nothing.
     */
    private void switchToNext(int type) {
        switch (type) {
            case HomeMsgMenuPopupWindow.FROM_TYPE_SCAN_POINT://扫巡检
                CaptureActivity.startActivity(this, getActivity(), 1001, getString(R.string.patrol_qrcode));
                break;
            case HomeMsgMenuPopupWindow.FROM_TYPE_SCAN_DEVICE://扫一扫
                CaptureActivity.startActivity(this, getActivity(), 1000, getString(R.string.assets_qrcode));
                break;
            case HomeMsgMenuPopupWindow.FROM_TYPE_ADD_REPORT_FAULT://报故障
                ReportFaultNewActivity.startActivity(getActivity(), 1);
                break;
            case HomeMsgMenuPopupWindow.FROM_TYPE_ADD_CREATE_DEMAND://创建需求
                CreateDemandActivity.startActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a summary request for the default type set and DEFAULT_MSG_AMOUNT messages per type.
     * addRequest and removeRequest bracket its lifetime, and each callback first checks
     * continueDo() so a reply is ignored once that check fails.
     */
    private void requestMsgData() {
        final NetMessageSummaryRequest request = new NetMessageSummaryRequest();
        addRequest(request);
        allPushInfos.clear();
        request.type.addAll(NetMessageSummaryEntity.getDefaultValue());
        request.amount = NetMessageSummaryEntity.DEFAULT_MSG_AMOUNT;
        MessageNetRequest.getInstance(getActivity()).requestMessageSummary(request,
                new Response.Listener<NetMessageSummaryResponse>() {
                    @Override
                    public void onResponse(NetMessageSummaryResponse response) {
                        // The request is removed before the continueDo() check, so it is released
                        // even when the reply is then ignored.
                        removeRequest(request);
                        if (!continueDo()) {
                            return;
                        }
                        allPushInfos.clear();
                        // A null reply, null data or empty data leaves allPushInfos empty, and
                        // refreshData then clears every section.
                        if (response != null && response.data != null && response.data.size() > 0) {
                            allPushInfos.addAll(response.data);
                        }
                        //请求完成刷新视图
                        refreshData();
                        msgLl.setVisibility(View.VISIBLE);
                        closeLoading();
                    }
                },
                new NetErrorListener<NetMessageSummaryResponse>() {
                    @Override
                    public void onResponseError(ErrorType type) {
                        // On error the list area is hidden behind the error view and the count is
                        // reported as 0. Only allPushInfos is cleared; the ten per-type lists keep
                        // their earlier contents until the next successful load or database query.
                        removeRequest(request);
                        if (!continueDo()) {
                            return;
                        }
                        msgRf.setVisibility(View.GONE);
                        mNetRequestView.setVisibility(View.VISIBLE);
                        mNetRequestView.showError();
                        allPushInfos.clear();
                        if (msgStatChangeListener != null) {
                            msgStatChangeListener.onMsgStatListener(0);
                        }
                        msgLl.setVisibility(View.VISIBLE);
                        closeLoading();
                    }
                }, getActivity());
    }

    /**
     * Clears all ten lists, then routes each summary by its type into the matching list; summaries
     * with a null type are skipped and unknown types fall to default. Each case normalises the
     * entries in its list: isReaded takes read, with null meaning false, and date takes time when
     * time is present.
     */
    private void refreshData() {
        woPushInfos.clear();
        patrolPushInfos.clear();
        ppmPushInfos.clear();
        materialPushInfos.clear();
        demandPushInfos.clear();
        assetPushInfos.clear();
        contractPushInfos.clear();
        affichePushInfos.clear();
        operationPushInfos.clear();
        inspecPushInfos.clear();

        if (allPushInfos != null && allPushInfos.size() > 0) {
            for (NetMessageSummaryEntity.MsgSummary msgSummary : allPushInfos) {
                // A null type would make the switch on a boxed value throw, so such summaries are
                // skipped first.
                if (msgSummary.type == null)
                    continue;
                switch (msgSummary.type) {
                    case PushEntity.PUSH_AFFCHE://公告
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            affichePushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : affichePushInfos) {
                                // Example: an entry with read null and time set gets isReaded
                                // false and date equal to time; an entry with read true and time
                                // null gets isReaded true and keeps its existing date. The loop
                                // covers the whole list, so if two summaries share a type, entries
                                // already in the list are normalised again.
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_WORK_ORDER://工单
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            woPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : woPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_DEMAND://申请单
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            demandPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : demandPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_INSPECTION://巡检
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            inspecPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : inspecPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_PATROL://巡更
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            patrolPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : patrolPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_SCHEDULE_MAINTAIN://计划性维护
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            ppmPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : ppmPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_ASSET://资产台账
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            assetPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : assetPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_MATERIAL://库存领用
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            materialPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : materialPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_CONTRACT://合同管理
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            contractPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : contractPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    case PushEntity.PUSH_SMART_OPERATION://运营管理
                        if (msgSummary.contents != null && msgSummary.contents.size() > 0) {
                            operationPushInfos.addAll(msgSummary.contents);
                            for (PushEntity.SavePushInfo push : operationPushInfos) {
                                push.isReaded = push.read == null ? false : push.read;
                                if (push.time != null)
                                    push.date = push.time;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The reply can arrive after the fragment is detached; the view update is skipped then,
        // though the lists are already refilled.
        if (isAdded()) {
            //刷新显示数据
            refreshViewData();
        }
    }

    /**
     * 查询本地数据
     */
    private void queryDBData() {
        // Offline and after bulk database operations, each section shows only the newest stored
        // message for the current user and project, fetched with one query per type, so sections
        // hold at most one row here.
        woPushInfos.clear();
        patrolPushInfos.clear();
        ppmPushInfos.clear();
        materialPushInfos.clear();
        demandPushInfos.clear();
        assetPushInfos.clear();
        contractPushInfos.clear();
        affichePushInfos.clear();
        operationPushInfos.clear();
        inspecPushInfos.clear();
        // One newest row is fetched per type; a null result is not added, so a type with no
        // stored message leaves its section empty.
        PushEntity.SavePushInfo wo = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_WORK_ORDER);
        if (wo != null) woPushInfos.add(wo);
        PushEntity.SavePushInfo patrol = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_PATROL);
        if (patrol != null) patrolPushInfos.add(patrol);
        PushEntity.SavePushInfo ppm = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_SCHEDULE_MAINTAIN);
        if (ppm != null) ppmPushInfos.add(ppm);
        PushEntity.SavePushInfo asset = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_ASSET);
        if (asset != null) assetPushInfos.add(asset);
        PushEntity.SavePushInfo demand = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_DEMAND);
        if (demand != null) demandPushInfos.add(demand);
        PushEntity.SavePushInfo material = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_MATERIAL);
        if (material != null) materialPushInfos.add(material);
        PushEntity.SavePushInfo contract = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_CONTRACT);
        if (contract != null) contractPushInfos.add(contract);
        // The notice section uses PUSH_AFFCHE, matching the server summary mapping and
        // afficheClick.
        PushEntity.SavePushInfo affiche = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_AFFCHE);
        if (affiche != null) affichePushInfos.add(affiche);
        PushEntity.SavePushInfo operation = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_SMART_OPERATION);
        if (operation != null) operationPushInfos.add(operation);
        PushEntity.SavePushInfo inspec = MessageDBHelper.getInstance(getActivity()).queryNewPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, PushEntity.PUSH_INSPECTION);
        if (inspec != null) inspecPushInfos.add(inspec);
        // Same detach guard as refreshData: the lists are updated even when the views are not.
        if (isAdded()) {
            //刷新显示数据
            refreshViewData();
        }
    }

    /**
     * Order matters: each separator check reads the visibility of sections refreshed just before
     * it. Example: work order empty, patrol and planned maintenance both non-empty gives a hidden
     * patrol separator, because no earlier section is visible, and a shown maintenance separator,
     * because patrol is visible.
     */
    private void refreshViewData() {
        refreshWoData();
        refreshPatrolData();
        refreshPPMData();
        refreshAssetData();
        refreshDemandData();
        refreshMaterialData();
        refreshContractData();
        refreshAfficheData();
        refreshOperationData();
        refreshInspectionData();
        refreshMsgView();
    }

    /**
     * 重新获取项目消息并刷新视图
     */
    private void refreshMsgView() {
        // Ends both pull animations right away; whether the list or the empty view shows is
        // decided later, in requestProjectMsg's callback through refreshMsgNumView.
        requestProjectMsg();
        msgRf.refreshFinish(0);
        msgRf.loadmoreFinish(0);
        msgLl.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新是否显示消息视图
     */
    private void refreshMsgNumView(int curNum) {
        // The empty view appears only when curNum is 0 or less and all ten lists are empty.
        // Example: curNum 3 with every list empty still shows the list area; curNum 0 with one
        // notice in affichePushInfos does too.
        if (curNum <= 0 && woPushInfos.size() <= 0 && patrolPushInfos.size() <= 0
                && ppmPushInfos.size() <= 0 && materialPushInfos.size() <= 0
                && demandPushInfos.size() <= 0 && assetPushInfos.size() <= 0
                && contractPushInfos.size() <= 0 && affichePushInfos.size() <= 0
                && operationPushInfos.size() <= 0 && inspecPushInfos.size() <= 0) {
            msgRf.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.VISIBLE);
            // getString needs an attached fragment, so the empty message is only filled in when
            // isAdded() holds.
            if (isAdded())
                mNetRequestView.showEmpty(getString(R.string.message_frg_message_empty_tip), R.drawable.no_message, false);
        } else {
            msgRf.setVisibility(View.VISIBLE);
            mNetRequestView.setVisibility(View.GONE);
        }
    }

    /**
     * The work-order section has no separator and is evaluated first, so its visibility depends
     * only on its own list; the adapter is notified in both branches so an emptied list also
     * redraws.
     */
    private void refreshWoData() {
        if (woPushInfos != null && woPushInfos.size() > 0) {
            msgWoLl.setVisibility(View.VISIBLE);
        } else {
            msgWoLl.setVisibility(View.GONE);
        }
        mWoMsgAdapter.notifyDataSetChanged();
    }

    /**
     * The separator values set in the if/else are overwritten by the last line, so in effect the
     * patrol separator shows only when both the work-order and patrol sections are visible.
     */
    private void refreshPatrolData() {
        if (patrolPushInfos != null && patrolPushInfos.size() > 0) {
            msgPatrolLl.setVisibility(View.VISIBLE);
            msgPatrolView.setVisibility(View.VISIBLE);
        } else {
            msgPatrolLl.setVisibility(View.GONE);
            msgPatrolView.setVisibility(View.GONE);
        }
        mPatrolMsgAdapter.notifyDataSetChanged();
        msgPatrolView.setVisibility(msgWoLl.getVisibility() == View.VISIBLE && msgPatrolLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Maintenance separator: shown when this section is visible and either work order or patrol is
     * visible; the if/else value is replaced by the last line.
     */
    private void refreshPPMData() {
        if (ppmPushInfos != null && ppmPushInfos.size() > 0) {
            msgPpmLl.setVisibility(View.VISIBLE);
            msgPpmView.setVisibility(View.VISIBLE);
        } else {
            msgPpmLl.setVisibility(View.GONE);
            msgPpmView.setVisibility(View.GONE);
        }
        mPpmMsgAdapter.notifyDataSetChanged();
        msgPpmView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE) && msgPpmLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Asset separator: shown when this section is visible and any of work order, patrol or
     * maintenance is visible.
     */
    private void refreshAssetData() {
        if (assetPushInfos != null && assetPushInfos.size() > 0) {
            msgAssetLl.setVisibility(View.VISIBLE);
            msgAssetView.setVisibility(View.VISIBLE);
        } else {
            msgAssetLl.setVisibility(View.GONE);
            msgAssetView.setVisibility(View.GONE);
        }
        mAssetMsgAdapter.notifyDataSetChanged();
        msgAssetView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE || msgPpmLl.getVisibility() == View.VISIBLE) && msgAssetLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Demand separator: shown when this section is visible and any of the four sections before it
     * (work order, patrol, maintenance, asset) is visible.
     */
    private void refreshDemandData() {
        if (demandPushInfos != null && demandPushInfos.size() > 0) {
            msgDemandLl.setVisibility(View.VISIBLE);
            msgDemandView.setVisibility(View.VISIBLE);
        } else {
            msgDemandLl.setVisibility(View.GONE);
            msgDemandView.setVisibility(View.GONE);
        }
        mDemandMsgAdapter.notifyDataSetChanged();
        msgDemandView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE)
                && msgDemandLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Material separator: shown when this section is visible and any of the five sections before
     * it, up to demand, is visible.
     */
    private void refreshMaterialData() {
        if (materialPushInfos != null && materialPushInfos.size() > 0) {
            msgMaterialLl.setVisibility(View.VISIBLE);
            msgMaterialView.setVisibility(View.VISIBLE);
        } else {
            msgMaterialLl.setVisibility(View.GONE);
            msgMaterialView.setVisibility(View.GONE);
        }
        mMaterialMsgAdapter.notifyDataSetChanged();
        msgMaterialView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE
                || msgDemandLl.getVisibility() == View.VISIBLE) && msgMaterialLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Contract separator: shown when this section is visible and any of the six sections before
     * it, up to material, is visible.
     */
    private void refreshContractData() {
        if (contractPushInfos != null && contractPushInfos.size() > 0) {
            msgContractLl.setVisibility(View.VISIBLE);
            msgContractView.setVisibility(View.VISIBLE);
        } else {
            msgContractLl.setVisibility(View.GONE);
            msgContractView.setVisibility(View.GONE);
        }
        mContractMsgAdapter.notifyDataSetChanged();
        msgContractView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE
                || msgDemandLl.getVisibility() == View.VISIBLE || msgMaterialLl.getVisibility() == View.VISIBLE)
                && msgContractLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Notice separator: shown when this section is visible and any of the seven sections before
     * it, up to contract, is visible.
     */
    private void refreshAfficheData() {
        if (affichePushInfos != null && affichePushInfos.size() > 0) {
            msgAfficheLl.setVisibility(View.VISIBLE);
            msgAfficheView.setVisibility(View.VISIBLE);
        } else {
            msgAfficheLl.setVisibility(View.GONE);
            msgAfficheView.setVisibility(View.GONE);
        }
        mAfficheMsgAdapter.notifyDataSetChanged();
        msgAfficheView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE
                || msgDemandLl.getVisibility() == View.VISIBLE || msgMaterialLl.getVisibility() == View.VISIBLE
                || msgContractLl.getVisibility() == View.VISIBLE) && msgAfficheLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Operation separator: shown when this section is visible and any of the eight sections before
     * it, up to notice, is visible.
     */
    private void refreshOperationData() {
        if (operationPushInfos != null && operationPushInfos.size() > 0) {
            msgOperationLl.setVisibility(View.VISIBLE);
            msgOperationView.setVisibility(View.VISIBLE);
        } else {
            msgOperationLl.setVisibility(View.GONE);
            msgOperationView.setVisibility(View.GONE);
        }
        mOperationMsgAdapter.notifyDataSetChanged();
        msgOperationView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE
                || msgDemandLl.getVisibility() == View.VISIBLE || msgMaterialLl.getVisibility() == View.VISIBLE
                || msgContractLl.getVisibility() == View.VISIBLE || msgAfficheLl.getVisibility() == View.VISIBLE)
                && msgOperationLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Inspection separator, evaluated last: shown when this section is visible and any of the
     * other nine sections is visible.
     */
    private void refreshInspectionData() {
        if (inspecPushInfos != null && inspecPushInfos.size() > 0) {
            msgInspectionLl.setVisibility(View.VISIBLE);
            msgInspectionView.setVisibility(View.VISIBLE);
        } else {
            msgInspectionLl.setVisibility(View.GONE);
            msgInspectionView.setVisibility(View.GONE);
        }
        mInspecMsgAdapter.notifyDataSetChanged();
        msgInspectionView.setVisibility((msgWoLl.getVisibility() == View.VISIBLE || msgPatrolLl.getVisibility() == View.VISIBLE
                || msgPpmLl.getVisibility() == View.VISIBLE || msgAssetLl.getVisibility() == View.VISIBLE
                || msgDemandLl.getVisibility() == View.VISIBLE || msgMaterialLl.getVisibility() == View.VISIBLE
                || msgContractLl.getVisibility() == View.VISIBLE || msgAfficheLl.getVisibility() == View.VISIBLE
                || msgOperationLl.getVisibility() == View.VISIBLE)
                && msgInspectionLl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of these ten section handlers opens MessageActivity with its section's push type, the
     * same constant refreshData uses to route that section's messages.
     */
    public void woClick() {
        goToAllMsg(PushEntity.PUSH_WORK_ORDER);
    }

    public void patrolClick() {
        goToAllMsg(PushEntity.PUSH_PATROL);
    }

    public void ppmClick() {
        goToAllMsg(PushEntity.PUSH_SCHEDULE_MAINTAIN);
    }

    public void materialClick() {
        goToAllMsg(PushEntity.PUSH_MATERIAL);
    }

    public void demandClick() {
        goToAllMsg(PushEntity.PUSH_DEMAND);
    }

    public void assetClick() {
        goToAllMsg(PushEntity.PUSH_ASSET);
    }

    public void contractClick() {
        goToAllMsg(PushEntity.PUSH_CONTRACT);
    }

    public void afficheClick() {
        goToAllMsg(PushEntity.PUSH_AFFCHE);
    }

    public void operationClick() {
        goToAllMsg(PushEntity.PUSH_SMART_OPERATION);
    }

    public void inspectionClick() {
        goToAllMsg(PushEntity.PUSH_INSPECTION);
    }

    /**
     * Shared by all ten section handlers; the type is passed unchanged to
     * MessageActivity.startActivity.
     */
    private void goToAllMsg(int type) {
        MessageActivity.startActivity(getActivity(), type);
    }

    /* 全局变量 当前第几个*/
    private int pos;
    /**
     * With pos and tempAdapter, this names the list row that the next read or delete acts on. The
     * entry points set them from a view id or adapter, and the asynchronous callbacks read them
     * again later, so a newer action before a reply arrives changes what that reply updates.
     */
    private List<PushEntity.SavePushInfo> tempInfos;

    private MessageAdapter tempAdapter;

    /**
     * Routes by the list's view id to the matching list and adapter; an unknown id leaves the
     * previous tempInfos and tempAdapter in place before readOptInfo runs.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pos = position;
        switch (parent.getId()) {

            case R.id.my_push_wo_lv:
                //工单
                tempAdapter = mWoMsgAdapter;
                tempInfos = woPushInfos;
                break;
            case R.id.my_push_patrol_lv:
                //巡更
                tempAdapter = mPatrolMsgAdapter;
                tempInfos = patrolPushInfos;
                break;
            case R.id.my_push_ppm_lv:
                //计划性保养
                tempAdapter = mPpmMsgAdapter;
                tempInfos = ppmPushInfos;
                break;
            case R.id.my_push_material_lv:
                //库存
                tempAdapter = mMaterialMsgAdapter;
                tempInfos = materialPushInfos;
                break;
            case R.id.my_push_demand_lv:
                //需求
                tempAdapter = mDemandMsgAdapter;
                tempInfos = demandPushInfos;
                break;
            case R.id.my_push_asset_lv:
                //资产
                tempAdapter = mAssetMsgAdapter;
                tempInfos = assetPushInfos;
                break;
            case R.id.my_push_contract_lv:
                //合同
                tempAdapter = mContractMsgAdapter;
                tempInfos = contractPushInfos;
                break;
            case R.id.my_push_affiche_lv:
                //公告
                tempAdapter = mAfficheMsgAdapter;
                tempInfos = affichePushInfos;
                break;
            case R.id.my_push_operation_lv:
                //运营
                tempAdapter = mOperationMsgAdapter;
                tempInfos = operationPushInfos;
                break;
            case R.id.my_push_inspection_lv:
                //巡检
                tempAdapter = mInspecMsgAdapter;
                tempInfos = inspecPushInfos;
                break;
            default:
                break;
        }
        readOptInfo();
    }

    /**
     * Opens the message unless it belongs to another project, that is, when projectId is non-null,
     * non-zero and not the current project; then a short notice is shown instead. Either way the
     * matching notification is cancelled when date is set, and requestOptMsg(pos) runs last, so
     * tapping marks the message read even when it was not opened.
     */
    private void readOptInfo() {
        if (tempInfos.get(pos) != null) {
            //判断是不是其他项目的消息
            if (tempInfos.get(pos).projectId != null && tempInfos.get(pos).projectId.longValue() != 0L
                    && !UserPrefEntity.getProjectId().equals(tempInfos.get(pos).projectId)) {
                //提醒
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.msg_other_project_tip);
            } else {
                //判断具体那个项目
                Intent intent = CustomPushReceiver.switchTypeDetail(getActivity(), tempInfos.get(pos));
                // switchTypeDetail can return null for a message it has no screen for; nothing is
                // started then.
                if (intent != null)
                    startActivity(intent);
            }
            if (tempInfos.get(pos) != null && tempInfos.get(pos).date != null) {
                //取消通知
                nm.cancel(tempInfos.get(pos).date.intValue());
            }
        }
        //请求后台改变状态
        requestOptMsg(pos);
    }

    /**
     * Uses msgId as the id when id is missing, writing it back into the entry, and sends a read
     * request. Both the success and the error callback run updatePushData, so the entry is marked
     * read locally and in the database whatever the server replies.
     */
    private void requestOptMsg(final int position) {
        final MessageOptRequest request = new MessageOptRequest();
        if (tempInfos != null && tempInfos.get(position) != null) {
            if (tempInfos.get(position).id == null) {
                tempInfos.get(position).id = tempInfos.get(position).msgId;
            }
            request.msgId = tempInfos.get(position).id;
            MessageNetRequest.getInstance(FMAPP.getContext()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {
                    updatePushData();
                }
            }, new NetErrorListener<BaseResponse>() {
                @Override
                public void onResponseError(ErrorType type) {
                    updatePushData();
                }
            }, FMAPP.getContext());
        }
    }

    /**
     * Clamps pos to the last index before updating, since the list may have changed while the
     * request was pending. Example: size 2 and pos 5 give tempPos 1. An empty list skips the
     * update entirely. tempAdapter is notified so the row redraws as read.
     */
    private void updatePushData() {
        //请求完成刷新数据
        if (tempInfos != null && tempInfos.size() > 0) {
            int tempPos = pos;
            if (tempPos >= tempInfos.size()) {
                tempPos = tempInfos.size() - 1;
            }
            if (tempInfos.get(tempPos) != null) {
                tempInfos.get(tempPos).isReaded = true;
                if (tempInfos.get(tempPos).id == null) {
                    tempInfos.get(tempPos).id = tempInfos.get(tempPos).msgId;
                }
                mMsgDBHelper.updatePushInfo(tempInfos.get(tempPos));
                tempAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks the server for the message count of the current project only, and only when the project
     * id is above -1. Both callbacks stop if the fragment is detached or its activity is
     * finishing.
     */
    private void requestProjectMsg() {
        if (UserPrefEntity.getProjectId() > -1) {
            NetProjectMsgQueryEntity.projectMsgRequest projectMsgRequest = new NetProjectMsgQueryEntity.projectMsgRequest(UserPrefEntity.getUserId());
            projectMsgRequest.project = new ArrayList<>();
            projectMsgRequest.project.add(UserPrefEntity.getProjectId());

            MessageNetRequest.getInstance(FMAPP.getContext()).requestProjectMessage(projectMsgRequest, new Response.Listener<NetProjectMsgQueryEntity.projectMsgResponse>() {
                        @Override
                        public void onResponse(NetProjectMsgQueryEntity.projectMsgResponse response) {
                            if (getActivity() == null || !isAdded() || getActivity().isFinishing()) {
                                return;
                            }
                            // The listener is notified only when the first entry's projectId
                            // equals the current project; refreshMsgNumView runs in both branches.
                            // Example: isAllSee false and amount 5 send 5 to the listener and keep
                            // the list visible even with every section empty; isAllSee true sends
                            // 0.
                            if (response != null && response.data != null && !response.data.isEmpty()) {
                                List<NetProjectMsgQueryEntity.projectMsgResponseData> infoList = response.data;
                                //是当前视图才回调
                                if (UserPrefEntity.getProjectId().equals(infoList.get(0).projectId)) {
                                    if (msgStatChangeListener != null) {
                                        msgStatChangeListener.onMsgStatListener(isAllSee ? 0 : infoList.get(0).amount);
                                    }
                                    refreshMsgNumView(isAllSee ? 0 : infoList.get(0).amount);
                                } else {
                                    refreshMsgNumView(isAllSee ? 0 : infoList.get(0).amount);
                                }
                            } else {
                                // A null reply, null data or empty data is treated as zero project messages,
                                // so the empty view appears only if every section list is also
                                // empty.
                                refreshMsgNumView(0);
                            }
                        }
                    },
                    new NetErrorListener<NetProjectMsgQueryEntity.projectMsgResponse>() {
                        @Override
                        public void onResponseError(ErrorType type) {
                            if (getActivity() == null || !isAdded() || getActivity().isFinishing()) {
                                return;
                            }
                            // Errors report 0 unread, so the empty view then depends only on
                            // whether all ten lists are empty.
                            if (msgStatChangeListener != null) {
                                msgStatChangeListener.onMsgStatListener(0);
                            }
                            refreshMsgNumView(0);
                        }
                    }, getContext());
        }
    }

    /**
     * Bottom popup with bulk operations; shown by showMoreMenu, and its choice handled by doOpt.
     */
    private MessageMoreMenuPopupWindow optBtnPopupWindow;

    private void doOpt(final int optType) {
        // ALL_READ marks everything read; ALL_DELETE marks everything deleted; other values do
        // nothing.
        if (optType == MessageListActivity.ALL_READ) {
            // The bulk database update runs on the pool thread; queryDBData touches views, so it
            // is posted back through mServiceHandler. The refresh reads the database even when a
            // network is available.
            CustomThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    mMsgDBHelper.updateAllPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), true);
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            queryDBData();
                        }
                    });
                }
            });

        } else if (optType == MessageListActivity.ALL_DELETE) {
            CustomThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    mMsgDBHelper.updateAllPushInfoIsDeleted(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), true);
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            queryDBData();
                        }
                    });
                }
            });
        }
    }

    /**
     * The page name is sent to the analytics agent here and closed in onPause, so the two calls
     * always pair. The project label changes only when the id is above -1 and the name is
     * non-empty; otherwise it keeps its previous text.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("消息");
        if (UserPrefEntity.getProjectId() > -1 && !TextUtils.isEmpty(UserPrefEntity.getProjectName())) {
            mCurrProjectTv.setText(UserPrefEntity.getProjectName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息");
    }

    /**
     * indexCount is reset so that, if this instance is used again, its first refreshFragData call
     * is skipped once more.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        indexCount = 0;
    }

    @InjectView(R.id.tv_curr_project)
    TextView mCurrProjectTv;

    /**
     * Request code 1003 comes back in onActivityResult and is passed on to projectSelectBack.
     */
    @OnClick(R.id.ll_curr_project)
    public void selectProject() {
        ProjectSelectChartActivity.startActivityForResult(this, getActivity(), true, 1003);
    }

    @OnClick(R.id.ll_report_fault)
    public void addFault() {
        ReportFaultNewActivity.startActivity(getActivity(), 1);
    }

    @InjectView(R.id.root)
    LinearLayout root;

    /**
     * Shows the scan-type popup just below the header bar; its choices come back through
     * switchToNext.
     */
    @OnClick(R.id.iv_add)
    public void onClickPatrol() {
        homeMsgMenuPopupWindow.refreshView(HomeMsgMenuPopupWindow.FROM_TYPE_SCAN);
        homeMsgMenuPopupWindow.showAsDropDown(mMyHeaderRl);
    }

    @InjectView(R.id.my_header_rl)
    RelativeLayout mMyHeaderRl;

    /**
     * getActivity().RESULT_OK reads the static Activity.RESULT_OK constant. Results other than OK
     * are ignored for all three request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000://二维消息返回
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    String resStr = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                    // The asset code is split on '|' and needs at least three fields, the first
                    // being the asset id. Example: "A12|x|y" opens asset "A12"; " |x|y" shows the
                    // bad-code notice; "A12|x" has only two fields and is ignored without a
                    // message.
                    String[] scanStrs = resStr.trim().split("\\|");
                    if (scanStrs != null && scanStrs.length > 2) {
                        if (!TextUtils.isEmpty(scanStrs[0].trim())) {
                            //跳转详情
                            String assetsId = scanStrs[0].trim();
                            AssetsDetailActivity.startActivity(getActivity(), assetsId);
                        } else {
                            ShowNotice.showShortNotice(getActivity(), R.string.assets_home_error_qr_code);
                        }
                    }
                }
                break;
            case 1001://二维消息返回
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    String resStr = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                    // The patrol scan passes the raw text through PatrolDBHelper.getSpotCode
                    // before opening the scan screen.
                    PatrolScanActivity.startActivity(getActivity(), PatrolDBHelper.getSpotCode(resStr));
                }
                break;
            case 1003://切换项目返回
                projectSelectBack(resultCode);
                break;
            default:
                break;
        }
    }

    /**
     * After a successful project switch only the static grid listener is told; this fragment does
     * not reload here itself.
     */
    private void projectSelectBack(int resultCode) {
        if (getActivity().RESULT_OK == resultCode) {
            if (gridMsgBackChangeListener != null) {
                gridMsgBackChangeListener.onGridMsgBackChangeListener();
            }
        }
    }

    @Override
    public void reload(View v) {
        // Puts the status view into its loading state, then reloads without the dialog; the list
        // or empty view is restored by later callbacks.
        mNetRequestView.showLoading();
        work(false);
    }

    /**
     * Static, so the last caller's listener is the one every instance uses, and it stays set
     * across fragment recreation.
     */
    public static void setMsgStatChangeListener(MsgStatChangeListener listener) {
        msgStatChangeListener = listener;
    }

    /**
     * Routes by view id the same way onItemClick does, then by menu view type and item index. For
     * SWIPE_MENU_TYPE_DEL index 0 deletes; for SWIPE_MENU_TYPE_READ_DEL index 0 marks read and 1
     * deletes; index 1 or 2 respectively opens the more popup. An unknown id keeps the previous
     * target.
     */
    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        pos = position;
        switch (view.getId()) {
            case R.id.my_push_wo_lv:
                //工单
                tempInfos = woPushInfos;
                tempAdapter = mWoMsgAdapter;
                break;
            case R.id.my_push_patrol_lv:
                //巡更
                tempInfos = patrolPushInfos;
                tempAdapter = mPatrolMsgAdapter;
                break;
            case R.id.my_push_ppm_lv:
                //计划性保养
                tempInfos = ppmPushInfos;
                tempAdapter = mPpmMsgAdapter;
                break;
            case R.id.my_push_material_lv:
                //库存
                tempInfos = materialPushInfos;
                tempAdapter = mMaterialMsgAdapter;
                break;
            case R.id.my_push_demand_lv:
                //需求
                tempInfos = demandPushInfos;
                tempAdapter = mDemandMsgAdapter;
                break;
            case R.id.my_push_asset_lv:
                //资产
                tempInfos = assetPushInfos;
                tempAdapter = mAssetMsgAdapter;
                break;
            case R.id.my_push_contract_lv:
                //合同
                tempInfos = contractPushInfos;
                tempAdapter = mContractMsgAdapter;
                break;
            case R.id.my_push_affiche_lv:
                //公告
                tempInfos = affichePushInfos;
                tempAdapter = mAfficheMsgAdapter;
                break;
            case R.id.my_push_operation_lv:
                //运营
                tempInfos = operationPushInfos;
                tempAdapter = mOperationMsgAdapter;
                break;
            case R.id.my_push_inspection_lv:
                //巡检
                tempInfos = inspecPushInfos;
                tempAdapter = mInspecMsgAdapter;
                break;
            default:
                break;
        }
        switch (menu.getViewType()) {
            case SWIPE_MENU_TYPE_DEL:
                switch (index) {
                    case 0://删除
                        // delete
                        deletePushInfo();
                        break;
                    case 1:
                        //显示更多
                        showMoreMenu();
                        break;
                }
                break;
            case SWIPE_MENU_TYPE_READ_DEL:
                switch (index) {
                    case SWIPE_MENU_TYPE_SUB_READ_DEL://已读
                        // read
                        requestOptMsg(pos);
                        break;
                    case SWIPE_MENU_TYPE_SUB_DEL://删除
                        // delete
                        deletePushInfo();
                        break;
                    case 2:
                        //显示更多
                        showMoreMenu();
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * Acts only when pos is a valid index. isReaded and isDeleted are set to true only when they
     * are already non-null; the id falls back to msgId. The row is written to the database first,
     * then a delete request for this single id is sent, with its type mapped through getDelType.
     */
    private void deletePushInfo() {
        int tempPos = pos;
        if (tempPos <= tempInfos.size() - 1 && tempInfos.get(tempPos) != null) {
            if (tempInfos.get(tempPos).isReaded != null) {
                tempInfos.get(tempPos).isReaded = true;
            }
            if (tempInfos.get(tempPos).isDeleted != null) {
                tempInfos.get(tempPos).isDeleted = true;
            }
            if (tempInfos.get(tempPos).id == null) {
                tempInfos.get(tempPos).id = tempInfos.get(tempPos).msgId;
            }
            mMsgDBHelper.updatePushInfo(tempInfos.get(tempPos));
            //网络请求
            final NetMessageAllOptEntity.MessageDelRequest request = new NetMessageAllOptEntity.MessageDelRequest();
            request.type = NetMessageAllOptEntity.getDelType(tempInfos.get(tempPos).type);
            // mDeleteMsgIds is one shared list that is cleared and reused, so each request carries
            // exactly the current message id.
            mDeleteMsgIds.clear();
            mDeleteMsgIds.add(tempInfos.get(tempPos).id == null ? tempInfos.get(tempPos).msgId : tempInfos.get(tempPos).id);
            request.messages = mDeleteMsgIds;
            // Both outcomes run refreshDelView, so the row disappears from the section whether or
            // not the server accepted the delete.
            MessageNetRequest.getInstance(getActivity()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {
                    //请求完成刷新数据
                    refreshDelView();
                }
            }, new NetErrorListener<BaseResponse>() {
                @Override
                public void onResponseError(ErrorType type) {
                    refreshDelView();
                }
            }, getActivity());
        }
    }

    /**
     * Clamps pos into range, cancels the message's notification if date is set, removes the row
     * and redraws every section. Example: size 3 and pos 4 give tempPos 2, the last row. An empty
     * or null list skips the removal but still redraws.
     */
    private void refreshDelView() {
        int tempPos = pos;
        if (tempInfos != null && tempInfos.size() > 0) {
            if (tempPos >= tempInfos.size()) {
                tempPos = tempInfos.size() - 1;
            }
            if (tempPos < 0) {
                tempPos = 0;
            }
            if (tempInfos.get(tempPos) != null && tempInfos.get(tempPos).date != null) {
                //取消通知
                nm.cancel(tempInfos.get(tempPos).date.intValue());
            }
            tempInfos.remove(tempPos);
        }
        refreshViewData();
    }

    /**
     * Shows the bulk-operation popup centred at the bottom of the root layout, with its window set
     * to resize for the soft keyboard.
     */
    private void showMoreMenu() {
        optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optBtnPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optBtnPopupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Static, like setMsgStatChangeListener: the last listener set receives project-switch results
     * from every instance.
     */
    public static void setMsgGridChangeListener(GridMsgBackChangeListener gridMsgBackChangeListener) {
        MessageFragment.gridMsgBackChangeListener = gridMsgBackChangeListener;
    }

    /**
     * Maps the calling adapter by identity to its list, then follows the same path as a row tap:
     * open, cancel the notification, mark read. An adapter not in the ten fields keeps the
     * previous target.
     */
    @Override
    public void onContentItemClick(MessageAdapter adapter, PushEntity.SavePushInfo data, int position) {
        pos = position;
        if (adapter == mWoMsgAdapter) {
            tempAdapter = mWoMsgAdapter;
            tempInfos = woPushInfos;
        } else if (adapter == mPatrolMsgAdapter) {
            tempAdapter = mPatrolMsgAdapter;
            tempInfos = patrolPushInfos;
        } else if (adapter == mPpmMsgAdapter) {
            tempAdapter = mPpmMsgAdapter;
            tempInfos = ppmPushInfos;
        } else if (adapter == mMaterialMsgAdapter) {
            tempAdapter = mMaterialMsgAdapter;
            tempInfos = materialPushInfos;
        } else if (adapter == mDemandMsgAdapter) {
            tempAdapter = mDemandMsgAdapter;
            tempInfos = demandPushInfos;
        } else if (adapter == mAssetMsgAdapter) {
            tempAdapter = mAssetMsgAdapter;
            tempInfos = assetPushInfos;
        } else if (adapter == mContractMsgAdapter) {
            tempAdapter = mContractMsgAdapter;
            tempInfos = contractPushInfos;
        } else if (adapter == mAfficheMsgAdapter) {
            tempAdapter = mAfficheMsgAdapter;
            tempInfos = affichePushInfos;
        } else if (adapter == mOperationMsgAdapter) {
            tempAdapter = mOperationMsgAdapter;
            tempInfos = operationPushInfos;
        } else if (adapter == mInspecMsgAdapter) {
            tempAdapter = mInspecMsgAdapter;
            tempInfos = inspecPushInfos;
        }
        readOptInfo();
    }

    @Override
    public void onBtnMore(MessageAdapter adapter) {
    }

    /**
     * Only marks the message read through requestOptMsg; unlike a content tap it neither opens the
     * message nor cancels its notification.
     */
    @Override
    public void onBtnRead(MessageAdapter adapter, PushEntity.SavePushInfo data, int position) {
        pos = position;
        if (adapter == mWoMsgAdapter) {
            tempAdapter = mWoMsgAdapter;
            tempInfos = woPushInfos;
        } else if (adapter == mPatrolMsgAdapter) {
            tempAdapter = mPatrolMsgAdapter;
            tempInfos = patrolPushInfos;
        } else if (adapter == mPpmMsgAdapter) {
            tempAdapter = mPpmMsgAdapter;
            tempInfos = ppmPushInfos;
        } else if (adapter == mMaterialMsgAdapter) {
            tempAdapter = mMaterialMsgAdapter;
            tempInfos = materialPushInfos;
        } else if (adapter == mDemandMsgAdapter) {
            tempAdapter = mDemandMsgAdapter;
            tempInfos = demandPushInfos;
        } else if (adapter == mAssetMsgAdapter) {
            tempAdapter = mAssetMsgAdapter;
            tempInfos = assetPushInfos;
        } else if (adapter == mContractMsgAdapter) {
            tempAdapter = mContractMsgAdapter;
            tempInfos = contractPushInfos;
        } else if (adapter == mAfficheMsgAdapter) {
            tempAdapter = mAfficheMsgAdapter;
            tempInfos = affichePushInfos;
        } else if (adapter == mOperationMsgAdapter) {
            tempAdapter = mOperationMsgAdapter;
            tempInfos = operationPushInfos;
        } else if (adapter == mInspecMsgAdapter) {
            tempAdapter = mInspecMsgAdapter;
            tempInfos = inspecPushInfos;
        }
        requestOptMsg(position);
    }

    /**
     * Same adapter-to-list mapping, then the shared delete path, which updates the database, sends
     * the server request and removes the row once a reply or error arrives.
     */
    @Override
    public void onBtnDelete(MessageAdapter adapter, PushEntity.SavePushInfo data, int position) {
        pos = position;
        if (adapter == mWoMsgAdapter) {
            tempAdapter = mWoMsgAdapter;
            tempInfos = woPushInfos;
        } else if (adapter == mPatrolMsgAdapter) {
            tempAdapter = mPatrolMsgAdapter;
            tempInfos = patrolPushInfos;
        } else if (adapter == mPpmMsgAdapter) {
            tempAdapter = mPpmMsgAdapter;
            tempInfos = ppmPushInfos;
        } else if (adapter == mMaterialMsgAdapter) {
            tempAdapter = mMaterialMsgAdapter;
            tempInfos = materialPushInfos;
        } else if (adapter == mDemandMsgAdapter) {
            tempAdapter = mDemandMsgAdapter;
            tempInfos = demandPushInfos;
        } else if (adapter == mAssetMsgAdapter) {
            tempAdapter = mAssetMsgAdapter;
            tempInfos = assetPushInfos;
        } else if (adapter == mContractMsgAdapter) {
            tempAdapter = mContractMsgAdapter;
            tempInfos = contractPushInfos;
        } else if (adapter == mAfficheMsgAdapter) {
            tempAdapter = mAfficheMsgAdapter;
            tempInfos = affichePushInfos;
        } else if (adapter == mOperationMsgAdapter) {
            tempAdapter = mOperationMsgAdapter;
            tempInfos = operationPushInfos;
        } else if (adapter == mInspecMsgAdapter) {
            tempAdapter = mInspecMsgAdapter;
            tempInfos = inspecPushInfos;
        }
        deletePushInfo();
    }

    /**
     * Set through setMsgGridChangeListener; projectSelectBack calls it only after a successful
     * project switch.
     */
    private static GridMsgBackChangeListener gridMsgBackChangeListener;

    /**
     * Callback with no arguments, fired once per successful project selection result.
     */
    public interface GridMsgBackChangeListener {
        void onGridMsgBackChangeListener();
    }

}
