/*
 * Shows the details of one stock material, opened either by a scanned code plus a warehouse id or
 * by an inventory id. Setup reads the intent, builds the photo, attachment and record adapters,
 * then starts the material-info and record requests together under one waiting dialog. Material
 * info fills the text fields, photo grid and attachment list. In scan mode a paged warehouse list
 * is then fetched to decide whether the operation menu appears. The menu opens a popup whose in,
 * out, move and stock-take actions start other screens for a result, and an OK result reloads both
 * records and info. Missing extras or an unusable response show a toast and close the screen.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.in.MaterialInActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryRecordEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryMaterialDetailsActivity extends BaseActivity {
    /**
     * Intent key for the inventory id, used when the screen is not opened from a scan.
     */
    public static final String INVENTORY_ID = "inventory_id";
    private final static String FROM_SCAN = "from_scan";
    private final static String QR_CODE = "qr_code";


    private final static String WAREHOUSE_ID = "warehouse_id";
    /**
     * Record page size; the page number in mPageRequest is never changed here, so every record
     * request asks for the same page.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Request codes for the four popup actions; onActivityResult reloads data only for these.
     */
    private final static int DETAIL_CODE_IN = 0x424;
    private final static int DETAIL_CODE_OUT = 0x425;
    private final static int DETAIL_CODE_MOVE = 0x426;
    private final static int DETAIL_CODE_TAKE = 0x427;

    /**
     * True when opened from a scan; selects the code-plus-warehouse request in requestData and
     * enables the warehouse fetch.
     */
    private boolean mFrom;
    private String qrCode;
    /**
     * -1 means no warehouse id was given; initData treats that as invalid in scan mode.
     */
    private long wareHouseId = -1;
    /**
     * Stays -1 in scan mode until the info response supplies the id. requestRecord tests for a
     * value above -1 to choose between the id and the scanned code.
     */
    private long mInventoryId = -1;
    private InventoryMaterialOperatePopupWindow mOperatePopupWindow;


    /**
     * The injected views below are only set once ButterKnife.inject runs in setUpViewAndData, so
     * reading them earlier gives null.
     */
    @InjectView(R.id.material_code_tv)
    TextView mMaterialCodeTv;

    @InjectView(R.id.material_name_tv)
    TextView mMaterialNameTv;

    @InjectView(R.id.material_warehouse_name_tv)
    TextView mMaterialWarehouseNameTv;

    @InjectView(R.id.material_brand_tv)
    TextView mMaterialBrandTv;

    @InjectView(R.id
            .material_unit_tv)
    TextView mMaterialUnitTv;

    @InjectView(R.id.material_model_tv)
    TextView mMaterialModelTv;

    @InjectView(R.id.material_ratified_price_tv)
    TextView mMaterialRatifiedPriceTv;

    @InjectView(R.id.material_minimum_stock_tv)
    TextView mMaterialMinimumStockTv;

    @InjectView(R.id.material_display_rack_tv)
    TextView mMaterialDisplayRackTv;

    @InjectView(R.id.material_amount_tv)
    TextView mMaterialAmountTv;

    @InjectView(R.id.material_reservation_number_tv)
    TextView mMaterialReservationNumberTv;

    @InjectView(R.id.material_remark_tv)
    TextView mMaterialRemarkTv;

    @InjectView(R.id.material_photo_gv)
    NoScrollGridView mMaterialPhotoGv;

    @InjectView(R.id.material_annex)
    NoScrollListView mMaterialAnnex;

    @InjectView(R.id.ll_records)
    NoScrollListView mRecords;

    @InjectView(R.id.ll_base)
    LinearLayout mBaseInfo;

    @InjectView(R.id.ll_photo)
    LinearLayout mPhoto;

    @InjectView(R.id.ll_annex)
    LinearLayout mAnnex;

    @InjectView(R.id.ll_records_root)
    LinearLayout mRecordRoot;

    @InjectView(R.id.ll_check_all)
    LinearLayout mCheckAll;

    @InjectView(R.id.ll_show)
    LinearLayout mLayoutShow;

    @InjectView(R.id.iv_show)
    ImageView mImageView;

    @InjectView(R.id.view_bottom_line)
    View mView;

    @InjectView(R.id.root)
    ScrollView mScrollView;

    private AttachmentAdapter mAttachmentAdapter;
    private ImageAddGridViewAdapter mImageAdapter;
    /**
     * Width in pixels of one photo grid cell, computed in initView.
     */
    private int mGridItemWidth;
    private final int IMAGE_NUM_COLUMNS = 4;
    /**
     * Every picture of the material; mShowPictures holds the at most four cells actually shown in
     * the grid.
     */
    private List<CommonImageShowActivity.Picture> mPictures;
    /**
     * Posts file-open work to the looper of the thread that created this handler, which is the
     * setup thread.
     */
    private Handler mServiceHandler;
    private ArrayList<AudioEntity> mAudioEntities;
    private InventoryMaterialBean mInventoryMaterialInfo;
    /**
     * Reused for every attachment download; it holds the name and url of the attachment tapped
     * last.
     */
    private HashMap<String, String> mHashMap;
    private NetPage.NetPageRequest mPageRequest;
    private List<NetGetInventoryRecordEntity.InventoryRecord> mListRecords;
    private RecordAdapter mRecordAdapter;

    /**
     * Stays 0 until the first record response arrives. That response leaves closing the waiting
     * dialog to the material-info path, and every later record response, or record error, closes
     * it.
     */
    private int count;
    /**
     * Expanded state of the extra detail section; it starts false, so the section is hidden.
     */
    private boolean switchStatus;

    private List<CommonImageShowActivity.Picture> mShowPictures;
    private Handler mHandler;
    /**
     * Paging state for the warehouse list, advanced by requestWareHouseData until no pages remain.
     */
    private NetPage.NetPageResponse mPage;
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
    /**
     * After refreshOptionMenu, holds the matching warehouse if one was found; otherwise it holds
     * the last entry examined, or null when the list is empty.
     */
    private NetWarehouseSelectEntity.WareHouseSelect mHouseSelect;

    /**
     * The order of these calls matters. Views must be injected before initView touches them, and
     * initData must read the intent before work starts requests that use mFrom, qrCode and the
     * ids.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_material_details);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
        work();
    }


    private void initTitle() {
        setActionBarTitle(R.string.inventory_material_detail_title);
    }

    /**
     * In scan mode, a null code or a missing warehouse id closes the screen; otherwise only a
     * missing inventory id does. Example: opening through startActivity(activity) gives no extras,
     * so mFrom is false, mInventoryId is -1 and showWarn runs.
     */
    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mHandler = new Handler();
        houseSelects = new ArrayList<>();
        mFrom = getIntent().getBooleanExtra(FROM_SCAN, false);
        if (mFrom) {
            qrCode = getIntent().getStringExtra(QR_CODE);
            wareHouseId = getIntent().getLongExtra(WAREHOUSE_ID, -1);
            if (qrCode == null || wareHouseId == -1) {
                showWarn();
            }
        } else {
            mInventoryId = getIntent().getLongExtra(INVENTORY_ID, -1);
            if (mInventoryId == -1) {
                showWarn();
            }
        }
    }

    /**
     * Sets up the popup actions and the three list adapters; the data they display arrives later
     * from the network callbacks.
     */
    private void initView() {
        mOperatePopupWindow = new InventoryMaterialOperatePopupWindow(this);
        mOperatePopupWindow.setOnMaterialMenuOperateListener(new InventoryMaterialOperatePopupWindow.OnMaterialMenuOperateListener() {
            @Override
            public void in() {
                // In scan mode mInventoryId is only valid after the info response has set it.
                MaterialInActivity.startActivityForResult(InventoryMaterialDetailsActivity.this, mInventoryId, true, DETAIL_CODE_IN);
            }

            @Override
            public void out() {
                // Out is started only when mHouseSelect is the scanned warehouse. equals boxes
                // wareHouseId to a Long, so the two compare by value.
                if (mHouseSelect != null && mHouseSelect.warehouseId.equals(wareHouseId)) {
                    InventoryAdjustActivity.startActivityForResult(InventoryMaterialDetailsActivity.this, mInventoryId, mHouseSelect.administrator, InventoryAdjustActivity.FROM_TYPE_DETAIL_OUT, DETAIL_CODE_OUT);
                }
            }

            @Override
            public void move() {
                // Passes the administrator of mHouseSelect, as refreshOptionMenu left it.
                InventoryAdjustActivity.startActivityForResult(InventoryMaterialDetailsActivity.this, mInventoryId, mHouseSelect.administrator, InventoryAdjustActivity.FROM_TYPE_DETAIL_MOVE, DETAIL_CODE_MOVE);
            }

            @Override
            public void inventory() {
                // Stock-take passes no administrator, unlike out and move.
                InventoryAdjustActivity.startActivityForResult(InventoryMaterialDetailsActivity.this, mInventoryId, InventoryAdjustActivity.FROM_TYPE_DETAIL_VERIFY, DETAIL_CODE_TAKE);
            }
        });

        mHashMap = new HashMap<>();
        //获取图片
        mPictures = new ArrayList<>();


        mServiceHandler = new Handler();

        mPageRequest = new NetPage.NetPageRequest();
        mPageRequest.pageSize = PAGE_SIZE;
        mListRecords = new ArrayList<>();
        mRecordAdapter = new RecordAdapter(mListRecords);

        mShowPictures = new ArrayList<>();
        // Screen width minus 46dp, split over four columns with integer division. Example: 1080px
        // wide at density 3 gives (1080 - 138) / 4 = 235px per cell.
        mGridItemWidth = ((DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46.0F)) / IMAGE_NUM_COLUMNS);
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowPictures, false);
        mMaterialPhotoGv.setNumColumns(IMAGE_NUM_COLUMNS);
        mMaterialPhotoGv.setAdapter(mImageAdapter);

        //附件
        mAudioEntities = new ArrayList<>();
        mAttachmentAdapter = new AttachmentAdapter(this, mAudioEntities);
        // A tap fills mHashMap with the tapped attachment's name and url, shows the waiting dialog
        // and starts the download that reads that map.
        mAttachmentAdapter.setOnAttachmentClickListener(new AttachmentAdapter.OnAttachmentClickListener() {
            @Override
            public void attachmentClick(int position) {
                mHashMap.clear();
                mHashMap.put("name", mAudioEntities.get(position).name);
                mHashMap.put("url", mAudioEntities.get(position).path);
                showWaitting(getString(R.string.net_loading));
                downloadFile();

            }
        });

        mMaterialAnnex.setAdapter(mAttachmentAdapter);
        mRecords.setAdapter(mRecordAdapter);
        mCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the loaded material, so a tap does nothing until the material info has
                // arrived.
                if (mInventoryMaterialInfo == null) {
                    return;
                }
                MaterialRecordActivity.startActivity(InventoryMaterialDetailsActivity.this, mInventoryMaterialInfo.inventoryId, mInventoryMaterialInfo.name);
            }
        });


    }


    /**
     * Downloads the attachment described by mHashMap, then opens it with an intent built by
     * OpenFileHelper.
     */
    private void downloadFile() {
        OpenFileHelper.downloadFile(this, mHashMap, new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file, final String fileName) {
                // Closing the dialog and starting the viewer are posted to mServiceHandler so they
                // run on its thread, whatever thread the callback arrives on.
                mServiceHandler.post(new Runnable() {
                    public void run() {
                        closeWaitting();
                        try {
                            startActivity(OpenFileHelper.openFile(file, fileName));
                        } catch (Exception e) {
                            // Any exception from starting the viewer, for example when no app can
                            // open the file, ends in this toast instead of a crash.
                            ShowNotice.showShortNotice(InventoryMaterialDetailsActivity.this, R.string.open_attachment_fail_tip);
                        }

                    }
                });

            }

            @Override
            public void openFileTypeListener(int type) {
                // Only types 0, 2 and 3 show the empty-file tip and close the dialog; any other
                // type leaves the dialog as it is.
                if (type == 0 || type == 2 || type == 3) {
                    ShowNotice.showShortNotice(InventoryMaterialDetailsActivity.this, R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }

            }

        });
    }

    /**
     * One waiting dialog covers both requests; see count for which response closes it.
     */
    private void work() {

        showWaitting(getString(R.string.net_loading));
        requestData();
        requestRecord();
    }

    /**
     * Both request kinds share the same response handling. An info response with a null or -1
     * inventoryId closes the screen before any field is filled.
     */
    private void requestData() {
        BaseRequest request;
        if (mFrom) {
            request = new InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest(qrCode, wareHouseId);
        } else {
            request = new InventoryMaterialInfoEntity.InventoryMaterialInfoRequest(mInventoryId);
        }
        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(request, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                if (response.data != null) {
                    mInventoryMaterialInfo = response.data;
                    if (mInventoryMaterialInfo.inventoryId == null) {
                        showWarn();
                        return;
                    }
                    if (mInventoryMaterialInfo.inventoryId == -1) {
                        showWarn();
                        return;
                    }
                    // Null was already excluded above, so this always stores the response id.
                    // Later record reloads and the popup actions then use the id instead of the
                    // scanned code.
                    mInventoryId = mInventoryMaterialInfo.inventoryId != null ? mInventoryMaterialInfo.inventoryId : -1;
                    showMaterialInfo();
                    closeWaitting();
                } else {
                    closeWaitting();
                }
                // In scan mode the warehouse list is fetched after any info response that did not
                // close the screen, including one with null data.
                if (mFrom) {
                    requestWareHouseData();
                }

            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // A failed info request closes the dialog and the whole screen.
                closeWaitting();
                showWarn();
            }
        }, this);
    }

    private void requestRecord() {
        // In scan mode the first call still has mInventoryId at -1, so it sends the code and
        // warehouse. A reload after onActivityResult sends the id taken from the info response.
        NetGetInventoryRecordEntity.NetInventoryRecordRequest request = new NetGetInventoryRecordEntity.NetInventoryRecordRequest(mPageRequest.pageNumber, mPageRequest.pageSize);
        if (mInventoryId > -1) {
            request.inventoryId = mInventoryId;
        } else {
            request.code = qrCode;
            request.warehouseId = wareHouseId;
        }

        InventoryNetRequest.getInstance(this).requestInventoryRecord(request, new Response.Listener<NetGetInventoryRecordEntity.InventoryRecordResponse>() {
            @Override
            public void onResponse(NetGetInventoryRecordEntity.InventoryRecordResponse response) {
                if (response.data != null) {
                    List<NetGetInventoryRecordEntity.InventoryRecord> contents = response.data.contents;
                    // Records are shown only when the page holds at least one item; otherwise the
                    // whole record section is hidden.
                    if (contents != null && contents.size() > 0) {
                        mRecordRoot.setVisibility(View.VISIBLE);
                        showRecord(contents);
                    } else {
                        mRecordRoot.setVisibility(View.GONE);
                    }
                    if (count == 1) {
                        closeWaitting();
                    } else {
                        count = 1;
                    }
                }
            }
        }, new NetRequest.NetErrorListener<NetGetInventoryRecordEntity.InventoryRecordResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // A failed record request only hides the record section; the screen stays open.
                ShowNotice.showShortNotice(InventoryMaterialDetailsActivity.this, getString(R.string.inventory_get_record_fail));
                mRecordRoot.setVisibility(View.GONE);
                if (count == 1) {
                    closeWaitting();
                } else {
                    count = 1;
                }
            }
        }, this);


    }

    /**
     * Fetches the employee's warehouses one page at a time, appending each page to houseSelects.
     * It calls itself until mPage reports no further page.
     */
    private void requestWareHouseData() {
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber, mPage.pageSize);
        request.employeeId = FMAPP.getEmployeeId();
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        houseSelects.addAll(response.data.contents);
                        if (response.data.page != null) {
                            mPage.setPageParams(response.data.page);
                        }
                        if (mPage.havePage()) {
                            mPage.nextPage();
                            // The return skips refreshOptionMenu, so the menu is checked once,
                            // after the last page. Example: with three pages there are three
                            // requests and one refresh.
                            requestWareHouseData();
                            return;
                        } else {
                            closeWaitting();
                        }
                    } else {
                        closeWaitting();
                    }

                } else {
                    closeWaitting();
                }
                refreshOptionMenu();
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On error the list is not checked, so the operation menu stays hidden as set in
                // onCreateOptionsMenu.
                closeWaitting();
            }
        }, this);
    }

    /**
     * Linear search for the scanned warehouse. Example: ids [3, 7] with wareHouseId 7 sets canOpt
     * true and leaves mHouseSelect on the entry with id 7.
     */
    private void refreshOptionMenu() {
        boolean canOpt = false;
        for (int i = 0; i < houseSelects.size(); i++) {
            mHouseSelect = houseSelects.get(i);
            if (mHouseSelect.warehouseId.longValue() == wareHouseId) {
                canOpt = true;
                break;
            }
        }
        final boolean finalCanOpt = canOpt;
        // The result is posted to a new Handler so showHandleLl runs on a later pass of the
        // current thread's message loop.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showHandleLl(finalCanOpt);
            }
        });
    }


    /**
     * Shows at most two records inline and reveals the check-all link when more exist. Example: 5
     * records show the first two with the link visible; 2 records show both with the link hidden.
     */
    private void showRecord(List<NetGetInventoryRecordEntity.InventoryRecord> contents) {
        mListRecords.clear();
        if (contents.size() > 2) {
            mCheckAll.setVisibility(View.VISIBLE);
            mListRecords.add(contents.get(0));
            mListRecords.add(contents.get(1));
        } else {
            mListRecords.addAll(contents);
            mCheckAll.setVisibility(View.GONE);
        }
        mRecordAdapter.notifyDataSetChanged();
        // Scrolling is posted so it runs after the list has been laid out with its new rows.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }


    /**
     * Needs mInventoryMaterialInfo to be set; requestData calls it only after the id checks pass.
     */
    private void showMaterialInfo() {
        refreshBaseData();
        refreshPicture();
        refreshAttachments();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void refreshBaseData() {
        mMaterialCodeTv.setText(mInventoryMaterialInfo.code);
        mMaterialNameTv.setText(mInventoryMaterialInfo.name);
        mMaterialWarehouseNameTv.setText(mInventoryMaterialInfo.warehouseName);
        mMaterialBrandTv.setText(mInventoryMaterialInfo.brand);
        mMaterialUnitTv.setText(mInventoryMaterialInfo.unit);
        mMaterialModelTv.setText(mInventoryMaterialInfo.model);
        mMaterialRatifiedPriceTv.setText(mInventoryMaterialInfo.price);
        // A null or negative minimum is shown as 0, and the same rule applies to the reserved
        // number. The total only falls back to 0 when it is null.
        mMaterialMinimumStockTv.setText(mInventoryMaterialInfo.minNumber != null && !(mInventoryMaterialInfo.minNumber < 0) ? StringUtil.formatDoubleCost(mInventoryMaterialInfo.minNumber) : "0");
        mMaterialAmountTv.setText(mInventoryMaterialInfo.totalNumber == null ? "0" : StringUtil.formatDoubleCost(mInventoryMaterialInfo.totalNumber));
        mMaterialReservationNumberTv.setText(mInventoryMaterialInfo.reservedNumber != null && !(mInventoryMaterialInfo.reservedNumber < 0) ? StringUtil.formatDoubleCost(mInventoryMaterialInfo.reservedNumber) : "0");
        mMaterialRemarkTv.setText(mInventoryMaterialInfo.desc);
        mMaterialDisplayRackTv.setText(mInventoryMaterialInfo.shelves);
    }

    /**
     * mPictures keeps every picture, while the grid shows at most four cells. Example: 6 pictures
     * give 3 real cells with indexes 0 to 2 plus an empty cell with index -1; 4 pictures give all
     * 4 cells.
     */
    private void refreshPicture() {
        mPictures.clear();
        mShowPictures.clear();
        if (mInventoryMaterialInfo.pictures != null) {
            for (Long pic : mInventoryMaterialInfo.pictures) {
                mPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(pic), 0));
            }

            if (mInventoryMaterialInfo.pictures.size() > IMAGE_NUM_COLUMNS) {
                for (int i = 0; i < (IMAGE_NUM_COLUMNS - 1); i++) {
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(mInventoryMaterialInfo.pictures.get(i)), i));
                }
                //  final picture set empty  ,index set -1
                mShowPictures.add(new CommonImageShowActivity.Picture(false, "", -1));
            } else {
                for (Long pic : mInventoryMaterialInfo.pictures) {
                    // indexOf gives the first position, so a repeated picture id gets the index of
                    // its first occurrence.
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(pic), mInventoryMaterialInfo.pictures.indexOf(pic)));
                }
            }
            // The adapter receives the full picture list and its size alongside the shown cells.
            // When pictures is null, the lists are cleared but the section's visibility is left
            // unchanged.
            mImageAdapter.setSrcImages(mPictures, mPictures.size());

            if (mPictures.size() > 0) {
                mPhoto.setVisibility(View.VISIBLE);
            } else {
                mPhoto.setVisibility(View.GONE);
            }
            if (mImageAdapter != null) {
                mImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the attachment list from the material, turning each file id into a server url. The
     * section is hidden when the list ends up empty.
     */
    private void refreshAttachments() {
        mAudioEntities.clear();
        //附件
        if (mInventoryMaterialInfo.attachment != null && mInventoryMaterialInfo.attachment.size() > 0) {
            for (InventoryMaterialBean.AttachmentBean attBean : mInventoryMaterialInfo.attachment) {
                mAudioEntities.add(new AudioEntity(false, attBean.fileName, ServiceDemandConfig.getDemandAttachmentServerUrl(attBean.fileId), mInventoryMaterialInfo.attachment.indexOf(attBean), 3));
            }
        }
        if (mAudioEntities.size() == 0) {
            mAnnex.setVisibility(View.GONE);
        } else {
            mAnnex.setVisibility(View.VISIBLE);
        }

        mAttachmentAdapter.notifyDataSetChanged();
    }


    /**
     * Bound through the injector to material_detail_basic_rl. Each tap flips switchStatus and
     * swaps the arrow icon to match.
     */
    @OnClick(R.id.material_detail_basic_rl)
    public void onClick() {
        switchStatus = !switchStatus;
        mLayoutShow.setVisibility(switchStatus ? View.VISIBLE : View.GONE);
        mImageView.setBackgroundResource(switchStatus ? R.drawable.icon_up_arrow : R.drawable.icon_down_arrow);

    }

    /**
     * Shows the invalid-code toast and finishes. It is called for missing extras, an unusable info
     * response and a failed info request.
     */
    private void showWarn() {
        ToastUtils.toast(R.string.inventory_qr_code_error);
        finish();
    }

    /**
     * The menu starts hidden. In this class it is only shown from refreshOptionMenu, which runs in
     * scan mode when the warehouse matches.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        showHandleLl(false);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        openPopWindow();
    }

    //打开POPWINDOW
    private void openPopWindow() {
        mOperatePopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mOperatePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchors the popup at the bottom centre of the root ScrollView.
        mOperatePopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results reload nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case DETAIL_CODE_IN:
            case DETAIL_CODE_OUT:
            case DETAIL_CODE_MOVE:
            case DETAIL_CODE_TAKE:
                // Records are requested before info. Once the first record response has set count
                // to 1, the reload's record response closes the dialog.
                showWaitting(getString(R.string.net_loading));
                requestRecord();
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * 扫码跳转
     *
     * @param activity      activity
     * @param inventoryId   物资二维码
     * @param formScan      是否是从扫码进入
     * @param wareHouseId   库房ID
     */
    public static void startActivity(Activity activity, String inventoryId, Long wareHouseId, boolean formScan) {
        // A null wareHouseId is read back as the -1 default, and initData then closes the screen.
        // Passing formScan false sends initData down the inventory-id path, where no id was
        // stored.
        Intent intent = new Intent(activity, InventoryMaterialDetailsActivity.class);
        intent.putExtra(QR_CODE, inventoryId);
        intent.putExtra(FROM_SCAN, formScan);
        intent.putExtra(WAREHOUSE_ID, wareHouseId);
        activity.startActivity(intent);
    }

    /**
     * 其他地方跳转
     *
     * @param activity    activity
     * @param inventoryId 物资ID
     */
    public static void startActivity(Activity activity, Long inventoryId) {
        // FROM_SCAN is not set, so initData reads false and expects INVENTORY_ID.
        Intent intent = new Intent(activity, InventoryMaterialDetailsActivity.class);
        intent.putExtra(INVENTORY_ID, inventoryId);
        activity.startActivity(intent);
    }


    /**
     * @param activity activity
     */
    public static void startActivity(Activity activity) {
        // Starts with no extras, so initData finds the inventory id at -1 and calls showWarn.
        activity.startActivity(new Intent(activity, InventoryMaterialDetailsActivity.class));
    }
}
