/*
 * Shows the inspection module's home grid. The title is the first entry of the inspection grid
 * array, and the cells are the inspection permission's sub-functions. The grid is built on a pool
 * thread and swapped into the adapter's list through mServiceHandler, and clicking a cell starts
 * the screen mapped to that cell's id.
 */
package com.mimevex.wireless.a.business.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.inspection.permission.InspectionPermission;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.InspectionActivityIds;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡查首页：任务、验收、查询
 */
public class InspectionHomeActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private HomeRecycleAdapter mGvAdapter;
    /**
     * The adapter's backing list. It is only replaced inside runnables posted to mServiceHandler,
     * never directly from the pool thread.
     */
    private List<WorkEntity> workEntities;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inspection_home);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        initTitle();
        initData();
    }

    private void initTitle() {
        String[] names = getResources().getStringArray(R.array.home_grid_inspection);
        // With an empty array, the action bar keeps whatever title it already had.
        if (names.length > 0) {
            setActionBarTitle(names[0]);
        }
    }

    private void initData() {
        workEntities = new ArrayList<>();
        // The same column count drives both the layout manager and the adapter, so the rows they
        // lay out agree.
        int columns = InspectionActivityIds.getInstance().getColumns();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, columns));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, columns);
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                switchNext(position);
            }
        });
        // Called only after the adapter and click listener are in place, since the posted update
        // notifies this adapter.
        refreshGridView();
    }

    private void refreshGridView() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // initFunctions runs on the pool thread and queues its own list swap. The notify
                // posted here is queued on the same handler after that swap.
                initFunctions();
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
     * 由巡查权限的子功能生成网格，无权限(0)的项不显示，空格补齐整行
     */
    private void initFunctions() {
        FunctionPermission permission = FunctionPermissionManager.getInstance()
                .getFunctionPermissionByKey(InspectionPermission.INSPECTION_FUNCTION);
        final List<WorkEntity> entities = new ArrayList<>();
        // With no inspection permission registered, the grid holds no function cells, only as many
        // blanks as getMaxGridNum(0) asks for.
        if (permission != null) {
            List<FunctionItem> items = permission.getAllFunctions();
            for (FunctionItem item : items) {
                if (item.getPermissionType() == 0) {
                    continue;
                }
                entities.add(new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey()));
            }
        }
        int size = entities.size();
        // getMaxGridNum gives the cell count to reach, and blank WorkEntity cells fill the gap.
        // For example, 4 functions and a result of 6 add 2 blanks.
        int max = InspectionActivityIds.getInstance().getMaxGridNum(size);
        for (int i = size; i < max; i++) {
            entities.add(new WorkEntity());
        }
        // The list is built in a local copy and swapped in as one step on the handler, so the
        // adapter never sees a half-filled list.
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                workEntities.clear();
                workEntities.addAll(entities);
                mGvAdapter.notifyDataSetChanged();
            }
        });
    }

    private void switchNext(int position) {
        // A cell whose id is null starts nothing.
        if (workEntities != null && workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, InspectionHomeActivity.class));
    }
}
