/*
 * Shows a grid of the work order functions the user may use, with pending counts, plus a back
 * button and a QR scan entry. setUpViewAndData binds views, sets the title, builds the grid and
 * requests counts, and onResume requests the counts again. The grid is built on a pool thread into
 * local collections, then copied on mServiceHandler's thread into workEntities and workEntityMap,
 * and then the adapter is notified. Count replies write numbers into entries found through the
 * map. A scanned code that yields a work order id opens that work order's detail screen.
 */
package com.mimevex.wireless.a.business.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.collect.CollectUtils;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.business.workorder.common.WorkOrderQrCodeUtils;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.bean.WorkOrderQrCodeBean;
import com.mimevex.wireless.a.business.workorder.permission.WorkOrderFunctionPermission;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderActivity extends BaseActivity {
    @InjectView(R.id.actionbar_title_fullscreen_tv)
    TextView mTitleTv;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private HomeRecycleAdapter mGvAdapter;

    private List<WorkEntity> workEntities;

    /**
     * Maps function id to the same WorkEntity objects held in workEntities. Setting a number
     * through the map therefore changes what the grid shows. Appended empty entries are not in it.
     */
    private Map<Integer, WorkEntity> workEntityMap;

    @InjectView(R.id.work_order_scan_ll)
    LinearLayout mWorkOrderScan;

    /**
     * Passed to the scanner as the request code and matched against requestCode in
     * onActivityResult.
     */
    public static final int QR_CODE_SCAN_RESULT = 1060;  //二维码扫描返回结果

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Views must be injected before initTitle and initData use mTitleTv and mRecyclerView.
        setContentView(R.layout.fragment_content_work_order);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();

    }

    private void work() {
        requestTaskUndoData();
    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.home_frg_work_work_order_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class has shouldReStart set and haveUp false, restartApp runs instead of
        // the analytics calls and the count refresh.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            // The page name must match the one given to onPageEnd in onPause so the analytics
            // library can pair the two calls.
            MobclickAgent.onPageStart("工单");
            MobclickAgent.onResume(this);
            work();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工单");
        MobclickAgent.onPause(this);
    }

    protected void initData() {
        workEntities = new ArrayList<WorkEntity>();

        // The column count from WoActivityIds is also given to the adapter below, so layout and
        // adapter agree.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, WoActivityIds.getInstance().getColumns()));
        // The adapter keeps this list object. The rebuild clears and refills it in place rather
        // than replacing it.
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, WoActivityIds.getInstance().getColumns());
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                /***
                 * 防止快速多次点击
                 */
                long nowClickTime = Calendar.getInstance().getTimeInMillis();
                // Clicks at 0 and 1000 ms after a passed click differ by 1000, not more than 1500,
                // so the second is dropped. lastClickTime stays at the first click, so a third at
                // 1600 ms passes. The first click always passes because lastClickTime starts at 0.
                if (nowClickTime - lastClickTime > 1500L) {
                    lastClickTime = nowClickTime;
                    switchNext(position);
                }
            }
        });
        // Created before refreshGridView, because initFunctions clears and fills it on the
        // handler's thread.
        workEntityMap = new HashMap<>();
        refreshGridView();
    }

    private void initFunctions() {
        // The returned permission is used without a null check, so this lookup must not return
        // null.
        FunctionPermission workOrderPermission = FunctionPermissionManager.getInstance().getFunctionPermissionByKey(WorkOrderFunctionPermission.WORK_ORDER_FUNCTION);

        // This runs on a pool thread while the adapter holds the same list, so the entries are built
        // in local collections and copied into the shared ones on the handler's thread.
        final List<WorkEntity> entities = new ArrayList<WorkEntity>();
        List<FunctionItem> allFunctionItems = workOrderPermission.getAllFunctions();
        for (int i = 0; i < allFunctionItems.size(); i++) {
            FunctionItem functionItem = allFunctionItems.get(i);
            // Items with permission type 0 are left out of the grid and the map.
            if (functionItem.getPermissionType() == 0) {
                continue;
            }
            WorkEntity workEntity = new WorkEntity(functionItem.getName(), functionItem.getImgId(), functionItem.getId(), functionItem.getKey());
            entities.add(workEntity);
        }

        final Map<Integer, WorkEntity> entityMap = new HashMap<>();
        for (WorkEntity entity : entities) {
            // If two items share an id, the later one wins in the map, though both stay in the
            // list.
            entityMap.put(entity.getId(), entity);
        }
        // grid view中空/不显示的项数应该为最大空格数-有效项数
        int validGridNum = entities.size();
        // With 5 valid items and a maximum of 8, three WorkEntity objects built with no arguments
        // are appended. When the maximum is 5 or less, nothing is added.
        int maxGridNum = WoActivityIds.getInstance().getMaxGridNum(validGridNum);
        if (validGridNum < maxGridNum) {
            for (int i = 0; i < (maxGridNum - validGridNum); i++) {
                entities.add(new WorkEntity());
            }
        }
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                // The shared collections are cleared and refilled rather than replaced, so the
                // adapter and addTaskAmount keep seeing the same objects.
                workEntities.clear();
                workEntities.addAll(entities);
                workEntityMap.clear();
                workEntityMap.putAll(entityMap);
            }
        });
    }

    private void refreshGridView() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initFunctions();
                // The adapter is notified by posting to the handler's thread, after the copy that
                // initFunctions posted there.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }

        });
    }

    private long lastClickTime = 0;

    private void switchNext(int position) {
        // Only an entry with a non-null id starts anything, and that id chooses the target screen
        // in StartActivityHelper.
        if (workEntities != null && workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    @OnClick(R.id.actionbar_back_fullscreen_ll)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.work_order_scan_ll)
    public void onClick() {   //扫一扫
        CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, getString(R.string.inventory_qr_code));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled scan, returns before the request
        // code is checked. Because of that, data is read only after a success.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case QR_CODE_SCAN_RESULT:
                String result = data.getExtras().getString(ScanCodeActivity.QR_CODE_CONTENT);
                // A null bean means the scanned text was not read as a work order code, so only
                // the warning toast is shown.
                WorkOrderQrCodeBean workOrderQrCodeBean = WorkOrderQrCodeUtils.getQrCodeBean(result);
                if (workOrderQrCodeBean == null) {
                    showWarn();
                } else {
                    try {//woId 转换失败时给出提示
                        // A woId of " 123 " is trimmed and parsed to 123. "12a" throws
                        // NumberFormatException and a null woId throws NullPointerException, and
                        // both are caught and shown as the same warning.
                        WorkOrderDetailActivity.startActivity(WorkOrderActivity.this, Long.parseLong(workOrderQrCodeBean.woId.trim()));
                    } catch (Exception e) {
                        showWarn();
                        e.printStackTrace();
                    }
                }
                break;
            default:
                return;
        }
    }

    private void showWarn() {
        ToastUtils.toast(R.string.work_order_qr_code_error);
    }

    /**
     * 请求待处理工单数量
     */
    private void requestTaskUndoData() {
        UserNetRequest userNetRequest = UserNetRequest.getInstance(this);
        final UndoNumberEntity.UndoNumberRequest request = new UndoNumberEntity.UndoNumberRequest(1);
        // The base activity tracks the request while it is pending. Both the success and the error
        // listener remove it again.
        addRequest(request);
        userNetRequest.requestUndoTaskNumber(request, new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                removeRequest(request);
                // A reply without data leaves the current counts as they are.
                if (response.data != null) {
                    addTaskAmount(response.data);
                }
            }
        }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                removeRequest(request);
            }
        }, this);
    }

    private void addTaskAmount(final UndoNumberEntity.UndoNumberResponseData note) {
        // Each of the four counters is set only if its function id is in the map, so functions the
        // user lacks are skipped. While the map is still empty, before the rebuild's copy has run,
        // nothing is set.
        if (workEntityMap.get(WoActivityIds.SECOND_ID_UN_DO) != null) {
            workEntityMap.get(WoActivityIds.SECOND_ID_UN_DO).setNum(note.undoOrderNumber);
        }
        if (workEntityMap.get(WoActivityIds.SECOND_ID_ARRAGE) != null) {
            workEntityMap.get(WoActivityIds.SECOND_ID_ARRAGE).setNum(note.unArrangeOrderNumber);
        }
        if (workEntityMap.get(WoActivityIds.SECOND_ID_APPROVAL) != null) {
            workEntityMap.get(WoActivityIds.SECOND_ID_APPROVAL).setNum(note.unApprovalOrderNumber);
        }
        if (workEntityMap.get(WoActivityIds.SECOND_ID_ARCHIVE) != null) {
            workEntityMap.get(WoActivityIds.SECOND_ID_ARCHIVE).setNum(note.unArchivedOrderNumber);
        }
        // The changed entities are the ones in the adapter's list, so a redraw is enough to show
        // the new numbers.
        mGvAdapter.notifyDataSetChanged();
    }

    public static void startActivity(Activity from) {
        from.startActivity(new Intent(from, WorkOrderActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with targetPageEnd under the same page name in onDestroy.
        CollectUtils.targetPageStart(this, "workorder");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CollectUtils.targetPageEnd(this, "workorder");
        // System.gc only asks the runtime to collect garbage, and the runtime may ignore it.
        System.gc();
    }
}
