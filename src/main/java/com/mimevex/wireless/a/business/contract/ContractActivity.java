/*
 * Shows the contract home screen: a grid of the contract functions the user is permitted to use,
 * three totals, and a bar chart of contract counts by status. Setup injects the views, hides the
 * action bar, builds the grid list on mServiceHandler and draws an all-zero chart, then sends the
 * statistics and undone-task requests; onResume sends both again. The statistics response fills
 * the totals and replaces the chart, with the Y-axis top rounded by getTopNum and pickNum. The
 * undone-task response writes its count onto the grid entry found through workEntityMap, so that
 * map must be filled before the count can show.
 */
package com.mimevex.wireless.a.business.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.MyChartValueFormatter;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractAnalyzeEntity;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc:合同首页
 */

public class ContractActivity extends BaseActivity {
    @InjectView(R.id.actionbar_title_fullscreen_tv)
    TextView mTitleTv;
    @InjectView(R.id.actionbar_scan_fullscreen_ll)
    LinearLayout mScanLl;
    @InjectView(R.id.conttact_bar_chart)
    BarChart mBarChart;
    @InjectView(R.id.contract_home_total_tv)
    TextView mTotalTv;
    @InjectView(R.id.contract_home_gather_tv)
    TextView mGatherTv;
    @InjectView(R.id.contract_home_pay_tv)
    TextView mPayTv;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Latest statistics payload; null until the first successful statistics response, then
     * replaced by each later one.
     */
    private NetContractAnalyzeEntity.ContractAnalyzeEntity contractAnalyzeEntity;
    /**
     * Working copy of the response's amount list, cleared and refilled on every chart refresh.
     */
    private List<NetContractAnalyzeEntity.AmountBean> amountBeen;

    private HomeRecycleAdapter mGvAdapter;
    /**
     * Backing list shared with mGvAdapter, which was given this same instance, so it is cleared
     * and refilled in place rather than reassigned.
     */
    private List<WorkEntity> workEntities;
    /**
     * Index from function id to its grid entry, used to attach the undone-task count; if two
     * entries share an id, the later one wins.
     */
    private Map<Integer, WorkEntity> workEntityMap;
    private UndoNumberEntity.UndoNumberResponseData myDta;

    /**
     * Time of the last accepted grid click in milliseconds; starting at 0 means the first click
     * always passes the 1.5 second check.
     */
    private long lastClickTime = 0;


    /**
     * Order matters: injection must run before initTitle and initData touch the views, and
     * initData must create the adapter and chart before work() starts requests whose callbacks
     * update them.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.contract_home);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.contract_title));
        mScanLl.setVisibility(View.GONE);
    }

    private void initData() {
        workEntities = new ArrayList<>();

        // The layout manager and the adapter take the same column count, so the adapter's cells
        // and the grid's rows agree.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, ContractActivityIds.getInstance().getColumns()));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, ContractActivityIds.getInstance().getColumns());
        mRecyclerView.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                long c = Calendar.getInstance().getTimeInMillis();
                if (c - lastClickTime > 1500) { // 1.5秒内不响应重复点击
                    lastClickTime = c;
                    // position comes from the adapter and indexes workEntities, padding entries
                    // included.
                    switchNext(position);
                }
            }
        });
        workEntityMap = new HashMap<>();
        amountBeen = new ArrayList<>();

        // The list is filled later on mServiceHandler, so right after this call workEntities is
        // still empty.
        refreshGridView();

        initBarChart();
    }

    /**
     * The list is rebuilt and the adapter is told about the change on mServiceHandler, so
     * workEntities is only changed on the thread where the adapter reads it.
     */
    private void refreshGridView() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        initFunctions();
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the grid from the "contract" permission entry. Functions with permission type 0 are
     * skipped, the rest become WorkEntity items in permission order, the id map is rebuilt from
     * them, and blank entries are appended up to getMaxGridNum. For example, if getMaxGridNum
     * returns 8 for 5 shown functions, three blanks are added; if it returns a value at or below
     * the size, none are added.
     */
    private void initFunctions() {
        FunctionPermission permission = FunctionPermissionManager.getInstance().getFunctionPermissionByKey("contract");

        workEntities.clear();
        List<FunctionItem> functions = permission.getAllFunctions();
        int size = functions.size();
        for (int i = 0; i < size; i++) {
            FunctionItem item = functions.get(i);
            if (item.getPermissionType() == 0) {
                continue;
            }
            WorkEntity entity = new WorkEntity(item.getName(), item.getImgId(), item.getId(), item.getKey());
            workEntities.add(entity);
        }

        // The map is rebuilt from the real entries only, before the blank padding below is
        // appended.
        workEntityMap.clear();
        for (WorkEntity entity : workEntities) {
            workEntityMap.put(entity.getId(), entity);
        }

        int workSize = workEntities.size();
        int maxGvNumber = ContractActivityIds.getInstance().getMaxGridNum(workSize);

        if (workSize < maxGvNumber) {  //加空的配置项、否则回位中位置对不齐
            for (int j = 0; j < maxGvNumber - workSize; j++) {
                workEntities.add(new WorkEntity());
            }
        }
    }

