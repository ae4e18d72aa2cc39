/*
 * Shows plan completion as a progress ring with finished, unfinished and total counts, a
 * seven-month combined chart and, outside single mode, a per-project combined chart.
 * onActivityCreated configures both charts, sets texts by mSingle, allocates the lists and sends
 * two requests. Each response stores its data in a list field and redraws only if the page is
 * visible, not marked died and still bound. refreshView and generateBarData turn beans into
 * stacked bars (finished, unfinished) on the left axis and completion-ratio points on the right
 * axis. setUserVisibleHint replays or clears the charts as the page is shown or hidden.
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
import butterknife.InjectView;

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
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.CircleCustomView;
import com.github.mikephil.charting.charts.CombinedChart;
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

/**
 * 维护计划完成数量和完成情况
 */

public class ChartPlanFragment extends BaseFragment {

    /**
     * refreshView sets its maximum to 100 and animates progress to the truncated completion
     * percentage.
     */
    @InjectView(R.id.cpv)
    CircleCustomView mCpv;
    @InjectView(R.id.tv_total)
    TextView mTvTotal;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;
    @InjectView(R.id.tv_un_complete)
    TextView mTvUnComplete;
    @InjectView(R.id.tv_percent)
    TextView mTvPercent;
    @InjectView(R.id.tv_p)
    TextView mTvP;
    @InjectView(R.id.tv_s_percent)
    TextView mTvSP;
    @InjectView(R.id.tv_p_p)
    TextView mTvPP;
    /**
     * A null value here tells setUserVisibleHint and the seven-month callback that the views are
     * unbound.
     */
    @InjectView(R.id.cc_seven)
    CombinedChart mChart;
    @InjectView(R.id.rl_label)
    RelativeLayout mRlLabel;
    @InjectView(R.id.rl_label2)
    RelativeLayout mRlLabel2;
    /**
     * Filled and animated only when mSingle is false.
     */
    @InjectView(R.id.cc_project)
    CombinedChart mCcProject;
    @InjectView(R.id.ll_single)
    LinearLayout mLlSingle;
    @InjectView(R.id.ll_project)
    LinearLayout mLlProject;

    @InjectView(R.id.chart_general_total_title)
    TextView mChartGeneralTotalTitle;
    @InjectView(R.id.chart_general_title)
    TextView mChartGeneralTitle;
    @InjectView(R.id.tv_seven_title_m)
    TextView mChartSevenTitle;
    @InjectView(R.id.tv_today_title_m)
    TextView mChartTodayTitle;

    /**
     * Cleared and refilled by generateBarData, one point per month at x index i.
     */
    private ArrayList<Entry> mSevenEntries;//近七个月的完成率
    /**
     * Set through setProjectIds. When null, both requests fall back to a one-element list holding
     * FMAPP.getCurProjectId().
     */
    private List<Long> mProjectIds;
    private List<String> mMonth;//近七个月月份
    private List<String> mProjectName;//项目名称（多项目数据）
    /**
     * Keeps the last seven-month response so setUserVisibleHint can redraw without a new request.
     */
    private List<ChartGeneralBean> mSevenDayDatas;//近七个月的数据
    /**
     * Sum over all projects, rebuilt by refreshView. The project click handler waits for it to be
     * non-null and puts it first in the list it passes on.
     */
    private ChartGeneralBean totalBean;

