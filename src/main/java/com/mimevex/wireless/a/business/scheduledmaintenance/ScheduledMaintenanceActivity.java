/*
 * Shows a month calendar of scheduled maintenance tasks, per-status counts, and four task lists:
 * finished, leak, unfinished and in progress. At start and on each month change, requestData
 * fetches the range the calendar view reports. addListData keeps only the tasks dated in
 * mCurYear/mCurMonth, and setListViewData splits them by status into the adapter lists.
 * refreshSummary then counts mData on a pool thread and posts the labels back. Tapping a day sends
 * a one-day request that refills the lists and the labels from mListData but leaves mData alone,
 * so the calendar marks still show the whole month. Tapping a row opens the detail screen with
 * that task's ids.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.ScheduledMaintenanceDetailActivity;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.ScheduledMaintainNetRequest;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomerDatePickerDialog;
import com.mimevex.wireless.fm_library.calendar.CalendarView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 计划维护
 */

public class ScheduledMaintenanceActivity extends BaseActivity {
    /**
     * These view fields are package-private because the generated injector assigns them directly.
     */
    ScrollView mScrollView;
    TextView mTitleTv;
    CalendarView mTaskCalendarView;

    TextView mFinishTaskTv;
    TextView mLeakTaskTv;
    TextView mUndoTaskTv;
    TextView mDoingTaskTv;
    TextView mTimeTaskTv;

    View mFinishedView;
    NoScrollListView mFinishedLv;

    View mLeakView;
    NoScrollListView mLeakLv;

    View mUnfinishView;
    NoScrollListView mUnfinishLv;

    View mDoingView;
    NoScrollListView mDoingLv;

    //当前已完成的数目、未完成的数目、挂起的数目、执行中的数目
    private int finish = 0;
    private int unFinish = 0;
    private int undo = 0;
    private int doing = 0;

    /**
     * Carries results from the pool thread back to the thread that created it in initData.
     */
    private Handler mServiceHandler;
    /**
     * Holder reused for the month picked in the date dialog.
     */
    private Calendar mDate;

    /**
     * mCurMonth is 1-based (Calendar.MONTH + 1). addListData compares task dates against mCurYear
     * and mCurMonth.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;

    /**
     * mListData holds the tasks of the current month or of the selected day and feeds the four
     * status lists. mData is the month snapshot given to the calendar and counted by
     * refreshSummary.
     */
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mListData;
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mData;

    /**
     * Each adapter is bound to its list once in initData. The lists are cleared and refilled in
     * place, never replaced, so notifyDataSetChanged is enough to redraw the rows.
     */
    private ScheduleTaskAdapter mFinishedAdapter;
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mFinishedData;
    private ScheduleTaskAdapter mLeakAdapter;
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mLeakData;
    private ScheduleTaskAdapter mUnFinishAdapter;
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mUnFinishData;
    private ScheduleTaskAdapter mDoingAdapter;
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mDoingData;

