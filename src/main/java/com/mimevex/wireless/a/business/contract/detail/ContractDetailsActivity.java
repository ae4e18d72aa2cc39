/*
 * Shows one contract's details, fetched by its id, and lets the user act on it from a pop-up menu.
 * setUpViewAndData binds the layout, reads the extras, builds adapters and then fires two
 * requests, the contract detail and its related equipment; a shared counter closes the wait dialog
 * only after both have answered. The detail response is kept in mResponseData, which the refresh
 * methods turn into text, tags, dynamic fields, attachments and the last operation record, and
 * which the menu pop-up and the history link read later. Contract actions go through contractOpt
 * or the content edit screen, and both paths end by setting RESULT_OK and finishing.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.adapter.EquipmentAdapter;
import com.mimevex.wireless.a.business.contract.common.ConOptPopupWindow;
import com.mimevex.wireless.a.business.contract.detail.adapter.AttachmentAdapter;
import com.mimevex.wireless.a.business.contract.detail.adapter.DynamicAdapter;
import com.mimevex.wireless.a.business.contract.detail.adapter.HistoryAdapter;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.Attachment;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.ContractDetailEntity;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.DateBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.DynamicBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.DynamicEntity;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.HistoryBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.NumberBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.OptionBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.PartyABean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.PartyBBean;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity.TextBean;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractDetailEntity.NetContractDetailRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractDetailEntity.NetContractDetailResponse;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity.ContractEquipmentEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity.EquipmentEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity.NetContractEquipmentRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity.NetContractEquipmentResponse;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractOptEntity.NetContractOperateRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.gaodemap.utils.ToastUtil;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 合同详情页.
 */
public class ContractDetailsActivity extends BaseActivity {
    /**
     * Extras key for the contract id; initData reads it with -1 as the fallback.
     */
    public static final String CONTRACT_ID = "contract_id";
    /**
     * Extras key for the edit flag, written only by the two starters at the bottom; when the
     * bundle lacks it, initData takes true.
     */
    private static final String CONTRACT_EDITABLE = "contract_editable";
    /**
     * Request code for the content edit screen; an OK result under this code makes
     * onActivityResult close this screen as well.
     */
    private static final int CONTRACT_VERIFY = 7001;

