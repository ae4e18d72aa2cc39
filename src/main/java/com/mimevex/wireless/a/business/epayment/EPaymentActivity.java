/*
 * Shows the fee functions the user may open as a grid. refreshGridView builds the entries on a
 * CustomThreadPool thread. It reads the E_PAYMENT_FUNCTION permission, keeps the items with a
 * non-zero permission type, and pads with blank entries to the cell count that EPaymentActivityIds
 * gives. It then posts the swap into the adapter's list through mServiceHandler. Clicks are
 * throttled to one per 1500 ms and opened by function id through StartActivityHelper.
 */
package com.mimevex.wireless.a.business.epayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 收费首页：有权限的各项收费功能（17100-17105）的宫格
 */
public class EPaymentActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private HomeRecycleAdapter mGvAdapter;
    /**
     * The same list instance the adapter holds; it is only changed inside the runnable posted to
     * mServiceHandler.
     */
    private List<WorkEntity> workEntities;
    /**
     * Starts at 0, so the first click always passes the 1500 ms check.
     */
    private long lastClickTime = 0;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epayment_home);
        setActionBarTitle(getResources().getStringArray(R.array.home_grid_epayment_order)[0]);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        workEntities = new ArrayList<>();
        // The same column count must reach both the layout manager and the adapter, so it is read
        // once and shared.
        int columns = EPaymentActivityIds.getInstance().getColumns();
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, columns));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, columns);
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                long nowTime = Calendar.getInstance().getTimeInMillis();
                // Example: after a click is accepted at t = 10000, a click at 11000 (gap 1000) is
                // ignored and does not move lastClickTime, while one at 11600 (gap 1600) is
                // accepted.
                if ((nowTime - lastClickTime) > 1500) {
                    lastClickTime = nowTime;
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
                // Builds a new list off the main thread and does not touch workEntities.
                final List<WorkEntity> entities = initFunctions();
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clear and addAll keep the list instance the adapter was created with;
                        // assigning a new list to workEntities would leave the adapter showing the
                        // old one.
                        workEntities.clear();
                        workEntities.addAll(entities);
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private List<WorkEntity> initFunctions() {
        List<WorkEntity> entities = new ArrayList<>();
        FunctionPermission permission = FunctionPermissionManager.getInstance()
                .getFunctionPermissionByKey(EPaymentFunctionPermission.E_PAYMENT_FUNCTION);
        // With no such permission the grid stays empty, without padding.
        if (permission == null) {
            return entities;
        }
        for (FunctionItem item : permission.getAllFunctions()) {
            // 没有权限的功能不显示
            if (item.getPermissionType() != 0) {
                // Only items whose permission type is non-zero get a cell; a type of 0 hides the
                // function.
                entities.add(new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey()));
            }
        }
        // 补空格子，使最后一行对齐
        int ways = entities.size();
        // Total cell count for this many functions. Example: if it returns 6 for 5 functions, one
        // blank WorkEntity is appended; if it returns 5 or less, nothing is added.
        int grids = EPaymentActivityIds.getInstance().getMaxGridNum(ways);
        for (int i = ways; i < grids; i++) {
            entities.add(new WorkEntity());
        }
        return entities;
    }

    private void switchNext(int position) {
        // Skips entries that are null or have a null id, so clicking a blank cell does nothing.
        if (workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EPaymentActivity.class));
    }
}
