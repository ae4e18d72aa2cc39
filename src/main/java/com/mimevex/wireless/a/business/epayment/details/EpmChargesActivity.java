/*
 * Shows a read-only list of charge items passed in through the launching intent.
 * startActivityForResult puts the list under CHARGES_LIST. setUpViewAndData then inflates the
 * layout and binds historyLv, and initData copies every received charge into showCharges, the list
 * the adapter draws from. Finally refreshHistory shows the list when charges exist and hides it
 * otherwise.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.common.EpmChargesAdapter;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;

/**
 * 显示费用明细列表
 *
 */
public class EpmChargesActivity extends BaseActivity {

    /**
     * Intent extra key under which startActivityForResult stores the serializable charge list and
     * initData reads it back.
     */
    public static final String CHARGES_LIST = "charges_list";

    @InjectView(R.id.work_order_detail_history_lv)
    NoScrollListView historyLv;

    private ArrayList<NetEpmCreateEntity.Charges> mCharges;
    private int mGridItemWidth;
    private ArrayList<NetEpmCreateEntity.Charges> showCharges;
    private EpmChargesAdapter mHistoryAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wo_history_record);
        // Views must be bound after setContentView and before initData, which sets the adapter on
        // historyLv.
        ButterKnife.inject(this);
        setActionBarTitle(R.string.write_order_history_recorder);
        initData();

        work();
    }

    private void work() {
        refreshData();
    }

    private void refreshData() {
        refreshHistory();
    }


    private void initData() {
        mCharges = new ArrayList<>();
        showCharges = new ArrayList<>();
        // The adapter shares the showCharges list object, so items added to it below appear once
        // notifyDataSetChanged runs.
        mHistoryAdapter = new EpmChargesAdapter(this, showCharges);
        historyLv.setAdapter(mHistoryAdapter);
        if (getIntent().getExtras() != null) {
            @SuppressWarnings("unchecked")
            ArrayList<NetEpmCreateEntity.Charges> list = (ArrayList<NetEpmCreateEntity.Charges>) getIntent()
                    .getSerializableExtra(CHARGES_LIST);
            mCharges.addAll(list);
        }
        if (mCharges != null && mCharges.size() > 0) {
            for (NetEpmCreateEntity.Charges charges : mCharges) {
                // Each entry is rebuilt field by field (contentId, name, cost, taxes, rate, desc),
                // so the displayed items are separate objects from those in mCharges.
                NetEpmCreateEntity.Charges temp = new NetEpmCreateEntity.Charges();
                temp.contentId = charges.contentId;
                temp.name = charges.name;
                temp.cost = charges.cost;
                temp.taxes = charges.taxes;
                temp.rate = charges.rate;
                temp.desc = charges.desc;
                showCharges.add(temp);
            }
        }

    }

    public void refreshHistory() {

        // The check reads mCharges, but initData adds one copy per charge, so both lists have the
        // same size here.
        if (mCharges != null && mCharges.size() > 0) {
            mHistoryAdapter.notifyDataSetChanged();
            historyLv.setVisibility(View.VISIBLE);
        } else {
            historyLv.setVisibility(View.GONE);
        }
    }

    public static void startActivityForResult(Activity mActivity,
                                              ArrayList<NetEpmCreateEntity.Charges> charges, int requstCode) {
        Intent mIntent = new Intent(mActivity, EpmChargesActivity.class);
        Bundle mEditMode = new Bundle();
        mIntent.putExtra(CHARGES_LIST, charges);
        mIntent.putExtras(mEditMode);
        mActivity.startActivityForResult(mIntent, requstCode);
    }

}
