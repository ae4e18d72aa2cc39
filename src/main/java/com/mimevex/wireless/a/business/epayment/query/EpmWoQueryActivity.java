/*
 * Shows a paged, pull-to-refresh list of payment work orders for one selected month, filtered by
 * criteria from a right-hand drawer fragment. Setup creates the list, adapter and filter state,
 * then requestData builds a query from the current page, the drawer's condition and the month
 * range held in mFilterCondition. The month arrows, the date picker and the drawer's confirm
 * button each reset paging and request again, while pulling for more fetches the next page. A
 * first-page response replaces the rows and later pages append, and tapping a row opens its
 * details screen.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.details.EpmWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmQueryEntity;
import com.mimevex.wireless.a.business.epayment.unpay.EpaymentWoSimpleAdapter;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.CommomUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工单查询
 */
public class EpmWoQueryActivity extends BaseActivity implements ReloadListener,OnRefreshListener, AdapterView.OnItemClickListener{
	@InjectView(R.id.history_lv)
	PullToRefreshListView mEpmWoLv;

	@InjectView(R.id.history_time_sep)
	TextView tvTimeSep;

	/** 年和月 **/
	private Calendar mCalendarBeg = Calendar.getInstance();
	/** 查询筛选 **/
	private NetEpmQueryEntity.EpaymentQueryCondition mFilterCondition;

	/**
	 * Paging cursor shared by every request path: reset returns to the first page, nextPage
	 * advances, and each successful response updates it through setPageParams.
	 */
	private NetPage.NetPageResponse mPage;
	private List<NetEpmBaseEntity.simpleEpaymentEntity> mData;
	private EpaymentWoSimpleAdapter mAdapter;
	@InjectView(R.id.work_order_query_dl)
	DrawerLayout mDrawerLayout;

	private EpmWoQueryMenuFragment menuFragment;

	private NetRequestView mNetRequestView;

