/*
 * Shows patrol task statistics for the current project or for a given list of projects. The
 * display has a ring with a completion percent, counters, a seven-day bar and line chart and, in
 * multi-project mode, a per-project bar and line chart. onActivityCreated sets up both charts,
 * sets the texts for the chosen mode, creates the working lists and sends two network requests.
 * Their responses are cached in mChartGeneralBeen and mSevenDayDatas; refreshView and
 * setSevenDayData turn those lists into counters and chart data. setFrom and setProjectIds only
 * take effect if called before onActivityCreated, because initView and the requests read mSingle
 * and mProjectIds there. setUserVisibleHint redraws from the cached lists whenever the fragment is
 * shown again.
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

import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.BAR_WIDTH;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.CHART_LINE_FONT;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.CHART_TEXT_FONT;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.CIRCLE_RADIUS;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.COUNT_SHOW;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.LABEL_ROTATION_ANGLE;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.LARGE_PLACE_HOLDER;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.PLACE_HOLDER;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.TIME_ANIMATE;
import static com.mimevex.wireless.a.business.chart.bean.ChartUtils.X_LABEL_SHOW_SIZE;

public class ChartPatrolFragment extends BaseFragment {
    /**
     * These fields are set in onCreateView and set back to null in onDestroyView. They are
     * package-private so the injector in this package can assign them.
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
    @InjectView(R.id.cc_seven)
    CombinedChart mChart;
    @InjectView(R.id.rl_label)
    RelativeLayout mRlLabel;
    @InjectView(R.id.rl_label2)
    RelativeLayout mRlLabel2;
    @InjectView(R.id.cc_project)
    CombinedChart mCcProject;
    @InjectView(R.id.ll_single)
    LinearLayout mLlSingle;
    @InjectView(R.id.ll_project)
    LinearLayout mLlProject;
    @InjectView(R.id.ll_patrol_filed)
    LinearLayout mLlPatrolFiled;
    @InjectView(R.id.chart_general_total_title)
    TextView mChartGeneralTotalTitle;
    @InjectView(R.id.chart_general_finish_title)
    TextView mChartGeneralFinishTitle;
    @InjectView(R.id.chart_general_un_finish_title)
    TextView mChartGeneralUnFinishTitle;
    @InjectView(R.id.chart_general_title)
    TextView mChartGeneralTitle;
    @InjectView(R.id.tv_seven_title_m)
    TextView mChartSevenTitle;
    @InjectView(R.id.tv_today_title_m)
    TextView mChartTodayTitle;
    @InjectView(R.id.tv_un_check)
    TextView mTvUnCheck;
    @InjectView(R.id.tv_additional)
    TextView mTvAdditional;
    @InjectView(R.id.tv_inprogress)
    TextView mTvInprogress;
    @InjectView(R.id.tv_unbegin)
    TextView mTvUnbegin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every id bound below must exist in this layout, or injection fails.
        View rootView = inflater.inflate(R.layout.fragment_chart_work_order, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    /**
     * The order of these calls matters. initData must run before work, because the response
     * callbacks clear and refill those lists. count is bumped last, so setUserVisibleHint only
     * touches the charts once they are bound and configured. Each time this runs, the lists are
     * recreated and fresh requests are sent.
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
        count++;
    }

    /**
     * These lists start empty and are later cleared and refilled in place by the callbacks and the
     * builders below, never replaced. They must exist before any response arrives and before
     * setUserVisibleHint reads them.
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
     * Used only for the per-project chart, whose x labels are project names. The formatter rotates
     * the labels and shortens them. If LARGE_PLACE_HOLDER occurs past index 3, the label is cut
     * before it and ".." is appended. Otherwise, if PLACE_HOLDER occurs past index 0, the label is
     * cut before it with no suffix. Otherwise, a label longer than X_LABEL_SHOW_SIZE is cut to
     * that length and gets "..". indexOf returns -1 when a marker is absent, so such labels fall
     * through to the length check.
     */
    private void initChartOther(CombinedChart chart) {
        chart.getXAxis().setLabelRotationAngle(LABEL_ROTATION_ANGLE);
        chart.getXAxis().setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                int endLargeIndex = original.indexOf(LARGE_PLACE_HOLDER, 0);
                int endIndex = original.indexOf(PLACE_HOLDER, 0);
                String show;
                if (endLargeIndex > 3) {
                    show = original.substring(0, endLargeIndex) + "..";
                } else if (endIndex > 0) {
                    show = original.substring(0, endIndex);
                } else if (!TextUtils.isEmpty(original) && original.length() > X_LABEL_SHOW_SIZE) {
                    show = original.substring(0, X_LABEL_SHOW_SIZE) + "..";
                } else {
                    show = original;
                }
                return show;
            }
        });
    }

    /**
     * Bars are drawn first so the line sits on top. Zoom, scale and highlight are off, but
     * dragging with deceleration stays on. This lets the user scroll when there are more x entries
     * than the fixed 7-entry window set later by setVisibleXRange.
     */
    private void initChart(CombinedChart chart) {
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        chart.setDescription("");
        chart.getLegend().setEnabled(false);
        // 是否可以缩放
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setNoDataText(getResources().getString(R.string.no_data));
        chart.animateY(TIME_ANIMATE);
        initAxis(chart);
    }

    /**
     * Both charts share this styling. The left axis carries the bar counts and starts at 0. The
     * right axis has a fixed range of 0 to 100 and draws the only grid lines; the line data sets
     * are bound to it in generateLineDataSet.
     */
    private void initAxis(CombinedChart chart) {
        int textColor = getResources().getColor(R.color.grey_level2);
        int axisColor = getResources().getColor(R.color.switch_btn_grey);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(CHART_TEXT_FONT);
        xAxis.setTextColor(textColor);
        // Skipping 0 labels means every x entry gets its own label.
        xAxis.setLabelsToSkip(0);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(CHART_TEXT_FONT);
        leftAxis.setTextColor(textColor);
        leftAxis.setAxisMinValue(0);
        // Passing true forces exactly COUNT_SHOW evenly spaced labels. setProjectData and
        // setSevenDayData derive the axis maximum from this same count.
        leftAxis.setLabelCount(COUNT_SHOW, true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // The cast to int truncates toward zero, so 12.7 is labelled "12".
                return (int) v + "";
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(axisColor);
        rightAxis.setGridLineWidth(CHART_LINE_FONT);
        rightAxis.setTextSize(CHART_TEXT_FONT);
        rightAxis.setTextColor(textColor);
        rightAxis.setAxisMinValue(0);
        rightAxis.setAxisMaxValue(100);
        rightAxis.setLabelCount(COUNT_SHOW, true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
    }

    /**
     * mSingle is read only here, so setFrom must come earlier. In single mode, the per-field
     * breakdown row is shown and the project section is hidden, with no tap handler. In
     * multi-project mode, the breakdown is hidden and the project chart is shown.
     */
    private void initView() {
        if (mSingle) {
            mLlPatrolFiled.setVisibility(View.VISIBLE);
            mLlProject.setVisibility(View.GONE);
            mTvSP.setText(R.string.work_order_title_single_percent);
            mTvPP.setText(R.string.work_order_title_seven_percent);
            mChartGeneralFinishTitle.setText(R.string.chart_patrol_on_tile_finish);
            mChartGeneralUnFinishTitle.setText(R.string.chart_patrol_delay_finish);
        } else {
            mLlPatrolFiled.setVisibility(View.GONE);
            mLlSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap does nothing until a today response has been drawn by refreshView,
                    // because totalBean stays null until then.
                    if (mChartGeneralBeen != null && mChartGeneralBeen.size() > 0 && totalBean != null) {
                        ArrayList<ChartGeneralBean> beanArrayList = new ArrayList<>();
                        beanArrayList.addAll(mChartGeneralBeen);
                        // The total goes in front, so projects A and B are passed on as [total, A,
                        // B]. The new list keeps mChartGeneralBeen itself untouched; the beans
                        // inside are shared.
                        beanArrayList.add(0, totalBean);
                        ChartProjectActivity.startActivity(ChartPatrolFragment.this, beanArrayList, ChartType.PATROL);
                    }
                }
            });
            mLlProject.setVisibility(View.VISIBLE);
            mTvSP.setText(R.string.work_order_title_percent);
            mTvPP.setText(R.string.work_order_percent);
        }
        mChartGeneralTitle.setText(R.string.report_today_patrol_tip);
        mChartGeneralTotalTitle.setText(R.string.chart_plan_task_total);
        mChartSevenTitle.setText(R.string.chart_patrol_seven_day);
        mChartTodayTitle.setText(R.string.report_today_patrol_p_tip);
    }

    /**
     * A count of 0 means onActivityCreated has not run yet and the views may be unbound, so
     * nothing happens then. When shown, the charts re-animate and are rebuilt from the cached
     * lists, which may still be empty if no response has arrived. When hidden, the charts are
     * cleared. The project chart is only touched outside single mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见时刷新，不可见时清空图表
        if (isVisibleToUser && count != 0) {
            mChart.animateY(TIME_ANIMATE);
            setSevenDayData(mSevenDayDatas);
            if (!mSingle) {
                mCcProject.animateY(TIME_ANIMATE);
            }
            refreshView(mChartGeneralBeen);
        } else if (count != 0) {
            mChart.clear();
            if (!mSingle) {
                mCcProject.clear();
            }
        }
    }

    /**
     * The two requests are independent and their responses may arrive in either order; each one
     * fills and draws only its own part.
     */
    private void work() {
        getToday();
        getSevenDay();
    }

    private void getToday() {
        ChartDataEntity.ChartPatrolRequest request = new ChartDataEntity.ChartPatrolRequest();
        // A list set through setProjectIds is sent as is. Without one, the request asks for the
        // current project alone.
        if (mProjectIds != null) {
            request.projects = mProjectIds;
        } else {
            request.projects = new ArrayList<>();
            request.projects.add(FMAPP.getCurProjectId());
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(request, new Response.Listener<ChartDataEntity.ChartResponse>() {
            @Override
            public void onResponse(ChartDataEntity.ChartResponse response) {
                // Responses that come back after the activity is gone, or that carry no data, are
                // dropped.
                if (response == null || response.data == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Data is cached even while the fragment is hidden or mDied is set. The next
                // setUserVisibleHint(true) then draws it. Errors are ignored, so the view keeps
                // whatever it showed before.
                mChartGeneralBeen.clear();
                mChartGeneralBeen.addAll(response.data);
                if (getUserVisibleHint() && !mDied) {
                    refreshView(mChartGeneralBeen);
                }
            }
        }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {

            }
        }, getActivity());
    }

    /**
     * Follows the same pattern as getToday, with a seven-day request. Each returned bean is one
     * day and provides the time used for the x labels.
     */
    public void getSevenDay() {
        ChartDataEntity.ChartSevenPatrolRequest request = new ChartDataEntity.ChartSevenPatrolRequest();
        if (mProjectIds != null) {
            request.projects = mProjectIds;
        } else {
            request.projects = new ArrayList<>();
            request.projects.add(FMAPP.getCurProjectId());
        }
        ChartNetRequest.getInstance(getActivity()).requestChartGeneral(request, new Response.Listener<ChartDataEntity.ChartResponse>() {
            @Override
            public void onResponse(ChartDataEntity.ChartResponse response) {
                if (response == null || response.data == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The cached list is replaced in place, and setSevenDayData reads it again
                // whenever the fragment becomes visible.
                mSevenDayDatas.clear();
                mSevenDayDatas.addAll(response.data);
                if (getUserVisibleHint() && !mDied) {
                    setSevenDayData(mSevenDayDatas);
                }
            }
        }, new NetRequest.NetErrorListener<ChartDataEntity.ChartResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {

            }
        }, getActivity());
    }

    /**
     * Rebuilds totalBean, the counters, the ring and the per-project chart data from one bean per
     * project. Null counters are set to 0 on the cached beans themselves. Finished work is
     * completed plus delay; unfinished work is unbegin, inprogress, incompleted and additional.
     * cancel is added into totalBean but counts toward neither finished nor unfinished.
     */
    private void refreshView(List<ChartGeneralBean> beanArrayList) {
        totalBean = new ChartGeneralBean();
        mProjectName.clear();
        mProjectMaxValue = 0;
        mProjectEntries.clear();
        ChartGeneralBean patrolReportBean;
        ArrayList<BarEntry> entries = new ArrayList<>();
        int finishCount = 0;
        int unFinishCount = 0;
        // This local count hides the field of the same name; the field is not changed here.
        int count;
        float yVal;
        for (int i = 0; i < beanArrayList.size(); i++) {
            patrolReportBean = beanArrayList.get(i);
            if (patrolReportBean.completed == null) {
                patrolReportBean.completed = 0;
            }
            if (patrolReportBean.delay == null) {
                patrolReportBean.delay = 0;
            }
            // yVal keeps this project's finished sum, because count is reused below.
            count = patrolReportBean.completed + patrolReportBean.delay;
            yVal = count;
            finishCount = finishCount + count;
            // 总计
            if (totalBean.completed == null) {
                totalBean.completed = 0;
            }
            totalBean.completed = totalBean.completed + patrolReportBean.completed;
            if (totalBean.delay == null) {
                totalBean.delay = 0;
            }
            totalBean.delay = totalBean.delay + patrolReportBean.delay;

            //未完成
            if (patrolReportBean.unbegin == null) {
                patrolReportBean.unbegin = 0;
            }
            if (patrolReportBean.inprogress == null) {
                patrolReportBean.inprogress = 0;
            }
            if (patrolReportBean.incompleted == null) {
                patrolReportBean.incompleted = 0;
            }
            if (patrolReportBean.additional == null) {
                patrolReportBean.additional = 0;
            }
            if (patrolReportBean.cancel == null) {
                patrolReportBean.cancel = 0;
            }
            count = patrolReportBean.unbegin + patrolReportBean.inprogress + patrolReportBean.incompleted + patrolReportBean.additional;
            unFinishCount = unFinishCount + count;
            if (totalBean.unbegin == null) {
                totalBean.unbegin = 0;
            }
            totalBean.unbegin = totalBean.unbegin + patrolReportBean.unbegin;
            if (totalBean.inprogress == null) {
                totalBean.inprogress = 0;
            }
            totalBean.inprogress = totalBean.inprogress + patrolReportBean.inprogress;
            if (totalBean.incompleted == null) {
                totalBean.incompleted = 0;
            }
            totalBean.incompleted = totalBean.incompleted + patrolReportBean.incompleted;
            if (totalBean.additional == null) {
                totalBean.additional = 0;
            }
            totalBean.additional = totalBean.additional + patrolReportBean.additional;
            if (totalBean.cancel == null) {
                totalBean.cancel = 0;
            }
            totalBean.cancel = totalBean.cancel + patrolReportBean.cancel;
            // project
            mProjectName.add(StringUtils.getValue(patrolReportBean.projectName, i + ""));
            // At this point count holds the unfinished sum. A project with completed 3, delay 1,
            // unbegin 2 and incompleted 1 gives the stacked bar [4, 3].
            entries.add(new BarEntry(new float[]{yVal, count}, i));
            // count is reused as the project total: 4 + 3 = 7 in that example. It raises
            // mProjectMaxValue, and the line point becomes formatFloat(4 / 7). The zero branch
            // avoids dividing by zero.
            count = (int) yVal + count;
            if (count > mProjectMaxValue) {
                mProjectMaxValue = count;
            }
            if (count == 0) {
                mProjectEntries.add(new Entry(0f, i));
            } else {
                mProjectEntries.add(new Entry(StringUtil.formatFloat((yVal / count)), i));
            }
        }

        // Single mode shows the first bean's raw fields, so "complete" there is completed alone.
        // Multi mode shows the summed finished and unfinished counts.
        if (mSingle) {
            patrolReportBean = null;
            if (beanArrayList != null && beanArrayList.size() > 0) {
                patrolReportBean = beanArrayList.get(0);
            }
            if (patrolReportBean != null) {
                mTvComplete.setText(StringUtils.getValue(patrolReportBean.completed));
                mTvUnComplete.setText(StringUtils.getValue(patrolReportBean.delay));
                mTvUnCheck.setText(StringUtils.getValue(patrolReportBean.incompleted));
                mTvAdditional.setText(StringUtils.getValue(patrolReportBean.additional));
                mTvInprogress.setText(StringUtils.getValue(patrolReportBean.inprogress));
                mTvUnbegin.setText(StringUtils.getValue(patrolReportBean.unbegin));
            }
        } else {
            mTvComplete.setText(String.valueOf(finishCount));
            mTvUnComplete.setText(String.valueOf(unFinishCount));
        }
        int total = finishCount + unFinishCount;
        mTvTotal.setText(String.valueOf(total));
        // With a total of 0 the ring is left as it was and both labels read "0.0%".
        String mPercentText = "0.0%";
        if (total != 0) {
            // For example, 3 finished out of 7 gives 0.4286. tempMax becomes 42.86, the text is
            // built from formatFloatCost, and the ring animates from 0 to 42.
            float percent = finishCount / (float) total;
            mCpv.setMax(100);
            float tempMax = percent * 100;
            mPercentText = StringUtil.formatFloatCost(tempMax) + "%";
            // 百分比不满1的 显示1
            ValueAnimator mValueAnimator = ValueAnimator.ofInt(0, tempMax > 1 || tempMax == 0 ? (int) (tempMax) : 1);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int curValue = (Integer) animation.getAnimatedValue();
                    // mCpv is null after onDestroyView. The animator then cancels itself instead
                    // of touching a released view.
                    if (mCpv != null) {
                        mCpv.setProgress(curValue);
                    } else {
                        animation.cancel();
                    }
                }
            });
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.setDuration(TIME_ANIMATE);
            mValueAnimator.start();
        }
        mTvPercent.setText(mPercentText);
        mTvP.setText(mPercentText);
        // Single mode has no project chart to build.
        if (mSingle) {
            return;
        }
        if (beanArrayList.size() > 0 || mProjectName.size() > 0) {
            mRlLabel2.setVisibility(View.VISIBLE);
            setProjectData(entries);
        } else {
            mRlLabel2.setVisibility(View.GONE);
        }
    }

    /**
     * The bars use the left axis. Its maximum comes from getYMaxByMaxValue on the largest project
     * total, which refreshView must compute first. The line uses the fixed right axis. The x
     * labels are the project names, and a 7-entry window makes longer lists scroll.
     */
    private void setProjectData(ArrayList<BarEntry> entries) {
        List<IBarDataSet> dataSets = generateBarDataSet(entries, new int[]{
                Color.parseColor(ChartUtils.PROJECT_FINISHED),
                Color.parseColor(ChartUtils.PROJECT_UNFINISHED)
        });

        BarData barData = new BarData(mProjectName, dataSets);

        String[] colors = new String[]{ChartUtils.PROJECT_PURPLE_PERCENT, ChartUtils.WHITE};
        LineData lineData = generateLineData(mProjectEntries, colors, R.drawable.fade_purple);
        YAxis axis = mCcProject.getAxisLeft();
        axis.setAxisMaxValue(StringUtil.getYMaxByMaxValue(mProjectMaxValue, COUNT_SHOW));

        CombinedData combinedData = new CombinedData(mProjectName);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        mCcProject.setData(combinedData);

        mCcProject.setVisibleXRange(7, 7);
        mCcProject.invalidate();
    }

    /**
     * When there are no days and no earlier labels, the label row is hidden and the chart is left
     * alone. mMonth is checked before generateBarData refills it. Empty data that follows an
     * earlier non-empty result therefore still rebuilds the chart, now with no entries.
     */
    private void setSevenDayData(List<ChartGeneralBean> beanArrayList) {
        if (beanArrayList.size() > 0 || mMonth.size() > 0) {
            mRlLabel.setVisibility(View.VISIBLE);
        } else {
            mRlLabel.setVisibility(View.GONE);
            return;
        }
        // This call must come first, because it fills mSevenEntries and mSevenMaxValue, which the
        // next lines read.
        BarData barData = generateBarData(beanArrayList);

        String[] colors = new String[]{ChartUtils.SEVEN_ORANGE_PERCENT, ChartUtils.WHITE};
        LineData lineData = generateLineData(mSevenEntries, colors, R.drawable.fade_orange);
        YAxis axis = mChart.getAxisLeft();
        axis.setAxisMaxValue(StringUtil.getYMaxByMaxValue(mSevenMaxValue, COUNT_SHOW));

        CombinedData combinedData = new CombinedData(mMonth);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        mChart.setData(combinedData);

        mChart.setVisibleXRange(7, 7);
        mChart.invalidate();
    }

    /**
     * null means "current project only". The list is kept as given and sent with both requests in
     * onActivityCreated.
     */
    public void setProjectIds(List<Long> ids) {
        this.mProjectIds = ids;
    }

    private LineData generateLineData(ArrayList<Entry> entries, String[] color, int res) {
        LineData d = new LineData();
        d.addDataSet(generateLineDataSet(entries, color, res));
        return d;
    }

    /**
     * color[0] sets the line and circle color, and color[1] sets the circle hole. The fill
     * drawable is loaded through getContext(), so the fragment must be attached when this runs.
     */
    private LineDataSet generateLineDataSet(ArrayList<Entry> entries, String[] color, int res) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor(color[0]));
        set.setLineWidth(CHART_LINE_FONT);
        set.setCircleRadius(CIRCLE_RADIUS);
        set.setCircleColor(Color.parseColor(color[0]));
        set.setCircleColorHole(Color.parseColor(color[1]));
        set.setDrawValues(false);
        set.setDrawFilled(true);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setFillAlpha(100);
        set.setFillDrawable(ContextCompat.getDrawable(getContext(), res));
        return set;
    }

    /**
     * Builds one stacked bar per day, labelled MM/dd from the bean's time, and refills mMonth,
     * mSevenEntries and mSevenMaxValue as side effects. Unlike refreshView, the day total here
     * includes cancel.
     */
    private BarData generateBarData(List<ChartGeneralBean> beanArrayList) {
        mMonth.clear();
        mSevenEntries.clear();
        mSevenMaxValue = 0;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ChartGeneralBean patrolReportBean;
        int count;
        float yVal;
        for (int i = 0; i < beanArrayList.size(); i++) {
            patrolReportBean = beanArrayList.get(i);
            mMonth.add(Dateformat.getFormatString(patrolReportBean.time, "MM/dd"));
            if (patrolReportBean.completed == null) {
                patrolReportBean.completed = 0;
            }
            if (patrolReportBean.delay == null) {
                patrolReportBean.delay = 0;
            }
            count = patrolReportBean.completed + patrolReportBean.delay;
            if (patrolReportBean.unbegin == null) {
                patrolReportBean.unbegin = 0;
            }
            if (patrolReportBean.inprogress == null) {
                patrolReportBean.inprogress = 0;
            }
            if (patrolReportBean.incompleted == null) {
                patrolReportBean.incompleted = 0;
            }
            if (patrolReportBean.additional == null) {
                patrolReportBean.additional = 0;
            }
            if (patrolReportBean.cancel == null) {
                patrolReportBean.cancel = 0;
            }

            yVal = count + patrolReportBean.unbegin + patrolReportBean.inprogress + patrolReportBean.incompleted +
                    patrolReportBean.additional + patrolReportBean.cancel;
            // For example, completed 2, delay 1, unbegin 1, additional 1 and cancel 1 give
            // finished 3 and total 6. That makes the bar [3, 3] and the line point formatFloat(3 /
            // 6).
            entries.add(new BarEntry(new float[]{count, yVal - count}, i));
            if (yVal > mSevenMaxValue) {
                // The maximum is kept as an int, truncating the float total. It later sets the
                // left axis ceiling.
                mSevenMaxValue = (int) yVal;
            }
            if (yVal == 0) {
                mSevenEntries.add(new Entry(0f, i));
            } else {
                mSevenEntries.add(new Entry(StringUtil.formatFloat((count / yVal)), i));
            }
        }

        List<IBarDataSet> dataSets = generateBarDataSet(entries, new int[]{
                Color.parseColor(ChartUtils.SEVEN_FINISHED),
                Color.parseColor(ChartUtils.SEVEN_UNFINISHED)
        });

        return new BarData(mMonth, dataSets);
    }

    /**
     * The single data set holds stacked entries, so the first color is used for the finished
     * segment and the second for the unfinished one.
     */
    private List<IBarDataSet> generateBarDataSet(ArrayList<BarEntry> entries, int[] colors) {
        List<IBarDataSet> sets = new ArrayList<>();
        BarDataSet d = new BarDataSet(entries, "");
        d.setColors(colors);
        d.setDrawValues(false);
        d.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.setBarSpacePercent(BAR_WIDTH);
        sets.add(d);
        return sets;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null. Callbacks that arrive later must rely on
        // their activity and mDied checks.
        ButterKnife.reset(this);
    }

    /**
     * This list caches the last seven-day response, so showing the fragment again redraws without
     * a new request.
     */
    private List<ChartGeneralBean> mSevenDayDatas;
    private ArrayList<Entry> mSevenEntries;
    private int mSevenMaxValue;
    private List<String> mMonth;
    private ArrayList<ChartGeneralBean> mChartGeneralBeen;
    /**
     * This counts how many times onActivityCreated has run; any nonzero value means the views are
     * bound and configured.
     */
    private int count;
    private List<Long> mProjectIds;
    private List<String> mProjectName;
    // project show
    private ArrayList<Entry> mProjectEntries;
    private int mProjectMaxValue;
    /**
     * Defaults to false, which means multi-project mode.
     */
    private boolean mSingle;
    // project total
    private ChartGeneralBean totalBean;
    /**
     * When set, responses are still cached but not drawn.
     */
    private boolean mDied;

    /**
     * This has to be called before onActivityCreated, since initView reads the flag only there.
     */
    public void setFrom(boolean mSingle) {
        this.mSingle = mSingle;
    }

    public void setDied(boolean mDied) {
        this.mDied = mDied;
    }
}
