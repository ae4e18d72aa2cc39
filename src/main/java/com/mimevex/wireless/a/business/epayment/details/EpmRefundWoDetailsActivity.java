/*
 * Shows one refund record loaded from the server and lets the user act on it. Setup binds the
 * views, reads the refund id, code and edit flag from the extras, and creates the lists, adapters
 * and popups. Each resume reloads the detail, stores it in mDetail and redraws every section by
 * refilling the lists that the adapters already hold. A menu tap first fetches the allowed pay
 * options, then shows an operation popup. Its choice leads either to a confirmation that posts the
 * operation and closes the screen, or to a pay-type chooser that opens the transform screen.
 * Tapping a document downloads and opens the file, and tapping a phone number opens a dial list.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.app.Activity;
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

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.common.EpmTransformActivity;
import com.mimevex.wireless.a.business.epayment.common.OptRefundPopupWindow;
import com.mimevex.wireless.a.business.epayment.common.SwitchPayTypePopupWindow;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailOptEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPayOptionEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.common.CommonPopupWindow;
import com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow;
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
 * Extends BaseActivity, from which showWaitting, closeWaitting, setActionBarTitle, showHandleLl,
 * onClickMenuItem and the isClickable flag come, since none of them is declared here.
 */
public class EpmRefundWoDetailsActivity extends BaseActivity {
    /**
     * Views bound by EpmRefundWoDetailsActivity$$ViewInjector. They are package-private so the
     * injector can assign them, and they are null before inject and after reset.
     */
    TextView epaymentDetailCodeTag;
    TextView epaymentDetailCodeTv;
    RelativeLayout epaymentDetailBasicRl;
    View epaymentDetailBasicLine;
    TextView epmDetailCreateTimeTv;
    TextView mStatusTv;
    TextView mCustomerTv;
    TextView mCustomerPhoneTv;
    TextView mPositionTv;
    TextView mOrigin;
    TextView mCostTv;
    TextView mCustomerContactTv;
    TextView mCustomerContactPhoneTv;
    TextView mEmailTv;
    TextView mTaxCodeTv;
    TextView mDescTv;
    NoScrollGridView mPhotoGv;
    LinearLayout mBasicHideLl;
    TextView mhideTv;

    View mHistoryView;
    View historyLine;
    LinearLayout mHistoryLL;
    NoScrollListView mHistoryLv;
    LinearLayout mHistoryMoreLl;
    TextView mCostTypeTv;
    LinearLayout mCostTypeLl;
    TextView mRefundTimeTv;
    LinearLayout payTimeLl;
    TextView mFlowCodeTv;
    LinearLayout mFlowCodeLl;
    TextView mBillingTv;
    LinearLayout mBillingLl;
    TextView mBillingTimeTv;
    LinearLayout mBillingTimeLl;

    LinearLayout mRelatedWoLL;
    View mRelatedWoView;
    NoScrollListView mRelateWoLv;
    View mRelateLine;

    NoScrollListView mAttachmentLv;
    NoScrollListView mTradingLv;
    NoScrollListView mInvoiceLv;

    LinearLayout mInvoiceLl;
    LinearLayout mTradingLl;

    TextView mBlanceTv;
    TextView mBlanceDateTv;
    TextView mJobTv;
    TextView newRefundTypeTv;
    LinearLayout newRefundTypeLl;
    TextView mActualAmountTv;
    LinearLayout mActualAmountLl;
    TextView mServiceChargeTv;
    LinearLayout mServiceChargeLl;

    /**
     * Refund id sent with the detail and operation requests. It is -1 when extras exist but lack
     * the key, and null when there are no extras at all.
     */
    private Long mRefundId;
    private String mCode;
    /**
     * Whether the extra basic section is currently visible; onBasicDtail reads and flips it.
     */
    private boolean isBasicShowed;
    /**
     * Data of the last successful detail response. It stays null until one arrives, so the phone
     * handlers check it before use, and the popups receive whatever was loaded last.
     */
    private NetEpmRefundDetailEntity.EpmDetailResponseData mDetail;


    /**
     * Numbers offered in the call popup, rebuilt by showCallWin; the popup's item position indexes
     * this list.
     */
    private List<RequestorDial> callList;
    private MakeCallPopupWindow mMakeCallPopupWindow;

