/*
 * Shows work-order statistics: today's finished and unfinished totals with a completion ring, a
 * seven-day stacked bar chart with a completion-rate line, and either a per-project chart for
 * several projects or a per-service-type chart for one project. onActivityCreated styles the three
 * combined charts, sets the layout for single or multi mode, and starts the network requests. Each
 * response is cached in a list and drawn only while the fragment is visible and not marked dead.
 * setUserVisibleHint redraws from those caches when the page is shown and clears the charts when
 * it is hidden. setFrom and setProjectIds must be called before onActivityCreated to affect the
 * first load.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.activity.ChartProjectActivity;
import com.mimevex.wireless.a.business.chart.bean.ChartGeneralBean;
import com.mimevex.wireless.a.business.chart.bean.ChartType;
import com.mimevex.wireless.a.business.chart.bean.ChartUtils;
import com.mimevex.wireless.a.business.chart.net.ChartNetRequest;
import com.mimevex.wireless.a.business.chart.net.entity.ChartDataEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.StringUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.CircleCustomView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** 工单统计
 */
public class ChartWorkOrderFragment extends BaseFragment {

    /**
     * View fields filled by the injector and set to null again by ButterKnife.reset in
     * onDestroyView; they are package-visible so the injector can assign them.
     */
    CircleCustomView mCpv;
    TextView mTvTotal;
    TextView mTvComplete;
    TextView mTvUnComplete;
    TextView mTvPercent;
    TextView mTvP;
    TextView mTvSP;
    TextView mTvPP;
    /**
     * mChart draws the seven-day data, mCcProject the per-project data, and mCcType the
     * per-service-type data.
     */
    CombinedChart mChart;
    RelativeLayout mRlLabel;
    RelativeLayout mRlLabel2;
    CombinedChart mCcProject;
    RelativeLayout mRlLabel3;
    CombinedChart mCcType;
    LinearLayout mLlSingleProjectType;
    LinearLayout mLlSingle;
    LinearLayout mLlProject;
    /**
     * Latest today response, one bean per project; refreshView replaces null counts with 0 inside
     * these beans.
     */
    private ArrayList<ChartGeneralBean> mChartGeneralBeen;
    /**
     * Sum of all projects' counts, rebuilt by each refreshView call and placed first in the list
     * passed to the project screen.
     */
    private ChartGeneralBean totalBean;
    /**
     * X-axis labels, rate-line entries and axis maxima for each chart; the generate methods or
     * refreshView rebuild them before the chart data that reads them is built.
     */
    private List<String> mMonth;
    private List<String> mType;
    private List<String> mProjectName;
    private ArrayList<Entry> mSevenEntries;
    private ArrayList<Entry> mTypeEntries;
    private ArrayList<Entry> mProjectEntries;
    /**
     * Cached responses, kept so setUserVisibleHint can redraw without a new request.
     */
    private List<ChartGeneralBean> mSevenDayDatas;
    private List<ChartGeneralBean> mTypeDatas;

