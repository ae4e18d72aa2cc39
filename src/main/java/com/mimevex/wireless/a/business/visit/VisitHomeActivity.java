/*
 * Shows the visitor home screen: a grid of the functions the visitor permission set allows, a
 * pending count on the visitor list entry, and a scan area for visitor QR codes. setUpViewAndData
 * binds views, builds the grid and asks the server for pending counts. The rebuild and the count
 * reply can arrive in either order, so the last count is cached in lastUndoData and reapplied
 * after each rebuild. A grid tap opens the tapped function by its id, and a valid scan opens that
 * visit's detail screen.
 */
package com.mimevex.wireless.a.business.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.VisitActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;
import com.mimevex.wireless.a.business.visit.net.entity.VisitQrCodeBean;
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
 * 访客首页
 */

public class VisitHomeActivity extends BaseActivity {
    /**
     * Request code given to the scanner and checked in onActivityResult, so only results from that
     * scan are handled.
     */
    public static final int QR_CODE_SCAN_RESULT = 1150;
    private HomeRecycleAdapter mGvAdapter;
    private List<WorkEntity> workEntities;
    /**
     * Maps a function id to its grid entry, using the same objects as workEntities, so setting a
     * number here changes the cell the adapter shows.
     */
    private Map<Integer, WorkEntity> workEntityMap;
    private UndoNumberEntity.UndoNumberResponseData lastUndoData;
    /**
     * Time of the last accepted grid tap in milliseconds; starting at 0 lets the first tap always
     * pass.
     */
    private long lastClickTime = 0;


    TextView mTitleTv;
    RecyclerView mRecyclerView;
    LinearLayout mInventoryScan;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_manage);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initView() {
    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.home_visit_title));
    }

    private void initData() {
        workEntities = new ArrayList<>();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(VisitHomeActivity.this, VisitActivityIds.getInstance().getColumns()));
        mGvAdapter = new HomeRecycleAdapter(VisitHomeActivity.this, workEntities, VisitActivityIds.getInstance().getColumns());
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {


                long nowTime = Calendar.getInstance().getTimeInMillis();
                // A tap within 1500 ms of the last accepted one is dropped: after a tap accepted
                // at 10000, a tap at 11000 is ignored, while one at 11600 goes through and becomes
                // the new reference.
                if ((nowTime - lastClickTime) > 1500) {
                    lastClickTime = nowTime;
                    switchNext(position);
                }
            }
        });
        // The map exists before refreshGridView's posted task fills it, so a count reply that
        // arrives first finds an empty map and its data waits in lastUndoData.
        workEntityMap = new HashMap<>();
        refreshGridView();
    }

    private void refreshGridView() {
        // initFunctions fills workEntities on the main thread through mServiceHandler, so the
        // adapter, which holds the same list, never reads it while it is being rebuilt.
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        initFunctions();
                        // initFunctions replaces every entry with a fresh WorkEntity, so a count
                        // already received would be lost unless it is applied again here.
                        if (lastUndoData != null) {
                            addTaskAmount(lastUndoData);
                        }
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Rebuilds workEntities in place because the adapter holds this same list object; assigning a
     * new list would leave the adapter showing the old one.
     */
    private void initFunctions() {
        FunctionPermission workPermission = FunctionPermissionManager.getInstance().getFunctionPermissionByKey("visitor");//获取访客权限对象
        workEntities.clear();
        List<FunctionItem> allFunction = workPermission.getAllFunctions();//获取访客权限所有权限项

        //添加列表权限
        for (int i = 0; i < allFunction.size(); i++) {
            FunctionItem item = allFunction.get(i);//每个权限项对象
            if (item.getPermissionType() != 0) {//这个权限不是“你不能访问”时。
                WorkEntity entity = new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey());
                workEntities.add(entity);
            }
        }


        // The map is filled before the placeholders are appended, so it indexes only real
        // functions.
        workEntityMap.clear();
        for (WorkEntity entity : workEntities) {
            workEntityMap.put(entity.getId(), entity);
        }

        int ways = workEntities.size();//需要显示的功能模块数量
        int grids = VisitActivityIds.getInstance().getMaxGridNum(ways);//总格子数量
        // Blank WorkEntity cells pad the list up to the total from getMaxGridNum; if that returned
        // 6 for 5 functions, one blank would be appended.
        if (ways < grids) {//占位
            for (int i = 0; i < grids - ways; i++) {
                workEntities.add(new WorkEntity());
            }
        }

    }

    private void switchNext(int position) {
        // Only entries with a non-null id are opened, so a tap on a cell without an id does
        // nothing.
        if (workEntities != null && workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    private void work() {
        // 添加待办
        requestTaskUndoData();
    }

    private void requestTaskUndoData() {
        UserNetRequest.getInstance(this).requestUndoTaskNumber(new UndoNumberEntity.UndoNumberRequest(7),
                new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
                    @Override
                    public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                        // A reply with null data is dropped and leaves the cached count alone.
                        if (response.data != null) {
                            addTaskAmount(response.data);
                        }
                    }
                }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
                    // The error callback does nothing, so a failed count request leaves the grid
                    // as it was.
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {

                    }
                }, this);
    }


    private void addTaskAmount(UndoNumberEntity.UndoNumberResponseData d) {
        // Cached before the map lookup so that a later rebuild can reapply it, even when the entry
        // is not in the map yet.
        lastUndoData = d;
        // 访客列表功能项的 id
        if (workEntityMap.get(VisitActivityIds.SECOND_ID_LIST) != null) {
            workEntityMap.get(VisitActivityIds.SECOND_ID_LIST).setNum(d.visitListNumber);
        }
        mGvAdapter.notifyDataSetChanged();
    }

    public void onBack() {
        onBackPressed();
    }


    public void onClick() {
        CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, getString(R.string.inventory_qr_code));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        } else {
            if (requestCode == QR_CODE_SCAN_RESULT) {
                // The scanned text is accepted only when it parses to a bean whose modeType is
                // VISITOR and whose orderId parses as a long; Long.parseLong throws for a null or
                // non-numeric orderId, and every rejected case shows the same error toast.
                VisitQrCodeBean code = QrCodeUtils.getVisitQrCode(data.getExtras().getString(ScanCodeActivity.QR_CODE_CONTENT));
                if (code == null) {
                    showWarn();
                    return;
                }
                if (!"VISITOR".equals(code.modeType)) {
                    showWarn();
                    return;
                }
                try {
                    long id = Long.parseLong(code.orderId);
                    VisitDetailActivity.startActivity(this, id, false, true);
                } catch (Exception e) {
                    showWarn();
                    e.printStackTrace();
                }
            }
        }

    }

    private void showWarn() {
        ToastUtils.toast(R.string.visit_home_qr_code_error);
    }


    /**
     * Opens this screen from any Activity, with no extras.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, VisitHomeActivity.class);
        context.startActivity(intent);
    }
}
