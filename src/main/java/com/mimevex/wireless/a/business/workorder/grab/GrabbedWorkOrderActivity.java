/*
 * Shows grabbed work orders with the paged list of UndoWorkOrderActivity, supplying a title, empty
 * text, a GrabWorkOrderAdapter and page requests to the grabbed-order list endpoint. Tapping an
 * order in the adapter opens its detail through openDetail.
 */
package com.mimevex.wireless.a.business.workorder.grab;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGrabbedWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;

/**
 * 已抢工单列表界面：分页加载，显示抢单状态，点击进入工单详情
 */
public class GrabbedWorkOrderActivity extends UndoWorkOrderActivity {

    @Override
    protected int getTitleId() {
        return R.string.function_grabbed_work_order;
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.work_order_grab_no_order;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // Built over the inherited mWorkOrderData list; the false is passed to the adapter as
        // given.
        GrabWorkOrderAdapter adapter = new GrabWorkOrderAdapter(this, mWorkOrderData, false);
        adapter.setOperateListener(new GrabWorkOrderAdapter.OperateWorkOrderListener() {
            // The operate callback has an empty body, so the adapter's operate action changes
            // nothing on this screen; only clickOrder reacts.
            @Override
            public void operateOrder(int position) {
            }

            @Override
            public void clickOrder(int position) {
                openDetail(position);
            }
        });
        return adapter;
    }

    @Override
    protected void requestPage(int pageNumber, int pageSize) {
        NetGrabbedWorkJobEntity.GrabbedWorkJobRequest request = new NetGrabbedWorkJobEntity.GrabbedWorkJobRequest(pageNumber, pageSize);
        // Page answers and errors go to the inherited listeners.
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetGrabbedWorkOrderList(request, pageListener(), pageErrorListener(), this);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GrabbedWorkOrderActivity.class));
    }
}
