/*
 * Lists per-project statistics for one chart type and, on a tap, opens ChartActivity for that
 * project, limited to the same chart. It is started from a fragment with a list of
 * ChartGeneralBean and a ChartType. initData reads both extras, picks the action bar title by type
 * and hands the list to ChartProjectAdapter.
 */
package com.mimevex.wireless.a.business.chart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.adapter.ChartProjectAdapter;
import com.mimevex.wireless.a.business.chart.bean.ChartGeneralBean;
import com.mimevex.wireless.a.business.chart.bean.ChartType;
import com.mimevex.wireless.a.common.base.BaseActivity;

import java.util.ArrayList;

public class ChartProjectActivity extends BaseActivity {

    private static final String PROJECT_INFO = "project_info";
    private static final String CHART_TYPE = "chart_type";
    ListView mLvSingleProject;

    private ArrayList<ChartGeneralBean> mProjectInfo;
    private ChartProjectAdapter mChartProjectAdapter;
    private ChartType mChartType;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chart_single_info);
        ButterKnife.inject(this);
        initData();
    }

    @SuppressWarnings("unchecked")
    public void initData(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mProjectInfo = (ArrayList<ChartGeneralBean>) bundle.getSerializable(PROJECT_INFO);
            mChartType = (ChartType) bundle.getSerializable(CHART_TYPE);
            int title = R.string.report_today_work_order_p_tip;
            // mChartType must be non-null here, since a switch on a null enum throws; WORK and any
            // unlisted value keep the work-order title set above.
            switch (mChartType){
                case PATROL:
                    title = R.string.report_today_patrol_p_tip;
                    break;
                case PLAN:
                    title = R.string.report_month_plan_p_tip;
                    break;
                default:
                    break;
            }
            setActionBarTitle(title);
        }

        // Also reached when the bundle is null: mProjectInfo is then null and the screen finishes.
        if (mProjectInfo != null){
            mChartProjectAdapter = new ChartProjectAdapter(this,mProjectInfo,mChartType);
            mLvSingleProject.setAdapter(mChartProjectAdapter);
            mLvSingleProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes mProjectInfo directly. Rows without a project id ignore the
                    // tap; otherwise a one-element id list is passed with single set to true, the
                    // project name as title and this screen's chart type.
                    Long key = mProjectInfo.get(position).projectId;
                    if (key != null){
                        ArrayList<Long> projectIds = new ArrayList<>();
                        projectIds.add(key);
                        ChartActivity.startActivity(ChartProjectActivity.this,projectIds,true,mProjectInfo.get(position).projectName,mChartType);
                    }
                }
            });
        }else{
            finish();
        }
    }

    /**
     * 统计主页进入的统计界面
     */
    public static void startActivity(Fragment fragment, ArrayList<ChartGeneralBean> projectInfo,ChartType type) {
        // Uses the fragment's host activity as the intent context but starts the activity through
        // the fragment itself.
        Intent intent = new Intent(fragment.getActivity(), ChartProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROJECT_INFO,projectInfo);
        bundle.putSerializable(CHART_TYPE,type);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
