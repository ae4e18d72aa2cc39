/*
 * Shows an asset-management home screen with a summary line of totals, a bar chart of device
 * status counts and at most two devices from a paged asset list, plus entry points to a QR
 * scanner, the full query screen and each device's detail. setUpViewAndData inflates and binds the
 * views, then sets up the title, empty view, adapter and an all-zero chart before work() sends the
 * info request and the list request together under one waiting dialog. The flags requestData and
 * requestInfo record which response has arrived, and whichever callback finishes second closes the
 * dialog and clears both flags. A non-null info response refills the summary text and rebuilds the
 * chart with real counts and a rounded axis maximum.
 */
package com.mimevex.wireless.a.business.assets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response.Listener;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.AssetsHomeAdapter.OnItemClickListener;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity.AssetDeviceQueryRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity.AssetDeviceQueryResponse;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity.AssetDeviceSimple;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity.AssetQueryCondition;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceInfoEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceInfoEntity.AssetDeviceInfoRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceInfoEntity.AssetDeviceInfoResponse;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceInfoEntity.AssetDeviceInfoResponseData;
import com.mimevex.wireless.a.business.chart.MyChartValueFormatter;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage.NetPageResponse;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;

public class AssetsHomeActivity extends BaseActivity {
    /**
     * Request code for the scanner activity; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int SCAN_QR_CODE = 1000;

    @InjectView(R.id.actionbar_title_fullscreen_tv)
    TextView mTitleTv;

    @InjectView(R.id.actionbar_scan_fullscreen_ll)
    LinearLayout mScanLl;

    @InjectView(R.id.assert_device_lv)
    NoScrollListView mAssetLv;

    @InjectView(R.id.asset_bar_chart)
    BarChart mBarChart;

    @InjectView(R.id.assert_device_ll)
    LinearLayout mListView;

    @InjectView(R.id.scan_all_list_ll)
    LinearLayout mAllScanView;

    /**
     * Summary line filled from the asset_manager_total format with three counts, zeros until the
     * info response arrives.
     */
    @InjectView(R.id.assert_survey_tv)
    TextView assert_survey_tv;

    // adapter
    private AssetsHomeAdapter mDeviceAdapter;
    /**
     * Serves as the list's empty view and as a reload button that reruns both requests through
     * work().
     */
    private NetRequestView mNetRequestView;

    // data
    private ArrayList<AssetDeviceSimple> mDevices;
    /**
     * Paging state sent with every list request and overwritten from each response's page;
     * isFirstPage decides whether the shown list is cleared before adding.
     */
    private NetPageResponse mPage;
    /**
     * Query condition created once in initData and sent unchanged with every list request.
     */
    private AssetQueryCondition mAssetQueryCondition;
    /**
     * Data from the last non-null info response; refreshAssetInfo and refreshAssetStat read it and
     * are only called after it is set.
     */
    private AssetDeviceInfoResponseData assetInfodata;

    // click
    private long lastClickTime = 0;
    /**
     * Set true when the list and info responses arrive, including on error; the later of the two
     * sees the other flag true, closes the dialog and resets both to false for the next work()
     * call.
     */
    private boolean requestData;
    private boolean requestInfo;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject so the ids resolve, and inject must run
        // before the init methods that touch the bound fields.
        setContentView(R.layout.assets_home);
        ButterKnife.inject(this);

