/*
 * Lists work orders waiting to be assigned on top of the paged list of UndoWorkOrderActivity, but
 * with its own layout, list view and adapter. A row tap and the adapter's arrange callback both
 * open the order detail through openDetail with the position they report, so both paths behave the
 * same.
 */
package com.mimevex.wireless.a.business.workorder.arrange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkJobListEntity;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

/**
 * 待派工工单列表界面：点击工单进入详情，在详情中派工，返回后刷新
 */
public class ArrangeWorkOrderActivity extends UndoWorkOrderActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Replaces the inherited layout; the item click is set on the pull-to-refresh list before
        // setUpList takes it over.
        setContentView(R.layout.activity_arrange_work_order);
        PullToRefreshListView arrangeLv = (PullToRefreshListView) findViewById(R.id.arrange_lv);
        arrangeLv.setOnItemClickListener(this);
        setUpList(arrangeLv);
    }

    @Override
    protected int getTitleId() {
        return R.string.work_order_arrange_home_title;
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.work_order_arrange_no_order;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter is given the inherited mWorkOrderData list that the paging code fills; the
        // final false is passed to the adapter as given.
        return new ArrangeWorkOrderAdapter(this, mWorkOrderData, new ArrangeWorkOrderAdapter.ArrangeListener() {
            @Override
            public void arrangeOrder(int position) {
                openDetail(position);
            }
        }, false);
    }

    @Override
    protected void requestPage(int pageNumber, int pageSize) {
        // Sends the page number and size to the arrange endpoint; answers and errors go to the
        // inherited page listeners.
        NetArrangeWorkJobListEntity.ArrangeWorkJobListRequest request = new NetArrangeWorkJobListEntity.ArrangeWorkJobListRequest(pageNumber, pageSize);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetArrangeWorkOrder(request, pageListener(), pageErrorListener(), this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openDetail(position);
    }

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ArrangeWorkOrderActivity.class));
    }
}
