/*
 * Shows a paged, pull-to-refresh list of contracts for one month at a time, optionally narrowed to
 * one equipment id passed in the launch extras. requestData is the single path to the server. It
 * sends the page number and size together with the menu fragment's filter condition; on success it
 * replaces the list for the first page and appends for later pages. The month arrows, the date
 * picker, the filter drawer, pull-down and a RESULT_OK return from the details screen reset mPage
 * before requesting. Pull-up advances mPage, and reload reuses it as it stands.
 */
package com.mimevex.wireless.a.business.contract.query;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.contract.manager.ContractManagerAdapter;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetQueryContractEntity;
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

/**
 * Desp：合同查询
 */
public class ContractQueryActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * These three fields are set by the view injector and are null after its reset.
     */
    PullToRefreshListView mHistoryOrderLv;
    TextView tvTimeSep;
    DrawerLayout mDrawerLayout;

    private List<ContractBaseEntity.ContractSimpleEntity> mContractEntities;
    private ContractManagerAdapter mContractQueryAdapter;
    private NetPage.NetPageResponse mPage;

    private NetRequestView mNetRequestView;
    /**
     * Together with mCalendarEnd, this holds the displayed month's range.
     * SystemDateUtils.showMonth moves both, and their millisecond values become the condition's
     * timeStart and timeEnd.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();
    private ContractQueryMenuFragment mMenuFragment;

    private static final String EQUIPMENT_ID = "equipment_id";
    /**
     * Stays null when the activity starts without extras. If extras exist but lack the key,
     * getLong returns -1, which is not null and so is still copied into the condition.
     */
    private Long mEquipmentId;
    /**
     * Request code for the details screen, matched in onActivityResult.
     */
    private static final int FOR_DETAILS = 12122;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.contract_activity);
        // Injection must come first, because initView and initData use the injected views.
        ButterKnife.inject(this);
        initTitle();
        // initView must run before initData: initData ends in showDataOfMonth, which reads
        // mMenuFragment, and requestData needs the mNetRequestView created here.
        initView();
        initData();
        work();
    }

    private void work() {
        // Pushes the month range into the fragment before its condition is read. A null condition
        // is still sent, but without the equipment id.
        mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(),mCalendarEnd.getTimeInMillis());
        requestData(mMenuFragment.getCondition());
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEquipmentId = bundle.getLong(EQUIPMENT_ID, -1);
        }
        mContractEntities = new ArrayList<>();
        // The adapter wraps the same list that requestData clears and fills, so
        // notifyDataSetChanged is enough to refresh the rows.
        mContractQueryAdapter = new ContractManagerAdapter(
                mContractEntities);
        mHistoryOrderLv.setAdapter(mContractQueryAdapter);
        mHistoryOrderLv.setOnRefreshListener(this);
        mHistoryOrderLv.setOnItemClickListener(this);
        mPage = new NetPage.NetPageResponse();
        initTimeSelect();
    }

    private void initTitle() {
        setActionBarTitle(R.string.contract_query_title);
    }

    private void initView() {
        mHistoryOrderLv.setMode(3);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // The list shows this view when it has no rows. showLoading, showEmpty and showError
        // switch what the view displays.
        mHistoryOrderLv.setEmptyView(mNetRequestView);

        mMenuFragment = new ContractQueryMenuFragment();
        mMenuFragment.setFilterListener(new ContractQueryMenuFragment.ContractFilterListener() {

            @Override
            public void filterSure(NetQueryContractEntity.ContractQueryCondition condition) {
                // Resetting the page makes a new filter start from page one. The waiting dialog is
                // closed by both the success and the error callback.
                showWaitting(getString(R.string.net_loading));
                mPage.reset();
                requestData(condition);
                mDrawerLayout.closeDrawers();
            }
        });
        // The fragment is created here, so mMenuFragment is non-null for every later method.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, mMenuFragment).commit();
    }

    private void requestData(NetQueryContractEntity.ContractQueryCondition condition) {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        // The id is written into the condition object itself, so it stays set for later requests
        // that reuse that object.
        if (mEquipmentId != null && condition != null) {
            condition.equipmentId = mEquipmentId;
        }
        NetQueryContractEntity.NetQueryContractRequest request = new NetQueryContractEntity.NetQueryContractRequest(mPage.pageNumber, mPage.pageSize, condition);
        ContractNetRequest.getInstance(this).requestQueryContract(request, new Response.Listener<NetQueryContractEntity.NetQueryContractResponse>() {
            @Override
            public void onResponse(NetQueryContractEntity.NetQueryContractResponse response) {
                // Page one replaces the rows and later pages add to them. For example, page one
                // with 10 items followed by page two with 10 items leaves 20 rows.
                if (mPage.isFirstPage()) {
                    mContractEntities.clear();
                }
                if (response.data.contents != null) {
                    mContractEntities.addAll(response.data.contents);
                }
                if (response.data.page != null) {
                    // Server paging data updates mPage, which havePage reads on the next pull-up.
                    mPage.setPageParams(response.data.page);
                }
                mContractQueryAdapter.notifyDataSetChanged();
                mHistoryOrderLv.onRefreshComplete();
                // The empty notice appears only when no rows are loaded at all.
                if (mContractEntities.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.contract_list_empty), R.drawable.no_work_order);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetQueryContractEntity.NetQueryContractResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // The error view appears only when the list is empty. Rows already loaded stay
                // visible.
                if (mContractEntities.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // After a failed later page, pageNumber is lowered by one, so it matches the pages
                // actually loaded. A failed first page leaves it unchanged.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                mContractQueryAdapter.notifyDataSetChanged();
                mHistoryOrderLv.onRefreshComplete();
                closeWaitting();
            }
        }, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mContractEntities directly, and the result comes back to
        // onActivityResult under FOR_DETAILS.
        ContractDetailsActivity.startActivityForResult(this, mContractEntities.get(position).contractId, false, FOR_DETAILS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads from page one. Other results keep the current list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FOR_DETAILS:
                    mPage.reset();
                    requestData(mMenuFragment.getCondition());
                    break;
            }

        }


    }

    /**
     * 下拉刷新与上拉加载
     *
     * @param curMode refresh mode
     */
    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 reloads from page one; any other mode is treated as load-more. The method returns
        // true only when a further page was requested.
        if (curMode == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData(mMenuFragment.getCondition());
                return true;
            } else {
                // No request is made in this branch and so no callback will end the refresh
                // indicator, which is why it is ended here.
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mHistoryOrderLv.onRefreshComplete();
            }

        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retries whatever page mPage currently points to, without resetting it.
        requestData(mMenuFragment.getCondition());
    }

    private void initList() {
        mPage.reset();
        requestData(mMenuFragment.getCondition());
    }

    /**
     * 点击上一个月
     */
    public void onClickPreMonth() {
        myClickMonth(true);
    }

    /**
     * 点击下一个月
     */
    public void onClickNextMonth() {
        myClickMonth(false);
    }

    /**
     * true means the previous month and false the next month. The date picker passes null after
     * setting mCalendarBeg to the chosen date. Taps in quick succession are dropped by
     * isFastClick.
     */
    private void myClickMonth(Boolean isPre) {
        if (CommomUtil.isFastClick()) {
            return;
        }
        SystemDateUtils.showMonth(isPre, mCalendarBeg, mCalendarEnd);
        // Copies the new range into the filter condition and updates the month label.
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR),
                mCalendarBeg.get(Calendar.MONTH));
        showWaitting(getString(R.string.net_loading));
        // The old month's rows are cleared at once so they do not stay on screen while the new
        // month loads.
        mContractEntities.clear();
        mContractQueryAdapter.notifyDataSetChanged();
        initList();
    }

    /**
     * 展示日期选择框
     */
    public void showDatePickerDialog() {
        KeyboardUtils.hideSoftInput(this);
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from January 1 thirty years back to December 31 thirty years
        // ahead; Calendar months are 0-based, so 0 and 11. In year Y, that is January of Y-30 to
        // December of Y+30.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only mCalendarBeg is set here. myClickMonth then passes both calendars to
                // SystemDateUtils.showMonth.
                mCalendarBeg.setTime(date);
                myClickMonth(null);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "")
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
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                .setLineSpacingMultiplier(2.0f)
                .build();
        pvTime.show();
    }

    public void onClickFilter() {
        // Syncs the fragment to the displayed month before the drawer opens, so its time fields
        // match the label.
        mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
        mMenuFragment.refreshTime();
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void initTimeSelect() {
        // null passes both calendars to SystemDateUtils.showMonth with no previous or next step,
        // setting the range the first request uses.
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        showDataOfMonth(mCalendarBeg.get(Calendar.YEAR),
                mCalendarBeg.get(Calendar.MONTH));
    }

    private void showDataOfMonth(int year, int month) {
        // When the condition is still null, only the label changes.
        if (mMenuFragment.getCondition() != null) {
            mMenuFragment.getCondition().timeStart = mCalendarBeg.getTimeInMillis();
            mMenuFragment.getCondition().timeEnd = mCalendarEnd.getTimeInMillis();
        }
        // Calendar.MONTH is 0-based, so 1 is added: MONTH 0 shows as 1.
        tvTimeSep.setText(year + getString(R.string.year) + (month + 1)
                + getString(R.string.month));
    }

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ContractQueryActivity.class));
    }

    /**
     * Passes the equipment id in the extras, which initData reads to narrow every query to that
     * equipment.
     */
    public static void startActivity(AssetsDetailActivity fromActivity, long id) {
        Intent intent = new Intent(fromActivity, ContractQueryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EQUIPMENT_ID, id);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
