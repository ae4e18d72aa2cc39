/*
 * Shows one electronic-payment record. It reads the payment id, code and an edit flag from the
 * launching intent, asks the server for the detail, and spreads the result over the basic-info,
 * status, picture, attachment, history, charges and related-order sections. Every load runs
 * through work(), which shows a waiting dialog and calls requestDetail. The response becomes
 * mDetail, which all refresh methods and the click handlers share; the handlers return early or
 * check for null until it is set. The menu opens an operation popup whose choices lead to paying,
 * invalidating, closing or refunding, and the detail is requested again on every resume.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.common.OptPopupWindow;
import com.mimevex.wireless.a.business.epayment.common.PayPopupWindow;
import com.mimevex.wireless.a.business.epayment.common.PaymentOptionShowActivity;
import com.mimevex.wireless.a.business.epayment.create.EpmRefundWoCreateActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailOptEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPayOptionEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.common.CommonPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.RequestorDial;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Relies on inherited helpers for the waiting dialog, the action-bar title and menu clicks.
 */
public class EpmWoDetailsActivity extends BaseActivity {

    /* UI Root */
    @InjectView(R.id.epayment_detail_code_tag)
    TextView epaymentDetailCodeTag;         //编号标签
    @InjectView(R.id.epayment_detail_code_tv)
    TextView epaymentDetailCodeTv;          //编号内容
    @InjectView(R.id.epayment_detail_basic_rl)
    RelativeLayout epaymentDetailBasicRl;   //基本信息
    @InjectView(R.id.epayment_detail_basic_line)
    View epaymentDetailBasicLine;
    @InjectView(R.id.epayment_detail_create_time_tv)
    TextView epmDetailCreateTimeTv;          //创建信息
    @InjectView(R.id.epayment_detail_status_tv)
    TextView mStatusTv;                      //状态
    @InjectView(R.id.epayment_detail_customer_content_tv)
    TextView mCustomerTv;                     //客户
    @InjectView(R.id.epayment_detail_customer_phone_tv)
    TextView mCustomerPhoneTv;
    @InjectView(R.id.epayment_detail_position_tv)
    TextView mPositionTv;                     //项目地点
    @InjectView(R.id.epayment_detail_origin_tv)
    TextView mOrigin;                         //申请来源
    @InjectView(R.id.epayment_detail_cost_tv)
    TextView mCostTv;                         //费用总计
    @InjectView(R.id.epayment_detail_customer_contact_tv)
    TextView mCustomerContactTv;              //客户联系体人
    @InjectView(R.id.epayment_detail_customer_contact_phone_tv)
    TextView mCustomerContactPhoneTv;
    @InjectView(R.id.epayment_detail_email_tv)
    TextView mEmailTv;                        //邮箱
    @InjectView(R.id.epayment_detail_tax_code_tv)
    TextView mTaxCodeTv;                      //税号
    @InjectView(R.id.epayment_detail_desc_tv)
    TextView mDescTv;                         //描述
    @InjectView(R.id.epayment_detail_photo_gv)
    NoScrollGridView mPhotoGv;                //照片

    /**
     * Collapsible block, hidden in initView and toggled by onBasicDtail through mhideTv.
     */
    @InjectView(R.id.epayment_detail_basic_hide_ll)
    LinearLayout mBasicHideLl;                //基本信息
    @InjectView(R.id.epamemnt_detail_basic_hide_tv)
    TextView mhideTv;

    @InjectView(R.id.epayment_detail_charges_view)
    View mChargesView;                        //费用明细 顶部线条

    @InjectView(R.id.epayment_detail_charges_LL)
    LinearLayout mChargesLL;                  //费用明细
    @InjectView(R.id.epayment_detail_charges_lv)
    NoScrollListView mChargesLv;

    /**
     * These four history views are shown or hidden together by refreshHistory.
     */
    @InjectView(R.id.epayment_wo_details_history_view)
    View mHistoryView;                        //历史记录
    @InjectView(R.id.epayment_detail_history_top_line)
    View historyLine;                         //顶部线条
    @InjectView(R.id.epayment_detail_history_LL)
    LinearLayout mHistoryLL;                  //历史记录
    @InjectView(R.id.epayment_detail_history_lv)
    NoScrollListView mHistoryLv;
    @InjectView(R.id.epayment_detail_history_more_ll)
    LinearLayout mHistoryMoreLl;              //更多历史记录

