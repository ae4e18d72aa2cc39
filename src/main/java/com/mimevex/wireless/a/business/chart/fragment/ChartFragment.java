/*
 * Shows a list of combined bar-and-line charts under a summary header. onCreateView inflates the
 * layout, binds mLvChart and keeps the inflater. onActivityCreated then runs initData and
 * initView, and initView relies on both of those being set. initView fills the list with two empty
 * CombinedData items, and the inner adapter configures each row's chart through initChart and
 * initAxis before giving it its item. onDestroyView unbinds the views.
 */
package com.mimevex.wireless.a.business.chart.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.bean.ChartUtils;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends BaseFragment {

    ListView mLvChart;
    /**
     * Saved in onCreateView for initView, which runs later in onActivityCreated.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_chart_work_order_list, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        // Added before setAdapter, which ListView on older platform versions requires for header
        // views.
        View header = inflater.inflate(R.layout.chart_total_preview, null, false);
        mLvChart.addHeaderView(header);
        List<CombinedData> datas = new ArrayList<>();
        // Two CombinedData items holding no data, so the list shows two chart rows.
        for (int i = 0; i < 2; i++) {
            CombinedData combinedData = new CombinedData();
            datas.add(combinedData);
        }
        ChartDataAdapter adapter = new ChartDataAdapter(getContext(), datas);
        mLvChart.setAdapter(adapter);
    }

    /**
     * Runs on every getView, including recycled rows, so each bind repeats these settings and
     * restarts the Y animation.
     */
    private void initChart(CombinedChart mChart) {
        // draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
        });
        mChart.setDescription("");
        mChart.getLegend().setEnabled(false);
        // Zooming works only by pinch on the X axis, because double-tap zoom and Y scaling are
        // off.
        mChart.setPinchZoom(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        // Tap and drag highlighting are both off, so touches only scroll and zoom.
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setNoDataText(getResources().getString(R.string.no_data));
        mChart.animateY(ChartUtils.TIME_ANIMATE);
        initAxis(mChart);

    }

    /**
     * The left axis carries labels from 0 upward with no grid. The right axis is fixed to 0..100
     * and draws the grid lines. Both hide their axis line, while the X axis shows its line at the
     * bottom.
     */
    private void initAxis(CombinedChart mChart) {
        int textColor = getResources().getColor(R.color.grey_level2);
        int axisColor = getResources().getColor(R.color.switch_btn_grey);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        xAxis.setTextColor(textColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(axisColor);
        xAxis.setAxisLineWidth(ChartUtils.CHART_LINE_FONT);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        leftAxis.setTextColor(textColor);
        leftAxis.setAxisMinValue(0f);
        // Passing true forces exactly COUNT_SHOW evenly spread labels instead of letting the chart
        // choose round values.
        leftAxis.setLabelCount(ChartUtils.COUNT_SHOW, true);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(axisColor);
        rightAxis.setGridLineWidth(ChartUtils.CHART_LINE_FONT);
        rightAxis.setTextSize(ChartUtils.CHART_TEXT_FONT);
        rightAxis.setTextColor(textColor);
        rightAxis.setAxisMinValue(0f);
        rightAxis.setAxisMaxValue(100f);
        rightAxis.setLabelCount(ChartUtils.COUNT_SHOW, true);
        rightAxis.setDrawAxisLine(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mLvChart so the fragment does not hold the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    /**
     * Builds twelve bars with x indices 0..11 labelled "1".."12". Each value is Math.random() * 70
     * + 30, which falls in [30, 100); for example, 0.5 gives 65. cnt only names the data set.
     */
    private BarData generateData(int cnt) {

        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        List<String> labels = new ArrayList<String>();

        for (int i = 0; i < 12; i++) {
            entries.add(new BarEntry((float) (Math.random() * (100 - 30)) + 30, i));
            labels.add("" + (i + 1));
        }

        BarDataSet d = new BarDataSet(entries, "New DataSet " + cnt);
        d.setColors(ColorTemplate.VORDIPLOM_COLORS);
        d.setBarShadowColor(Color.rgb(203, 203, 203));

        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(d);

        return new BarData(labels, sets);
    }


    public void initData() {

    }

    /**
     * Holds the row views bound by ChartFragment$ViewHolder$$ViewInjector. It is stored on the row
     * through setTag, so recycled rows skip the lookup.
     */
    static class ViewHolder {
        RelativeLayout mRlLabel;
        CombinedChart mCcSeven;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private class ChartDataAdapter extends ArrayAdapter<CombinedData> {
        public ChartDataAdapter(Context context, List<CombinedData> objects) {
            // Resource id 0 is never used because getView inflates its own layout.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row; otherwise the holder saved in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.chart_seven_preview, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            initChart(holder.mCcSeven);
            // position counts adapter items only, because ListView accounts for the header before
            // calling this.
            holder.mCcSeven.setData(getItem(position));

            return convertView;
        }
    }

}
