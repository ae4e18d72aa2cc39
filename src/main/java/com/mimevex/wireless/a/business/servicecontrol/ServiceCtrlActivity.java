/*
 * Shows the service-requirement home grid: the functions the user is permitted to use, padded to
 * fill the last row. Each cell opens its screen on tap, and some cells carry a pending-count
 * badge. initFunctions builds the entity list on a pool thread and hands it to mServiceHandler,
 * which swaps it into the lists the adapter reads. Counts are fetched on every resume and written
 * onto the same entity objects through workEntityMap. The count request and the grid build can
 * finish in either order, so the last counts are kept in lastUndoData and reapplied after each
 * swap.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.permission.RequirementFunctionPermission;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务需求首页：按权限列出新建、审批、处理、评价、查询，并显示待办数量
 */
public class ServiceCtrlActivity extends BaseActivity {
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private HomeRecycleAdapter mGvAdapter;
    /**
     * Backing list shared with the adapter; it is filled and cleared in place and only assigned in
     * initData, so the adapter keeps seeing the same list.
     */
    private List<WorkEntity> workEntities;
    /**
     * Indexes the same WorkEntity objects as workEntities by id, so setting a count here changes
     * the cell the adapter draws.
     */
    private Map<Integer, WorkEntity> workEntityMap;
    private long lastClickTime = 0;
    /**
     * Last count response, reapplied whenever the grid is rebuilt, because the rebuild creates new
     * entity objects.
     */
    private UndoNumberEntity.UndoNumberResponseData lastUndoData;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_ctrl_home);
        ButterKnife.inject(this);
        setActionBarTitle(RequirementFunctionPermission.getInstance(this).getName());
        initData();
    }

    private void initData() {
        workEntities = new ArrayList<>();
        workEntityMap = new HashMap<>();
        int columns = ServiceActivityIds.getInstance().getColumns();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, columns));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, columns);
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                long now = Calendar.getInstance().getTimeInMillis();
                // Only accepted taps move lastClickTime: taps at 0 ms, 1000 ms and 1600 ms open
                // screens at 0 and 1600 only, since 1000 is not more than 1500 past the first.
                if (now - lastClickTime > 1500) { // 1.5秒内不响应重复点击
                    lastClickTime = now;
                    switchNext(position);
                }
            }
        });
        refreshGridView();
    }

    private void refreshGridView() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initFunctions();
                // Posted after initFunctions has queued its own swap on the same handler, so the
                // refresh runs after the lists are replaced.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initFunctions() {
        FunctionPermission permission = FunctionPermissionManager.getInstance()
                .getFunctionPermissionByKey(RequirementFunctionPermission.REQUIREMENT_FUNCTION);
        final List<WorkEntity> entities = new ArrayList<>();
        for (FunctionItem item : permission.getAllFunctions()) {
            // Only items with a nonzero permission type become cells, so a permission with none
            // enabled gives an empty list before padding.
            if (item.getPermissionType() != 0) {
                entities.add(new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey()));
            }
        }
        final Map<Integer, WorkEntity> entityMap = new HashMap<>();
        for (WorkEntity entity : entities) {
            entityMap.put(entity.getId(), entity);
        }
        // 补空格，使最后一行对齐
        int size = entities.size();
        int maxGridNum = ServiceActivityIds.getInstance().getMaxGridNum(size);
        // Blanks are added after entityMap was built, so they are never found by id when counts
        // are applied.
        for (int i = size; i < maxGridNum; i++) {
            entities.add(new WorkEntity());
        }
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on mServiceHandler, so the shared lists change only there and not on the
                // pool thread that built the new ones.
                workEntities.clear();
                workEntities.addAll(entities);
                workEntityMap.clear();
                workEntityMap.putAll(entityMap);
                if (lastUndoData != null) {
                    addTaskAmount(lastUndoData);
                }
            }
        });
    }

    private void switchNext(int position) {
        // Whether a tap opens anything depends on this id check; StartActivityHelper chooses the
        // screen from the id.
        if (workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    /**
     * 请求待审批、待处理、待评价的需求数量
     */
    private void requestTaskUndoData() {
        UserNetRequest.getInstance(this).requestUndoTaskNumber(new UndoNumberEntity.UndoNumberRequest(0),
                new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
                    @Override
                    public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                        if (response.data != null) {
                            addTaskAmount(response.data);
                        }
                    }
                }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
                    // Errors are ignored, so the badges keep whatever counts were last applied.
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                    }
                }, this);
    }

    private void addTaskAmount(UndoNumberEntity.UndoNumberResponseData data) {
        lastUndoData = data;
        // A count is written only if that function is in the map, meaning the user has it enabled;
        // counts for missing functions are skipped.
        if (workEntityMap.get(ServiceActivityIds.SECOND_ID_APPROVAL) != null) {
            workEntityMap.get(ServiceActivityIds.SECOND_ID_APPROVAL).setNum(data.unApprovalRequirementNumber);
        }
        if (workEntityMap.get(ServiceActivityIds.SECOND_ID_UN_FINISH) != null) {
            workEntityMap.get(ServiceActivityIds.SECOND_ID_UN_FINISH).setNum(data.undoRequirementNumber);
        }
        if (workEntityMap.get(ServiceActivityIds.SECOND_ID_EVALUATE) != null) {
            workEntityMap.get(ServiceActivityIds.SECOND_ID_EVALUATE).setNum(data.unEvaluateRequirementNumber);
        }
        mGvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restart branch makes no count request and starts no analytics; otherwise the counts
        // are refreshed every time this screen returns.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            requestTaskUndoData();
            MobclickAgent.onPageStart("服务需求");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("服务需求");
        MobclickAgent.onPause(this);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceCtrlActivity.class));
    }
}