    /**
     * Each text and layout pair here is a value plus its row: refreshBasic fills the text and sets
     * row visibility from status, pay type and which values are present.
     */
    @InjectView(R.id.epayment_detail_costType_tv)
    TextView mCostTypeTv;                     //交易类型
    @InjectView(R.id.epayment_detail_costType_ll)
    LinearLayout mCostTypeLl;
    @InjectView(R.id.epayment_detail_pay_time_tv)
    TextView mPayTimeTv;                      //交易日期
    @InjectView(R.id.pay_time_ll)
    LinearLayout payTimeLl;
    @InjectView(R.id.epayment_detail_flowCode_tv)
    TextView mFlowCodeTv;                     //流水编号
    @InjectView(R.id.flowCode_ll)
    LinearLayout mFlowCodeLl;
    @InjectView(R.id.epayment_detail_billing_tv)
    TextView mBillingTv;                     //账单编号
    @InjectView(R.id.billing_ll)
    LinearLayout mBillingLl;
    @InjectView(R.id.epayment_detail_billing_time_tv)
    TextView mBillingTimeTv;                 //账单日期
    @InjectView(R.id.billing_time_ll)
    LinearLayout mBillingTimeLl;


    /**
     * The related-order views are toggled together by refreshRelateWo.
     */
    @InjectView(R.id.epayment_detail_related_wo_view)
    View mRelatedWoView;                       //关联工单
    @InjectView(R.id.epayment_detail_related_wo_LL)
    LinearLayout mRelatedWoLL;                 //关联工单
    @InjectView(R.id.epm_relate_wo_line)
    View mRelatedLine;
    @InjectView(R.id.epm_relate_wo_lv)
    NoScrollListView mRelatedLv;

    /**
     * The refund views are toggled together by refreshRefundWo.
     */
    @InjectView(R.id.epayment_detail_related_refund_view)
    View mRefundView;                            //关联退款工单
    @InjectView(R.id.epayment_detail_refund_wo_LL)
    LinearLayout mRefundLL;
    @InjectView(R.id.epm_refund_wo_line)
    View mRefundLine;
    @InjectView(R.id.epm_refund_wo_lv)
    NoScrollListView mRefundLv;

    /**
     * Tapping an item in the attachment, trading or invoice list opens the file through
     * downloadFile.
     */
    @InjectView(R.id.epayment_detail_attach_gv)
    NoScrollListView mAttachmentLv;

    @InjectView(R.id.epayment_detail_trading_documents_gv)
    NoScrollListView mTradingLv;

    @InjectView(R.id.epayment_detail_invoice_documents_gv)
    NoScrollListView mInvoiceLv;

    /**
     * refreshBasic makes these rows visible for invoiced or closed status and for offline pay
     * types respectively; their starting visibility comes from the layout.
     */
    @InjectView(R.id.invoice_ll)
    LinearLayout mInvoiceLl;

    @InjectView(R.id.trading_ll)
    LinearLayout mTradingLl;

    @InjectView(R.id.epayment_detail_blance_tv)
    TextView mBlanceTv;

    @InjectView(R.id.epayment_detail_blance_date_tv)
    TextView mBlanceDateTv;

    @InjectView(R.id.epayment_detail_job_tv)
    TextView mJobTv;

    /*Data*/

    private boolean mCanEidt = true;

    /**
     * Intent extra keys shared by the startActivity helpers and initData.
     */
    private static final String FROM_PAYMENT_ID = "from_payment_id";

    private static final String FROM_PAYMENT_CODE = "from_payment_code";

    /**
     * Read with a default of true, so callers using the shorter startActivity get an editable
     * screen.
     */
    private static final String CAN_EDIT_DETAILS = "can_edit_details";

    /**
     * Request codes passed to the launched screens. onActivityResult only defers to super, so
     * changes made there show up through the reload in onResume instead.
     */
    private static final int SEE_ALL_HISTORY = 1001;

    private static final int ALL_CHARGES = 1002;

    private static final int EPM_PAY = 1003;

    /**
     * Stays null if the intent has no extras at all, and is -1 when extras exist but lack the key.
     * It is sent as-is in the detail and operation requests.
     */
    private  Long mPaymentId;

    private String mCode;

    /**
     * Clipboard service used by copy for the flow and billing codes.
     */
    private ClipboardManager mCpm;

    /**
     * Tracks whether mBasicHideLl is open; it starts false in initView to match the collapsed
     * block.
     */
    private boolean isBasicShowed;

    private List<String> mLocalImgs;

    private ArrayList<CommonImageShowActivity.Picture> mPicture;

    private final int IMAGE_NUM_COLUMNS = 5;

    private int mGridItemWidth;

    private ImageAddGridViewAdapter mImageAdapter;

    /**
     * Numbers offered by the call popup, rebuilt by showCallWin and indexed by the popup's item
     * position.
     */
    private List<RequestorDial> callList;

    private MakeCallPopupWindow mMakeCallPopupWindow;

    /**
     * Full history list passed to the history screen; the inline list shows mShowHistories
     * instead.
     */
    private ArrayList<NetEpmDetailEntity.EpaymentDetail.History> mHistories;

    private EpmHistoryAdapter mHistoryAdapter;

    private ArrayList<NetEpmBaseEntity.Attachment> mAttachment;

    private EpmAttachmentAdapter mAttachAdapter;

    private ArrayList<NetEpmBaseEntity.TradingDocuments> mTradings;

    private EpmTradingAdapter  mTradingAdapter;

    private ArrayList<NetEpmBaseEntity.InvoiceDocuments> mInvoices;

