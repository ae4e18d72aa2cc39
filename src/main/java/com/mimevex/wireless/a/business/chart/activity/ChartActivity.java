/*
 * Shows work-order, patrol and plan statistics as fragments in a swipe pager linked to a tab bar.
 * The static startActivity overloads put project ids, a single-project flag, a title and
 * optionally a ChartType into the intent. setUpViewAndData injects the views, then initData reads
 * those extras and builds the fragment and tab lists, then initView wires the tabs and pager to
 * them. With a ChartType only that chart is shown and the tabs are hidden; without one, all three
 * appear. onDestroy flags each created fragment as died.
 */
package com.mimevex.wireless.a.business.chart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.bean.ChartType;
import com.mimevex.wireless.a.business.chart.fragment.ChartPatrolFragment;
import com.mimevex.wireless.a.business.chart.fragment.ChartPlanFragment;
import com.mimevex.wireless.a.business.chart.fragment.ChartWorkOrderFragment;
import com.mimevex.wireless.a.business.chart.widget.CustomViewPager;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ChartActivity extends BaseActivity {

    private static final String PROJECT_IDS = "project_ids";
    private static final String CHART_SINGLE = "single";
    private static final String CHART_TITLE = "chart_title";
    private static final String CHART_INDEX = "chart_index";
    /**
     * Set by the generated view injector, so these stay package-visible and are only non-null
     * after ButterKnife.inject.
     */
    CommonTabLayout mCtTab;
    CustomViewPager mViewPager;
    View mBlock;

    /**
     * Filled in initData and then read by initView and the pager adapter.
     */
    private String []mTitles;
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;

    private ChartWorkOrderFragment mChartWorkOrderFragment;
    private ChartPatrolFragment mChartPatrolFragment;
    private ChartPlanFragment mChartPlanFragment;

    private List<Long> projectIds;//单项目ID集合
    private boolean mSingle;//统计单项目
    /**
     * Null means all three charts with visible tabs; a value limits the pager to that one chart.
     */
    private ChartType mIndex;//将第一次展开的位置

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chart);
        // Injection must come before initData, which already uses mCtTab and mBlock; initView
        // needs the lists that initData fills.
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.chart_title));
    }

    @SuppressWarnings("unchecked")
    public void initData(){
        String title = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            projectIds = (List<Long>) bundle.getSerializable(PROJECT_IDS);
            // When a key is missing, single defaults to true and the title defaults to the
            // single-project string.
            mSingle = bundle.getBoolean(CHART_SINGLE,true);
            title = bundle.getString(CHART_TITLE,getString(R.string.chart_single_title));
            mIndex = (ChartType) bundle.getSerializable(CHART_INDEX);
        }else{
            // finish() does not return, so the rest of the method still runs, with projectIds and
            // mIndex null and mSingle false, and builds all three fragments.
            finish();
        }

        // Only single-project mode replaces the title set in initTitle; without project ids a
        // fixed title is used instead of the passed one.
        if (mSingle){
            if (projectIds == null){
                setActionBarTitle(R.string.chart_single_p_title);
            }else{
                setActionBarTitle(title);
            }
        }

        // Tab entities are made from every menu title, even when only one fragment is added; the
        // tab bar is hidden in that case.
        mTitles = getResources().getStringArray(R.array.chart_menu);
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();

        if (mIndex == null){
            mCtTab.setVisibility(View.VISIBLE);
            mBlock.setVisibility(View.VISIBLE);
        }else{
            mBlock.setVisibility(View.GONE);
            mCtTab.setVisibility(View.GONE);
        }

        // Each branch gives its fragment the same project ids and single flag. Any other value,
        // including null, adds all three in work order, patrol, plan order, and tab i switches to
        // page i.
        if (mIndex == ChartType.WORK){
            mChartWorkOrderFragment = new ChartWorkOrderFragment();
            mChartWorkOrderFragment.setProjectIds(projectIds);
            mChartWorkOrderFragment.setFrom(mSingle);
            mFragments.add(mChartWorkOrderFragment);
        }else if (mIndex == ChartType.PATROL){
            mChartPatrolFragment = new ChartPatrolFragment();
            mChartPatrolFragment.setProjectIds(projectIds);
            mChartPatrolFragment.setFrom(mSingle);
            mFragments.add(mChartPatrolFragment);
        }else if (mIndex == ChartType.PLAN){
            mChartPlanFragment = new ChartPlanFragment();
            mChartPlanFragment.setProjectIds(projectIds);
            mChartPlanFragment.setFrom(mSingle);
            mFragments.add(mChartPlanFragment);
        }else{
            mChartWorkOrderFragment = new ChartWorkOrderFragment();
            mChartWorkOrderFragment.setProjectIds(projectIds);
            mChartWorkOrderFragment.setFrom(mSingle);
            mFragments.add(mChartWorkOrderFragment);

            mChartPatrolFragment = new ChartPatrolFragment();
            mChartPatrolFragment.setProjectIds(projectIds);
            mChartPatrolFragment.setFrom(mSingle);
            mFragments.add(mChartPatrolFragment);

            mChartPlanFragment = new ChartPlanFragment();
            mChartPlanFragment.setProjectIds(projectIds);
            mChartPlanFragment.setFrom(mSingle);
            mFragments.add(mChartPlanFragment);
        }
        for (String mTitle : mTitles) {
            mTabEntities.add(new TabEntity(mTitle));
        }
    }

    private void initView() {

        mCtTab.setTabData(mTabEntities);
        mCtTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // A limit of 2 keeps both neighbours of the current page alive, so all three pages stay
        // created while swiping.
        mViewPager.setOffscreenPageLimit(2);
        // Together with the tab listener, this keeps the selected tab and the current page in step
        // in both directions.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mCtTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from mFragments, so there is one page in single-chart mode and three
     * otherwise.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is always below mFragments.size(), which never exceeds the number of menu
            // titles built here.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    @Override
    protected void onDestroy() {
        // Only fragments created in initData are non-null; each one is flagged before the base
        // class teardown.
        if (mChartWorkOrderFragment != null){
            mChartWorkOrderFragment.setDied(true);
        }
        if (mChartPatrolFragment != null){
            mChartPatrolFragment.setDied(true);
        }
        if (mChartPlanFragment != null){
            mChartPlanFragment.setDied(true);
        }
        super.onDestroy();
    }

    /**
     * 统计主页进入单项目的统计界面
     */
    public static void startActivity(Activity fromActivity,ArrayList<Long> projectIds,boolean single,String title) {
        // No CHART_INDEX is added, so the opened screen shows all three charts with tabs.
        Intent intent = new Intent(fromActivity, ChartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROJECT_IDS,projectIds);
        bundle.putBoolean(CHART_SINGLE,single);
        bundle.putString(CHART_TITLE,title);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    /**
     * 进入嵌套单项目的统计界面
     */
    public static void startActivity(Activity fromActivity,ArrayList<Long> projectIds,boolean single,String title,ChartType chartType) {
        Intent intent = new Intent(fromActivity, ChartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROJECT_IDS,projectIds);
        bundle.putBoolean(CHART_SINGLE,single);
        bundle.putString(CHART_TITLE,title);
        // With a chart type set, the opened screen shows only that chart and hides the tab bar.
        bundle.putSerializable(CHART_INDEX, chartType);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
