/*
 * Lists inspection tasks for one calendar month, page by page, with pull-to-refresh and load-more
 * on the list. Two Calendar fields hold the selected month range. Whenever they change,
 * showDataOfMonth copies them into startDateTime and endDateTime, which every request sends along
 * with the current page number and size. The arrows, the month picker and pull-down refresh reset
 * paging to the first page, and load-more asks for the next page while the last response reports
 * more. Tapping a row opens the task's detail in query mode for a result.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionTaskAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionQueryEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity.InspectionTask;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity.InspectionTaskResponse;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InspectionQueryActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener{

    /**
     * Set by the generated injector, so they are non-null only after ButterKnife.inject.
     */
    PullToRefreshListView mQueryLv;
    TextView              tvTimeSep;

    private InspectionTaskAdapter                     mAdapter;
    /**
     * Holds the page number and size sent with each request; reset returns it to the first page,
     * and setPageParams updates it from each response.
     */
    private NetPage.NetPageResponse mPage;
    private List<InspectionTask>                      mTasks;

    private NetRequestView                            mNetRequestView;
    /**
     * Beginning and end of the selected month range; showDataOfMonth copies them into the two
     * millisecond fields below.
     */
    private Calendar                                  mCalendarBeg          = Calendar.getInstance();
    private Calendar                                  mCalendarEnd          = Calendar.getInstance();

    private long                                      startDateTime;

    private long                                      endDateTime;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inspection_query);
        ButterKnife.inject(this);

        // initView must come before work, because work uses mNetRequestView; initData must come
        // before work, because it sets the date range the request sends.
        initTitle();
        initView();
        initData();
        work();
    }

    private void initView() {
        mQueryLv.setMode(3);
        mQueryLv.setOnRefreshListener(this);

        mNetRequestView = new NetRequestView(InspectionQueryActivity.this);
        // The empty view shows the loading, empty and error states whenever the task list has no
        // rows.
        mQueryLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);

        mQueryLv.setOnItemClickListener(this);
    }

    private void initData() {
        mTasks = new ArrayList<>();
        mAdapter = new InspectionTaskAdapter(InspectionQueryActivity.this, mTasks);
        mAdapter.setSeeAllVisible(false);
        mQueryLv.setAdapter(mAdapter);
        mPage = new NetPage.NetPageResponse();

        initTimeSelect();
    }

    private void initTimeSelect() {
        // The null argument is the same value the month picker passes, so the initial range is set
        // the same way as after a picked date.
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
    }

    private void showDataOfMonth(int year, int month) {
        // The range comes from the calendar fields, not from the arguments; year and month only
        // build the label.
        startDateTime = mCalendarBeg.getTimeInMillis();
        endDateTime = mCalendarEnd.getTimeInMillis();

        // Calendar months count from 0, so for example MONTH 0 of 2024 reads as 2024 followed by
        // the year text, 1 and the month text.
        tvTimeSep.setText(year + getString(R.string.year) + (month + 1) + getString(R.string.month));
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inspection_query_title));
    }

    private void initList() {
        mPage.reset();
        requestData();
    }

    private void requestData() {
        // Each request carries the current page of mPage and the selected month range.
        InspectionQueryEntity.InspectionQueryRequest param = new InspectionQueryEntity.InspectionQueryRequest(mPage.pageNumber, mPage.pageSize, startDateTime, endDateTime);
        InspectionNetRequest.getInstance(this).QueryInspectionTask(param, new Response.Listener<InspectionTaskResponse>() {
            @Override
            public void onResponse(InspectionTaskResponse response) {
                closeWaitting();
                // A first-page response replaces the list; later pages are appended to it.
                if (mPage.isFirstPage()) {
                    mTasks.clear();
                }

                if (response != null) {
                    if (response.data != null) {
                        if (response.data.contents != null) {
                            mTasks.addAll(response.data.contents);
                        }
                        // Paging state is updated only when data is present, so a null response
                        // leaves the page counters as they were.
                        mPage.setPageParams(response.data.page);
                    }
                }

                mAdapter.notifyDataSetChanged();
                mQueryLv.onRefreshComplete();

                // The empty state is shown only when no rows remain after this response.
                if (mTasks.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.inspection_task_list_no_data), R.drawable.no_work_order);
                }
            }
        }, new NetRequest.NetErrorListener<InspectionTaskEntity.InspectionTaskResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                // When rows are already showing, an error keeps them and shows no error view.
                if (mTasks.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                closeWaitting();
                mQueryLv.onRefreshComplete();
            }
        }, InspectionQueryActivity.this);
    }

    @Override
    public boolean onRefresh(int refreshType) {
        // Refresh type 1 restarts from the first page; any other type loads the next page if the
        // last response reported one.
        if (refreshType == 1) {
            initList();
        } else {
            if(mPage.havePage()){
                mPage.nextPage();
                requestData();
                // Returns true only when a next-page request was started; the other paths return
                // false.
                return true;
            }else{
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mQueryLv.onRefreshComplete();
            }
        }
        return false;
    }

    /**
     * 上月
     *
     */
    public void onClickPreMonth() {
        myClickMonth(true);
    }

    /**
     * 下月
     *
     */
    public void onClickNextMonth() {
        myClickMonth(false);
    }

    private void myClickMonth(Boolean pre) {
        // Clicks that come too close together are ignored, so the range and the list stay
        // unchanged.
        if (!CommomUtil.isFastClick()) {
            // pre is true from the previous-month arrow, false from the next-month arrow, and null
            // from the month picker after it has set mCalendarBeg.
            SystemDateUtils.showMonth(pre, mCalendarBeg, mCalendarEnd);

            showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));

            // 加载中提示
            showWaitting(getString(R.string.net_loading));

            // The old month's rows are cleared at once, so they do not show while the new month
            // loads.
            mTasks.clear();
            mAdapter.notifyDataSetChanged();
            initList();
        }
    }

    /**
     * 显示选择月的Dialog
     */
    public void showDatePickerDialog() {
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from January 1, thirty years before the current year, through
        // December 31, thirty years after it.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);

        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the beginning calendar takes the picked date; myClickMonth then recomputes
                // the range from it.
                mCalendarBeg.setTime(date);
                myClickMonth(null);
            }

        }).setType(new boolean[] { true, true, false, false, false, false }).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false)
                .setDividerColor(Color.DKGRAY).setTitleBgColor(Color.WHITE).setContentSize(15).setTitleSize(18).setDate(mCalendarBeg).setRangDate(startDate, endDate).setDecorView(null).build();
        pvTime.show();

    }

    @Override
    public void reload(View view) {
        // Retries with the current page and range after the error view's reload action.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The task at the clicked position opens in query mode with request code 100; the screen
        // opened here sends its result back to this activity.
        InspectionDetailActivity.startActivityForResult(this, mTasks.get(position).taskId, mTasks.get(position).name, InspectionDetailActivity.FROM_TYPE_QUERY, 100);
    }

    public void onResume() {
        super.onResume();
        // The check relies on flags inherited from the base activity; when shouldReStart is set
        // and haveUp is not, the app restarts on resume.
        if (shouldReStart && !haveUp) {
            restartApp();
        }
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Needs no extras; the screen starts on the month range that SystemDateUtils sets in
     * initTimeSelect.
     */
    public static void startActivity(Activity fromAc) {
        Intent it = new Intent(fromAc, InspectionQueryActivity.class);
        fromAc.startActivity(it);
    }
}
