/*
 * Shows the history entries of a work order that the caller passes in. startActivityForResult puts
 * the serializable list in the intent. initData copies it into the list the adapter already holds.
 * refreshHistory then notifies the adapter, or hides the list when it is empty.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.WorkOrderHistory;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;

/**
 * @file WoHistoryRecordActivity.java
 * @brief:工单历史记录的显示页
 */
public class WoHistoryRecordActivity extends BaseActivity {

	public static final String HISTORY_LIST = "history_list";
	@InjectView(R.id.work_order_detail_history_lv)
	NoScrollListView historyLv;

	private int mGridItemWidth;
	private final int IMAGE_NUM_COLUMNS = 5;
	private OrderHistoryAdapter mHistoryAdapter;
	private ArrayList<WorkOrderHistory> mWorkOrderHistories;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wo_history_record);
		// Injection must run before initData, which sets the adapter on historyLv.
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
		// Column width is the screen width less a fixed dp margin, split into five columns; for
		// example, a 1080 px screen with a 30 px margin gives (1080 - 30) / 5 = 210 px per column.
		mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(DensityUtil.DEFAULT_DP)) / IMAGE_NUM_COLUMNS;
		mWorkOrderHistories = new ArrayList<WorkOrderHistory>();
		// The adapter keeps this list instance, so the later addAll shows up after
		// notifyDataSetChanged.
		mHistoryAdapter = new OrderHistoryAdapter(this, mWorkOrderHistories, mGridItemWidth, false);
		historyLv.setAdapter(mHistoryAdapter);

		if (getIntent().getExtras() != null) {
			@SuppressWarnings("unchecked")
			ArrayList<WorkOrderHistory> histories = (ArrayList<WorkOrderHistory>) getIntent().getSerializableExtra(
					HISTORY_LIST);
			// Extras without HISTORY_LIST make histories null, and addAll then throws.
			mWorkOrderHistories.addAll(histories);
		}
	}

	/**
	 * 刷新备注
	 */
	public void refreshHistory() {
		//没数据隐藏历史备注
		if (mWorkOrderHistories != null && mWorkOrderHistories.size() > 0) {
			mHistoryAdapter.notifyDataSetChanged();
			historyLv.setVisibility(View.VISIBLE);
		} else {
			historyLv.setVisibility(View.GONE);
		}
	}

	public static void startActivityForResult(Activity fromActivity, ArrayList<WorkOrderHistory> mList, int requestCode) {
		Intent intent = new Intent(fromActivity, WoHistoryRecordActivity.class);
		Bundle b = new Bundle();
		intent.putExtra(WoHistoryRecordActivity.HISTORY_LIST, mList);
		// This bundle is empty; the list travels as the intent extra set above.
		intent.putExtras(b);
		fromActivity.startActivityForResult(intent, requestCode);
	}

}
