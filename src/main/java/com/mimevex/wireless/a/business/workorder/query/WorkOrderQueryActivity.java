/*
 * Shows a month of work orders in a pull-to-refresh list, with paging, a right-side filter drawer,
 * previous and next month arrows and a year-month picker. Setup binds the views, builds the filter
 * fragment, reads the optional year and state extras, fixes the month range and sends the first
 * request. Every load goes through requestData, which copies the fragment's condition into
 * mFilterCondition and sends it with mPage's page number. The response clears or appends to the
 * list that the adapter shares. The begin and end calendars, mPage and mWorkOrderData are the
 * state that month changes, refreshes, filtering and responses all read and reset.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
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

/**
 * 历史工单界面
 */
public class WorkOrderQueryActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * Request code passed when a list row opens its work order detail screen.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    PullToRefreshListView mHistoryOrderLv;
    TextView tvTimeSep;
    DrawerLayout mDrawerLayout;

    /**
     * Condition that is actually sent; requestData overwrites its fields from the menu fragment's
     * condition before each call.
     */
    private NetQueryWorkJobEntity.OrderQueryCondition mFilterCondition;//筛选条件
    /**
     * Same list instance the adapter was built with, so it is only changed in place and followed
     * by notifyDataSetChanged.
     */
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;//历史工单数据
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderOldData;//历史工单数据
    private WorkOrderQueryAdapter mWorkOrderAdapter;
    /**
     * Holds the page number and size sent with each request; it is updated from each response's
     * page data.
     */
    private NetPage.NetPageResponse mPage;//分页请求参数
    private NetRequestView mNetRequestView;//网络请求空视图
    private int prePosition;
    private WorkOrderQueryMenuFragment mMenuFragment;
    /*显示的时间*/
    private Calendar mCalendarBeg = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();

    public int yearFromVoice = 0;//语音进入2021年或2022年哪个年的工单
    public int stateFromVoice = 0;//语音进入时的工单状态,非0时查询条件加入状态2

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_work_order);
        // Views must be injected before initView uses the list and drawer. initView must run
        // before initData because initTimeSelect writes into the menu fragment's condition.
        ButterKnife.inject(this);

        initTitle();
        initView();
        initData();
        work();
    }


    private void initTitle() {
        setActionBarTitle(R.string.history_work_order_title);
    }

    @SuppressWarnings("ResourceAsColor")
    private void initView() {
        //listview
        mHistoryOrderLv.setMode(3);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mHistoryOrderLv.setEmptyView(mNetRequestView);

        //菜单
        mMenuFragment = new WorkOrderQueryMenuFragment();
        // requestData reads the fragment's own condition rather than this argument; the page reset
        // and list clear make the filtered result start again at page one.
        mMenuFragment.setFilterListener(new WorkOrderQueryMenuFragment.OrderFilterListener() {
            @Override
            public void filterSure(NetQueryWorkJobEntity.OrderQueryCondition filterCondition) {
                mPage.reset();
                mDrawerLayout.closeDrawers();
                mWorkOrderData.clear();
                showWaitting(getString(R.string.net_loading));
                requestData();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mMenuFragment).commit();
    }

    private void initData() {
        // Both extras default to 0 when absent, which keeps the current month and leaves the
        // status condition untouched.
        yearFromVoice = getIntent().getIntExtra("year", 0);
        stateFromVoice = getIntent().getIntExtra("state", 0);
        mFilterCondition = new NetQueryWorkJobEntity.OrderQueryCondition();
        mWorkOrderData = new ArrayList<>();
        mWorkOrderOldData = new ArrayList<>();
        mWorkOrderAdapter = new WorkOrderQueryAdapter(this, mWorkOrderData, false);
        mHistoryOrderLv.setAdapter(mWorkOrderAdapter);
        mHistoryOrderLv.setOnRefreshListener(this);
        mHistoryOrderLv.setOnItemClickListener(this);
        mPage = new NetPage.NetPageResponse();

        initTimeSelect();
    }

    private PopupWindow.OnDismissListener mMenuDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetData();
        }
    };

    private void resetData() {
        mWorkOrderAdapter.setmEdit(true);
        mWorkOrderData.clear();
        mWorkOrderData.addAll(mWorkOrderOldData);
        mWorkOrderAdapter.notifyDataSetChanged();
        mHistoryOrderLv.setSelection(prePosition);
    }

    /**
     * Saves the full list and cuts the shown list down to the row at position, which resetData
     * later restores; position must be a valid index or get throws.
     */
    private void readyOperateData(final int position) {
        prePosition = position;
        mWorkOrderOldData.clear();
        mWorkOrderOldData.addAll(mWorkOrderData);
        mWorkOrderData.clear();
        mWorkOrderData.add(mWorkOrderOldData.get(position));
        mWorkOrderAdapter.notifyDataSetChanged();
    }

    private void initTimeSelect() {
        // Both calendars go through showMonth with a null direction before their millis are read
        // into the filter. The voice path repeats that call after moving the begin calendar to day
        // 1 of the chosen month.
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        // yearFromVoice 1 shows 2021 month 12 (month index 11 plus one); any other non-zero value
        // shows 2022 month 1.
        if (yearFromVoice != 0) {
            int month = 0;
            int year = 2022;
            if (yearFromVoice == 1) {
                month = 11;
                year = 2021;
            }
            mCalendarBeg.set(year, month, 1);
            SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
            showDataOfMonth(year, month);
        } else {
            showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
        }
    }

    private void work() {
        // Gives the menu the month range as its default before the first request, and shows the
        // loading view until the response arrives.
        mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void reload(View btnView) {
        // Retry from the empty view's button; it resends with the current page and condition.
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * The year and month only feed the header text; the filter times always come from the two
     * calendars, which callers set to that month first.
     */
    private void showDataOfMonth(int year, int month) {
        mFilterCondition.startDateTime = mCalendarBeg.getTimeInMillis();
        mFilterCondition.endDateTime = mCalendarEnd.getTimeInMillis();

        mMenuFragment.getCondition().startDateTime = mCalendarBeg.getTimeInMillis();
        mMenuFragment.getCondition().endDateTime = mCalendarEnd.getTimeInMillis();

        // month is zero-based as in Calendar, hence the +1; for example, year 2021 and month 11
        // give "2021", the year label, "12" and the month label.
        tvTimeSep.setText(year + getString(R.string.year) + (month + 1) + getString(R.string.month));
    }

    private void requestData() {
        // When the fragment returns null, mFilterCondition keeps its last values, including the
        // month times set by showDataOfMonth.
        NetQueryWorkJobEntity.OrderQueryCondition mConditionData = mMenuFragment.getCondition();
        if (mConditionData != null) {
            mFilterCondition.priority = mConditionData.priority;
            if (stateFromVoice != 0) {
                // The append goes into the fragment's own status list and is repeated on each
                // request while stateFromVoice is non-zero.
                mConditionData.status.add(2);
            }
            mFilterCondition.status = mConditionData.status;
            mFilterCondition.location = mConditionData.location;
            mFilterCondition.typeId = mConditionData.typeId;
            mFilterCondition.woCode = mConditionData.woCode;
            mFilterCondition.woDescription = mConditionData.woDescription;
            mFilterCondition.startDateTime = mConditionData.startDateTime;
            mFilterCondition.endDateTime = mConditionData.endDateTime;
        }

        // pageNumber and pageSize are read at call time, so nextPage or reset must happen before
        // this call.
        NetQueryWorkJobEntity.NetQueryWorkJobRequest requestData = new NetQueryWorkJobEntity.NetQueryWorkJobRequest(mPage.pageNumber, mPage.pageSize, mFilterCondition);
        WorkOrderNetRequest.getInstance(this).requestGetHistoryWorkOrder(requestData, new Response.Listener<NetQueryWorkJobEntity.NetQueryWorkJobResponse>() {
            @Override
            public void onResponse(NetQueryWorkJobEntity.NetQueryWorkJobResponse response) {
                // A first-page response replaces the rows and a later page appends, so pulling
                // down to refresh does not repeat rows.
                if (mPage.isFirstPage()) {
                    mWorkOrderData.clear();
                }

                if (response != null && response.data != null) {
                    if (response.data.contents != null)
                        mWorkOrderData.addAll(response.data.contents);
                    // Paging state only advances when the response carries data; a null response
                    // or null data leaves mPage as it was.
                    mPage.setPageParams(response.data.page);
                }

                mWorkOrderAdapter.notifyDataSetChanged();
                mHistoryOrderLv.onRefreshComplete();

                // The empty view appears only when nothing at all is loaded, so an empty later
                // page keeps the rows already shown.
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.history_work_order_empty), R.drawable.no_work_order);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetQueryWorkJobEntity.NetQueryWorkJobResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // Undoes the nextPage step from onRefresh so the next pull asks for the same page
                // again; for example, a failed page 3 leaves pageNumber at 2.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                closeWaitting();
                mHistoryOrderLv.onRefreshComplete();
            }
        }, this);
    }

    private void initList() {
        mPage.reset();
        requestData();
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 restarts at the first page and returns false, leaving onRefreshComplete to the
        // response. Any other mode loads the next page and returns true when one remains;
        // otherwise it shows a notice, completes the refresh at once and returns false.
        if (curMode == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
            }
            mHistoryOrderLv.onRefreshComplete();
        }
        return false;
    }

    public void onClickPreMonth() {
        MobclickAgent.onEvent(this, "wo_query_last");

        myClickMonth(true);
        // The header is set again here, so it is refreshed even when a fast click makes
        // myClickMonth return early.
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
    }

    public void onClickNextMonth() {
        MobclickAgent.onEvent(this, "wo_query_next");

        myClickMonth(false);
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
    }

    private void myClickMonth(Boolean isPre) {
        // A rapid repeat click returns at once, leaving the calendars and the list unchanged.
        if (CommomUtil.isFastClick())
            return;
        // isPre goes straight to showMonth: true from the previous arrow, false from the next
        // arrow, and null from the picker after it has set the begin calendar.
        SystemDateUtils.showMonth(isPre, mCalendarBeg, mCalendarEnd);
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
        showWaitting(getString(R.string.net_loading));
        // The old month's rows are cleared before the wait, so they vanish while page one of the
        // new month loads.
        mWorkOrderData.clear();
        mWorkOrderAdapter.notifyDataSetChanged();
        initList();
    }

    public void onClickFliter() {
        MobclickAgent.onEvent(this, "wo_query_filter");

        mDrawerLayout.openDrawer(Gravity.RIGHT);
        // Hands the current month range to the menu each time the drawer opens, then has the menu
        // refresh its time display.
        mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
        mMenuFragment.refreshTime();
    }

    public void showDatePickerDialog() {
        KeyboardUtils.hideSoftInput(this);
        //时间选择器
        Calendar timeCur = Calendar.getInstance();
        // The picker's range runs from January 1 thirty years before the current year to December
        // 31 thirty years after it.
        Calendar timeMin = Calendar.getInstance();
        timeMin.set(timeCur.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
        Calendar timeMax = Calendar.getInstance();
        timeMax.set(timeCur.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);

        TimePickerView pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the begin calendar takes the picked date; myClickMonth(null) then
                // recomputes the range, updates the header and reloads page one.
                mCalendarBeg.setTime(date);
                myClickMonth(null);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(0xFFFFFFFF)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(mCalendarBeg)
                .setRangDate(timeMin, timeMax)
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                .setLineSpacingMultiplier(2f)
                .build();
        pvCustomTime.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MobclickAgent.onEvent(this, "1108");

        // position indexes mWorkOrderData directly, so it must match the adapter's row order.
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId, false, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The service-type pick returns a work type and the position pick a location;
            // RESULT_ITEM carries the picked node under KEY_NODE_ITEM.
            case ReportInfoSelectActivity.INFO_TYPE_SERVICE_TYPE:
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM && data != null) {
                    NodeItem category = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    mMenuFragment.setWorkType(category);
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_POSITION:
                // Unlike the service-type case, data is not checked for null here.
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem place = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    mMenuFragment.setPlacePosition(place);
                }
                break;
        }
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, WorkOrderQueryActivity.class);
        // Starts the screen without the year and state extras, so both read as 0 and the current
        // month loads.
        activity.startActivity(intent);
    }

}