    /**
     * Local image paths, created empty in initData and appended after the server pictures in
     * refreshPicture.
     */
    private List<String> mLocalImgs;
    private int mGridItemWidth;
    /**
     * Column count for the photo grid; the width of each cell is the usable width divided by this.
     */
    private final int IMAGE_NUM_COLUMNS = 5;
    /**
     * Backing list handed to mImageAdapter. refreshPicture clears and refills this same instance
     * so the adapter keeps seeing it.
     */
    private ArrayList<CommonImageShowActivity.Picture> mPicture;
    private ImageAddGridViewAdapter mImageAdapter;

    /**
     * Full history from the last detail, passed on to the all-history screen.
     */
    private ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History> mHistories;
    /**
     * Holds only the latest history entry; this is the list the history adapter displays.
     */
    private ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History> mShowHistories;
    private EpmRefundHistoryAdapter mHistoryAdapter;

    /**
     * Lists owned by the three document adapters below. The refresh methods refill these
     * instances, and the click listeners index them by the tapped position.
     */
    private ArrayList<NetEpmBaseEntity.Attachment> mAttachment;
    private ArrayList<NetEpmBaseEntity.InvoiceDocuments> mInvoices;
    private ArrayList<NetEpmBaseEntity.TradingDocuments> mTradings;
    private EpmAttachmentAdapter mAttachAdapter;
    private EpmTradingAdapter mTradingAdapter;
    private EpmInvoiceAdapter mInvoiceAdapter;
    /**
     * Created in initData on the UI thread; the download success callback posts through it so the
     * dialog close and the activity start run there.
     */
    private Handler mServiceHandler;
    /**
     * Request for downloadFile with the keys name and url. There is one shared map, cleared and
     * filled from whichever document was tapped last.
     */
    private HashMap<String, String> mHashMap;

    /**
     * Extra keys written by the static startActivity helpers and read back in initData.
     */
    private static final String FROM_PAYMENT_ID = "from_payment_id";
    private static final String FROM_PAYMENT_CODE = "from_payment_code";
    private static final String CAN_EDET = "can_edet";
    /**
     * Request code for the all-history screen.
     */
    private static final int SEE_ALL_HISTORY = 1001;
    private static final int TRANSFROM_PAYMENT = 1002;

    /**
     * Read from the extras, default true; it decides in onCreateOptionsMenu whether the handle
     * area is shown.
     */
    private boolean mCanEdit = true;

    private EpmRefundRelateWoAdapter relateWoAdapter;
    private List<NetEpmRefundDetailEntity.EpmDetailResponseData.RelatedPayment> relateWorkOrders;

    /**
     * Option codes from the last pay-option response. The transform chooser reads them, and it can
     * only be reached through the operation popup, which opens only after that response has filled
     * this list.
     */
    private ArrayList<Integer> mPayType;
    private OptRefundPopupWindow optPopupWindow;
    private CommonPopupWindow inputPopupWindow;

