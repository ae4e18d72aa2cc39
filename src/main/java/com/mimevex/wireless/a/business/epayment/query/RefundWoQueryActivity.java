/*
 * Shows a paged, pull-to-refresh list of refund work orders for one month at a time and opens a
 * detail screen when a row is tapped. The month is held as a begin/end Calendar pair;
 * showDataOfMonth copies their millisecond values into mFilterCondition and labels the header, and
 * requestData builds the query from mPage's paging, the menu fragment's filter fields and those
 * dates. Month arrows, the date picker, pull-down refresh and the filter drawer reset mPage before
 * requesting, while pulling up advances it instead. Responses clear the list on the first page and
 * then append, so later pages extend it.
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

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.details.EpmRefundWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmQueryEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundQueryEntity;
import com.mimevex.wireless.a.business.epayment.refund.EpmRefundWoSimpleAdapter;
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
 * 功能 退款单查询
 **/
public class RefundWoQueryActivity extends BaseActivity implements ReloadListener, OnRefreshListener,
        AdapterView.OnItemClickListener {
    /**
     * Filled by ButterKnife.inject in setUpViewAndData; null before that call and after the
     * injector's reset.
     */
    PullToRefreshListView mEpmWoLv;
    TextView tvTimeSep;
    DrawerLayout mDrawerLayout;

    private EpmRefundWoSimpleAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and appended in place, each time followed
     * by notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private List<NetEpmRefundEntity.simpleRefundEntity> mData;
    private EpmRefundQueryMenuFragment menuFragment;
    /**
     * Only its startDateTime and endDateTime are read by requestData; the other filter fields come
     * from the menu fragment's own condition.
     */
    private NetEpmQueryEntity.EpaymentQueryCondition mFilterCondition;
    private NetRequestView mNetRequestView;


    /**
     * With mCalendarEnd, holds the selected month's bounds as set by SystemDateUtils.showMonth;
     * the date picker writes only this one before they are recalculated.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();
    /**
     * Page number and size sent with each query; reset for a new list, advanced by nextPage, and
     * updated from each response's page data.
     */
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epayment_query);
        // Injection must come first because initView and initData use the injected list, header
        // text and drawer.
        ButterKnife.inject(this);
        initTitle();
        // initView precedes work because requestData reads menuFragment and mNetRequestView
        // created there, and initData supplies the dates in mFilterCondition.
        initView();
        initData();
        OutLinePosition.obtainPositionData(null);
        work();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_payment_query_refunds));
    }

    private void initView() {
        mPage = new NetPage.NetPageResponse();
        menuFragment = new EpmRefundQueryMenuFragment();
        mEpmWoLv.setMode(3);
        // 配置网络加载，错误 提示
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // requestData takes the filter from menuFragment.getCondition() rather than from this
        // argument, and starts again from the first page.
        menuFragment.setFilterListener(new EpmRefundQueryMenuFragment.EpmFilterListener() {

            @Override
            public void filterSure(NetEpmQueryEntity.EpaymentQueryCondition condition) {
                mPage.reset();
                mDrawerLayout.closeDrawers();
                requestData();
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, menuFragment)
                .commit();
    }

    private void work() {
        requestData();
    }

    /**
     * Called after every successful response, whether or not rows arrived; the request view is
     * registered as the list's empty view.
     */
    private void showNoItem() {
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showEmpty(getString(R.string.no_data),
                R.drawable.no_work_order);
        mEpmWoLv.setEmptyView(mNetRequestView);

    }

    /**
     * Same setup as showNoItem but with the network error text and icon, used from the request
     * error callback.
     */
    private void showErrorView() {
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showError(getString(R.string.net_request_loading_error),
                R.drawable.icon_net_error);
        mEpmWoLv.setEmptyView(mNetRequestView);
    }

    private void initData() {
        // 初始化数据
        mData = new ArrayList<>();
        mAdapter = new EpmRefundWoSimpleAdapter(this, mData);
        mFilterCondition = new NetEpmQueryEntity.EpaymentQueryCondition();
        mEpmWoLv.setOnRefreshListener(this);
        mEpmWoLv.setOnItemClickListener(this);
        mEpmWoLv.setAdapter(mAdapter);
        mPage = new NetPage.NetPageResponse();
        // 初始化时间
        initTimeSelect();
    }

    /**
     * 初始化时间选择
     */
    private void initTimeSelect() {
        // 当前月
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        // Once showMonth has filled both calendars, the header and filter dates are taken from
        // them, with year and month read from mCalendarBeg.
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
    }

    /**
     * 获取月份中的数据
     *
     * @param year  年份
     * @param month 月份
     */
    private void showDataOfMonth(int year, int month) {
        // The query uses the calendars' millisecond values, while year and month only build the
        // label.
        mFilterCondition.startDateTime = mCalendarBeg.getTimeInMillis();
        mFilterCondition.endDateTime = mCalendarEnd.getTimeInMillis();
        // Calendar.MONTH counts from 0, so one is added: a begin calendar in January gives month 0
        // and shows 1 between the year and month strings.
        tvTimeSep.setText(year + getString(R.string.year) + (month + 1) + getString(R.string.month));
    }

    public void onClickPreMonth() {
        MobclickAgent.onEvent(this, "1103");
        // 上一个月
        myClickMonth(true);
    }

    public void onClickNextMonth() {
        MobclickAgent.onEvent(this, "1104");
        // 下一个月
        myClickMonth(false);
    }

    /**
     * 上一月和下一月点击事件
     *
     * @param isPre
     */
    private void myClickMonth(Boolean isPre) {
        // When isFastClick reports a repeat, nothing changes: month, label and list stay as they
        // were and no request is sent.
        if (CommomUtil.isFastClick()) {
            return;
        }
        // isPre is true from the previous arrow, false from the next arrow and null from the date
        // picker, which has just set mCalendarBeg to the picked date.
        SystemDateUtils.showMonth(isPre, mCalendarBeg, mCalendarEnd);
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR), mCalendarBeg.get(Calendar.MONTH));
        // 设置提示
        showWaitting(getString(R.string.net_loading));
        // The old month's rows are cleared at once so they are not shown under the new label while
        // the request runs.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        initList();
    }

    /**
     * 初始化list
     */
    private void initList() {
        // Going back to the first page makes onResponse clear mData before appending, so a refresh
        // replaces the list rather than extending it.
        mPage.reset();
        requestData();
    }

    /**
     * 筛选事件
     */
    public void onClickFliter() {
        MobclickAgent.onEvent(this, "1105");
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    public void showDatePickerDialog() {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();
        // 开始日期(当前日期-30年)
        Calendar startDate = Calendar.getInstance();
        // Months here are zero-based, so 0 with day 1 is January 1 and 11 with day 31 is December
        // 31; for a current year Y the picker's range runs from the start of Y-30 to the end of
        // Y+30.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        // 结束日期（当前日期+30年）
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);

        // 建立时间选择控件对象
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the begin calendar takes the picked date; myClickMonth(null) then goes
                // through the same fast-click check, label update, list clear and first-page
                // request as the month arrows.
                mCalendarBeg.setTime(date);
                myClickMonth(null);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(mCalendarBeg)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                .setTitleBgColor((ContextCompat.getColor(this, R.color.grey_level4)))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                .setLineSpacingMultiplier(2f)
                .build();
        // Built with only the year and month columns enabled and opened at mCalendarBeg's current
        // value.
        pvTime.show();
    }


    private void requestData() {
        // Shows a loading indicator and hides any earlier empty or error message; both callbacks
        // close the indicator again.
        showWaitting("");
        // 隐藏网络提示
        mNetRequestView.setVisibility(View.GONE);
        // 加载
        NetEpmQueryEntity.EpaymentQueryCondition filterCondition = menuFragment.getCondition();
        // Page number and size come from mPage, so callers reset or advance it before calling.
        NetEpmRefundQueryEntity.EpmRefundQueryRequest queryRequest = new NetEpmRefundQueryEntity.EpmRefundQueryRequest(mPage.pageNumber, mPage.pageSize);
        // When the menu fragment returns no condition, the request carries only paging, with no
        // code, status or date range set.
        if (filterCondition != null) {
            // An empty or null code is sent as an empty string.
            queryRequest.code = !TextUtils.isEmpty(filterCondition.code) ? filterCondition.code : "";
            queryRequest.location = filterCondition.location;
            queryRequest.status = filterCondition.status;
            queryRequest.costType = filterCondition.costType;
            queryRequest.startDateTime = mFilterCondition.startDateTime;
            queryRequest.endDateTime = mFilterCondition.endDateTime;
        }

        EPmNetRequest.getInstance(this).queryEpmRefundWo(queryRequest,
                new Response.Listener<NetEpmRefundQueryEntity.EpmRefundQueryResponse>() {
                    @Override
                    public void onResponse(NetEpmRefundQueryEntity.EpmRefundQueryResponse response) {
                        // On page one the earlier rows are dropped before appending; on later
                        // pages the new rows go after them.
                        if (mPage.isFirstPage()) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A null response, data or contents leaves the list and mPage's page data
                        // unchanged; the indicator and refresh state are still cleared below.
                        if (null != response && null != response.data && null != response.data.contents) {
                            mData.addAll(response.data.contents);
                            mAdapter.notifyDataSetChanged();
                            // Stores the server's paging so havePage and nextPage in onRefresh can
                            // tell whether another page exists.
                            mPage.setPageParams(response.data.page);
                        }
                        closeWaitting();
                        showNoItem();
                        mEpmWoLv.onRefreshComplete();
                    }
                },
                // 处理错误回调
                new NetRequest.NetErrorListener<NetEpmRefundQueryEntity.EpmRefundQueryResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // On failure the rows already shown stay, and the list's empty view
                        // becomes the error message whose reload action calls reload.
                        closeWaitting();
                        showErrorView();
                        mEpmWoLv.onRefreshComplete();
                    }
                }, this);
    }

    @Override
    public void reload(View v) {
        // Repeats the query with mPage as it stands, so after a failed later page it retries that
        // same page rather than starting over.
        requestData();
    }

    /**
     * Returns true only when a further page was requested; a pull-down restarts from page one and
     * returns false, as does a load-more with nothing left.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // 1 为下拉刷新
        if (curMode == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            }
            // With no page left the user is told there is no more data and the refresh indicator
            // is stopped here, since no response will arrive to stop it.
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mEpmWoLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

        // pos indexes mData directly for the row's refund id and code, which go to the detail
        // screen with false as the last argument.
        Long refundId = mData.get(pos).refundId;
        String woCode = mData.get(pos).code;
        // 进入详情
        EpmRefundWoDetailsActivity.startActivity(this, refundId, woCode, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 重置上下文传值对象
        DataHolder.resetData();
    }

    /**
     * 页面入口
     *
     * @param fromActivity 从哪个Ativity跳入
     **/
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, RefundWoQueryActivity.class);
        fromActivity.startActivity(intent);
    }
}