        initTitle();
        initView();
        initData();
        // work runs last because its requests read mPage and mAssetQueryCondition and its
        // callbacks fill mDevices and the adapter, all created in initData.
        work();
    }

    // title bar
    private void initTitle() {
        // actionBar
        hideActionBar();
        mTitleTv.setGravity(Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.home_frg_work_asset_title));
        // The scan button is made visible here.
        mScanLl.setVisibility(View.VISIBLE);
    }

    // init view
    private void initView() {
        mNetRequestView = new NetRequestView(this);
        // The list shows mNetRequestView whenever the adapter holds no devices.
        mAssetLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(new ReloadListener() {
            @Override
            public void reload(View v) {
                work();
            }
        });
        String text = getString(R.string.asset_manager_total);
        // Fills the summary with zeros so the screen shows a complete sentence before any
        // response.
        text = String.format(text, 0, 0, 0);
        assert_survey_tv.setText(text);
    }

    // init data
    private void initData() {
        mDevices = new ArrayList<AssetDeviceSimple>();
        mDeviceAdapter = new AssetsHomeAdapter(this, mDevices, true);
        mAssetLv.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Taps closer than 1500 ms are ignored: with taps at 1000, 2000 and 2600 ms only
                // the first and third open a detail screen; lastClickTime starts at 0, so the
                // first tap always passes.
                long now = Calendar.getInstance().getTimeInMillis();
                if ((now - lastClickTime) > 1500) {
                    lastClickTime = now;
                    // The position is looked up in mDevices, the list handed to the adapter, and
                    // its eqId identifies the device to open.
                    AssetsDetailActivity.startActivity(AssetsHomeActivity.this, mDevices.get(position).eqId);
                }
            }
        });
        mPage = new NetPageResponse();
        mAssetQueryCondition = new AssetQueryCondition();
        // The chart is drawn with zero bars now and replaced by refreshAssetStat once counts
        // arrive.
        initBarChart();
    }

    private void initBarChart() {
        mBarChart.setDescription("");
        mBarChart.setNoDataTextDescription("");
        mBarChart.setPinchZoom(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setDragEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setBackgroundColor(Color.TRANSPARENT);

        mBarChart.setScaleMinima(0.5f, 1f);

        mBarChart.setScrollbarFadingEnabled(true);

        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMinValue(0);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisLineWidth(0.6f);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Axis labels are rounded to whole numbers, so a computed step such as 2.4 shows
                // as "2" and 4.8 as "5".
                return "" + Math.round(value);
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
        leftAxis.enableGridDashedLine(1f, 0f, 0f);

        // X轴设置显示位置在底部
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.6f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.asset_bar_chart_white));
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.main_white));
        xAxis.setTextSize(8f);
        xAxis.setSpaceBetweenLabels(1);

        mBarChart.setDrawGridBackground(false);
        mBarChart.setClickable(false);
        mBarChart.animateY(2500);
        mBarChart.getLegend().setEnabled(false);

        // One bar is drawn per label in this array; refreshAssetStat reads the same array so both
        // charts share the same x labels.
        String[] xValue = getResources().getStringArray(R.array.assets_net_get_device_label_stat);

        ArrayList<String> mXValList = new ArrayList<String>();
        // With no labels the chart is hidden and no data is set.
        if (xValue == null || xValue.length <= 0) {
            mBarChart.setVisibility(View.INVISIBLE);
            return;
        }

        // 不设置，设置为0
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < xValue.length; i++) {
            // Each bar starts at 0 with the label's index as its x position.
            yVals1.add(new BarEntry(0f, i));
        }
        // With every value 0, a fixed 0 to 1 axis with two labels gives the empty chart a visible
        // scale.
        mBarChart.getAxisLeft().setAxisMaxValue(1);
        mBarChart.getAxisLeft().setLabelCount(2, true);

        for (String value : xValue) {
            mXValList.add(value);
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");

        set1.setColors(new int[] {getResources().getColor(R.color.asset_bar_chart_white)});
        set1.setDrawValues(true);

        set1.setValueFormatter(new MyChartValueFormatter());
        set1.setValueTextSize(10f);
        set1.setValueTextColor(getResources().getColor(R.color.main_white));
        set1.setBarSpacePercent(70f);

        ArrayList<IBarDataSet> sets = new ArrayList<IBarDataSet>();
        sets.add(set1);

        // BarData pairs the x labels with the single data set by position.
        BarData data = new BarData(mXValList, sets);

        mBarChart.setData(data);
        mBarChart.invalidate();
        mBarChart.setVisibility(View.VISIBLE);
    }

    // work
    private void work() {
        // One dialog covers both requests; neither request closes it on its own.
        showWaitting(getString(R.string.net_loading));
        // Both requests are in flight together and their responses may arrive in either order,
        // which is why each callback checks the other's flag.
        requestData();
        requestInfo();
    }

    private void requestInfo() {
        AssetDeviceInfoRequest request = new AssetDeviceInfoRequest(UserPrefEntity.getUserId());
        AssetsNetRequest.getInstance(this).requestAssetInfo(request,
                new Listener<AssetDeviceInfoResponse>() {
                    @Override
                    public void onResponse(AssetDeviceInfoResponse response) {
                        // When doOpt is false the response is dropped entirely, flags included.
                        if (!doOpt) {
                            return;
                        }

                        // The flag is set before checking requestData so that a list response
                        // arriving later finds it and closes the dialog.
                        requestInfo = true;
                        assetInfodata = response.data;
                        // With no data the dialog is still settled, but the summary and chart keep
                        // their earlier values.
                        if (assetInfodata == null) {
                            if (requestData) {
                                closeWaitting();
                                requestInfo = false;
                                requestData = false;
                            }
                            return;
                        }
                        if (requestData) {
                            closeWaitting();
                            requestInfo = false;
                            requestData = false;
                        }
                        refreshAssetInfo();
                    }
                }, new NetErrorListener<AssetDeviceInfoEntity.AssetDeviceInfoResponse>() {
                    @Override
                    public void onResponseError(ErrorType type) {
                        if (!doOpt) {
                            return;
                        }

                        // An error counts as the info request having finished, so the dialog can
                        // still close once the list response arrives.
                        requestInfo = true;
                        if (requestData) {
                            closeWaitting();
                            requestInfo = false;
                            requestData = false;
                        }
                    }
                }, AssetsHomeActivity.this);
    }

    private void refreshAssetInfo() {
        String text = getString(R.string.asset_manager_total);
        // The format receives total, system and maintain counts in that order.
        text = String.format(text, assetInfodata.totalCount, assetInfodata.systemCount,
                assetInfodata.maintainCount);
        assert_survey_tv.setText(text);
        // The chart is rebuilt from the same assetInfodata right after the summary.
        refreshAssetStat();
    }

    private void requestData() {
        // Page number and size come from mPage, which the previous response updated.
        AssetDeviceQueryRequest request = new AssetDeviceQueryRequest(mAssetQueryCondition,
                mPage.pageNumber, mPage.pageSize);
        AssetsNetRequest.getInstance(this).requestAssetList(request,
                new Listener<AssetDeviceQueryResponse>() {
                    @Override
                    public void onResponse(AssetDeviceQueryResponse response) {
                        if (!doOpt) {
                            return;
                        }
                        requestData = true;
                        // On the first page the shown devices are cleared so a reload replaces
                        // rather than duplicates them; later pages append.
                        if (mPage.isFirstPage()) {
                            mDevices.clear();
                        }
                        if (response != null && response.data != null
                                && response.data.contents != null) {
                            // Only two rows are shown at most: with 5 results the first two are
                            // added and the view-all link appears; with 2 or fewer all are added
                            // and the link is hidden; with null contents the link keeps its
                            // previous visibility.
                            if (response.data.contents.size() > 2) { // 显示所有设备
                                mDevices.add(response.data.contents.get(0));
                                mDevices.add(response.data.contents.get(1));
                                mAllScanView.setVisibility(View.VISIBLE);
                            } else {
                                mAllScanView.setVisibility(View.GONE);
                                mDevices.addAll(response.data.contents);
                            }
                        }
                        if (response != null && response.data != null && response.data.page != null) {
                            // Stores the server's page parameters for the next request.
                            mPage.setPageParams(response.data.page);
                        }

                        // Notified even when nothing was added, so a cleared list shows the empty
                        // view.
                        mDeviceAdapter.notifyDataSetChanged();

                        if (requestInfo) {
                            closeWaitting();
                            requestData = false;
                            requestInfo = false;
                        }
                    }
                }, new NetErrorListener<AssetDeviceQueryResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // A list error also counts as finished for the dialog logic, and unlike
                        // the success path it runs regardless of doOpt.
                        requestData = true;
                        if (requestInfo) {
                            closeWaitting();
                            requestData = false;
                            requestInfo = false;
                        }
                    }
                }, this);
    }

    // 刷新设备状态统计
    private void refreshAssetStat() {
        // The labels are paired by position with the six bars below, so their order must match
        // idle, stop, working, repairing, scrap, sleep.
        String[] xValue = getResources().getStringArray(R.array.assets_net_get_device_label_stat);
        ArrayList<String> mXValList = new ArrayList<String>();
        if (xValue == null || xValue.length <= 0) {
            mBarChart.setVisibility(View.INVISIBLE);
        } else {
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            int finalMax = 0;
            // With no equipment data yVals1 stays empty and finalMax stays 0.
            if (assetInfodata.equipment != null) {
                yVals1.add(new BarEntry((float) (assetInfodata.equipment.idle), 0));
                // finalMax starts at 0, so a negative count never raises it.
                if (assetInfodata.equipment.idle > 0) {
                    finalMax = assetInfodata.equipment.idle;
                }

                yVals1.add(new BarEntry((float) (assetInfodata.equipment.stop), 1));
                if (finalMax < assetInfodata.equipment.stop) {
                    finalMax = assetInfodata.equipment.stop;
                }

                yVals1.add(new BarEntry((float) (assetInfodata.equipment.working), 2));
                if (finalMax < assetInfodata.equipment.working) {
                    finalMax = assetInfodata.equipment.working;
                }

                yVals1.add(new BarEntry((float) (assetInfodata.equipment.repairing), 3));
                if (finalMax < assetInfodata.equipment.repairing) {
                    finalMax = assetInfodata.equipment.repairing;
                }

                yVals1.add(new BarEntry((float) (assetInfodata.equipment.scrap), 4));
                if (finalMax < assetInfodata.equipment.scrap) {
                    finalMax = assetInfodata.equipment.scrap;
                }

                yVals1.add(new BarEntry((float) (assetInfodata.equipment.sleep), 5));
                if (finalMax < assetInfodata.equipment.sleep) {
                    finalMax = assetInfodata.equipment.sleep;
                }
            }

            // roundedMax rounds finalMax up to a multiple of 5, e.g. 7 becomes 10 and 10 stays 10.
            int remainder = finalMax % 5;
            int roundedMax = finalMax;
            if (remainder != 0) {
                roundedMax = 5 - remainder + finalMax;
            }

            // Small maxima get one label per integer: finalMax 3 gives an axis of 0 to 3 with
            // labels 0, 1, 2, 3; finalMax 0 gives a zero-height axis with a single label.
            if (finalMax < 6) {
                mBarChart.getAxisLeft().setAxisMaxValue(finalMax);
                mBarChart.getAxisLeft().setLabelCount(finalMax + 1, true);
            } else {
                // finalMax 7 rounds to 10 and, not being equal, gives a top of 10 with steps of 2;
                // finalMax 10 stays 10 and, being equal, gets headroom to 12 with steps of 2.4.
                mBarChart.getAxisLeft().setAxisMaxValue(getTopNum(roundedMax, finalMax == roundedMax));
                mBarChart.getAxisLeft().setLabelCount(6, true);
            }

            for (String value : xValue) {
                mXValList.add(value);
            }

            BarDataSet set1 = new BarDataSet(yVals1, "");

            set1.setColors(new int[] {getResources().getColor(R.color.asset_bar_chart_white)});
            set1.setDrawValues(true);
            set1.setValueFormatter(new MyChartValueFormatter());
            set1.setValueTextSize(10f);
            set1.setValueTextColor(getResources().getColor(R.color.main_white));
            set1.setBarSpacePercent(70f);

            ArrayList<IBarDataSet> sets = new ArrayList<IBarDataSet>();
            sets.add(set1);

            BarData data = new BarData(mXValList, sets);

            // Replaces the all-zero placeholder data set by initBarChart.
            mBarChart.setData(data);
            mBarChart.invalidate();
            mBarChart.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps 0 to 0, 1 through 5 to 5, anything above 5 to 0, and negatives to 5.
     */
    private int pickNum(int num) {
        return num == 0 ? 0 : (num > 5 ? 0 : 5);
    }

    /**
     * Rounds max up to a multiple of 5, then adds 2 when addHeadroom is true. Callers pass
     * addHeadroom as true when the real max was already a multiple of 5, so the tallest bar and its
     * value label do not touch the top, e.g. 10 gives 12.0 and 12 gives 15.0.
     */
    private float getTopNum(int max, boolean addHeadroom) {
        // roundedMax is already a multiple of 5, so from refreshAssetStat t is 0 and only the
        // headroom flag changes the result.
        int t = max % 5;
        if (t > 0) {
            max = max - t + 5;
        }
        return addHeadroom ? max + 2.0f : max;
    }

    @OnClick(R.id.actionbar_back_fullscreen_ll)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.actionbar_scan_fullscreen_ll)
    public void qrCodeScan() {
        // Logs an analytics event before opening the scanner.
        MobclickAgent.onEvent(this, "asset_dock_qrcode");
        // The scanner's result returns to onActivityResult under SCAN_QR_CODE.
        CaptureActivity.startActivity(this, SCAN_QR_CODE, getString(R.string.assets_qrcode));
    }

    @OnClick(R.id.scan_all_list_ll)
    public void scanAll() {
        MobclickAgent.onEvent(this, "asset_more");
        // Opens the full query screen, reached only when more than two devices came back.
        AssetsQueryActivity.startActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When shouldReStart is set and haveUp is not, the app restarts and the analytics calls
        // below are skipped.
        if (shouldReStart) {
            if (!haveUp) {
                restartApp();
                return;
            }
        }

        // Page start and resume tracking are paired with the page end and pause calls in onPause.
        MobclickAgent.onPageStart(getString(R.string.home_frg_work_asset_title));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.home_frg_work_asset_title));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_QR_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String content = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT).trim(); // "9|11111111111111111111111111111111|4|null|null|null|null";
            // split takes a regex, so the pipe is escaped and trailing empty parts are dropped:
            // "A|B|C" opens the detail for A, "|B|C" shows the no-match notice, and "A|B" or "A||"
            // give fewer than three parts and show the wrong-code notice.
            String[] split = content.split("\\|");
            if (split.length > 2) {
                if (!TextUtils.isEmpty(split[0].trim())) {
                    AssetsDetailActivity.startActivity(this, split[0].trim());
                } else {
                    ShowNotice.showShortNotice(this, getString(R.string.asset_no_match_notice));
                }
            } else {
                ShowNotice.showShortNotice(this, getString(R.string.asset_code_wrong_notice));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc only requests a collection; the VM is free to ignore it.
        System.gc();
    }

    /**
     * Launches this screen with a plain intent carrying no extras.
     */
    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, AssetsHomeActivity.class));
    }

}
