/*
 * Shows a contract's operation history that another screen passes in. startActivity puts the
 * history list into the intent under OPERATE_HISTORY, and setUpViewAndData later reads it back
 * with the same key. The activity owns one list that the HistoryAdapter also holds. initView
 * creates that list, initData copies the intent's entries into it, and refreshHistory hides the
 * list view when it is empty before telling the adapter to redraw.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.detail.adapter.HistoryAdapter;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：合同操作记录
 */
public class ContractOperateRecordActivity extends BaseActivity {

    NoScrollListView historyLv;

    private HistoryAdapter mAdapter;
    private List<ContractBaseEntity.HistoryBean> mHistorys;

    private static final String OPERATE_HISTORY = "operate_history";

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_operate_history);
        // Injection must follow setContentView so the history list view exists to be found.
        ButterKnife.inject(this);
        initTitle();
        // initView must run before initData, because initData adds to the list that initView
        // creates.
        initView();
        initData();
        work();
    }

    private void work() {
        refreshData();
    }

    private void refreshData() {
        refreshHistory();
    }

    public void refreshHistory() {
        // A null or empty history hides the list view entirely; for example, starting with no
        // extra yields GONE.
        if (null != mHistorys && mHistorys.size() > 0) {
            historyLv.setVisibility(View.VISIBLE);
        } else {
            historyLv.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.contract_history_record));
    }

    private void initView() {
        mHistorys = new ArrayList<>();
        mAdapter = new HistoryAdapter(this, mHistorys);
        historyLv.setAdapter(mAdapter);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        ArrayList<ContractBaseEntity.HistoryBean> historyList = (ArrayList<ContractBaseEntity.HistoryBean>) getIntent()
                .getSerializableExtra(OPERATE_HISTORY);
        if (historyList != null && !historyList.isEmpty()) {
            mHistorys.addAll(historyList);
        }
    }

    public static void startActivity(Activity totalActivity, ArrayList<ContractBaseEntity.HistoryBean> historys) {
        Intent intent = new Intent(totalActivity, ContractOperateRecordActivity.class);
        intent.putExtra(OPERATE_HISTORY, historys);
        totalActivity.startActivity(intent);
    }
}