    /**
     * Order matters: the layout must be set before ButterKnife can find views, initView needs
     * those views to attach adapters, and work runs last because its responses fill the lists and
     * adapters initView creates.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.contract_details_activity);
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The handle starts hidden (fm_action_bar); refreshBtn turns it on once the detail
        // response gives the status and the edit flag allows it, which may come before this.
        // 默认不添加
        return true;
    }

    /**
     * Opens the action sheet for whatever detail data is loaded now, handing mResponseData to
     * setOptViewVisibile first. INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the soft keyboard come
     * up with the window resized, and the sheet is anchored to the bottom centre of the root view.
     */
    @Override
    protected void onClickMenuItem(int id) {
        popupWindow.setOptViewVisibile(mResponseData);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    /**
     * Both requests start at once and may answer in either order, which is why hideLoading counts
     * replies instead of each reply closing the dialog.
     */
    private void work() {
        requestData();
        requestEquipment();
    }

    /**
     * 详情页控件.
     */
    ImageView contractIvShow;
    RelativeLayout contractDetailBasicRl;
    // 合同编号
    TextView ContractCodeTv;
    // 合同名称
    TextView ContractNameTv;
    // 合同类型
    TextView contractTypeTv;
    // 合同金额
    TextView contractCoastTv;
    // 合同支付方式
    TextView contractPaytypeTv;
    // 合同日期
    TextView contractDateTv;
    // 业务人员
    TextView contractSalesmanTv;
    // 所属单位
    TextView contractOrgTv;
    // 合同起始时间
    TextView contractStartEndTimeTv;
    // 甲方名称
    TextView contractPartyATv;
    // 甲方联系人
    TextView contractPartyAContactTv;
    // 甲方联系人电话
    ImageView contractPartyAContactPhoneIv;
    // 乙方名称
    TextView contractPartyBTv;
    // 乙方联系人
    TextView contractPartyBContactTv;
    // 乙方联系人电话
    ImageView contractPartyBContactPhoneIv;
    NoScrollListView dynamicsLv;
    NoScrollListView attachmentlv;
    LinearLayout llOperateRecordRoot;
    NoScrollListView operateRecordLv;
    LinearLayout llOperateRecordAll;
    LinearLayout llRelatedDeviceRoot;
    NoScrollListView relatedDeviceLv;
    LinearLayout llRelatedDeviceAll;
    /**
     * Section shown and hidden by the arrow through updateShowMode.
     */
    LinearLayout llShow;
    LinearLayout attachment_ll;
    TextView contractPayGet;
    TextView contractStatustv;
    TextView contractContenttv;


    /**
     * True while llShow is expanded; initView sets it false and updateShowMode flips it on each
     * arrow tap.
     */
    private boolean showing;
    private DynamicAdapter mDynamicAdapter;
    private AttachmentAdapter mAttachmentAdapter;
    private HistoryAdapter mHistoryAdatper;
    private EquipmentAdapter equipmentAdapter;

    /**
     * Labels from the contract_money_paytype array; refreshBasic indexes it directly with the
     * response's costType, so costType must be a valid index into it.
     */
    private String[] mCostType;
    /**
     * Becomes -1 when the extras bundle exists but has no id, which makes initData close the
     * screen; with no bundle at all it keeps the field default 0.
     */
    private long mContractId;
    /**
     * Latest detail response; null until requestData succeeds, then read by the menu pop-up,
     * onClick and every refresh method.
     */
    private ContractDetailEntity mResponseData;
    private List<DynamicBean> mDynamicBeans;
    private List<Attachment> mAttachments;
    private List<HistoryBean> mHistory;
    /**
     * Edit permission from the extras; it stays false only when there is no extras bundle.
     */
    private boolean isCanEdit;
    private ContractEquipmentEntity responseData;
    private List<EquipmentEntity> mEquipments;
    /**
     * Parameters for OpenFileHelper.downloadFile, cleared and refilled with name and url on every
     * attachment tap, so it describes only the last tapped file.
     */
    private HashMap<String, String> mHashMap;
    private int index;//一个页面的请求数（这里需要请求两个接口）
    /**
     * Replies hideLoading must count before closing the wait dialog: one from the detail request
     * and one from the equipment request.
     */
    private final int REQUEST_COUNT = 2;

    /**
     * Second-step pop-up that collects a description before contractOpt runs; opened by
     * startDescPopWindow.
     */
    private ContractOptPopupWindow mOptPopupWindow;

    /**
     * Action sheet shown from the menu item; its callbacks are set up in initData.
     */
    private ConOptPopupWindow popupWindow;


    /**
     * Each adapter gets the same list object the refresh methods later clear and refill, so those
     * methods only need notifyDataSetChanged; assigning a new list instance would detach it from
     * its adapter.
     */
    private void initView() {
        showing = false;
        mEquipments = new ArrayList<>();
        equipmentAdapter = new EquipmentAdapter(this, mEquipments);
        relatedDeviceLv.setAdapter(equipmentAdapter);
        relatedDeviceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mEquipments, which holds exactly the rows the adapter shows,
                // so the tapped row and the equipment looked up always match.
                AssetsDetailActivity.startActivity(ContractDetailsActivity.this,
                        mEquipments.get(i).equipmentId, false);
            }
        });
        mDynamicBeans = new ArrayList<>();
        mDynamicAdapter = new DynamicAdapter(this, mDynamicBeans);
        dynamicsLv.setAdapter(mDynamicAdapter);
        mAttachments = new ArrayList<>();
        mAttachmentAdapter = new AttachmentAdapter(this, mAttachments);
        attachmentlv.setAdapter(mAttachmentAdapter);
        mAttachmentAdapter.setDeleteListener(new AttachmentAdapter.RecordMediaDeleteListener() {
            @Override
            public void playMedia(int pos) {
                // Clearing first drops the previous file's entries; the url is built from the
                // attachment's fileId, and the wait dialog opened here is closed by the download
                // callbacks.
                mHashMap.clear();
                mHashMap.put("name", mAttachments.get(pos).fileName);
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mAttachments.get(pos).fileId));
                showWaitting(getString(R.string.net_loading));
                downloadFile();
            }

            @Override
            public void delete(int pos) {

            }
        });
        mHistory = new ArrayList<>();
        mHistoryAdatper = new HistoryAdapter(this, mHistory);
        operateRecordLv.setAdapter(mHistoryAdatper);
    }

    private void initData() {
        mHashMap = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mContractId = bundle.getLong(CONTRACT_ID, -1);
            isCanEdit = bundle.getBoolean(CONTRACT_EDITABLE, true);
        }
        initTitle();
        mCostType = getResources().getStringArray(R.array.contract_money_paytype);
        // A -1 id means the extras carried no contract id; the screen shows a notice, finishes,
        // and the return skips building the pop-ups.
        if (mContractId == -1) {
            ShowNotice.showShortNotice(this, getString(R.string.contract_details_unexist));
            finish();
            return;
        }
        popupWindow = new ConOptPopupWindow(this);
        // Close and recover go through the description pop-up with type 0 or 1, check-accept opens
        // the content edit screen for a result, and save sends type 4 directly with an empty
        // description; each path dismisses this sheet first.
        popupWindow.setOnOptClickListener(new ConOptPopupWindow.OnOptClickListener() {
            @Override
            public void contractClose() {
                startDescPopWindow(0);
            }

            @Override
            public void contractRecover() {
                startDescPopWindow(1);
            }

            @Override
            public void contractCheckAccept() {
                popupWindow.dismiss();
                // The result returns to onActivityResult under CONTRACT_VERIFY.
                ContractContentEditActivity.startActivityForResult(ContractDetailsActivity.this, mContractId, CONTRACT_VERIFY);
            }

            @Override
            public void contractSave() {
                popupWindow.dismiss();
                contractOpt(mContractId, 4, "");
            }
        });
        mOptPopupWindow = new ContractOptPopupWindow(this);
        // onPass forwards whatever status the description pop-up reports, while onReject always
        // sends type 2; both pass the typed description along.
        mOptPopupWindow.setOnPassClickListener(new ContractOptPopupWindow.OnPassClickListener() {
            @Override
            public void onPass(String desc, int status) {
                contractOpt(mContractId, status, desc);
            }

            @Override
            public void onReject(String desc) {
                contractOpt(mContractId, 2, desc);
            }
        });
    }

    /**
     * Dismisses the action sheet and shows the description pop-up in its place, with type set by
     * the caller (0 from close, 1 from recover); keyboard and anchoring match the action sheet.
     */
    private void startDescPopWindow(int type) {
        popupWindow.dismiss();
        mOptPopupWindow.setType(type);
        mOptPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mOptPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mOptPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.contract_details_title));
    }

    /**
     * Does nothing before data arrives; an empty or null contract name falls back to the default
     * title.
     */
    private void refreshTitle() {
        if (mResponseData != null) {
            setActionBarTitle(TextUtils.isEmpty(mResponseData.name) ? getString(R.string.contract_details_title) : mResponseData.name);
        }
    }


    /**
     * Reads its parameters from mHashMap, so playMedia must fill it before calling this.
     */
    private void downloadFile() {
        OpenFileHelper.downloadFile(this,
                mHashMap,
                new OpenFileHelper.OpenXFileListener() {

                    @Override
                    public void openFileSuccessListener(final File in, final String name) {
                        // The success callback hands its work to mServiceHandler before closing
                        // the dialog and starting the viewer.
                        mServiceHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                closeWaitting();
                                // 下载完成后调用

                                try {
                                    // Any exception from building the open intent or starting it
                                    // shows the open-failure notice instead of ending the screen.
                                    startActivity(OpenFileHelper.openFile(in, name));
                                } catch (Exception e) {
                                    ShowNotice.showShortNotice(ContractDetailsActivity.this, R.string.open_attachment_fail_tip);
                                }
                            }
                        });
                    }

                    @Override
                    public void openFileTypeListener(int type) {
                        // Types 0, 2 and 3 show the empty-attachment notice and close the wait
                        // dialog; other values fall through with no action here.
                        switch (type) {
                            case 0:
                            case 2:
                            case 3:
                                ShowNotice.showShortNotice(ContractDetailsActivity.this, R.string.open_attachment_fail_empty_tip);
                                closeWaitting();
                                break;
                        }

                    }
                });
    }

    /**
     * 操作合同(恢复合同、关闭合同等)
     *
     * @param id
     */
    private void contractOpt(long id, int status, String content) {
        // status goes into the request's type unchanged, and content into desc.
        showWaitting(getString(R.string.net_loading));
        NetContractOperateRequest request = new NetContractOperateRequest();
        request.contractId = id;
        request.type = status;
        request.desc = content;
        ContractNetRequest.getInstance(this).requestOptContract(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                // RESULT_OK tells the opening screen an action took place, then this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure only a toast appears; the screen stays open with its loaded data.
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        }, this);
    }


    /**
     * Click target for the three views bound with onClick, switched on view id. The record link
     * passes the full history list, which must be an ArrayList for the cast to succeed; the device
     * link passes only the contract id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_operate_record_all:
                ContractOperateRecordActivity.startActivity(this,
                        (ArrayList<HistoryBean>) mResponseData.history);
                break;
            case R.id.contract_iv_show:
                // Passing the current state means a collapsed section expands and an expanded one
                // collapses.
                updateShowMode(showing);
                break;
            case R.id.ll_related_device_all:
                ContractAllEquipmentActivity.startActivity(this, mContractId);
                break;
            default:
                break;
        }
    }


    /**
     * isOpen is the state before the tap: false shows llShow with the up arrow and sets showing
     * true; true hides it with the down arrow and sets showing false.
     */
    private void updateShowMode(boolean isOpen) {
        if (!isOpen) {
            contractIvShow.setBackgroundResource(R.drawable.icon_up_arrow);
            showing = true;
            llShow.setVisibility(View.VISIBLE);
        } else {
            contractIvShow.setBackgroundResource(R.drawable.icon_down_arrow);
            showing = false;
            llShow.setVisibility(View.GONE);

        }
    }

    /**
     * Opens the wait dialog that hideLoading later closes. On success the record link is revealed
     * as soon as a history list exists, before refreshView runs; on failure it closes the dialog
     * directly, shows a load error and finishes without going through hideLoading.
     */
    private void requestData() {
        showWaitting(getString(R.string.net_loading));
        NetContractDetailRequest request = new NetContractDetailRequest(mContractId);
        ContractNetRequest.getInstance(this).requestContractDetail(
                request, new Response.Listener<NetContractDetailResponse>() {
                    @Override
                    public void onResponse(
                            NetContractDetailResponse response) {
                        mResponseData = response.data;
                        if (response.data != null && response.data.history != null) {
                            llOperateRecordAll.setVisibility(View.VISIBLE);
                        }
                        refreshView();
                        hideLoading();
                    }
                }, new NetRequest.NetErrorListener<NetContractDetailResponse>() {

                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        closeWaitting();
                        ToastUtils.toast(R.string.net_load_error);
                        finish();
                    }
                }, this);
    }

    private void requestEquipment() {
        NetContractEquipmentRequest request = new NetContractEquipmentRequest(mContractId, 0, 20);
        ContractNetRequest.getInstance(this).requestContractEquipment(request, new Response.Listener<NetContractEquipmentResponse>() {
            @Override
            public void onResponse(NetContractEquipmentResponse netContractDetailResponse) {
                // The reply is kept in responseData and drawn only when it has contents; either
                // way hideLoading counts it.
                responseData = netContractDetailResponse.data;
                if (responseData != null && responseData.contents != null) {
                    refreshEquipment(responseData, false);
                }
                hideLoading();
            }
        }, new NetRequest.NetErrorListener<NetContractEquipmentResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // A failure only shows a toast, and the rest of the screen still works from the
                // detail data.
                ToastUtil.showShortToast(ContractDetailsActivity.this,getString(R.string.contract_equipment_load_error));
                hideLoading();
            }
        }, this);
    }

    /**
     * Example: the equipment reply comes first and index goes from 0 to 1 with no effect; the
     * detail reply makes it 2, the dialog closes and index resets to 0 for a later pair.
     */
    private void hideLoading() {
        index++;
        if (index == REQUEST_COUNT) {
            closeWaitting();
            index = 0;
        }
    }

    /**
     * 刷新相关设备部分.
     *
     * @param data 服务器回执实体.
     */
    private void refreshEquipment(ContractEquipmentEntity data, boolean showAll) {
        // Clears mEquipments before refilling, so repeated calls never stack rows; showAll true
        // copies every entry and false copies at most the first.
        if (data == null || data.contents == null) {
            return;
        }
        // 清除历史数据
        mEquipments.clear();
        List<EquipmentEntity> contents = data.contents;
        // min(1, size) caps the preview at one row: five entries give subList(0, 1), and an empty
        // list gives subList(0, 0), empty but valid.
        List<EquipmentEntity> showEquipments = data.contents.subList(0, Math.min(1, data.contents.size()));

        // The section and its all-devices link turn visible whenever contents is non-null, even
        // with no entries.
        llRelatedDeviceAll.setVisibility(View.VISIBLE);
        llRelatedDeviceRoot.setVisibility(View.VISIBLE);
        relatedDeviceLv.setVisibility(View.VISIBLE);
        if (showAll) {
            if (contents != null) {
                mEquipments.addAll(contents);
            }
        } else {
            if (showEquipments != null) {
                mEquipments.addAll(showEquipments);
            }
        }

        equipmentAdapter.notifyDataSetChanged();
    }


    /**
     * refreshBasic runs before refreshBtn, so for status 6 showHandleLl(false) is called from the
     * status switch and again from refreshBtn, while for other statuses refreshBtn's call alone
     * decides.
     */
    private void refreshView() {
        refreshBasic();
        refreshDynamic();
        refreshHistory(false);
        refreshBtn();

    }

    /**
     * Does nothing while mResponseData is null; most nullable values clear their view instead of
     * leaving old text, but the party blocks keep what was there when a party is missing.
     */
    private void refreshBasic() {
        if (mResponseData != null) {
            // 合同编号
            ContractCodeTv.setText(mResponseData.code);
            // 合同名称
            ContractNameTv.setText(mResponseData.name);
            //合同内容
            contractContenttv.setText((mResponseData.content == null) ? "" : mResponseData.content);
            refreshTitle();
            // 合同类型
            contractTypeTv.setText(mResponseData.type);
            //付出或者收到
            if (mResponseData.payment != null) {
                contractPayGet.setVisibility(View.VISIBLE);
                // payment is a Boolean: true shows the take label on red, false the get label on
                // green, and null hides the tag and empties it.
                if (mResponseData.payment) {
                    contractPayGet.setText(R.string.contract_cost_type_take);
                    contractPayGet.setBackgroundResource(R.drawable.fm_tag_fill_a_red_circle_background);
                } else {
                    contractPayGet.setText(R.string.contract_cost_type_get);
                    contractPayGet.setBackgroundResource(R.drawable.fm_tag_fill_a_green_circle_background);
                }

            } else {
                contractPayGet.setVisibility(View.GONE);
                contractPayGet.setText("");
            }

            //合同状态
            Integer status = mResponseData.status;
            if(status != null){
                contractStatustv.setVisibility(View.VISIBLE);
                // The label comes from the shared status map, and a code missing from it sets null
                // text; codes 0 to 6 pick the tag colour below, and any other code keeps the
                // current background.
                contractStatustv.setText((CharSequence) ContractBaseEntity.getContractStatusMap().get(status));
                switch (status) {
                    case 0: //待审批
                        contractStatustv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 1: //待执行
                        contractStatustv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2://已拒绝
                    case 3://待反馈
                    case 5://已逾期
                        contractStatustv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 4://执行中
                        contractStatustv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 6://已关闭
                        contractStatustv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        // A closed contract hides the handle here, before refreshBtn runs.
                        showHandleLl(false);
                        break;
                    default:
                        break;
                }
            }else {
                contractStatustv.setVisibility(View.GONE);
                contractStatustv.setText("");
            }
            // 合同金额
            if (mResponseData.moneyType != null && mResponseData.cost != null) {
                String moneyFormat;
                String rmbTitle = getString(R.string.contract_money_type_rmb);
                String dollerTitle = getString(R.string.contract_money_type_doller);
                // moneyType 1 picks the doller format string and every other value the rmb one;
                // the format takes the cost's text, so a cost of 1500 fills its placeholder with
                // "1500". Without a money type the bare cost text is shown, or nothing when cost
                // is null.
                moneyFormat = mResponseData.moneyType == 1 ? dollerTitle : rmbTitle;
                contractCoastTv.setText(String.format(moneyFormat, mResponseData.cost.toString()));
            } else {
                contractCoastTv.setText((mResponseData.cost == null) ? "" : mResponseData.cost.toString());
            }

            // 合同支付方式
            contractPaytypeTv.setText(mResponseData.costType == null ? "" : mCostType[mResponseData.costType]);

            // 合同日期
            if (mResponseData.createTime != null) {
                // Without a create time the date view keeps its previous text.
                contractDateTv.setText(Dateformat.getFormatString
                        (mResponseData.createTime, "yyyy-MM-dd"));
            }

            // 业务人员
            contractSalesmanTv.setText((mResponseData.contact == null) ? "" : mResponseData.contact);

            // 所属单位
            contractOrgTv.setText((mResponseData.org == null) ? "" : mResponseData.org);

            // 合同起始时间
            StringBuffer stringBuffer = new StringBuffer("");
            // Builds start~end with each side in yyyy-MM-dd: only a start gives "start~", only an
            // end gives "~end", and neither gives empty text because the separator is added only
            // when some date exists.
            if (mResponseData.startTime != null) {
                stringBuffer.append(Dateformat.getFormatString(mResponseData.startTime, "yyyy-MM-dd"));
            }
            if (mResponseData.startTime != null || mResponseData.endTime != null) {
                stringBuffer.append("~");
            }
            if (mResponseData.endTime != null) {
                stringBuffer.append(Dateformat.getFormatString(mResponseData.endTime, "yyyy-MM-dd"));
            }
            contractStartEndTimeTv.setText(stringBuffer.toString());

            // 甲方名称
            if (mResponseData.partyA != null) {
                final PartyABean partyA = mResponseData.partyA;
                contractPartyATv.setText(partyA.name);
                contractPartyAContactTv.setText(partyA.contact);
                // The phone icon is only ever turned on, and only when a contact name exists; the
                // listener is set regardless and dials the captured partyA.telno.
                if (!TextUtils.isEmpty(partyA.contact)) {
                    contractPartyAContactPhoneIv.setVisibility(View.VISIBLE);
                }
                // 甲方电话
                contractPartyAContactPhoneIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhoneTools.openSystemDial(ContractDetailsActivity.this, partyA.telno);
                    }
                });
            }

            // 乙方名称
            if (mResponseData.partyB != null) {
                final PartyBBean partyB = mResponseData.partyB;
                contractPartyBTv.setText(partyB.name);
                contractPartyBContactTv.setText(partyB.contact);
                // Same rule for party B: the icon appears only with a contact name, and a click
                // dials partyB.telno.
                if (!TextUtils.isEmpty(partyB.contact)) {
                    contractPartyBContactPhoneIv.setVisibility(View.VISIBLE);
                }
                // 乙方电话
                contractPartyBContactPhoneIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhoneTools.openSystemDial(ContractDetailsActivity.this, partyB.telno);
                    }
                });
            }

        }
    }

    /**
     * 重新设置合同动态字段.
     */
    private void refreshDynamic() {
        // Both lists are cleared first, so a refresh replaces rather than appends; attachments are
        // gathered from the dynamic block and then from the contract itself, in that order.
        mAttachments.clear();
        mDynamicBeans.clear();
        if (mResponseData != null && mResponseData.dynamic != null) {
            dynamicsLv.setVisibility(View.VISIBLE);
            DynamicEntity dynamic = mResponseData.dynamic;
            //判断数据是否为空
            if (dynamic != null) {
                List<TextBean> text = dynamic.text;
                if (text != null && text.size() > 0) {
                    for (TextBean textBean : text) {
                        DynamicBean dynamicBean = new DynamicBean();
                        // Every dynamic kind is flattened into one DynamicBean list with a type
                        // code: 0 for text, 1 for number, 2 for option, 4 for date, added in that
                        // order.
                        dynamicBean.type = 0;
                        dynamicBean.name = textBean.name;
                        dynamicBean.value = textBean.value;
                        mDynamicBeans.add(dynamicBean);
                    }

                }
                List<NumberBean> number = dynamic.number;
                if (number != null && number.size() > 0) {
                    for (NumberBean bean : number) {
                        DynamicBean dynamicBean = new DynamicBean();
                        dynamicBean.type = 1;
                        dynamicBean.name = bean.name;
                        dynamicBean.value = bean.value;
                        mDynamicBeans.add(dynamicBean);
                    }

                }
                List<OptionBean> option = dynamic.option;
                if (option != null && option.size() > 0) {
                    for (OptionBean bean : option) {
                        DynamicBean dynamicBean = new DynamicBean();
                        dynamicBean.type = 2;
                        dynamicBean.name = bean.name;
                        // Options carry two values: the option's value goes into v and its select
                        // into value.
                        dynamicBean.v = bean.value;
                        dynamicBean.value = bean.select;
                        mDynamicBeans.add(dynamicBean);
                    }

                }
                if (dynamic.attachment != null && dynamic.attachment.size() > 0) {
                    mAttachments.addAll(dynamic.attachment);
                }
                List<DateBean> date = dynamic.date;
                if (date != null && date.size() > 0) {
                    for (DateBean bean : date) {
                        DynamicBean dynamicBean = new DynamicBean();
                        dynamicBean.type = 4;
                        dynamicBean.name = bean.name;
                        // Dates keep their raw value in lValue instead of value.
                        dynamicBean.lValue = bean.value;
                        mDynamicBeans.add(dynamicBean);
                    }

                }

            }


        }
        // 合同详情附件
        mDynamicAdapter.notifyDataSetChanged();
        // Contract-level attachments are appended after any dynamic ones, so one list and adapter
        // show both.
        List<Attachment> attachment = mResponseData == null ? null : mResponseData.attachment;
        if (attachment != null && attachment.size() > 0) {
            mAttachments.addAll(mResponseData.attachment);
        }
        // The attachment block is visible exactly when the combined list has entries.
        if (mAttachments != null && mAttachments.size() > 0) {
            attachment_ll.setVisibility(View.VISIBLE);
        } else {
            attachment_ll.setVisibility(View.GONE);
        }
        mAttachmentAdapter.notifyDataSetChanged();
    }

    /**
     * 重新设置合同操作记录.
     */
    // 合同操作事件
    private void refreshHistory(boolean showAll) {
        // With no history it returns without touching the list or views. Otherwise showAll true
        // lists every record and false only the last entry.
        if (mResponseData == null || mResponseData.history == null) {
            return;
        }
        // 清除历史内容
        mHistory.clear();
        // 获取全部的操作记录
        List<HistoryBean> history = mResponseData.history;
        //历史操作记录不为空的时候
        if (history != null) {
            llOperateRecordRoot.setVisibility(View.VISIBLE);
            llOperateRecordAll.setVisibility(View.VISIBLE);
            operateRecordLv.setVisibility(View.VISIBLE);
            if (showAll) {
                mHistory.addAll(history);
                mHistoryAdatper.notifyDataSetChanged();
            } else {
                // With three records this is subList(2, 3); with an empty list max(0, -1) gives
                // subList(0, 0), which is empty.
                List<HistoryBean> showHistory = mResponseData.history.
                        subList(Math.max(0, mResponseData.history.size() - 1), mResponseData.history.size());
                mHistory.addAll(showHistory);
                mHistoryAdatper.notifyDataSetChanged();
            }

        }
    }

    /**
     * 根据合同状态和权限，显示对应的头部功能按钮
     */
    private void refreshBtn() {
        // The handle is shown only when editing is allowed, data has loaded and status is 0 to 5;
        // status 6, a null status, no edit right or no data hide it, and a status outside 0 to 6
        // makes no call and leaves it as it was.
        if (isCanEdit && mResponseData != null) {
            if (mResponseData.status != null) {
                switch (mResponseData.status) {
                    case 0://待审批
                    case 1://待执行
                    case 2://已拒绝
                    case 3://待反馈
                    case 4://执行中
                    case 5://已逾期
                        showHandleLl(true);
                        break;
                    case 6://已关闭
                        showHandleLl(false);
                        break;
                }

            } else {
                showHandleLl(false);
            }
        } else {
            showHandleLl(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 直接关闭页面
        if (resultCode == RESULT_OK) {
            // Only an OK result under CONTRACT_VERIFY counts: this screen passes RESULT_OK on to
            // its own opener and closes; other codes or results are ignored.
            switch (requestCode) {
                case CONTRACT_VERIFY:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
            }

        }
    }

    /**
     * start intent.
     *
     * @param from       来源页面
     * @param contractId 合同id
     * @param isCanEdit  是否可编辑
     * @param requestCode requestCode
     */
    public static void startActivityForResult(Activity from, long contractId,
                                              boolean isCanEdit, int requestCode) {
        // Bundles the id and edit flag under the keys initData reads; the result returns to from's
        // onActivityResult with requestCode.
        Intent intent = new Intent(from, ContractDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(CONTRACT_ID, contractId);
        bundle.putBoolean(CONTRACT_EDITABLE, isCanEdit);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * start intent.
     *
     * @param from       来源页面
     * @param fragment   发起请求的 fragment
     * @param contractId 合同id
     * @param isCanEdit  是否可编辑
     * @param requestCode requestCode
     */
    public static void startActivityForResult(Activity from, Fragment fragment, long contractId,
                                              boolean isCanEdit, int requestCode) {
        // Same extras, but started through the fragment so the result reaches that fragment's
        // onActivityResult; from only serves to build the intent.
        Intent intent = new Intent(from, ContractDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(CONTRACT_ID, contractId);
        bundle.putBoolean(CONTRACT_EDITABLE, isCanEdit);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