	/**
	 * Together with mCalendarBeg, bounds the selected month; showDataOfMonth copies both into
	 * mFilterCondition as epoch milliseconds.
	 */
	private Calendar mCalendarEnd = Calendar.getInstance();

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_epayment_query);
		// Injection must come before initView and initData, which use mEpmWoLv, tvTimeSep and
		// mDrawerLayout.
		ButterKnife.inject(this);

		initTitle();
		initView();

		OutLinePosition.obtainPositionData(null);
		
		// initData must run before work so that mData, mAdapter and mFilterCondition exist when
		// the first request and its callback use them.
		initData();
		work();
	}

	private void initTitle() {
        setActionBarTitle(getString(R.string.function_payment_query_paid));
	}
	private void initView() {
		mPage=new NetPage.NetPageResponse();
		menuFragment = new EpmWoQueryMenuFragment();
		mEpmWoLv.setMode(3);
		mNetRequestView = new NetRequestView(this);
		mNetRequestView.setOnReloadListener(this);

		// On confirm, paging restarts from the first page and the drawer closes before reloading;
		// the condition argument is not read here, because requestData fetches it again from the
		// fragment.
		menuFragment.setFilterListener(new EpmWoQueryMenuFragment.EpmFilterListener() {
			@Override
			public void filterSure(NetEpmQueryEntity.EpaymentQueryCondition condition) {
				mPage.reset();
				mDrawerLayout.closeDrawers();
				showWaitting(getString(R.string.net_loading));
				requestData();
			}
		});
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame,menuFragment)
				.commit();
	}

	private void work() {
		requestData();
	}

	private void requestData() {

		showWaitting("");
		mNetRequestView.setVisibility(View.GONE);

		// When the fragment returns null, only page number and size are sent. Otherwise its code
		// (empty string when blank), location, status and cost type are copied, while the start
		// and end dates come from mFilterCondition.
		NetEpmQueryEntity.EpaymentQueryCondition condition =menuFragment.getCondition();
		NetEpmQueryEntity.NetQueryEpmWoRequest request = new NetEpmQueryEntity.NetQueryEpmWoRequest(mPage.pageNumber,mPage.pageSize);
		if (condition != null) {
			request.code = TextUtils.isEmpty(condition.code) ? "" : condition.code;
			request.location = condition.location;
			request.status = condition.status;
			request.costType = condition.costType;
			request.startDateTime=mFilterCondition.startDateTime;
			request.endDateTime = mFilterCondition.endDateTime;
		}

		EPmNetRequest.getInstance(EpmWoQueryActivity.this).queryEpmWoList(request, new Response.Listener<NetEpmQueryEntity.NetQueryEpmWoResponse>() {
			@Override
			public void onResponse(NetEpmQueryEntity.NetQueryEpmWoResponse response) {
				// The first page clears old rows before appending, so a reset followed by a
				// request replaces the list rather than extending it.
				if(mPage.isFirstPage()){
					mData.clear();
					mAdapter.notifyDataSetChanged();
				}
				if(response!=null&& response.data!=null&&response.data.contents!=null){
					mData.addAll(response.data.contents);
					mAdapter.notifyDataSetChanged();;
					mPage.setPageParams(response.data.page);
				}
				closeWaitting();
				showNoItem();
				mEpmWoLv.onRefreshComplete();
			}
		}, new NetRequest.NetErrorListener<NetEpmQueryEntity.NetQueryEpmWoResponse>() {
			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
				closeWaitting();
				showErrorView();
				mEpmWoLv.onRefreshComplete();
			}
		},this);
	}

	/**
	 * Called after every successful response, whatever its row count; it puts the no-data message
	 * into mNetRequestView and registers that view as the list's empty view.
	 */
	private void showNoItem() {
		mNetRequestView.setVisibility(View.VISIBLE);
		mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
		mEpmWoLv.setEmptyView(mNetRequestView);
	}

	private void showErrorView() {
		mNetRequestView.setVisibility(View.VISIBLE);
		mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
		mEpmWoLv.setEmptyView(mNetRequestView);
	}

	private void initData() {
		mData=new ArrayList<>();
		mAdapter=new EpaymentWoSimpleAdapter(this, mData);
		mFilterCondition=new NetEpmQueryEntity.EpaymentQueryCondition();
		mEpmWoLv.setOnRefreshListener(this);
		mEpmWoLv.setOnItemClickListener(this);
		mEpmWoLv.setAdapter(mAdapter);
		mPage = new NetPage.NetPageResponse();
		initTimeSelect();
	}

	private void initTimeSelect() {
		SystemDateUtils.showMonth(null, mCalendarBeg,mCalendarEnd);
		showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
	}

	/**
	 * The year and month arguments only drive the label, which adds one to the zero-based Calendar
	 * month, so MONTH 0 shows as month 1.
	 */
	private void showDataOfMonth(int year, int month) {
		mFilterCondition.startDateTime=mCalendarBeg.getTimeInMillis();
		mFilterCondition.endDateTime=mCalendarEnd.getTimeInMillis();
		tvTimeSep.setText(year + getString(R.string.year) + (month + 1) + getString(R.string.month));
	}

	@OnClick(R.id.work_history_pre_iv)
	public void onClickPreMonth() {
		MobclickAgent.onEvent(this, "1103");
		myClickMonth(true);
	}

	@OnClick(R.id.work_history_next_iv)
	public void onClickNextMonth() {
		MobclickAgent.onEvent(this, "1104");
		myClickMonth(false);
	}

	/**
	 * A fast repeated click returns before anything changes. Otherwise the calendars move, the new
	 * range is copied into mFilterCondition before requestData reads it, and the rows are cleared
	 * and paging reset so the new month starts at its first page.
	 */
	private void myClickMonth(Boolean isPre) {
		if( CommomUtil.isFastClick()){
			return;
		}
		SystemDateUtils.showMonth(isPre, mCalendarBeg,mCalendarEnd);
		showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
		showWaitting(getString(R.string.net_loading));
		mData.clear();
		mAdapter.notifyDataSetChanged();;
		initList();
	}

	private void initList(){
		mPage.reset();
		requestData();
	}

	@OnClick(R.id.history_work_order_fliter_btn)
	public void onClickFliter() {
		MobclickAgent.onEvent(this, "1105");
		mDrawerLayout.openDrawer(Gravity.RIGHT);
	}

	@OnClick(R.id.history_time_sep)
	public void showDatePickerDialog() {
		KeyboardUtils.hideSoftInput(this);
		// The picker spans January 1 of thirty years before the current year to December 31 of
		// thirty years after it; for a current year Y, that is Y-30 to Y+30.
		Calendar epmDate=Calendar.getInstance();
		Calendar minDate=Calendar.getInstance();
		minDate.set(epmDate.get(Calendar.YEAR)-30, Calendar.JANUARY, 1);
		Calendar maxDate=Calendar.getInstance();
		maxDate.set(epmDate.get(Calendar.YEAR)+30, Calendar.DECEMBER, 31);
		//时间选择器
		TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				mCalendarBeg.setTime(date);
				myClickMonth(null);
			}
		})
				.setType(new boolean[]{true, true, false,false,false,false})//年月日时分秒 的显示与否
				.setLabel("年", "月", "日", "时", "分", "")
				.isCenterLabel(false) //是否显示为对齐样式
				.setDividerColor(Color.DKGRAY)     //设置分割线的颜色
				.setTitleBgColor(Color.WHITE)      //标题背景颜色
				.setContentSize(15)
				.setTitleSize(18)
				.setDate(mCalendarBeg)
				.setRangDate(minDate,maxDate)
				.setDecorView(null).setSubmitColor(ContextCompat.getColor(this, R.color.main_blue)).setCancelColor(ContextCompat.getColor(this, R.color.main_blue)).setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4)).setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
				.setLineSpacingMultiplier(2.0F).build();
		pvTime.show();
	}

	@Override
	public void reload(View view) {
		requestData();
	}

	/**
	 * Mode 1 restarts from the first page and returns false. Any other mode loads the next page
	 * and returns true when more remain, or else shows a no-more-data notice and ends the refresh.
	 */
	@Override
	public boolean onRefresh(int mode) {
		if(mode== 1) {
			initList();
		}else{
			if(mPage.havePage()){
				mPage.nextPage();
				requestData();
				return true;
			}else {
				ShowNotice.showShortNotice(this,R.string.no_more_data);
				mEpmWoLv.onRefreshComplete();
			}
		}
		return false;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens the details screen with the paymentId and code of the mData entry at the tapped
		// position.
		EpmWoDetailsActivity.startActivity(this,mData.get(position).paymentId,mData.get(position).code,false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DataHolder.resetData();
	}

	/**
	 * Launches this screen with a plain intent and no extras, since setup sets the month range and
	 * filters itself.
	 */
	public static void startActivity(Activity fromActivity){
		fromActivity.startActivity(new Intent(fromActivity,EpmWoQueryActivity.class));
	}
}
