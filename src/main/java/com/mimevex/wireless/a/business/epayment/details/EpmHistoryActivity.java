/*
 * Shows the full list of payment operation history entries passed in through the launching intent.
 * startActivityForResult stores the list under HISTORY_LIST. setUpViewAndData binds the ListView,
 * and initData fills mWorkOrderHistories, the same list object the EpmHistoryAdapter holds.
 * refreshHistory then shows or hides the list depending on whether it has entries.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;

import java.util.ArrayList;

/**
 * 显示电子支付所有的操作历史记录
 *
 */
public class EpmHistoryActivity extends BaseActivity {

	public static final String HISTORY_LIST = "history_list";

	@InjectView(R.id.work_order_detail_history_lv)
	ListView historyLv;
	private final int IMAGE_NUM_COLUMNS = 5;

	private ArrayList<NetEpmDetailEntity.EpaymentDetail.History> mWorkOrderHistories;
	private int mGridItemWidth;
	private EpmHistoryAdapter mHistoryAdapter;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_epm_history_record);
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
		// Column width for attachment cells: screen width minus a dp margin converted to pixels,
		// split into five with integer division. For example, a 1080 px screen with a 30 px margin
		// gives (1080 - 30) / 5 = 210.
		mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil
				.dpToPx(DensityUtil.DEFAULT_DP)) / IMAGE_NUM_COLUMNS;

		mWorkOrderHistories = new ArrayList<>();
		// The adapter keeps this same list object, so entries added below show once
		// notifyDataSetChanged runs; the false flag is stored as its mEdit.
		mHistoryAdapter = new EpmHistoryAdapter(this, mWorkOrderHistories,
				mGridItemWidth,false);
		historyLv.setAdapter(mHistoryAdapter);
		// A missing HISTORY_LIST extra with other extras present gives a null list, which is
		// skipped.
		if(getIntent().getExtras()!=null){
			@SuppressWarnings("unchecked")
			ArrayList<NetEpmDetailEntity.EpaymentDetail.History> list=(ArrayList<NetEpmDetailEntity.EpaymentDetail.History>) getIntent().getSerializableExtra(HISTORY_LIST);
			if (list != null) {
				mWorkOrderHistories.addAll(list);
			}
		}
	}

	public void refreshHistory() {

		if (mWorkOrderHistories != null && mWorkOrderHistories.size() > 0) {
			mHistoryAdapter.notifyDataSetChanged();
			historyLv.setVisibility(View.VISIBLE);
		} else {
			historyLv.setVisibility(View.GONE);
		}
	}
	public static void startActivityForResult(Activity mActivity, ArrayList<NetEpmDetailEntity.EpaymentDetail.History> history,int requstCode) {
		Intent mIntent = new Intent(mActivity, EpmHistoryActivity.class);
		Bundle mEditMode = new Bundle();
		mIntent.putExtra(HISTORY_LIST, history);
		mIntent.putExtras(mEditMode);
		mActivity.startActivityForResult(mIntent, requstCode);
	}

}
