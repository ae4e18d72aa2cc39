/*
 * Reuses the paged work-order list of UndoWorkOrderActivity for orders waiting to be archived,
 * supplying only a title, empty-list text and the page request. Each request carries the page
 * number and size to the archive endpoint and routes the answer to the inherited page and error
 * listeners.
 */
package com.mimevex.wireless.a.business.workorder.archive;

import android.app.Activity;
import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArchiveWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;

/**
 * 待归档工单列表界面：分页加载，点击进入工单详情归档，返回后刷新
 */
public class ArchiveWorkOrderActivity extends UndoWorkOrderActivity {

    @Override
    protected int getTitleId() {
        return R.string.work_order_archive_home_title;
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.work_order_archive_no_order;
    }

    @Override
    protected void requestPage(int pageNumber, int pageSize) {
        NetArchiveWorkJobEntity.ArchiveWorkJobRequest request = new NetArchiveWorkJobEntity.ArchiveWorkJobRequest(pageNumber, pageSize);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetArchiveWorkOrder(request, pageListener(), pageErrorListener(), this);
    }

    /**
     * Starts the screen with an Intent that carries no extras.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ArchiveWorkOrderActivity.class));
    }
}
