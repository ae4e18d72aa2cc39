/*
 * Shows scheduled maintenance tasks as a calendar plus a grouped list and opens a task's detail
 * screen on tap. On start it requests the current month window, fills the calendar's shared data
 * and the list; tapping a day requests only that day and refills the list without touching
 * calendar data, while month swipes re-request the new month. Every response goes through
 * refreshSummary, which buckets items by status on a background thread, then taskNumber, which on
 * the main thread writes the counters and rebuilds the list in a fixed group order. The header row
 * holds the title bar, counters and calendar view.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.ScheduledMaintenanceDetailActivity;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.ScheduledMaintainNetRequest;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.calendar.CalendarView;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 计划性维护列表页，4种类型分组
 */
public class PlanActivity extends BaseActivity implements PlanAdapter.OnItemClickListener {
	/**
	 * Per-status item counts, reset at the start of each refreshSummary; unFinish counts S_LEAK
	 * items and undo counts S_UNDO items. A count of zero also tells the loop that the group's
	 * title row has not been added yet.
	 */
	private int finish = 0;
	private int unFinish = 0;
	private int undo = 0;
	private int doing = 0;

	private LinearLayout mBackLl;
	private TextView mTitleTv, mFinishTaskTv, mLeakTaskTv, mUndoTaskTv, mDoingTaskTv, mTimeTaskTv;
	private Calendar mDate;
	private int mCurYear;
	private int mCurMonth;
	private int mCurDay;
	/**
	 * The month's items handed to ScheduledMaintainCalendar; only month requests replace them, so
	 * day taps leave the calendar marks as they were.
	 */
	private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> calendarData;
	/**
	 * Status buckets, each holding one title row followed by its items, concatenated into data by
	 * taskNumber.
	 */
	private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mLeakData;
	private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mUnFinishData;
	private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mDoingData;
	private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mFinishedData;
	/**
	 * Adapter's backing list; index 0 is always header, so a RecyclerView adapter position is also
	 * an index into this list.
	 */
	private List<ScheduledMaintainEntity.SimpleScheduledMaintain> data;

	//请求日期
	private Calendar mStart;
	/**
	 * Window for month requests, first set by SystemDateUtils.showMonth and moved by the
	 * month-swipe callbacks.
	 */
	private Calendar mEnd;

	private ScheduledMaintainEntity.SimpleScheduledMaintain header;
	RecyclerView mRecyclerView;
	private PlanAdapter adapter;
	CalendarView mTaskCalendarView;

	private ScheduledMaintainCalendar scheduledMaintainCalendar;