    /**
     * Projects to query; when null, the current project alone is used. The list is sent as given,
     * not copied.
     */
    private List<Long> mProjectIds;
    /**
     * Zero until onActivityCreated has run once; setUserVisibleHint does nothing while it is zero,
     * because the views and lists do not exist yet.
     */
    private int count;
    //单一还是多项目
    private boolean mSingle;
    //七日统计最大值
    private int mSevenMaxValue;
    //多项目最大值
    private int mProjectMaxValue;
    //专业统计最大值
    private int mTypeMaxValue;
    //fragment视图是否已经摧毁
    private boolean mDied;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_work_order, container, false);
        // Binds the view fields right after inflating; onActivityCreated and all drawing code
        // depend on them.
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置图表样式
        initChart(mChart);
        initChart(mCcProject);
        initChart(mCcType);
        // Only the project and type charts get rotated, shortened labels; the seven-day chart
        // keeps its short date labels.
        initChartOther(mCcProject);
        initChartOther(mCcType);
        // initData must run before work, because the response callbacks write into these lists.
        // count is raised last so that setUserVisibleHint acts only once the lists exist.
        initView();
        initData();
        work();
        count++;
    }

    public void initData(){
        mChartGeneralBeen = new ArrayList<>();
        mMonth = new ArrayList<>();
        mType = new ArrayList<>();
        mSevenEntries = new ArrayList<>();
        mTypeEntries = new ArrayList<>();
        mProjectEntries = new ArrayList<>();
        mSevenDayDatas = new ArrayList<>();
        mTypeDatas = new ArrayList<>();
        mProjectName = new ArrayList<>();
    }


    /**
     * Rotates x labels by LABEL_ROTATION_ANGLE and shortens them by three rules that are checked
     * in order.
     */
    private void initChartOther(CombinedChart combinedChart) {
        combinedChart.getXAxis().setLabelRotationAngle(ChartUtils.LABEL_ROTATION_ANGLE);
        combinedChart.getXAxis().setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String v, int index, ViewPortHandler viewPortHandler) {
                // If LARGE_PLACE_HOLDER appears past index 3, the text before it plus ".." is
                // shown; for example, a label with it at index 6 keeps its first 6 characters.
                // Otherwise the text before PLACE_HOLDER is shown when that marker is past index
                // 0. Otherwise a label longer than X_LABEL_SHOW_SIZE is cut to that length plus
                // "..". A LARGE_PLACE_HOLDER at index 0 to 3 is ignored, and the later rules
                // apply.
                int indexH = v.indexOf(ChartUtils.LARGE_PLACE_HOLDER, 0);

                String value = v;
                int indexL = value.indexOf(ChartUtils.PLACE_HOLDER, 0);
                if(indexH>3){
                    value = v.substring(0,indexH)+"..";
                }else if(indexL>0){
                    value = v.substring(0, indexL);
                }else if(!TextUtils.isEmpty(value)&&value.length() > ChartUtils.X_LABEL_SHOW_SIZE){
                    value = value.substring(0,ChartUtils.X_LABEL_SHOW_SIZE)+"..";
                }
                return value;
            }
        });
    }

    private void initChart(CombinedChart combinedChart) {
        // Bars are drawn first so that the rate line lies on top of them.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        combinedChart.setDescription("");
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        // Zoom, scaling and tap highlights are turned off and only dragging is left, which scrolls
        // through the points beyond the seven made visible by setVisibleXRange.
        combinedChart.setPinchZoom(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setDragDecelerationEnabled(true);
        combinedChart.setDragDecelerationFrictionCoef(0.9f);
        combinedChart.setHighlightPerTapEnabled(false);
        combinedChart.setHighlightPerDragEnabled(false);
        combinedChart.setNoDataText(getResources().getString(R.string.no_data));
        // Runs the Y animation once at setup; setUserVisibleHint starts it again each time the
        // page is shown.
        combinedChart.animateY(ChartUtils.TIME_ANIMATE);//Y轴动画

        initAxis(combinedChart);
    }

    /**
     * The left axis holds the stacked counts, from 0 up to a maximum set on each data load. The
     * right axis is fixed at 0 to 100, carries the grid, and is the axis the rate lines depend on.
     * Both axes force COUNT_SHOW labels, so their ticks line up.
     */
    private void initAxis(CombinedChart combinedChart) {
        int labelColor = getResources().getColor(R.color.grey_level2);
        int gridColor = getResources().getColor(R.color.switch_btn_grey);
        /** X轴*/
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//隐藏玄网格
        xAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        xAxis.setTextColor(labelColor);
        // 0 means every x label is drawn and none is skipped.
        xAxis.setLabelsToSkip(0);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);//显示间隔

        /** Y轴*/
        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextSize(ChartUtils.CHART_TEXT_FONT);
        axisLeft.setTextColor(labelColor);
        axisLeft.setAxisMinValue(0);
        axisLeft.setLabelCount(ChartUtils.COUNT_SHOW, true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Counts are whole numbers, so labels drop the fraction: 12.5 shows as 12.
                return "" + (int)v;
            }
        });

        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//右侧文字显示在外面
        axisRight.setDrawGridLines(true);
        axisRight.setGridColor(gridColor);
        axisRight.setGridLineWidth(ChartUtils.CHART_LINE_FONT);
        axisRight.setTextSize(ChartUtils.CHART_TEXT_FONT);
        axisRight.setTextColor(labelColor);
        axisRight.setAxisMinValue(0);//最小值
        axisRight.setAxisMaxValue(100);//最大值
        axisRight.setLabelCount(ChartUtils.COUNT_SHOW, true);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawZeroLine(false);
    }

    /**
     * Reads mSingle once, so a later setFrom call does not change the layout. Single mode shows
     * the type chart and hides the project area. Multi mode shows the project area and makes the
     * single summary row open the per-project screen.
     */
    private void initView() {
        if (mSingle) {
            mLlProject.setVisibility(View.GONE);
            mLlSingleProjectType.setVisibility(View.VISIBLE);
            mTvSP.setText(R.string.work_order_title_single_percent);
            mTvPP.setText(R.string.work_order_title_seven_percent);
        } else {
            mLlSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing opens until a today response has been stored and refreshView has
                    // built totalBean.
                    if (mChartGeneralBeen != null && mChartGeneralBeen.size() > 0 && totalBean != null) {
                        // Copies the list so that inserting the total at index 0 does not change
                        // mChartGeneralBeen, which refreshView reuses.
                        ArrayList<ChartGeneralBean> chartGeneralBeen = new ArrayList<>();
                        chartGeneralBeen.addAll(mChartGeneralBeen);
                        //把总计添加到第一个
                        chartGeneralBeen.add(0,totalBean);
                        ChartProjectActivity.startActivity(ChartWorkOrderFragment.this,chartGeneralBeen, ChartType.WORK);
                    }
                }
            });
            mLlProject.setVisibility(View.VISIBLE);
            mLlSingleProjectType.setVisibility(View.GONE);
            mTvSP.setText(R.string.work_order_title_percent);
            mTvPP.setText(R.string.work_order_percent);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && count != 0) {
            mChart.animateY(ChartUtils.TIME_ANIMATE);
            setSevenDayData(mSevenDayDatas);
            if (mSingle) {
                mCcType.animateY(ChartUtils.TIME_ANIMATE);
                setTypeData(mTypeDatas);
            }else {
                mCcProject.animateY(ChartUtils.TIME_ANIMATE);
            }
            refreshView(mChartGeneralBeen);
        }else if (count != 0){
            // Clearing drops the chart data, so the next show must rebuild it from the cached
            // lists, which also replays the animation.
            mChart.clear();
            if(mSingle){
                mCcType.clear();
            }else {
                mCcProject.clear();
            }
        }
    }

    /**工单统计数据*/
    private void work() {
        // Today and seven-day data are loaded in both modes, and type data only for a single
        // project. The responses may arrive in any order, since each one fills its own cache.
        getToday();
        getSevenDay();
        //单一项目需要获取历史工单专业统计数据
        if (mSingle) {
            getSingleProjectType();
        }
    }

    /**今日工单数据获取*/
    private void getToday() {
        ChartDataEntity.ChartWorkTodayRequest todayRequest = new ChartDataEntity.ChartWorkTodayRequest();
        // Uses the id list whenever it is set, even if it is empty; only null falls back to the
        // current project id.
        if(mProjectIds!=null){
            todayRequest.projects = mProjectIds;
        }else {
            todayRequest.projects = new ArrayList<>();
            todayRequest.projects.add(FMAPP.getCurProjectId());
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(
                todayRequest, new Response.Listener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponse(ChartDataEntity.ChartResponse response) {
                        if(response!=null){
                            //设置今日的总统计数据
                            if(response.data!=null ){
                                // A response that arrives after the activity is gone is dropped
                                // without touching the cache.
                                if(getActivity()==null||getActivity().isFinishing()){
                                    return;
                                }
                                mChartGeneralBeen.clear();
                                mChartGeneralBeen.addAll(response.data);
                                // When the page is hidden or marked dead, the data stays cached
                                // and setUserVisibleHint draws it later.
                                if(getUserVisibleHint() && !mDied){
                                    refreshView(mChartGeneralBeen);
                                }
                            }
                        }
                    }
                }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>(){
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // On failure the last cached data is drawn again, so an earlier result
                        // stays on screen, and an empty cache shows zeros and 0.0%.
                        if(getActivity()==null||getActivity().isFinishing() ||mDied){
                            return;
                        }
                        if(getUserVisibleHint()){
                            ToastUtils.toast(R.string.load_fail);
                            refreshView(mChartGeneralBeen);
                        }
                    }
                },getActivity());
    }

    /**七日工单数据获取*/
    public void getSevenDay() {
        ChartDataEntity.ChartWorkSevenDayRequest sevenDayRequest = new ChartDataEntity.ChartWorkSevenDayRequest();
        if(mProjectIds!=null){
            sevenDayRequest.projects = mProjectIds;
        }else {
            sevenDayRequest.projects = new ArrayList<>();
            sevenDayRequest.projects.add(FMAPP.getCurProjectId());
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(
                sevenDayRequest, new Response.Listener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponse(ChartDataEntity.ChartResponse response) {
                        if(response!=null){
                            if(response.data!=null ){
                                if(getActivity()==null||getActivity().isFinishing()){
                                    return;
                                }
                                mSevenDayDatas.clear();
                                mSevenDayDatas.addAll(response.data);
                                if(getUserVisibleHint() && !mDied){
                                    setSevenDayData(mSevenDayDatas);
                                }
                            }

                        }
                    }
                }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>(){

                    // Failures are ignored; the chart keeps whatever it last showed.
                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                },getActivity());
    }

    /**单一项目历史工单专业统计获取*/
    public void getSingleProjectType() {
        ChartDataEntity.ChartWorkTypeRequest typeRequest = new ChartDataEntity.ChartWorkTypeRequest();
        // Type statistics cover one project: the first id when the list has any, otherwise the
        // current project; unlike the other requests, an empty list also falls back.
        if(mProjectIds!=null&&mProjectIds.size()>0){
            typeRequest.projectId = mProjectIds.get(0);
        }else {
            typeRequest.projectId = FMAPP.getCurProjectId();
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(
                typeRequest, new Response.Listener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponse(ChartDataEntity.ChartResponse response) {
                        if(response!=null){
                            if(response.data!=null ){
                                if(getActivity()==null||getActivity().isFinishing()){
                                    return;
                                }
                                mTypeDatas.clear();
                                mTypeDatas.addAll(response.data);
                                if(getUserVisibleHint() && !mDied){
                                    setTypeData(mTypeDatas);
                                }
                            }

                        }
                    }
                }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>(){

                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                },getActivity());
    }

    /**刷新顶部Ui数据*/
    private void refreshView(List<ChartGeneralBean> data) {
        // Rebuilds the totals, the ring, the percent texts and, in multi mode, the project chart
        // from one bean per project. For example, beans (finished 3, unfinished 1) and (2, 2) give
        // totals 5 and 3, a total of 8, a project maximum of 4, line values from 0.75 and 0.5, and
        // a progress of 62.5.
        totalBean = new ChartGeneralBean();
        mProjectName.clear();
        mProjectMaxValue = 0;
        mProjectEntries.clear();
        ArrayList<BarEntry> entries = new ArrayList<>();

        int finishedTotal = 0;
        int unfinishedTotal = 0;
        //统计各项目数据以及完成百分比
        int dataSize = data.size();
        for(int i=0;i<dataSize;i++){
            ChartGeneralBean generalBean = data.get(i);
            //如果没有数据马上填充0
            if(generalBean.finished==null)generalBean.finished = 0;
            if(generalBean.unfinished == null) generalBean.unfinished = 0;
            finishedTotal = finishedTotal + generalBean.finished;
            unfinishedTotal = unfinishedTotal + generalBean.unfinished;

            mProjectName.add(StringUtils.getValue(generalBean.projectName,String.valueOf(i)));
            // A two-value entry makes a stacked bar, with finished at the base and unfinished
            // above it, colored in that order by generateBarDataSet.
            entries.add(new BarEntry(new float[]{generalBean.finished, generalBean.unfinished}, i));

            int value = generalBean.unfinished+generalBean.finished;
            if(value>mProjectMaxValue){
                mProjectMaxValue = value;
            }
            // A project with no orders plots 0 instead of computing 0/0, which would be NaN.
            if(value==0){
                mProjectEntries.add(new Entry(0,i));
            }else {
                float percent = generalBean.finished/(float)value;
                mProjectEntries.add(new Entry(StringUtil.formatFloat(percent),i));
            }
        }
        totalBean.unfinished = unfinishedTotal;
        totalBean.finished = finishedTotal;
        mTvComplete.setText(String.valueOf(finishedTotal));
        mTvUnComplete.setText(String.valueOf(unfinishedTotal));
        mTvTotal.setText(String.valueOf(finishedTotal+unfinishedTotal));
        String result = "0.0%";
        // With no orders at all, the text stays 0.0% and the ring is not animated.
        if(finishedTotal+unfinishedTotal!=0){
        //传入进度设置最大值
        mCpv.setMax(100);
        //设置圆圈完成进度
        float progress = ((float) finishedTotal / (finishedTotal + unfinishedTotal)) * 100;
        result = StringUtil.formatFloatCost(progress) + "%";
        // Animates to the whole-number percent, but a nonzero value up to 1 is raised to 1 so that
        // any progress shows: 62.5 animates to 62, 0.4 to 1, and 0 to 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress>1 || progress==0? (int)progress : 1 );
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int progress = (int) valueAnimator.getAnimatedValue();
                // The views may be reset while the animation runs; the animator then stops itself.
                if(mCpv!=null){
                    mCpv.setProgress(progress);
                }else {
                    valueAnimator.cancel();
                }
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ChartUtils.TIME_ANIMATE);
        animator.start();
        }
        mTvPercent.setText(result);
        mTvP.setText(result);

        //如果是单项目就不重新布局了
        if(mSingle)return;
        // Both sizes are equal here, because mProjectName was just filled with one name per bean,
        // so this hides the label only when the response is empty.
        if(data.size()<=0&&mProjectName.size()<=0){
            mRlLabel2.setVisibility(View.GONE);
            return;
        }
        mRlLabel2.setVisibility(View.VISIBLE);
        //多项目统计需要设置数据显示
        setProjectData(entries);
    }
    
    /**
     * Draws the per-project stacked bars and rate line from mProjectName, mProjectEntries and
     * mProjectMaxValue, which refreshView must have filled first.
     */
    private void setProjectData(ArrayList<BarEntry> barEntries) {
        //多项目条形统计颜色数据
        List<IBarDataSet> barDataSets = generateBarDataSet(barEntries,new int[]{Color.parseColor(ChartUtils.PROJECT_FINISHED),Color.parseColor(ChartUtils.PROJECT_UNFINISHED)});
        BarData barData = new BarData(mProjectName,barDataSets);

        //多项目百分比设置颜色
        String lineColor[] = {ChartUtils.PROJECT_PURPLE_PERCENT,ChartUtils.WHITE};
        //多项目百分比生成线
        LineData lineData = generateLineData(mProjectEntries,lineColor,R.drawable.fade_purple);

        // Left axis maximum comes from the largest finished plus unfinished total, rounded by
        // StringUtil for COUNT_SHOW evenly spaced labels.
        //设置左侧的Y轴极限
        mCcProject.getAxisLeft().setAxisMaxValue(StringUtil.getYMaxByMaxValue(mProjectMaxValue,ChartUtils.COUNT_SHOW));

        //条形与线叠加到一起
        CombinedData combinedData = new CombinedData(mProjectName);
        // Bars and line share mProjectName as their x values, so entry i of each lines up with
        // project i.
        combinedData.setData(lineData);
        combinedData.setData(barData);

        mCcProject.setData(combinedData);
        //直接设置显示条目
        mCcProject.setVisibleXRange(7,7);
        mCcProject.invalidate();
    }

    /**
     * Hides the label area only when both the new data and the previous labels are empty. If
     * earlier labels exist, empty data still passes and draws an empty chart with the label shown.
     */
    private void setSevenDayData(List<ChartGeneralBean> data) {
        if(data.size()<=0&&mMonth.size()<=0){
            mRlLabel.setVisibility(View.GONE);
            return;
        }
        mRlLabel.setVisibility(View.VISIBLE);
        //条形图数据生成
        BarData barData = generateBarData(data);
        //七日百分比设置颜色
        String lineColor[] = {ChartUtils.SEVEN_ORANGE_PERCENT,ChartUtils.WHITE};
        //七日百分比生成线
        LineData lineData = generateLineData(mSevenEntries,lineColor,R.drawable.fade_orange);

        //设置左侧的Y轴极限
        mChart.getAxisLeft().setAxisMaxValue(StringUtil.getYMaxByMaxValue(mSevenMaxValue,ChartUtils.COUNT_SHOW));

        //条形与线叠加到一起
        CombinedData combinedData = new CombinedData(mMonth);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        mChart.setData(combinedData);
        //直接设置显示条目
        mChart.setVisibleXRange(7,7);
        mChart.invalidate();
    }

    /**
     * Follows the same steps as setSevenDayData for the per-service-type chart, with the same
     * empty-data rule based on mType.
     */
    private void setTypeData(List<ChartGeneralBean> data) {
        if(data.size()<=0&&mType.size()<=0){
            mRlLabel3.setVisibility(View.GONE);
            return;
        }
        mRlLabel3.setVisibility(View.VISIBLE);
        //条形图数据生成
        BarData barData = generateTypeBarData(data);
        //专业百分比设置颜色
        String lineColor[] = {ChartUtils.TYPE_RED_PERCENT,ChartUtils.WHITE};
        //专业百分比生成线
        LineData lineData = generateLineData(mTypeEntries,lineColor,R.drawable.fade_red);

        //设置左侧的Y轴极限
        mCcType.getAxisLeft().setAxisMaxValue(StringUtil.getYMaxByMaxValue(mTypeMaxValue,ChartUtils.COUNT_SHOW));

        //条形与线叠加到一起
        CombinedData combinedData = new CombinedData(mType);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        mCcType.setData(combinedData);
        //直接设置显示条目
        mCcType.setVisibleXRange(7,7);
        mCcType.invalidate();
    }

    /**多项目id集合设置*/
    public void setProjectIds(List<Long> projectIds){
        // The list is stored as given and read by the requests in work, which runs from
        // onActivityCreated, so it must be set before then.
        mProjectIds = projectIds;
    }

    /**生成线*/
    private LineData generateLineData(ArrayList<Entry> entries, String[] color,int drawable) {
        // Wraps a single line data set; the entries passed in are the field lists themselves, so
        // they must be rebuilt before this call.
        LineData d = new LineData();
        d.addDataSet(generateLineDataSet(entries,color,drawable));
        return d;
    }

    /**生成线数据*/
    private LineDataSet generateLineDataSet(ArrayList<Entry> entries, String[] color,int drawable) {
        // color[0] paints the line and the circles, and color[1] the circle holes. Values are
        // hidden, and the line uses the right 0 to 100 axis with a gradient fill at alpha 100 of
        // 255.
        LineDataSet set = new LineDataSet(entries, "");
        //线颜色
        set.setColor(Color.parseColor(color[0]));
        //线宽
        set.setLineWidth(ChartUtils.CHART_LINE_FONT);
        //实心圆半径
        set.setCircleRadius(ChartUtils.CIRCLE_RADIUS);
        //实心圆背景颜色
        set.setCircleColor(Color.parseColor(color[0]));
        //空心圆背景颜色
        set.setCircleColorHole(Color.parseColor(color[1]));
        set.setDrawValues(false);
        //设置填充
        set.setDrawFilled(true);
        //设置依赖右侧Y轴
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //设置填充透明度
        set.setFillAlpha(100);
        //设置渐变填充背景
        set.setFillDrawable(ContextCompat.getDrawable(getContext(),drawable));
        return set;
    }

    /**生成七日条形图数据*/
    private BarData generateBarData(List<ChartGeneralBean> data) {
        // As side effects, resets and refills the seven-day labels, rate entries and maximum, then
        // returns the stacked bars. Each bean's time becomes an MM/dd label. For example, day
        // counts (4, 0) and (1, 3) give a maximum of 4 and rate values from 1.0 and 0.25.
        mMonth.clear();
        mSevenEntries.clear();
        mSevenMaxValue = 0;
        ArrayList<BarEntry> entries = new ArrayList<>();
        int size = data.size();
        for(int i=0;i<size;i++){
            ChartGeneralBean bean = data.get(i);
            mMonth.add(Dateformat.getFormatString(bean.time, "MM/dd"));
            //如果没有数据马上填充0
            if(bean.finished==null)bean.finished = 0;
            if(bean.unfinished == null) bean.unfinished = 0;

            entries.add(new BarEntry(new float[]{bean.finished, bean.unfinished}, i));
            //记录最大值
            int value = bean.unfinished+bean.finished;
            if(value>mSevenMaxValue){
                mSevenMaxValue = value;
            }
            // 0/0 would be NaN, so a day with no orders plots 0.
            if(value==0){
                mSevenEntries.add(new Entry(0,i));
            }else {
                //计算百分比
                float percent = bean.finished/(float)value;
                mSevenEntries.add(new Entry(StringUtil.formatFloat(percent),i));
            }

        }
        //Bar颜色
        List<IBarDataSet> barDataSets = generateBarDataSet(entries,new int[]{Color.parseColor(ChartUtils.SEVEN_FINISHED),Color.parseColor(ChartUtils.SEVEN_UNFINISHED)});
        return new BarData(mMonth,barDataSets);
    }

    /**生成历史条形图统计数据*/
    private BarData generateTypeBarData(List<ChartGeneralBean> data) {
        // Works like generateBarData, but labels come from serviceTypeName with the index as the
        // alternative, and it fills mType, mTypeEntries and mTypeMaxValue.
        mType.clear();
        mTypeEntries.clear();
        mTypeMaxValue = 0;
        ArrayList<BarEntry> entries = new ArrayList<>();
        int size = data.size();
        for(int i=0;i<size;i++){
            ChartGeneralBean bean = data.get(i);
            mType.add(StringUtils.getValue(bean.serviceTypeName,String.valueOf(i)));
            //如果没有数据马上填充0
            if(bean.finished==null)bean.finished = 0;
            if(bean.unfinished == null) bean.unfinished = 0;

            entries.add(new BarEntry(new float[]{bean.finished, bean.unfinished}, i));
            //记录最大值
            int value = bean.unfinished+bean.finished;
            if(value>mTypeMaxValue){
                mTypeMaxValue = value;
            }
            if(value==0){
                mTypeEntries.add(new Entry(0,i));
            }else {
                //计算百分比
                float percent = bean.finished/(float)value;
                mTypeEntries.add(new Entry(StringUtil.formatFloat(percent),i));
            }

        }
        //Bar颜色
        List<IBarDataSet> barDataSets = generateBarDataSet(entries,new int[]{Color.parseColor(ChartUtils.TYPE_FINISHED),Color.parseColor(ChartUtils.TYPE_UNFINISHED)});
        return new BarData(mType,barDataSets);
    }

    /**条形图的数据与颜色生成*/
    private List<IBarDataSet> generateBarDataSet(ArrayList<BarEntry> entries,int[] color) {
        // Builds a single data set. With stacked entries, color index 0 applies to finished and
        // index 1 to unfinished. Bars hang on the left count axis, and BAR_WIDTH sets the space
        // between them.
        List<IBarDataSet> barDataSets = new ArrayList<>();
        BarDataSet barDataSet = new BarDataSet(entries, "");
        //两个数据统计 一个对应完成工单数 另一个对应未完成工单数
        barDataSet.setColors(color);
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置条目占宽度比例
        barDataSet.setBarSpacePercent(ChartUtils.BAR_WIDTH);
        barDataSets.add(barDataSet);
        return barDataSets;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null; the ring animator checks mCpv for that case.
        ButterKnife.reset(this);
    }

    /**
     * Read once by initView and work in onActivityCreated and again on every setUserVisibleHint
     * call, so it must be set before onActivityCreated.
     */
    public void setFrom(boolean single) {
        mSingle = single;
    }

    /**
     * Set by the owner. While it is true, response callbacks still store data but do not draw it,
     * and the today error callback does nothing.
     */
    public void setDied(boolean died) {
        mDied = died;
    }
}
