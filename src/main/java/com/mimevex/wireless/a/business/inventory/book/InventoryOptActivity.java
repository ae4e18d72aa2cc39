/*
 * Shows a read-only list of inventory operation history records handed in by the caller.
 * startActivity puts the list into the intent under HISTORY_LIST; setup copies it into
 * mInventoryHistories, which backs OptAdapter, and refreshHistory then shows the list only when it
 * has entries.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;

/**
 * 操作记录-列表-详情
 */
public class InventoryOptActivity extends BaseActivity {

    /**
     * 操作历史--传值key
     */
    public static final String HISTORY_LIST = "history_list";


    // 工单操作记录
    @InjectView(R.id.work_order_detail_history_lv)
    NoScrollListView historyLv;


    /**
     * 工单操作记录列表数据
     */
    private ArrayList<InventoryBookDetailEntity.InventoryHistories> mInventoryHistories;
    // 工单操作记录列表
    private OptAdapter mHistoryAdapter;

    /**
     * The list goes in as a Serializable extra under HISTORY_LIST, so its elements must be
     * serializable for the intent to carry them.
     */
    public static void startActivity(Activity context, ArrayList<InventoryBookDetailEntity.InventoryHistories> mList) {
        Intent i = new Intent(context, InventoryOptActivity.class);
        Bundle bundle = new Bundle();
        i.putExtra(HISTORY_LIST, mList);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @Override
    protected void setUpViewAndData(Bundle bundle) {

        setContentView(R.layout.activity_inventory_history_record);
        ButterKnife.inject(this);
        setActionBarTitle(getResources().getString(R.string.inventory_opt_history));
        initData();
        work();
    }

    private void work() {
        // 刷新操作记录
        refreshData();
    }

    private void refreshData() {
        // 刷新操作历史
        refreshHistory();
    }

    /**
     * The suppression covers the unchecked cast from the Serializable extra to the typed
     * ArrayList.
     */
    @SuppressWarnings("unchecked")
    private void initData() {
        // 工单详情中的操作记录列表
        mInventoryHistories = new ArrayList<>();
        mHistoryAdapter = new OptAdapter(InventoryOptActivity.this, mInventoryHistories);
        historyLv.setAdapter(mHistoryAdapter);
        // Without extras the list stays empty, and refreshHistory then hides the view.
        if (getIntent().getExtras() != null) {
            ArrayList<InventoryBookDetailEntity.InventoryHistories> mList = (ArrayList<InventoryBookDetailEntity.InventoryHistories>) getIntent().getSerializableExtra(HISTORY_LIST);
            mInventoryHistories.addAll(mList);
        }
    }
    /**
     * 刷新工单---操作记录
     */
    public void refreshHistory() {

        // Only a non-empty list is shown; with no records the view is removed from the layout with
        // GONE rather than left as blank space.
        if (mInventoryHistories != null && mInventoryHistories.size() > 0) {
            mHistoryAdapter.notifyDataSetChanged();
            historyLv.setVisibility(View.VISIBLE);
        } else {
            historyLv.setVisibility(View.GONE);
        }
    }

}
