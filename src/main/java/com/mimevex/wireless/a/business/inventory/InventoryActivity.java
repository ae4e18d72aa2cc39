/*
 * Shows the inventory sub-functions the user may open as a grid, with pending counts on some
 * cells, plus a QR scan button. Setup injects views, sets the title and builds the adapter over
 * workEntities, which refreshGridView fills on a pool thread. initFunctions posts the list and map
 * swap to mServiceHandler before refreshGridView posts the notify, so the adapter is notified
 * after the new items are in place. Each resume requests counts and writes them through
 * workEntityMap into the objects the grid shows; a scan result opens material details.
 */
package com.mimevex.wireless.a.business.inventory;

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
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.inventory.details.InventoryMaterialDetailsActivity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 库存
 */
public class InventoryActivity extends BaseActivity {
    /**
     * Request code for the QR capture screen, matched in onActivityResult.
     */
    public static final int QR_CODE_SCAN_RESULT = 1050;
    @InjectView(R.id.actionbar_title_fullscreen_tv)
    TextView mTitleTv;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @InjectView(R.id.inventory_scan_ll)
    LinearLayout mInventoryScan;

    private HomeRecycleAdapter mGvAdapter;
    /**
     * Grid items in display order, including blank padding; refilled in place so the adapter keeps
     * the same list object.
     */
    private List<WorkEntity> workEntities;
    /**
     * Holds the same WorkEntity objects as workEntities, keyed by id, so a count set through the
     * map changes the cell on screen.
     */
    private Map<Integer, WorkEntity> workEntityMap;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_function);
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initData() {
        workEntities = new ArrayList<>();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, InventoryActivityIds.getInstance().getColumns()));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, InventoryActivityIds.getInstance().getColumns());
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                // A click within 1500 ms of the last accepted one is dropped: clicks at 0 ms and
                // 1000 ms open one screen, a third at 1600 ms opens another. lastClickTime starts
                // at 0, so the first click always passes.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 1500) {
                    lastClickTime = currentTime;
                    switchNext(position);
                }
            }
        });
        workEntityMap = new HashMap<>();
        refreshGridView();
    }


    private void refreshGridView() {
        //处理任务耗时长 开线程去执行 执行完成后通知界面刷新
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Builds the new items off the main thread; the list swap and the notify call are
                // both posted back to the UI.
                initFunctions();
                // Posted to the same handler after the swap that initFunctions queued, so the
                // notify runs once the new items are in the list.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Keeps only items whose permission type is not 0 and builds the id map before padding, so
     * blank cells never enter the map. The fields are changed only inside the posted runnable;
     * this thread works on local copies.
     */
    private void initFunctions() {
        FunctionPermission inventoryPermission = FunctionPermissionManager.getInstance().getFunctionPermissionByKey("inventory");
        final List<WorkEntity> entities = new ArrayList<>();
        List<FunctionItem> functions = inventoryPermission.getAllFunctions();
        for (int i = 0; i < functions.size(); i++) {
            FunctionItem functionItem = functions.get(i);
            if (functionItem.getPermissionType() != 0) {
                WorkEntity workEntity = new WorkEntity(functionItem.getName(), functionItem.getImgId(), functionItem.getId(), functionItem.getKey());
                entities.add(workEntity);
            }
        }
        final Map<Integer, WorkEntity> entityMap = new HashMap<>();
        for (WorkEntity workEntity : entities) {
            entityMap.put(workEntity.getId(), workEntity);
        }
        //补充空白实体类数据填满网格
        int gridItemNum = entities.size();
        // Blanks fill up to the count getMaxGridNum returns for this many items: if it returns 6
        // for 4 items, two empty WorkEntity cells are added, and none when it returns 4 or less.
        int maxGridItemNum = InventoryActivityIds.getInstance().getMaxGridNum(gridItemNum);
        if (gridItemNum < maxGridItemNum) {
            for (int i = 0; i < maxGridItemNum - gridItemNum; i++) {
                entities.add(new WorkEntity());
            }
        }
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clear-then-add keeps the list object the adapter holds, which a newly assigned
                // list would not.
                workEntities.clear();
                workEntities.addAll(entities);
                workEntityMap.clear();
                workEntityMap.putAll(entityMap);
            }
        });
    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.home_frg_work_stock_title));
    }

    /**
     * 工作任务处理
     */
    private void work() {
        requestTaskUndoData();
    }

    private void requestTaskUndoData() {
        // The error listener does nothing, so after a failed request the counts stay as they were.
        UserNetRequest.getInstance(this).requestUndoTaskNumber(new UndoNumberEntity.UndoNumberRequest(4), new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                if (response.data != null) {
                    addTaskAmount(response.data);
                }
            }
        }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {

            }
        }, this);
    }

    /**
     * A count is set only if its id is in the map, which needs the item to pass the permission
     * filter and the swap to have run. The map shares its entities with workEntities, so one
     * notify shows all four counts.
     */
    private void addTaskAmount(final UndoNumberEntity.UndoNumberResponseData undoNumberData) {
        if (workEntityMap.get(InventoryActivityIds.SECOND_ID_BOOK) != null) {
            workEntityMap.get(InventoryActivityIds.SECOND_ID_BOOK).setNum(undoNumberData.materialBookNumber);
        }
        if (workEntityMap.get(InventoryActivityIds.SECOND_ID_MY_BOOK) != null) {
            workEntityMap.get(InventoryActivityIds.SECOND_ID_MY_BOOK).setNum(undoNumberData.materialMyBookNumber);
        }
        if (workEntityMap.get(InventoryActivityIds.SECOND_ID_APPROVAL) != null) {
            workEntityMap.get(InventoryActivityIds.SECOND_ID_APPROVAL).setNum(undoNumberData.unApprovalInventoryNumber);
        }
        if (workEntityMap.get(InventoryActivityIds.SECOND_ID_OUT) != null) {
            workEntityMap.get(InventoryActivityIds.SECOND_ID_OUT).setNum(undoNumberData.toBeOutInventoryNumber);
        }
        mGvAdapter.notifyDataSetChanged();
    }

    private long lastClickTime = 0L;

    /**
     * Cells whose entity or id is null do nothing; otherwise StartActivityHelper chooses the
     * screen from the id.
     */
    private void switchNext(int position) {
        //start Next
        if (workEntities != null &&
                workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    @OnClick({R.id.actionbar_back_fullscreen_ll})
    public void onBack() {
        onBackPressed();
    }

    @OnClick({R.id.inventory_scan_ll})
    public void onClick() {
        //跳转扫描
        CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT,
                getString(R.string.inventory_qr_code));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == QR_CODE_SCAN_RESULT) {
            //二维码扫描返回
            Bundle bundle = data.getExtras();
            String qeCodeJson = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);

            // A scan that QrCodeUtils cannot turn into a bean shows the warning toast and stops
            // here.
            InventoryQrCodeBean qrCodeBean = QrCodeUtils.getInventoryQrCodeBean(qeCodeJson);
            if (qrCodeBean == null) {
                showWarn();
                return;
            }
            try {
                // A missing or non-numeric warehouse id such as "12a" makes parseLong throw; the
                // catch then shows the same warning instead of opening the details screen.
                long wareHouseId = Long.parseLong(qrCodeBean.wareHouseId);
                InventoryMaterialDetailsActivity.startActivity(this, qrCodeBean.code, wareHouseId, true);
            } catch (Exception e) {
                showWarn();
                e.printStackTrace();
            }
        }
    }

    private void showWarn() {
        ToastUtils.toast(R.string.inventory_qr_code_error);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class flags a restart and haveUp is false, the app restarts instead of
        // loading counts; otherwise counts are requested on every resume, including the first.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            work();
        }
    }

    public static void startActivity(Activity activity) {
        final Intent intent = new Intent(activity, InventoryActivity.class);
        activity.startActivity(intent);
    }

}