    private EpmInvoiceAdapter mInvoiceAdapter;

    /**
     * Reused request parameters for downloadFile, cleared and given a name and a url before each
     * download.
     */
    private HashMap<String,String> mHashMap;     //传给下载附件的参数

    private Handler mServiceHandler;

    private OptPopupWindow optPopupWindow;

    private PayPopupWindow payPopupWindow;

    private ArrayList<NetEpmCreateEntity.Charges> mCharges;

    private EpmRelateWoAdapter mRelateWoAdapter;

    private ArrayList<NetEpmDetailEntity.EpaymentDetail.RelatedOrder> mRelateWo;

    private EpmRelateRefundAdapter mRefundAdapter;

    private ArrayList<NetEpmDetailEntity.EpaymentDetail.Refund> mRelateRefund;

    /**
     * Null until the first successful detail response. The click handlers check it, and the
     * refresh methods run only after it is set.
     */
    private NetEpmDetailEntity.EpaymentDetail mDetail;

    private CommonPopupWindow inputPopupWindow;

    /**
     * Text typed into the invalidate or close popup, read by requestOpt.
     */
    private String mOptDesc;


    /**
     * Order matters. Views must be injected before initData attaches adapters to mRelatedLv and
     * mRefundLv, and initData must read the extras before mCanEidt is checked. initView can attach
     * the remaining adapters only once initData has built them.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epayment_details);
        ButterKnife.inject(this);
        initTitle();
        initData();
        // Shown from the caller's flag before the detail loads; later status loads can hide the
        // handle bar separately.
        if(mCanEidt){
            showHandleLl(true);
        }
        initView();
        work();
    }

    /**
     * Both request callbacks close the dialog opened here.
     */
    private void work(){
        showWaitting(getString(R.string.net_loading));
        requestDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuId) {
        optPopupWindow.setOptViewVisibile(mDetail);
        optPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optPopupWindow.showAtLocation((View) this.findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initView() {
        refreshTitle(mCode);
        mPhotoGv.setAdapter(mImageAdapter);
        mHistoryLv.setAdapter(mHistoryAdapter);
        mAttachmentLv.setAdapter(mAttachAdapter);
        mTradingLv.setAdapter(mTradingAdapter);
        mInvoiceLv.setAdapter(mInvoiceAdapter);
        // Starts collapsed, and isBasicShowed must agree, or the first toggle would leave the
        // block unchanged while swapping its label.
        mBasicHideLl.setVisibility(View.GONE);
        isBasicShowed = false;
    }

    private void refreshTitle(String code) {
        // For example, an empty code leaves the title set by initTitle, while a non-empty code
        // replaces it.
        if (!TextUtils.isEmpty(code)){
            setActionBarTitle(code);
        }
    }


    /**
     * Builds the collections, adapters and popups before any request. The adapters hold these very
     * lists, so later refreshes must change them in place (clear and add) rather than replace
     * them.
     */
    private void initData() {
        mCpm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);                             //复制使用
        mLocalImgs = new ArrayList<>();
        mPicture = new ArrayList<>();
        // Cell width is the display width less a fixed dp margin, split over five columns with
        // integer division. For example, 1080 px minus a 40 px margin gives 208 px per cell.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(DensityUtil.DEFAULT_DP)) / IMAGE_NUM_COLUMNS; //创建照片适配器
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mPicture, false);
        callList = new ArrayList<>();
        mMakeCallPopupWindow = new MakeCallPopupWindow(this);
        mMakeCallPopupWindow.setOnClickItemListener(new MakeCallPopupWindow.OnClickItemListener() {        //初始化拨打电话PopuWindow
            @Override
            public void onClickItemListener(int position) {
                MobclickAgent.onEvent(EpmWoDetailsActivity.this.getApplication(), "1069");
                // position indexes callList as last filled by showCallWin.
                PhoneTools.openSystemDial(EpmWoDetailsActivity.this, callList.get(position).getPhoneNum());
            }
        });
        mHistories = new ArrayList<>();
        mShowHistories = new ArrayList<>();
        // Bound to mShowHistories, not mHistories, so only what refreshHistory places there
        // appears inline.
        mHistoryAdapter = new EpmHistoryAdapter(this,mShowHistories,mGridItemWidth,false);

        mAttachment = new ArrayList<>();
        mTradings = new ArrayList<>();
        mInvoices = new ArrayList<>();
        mAttachAdapter = new EpmAttachmentAdapter(this,mAttachment);
        mTradingAdapter = new EpmTradingAdapter(this,mTradings);
        mInvoiceAdapter = new EpmInvoiceAdapter(this,mInvoices);

        mHashMap = new LinkedHashMap<>();
        mServiceHandler = new Handler();


        mAttachAdapter.setOnClickAttachListener(new EpmAttachmentAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                // The map is shared by all three document lists, so it is cleared before each
                // download to drop the previous file's entries.
                mHashMap.clear();
                mHashMap.put("name",mAttachment.get(position).fileName);
                // The url is built from the file id, and the name key carries the display file
                // name.
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mAttachment.get(position).fileId));
                downloadFile();
            }
        });

        mTradingAdapter.setOnClickAttachListener(new EpmTradingAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                mHashMap.clear();
                mHashMap.put("name", mTradings.get(position).fileName);
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mTradings.get(position).fileId));
                downloadFile();
            }
        });

        mInvoiceAdapter.setOnClickAttachListener(new EpmInvoiceAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                mHashMap.clear();
                mHashMap.put("name", mInvoices.get(position).fileName);
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mInvoices.get(position).fileId));
                downloadFile();
            }
        });

        mCharges = new ArrayList<>();

        mRelateWo = new ArrayList<>();
        mRelateWoAdapter = new EpmRelateWoAdapter(this,mRelateWo,false);
        // Attached here rather than in initView, which works only because ButterKnife.inject
        // already ran.
        mRelatedLv.setAdapter(mRelateWoAdapter);

        mRelateRefund = new ArrayList<>();
        mRefundAdapter = new EpmRelateRefundAdapter(this,mRelateRefund,false);
        mRefundLv.setAdapter(mRefundAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getLong gives -1 when the key is missing, and getString falls back to an empty code.
            mPaymentId = extras.getLong(FROM_PAYMENT_ID, -1);
            mCode = extras.getString(FROM_PAYMENT_CODE,"");
            mCanEidt = extras.getBoolean(CAN_EDIT_DETAILS,true);
        }

        optPopupWindow = new OptPopupWindow(this);
        optPopupWindow.setOnOptClickListener(new OptPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int opt) {
                // switchOpt runs before the popup is dismissed. For close and invalidate it only
                // prepares an input popup, and the request waits for that popup's confirm button.
                switchOpt(opt);
                optPopupWindow.dismiss();
            }
        });

        payPopupWindow = new PayPopupWindow(this);
        payPopupWindow.setOnOptClickListener(new PayPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int payType) {
                // isClickable blocks a second pay choice: it is cleared here and set again by
                // switchPay once the pay screen has been launched.
                if (isClickable) {
                    isClickable = false;
                    switchPay(payType);
                }
                payPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the waiting dialog; either the success path or one of the handled type callbacks
     * closes it.
     */
    private void downloadFile(){
        showWaitting(getString(R.string.net_loading));
        OpenFileHelper.downloadFile(this, mHashMap, new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file, final String fileName) {
                // The success callback hands off through mServiceHandler, created in initData on
                // the thread that set up the screen, so the dialog and startActivity calls run
                // there.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        try {
                            // Opening can fail, for example when no app handles the file type, and
                            // the exception becomes a notice instead of a crash.
                            startActivity(OpenFileHelper.openFile(file, fileName));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(EpmWoDetailsActivity.this, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }

            @Override
            public void openFileTypeListener(int type) {
                // Only type codes 0, 2 and 3 are acted on here, each closing the dialog and
                // showing the empty-attachment notice.
                if (type == 0 || type == 2
                        || type == 3) {
                    ShowNotice.showShortNotice(EpmWoDetailsActivity.this, R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }
            }
        });
    }

    private void switchPay(int payType) {
        // mDetail and the chosen pay type go to the pay screen under EPM_PAY. isClickable is
        // re-enabled as soon as the launch call returns, not when the pay screen finishes.
        EpmPayActivity.startActivityForResult(this, mDetail, payType,EPM_PAY);
        isClickable = true;
    }


    private void switchOpt(int opt){
        switch (opt){
            // Pay first fetches the available pay options, and the pay popup appears only when
            // they arrive.
            case OptPopupWindow.EPM_OPT_PAY:
                requestPayOption();
                break;
            case OptPopupWindow.EPM_OPT_INVALID:
                // A new input popup is built for each choice and replaces the field. Its confirm
                // button stores the typed text in mOptDesc before requestOpt reads it.
                inputPopupWindow = new CommonPopupWindow(this);
                inputPopupWindow.setTitle(R.string.epayment_invalid_popup_title);
                inputPopupWindow.setCancelTip(R.string.cancel);
                inputPopupWindow.setSureTip(R.string.sure);
                inputPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inputPopupWindow.dismiss();
                    }
                });
                inputPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptDesc = inputPopupWindow.getContentText();
                        requestOpt(NetEpmDetailOptEntity.EPM_OPT_INVALID);
                        inputPopupWindow.dismiss();
                    }
                });
                break;
            case OptPopupWindow.EPM_OPT_CLOSE:
                inputPopupWindow = new CommonPopupWindow(this);
                inputPopupWindow.setTitle(R.string.epayment_close_popup_title);
                inputPopupWindow.setCancelTip(R.string.cancel);
                inputPopupWindow.setSureTip(R.string.sure);
                inputPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inputPopupWindow.dismiss();
                    }
                });
                inputPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptDesc = inputPopupWindow.getContentText();
                        requestOpt(NetEpmDetailOptEntity.EPM_OPT_CLOSE);
                        inputPopupWindow.dismiss();
                    }
                });
                break;
            case OptPopupWindow.EPM_OPT_REFUND:
                // Refund is the last case, so it needs no break and falls through to the flag
                // reset below.
                EpmRefundWoCreateActivity.startActivity(this,mDetail);
        }
        // Reset after every choice, including ids that match no case.
        isClickable = true;

    }

    private void requestPayOption() {
        showWaitting("");
        NetPayOptionEntity.NetPayOptionRequest request = new NetPayOptionEntity.NetPayOptionRequest();
        EPmNetRequest.getInstance(this).getPayOption(request, new Response.Listener<NetPayOptionEntity.NetPayOptionResponse>() {
            @Override
            public void onResponse(NetPayOptionEntity.NetPayOptionResponse response) {
                closeWaitting();
                // A null response or null data closes the dialog without showing the popup or any
                // message.
                if (response != null && response.data != null ) {
                    payPopupWindow.setPayOption(response.data);
                    payPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    payPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    payPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        }, new NetRequest.NetErrorListener<NetPayOptionEntity.NetPayOptionResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.payment_option_get_fail_tip);
            }
        }, this);
    }

    private void requestOpt(int opt) {
        showWaitting("");
        NetEpmDetailOptEntity.EpmOptRequest request = new NetEpmDetailOptEntity.EpmOptRequest();
        // The request carries the payment id, the operation type constant from
        // NetEpmDetailOptEntity and the typed description.
        request.paymentId = mPaymentId;
        request.operateType = opt;
        request.operateDescription = mOptDesc;

        EPmNetRequest.getInstance(this).optEpmWoDetail(request, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmWoDetailsActivity.this,R.string.work_order_operate_ok);
                // Success closes the screen, while failure leaves it open with a notice.
                finish();
            }
        }, new NetRequest.NetErrorListener() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmWoDetailsActivity.this,R.string.work_order_operate_fail);
            }
        }, this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.payment_detail_title));
    }

    private void requestDetail() {
        NetEpmDetailEntity.EpmDetailRequest request = new NetEpmDetailEntity.EpmDetailRequest();
        request.paymentId = mPaymentId;

        EPmNetRequest.getInstance(this).getEpmWoDetail(request, new Response.Listener<NetEpmDetailEntity.EpmDetailResponse>() {
            @Override
            public void onResponse(NetEpmDetailEntity.EpmDetailResponse response) {
                // A null response or null data leaves every section as it was and only closes the
                // dialog. Otherwise mDetail is replaced and each refresh method redraws its
                // section from it.
                if (response != null && response.data!= null){
                    mDetail = response.data;
                    refreshBasic();
                    refreshPicture();
                    refreshAttach();
                    refreshTrading();
                    refreshInvoice();
                    refreshHistory();
                    refreshCharges();
                    refreshRelateWo();
                    refreshRefundWo();
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetEpmDetailEntity.EpmDetailResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    private void refreshRelateWo(){
        if(mDetail != null && mDetail.relatedOrder!= null){
            mRelatedWoLL.setVisibility(View.VISIBLE);
            mRelatedWoView.setVisibility(View.VISIBLE);
            mRelatedLine.setVisibility(View.VISIBLE);
            mRelatedLv.setVisibility(View.VISIBLE);
            mRelateWo.clear();
            // The detail holds a single related order, wrapped as a one-item list for the adapter.
            mRelateWo.add(mDetail.relatedOrder);
            mRelateWoAdapter.notifyDataSetChanged();
            // The item listener is set again on each refresh. i indexes mRelateWo, and an entry
            // without woId is ignored.
            mRelatedLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    NetEpmDetailEntity.EpaymentDetail.RelatedOrder relatedOrder = mRelateWo.get(i);
                    if (relatedOrder != null && relatedOrder.woId != null){
                        WorkOrderDetailActivity.startActivity(EpmWoDetailsActivity.this,relatedOrder.woId,false);
                    }
                }
            });
        } else {
            mRelatedWoLL.setVisibility(View.GONE);
            mRelatedWoView.setVisibility(View.GONE);
            mRelatedLine.setVisibility(View.GONE);
            mRelatedLv.setVisibility(View.GONE);
        }
    }

    private void refreshRefundWo(){
        // Shown only when there is at least one refund. A closed payment that has refunds also
        // hides the handle bar.
        if(mDetail != null && mDetail.refund!= null&& mDetail.refund.size() > 0){
            if(mDetail.status == NetEpmBaseEntity.EPM_STATUS_CLOSE){
                showHandleLl(false);
            }
            mRefundLL.setVisibility(View.VISIBLE);
            mRefundView.setVisibility(View.VISIBLE);
            mRefundLine.setVisibility(View.VISIBLE);
            mRefundLv.setVisibility(View.VISIBLE);
            mRelateRefund.clear();
            mRelateRefund.addAll(mDetail.refund);
            mRefundAdapter.notifyDataSetChanged();
            mRefundLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes mRelateRefund, and a refund without refundId is ignored.
                    NetEpmDetailEntity.EpaymentDetail.Refund refund = mRelateRefund.get(i);
                    if (refund != null && refund.refundId != null){
                        EpmRefundWoDetailsActivity.startActivity(EpmWoDetailsActivity.this,refund.refundId,refund.code,false);
                    }
                }
            });
        } else {
            mRefundLL.setVisibility(View.GONE);
            mRefundView.setVisibility(View.GONE);
            mRefundLine.setVisibility(View.GONE);
            mRefundLv.setVisibility(View.GONE);
        }
    }


    /**
     * Copies the charges for OnChargesClick and keeps the section line visible only when there is
     * at least one charge.
     */
    private void refreshCharges(){
        mChargesView.setVisibility(View.VISIBLE);
        if (mDetail.charges != null && mDetail.charges.size() > 0){
            mCharges.clear();
            mCharges.addAll(mDetail.charges);
        } else {
            mChargesView.setVisibility(View.GONE);
        }
    }

    /**
     * Inline history holding only the newest entry; it is created in initData.
     */
    private ArrayList<NetEpmDetailEntity.EpaymentDetail.History> mShowHistories;

    private void refreshHistory(){
        if (mDetail.histories != null && mDetail.histories.size() > 0){
            mHistories.clear();
            mHistories.addAll(mDetail.histories);
            mShowHistories.clear();
            // The last element is taken as the one to show: with three histories, the entry at
            // index 2.
            mShowHistories.add(mDetail.histories.get(mDetail.histories.size() - 1));
            mHistoryAdapter.notifyDataSetChanged();
            mHistoryLv.setVisibility(View.VISIBLE);
            mHistoryMoreLl.setVisibility(View.VISIBLE);
            historyLine.setVisibility(View.VISIBLE);
            mHistoryView.setVisibility(View.VISIBLE);
            mHistoryLL.setVisibility(View.VISIBLE);
        } else {
            mHistoryMoreLl.setVisibility(View.GONE);
            mHistoryLv.setVisibility(View.GONE);
            historyLine.setVisibility(View.GONE);
            mHistoryView.setVisibility(View.GONE);
            mHistoryLL.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds mPicture in place, with server pictures first, each turned into a server image URL,
     * followed by local paths.
     */
    private void refreshPicture() {
        mPicture.clear();
        if (mDetail.pictures != null){
            for (Long pictureId : mDetail.pictures) {
                String imageUrl = UserServerConfig.getServerImage(pictureId);
                // indexOf returns the first match, so repeated ids share an index: pictures [7, 9,
                // 7] get indexes 0, 1, 0.
                mPicture.add(new CommonImageShowActivity.Picture(false, imageUrl, mDetail.pictures.indexOf(pictureId)));
            }
        }
        if (mLocalImgs != null) {
            for (String imagePath : mLocalImgs) {
                mPicture.add(new CommonImageShowActivity.Picture(true, imagePath, mLocalImgs.indexOf(imagePath)));
            }
        }
        if (mDetail.pictures != null){
            // Tells the adapter how many leading entries are server pictures; this step is skipped
            // when pictures is null.
            mImageAdapter.setSrcImages(mPicture,mDetail.pictures.size());
        }
        // mPicture is never null here, so the grid is hidden only when the list is empty.
        mPhotoGv.setVisibility(mPicture == null || mPicture.size() <= 0 ? View.GONE : View.VISIBLE);
        mImageAdapter.notifyDataSetChanged();
    }

    private void refreshAttach(){
        if (mDetail.attachment != null && mDetail.attachment.size() > 0){
            mAttachmentLv.setVisibility(View.VISIBLE);
            mAttachment.clear();
            mAttachment.addAll(mDetail.attachment);
            mAttachAdapter.notifyDataSetChanged();
        } else {
            mAttachmentLv.setVisibility(View.GONE);
        }
    }

    private void refreshTrading(){
        if (mDetail.tradingDocuments != null && mDetail.tradingDocuments.size() > 0){
            mTradingLv.setVisibility(View.VISIBLE);
            mTradings.clear();
            mTradings.addAll(mDetail.tradingDocuments);
            mTradingAdapter.notifyDataSetChanged();
        } else {
            mTradingLv.setVisibility(View.GONE);
        }
    }


    private void refreshInvoice(){
        if (mDetail.invoiceDocuments != null && mDetail.invoiceDocuments.size() > 0){
            mInvoiceLv.setVisibility(View.VISIBLE);
            mInvoices.clear();
            mInvoices.addAll(mDetail.invoiceDocuments);
            mInvoiceAdapter.notifyDataSetChanged();
        } else {
            mInvoiceLv.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the text fields and decides row visibility. Later blocks can override rows set by the
     * status switch, so the order of the blocks matters.
     */
    private void refreshBasic(){
        if (mDetail != null) {
            String createBy = getString(R.string.write_order_work_detail_basic_create);
            // The format arguments are the contact, or an empty string when it is missing, and the
            // creation time as yyyy-MM-dd HH:mm.
            epmDetailCreateTimeTv.setText(String.format(createBy,!TextUtils.isEmpty(mDetail.contact) ? mDetail.contact : "",(Dateformat.getFormatString(mDetail.createDateTime,"yyyy-MM-dd HH:mm"))));

            if (mDetail.status != null) {
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText(NetEpmBaseEntity.getStatusMap(this).get(mDetail.status));
                // Every status except unpaid turns mCanEidt off, which later stops charge editing
                // in OnChargesClick. Paid also hides the handle bar, while invoiced and closed
                // show the billing, invoice and flow-code rows.
                switch (mDetail.status){                           //状态
                    case NetEpmBaseEntity.EPM_STATUS_UNPAY:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_PAIED:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        showHandleLl(false);
                        mCanEidt = false;
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_INVOICE:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        mBillingLl.setVisibility(View.VISIBLE);
                        mBillingTimeLl.setVisibility(View.VISIBLE);
                        mInvoiceLl.setVisibility(View.VISIBLE);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        mCanEidt = false;
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_CLOSE:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_level1_background);
                        mBillingLl.setVisibility(View.VISIBLE);
                        mBillingTimeLl.setVisibility(View.VISIBLE);
                        mInvoiceLl.setVisibility(View.VISIBLE);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        mCanEidt = false;
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_INVALID:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        mCanEidt = false;
                        break;
                }
            } else {
                // With no status, the tag background is dropped and the label hidden.
                mStatusTv.setBackgroundResource(0);
                mStatusTv.setVisibility(View.GONE);
            }

            if (mDetail.origin != null) {
                mOrigin.setText(NetEpmBaseEntity.getOrigin(this).get(mDetail.origin));
            }

            // Any balance other than the balanced constant shows as not done, and a null balance
            // leaves the text untouched.
            if(mDetail .balance != null){
                if(mDetail.balance == NetEpmBaseEntity.EPM_BALANCE_STATUS_BALANCED){
                    mBlanceTv.setText(R.string.reconciliation_status_done);
                } else {
                    mBlanceTv.setText(R.string.reconciliation_status_undo);
                }
            }

            if(mDetail.balanceTime != null){
                mBlanceDateTv.setText(Dateformat.getFormatString(mDetail.balanceTime,"yyyy-MM-dd HH:mm"));
            }

            if (mDetail.customer != null) {
                mCustomerTv.setText(TextUtils.isEmpty(mDetail.customer.customerName) ? "" : mDetail.customer.customerName);
                mCustomerContactTv.setText(TextUtils.isEmpty(mDetail.customer.contact) ? "" : (mDetail.customer.contact));
                mEmailTv.setText(TextUtils.isEmpty(mDetail.customer.email) ? "" : (mDetail.customer.email));
                mTaxCodeTv.setText(TextUtils.isEmpty(mDetail.customer.taxCode) ? "" : (mDetail.customer.taxCode));
                mJobTv.setText(TextUtils.isEmpty(mDetail.customer.position) ? "" : (mDetail.customer.position));
            }

            mPositionTv.setText(TextUtils.isEmpty(mDetail.locationName) ?  "" : mDetail.locationName);


            // Runs after the status switch, so offline pay types hide the flow-code row it may
            // have shown and show the trading-documents row instead.
            if(mDetail.costType != null){
                mCostTypeLl.setVisibility(View.VISIBLE);
                mCostTypeTv.setText(NetEpmBaseEntity.getPayTypeMap(this).get(mDetail.costType));
                if(mDetail.costType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mDetail.costType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD){
                    mFlowCodeLl.setVisibility(View.GONE);
                    mTradingLl.setVisibility(View.VISIBLE);
                }
            }else {
                mCostTypeLl.setVisibility(View.GONE);
                mCostTypeTv.setText("");
            }

            if(mDetail.costTime != null){
                payTimeLl.setVisibility(View.VISIBLE);
                mPayTimeTv.setText(Dateformat.getFormatString(mDetail.costTime, "yyyy-MM-dd HH:mm"));
            } else {
                payTimeLl.setVisibility(View.GONE);
                mPayTimeTv.setText("");
            }


            if(!TextUtils.isEmpty(mDetail.flowCode)){
                mFlowCodeTv.setText(mDetail.flowCode);
            }else {
                mFlowCodeTv.setText("");
            }

            // A missing billing time clears only the text, and the row keeps whatever visibility
            // the status switch gave it.
            if(mDetail.billingTime != null){
                mBillingTimeLl.setVisibility(View.VISIBLE);
                mBillingTimeTv.setText(Dateformat.getFormatString(mDetail.billingTime, "yyyy-MM-dd HH:mm"));
            } else {
                mBillingTimeTv.setText("");
            }

            // An empty billing code hides the row even when the status switch showed it.
            if(!TextUtils.isEmpty(mDetail.billingCode)){
                mBillingTv.setText(mDetail.billingCode);
            }else {
                mBillingLl.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(mDetail.desc)){
                mDescTv.setText(mDetail.desc);
            }else {
                mDescTv.setText("");
            }

            // Sums cost plus taxes over all charges, with empty strings counting as 0: charges
            // (100.5, 6.03) and (20, empty) give 126.53 before formatting. When charges is null
            // the whole block is skipped and the previous text stays.
            if(mDetail.charges != null){
                Double totalCost = 0.0;
                for (NetEpmCreateEntity.Charges charge : mDetail.charges) {
                     Double cost = TextUtils.isEmpty(charge.cost) ? 0.0 : Double.parseDouble(charge.cost);
                     Double taxes = TextUtils.isEmpty(charge.taxes) ? 0.0 : Double.parseDouble(charge.taxes);
                     totalCost = totalCost + cost + taxes;
                }
                mCostTv.setText(StringUtil.formatDoubleCost(totalCost));
            }
        }
    }


    public void OnHistoryMore(){
        // Passes the full history list, not just the inline entry.
        EpmHistoryActivity.startActivityForResult(this, mHistories, SEE_ALL_HISTORY);
    }

    public void OnChargesClick(){
        // mCanEidt starts from the intent flag and is turned off by refreshBasic for paid,
        // invoiced, closed or invalid status.
        PaymentOptionShowActivity.startActivityForResult(this,mCharges,mPaymentId,mCanEidt,ALL_CHARGES);
    }

    /**
     * Each tap flips the block and sets the label to the opposite action.
     */
    public void onBasicDtail(){
        if(isBasicShowed){
            mBasicHideLl.setVisibility(View.GONE);
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_show));
        }else {
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_hide));
            mBasicHideLl.setVisibility(View.VISIBLE);
        }
        isBasicShowed = !isBasicShowed;
    }

    public void clickPhone(){
        // The analytics event fires even before the detail loads; only after that is the customer
        // phone checked.
        MobclickAgent.onEvent(this,"1067");
        if(mDetail == null){
            return;
        }
        if (mDetail.customer == null || TextUtils.isEmpty(mDetail.customer.phone)) {
            ShowNotice.showShortNotice(EpmWoDetailsActivity.this, R.string.dial_phone_empty_tip);
        } else {
            showCallWin(mDetail.customer.phone);
        }
    }

    public void clickCreatePhone(){
        // Dials the payment's own phone field rather than the customer's.
        MobclickAgent.onEvent(this,"1067");
        if(mDetail == null){
            return;
        }
        if (TextUtils.isEmpty(mDetail.phone)) {
            ShowNotice.showShortNotice(EpmWoDetailsActivity.this, R.string.dial_phone_empty_tip);
        } else {
            showCallWin(mDetail.phone);
        }
    }


    public void copy(View v) {
        // Copies the text shown on screen, that is, whatever refreshBasic last set, which is empty
        // when no code was present.
        switch (v.getId()) {
            case R.id.flowCode_copy_tv:
                mCpm.setPrimaryClip(ClipData.newPlainText("Copy_flow_code", mFlowCodeTv.getText()));
                ToastUtils.toast("复制成功");
                break;
            case R.id.billingCode_copy_tv:
                mCpm.setPrimaryClip(ClipData.newPlainText("Copy_billing_code", mBillingTv.getText()));
                ToastUtils.toast("复制成功");
                break;

        }
    }

    private void showCallWin(String phone) {
        callList.clear();
        // A field may list several numbers separated by '/': "123 / 456" becomes two trimmed
        // entries, "123" and "456". A single number is added as-is, untrimmed.
        if(phone.contains("/")){
            String[] phones = phone.split("/");
            for (int i = 0; i < phones.length; i++) {
                callList.add(new RequestorDial(phones[i].trim()));
            }
        } else{
            callList.add(new RequestorDial(phone));
        }
        mMakeCallPopupWindow.setList(callList);
        mMakeCallPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mMakeCallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup fades in over 700 ms and fades out over 600 ms.
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(700L);
        AlphaAnimation out = new AlphaAnimation(1f, 0f);
        out.setDuration(600L);
        mMakeCallPopupWindow.setInAnimation(in);
        mMakeCallPopupWindow.setOutAnimation(out);
        mMakeCallPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the detail whenever the screen returns to the foreground, for example after the
        // pay, refund or history screens, so changes made there show up.
        work();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void startActivity(Activity from, long paymentId , String code) {
        // Omits the edit flag, so initData's default makes the screen editable.
        Intent intent = new Intent(from, EpmWoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(FROM_PAYMENT_ID, paymentId);
        bundle.putString(FROM_PAYMENT_CODE, code);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    public static void startActivity(Activity from, long paymentId , String code,Boolean canEdit) {
        Intent intent = new Intent(from, EpmWoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(FROM_PAYMENT_ID, paymentId);
        bundle.putString(FROM_PAYMENT_CODE, code);
        // Stores the flag that initData reads into mCanEidt.
        bundle.putBoolean(CAN_EDIT_DETAILS,canEdit);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
}
