/*
 * Shows a refund's history records, passed in through the starting intent, in a list.
 * setUpViewAndData sets the layout and binds historyLv. initData then builds an empty list, hands
 * it to an EpmRefundHistoryAdapter and fills it from the intent extra, and refreshHistory shows
 * the list only when it has entries. The adapter holds the same list object, so filling it after
 * setAdapter is enough once notifyDataSetChanged runs.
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
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;

import java.util.ArrayList;

/** 退款的历史记录 */
public class EpmRefundHistoryActivity extends BaseActivity {
	@InjectView(R.id.work_order_detail_history_lv)
	ListView historyLv;

	private EpmRefundHistoryAdapter mHistoryAdapter;
	private final int IMAGE_NUM_COLUMNS = 5;// 附件一行显示的数目

	private ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History> mWorkOrderHistories;// 操作记录
	private int mGridItemWidth;
	public final static String HISTORY_LIST = "history_list";

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_epm_history_record);
		// Binding must follow setContentView and come before initData, which uses historyLv.
		ButterKnife.inject(this);
		setActionBarTitle(R.string.write_order_history_recorder);
		initData();
		work();
	}

	private void work() {
		refreshData();
	}

	private void refreshData() {
		// 操作记录
		refreshHistory();
	}

	private void initData() {
		// Width per column in pixels; for example, a 1080 px screen with dpToPx(DEFAULT_DP) at 80
		// px gives (1080 - 80) / 5 = 200 px.
		mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil
				.dpToPx(DensityUtil.DEFAULT_DP))
				/ IMAGE_NUM_COLUMNS;
		mWorkOrderHistories = new ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History>();
		mHistoryAdapter = new EpmRefundHistoryAdapter(this,
				mWorkOrderHistories, mGridItemWidth, false);
		historyLv.setAdapter(mHistoryAdapter);
		if (getIntent().getExtras() != null) {
			// The cast is unchecked: the extra must hold an ArrayList of History, as written by
			// startActivityForResult.
			ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History> list = (ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History>) getIntent()
					.getSerializableExtra(HISTORY_LIST);
			// A missing or null extra is skipped, even though the extras bundle itself is present.
			if (list != null) {
				mWorkOrderHistories.addAll(list);
			}
		}
	}

	// 操作历史记录
	public void refreshHistory() {
		// An empty list hides the list view entirely instead of showing an empty list.
		if (null != mWorkOrderHistories && mWorkOrderHistories.size() > 0) {
			mHistoryAdapter.notifyDataSetChanged();
			historyLv.setVisibility(View.VISIBLE);
		} else {
			historyLv.setVisibility(View.GONE);
		}
	}

	public static void startActivityForResult(Activity activity,
			ArrayList<NetEpmRefundDetailEntity.EpmDetailResponseData.History> list, int requestCode) {
		Intent go = new Intent(activity, EpmRefundHistoryActivity.class);
		Bundle bundle = new Bundle();
		// The list goes in under HISTORY_LIST, the key initData reads back, and it must be
		// serializable to pass through the intent.
		go.putExtra(HISTORY_LIST, list);
		go.putExtras(bundle);
		activity.startActivityForResult(go, requestCode);
	}

}