    /**
     * Sent as operateDescription by requestOpt.
     */
    private String mOptDesc;//操作注释
    /**
     * Pay type chosen in the transform chooser and passed to EpmTransformActivity.
     */
    private int mTransformType;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, which finds every bound view in it.
        // initData must follow inject because it sets the adapter on mRelateWoLv. initView needs
        // the adapters and the mCode that initData creates.
        setContentView(R.layout.activity_epm_refund_details);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
        // work shows the waiting dialog and loads the detail. onResume calls it again, so the
        // detail is fetched anew each time the screen returns to the front.
        work();

    }

    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items. The base class's handle area is shown only when editing is allowed,
        // and returning true lets the menu be displayed.
        if (mCanEdit) {
            showHandleLl(true);
        }
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        // Every menu item id leads to the same action: load the allowed pay options, then offer
        // the operation popup.
        requestPayOption();
    }


    @Override
    public void onResume() {
        super.onResume();
        work();
    }

    private void initView() {
        // Replaces the default title set by initTitle with the refund code when one was passed.
        refreshTitle(mCode);
        mPhotoGv.setAdapter(mImageAdapter);
        mHistoryLv.setAdapter(mHistoryAdapter);
        mAttachmentLv.setAdapter(mAttachAdapter);
        mTradingLv.setAdapter(mTradingAdapter);
        mInvoiceLv.setAdapter(mInvoiceAdapter);
        // The extra basic section starts hidden, and isBasicShowed must match so that the first
        // onBasicDtail call shows it.
        mBasicHideLl.setVisibility(View.GONE);
        isBasicShowed = false;
    }

    private void refreshTitle(String code) {
        if (!TextUtils.isEmpty(code)) {
            setActionBarTitle(code);
        }
    }

    private void initData() {
        mLocalImgs = new ArrayList<>();
        mPicture = new ArrayList<>();
        // The usable width is the display width minus a fixed dp margin. For example, a 1080 px
        // display with a 60 px margin gives 1020 / 5 = 204 px per image cell. The same width is
        // also passed to the history adapter.
        int screenX = DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(DensityUtil.DEFAULT_DP);
        mGridItemWidth = screenX / IMAGE_NUM_COLUMNS;
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mPicture, false);

        mHistories = new ArrayList<>();
        mShowHistories = new ArrayList<>();
        mHistoryAdapter = new EpmRefundHistoryAdapter(this, mShowHistories, mGridItemWidth, false);

        callList = new ArrayList<>();
        mMakeCallPopupWindow = new MakeCallPopupWindow(this);
        mMakeCallPopupWindow.setOnClickItemListener(new MakeCallPopupWindow.OnClickItemListener() {
            @Override
            public void onClickItemListener(int pos) {
                // Records an analytics event before opening the system dialer with that number.
                MobclickAgent.onEvent(getApplication(),"1069");
                PhoneTools.openSystemDial(EpmRefundWoDetailsActivity.this, callList.get(pos).getPhoneNum());
            }
        });

        mAttachment = new ArrayList<>();
        mTradings = new ArrayList<>();
        mInvoices = new ArrayList<>();
        mAttachAdapter = new EpmAttachmentAdapter(this, mAttachment);
        mTradingAdapter = new EpmTradingAdapter(this, mTradings);
        mInvoiceAdapter = new EpmInvoiceAdapter(this, mInvoices);
        mHashMap = new LinkedHashMap<>();

        mServiceHandler = new Handler();
        mAttachAdapter.setOnClickAttachListener(new EpmAttachmentAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                mHashMap.clear();
                mHashMap.put("name", mAttachment.get(position).fileName);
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

        relateWorkOrders = new ArrayList<>();
        relateWoAdapter = new EpmRefundRelateWoAdapter(this, relateWorkOrders, false);
        mRelateWoLv.setAdapter(relateWoAdapter);

        // Without extras the fields keep their defaults: mRefundId null, mCode null, mCanEdit
        // true. With extras, a missing key gives -1, an empty code or true.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mRefundId = extras.getLong(FROM_PAYMENT_ID, -1);
            mCode = extras.getString(FROM_PAYMENT_CODE, "");
            mCanEdit = extras.getBoolean(CAN_EDET, true);
        }

        optPopupWindow = new OptRefundPopupWindow(this);
        optPopupWindow.setOnOptClickListener(new OptRefundPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int optType) {
                // isClickable keeps a second selection from starting while switchOpt runs, and
                // switchOpt sets it back to true before returning. The popup is dismissed whether
                // or not the click was accepted.
                if (isClickable) {
                    isClickable = false;
                    switchOpt(optType);
                }
                optPopupWindow.dismiss();
            }
        });
    }

    private void requestPayOption() {
        // Shows a waiting dialog with no text and fetches the allowed pay options. Only when the
        // response carries data does it copy them to mPayType, let the popup choose its visible
        // operations from mDetail and those options, and open it at the bottom of the root view. A
        // null response, null data or a network error just closes the dialog, and nothing opens.
        showWaitting("");
        NetPayOptionEntity.NetPayOptionRequest request = new NetPayOptionEntity.NetPayOptionRequest();
        EPmNetRequest.getInstance(this).getPayOption(request, new Response.Listener<NetPayOptionEntity.NetPayOptionResponse>() {
            @Override
            public void onResponse(NetPayOptionEntity.NetPayOptionResponse response) {
                closeWaitting();
                if (response != null && response.data != null) {
                    List<Integer> data = response.data;
                    mPayType = new ArrayList<>();
                    mPayType.addAll(data);
                    optPopupWindow.setOptViewVisibile(mDetail, data);
                    optPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    optPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    optPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        }, new NetRequest.NetErrorListener<NetPayOptionEntity.NetPayOptionResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
            }
        }, this);
    }

    private void downloadFile() {
        showWaitting(getString(R.string.net_loading));
        // Hands mHashMap to OpenFileHelper, which reports either success with the local file or a
        // type code.
        OpenFileHelper.downloadFile(this, mHashMap, new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file, final String fileName) {
                // Posting through mServiceHandler keeps the dialog close and the activity start on
                // the UI thread.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        // Any exception from building or starting the open intent, such as no
                        // installed app handling the file type, ends in a failure notice instead
                        // of a crash.
                        try {
                            startActivity(OpenFileHelper.openFile(file, fileName));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(EpmRefundWoDetailsActivity.this, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }

            @Override
            public void openFileTypeListener(int type) {
                // Type codes 0, 2 and 3 share one notice and close the dialog; other codes are not
                // handled here.
                switch (type) {
                    case 0:
                    case 2:
                    case 3:
                        ShowNotice.showShortNotice(EpmRefundWoDetailsActivity.this, R.string.open_attachment_fail_empty_tip);
                        closeWaitting();
                        break;
                }
            }
        });
    }

    private void switchOpt(int optType) {
        // Refund, cancel and close each build a fresh confirmation popup. The three differ only in
        // the title and in the operate type that the confirm button sends. The transform branch
        // instead creates a pay-type chooser fed with mPayType. An unknown type does nothing.
        switch (optType) {
            case OptRefundPopupWindow.EPM_REFUND_OPT_REFUND://退款
                inputPopupWindow = new CommonPopupWindow(this);
                inputPopupWindow.setTitle(R.string.opt_refund_title_tip);
                inputPopupWindow.setSureTip(R.string.sure);
                inputPopupWindow.setCancelTip(R.string.cancel);
                inputPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mOptDesc must be set before requestOpt, which copies it into the
                        // request.
                        mOptDesc = inputPopupWindow.getContentText();
                        requestOpt(OptRefundPopupWindow.EPM_REFUND_OPT_REFUND);
                        inputPopupWindow.dismiss();
                    }
                });

                inputPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inputPopupWindow.dismiss();
                    }
                });
                break;
            case OptRefundPopupWindow.EPM_REFUND_OPT_CANCEL://取消
                inputPopupWindow = new CommonPopupWindow(this);
                inputPopupWindow.setTitle(R.string.opt_refund_cancel_title_tip);
                inputPopupWindow.setSureTip(R.string.sure);
                inputPopupWindow.setCancelTip(R.string.cancel);
                inputPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptDesc = inputPopupWindow.getContentText();
                        requestOpt(OptRefundPopupWindow.EPM_REFUND_OPT_CANCEL);
                        inputPopupWindow.dismiss();
                    }
                });

                inputPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inputPopupWindow.dismiss();
                    }
                });
                break;
            case OptRefundPopupWindow.EPM_REFUND_OPT_CLOSE://关闭
                inputPopupWindow = new CommonPopupWindow(this);
                inputPopupWindow.setTitle(R.string.opt_refund_close_title_tip);
                inputPopupWindow.setSureTip(R.string.sure);
                inputPopupWindow.setCancelTip(R.string.cancel);
                inputPopupWindow.getSureBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptDesc = inputPopupWindow.getContentText();
                        requestOpt(OptRefundPopupWindow.EPM_REFUND_OPT_CLOSE);
                        inputPopupWindow.dismiss();
                    }
                });

                inputPopupWindow.getCancleBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inputPopupWindow.dismiss();
                    }
                });
                break;
            case OptRefundPopupWindow.EPM_REFUND_OPT_TRANSFORM://转缴费
                // The chooser lists the pay types from the last pay-option response.
                SwitchPayTypePopupWindow switchPayTypePopupWindow = new SwitchPayTypePopupWindow(this);
                switchPayTypePopupWindow.setPayType(mPayType);
                switchPayTypePopupWindow.setOnOptClickListener(new SwitchPayTypePopupWindow.OnOptClickListener() {
                    @Override
                    public void onOptClickListener(int optType) {
                        // If isClickable is false, the chooser still dismisses and starts the
                        // transform screen, using the previously stored mTransformType.
                        if (isClickable) {
                            isClickable = false;
                            mTransformType = optType;
                        }
                        optPopupWindow.dismiss();
                        // Passes the loaded detail and the chosen type to the transform screen,
                        // started for a result.
                        EpmTransformActivity.startActivityForResult(EpmRefundWoDetailsActivity.this, mDetail, mTransformType);
                        isClickable = true;
                    }
                });
                break;
        }
        // Reached after every branch, including an unknown type, so the guard in the operation
        // popup is released once the popup setup is done.
        isClickable = true;
    }

    private void requestOpt(int type) {
        // Sends the refund id, the operate type and the typed note. On success the screen shows a
        // notice and finishes without reading the response. On error it stays open, so the user
        // can try again.
        showWaitting("");
        NetEpmDetailOptEntity.EpmOptRefundRequest request = new NetEpmDetailOptEntity.EpmOptRefundRequest();
        request.refundId = mRefundId;
        request.operateType = type;
        request.operateDescription = mOptDesc;
        EPmNetRequest.getInstance(this).optEpmRefundWoDetail(request, new Response.Listener<NetEpmDetailOptEntity.EpmOptRefundResponse>() {
            @Override
            public void onResponse(NetEpmDetailOptEntity.EpmOptRefundResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmRefundWoDetailsActivity.this, R.string.work_order_operate_ok);
                finish();
            }
        }, new NetRequest.NetErrorListener<NetEpmDetailOptEntity.EpmOptRefundResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
                ShowNotice.showShortNotice(EpmRefundWoDetailsActivity.this, R.string.work_order_operate_fail);
            }
        }, this);
    }

    private void initTitle() {
        // Generic title shown until initView replaces it with the refund code.
        setActionBarTitle(getString(R.string.payment_refund_detail_title));
    }

    /**
     * 详情
     */
    private void requestDetail() {
        // Requests the detail by refund id alone. With data, it first stores mDetail, since every
        // refresh method reads it, then redraws each section. A null response or null data leaves
        // the screen as it was. The waiting dialog is closed on every outcome, and a failure adds
        // a load-failed toast.
        NetEpmRefundDetailEntity.EpmRefundDetailRequest request = new NetEpmRefundDetailEntity.EpmRefundDetailRequest();
        request.refundId = mRefundId;
        EPmNetRequest.getInstance(this).getEpmRefundWoDetail(request, new Response.Listener<NetEpmRefundDetailEntity.EpmRefundDetailResponse>() {
            @Override
            public void onResponse(NetEpmRefundDetailEntity.EpmRefundDetailResponse response) {
                if (response != null && response.data != null) {
                    mDetail = response.data;
                    refreshBasic();
                    refreshPicture();
                    refreshHistory();
                    refreshAttach();
                    refreshTrading();
                    refreshInvoice();
                    refreshRelateWo();
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetEpmRefundDetailEntity.EpmRefundDetailResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                ToastUtils.toast(R.string.load_fail);
                closeWaitting();
            }
        }, this);
    }

    private void refreshRelateWo() {
        // A record has at most one related payment. It is shown as a one-row list so the list
        // adapter can be reused, and the four related views are shown or hidden together.
        if (mDetail.relatedPayment != null) {
            mRelatedWoLL.setVisibility(View.VISIBLE);
            mRelatedWoView.setVisibility(View.VISIBLE);
            mRelateWoLv.setVisibility(View.VISIBLE);
            mRelateLine.setVisibility(View.VISIBLE);
            relateWorkOrders.clear();
            relateWorkOrders.add(mDetail.relatedPayment);
            relateWoAdapter.notifyDataSetChanged();
            // Only a row with a payment id opens that payment's detail, and always read-only, with
            // canEdit false.
            mRelateWoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NetEpmRefundDetailEntity.EpmDetailResponseData.RelatedPayment relatedPayment = relateWorkOrders.get(position);
                    if (relatedPayment != null && relatedPayment.paymentId != null) {
                        EpmWoDetailsActivity.startActivity(EpmRefundWoDetailsActivity.this, relatedPayment.paymentId, relatedPayment.code, false);
                    }
                }
            });
        } else {
            mRelatedWoLL.setVisibility(View.GONE);
            mRelatedWoView.setVisibility(View.GONE);
            mRelateWoLv.setVisibility(View.GONE);
            mRelateLine.setVisibility(View.GONE);
        }
    }

    private void refreshAttach() {
        // The list shared with mAttachAdapter is cleared and refilled. When the record has no
        // attachments, only the list view is hidden and the old items stay in the list.
        if (mDetail.attachment != null && mDetail.attachment.size() > 0) {
            mAttachmentLv.setVisibility(View.VISIBLE);
            mAttachment.clear();
            mAttachment.addAll(mDetail.attachment);
            mAttachAdapter.notifyDataSetChanged();
        } else {
            mAttachmentLv.setVisibility(View.GONE);
        }
    }


    private void refreshTrading() {
        // Same pattern as refreshAttach. The surrounding mTradingLl row is made visible in
        // refreshBasic according to the pay type.
        if (mDetail.tradingDocuments != null && mDetail.tradingDocuments.size() > 0) {
            mTradingLv.setVisibility(View.VISIBLE);
            mTradings.clear();
            mTradings.addAll(mDetail.tradingDocuments);
            mTradingAdapter.notifyDataSetChanged();
        } else {
            mTradingLv.setVisibility(View.GONE);
        }
    }

    private void refreshInvoice() {
        // Same pattern as refreshAttach. The surrounding mInvoiceLl row is made visible in
        // refreshBasic according to the status.
        if (mDetail.invoiceDocuments != null && mDetail.invoiceDocuments.size() > 0) {
            mInvoiceLv.setVisibility(View.VISIBLE);
            mInvoices.clear();
            mInvoices.addAll(mDetail.invoiceDocuments);
            mInvoiceAdapter.notifyDataSetChanged();
        } else {
            mInvoiceLv.setVisibility(View.GONE);
        }
    }

    private void refreshHistory() {
        // The adapter shows just the newest entry, the last in the list: with three histories it
        // shows index 2, while mHistories keeps all three for the all-history screen. The more row
        // and the history frame follow the same visibility.
        if (mDetail.histories != null && mDetail.histories.size() > 0) {
            mHistories.clear();
            mHistories.addAll(mDetail.histories);
            mShowHistories.clear();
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

    private void refreshPicture() {
        // Server pictures come first, each with an image URL built from its id and a false flag;
        // local paths follow with a true flag. The stored index comes from indexOf, the first
        // position of that value, so ids [7, 9] get 0 and 1.
        mPicture.clear();
        if (mDetail.pictures != null) {
            for (Long pictureId : mDetail.pictures) {
                String imgUrl = UserServerConfig.getServerImage(pictureId);
                mPicture.add(new CommonImageShowActivity.Picture(false, imgUrl, mDetail.pictures.indexOf(pictureId)));
            }
        }
        if (mLocalImgs != null) {
            for (String path : mLocalImgs) {
                mPicture.add(new CommonImageShowActivity.Picture(true, path, mLocalImgs.indexOf(path)));
            }
        }
        // setSrcImages receives the list together with the number of server pictures, and only
        // when the record has a picture list.
        if (mDetail.pictures != null) {
            mImageAdapter.setSrcImages(mPicture, mDetail.pictures.size());
        }
        // The grid is shown only when at least one picture of either kind exists.
        mPhotoGv.setVisibility((mPicture != null && mPicture.size() > 0) ? View.VISIBLE : View.GONE);
        mImageAdapter.notifyDataSetChanged();
    }

    private void refreshBasic() {
        // Guarded because every line below reads mDetail; requestDetail only calls this after
        // assigning non-null data.
        if (mDetail != null) {
            String strCreate = getString(R.string.write_order_work_detail_basic_create);
            // Fills the creator line from a format string with the contact, or an empty string
            // when there is none, and the create time as yyyy-MM-dd HH:mm.
            epmDetailCreateTimeTv.setText(String.format(strCreate,
                    !TextUtils.isEmpty(mDetail.contact) ? mDetail.contact : "",
                    Dateformat.getFormatString(mDetail.createDateTime, "yyyy-MM-dd HH:mm")));

            if (mDetail.status != null) {
                mStatusTv.setVisibility(View.VISIBLE);
                // Status text comes from the refund status map, and the switch then sets the tag
                // colour and which rows appear. Refunding, refunded and closed also hide the
                // handle area. Failed and billing leave it as onCreateOptionsMenu set it.
                mStatusTv.setText(NetEpmBaseEntity.getRefundStatusMap(this).get(mDetail.status));
                switch (mDetail.status) {
                    case NetEpmBaseEntity.EPM_STATUS_REFUNDING:
                        showHandleLl(false);
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        payTimeLl.setVisibility(View.GONE);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_REFUND_FAILED:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        payTimeLl.setVisibility(View.GONE);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_REFUNDED:
                        showHandleLl(false);
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_REFUND_BILLING:
                        mBillingLl.setVisibility(View.VISIBLE);
                        mBillingTimeLl.setVisibility(View.VISIBLE);
                        mInvoiceLl.setVisibility(View.VISIBLE);
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        break;
                    case NetEpmBaseEntity.EPM_STATUS_REFUND_CLOSE:
                        showHandleLl(false);
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_level1_background);
                        mBillingLl.setVisibility(View.VISIBLE);
                        mBillingTimeLl.setVisibility(View.VISIBLE);
                        mInvoiceLl.setVisibility(View.VISIBLE);
                        mFlowCodeLl.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // With no status, the tag background is cleared and the tag is hidden.
                mStatusTv.setBackgroundResource(0);
                mStatusTv.setVisibility(View.GONE);
            }

            if (mDetail.origin != null) {
                mOrigin.setText(NetEpmBaseEntity.getOrigin(this).get(mDetail.origin));
            }
            // Amount rows appear only when a value is present, shown as the cost unit string
            // followed by the raw value.
            if (!TextUtils.isEmpty(mDetail.actualAmount)) {
                mActualAmountLl.setVisibility(View.VISIBLE);
                mActualAmountTv.setText(getString(R.string.cost_unit) + mDetail.actualAmount);
            }
            if (!TextUtils.isEmpty(mDetail.serviceCharge)) {
                mServiceChargeLl.setVisibility(View.VISIBLE);
                mServiceChargeTv.setText(getString(R.string.cost_unit) + mDetail.serviceCharge);
            }
            if (mDetail.balance != null) {
                // Any balance value other than the balanced constant shows the not-reconciled
                // text.
                if (mDetail.balance == NetEpmBaseEntity.EPM_BALANCE_STATUS_BALANCED) {
                    mBlanceTv.setText(R.string.reconciliation_status_done);
                } else {
                    mBlanceTv.setText(R.string.reconciliation_status_undo);
                }
            }
            if (mDetail.balanceTime != null) {
                mBlanceDateTv.setText(Dateformat.getFormatString(mDetail.balanceTime, "yyyy-MM-dd HH:mm"));
            }
            // Customer fields, and the location with them, are filled only when a customer object
            // exists; each null or empty value becomes an empty string.
            if (mDetail.customer != null) {
                mCustomerTv.setText(TextUtils.isEmpty(mDetail.customer.customerName) ? "" : mDetail.customer.customerName);
                mPositionTv.setText(TextUtils.isEmpty(mDetail.locationName) ? "" : mDetail.locationName);
                mCustomerContactTv.setText(TextUtils.isEmpty(mDetail.customer.contact) ? "" : mDetail.customer.contact);
                mEmailTv.setText(TextUtils.isEmpty(mDetail.customer.email) ? "" : mDetail.customer.email);
                mTaxCodeTv.setText(TextUtils.isEmpty(mDetail.customer.taxCode) ? "" : mDetail.customer.taxCode);
                mJobTv.setText(TextUtils.isEmpty(mDetail.customer.position) ? "" : mDetail.customer.position);
            }

            if (!TextUtils.isEmpty(mDetail.cost)) {
                mCostTv.setText(getString(R.string.cost_unit) + StringUtil.formatStringCost(mDetail.cost));
            } else {
                mCostTv.setText("");
            }

            // A flow code makes its row visible here, but the pay-type checks below run later and
            // can hide it again.
            if (!TextUtils.isEmpty(mDetail.flowCode)) {
                mFlowCodeLl.setVisibility(View.VISIBLE);
                mFlowCodeTv.setText(mDetail.flowCode);
            } else {
                mFlowCodeTv.setText("");
            }

            if (mDetail.costType != null) {
                mCostTypeLl.setVisibility(View.VISIBLE);
                mCostTypeTv.setText(NetEpmBaseEntity.getPayTypeMap(this).get(mDetail.costType));
                // Offline pay types replace the flow code row with the trading documents row.
                // Because this runs after the status switch and the flow code check, it overrides
                // their VISIBLE settings. newCostType applies the same rule, so either type being
                // offline hides the flow code row.
                if (mDetail.costType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mDetail.costType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD) {
                    mFlowCodeLl.setVisibility(View.GONE);
                    mTradingLl.setVisibility(View.VISIBLE);
                }
            } else {
                mCostTypeLl.setVisibility(View.GONE);
                mCostTypeTv.setText("");
            }
            if (mDetail.newCostType != null) {
                newRefundTypeLl.setVisibility(View.VISIBLE);
                newRefundTypeTv.setText(NetEpmBaseEntity.getPayTypeMap(this).get(mDetail.newCostType));
                if (mDetail.newCostType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE || mDetail.newCostType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD) {
                    mFlowCodeLl.setVisibility(View.GONE);
                    mTradingLl.setVisibility(View.VISIBLE);
                }
            }
            if (mDetail.billingTime != null) {
                mBillingTimeTv.setText(Dateformat.getFormatString(mDetail.billingTime, "yyyy-MM-dd HH:mm"));
            } else {
                mBillingTimeTv.setText("");
            }

            // Unlike billing time, a missing refund time leaves the previous text in place.
            if (mDetail.refundTime != null) {
                mRefundTimeTv.setText(Dateformat.getFormatString(mDetail.refundTime, "yyyy-MM-dd HH:mm"));
            }

            if (!TextUtils.isEmpty(mDetail.billingCode)) {
                mBillingTv.setText(mDetail.billingCode);
            } else {
                mBillingTv.setText("");
            }
            if (!TextUtils.isEmpty(mDetail.desc)) {
                mDescTv.setText(mDetail.desc);
            } else {
                mDescTv.setText("");
            }
        }
    }

    public void OnHistroyMore() {
        // Passes the full history, not the single displayed entry, to the history screen.
        EpmRefundHistoryActivity.startActivityForResult(this, mHistories, SEE_ALL_HISTORY);
    }

    public void onBasicDtail() {
        // Swaps the section's visibility and the toggle label, then flips the flag so it describes
        // the state just set.
        if (isBasicShowed) {
            mBasicHideLl.setVisibility(View.GONE);
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_show));
        } else {
            mhideTv.setText(getString(R.string.write_order_work_detail_basic_hide));
            mBasicHideLl.setVisibility(View.VISIBLE);
        }
        isBasicShowed = !isBasicShowed;
    }

    public void clickPhone() {
        // Records the same analytics event as callCreater. It returns quietly before the detail
        // has loaded, and shows a notice when the customer or its phone is missing.
        MobclickAgent.onEvent(this,"1067");
        if (mDetail == null) {
            return;
        }
        if (mDetail.customer == null || TextUtils.isEmpty(mDetail.customer.phone)) {
            ShowNotice.showShortNotice(this, R.string.dial_phone_empty_tip);
        } else {
            showCallWin(mDetail.customer.phone);
        }
    }

    public void callCreater() {
        // Dials the phone stored on the record itself rather than on its customer.
        MobclickAgent.onEvent(this,"1067");
        if (mDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(mDetail.phone)) {
            ShowNotice.showShortNotice(this, R.string.dial_phone_empty_tip);
        } else {
            showCallWin(mDetail.phone);
        }
    }


    private void showCallWin(String phone) {
        callList.clear();
        // A slash separates several numbers: "123 / 456" gives two entries, 123 and 456, after
        // trimming. String.split drops trailing empty parts, so "123/" gives one entry, while
        // "/123" gives an empty first entry. Without a slash, the number is used untrimmed.
        if (phone.contains("/")) {
            String[] strings = phone.split("/");
            for (int i = 0; i < strings.length; i++) {
                callList.add(new RequestorDial(strings[i].trim()));
            }
        } else {
            callList.add(new RequestorDial(phone));
        }

        mMakeCallPopupWindow.setList(callList);
        mMakeCallPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mMakeCallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Fades in over 700 ms and out over 600 ms.
        AlphaAnimation animation1 = new AlphaAnimation(0, 1);
        animation1.setDuration(700);
        AlphaAnimation animation2 = new AlphaAnimation(1, 0);
        animation2.setDuration(600);
        mMakeCallPopupWindow.setInAnimation(animation1);
        mMakeCallPopupWindow.setOutAnimation(animation2);
        mMakeCallPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Leaves out the edit flag, so the screen opens with editing allowed by default.
     */
    public static void startActivity(Activity context, long refundId, String code) {
        Intent intent = new Intent(context, EpmRefundWoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(FROM_PAYMENT_ID, refundId);
        bundle.putString(FROM_PAYMENT_CODE, code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Explicit edit flag; false keeps onCreateOptionsMenu from showing the handle area.
     */
    public static void startActivity(Activity context, long refundId, String code, boolean canEdit) {
        Intent intent = new Intent(context, EpmRefundWoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(FROM_PAYMENT_ID, refundId);
        bundle.putString(FROM_PAYMENT_CODE, code);
        bundle.putBoolean(CAN_EDET, canEdit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