	/**
	 * Order matters: inject binds mRecyclerView before initView uses it, initData creates
	 * calendarData before initCalendar hands it to the calendar, and initView builds the adapter
	 * and header views before work's callbacks write to them.
	 */
	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_plan);
		ButterKnife.inject(this);
		initData();
		initTitle();
		initView();
		work();
	}

	private void initData() {
		calendarData = new ArrayList<>();
		mFinishedData = new ArrayList<>();
		mLeakData = new ArrayList<>();
		mUnFinishData = new ArrayList<>();
		mDoingData = new ArrayList<>();
		mStart = Calendar.getInstance();
		mEnd = Calendar.getInstance();
		SystemDateUtils.showMonth(null, mStart, mEnd);
	}

	private void initTitle() {
		hideActionBar();
	}

	private void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		data = new ArrayList<>();
		header = new ScheduledMaintainEntity.SimpleScheduledMaintain();
		// 0: 列表头
		header.myType = PlanAdapter.ITEM_TYPE_HEADER;

		data.add(header);

		adapter = new PlanAdapter(this, data);
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		// The back button, counters and calendar live in the adapter's header layout rather than
		// the activity layout, so they are looked up here.
		View headInflate = adapter.getHeadInflate();

		mTitleTv = (TextView) headInflate.findViewById(R.id.actionbar_title_fullscreen_tv);
		mBackLl = (LinearLayout) headInflate.findViewById(R.id.actionbar_back_fullscreen_ll);

		mBackLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mFinishTaskTv = (TextView) headInflate.findViewById(R.id.schedule_finish_task);
		mLeakTaskTv = (TextView) headInflate.findViewById(R.id.schedule_leak_task);
		mUndoTaskTv = (TextView) headInflate.findViewById(R.id.schedule_undo_task);
		mDoingTaskTv = (TextView) headInflate.findViewById(R.id.schedule_doing_task);

		mTimeTaskTv = (TextView) headInflate.findViewById(R.id.tv_time_task);
		mTaskCalendarView = (CalendarView) headInflate.findViewById(R.id.scheduled_calendar);
		initCalendar();
	}

	private void initCalendar() {
		mDate = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		mCurYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so the calendar view gets a month in 1..12; the swipe
		// callbacks below subtract one again before updating mStart and mEnd.
		mCurMonth = calendar.get(Calendar.MONTH) + 1;
		mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
		scheduledMaintainCalendar = new ScheduledMaintainCalendar(this, calendarData);
		mTaskCalendarView.setCustomCalendar(scheduledMaintainCalendar);
		mTaskCalendarView.setcurrentDate(mCurYear, mCurMonth);
		initCalendarViewListener();
	}

	private void initCalendarViewListener() {
		mTaskCalendarView.setOnCalendarClickListener(new CalendarView.OnCalendarClickListener() {
			@Override
			public void onDayClick(int year, int month, int day) {
				// Builds a one-day window: for day 5 the start is midnight of day 5 and the end is
				// midnight of day 6 minus 1 ms, so the request covers that day inclusively. A date
				// that fails to parse stays at the current time.
				String start = year + "-" + month + "-" + day;
				String end = year + "-" + month + "-" + (day + 1);
				Date stratDate = new Date();
				Date endDate = new Date();
				refreshTitle();
				try {
					stratDate = Dateformat.parseDate(start, "yyyy-MM-dd");
					endDate = Dateformat.parseDate(end, "yyyy-MM-dd");
				} catch (ParseException e) {
					e.printStackTrace();
				}
				showWaitting(getString(R.string.net_loading));
				ScheduledMaintainEntity.ScheduledMaintainRequest request = new ScheduledMaintainEntity.ScheduledMaintainRequest(stratDate.getTime(), endDate.getTime()-1);
				ScheduledMaintainNetRequest.getInstance(PlanActivity.this).requestScheduledMaintainList(request, new Response.Listener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
					@Override
					public void onResponse(ScheduledMaintainEntity.ScheduledMaintainResponse response) {
						// Day results refill only the list and counters under the per-day heading;
						// calendarData is left untouched.
						refreshSummary(response.data, false);
						closeWaitting();
					}
				}, new NetRequest.NetErrorListener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
					@Override
					public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
						// On failure the list falls back to the header alone and the counters show
						// zero.
						data.clear();
						data.add(header);
						refreshSummary(null, false);
						adapter.notifyDataSetChanged();
						closeWaitting();
					}
				}, PlanActivity.this);
			}

			@Override
			public void onChangeToPreMonth(int year, int month) {
				// month - 1 reverses the +1 applied in initCalendar; the loading dialog was
				// already shown by beforeEnterPrevMonth or beforeEnterNextMonth.
				SystemDateUtils.setCalendarPreciseValue(mStart, mEnd, year, month - 1);
				refreshSwipeData();
			}

			@Override
			public void onChangeToNextMonth(int year, int month) {
				SystemDateUtils.setCalendarPreciseValue(mStart, mEnd, year, month - 1);
				refreshSwipeData();
			}

			@Override
			public void onChangeToPosMonth(final int year, final int pos) {
			}

			@Override
			public void beforeEnterPrevMonth() {
				showWaitting(getString(R.string.net_loading));
			}

			@Override
			public void beforeEnterNextMonth() {
				showWaitting(getString(R.string.net_loading));
			}
		});
	}

	private void work() {
		showWaitting(getString(R.string.net_loading));
		requestData();
	}

	private void requestData() {
		// Month request over the full mStart..mEnd window; unlike the day request, the end is
		// passed as is.
		ScheduledMaintainEntity.ScheduledMaintainRequest request = new ScheduledMaintainEntity.ScheduledMaintainRequest(mStart.getTimeInMillis(), mEnd.getTimeInMillis());
		ScheduledMaintainNetRequest.getInstance(this).requestScheduledMaintainList(request, new Response.Listener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
			@Override
			public void onResponse(ScheduledMaintainEntity.ScheduledMaintainResponse response) {
				// Cleared and refilled in place because the same list object is shared with
				// scheduledMaintainCalendar; a null data field leaves it empty.
				calendarData.clear();
				if (response.data != null) calendarData.addAll(response.data);
				refreshTitle(false);
				refreshSummary(response.data, true);
				scheduledMaintainCalendar.setData(calendarData);
				mTaskCalendarView.notifyDataSetChanged();
				closeWaitting();
			}
		}, new NetRequest.NetErrorListener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
				data.clear();
				data.add(header);
				adapter.notifyDataSetChanged();
				refreshSummary(null, true);
				closeWaitting();
			}
		}, this);
	}

	private void refreshSwipeData() {
		refreshTitle(false);
		requestData();
	}

	private void refreshTitle(boolean isWithDay) {
		mTaskCalendarView.addTextToTopTextView(mTitleTv, isWithDay);
	}

	private void refreshTitle() {
		mTaskCalendarView.addTextToTopTextView(mTitleTv);
	}

	/**
	 * Splits data into the four status buckets off the main thread, then calls taskNumber on the
	 * main thread to show counts and rebuild the list; month selects the month or day heading.
	 * With null data it skips the background step and shows every count as zero.
	 */
	private void refreshSummary(final List<ScheduledMaintainEntity.SimpleScheduledMaintain> data, final boolean month) {
		finish = 0;
		unFinish = 0;
		undo = 0;
		doing = 0;
		mFinishedData.clear();
		mLeakData.clear();
		mUnFinishData.clear();
		mDoingData.clear();
		if (data == null) {
			taskNumber(month);
			return;
		}
		Observable.create(new Observable.OnSubscribe<Object>() {
			@Override
			public void call(Subscriber<? super Object> subscriber) {
				for (ScheduledMaintainEntity.SimpleScheduledMaintain simpleScheduledMaintain : data) {
					// 2: 普通条目, 1: 分组标题
					simpleScheduledMaintain.myType = PlanAdapter.ITEM_TYPE_CONTENT;
					int status = simpleScheduledMaintain.status;
					switch (status) {//1 待办；2 进行中；3 已完成；4 已超期
						case ScheduledMaintainEntity.S_FINISH:
							// The first item of a group also adds a title row ahead of it.
							// Example: two S_FINISH items and one S_LEAK item give header,
							// finished title, item, item, leak title, item, six rows in all, with
							// counts 2 and 1.
							if (finish == 0) {
								ScheduledMaintainEntity.SimpleScheduledMaintain titleItem = new ScheduledMaintainEntity.SimpleScheduledMaintain();
								titleItem.myType = PlanAdapter.ITEM_TYPE_TITLE;
								titleItem.titleName = getString(R.string.plan_maintain_finish);
								mFinishedData.add(titleItem);
							}
							mFinishedData.add(simpleScheduledMaintain);
							finish++;
							break;
						case ScheduledMaintainEntity.S_LEAK:
							if (unFinish == 0) {
								ScheduledMaintainEntity.SimpleScheduledMaintain titleItem = new ScheduledMaintainEntity.SimpleScheduledMaintain();
								titleItem.myType = PlanAdapter.ITEM_TYPE_TITLE;
								titleItem.titleName = getString(R.string.plan_maintain_leak);
								mLeakData.add(titleItem);
							}
							mLeakData.add(simpleScheduledMaintain);
							unFinish++;
							break;
						case ScheduledMaintainEntity.S_UNDO:
							if (undo == 0) {
								ScheduledMaintainEntity.SimpleScheduledMaintain titleItem = new ScheduledMaintainEntity.SimpleScheduledMaintain();
								titleItem.myType = PlanAdapter.ITEM_TYPE_TITLE;
								titleItem.titleName = getString(R.string.plan_maintain_undo);
								mUnFinishData.add(titleItem);
							}
							mUnFinishData.add(simpleScheduledMaintain);
							undo++;
							break;
						case ScheduledMaintainEntity.S_PROCESSING:
							if (doing == 0) {
								ScheduledMaintainEntity.SimpleScheduledMaintain titleItem = new ScheduledMaintainEntity.SimpleScheduledMaintain();
								titleItem.myType = PlanAdapter.ITEM_TYPE_TITLE;
								titleItem.titleName = getString(R.string.plan_maintain_doing);
								mDoingData.add(titleItem);
							}
							mDoingData.add(simpleScheduledMaintain);
							doing++;
							break;
					}
				}
				subscriber.onNext(true);
				subscriber.onCompleted();

			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable throwable) {
				// Whether the loop completes or throws, taskNumber runs so the list and counters
				// are rebuilt from whatever the buckets hold.
				taskNumber(month);
			}

			@Override
			public void onNext(Object o) {
				taskNumber(month);
			}
		});
	}

	/**
	 * month only chooses the heading text; the four counter lines are the same in both branches.
	 */
	private void taskNumber(boolean month) {
		if (month) {
			mTimeTaskTv.setText(getString(R.string.plan_maintenance_cur_task_title));
			mFinishTaskTv.setText(getString(R.string.plan_maintain_finish) + "(" + finish + ")");
			mLeakTaskTv.setText(getString(R.string.plan_maintain_leak) + "(" + unFinish + ")");
			mUndoTaskTv.setText(getString(R.string.plan_maintain_undo) + "(" + undo + ")");
			mDoingTaskTv.setText(getString(R.string.plan_maintain_doing) + "(" + doing + ")");
		} else {
			mTimeTaskTv.setText(getString(R.string.plan_maintenance_cur_day_task_title));
			mFinishTaskTv.setText(getString(R.string.plan_maintain_finish) + "(" + finish + ")");
			mLeakTaskTv.setText(getString(R.string.plan_maintain_leak) + "(" + unFinish + ")");
			mUndoTaskTv.setText(getString(R.string.plan_maintain_undo) + "(" + undo + ")");
			mDoingTaskTv.setText(getString(R.string.plan_maintain_doing) + "(" + doing + ")");
		}

		// Rebuilds the list with the header first, then the groups in a fixed order, S_FINISH,
		// S_LEAK, S_UNDO, S_PROCESSING, whatever order the items arrived in.
		data.clear();
		data.add(header);
		data.addAll(mFinishedData);//已完成
		data.addAll(mLeakData);//已超期
		data.addAll(mUnFinishData);//待办
		data.addAll(mDoingData);//进行中
		adapter.notifyDataSetChanged();
		closeWaitting();
	}

	public static void startActivity(Context fromActivity) {
		Intent intent = new Intent(fromActivity, PlanActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		fromActivity.startActivity(intent);
	}

	@Override
	public void onItemClick(View view) {
		// The adapter position maps straight into data because the header is stored as its first
		// element; only content rows open the detail screen with the item's pmId and pmtodoId, so
		// header and title taps do nothing.
		int position = mRecyclerView.getChildAdapterPosition(view);
		ScheduledMaintainEntity.SimpleScheduledMaintain scheduledMaintain = data.get(position);
		if (scheduledMaintain != null && scheduledMaintain.myType == PlanAdapter.ITEM_TYPE_CONTENT)
			ScheduledMaintenanceDetailActivity.startActivity(this, scheduledMaintain.pmId, scheduledMaintain.pmtodoId);
	}

	@Override
	public void onResume() {
		super.onResume();
		// shouldReStart and haveUp come from BaseActivity; when restarting, the analytics page
		// start is not recorded.
		if (shouldReStart && !haveUp) {
			restartApp();
		} else {
			MobclickAgent.onPageStart("计划性维护");
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the analytics page session started in onResume, using the same page name.
		MobclickAgent.onPageEnd("计划性维护");
		MobclickAgent.onPause(this);
	}
}
