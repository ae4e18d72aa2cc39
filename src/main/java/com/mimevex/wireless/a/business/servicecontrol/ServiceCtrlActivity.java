package com.mimevex.wireless.a.business.servicecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.FunctionGridActivity;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.permission.RequirementFunctionPermission;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务需求首页：按权限列出新建、审批、处理、评价、查询，并显示待办数量
 */
public class ServiceCtrlActivity extends FunctionGridActivity {
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private Map<Integer, WorkEntity> workEntityMap = new HashMap<>();

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_ctrl_home);
        ButterKnife.inject(this);
        setActionBarTitle(RequirementFunctionPermission.getInstance(this).getName());
        setUpGrid(mRecyclerView, ServiceActivityIds.getInstance(), RequirementFunctionPermission.REQUIREMENT_FUNCTION);
    }

    @Override
    protected void onFunctionsShown() {
        workEntityMap.clear();
        for (WorkEntity entity : workEntities) {
            if (entity.getId() != null) {
                workEntityMap.put(entity.getId(), entity);
            }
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
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                    }
                }, this);
    }

    private void addTaskAmount(UndoNumberEntity.UndoNumberResponseData data) {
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