    /**
     * Per-project ratio points, rebuilt by refreshView at the same indexes as mProjectName.
     */
    private ArrayList<Entry> mProjectEntries;
    /**
     * Last per-project response, reused by refreshView each time the page becomes visible.
     */
    private ArrayList<ChartGeneralBean> mChartGeneralBeen;
    /**
     * Fed to StringUtil.getYMaxByMaxValue to set the left axis top of the seven-month chart.
     */
    private int mSevenMaxValue;//近七个月数量最大值
    private int mProjectMaxValue;//多项目数量最大值
    /**
     * Single-project mode, set through setFrom. It hides the project section and skips the project
     * chart.
     */
    private boolean mSingle;
    /**
     * Counts onActivityCreated calls. While it is zero, the lists are still null, so
     * setUserVisibleHint does nothing.
     */
    private int count;
    /**
     * Set from outside through setDied. When true, responses are still stored but not drawn.
     */
    private boolean mDied;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_work_order, container, false);
        ButterKnife.inject(this, view);
        return view;
    }


    /**
     * initView reads mSingle, and initData must create the lists before work because both response
     * callbacks clear them. Both charts share initChart, and only the project chart gets the
     * rotated, shortened labels.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initChart(mChart);
        initChart(mCcProject);
        initChartOther(mCcProject);
        initView();
        initData();
        work();
        // Becoming nonzero here is what lets setUserVisibleHint act from now on.
        count++;
    }

    /**
     * Runs on every onActivityCreated, so a recreated view starts with empty lists until the new
     * responses arrive.
     */
    public void initData() {
        mChartGeneralBeen = new ArrayList<>();
        mMonth = new ArrayList<>();
        mSevenEntries = new ArrayList<>();
        mProjectEntries = new ArrayList<>();
        mSevenDayDatas = new ArrayList<>();
        mProjectName = new ArrayList<>();
    }

    /**
     * Only the project chart uses this, since its x labels are project names, while the month
     * chart keeps plain labels.
     */
    private void initChartOther(CombinedChart chart) {
        //设置x轴label旋转角度
        chart.getXAxis().setLabelRotationAngle(ChartUtils.LABEL_ROTATION_ANGLE);
        //设置x轴label自定义
        XAxisValueFormatter mXAxisValueFormatter = new XAxisValueFormatter() {
            // indexOf gives -1 when a holder is absent, which fails both index tests. For example,
            // a large holder first found at index 5 yields the first five characters plus "..".
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                //如果LARGE_PLACE_HOLDER 出现位置大于3，截取到其位置并增补..
                //如果PLACE_HOLDER 出现位置大于0，即截取从0到其位置
                //以上条件都不成立，original超过X_LABEL_SHOW_SIZE时截取并增补..
                int largeIndex = original.indexOf(ChartUtils.LARGE_PLACE_HOLDER, 0);
                int strIndex = original.indexOf(ChartUtils.PLACE_HOLDER, 0);
                // A large holder at index 3 or lower does not take this branch, so the label falls
                // through to the other rules.
                if (largeIndex > 3) {
                    return original.substring(0, largeIndex) + "..";
                } else if (strIndex > 0) {
                    return original.substring(0, strIndex);
                } else if (!TextUtils.isEmpty(original)
                        && original.length() > ChartUtils.X_LABEL_SHOW_SIZE) {
                    // Longer text is cut to X_LABEL_SHOW_SIZE characters plus "..". Text exactly
                    // that long is kept whole.
                    return original.substring(0, ChartUtils.X_LABEL_SHOW_SIZE) + "..";
                }
                return original;
            }
        };
        chart.getXAxis().setValueFormatter(mXAxisValueFormatter);
    }

    /**
     * Shared setup for both charts: bars drawn under the line, no legend or description, zoom and
     * tap or drag highlights off, horizontal drag on. Both data setters fix the view to seven x
     * positions, so extra points are reached by dragging.
     */
    private void initChart(CombinedChart chart) {
        //先绘制Bar层，再绘制Line层
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        //chart 的描述
        chart.setDescription("");
        //关掉图例
        chart.getLegend().setEnabled(false);

        //  使两个轴的数据区域大小不同
        chart.setPinchZoom(false);
        //  关掉双击放大
        chart.setDoubleTapToZoomEnabled(false);
        //  关掉双指缩放
        chart.setScaleEnabled(false);
        //  支持横向拖动
        chart.setDragEnabled(true);
        //  让chart滑动的顺轮流畅
        chart.setDragDecelerationEnabled(true);
        //阻力系数（0～1）
        chart.setDragDecelerationFrictionCoef(0.9f);
        //  设置取消Highlight指示器的绘制
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setNoDataText(getResources().getString(R.string.no_data));
        // Queues the first Y animation. setUserVisibleHint animates again each time the page is
        // shown.
        chart.animateY(ChartUtils.TIME_ANIMATE);
        initAxis(chart);
    }

    /**
     * Bar sets depend on the left axis (counts) and line sets on the right axis (completion, fixed
     * 0 to 100). Both axes start at 0 and force COUNT_SHOW evenly spaced labels. For the left
     * axis, the maximum set later from getYMaxByMaxValue therefore sets the label steps.
     */
    private void initAxis(CombinedChart chart) {
        //坐标轴字体颜色
        int axisColor = getResources().getColor(R.color.grey_level2);
        int axisLineColor = getResources().getColor(R.color.switch_btn_grey);
        //x轴
        XAxis xAxis = chart.getXAxis();
        //x轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不设置网格
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        //颜色
        xAxis.setTextColor(axisColor);
        //不跳过label
        xAxis.setLabelsToSkip(0);
        //不绘制轴线
        xAxis.setDrawAxisLine(false);
        //设置label的间隔
        xAxis.setSpaceBetweenLabels(1);

        //y轴
        YAxis leftAxis = chart.getAxisLeft();
        //label的位置,先外部可能不显示全，被截断然后拖拽
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //网格线
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        //文字颜色
        leftAxis.setTextColor(axisColor);
        //设置最小值
        leftAxis.setAxisMinValue(0f);
        //设置label数量
        leftAxis.setLabelCount(ChartUtils.COUNT_SHOW, true);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        // Counts are shown as whole numbers by truncation, so a label at 12.5 reads 12.
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "" + (int) value;
            }
        });

        //右边y轴
        YAxis rightAxis = chart.getAxisRight();
        //label的位置,先外部可能不显示全，被截断
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //网格线
        rightAxis.setDrawGridLines(true);
        //设置网格线的颜色
        rightAxis.setGridColor(axisLineColor);
        //设置网格线宽度
        rightAxis.setGridLineWidth(ChartUtils.CHART_LINE_FONT);
        rightAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        //文字颜色
        rightAxis.setTextColor(axisColor);
        //设置最小值
        rightAxis.setAxisMinValue(0f);
        // Unlike the left axis, the right axis maximum is never recomputed from data.
        rightAxis.setAxisMaxValue(100f);
        //设置label数量
        rightAxis.setLabelCount(ChartUtils.COUNT_SHOW, true);

        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
    }

    //初始化view一些样式等
    private void initView() {
        // In single mode, no click handler is set, so tapping the summary block does nothing.
        if (mSingle) {
            mLlProject.setVisibility(View.GONE);
            mTvSP.setText(R.string.work_order_title_single_percent);
            mTvPP.setText(R.string.work_order_title_seven_percent);
        } else {
            //查看多项目
            mLlSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing until a project response has arrived and refreshView has built
                    // totalBean.
                    if (mChartGeneralBeen != null
                            && mChartGeneralBeen.size() > 0
                            && totalBean != null) {
                        // Copying first keeps totalBean out of mChartGeneralBeen. The started
                        // screen gets the sum followed by each project in response order.
                        ArrayList<ChartGeneralBean> projects = new ArrayList<>();
                        projects.addAll(mChartGeneralBeen);
                        projects.add(0, totalBean);
                        ChartProjectActivity.startActivity(ChartPlanFragment.this,
                                projects, ChartType.PLAN);
                    }
                }
            });
            mLlProject.setVisibility(View.VISIBLE);
            mTvSP.setText(R.string.work_order_title_percent);
            mTvPP.setText(R.string.work_order_percent);
        }
        // These four titles are the same in both modes.
        mChartGeneralTitle.setText(R.string.report_month_plan_tip);
        mChartGeneralTotalTitle.setText(R.string.chart_plan_task_total);
        mChartSevenTitle.setText(R.string.chart_ppm_seven_month);
        mChartTodayTitle.setText(R.string.report_month_plan_p_tip);
    }

    /**
     * This can be called before the view exists, hence the count and mChart checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // On show, redraws from the stored responses instead of fetching again. refreshView also
        // rebuilds totalBean and restarts the ring animation.
        if (isVisibleToUser && count != 0 && mChart != null) {
            mChart.animateY(ChartUtils.TIME_ANIMATE);
            setSevenDayData(mSevenDayDatas);
            if (!mSingle) {
                mCcProject.animateY(ChartUtils.TIME_ANIMATE);
            }
            refreshView(mChartGeneralBeen);
        } else if (count != 0 && mChart != null){
            mChart.clear();
            if (!mSingle) {
                mCcProject.clear();
            }
        }
    }

    //计划数据
    private void work() {
        // The two requests are independent, and each callback draws only its own part.
        getToday();
        getSevenDay();
    }

    //获取计划完成概况数据
    private void getToday() {
        // Uses mProjectIds when set, otherwise only the current project.
        ChartDataEntity.ChartPPMRequest request = new ChartDataEntity.ChartPPMRequest();
        if (mProjectIds != null) {
            request.projects = mProjectIds;
        } else {
            request.projects = new ArrayList<>();
            request.projects.add(Long.valueOf(FMAPP.getCurProjectId()));
        }
        // The callback stores data even when the page is hidden, so a later setUserVisibleHint can
        // draw it.
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(request,
                new Response.Listener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponse(ChartDataEntity.ChartResponse response) {
                        // Stops when the hosting activity is gone or finishing.
                        if (response == null || response.data == null || getActivity() == null
                                || getActivity().isFinishing()) {
                            return;
                        }
                        mChartGeneralBeen.clear();
                        mChartGeneralBeen.addAll(response.data);

                        // Drawing needs a visible page, mDied false and bound views. mCpv is null
                        // after onDestroyView.
                        if (getUserVisibleHint() && !mDied && mCpv != null) {
                            refreshView(mChartGeneralBeen);
                        }

                    }
                }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>() {
                    // Errors are ignored, so the lists keep their previous contents and nothing is
                    // redrawn.
                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                }, getActivity());
    }

    //获取近七个月数据
    public void getSevenDay() {
        // Same project fallback as getToday, but with the seven-month request type sent through
        // the same requestChartGeneral call.
        ChartDataEntity.ChartSevenPPMRequest request = new ChartDataEntity.ChartSevenPPMRequest();
        if (mProjectIds != null) {
            request.projects = mProjectIds;
        } else {
            request.projects = new ArrayList<>();
            request.projects.add(Long.valueOf(FMAPP.getCurProjectId()));
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(request,
                new Response.Listener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponse(ChartDataEntity.ChartResponse response) {
                        if (response == null || response.data == null || getActivity() == null
                                || getActivity().isFinishing()) {
                            return;
                        }
                        // Replaced in place rather than reassigned, because setUserVisibleHint
                        // reads this same list.
                        mSevenDayDatas.clear();
                        mSevenDayDatas.addAll(response.data);

                        if (getUserVisibleHint() && !mDied && mChart != null) {
                            setSevenDayData(mSevenDayDatas);
                        }

                    }
                }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                }, getActivity());
    }

    /**
     * Example: beans (finished 3, unfinished 1) and (0, 0) give bars [3,1] at x 0 and [0,0] at x
     * 1. Ratio points are formatFloat(0.75) and 0, and mProjectMaxValue is 4. The counts show 3, 1
     * and 4, and the ring animates to 75.
     */
    private void refreshView(List<ChartGeneralBean> chartPmBeen) {
        totalBean = new ChartGeneralBean();

        int finishCount = 0;
        int unfinishedCount = 0;
        mProjectName.clear();
        mProjectMaxValue = 0;
        mProjectEntries.clear();
        ArrayList<BarEntry> yVal = new ArrayList<>();
        for (int i = 0; i < chartPmBeen.size(); i++) {
            ChartGeneralBean bean = chartPmBeen.get(i);
            // Null counts are replaced in the bean itself, so later passes over the same list see
            // 0.
            if (bean.finished == null) {
                bean.finished = 0;
            }
            if (bean.unfinished == null) {
                bean.unfinished = 0;
            }
            finishCount += bean.finished;
            unfinishedCount += bean.unfinished;
            mProjectName.add(StringUtils.getValue(bean.projectName, i + ""));

            // One stacked bar per project: finished first in the stack, unfinished after it, at x
            // = i to line up with mProjectName.
            yVal.add(new BarEntry(
                    new float[]{bean.finished, bean.unfinished}, i));
            int totalNumber = bean.unfinished + bean.finished;

            if (totalNumber > mProjectMaxValue) {
                mProjectMaxValue = totalNumber;
            }
            // A zero total gets ratio 0; the float division would otherwise give NaN.
            if (totalNumber == 0) {
                mProjectEntries.add(new Entry(0f, i));
            } else {
                float value = (float) bean.finished / totalNumber;
                mProjectEntries.add(new Entry(StringUtil.formatFloat(value), i));
            }
        }
        totalBean.unfinished = unfinishedCount;
        totalBean.finished = finishCount;

        //计划总数
        mTvComplete.setText(String.valueOf(finishCount));
        mTvUnComplete.setText(String.valueOf(unfinishedCount));
        mTvTotal.setText(String.valueOf(finishCount + unfinishedCount));

        // Stays "0.0%" when the total is zero, and the ring is then not updated.
        String percentProgress = "0.0%";
        int total = finishCount + unfinishedCount;
        if (total != 0) {
            mCpv.setMax(100);
            // Example: 3 of 4 gives 75.0. A rate of 1 in 300 is about 0.33, which the animator
            // lifts to 1 so a small rate still shows. Exactly 0 stays 0.
            float fraction = (float) finishCount / total * 100f;
            percentProgress = StringUtil.formatFloatCost(fraction) + "%";
            //完成率在0和1之间时，进度至少显示1
            ValueAnimator va = ValueAnimator.ofInt(0,
                    (fraction > 1 || fraction == 0 ? (int) fraction : 1));
            //设置动画监听器
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animator can outlive the view, so it cancels itself once mCpv has been
                    // unbound.
                    int curValue = (int) animation.getAnimatedValue();
                    if (mCpv != null) {
                        mCpv.setProgress(curValue);
                    } else {
                        animation.cancel();
                    }
                }
            });
            va.setInterpolator(new LinearInterpolator());
            // 设置动画运行的时长
            va.setDuration(ChartUtils.TIME_ANIMATE);
            //开始执行动画
            va.start();
        }
        mTvPercent.setText(percentProgress);
        mTvP.setText(percentProgress);

        // Single mode shows only the summary, so the project chart and its label area are left
        // untouched.
        if (mSingle) {
            return;
        }
        // Both lists are empty only together, because mProjectName was just refilled from
        // chartPmBeen.
        if (chartPmBeen.size() <= 0
                && mProjectName.size() <= 0) {
            mRlLabel2.setVisibility(View.GONE);
            return;
        }
        mRlLabel2.setVisibility(View.VISIBLE);
        setProjectData(yVal);
    }

    /**
     * Puts the stacked bars from refreshView and the ratio line from mProjectEntries over
     * mProjectName labels. The left axis top comes from the largest per-project total.
     */
    private void setProjectData(ArrayList<BarEntry> yVal) {
        //chart的bar data
        List<IBarDataSet> dataSets = generateBarDataSet(yVal,
                new int[]{Color.parseColor(ChartUtils.PROJECT_FINISHED),
                        Color.parseColor(ChartUtils.PROJECT_UNFINISHED)});
        BarData barData = new BarData(mProjectName, dataSets);

        //chart的line data
        String[] color = new String[]{ChartUtils.PROJECT_PURPLE_PERCENT, ChartUtils.WHITE};
        LineData lineData = generateLineData(mProjectEntries, color, R.drawable.fade_purple);

        mCcProject.getAxisLeft().setAxisMaxValue(
                StringUtil.getYMaxByMaxValue(mProjectMaxValue, ChartUtils.COUNT_SHOW));


        CombinedData combinedData = new CombinedData(mProjectName);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        mCcProject.setData(combinedData);

        // Shows seven x positions at a time. More projects are reached by dragging, which
        // initChart enabled.
        mCcProject.setVisibleXRange(7, 7);
        mCcProject.invalidate();
    }

    /**
     * mMonth is refilled only by generateBarData below, so this check still sees the month labels
     * of the previous draw.
     */
    private void setSevenDayData(List<ChartGeneralBean> data) {
        if (data.size() <= 0
                && mMonth.size() <= 0) {
            mRlLabel.setVisibility(View.GONE);
            return;
        }
        mRlLabel.setVisibility(View.VISIBLE);
        //chart的bar data
        BarData barData = generateBarData(data);

        //chart的line data
        String[] color = new String[]{ChartUtils.SEVEN_ORANGE_PERCENT, ChartUtils.WHITE};
        // This reads mSevenEntries after generateBarData refilled it. Swapping the two steps would
        // draw the previous line.
        LineData lineData = generateLineData(mSevenEntries, color, R.drawable.fade_orange);

        // mSevenMaxValue was set by generateBarData just above.
        mChart.getAxisLeft().setAxisMaxValue(
                StringUtil.getYMaxByMaxValue(mSevenMaxValue, ChartUtils.COUNT_SHOW));

        CombinedData combinedData = new CombinedData(mMonth);
        combinedData.setData(lineData);
        combinedData.setData(barData);

        mChart.setData(combinedData);

        mChart.setVisibleXRange(7, 7);
        mChart.invalidate();
    }

    /**
     * Takes effect only if called before onActivityCreated sends the requests. null keeps the
     * current-project fallback.
     */
    public void setProjectIds(List<Long> projectIds) {
        this.mProjectIds = projectIds;
    }

    /**
     * 生成折线数据
     *
     * @return
     */
    private LineData generateLineData(ArrayList<Entry> entries, String[] color, int resourceId) {
        // Wraps a single line set. Both charts use it with their own color pair and fill drawable.
        LineData dLine = new LineData();
        dLine.addDataSet((generateLineDataSet(entries, color, resourceId)));
        return dLine;
    }

    /**
     * 生成LineDataSet
     *
     * @return
     */
    private LineDataSet generateLineDataSet(ArrayList<Entry> entries,
                                                    String[] color, int resourceId) {
        // color[0] colors the line and its points, and color[1] the point holes. The set depends
        // on the right axis and is filled with the given drawable.
        LineDataSet mLine = new LineDataSet(entries, "");
        mLine.setColor(Color.parseColor(color[0]));
        mLine.setLineWidth(ChartUtils.CHART_LINE_FONT);//线宽
        mLine.setCircleRadius(ChartUtils.CIRCLE_RADIUS);
        mLine.setCircleColor(Color.parseColor(color[0]));
        mLine.setCircleColorHole(Color.parseColor(color[1]));
        mLine.setDrawValues(false);
        mLine.setDrawFilled(true);
        mLine.setAxisDependency(YAxis.AxisDependency.RIGHT);
        mLine.setFillAlpha(100);//设置填充区域的透明度(0~255)
        mLine.setFillDrawable(ContextCompat.getDrawable(getContext(),
                resourceId));
        return mLine;
    }

    /**
     * Besides returning bars, this rebuilds mMonth, mSevenEntries and mSevenMaxValue.
     * setSevenDayData relies on that and must call it first.
     */
    private BarData generateBarData(List<ChartGeneralBean> data) {
        mMonth.clear();
        mSevenEntries.clear();
        mSevenMaxValue = 0;
        ArrayList<BarEntry> yVal = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            ChartGeneralBean bean = data.get(i);
            // The label is the bean time formatted with pattern MM plus a fixed suffix character.
            mMonth.add(Dateformat.getFormatString(bean.time, "MM") + "\u6708");
            if (bean.finished == null) {
                bean.finished = 0;
            }
            if (bean.unfinished == null) {
                bean.unfinished = 0;
            }

            yVal.add(new BarEntry(
                    new float[]{bean.finished, bean.unfinished}, i));
            int totalNumber = bean.unfinished + bean.finished;
            if (totalNumber > mSevenMaxValue) {
                mSevenMaxValue = totalNumber;
            }
            if (totalNumber == 0) {
                mSevenEntries.add(new Entry(0f, i));
            } else {
                float value = (float) bean.finished / totalNumber;
                mSevenEntries.add(new Entry(StringUtil.formatFloat(value), i));
            }
        }

        List<IBarDataSet> dataSets = generateBarDataSet(yVal,
                new int[]{Color.parseColor(ChartUtils.SEVEN_FINISHED),
                Color.parseColor(ChartUtils.SEVEN_UNFINISHED)});
        return new BarData(mMonth, dataSets);
    }

    /**
     * 生成BarData Set
     *
     * @return list
     */
    private List<IBarDataSet> generateBarDataSet(ArrayList<BarEntry> entries, int[] colors) {
        // One stacked set per chart. setColors applies colors[0] to the finished part and
        // colors[1] to the unfinished part, following stack order.
        List<IBarDataSet> sets = new ArrayList<>();
        BarDataSet bds = new BarDataSet(entries, "");
        bds.setColors(colors);
        bds.setDrawValues(false);
        bds.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Gap between bars, taken from ChartUtils.BAR_WIDTH.
        bds.setBarSpacePercent(ChartUtils.BAR_WIDTH);
        sets.add(bds);
        return sets;
    }

    /**
     * After reset, pending responses and animators see null views and skip drawing. count is not
     * reset, so once the view is recreated, setUserVisibleHint acts again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Selects single-project mode. initView reads it, so it must be set before onActivityCreated.
     */
    public void setFrom(boolean from) {
        mSingle = from;
    }

    /**
     * Only gates redraws in the response callbacks.
     */
    public void setDied(boolean died) {
        mDied = died;
    }
}