    /**
     * Built with mData, and given mData again through setData after each month response.
     */
    private ScheduledMaintainCalendar mPlanMaintainCalendar;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters: inject needs the inflated layout, initView and initData use the
        // injected views, and work requests the range the calendar reports after initData has set
        // its month.
        setContentView(R.layout.activity_scheduled_maintenance);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.CENTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class sets shouldReStart and haveUp is false, restartApp runs instead of
        // the analytics page tracking.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            // The page name must match the one passed to onPageEnd in onPause.
            MobclickAgent.onPageStart("\u8ba1\u5212\u6027\u7ef4\u62a4");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u8ba1\u5212\u6027\u7ef4\u62a4");
        MobclickAgent.onPause(this);
    }

    private void work() {
        // On success the waiting dialog is closed by the runnable that refreshSummary posts; on
        // failure the error listener closes it.
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        ScheduledMaintainEntity.ScheduledMaintainRequest request = new ScheduledMaintainEntity.ScheduledMaintainRequest(mTaskCalendarView.getStartDate(), mTaskCalendarView.getEndData());
        ScheduledMaintainNetRequest.getInstance(this).requestScheduledMaintainList(request,
                new Response.Listener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
                    @Override
                    public void onResponse(ScheduledMaintainEntity.ScheduledMaintainResponse response) {
                        // Both lists are cleared first, so when data is null the calendar marks
                        // and the counts fall back to empty.
                        mListData.clear();
                        mData.clear();
                        if (response.data != null) {
                            addListData(response.data);
                            // mData receives the copy already filtered to the month, not the raw
                            // response.
                            mData.addAll(mListData);
                        }
                        refreshTitle(false);
                        refreshSummary();
                        // The calendar marks are rebuilt from mData and the view is redrawn.
                        mPlanMaintainCalendar.setData(mData);
                        mTaskCalendarView.notifyDataSetChanged();
                    }
                }, new NetRequest.NetErrorListener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        mListData.size();
                        closeWaitting();
                    }
                }, this);
    }

    private void initView() {
        mTaskCalendarView.setOnCalendarClickListener(new CalendarView.OnCalendarClickListener() {
            @Override
            public void beforeEnterPrevMonth() {
                showWaitting(getString(R.string.net_loading));
            }

            @Override
            public void beforeEnterNextMonth() {
                showWaitting(getString(R.string.net_loading));
            }

            @Override
            public void onDayClick(int year, int month, int day) {
                //这里进行请求
                String start = year+"-"+month+"-"+day;
                String end = year+"-"+month+"-"+(day+1);
                // If parsing fails, both stay at the current time.
                Date beginTime = new Date();
                Date endTime = new Date();
                refreshTitle();
                try {
                    beginTime = Dateformat.parseDate(start, "yyyy-MM-dd");
                    endTime = Dateformat.parseDate(end, "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                showWaitting(getString(R.string.net_loading));
                ScheduledMaintainEntity.ScheduledMaintainRequest request = new ScheduledMaintainEntity.ScheduledMaintainRequest(beginTime.getTime(), endTime.getTime()-1);
                ScheduledMaintainNetRequest.getInstance(ScheduledMaintenanceActivity.this).requestScheduledMaintainList(request,
                        new Response.Listener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
                            @Override
                            public void onResponse(ScheduledMaintainEntity.ScheduledMaintainResponse response) {
                                // Only mListData is replaced. mData and the calendar marks keep
                                // the whole month, while the lists and labels switch to this day.
                                mListData.clear();
                                if (response.data != null) {
                                    // addListData still filters by mCurYear/mCurMonth, so a tapped
                                    // day outside that month yields empty lists.
                                    addListData(response.data);
                                }
                                refreshDaySummary();
                                closeWaitting();
                            }
                        }, new NetRequest.NetErrorListener<ScheduledMaintainEntity.ScheduledMaintainResponse>() {
                            @Override
                            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                                closeWaitting();
                            }
                        }, ScheduledMaintenanceActivity.this);

            }

            @Override
            public void onChangeToPreMonth(int year, int month) {
                // The request goes out before mCurYear/mCurMonth are updated. addListData reads
                // them when the response arrives, so they must be set by then.
                refreshSwipeData();
                mCurYear = year;
                mCurMonth = month;
            }

            @Override
            public void onChangeToNextMonth(int year, int month) {
                refreshSwipeData();
                mCurYear = year;
                mCurMonth = month;
            }

            @Override
            public void onChangeToPosMonth(int year, int month) {
                new CustomerDatePickerDialog(ScheduledMaintenanceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar date = Calendar.getInstance();
                        // first day, so a short month does not roll over into the next one
                        date.set(Calendar.DAY_OF_MONTH, 1);
                        date.set(Calendar.YEAR, year);
                        date.set(Calendar.MONTH, monthOfYear);
                        date.set(Calendar.HOUR_OF_DAY, 0);
                        date.set(Calendar.MINUTE, 0);
                        date.set(Calendar.HOUR_OF_DAY, 0);
                        date.set(Calendar.MINUTE, 0);
                        date.set(Calendar.SECOND, 0);
                        // mDate now holds the first day of the chosen month at 00:00:00.
                        mDate.setTimeInMillis(date.getTimeInMillis());
                        refreshSwipeData();
                        mCurYear = mDate.get(Calendar.YEAR);
                        // Calendar.MONTH is 0-based; adding 1 gives the 1-based month used
                        // elsewhere. For example, a March pick gives MONTH 2 and mCurMonth 3.
                        mCurMonth = mDate.get(Calendar.MONTH) + 1;
                        mTaskCalendarView.setPosYearMonth(mCurYear, mCurMonth);
                    }
                }, year, month, 0, false).show();
            }
        });
    }

    private void getCurDayData(int year, int month, int day) {
        List<ScheduledMaintainEntity.SimpleScheduledMaintain> dayTask = mPlanMaintainCalendar.getDayTask(year, month, day);
        mListData.clear();
        mListData.addAll(dayTask);
    }

    /**
     * Empties the month data and resets the title before fetching the month the calendar now
     * shows.
     */
    private void refreshSwipeData() {
        mListData.clear();
        mData.clear();
        refreshTitle(false);
        requestData();
    }

    private void refreshTitle(boolean haveDay) {
        mTaskCalendarView.addTextToTopTextView(mTitleTv, haveDay);
    }

    private void refreshTitle() {
        mTaskCalendarView.addTextToTopTextView(mTitleTv);
    }

    private void initData() {
        mServiceHandler = new Handler();

        // The month is stored 1-based, the same form that addListData compares against.
        mDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);

        mListData = new ArrayList<>();
        mData = new ArrayList<>();

        // The calendar renderer is given the same mData list that requestData later clears and
        // refills.
        mPlanMaintainCalendar = new ScheduledMaintainCalendar(this, mData);
        mTaskCalendarView.setCustomCalendar(mPlanMaintainCalendar);
        mTaskCalendarView.setcurrentDate(mCurYear, mCurMonth);

        mFinishedData = new ArrayList<>();
        mFinishedAdapter = new ScheduleTaskAdapter(this, mFinishedData);
        mFinishedLv.setAdapter(mFinishedAdapter);
        mLeakData = new ArrayList<>();
        mLeakAdapter = new ScheduleTaskAdapter(this, mLeakData);
        mLeakLv.setAdapter(mLeakAdapter);
        mUnFinishData = new ArrayList<>();
        mUnFinishAdapter = new ScheduleTaskAdapter(this, mUnFinishData);
        mUnfinishLv.setAdapter(mUnFinishAdapter);
        mDoingData = new ArrayList<>();
        mDoingAdapter = new ScheduleTaskAdapter(this, mDoingData);
        mDoingLv.setAdapter(mDoingAdapter);

    }

    /**刷新汇总信息*/
    private void refreshSummary() {
        // Counting runs on a pool thread over mData. The labels are set only in the runnable
        // posted to mServiceHandler, so the views are touched on that handler's thread.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                finish = 0;
                unFinish = 0;
                undo = 0;
                doing = 0;
                for (ScheduledMaintainEntity.SimpleScheduledMaintain entity : mData) {
                    // Statuses other than the four constants are not counted, so the four numbers
                    // can add up to less than mData.size(). S_LEAK is counted in unFinish and
                    // S_UNDO in undo.
                    switch (entity.status) {
                        case ScheduledMaintainEntity.S_FINISH:
                            finish++;
                            break;
                        case ScheduledMaintainEntity.S_LEAK:
                            unFinish++;
                            break;
                        case ScheduledMaintainEntity.S_UNDO:
                            undo++;
                            break;
                        case ScheduledMaintainEntity.S_PROCESSING:
                            doing++;
                            break;
                        default:
                            break;
                    }
                }
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTimeTaskTv.setText(getString(R.string.plan_maintenance_cur_task_title));
                        mFinishTaskTv.setText(getString(R.string.plan_maintain_finish) + "(" + finish + ")");
                        mLeakTaskTv.setText(getString(R.string.plan_maintain_leak) + "(" + unFinish + ")");
                        mUndoTaskTv.setText(getString(R.string.plan_maintain_undo) + "(" + undo + ")");
                        mDoingTaskTv.setText(getString(R.string.plan_maintain_doing) + "(" + doing + ")");

                        // On the month path, this is where the waiting dialog from work or the
                        // month arrows closes.
                        closeWaitting();
                    }
                });
            }
        });
    }

    /**
     * Does the same counting as refreshSummary, but synchronously over mListData (the tapped day's
     * tasks) and with the day title.
     */
    private void refreshDaySummary() {
        finish = 0;
        unFinish = 0;
        undo = 0;
        doing = 0;
        for (ScheduledMaintainEntity.SimpleScheduledMaintain entity : mListData) {
            switch (entity.status) {
                case ScheduledMaintainEntity.S_FINISH:
                    finish++;
                    break;
                case ScheduledMaintainEntity.S_LEAK:
                    unFinish++;
                    break;
                case ScheduledMaintainEntity.S_UNDO:
                    undo++;
                    break;
                case ScheduledMaintainEntity.S_PROCESSING:
                    doing++;
                    break;
                default:
                    break;
            }
        }
        mTimeTaskTv.setText(getString(R.string.plan_maintenance_cur_day_task_title));
        mFinishTaskTv.setText(getString(R.string.plan_maintain_finish) + "(" + finish + ")");
        mLeakTaskTv.setText(getString(R.string.plan_maintain_leak) + "(" + unFinish + ")");
        mUndoTaskTv.setText(getString(R.string.plan_maintain_undo) + "(" + undo + ")");
        mDoingTaskTv.setText(getString(R.string.plan_maintain_doing) + "(" + doing + ")");
    }

    /**
     * Appends to mListData, which callers clear first. It keeps only tasks with a non-null
     * dateTodo whose year and 1-based month equal mCurYear/mCurMonth; for example, a task in month
     * index 2 passes when mCurMonth is 3. It then redistributes mListData into the status lists.
     */
    private void addListData(List<ScheduledMaintainEntity.SimpleScheduledMaintain> list) {
        for (ScheduledMaintainEntity.SimpleScheduledMaintain item : list) {
            if (item.dateTodo != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(item.dateTodo);
                if (calendar.get(Calendar.YEAR) == mCurYear && (calendar.get(Calendar.MONTH) + 1) == mCurMonth) {
                    mListData.add(item);
                }
            }
        }
        refreshData();
    }
    /**
     * Clears and refills the four adapter lists from mListData. S_LEAK goes to the leak list,
     * S_UNDO to the unfinish list, and any other status is dropped.
     */
    private void setListViewData() {
        mUnFinishData.clear();
        mDoingData.clear();
        mFinishedData.clear();
        mLeakData.clear();
        for (ScheduledMaintainEntity.SimpleScheduledMaintain item : mListData) {
            switch (item.status) {
                case ScheduledMaintainEntity.S_FINISH:
                    mFinishedData.add(item);
                    break;
                case ScheduledMaintainEntity.S_LEAK:
                    mLeakData.add(item);
                    break;
                case ScheduledMaintainEntity.S_UNDO:
                    mUnFinishData.add(item);
                    break;
                case ScheduledMaintainEntity.S_PROCESSING:
                    mDoingData.add(item);
                    break;
                default:
                    break;
            }
        }

	}

    /**
     * The lists must be filled before the refresh calls below read their sizes.
     */
    private void refreshData() {
        setListViewData();
        refreshFinishedData();
        refreshLeakData();
        refreshUnFinishData();
        refreshDoingData();
    }

    /**
     * A group is hidden when its list is empty. The same pattern repeats for the other three
     * groups.
     */
    private void refreshDoingData()
    {
        if (mDoingData != null && mDoingData.size() > 0)
        {
            mDoingView.setVisibility(View.VISIBLE);
        }else {
            mDoingView.setVisibility(View.GONE);
        }
        mDoingAdapter.notifyDataSetChanged();
    }

    private void refreshUnFinishData() {
        if (mUnFinishData != null && mUnFinishData.size() > 0)
        {
            mUnfinishView.setVisibility(View.VISIBLE);
        }else {
            mUnfinishView.setVisibility(View.GONE);
        }
        mUnFinishAdapter.notifyDataSetChanged();
    }

    private void refreshLeakData() {
        if (mLeakData != null && mLeakData.size() > 0)
        {
            mLeakView.setVisibility(View.VISIBLE);
        }else {
            mLeakView.setVisibility(View.GONE);
        }
        mLeakAdapter.notifyDataSetChanged();
    }

    private void refreshFinishedData() {
        if (mFinishedData != null && mFinishedData.size() > 0)
        {
            mFinishedView.setVisibility(View.VISIBLE);
        }else {
            mFinishedView.setVisibility(View.GONE);
        }
        mFinishedAdapter.notifyDataSetChanged();
    }


    public void onBackClick() {
        onBackPressed();
    }

    /**
     * position comes from the finished list's row click and indexes mFinishedData, which backs
     * that list's adapter. Each of the four handlers logs its own analytics event id before
     * opening the detail screen with pmId and pmtodoId.
     */
    public void onClickFinishedTaskItem(int position) {
        MobclickAgent.onEvent(this, "1014_1");
        ScheduledMaintenanceDetailActivity.startActivity(this, mFinishedData.get(position).pmId,mFinishedData.get(position).pmtodoId);
    }

    public void onClickLeakTaskItem(int position) {
        MobclickAgent.onEvent(this, "1014_2");
        ScheduledMaintenanceDetailActivity.startActivity(this,mLeakData.get(position).pmId,mLeakData.get(position).pmtodoId);
    }

    public void onClickUnfinishTaskItem(int position) {
        MobclickAgent.onEvent(this, "1014_3");
        ScheduledMaintenanceDetailActivity.startActivity(this,mUnFinishData.get(position).pmId,mUnFinishData.get(position).pmtodoId);
    }
    public void onClickDoingTaskItem(int position){
        MobclickAgent.onEvent(this, "1014_4");
        ScheduledMaintenanceDetailActivity.startActivity(this, mDoingData.get(position).pmId,mDoingData.get(position).pmtodoId);
    }
    /**
     * Passes no extras. The screen loads the current month by itself in setUpViewAndData.
     */
    public static void startActivity(Context fromActivity){
        Intent intent = new Intent(fromActivity, ScheduledMaintenanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fromActivity.startActivity(intent);
    }
}
