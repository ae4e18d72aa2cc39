package com.mimevex.wireless.a.business.common;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.BaseActivityIds;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 模块首页的功能网格（服务需求、巡查、电子收费）：按权限列出子功能，无权限(0)的项不显示，
 * 空格补齐整行，点击进入对应界面
 */
public abstract class FunctionGridActivity extends BaseActivity {

    protected HomeRecycleAdapter mGvAdapter;
    protected List<WorkEntity> workEntities;
    private long lastClickTime = 0;

    protected void setUpGrid(RecyclerView recyclerView, final BaseActivityIds ids, final String permissionKey) {
        workEntities = new ArrayList<>();
        int columns = ids.getColumns();
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, columns));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, columns);
        recyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                long now = Calendar.getInstance().getTimeInMillis();
                if (now - lastClickTime > 1500) { // 1.5秒内不响应重复点击
                    lastClickTime = now;
                    switchNext(position);
                }
            }
        });
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<WorkEntity> entities = initFunctions(ids, permissionKey);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        workEntities.clear();
                        workEntities.addAll(entities);
                        onFunctionsShown();
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private static List<WorkEntity> initFunctions(BaseActivityIds ids, String permissionKey) {
        List<WorkEntity> entities = new ArrayList<>();
        FunctionPermission permission = FunctionPermissionManager.getInstance().getFunctionPermissionByKey(permissionKey);
        if (permission != null) {
            for (FunctionItem item : permission.getAllFunctions()) {
                if (item.getPermissionType() != 0) {
                    entities.add(new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey()));
                }
            }
        }
        // 补空格，使最后一行对齐
        int size = entities.size();
        int maxGridNum = ids.getMaxGridNum(size);
        for (int i = size; i < maxGridNum; i++) {
            entities.add(new WorkEntity());
        }
        return entities;
    }

    /** 网格内容换好之后、刷新之前调用（主线程） */
    protected void onFunctionsShown() {
    }

    private void switchNext(int position) {
        if (workEntities.get(position) != null && workEntities.get(position).getId() != null) {
            StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
        }
    }
}