    /**
     * Only entries with a non-null id start another screen; StartActivityHelper picks the target
     * from that id.
     */
    private void switchNext(int index) {
        if (workEntities != null && workEntities.get(index) != null && workEntities.get(index).getId() != null) {

            StartActivityHelper.startActivityHelper(workEntities.get(index).getId(), this);
        }
    }

    private void initBarChart() {
        mBarChart.setDescription("");      // 只是描述文字不是备注
        mBarChart.setNoDataTextDescription("");  //没有数据时显示的文字
        mBarChart.setPinchZoom(false);      // 防止Y 上的缩放
        mBarChart.setScaleEnabled(false);   //防止X Y轴上的缩放
        mBarChart.setDragEnabled(true);     // 允许拖拽
        mBarChart.setDrawGridBackground(false);   // 是否显示表格颜色，不能显示网格线
        mBarChart.setBackgroundColor(Color.TRANSPARENT);
        //最小缩放尺寸
        mBarChart.setScaleMinima(1.8f, 1f);
        mBarChart.setScrollbarFadingEnabled(true);

        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        // The axis bottom stays fixed at 0, while refreshEmptyData and refreshBarChart set the top
        // on each draw.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisLineWidth(0.6f);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Tick labels are rounded to whole counts, so a tick at 2.6 reads "3".
                int a = Math.round(value);
                return a + "";
            }
        });
        leftAxis.setZeroLineColor(getResources().getColor(R.color.asset_bar_chart_white));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.asset_bar_chart_white));
        leftAxis.setTextColor(getResources().getColor(R.color.main_white));
        leftAxis.setTextSize(10f);
        leftAxis.setSpaceTop(16f);
        leftAxis.disableGridDashedLine();
        leftAxis.setGridColor(getResources().getColor(R.color.main_white));
        leftAxis.setGridLineWidth(0.4f);
        leftAxis.enableGridDashedLine(1, 0, 0);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);// 设置x轴上每个点对应的线
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.6f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.asset_bar_chart_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.main_white));
        xAxis.setTextSize(10f);
        xAxis.setSpaceBetweenLabels(1);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setClickable(false);
        mBarChart.animateY(2500);
        mBarChart.getLegend().setEnabled(false);

        // Draws an all-zero placeholder at once, so the status labels show before the statistics
        // response arrives.
        refreshEmptyData();
    }

    /**
     * Draws one zero bar per label in contract_net_get_device_label_stat, or hides the chart when
     * that array is empty. refreshBarChart leaves this placeholder in place when a response
     * carries no amount data.
     */
    private void refreshEmptyData() {
        String[] amouts = getResources().getStringArray(R.array.contract_net_get_device_label_stat);
        if (amouts.length > 0) {
            ArrayList<BarEntry> yAxisValues = new ArrayList<>();

            for (int i = 0; i < amouts.length; i++) {
                yAxisValues.add(new BarEntry(0f, i));
            }

            // Two forced labels on a 0..1 axis give ticks at 0 and 1 for the all-zero bars.
            mBarChart.getAxisLeft().setAxisMaxValue(1);
            mBarChart.getAxisLeft().setLabelCount(2, true);


            ArrayList<String> xAxisValues = new ArrayList<>();
            for (String name : amouts) {
                xAxisValues.add(name);
            }

            BarDataSet set = new BarDataSet(yAxisValues, "");
            set.setColors(new int[]{getResources().getColor(R.color.asset_bar_chart_white)});
            set.setDrawValues(true);
            set.setValueFormatter(new MyChartValueFormatter());
            set.setValueTextSize(10f);
            set.setValueTextColor(getResources().getColor(R.color.main_white));
            set.setBarSpacePercent(70f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(xAxisValues, dataSets);
            mBarChart.setData(data);
            mBarChart.invalidate();
            mBarChart.setVisibility(View.VISIBLE);
        } else {
            mBarChart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The wait dialog shown here is closed only by the statistics request's callbacks; the
     * undone-task request never touches it.
     */
    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestInfo();
        requestTaskUndoData();
    }

    /**
     * The request is sent with 0. A response without data and any error are both ignored, so the
     * grid keeps its previous count.
     */
    private void requestTaskUndoData() {
        UserNetRequest.getInstance(this).requestUndoTaskNumber(new UndoNumberEntity.UndoNumberRequest(0), new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                if (response.data != null) {
                    ContractActivity.this.addTaskAmount(response.data);
                }
            }
        }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponseError(ErrorType type) {

            }
        }, this);
    }

    /**
     * The undone-task request can answer before the posted initFunctions has filled
     * workEntityMap. In that case the count is lost until the next onResume request.
     */
    private void addTaskAmount(final UndoNumberEntity.UndoNumberResponseData date) {

        // Only the entry whose id is SECOND_ID_MANAGER receives contractNumber; the lookup is null
        // when that function was filtered out or the map is not built yet.
        if (workEntityMap.get(ContractActivityIds.SECOND_ID_MANAGER) != null) {
            workEntityMap.get(ContractActivityIds.SECOND_ID_MANAGER).setNum(date.contractNumber);
        }

        mGvAdapter.notifyDataSetChanged();
    }

    /**
     * Success and error both close the wait dialog; on error the totals and the chart keep what
     * they last showed.
     */
    private void requestInfo() {
        NetContractAnalyzeEntity.NetContractAnalyzeRequest request = new NetContractAnalyzeEntity.NetContractAnalyzeRequest();
        ContractNetRequest.getInstance(this).requestContractStatistics(request, new Response.Listener<NetContractAnalyzeEntity.NetContractAnalyzeResponse>() {
            @Override
            public void onResponse(NetContractAnalyzeEntity.NetContractAnalyzeResponse response) {
                closeWaitting();
                // data may be null; refreshStatistics then changes nothing and refreshBarChart
                // returns early.
                contractAnalyzeEntity = response.data;
                refreshData();
            }
        }, new NetRequest.NetErrorListener<NetContractAnalyzeEntity.NetContractAnalyzeResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
            }
        }, this);
    }

    private void refreshData() {
        refreshStatistics();
        refreshBarChart();
    }

    /**
     * A missing total reads "0", so a partial response still fills all three views.
     */
    private void refreshStatistics() {
        if (contractAnalyzeEntity != null) {
            mTotalTv.setText(contractAnalyzeEntity.total != null ? contractAnalyzeEntity.total + "" : "0");
            mGatherTv.setText(contractAnalyzeEntity.receipt != null ? contractAnalyzeEntity.receipt + "" : "0");
            mPayTv.setText(contractAnalyzeEntity.payment != null ? contractAnalyzeEntity.payment + "" : "0");
        }
    }

    /**
     * Sums each status over all amount entries and plots the seven sums at X indices 0 to 6, in
     * the order undo, expired, process, terminated, unPassed, passed, closed. The label array is
     * matched to those indices by position, so its order must follow the same sequence. An empty
     * or missing amount list returns before anything is drawn, leaving the previous chart.
     */
    private void refreshBarChart() {
        amountBeen.clear();
        if (contractAnalyzeEntity != null && contractAnalyzeEntity.amount != null && contractAnalyzeEntity.amount.size() > 0) {
            amountBeen.addAll(contractAnalyzeEntity.amount);
        }

        if (amountBeen.size() <= 0) {
            return;
        }

        int undoSum = 0;
        int expiredSum = 0;
        int processSum = 0;
        int terminatedSum = 0;
        int unApprovedSum = 0;
        int approvalSum = 0;
        int closedSum = 0;
        String[] amouts = getResources().getStringArray(R.array.contract_net_get_device_label_stat);
        if (amouts == null || amouts.length <= 0) {
            mBarChart.setVisibility(View.INVISIBLE);
        } else {
            ArrayList<BarEntry> yAxisValues = new ArrayList<>();
            //累加各状态的数量
            for (NetContractAnalyzeEntity.AmountBean bean : amountBeen) {
                undoSum += bean.undo;
                expiredSum += bean.expired;
                processSum += bean.process;
                terminatedSum += bean.terminated;
                unApprovedSum += bean.unPassed;
                approvalSum += bean.passed;
                closedSum += bean.closed;
            }


            //拿出最大值
            yAxisValues.add(new BarEntry(undoSum, 0));
            // max starts at undoSum but never below 0, and after the six comparisons below it
            // holds the largest of the seven sums.
            int max = undoSum > 0 ? undoSum : 0;

            yAxisValues.add(new BarEntry(expiredSum, 1));
            max = (max >= expiredSum ? max : expiredSum);

            yAxisValues.add(new BarEntry(processSum, 2));
            max = (max >= processSum ? max : processSum);

            yAxisValues.add(new BarEntry(terminatedSum, 3));
            max = (max >= terminatedSum ? max : terminatedSum);

            yAxisValues.add(new BarEntry(unApprovedSum, 4));
            max = (max >= unApprovedSum ? max : unApprovedSum);

            yAxisValues.add(new BarEntry(approvalSum, 5));
            max = (max >= approvalSum ? max : approvalSum);

            yAxisValues.add(new BarEntry(closedSum, 6));
            max = (max >= closedSum ? max : closedSum);


            // Rounds max up to the next multiple of 5: 7 becomes 10, 23 becomes 25, and 20 stays
            // 20.
            int finalMax = max % 5 != 0 ? (5 - max % 5 + max) : max;

            // Small maxima get one label per unit, so max 3 gives an axis 0..3 labelled 0, 1, 2,
            // 3. From 6 upward the top comes from getTopNum, and six forced labels split it into
            // five equal steps: 23 becomes 25, labelled 0, 5, 10, 15, 20, 25.
            if (max < 6) {
                mBarChart.getAxisLeft().setAxisMaxValue(max);
                mBarChart.getAxisLeft().setLabelCount(max + 1, true);
            } else {
                mBarChart.getAxisLeft().setAxisMaxValue(getTopNum(finalMax));
                mBarChart.getAxisLeft().setLabelCount(6, true);
            }

            ArrayList<String> xAxisValues = new ArrayList<>();
            for (String amount : amouts) {
                xAxisValues.add(amount);
            }

            BarDataSet set = new BarDataSet(yAxisValues, "");
            set.setColors(new int[]{getResources().getColor(R.color.asset_bar_chart_white)});
            set.setDrawValues(true);
            set.setValueFormatter(new MyChartValueFormatter());
            set.setValueTextSize(10f);
            set.setValueTextColor(getResources().getColor(R.color.main_white));
            set.setBarSpacePercent(70f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(xAxisValues, dataSets);
            mBarChart.setData(data);
            mBarChart.invalidate();
            mBarChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rounds finalMax up to a number whose first two digits form a multiple of 5, followed by
     * zeros. It takes the two leading digits and bumps the second by one when it is 0 or 5 and any
     * later digit is non-zero. pickNum then rounds the second digit, carrying into the first above
     * 5, and the result is scaled by 10 to the power of the remaining length. For 125: 1 and 2
     * give 15, times 10 is 150. For 155: 5 is bumped to 6, which carries to 20, times 10 is 200.
     * Single-digit input is returned unchanged.
     */
    private float getTopNum(int finalMax) {
        float max = 0;

        String maxStr = finalMax + "";
        int len = maxStr.length();

        int num = 1;
        num = maxStr.length() >= 2 ? 2 : 1;
        if (maxStr.length() < 2) {
            return finalMax;
        } else {
            String num1Str = maxStr.substring(0, 1);
            int num1 = Integer.parseInt(num1Str);
            String num2Str = maxStr.substring(1, 2);
            int num2 = Integer.parseInt(num2Str);
            int rest = len > 2 ? Integer.parseInt(maxStr.substring(2)) : 0;
            if (rest > 0 && num2 % 5 == 0) {
                num2++;
            }
            int added = num2 > 5 ? num1 + 1 : num1;
            int result = added * 10 + pickNum(num2);
            double b = Math.pow(10, len - num);
            max = (float) (result * b);
        }

        return max;
    }

    /**
     * Gives the low digit of the rounded pair: 0 stays 0, 1 to 5 become 5, and 6 to 9 become 0
     * because getTopNum has already carried one into the first digit.
     */
    private int pickNum(int num) {
        return num == 0 ? 0 : (num > 5) ? 0 : 5;
    }

    /**
     * The view injector also binds this method, calling it through its debouncing listener on the
     * back container.
     */
    @OnClick({R.id.actionbar_back_fullscreen_ll})
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * When the inherited flags show a pending restart that has not run (shouldReStart and not
     * haveUp), the app restarts and no requests or analytics run. Otherwise both requests go out
     * again, so coming back to the screen refreshes the totals, the chart and the undone count.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            requestInfo();
            requestTaskUndoData();
            // The Umeng page timing opened here is closed in onPause with the same title string,
            // so the two calls must stay in step.
            MobclickAgent.onPageStart(getString(R.string.contract_title));
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.contract_title));
        MobclickAgent.onPause(this);
    }

    /**
     * Starts this screen from any activity with a plain intent; no extras are set or read.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ContractActivity.class);
        activity.startActivity(intent);
    }
}
