/*
 * Shows the inventory audit screen as two swipeable pages, an AuditFragment page and an
 * AuditedFragment page, each with its own tab. Setup runs in a fixed order: set the layout and
 * inject the views, set the title, build the titles, tab entities and fragments, and only then
 * wire the tab bar and pager together. Tapping a tab moves the pager and swiping a page moves the
 * tab bar, so both stay on the same index. On destruction both fragments are flagged before the
 * base teardown.
 */
package com.mimevex.wireless.a.business.inventory.audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.audit.fragment.AuditFragment;
import com.mimevex.wireless.a.business.inventory.audit.fragment.AuditedFragment;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 庫存备件审核
 */
public class InventoryMaterialAuditActivity extends BaseActivity {

    @InjectView(R.id.ct_tab)
    CommonTabLayout mCtTab;
    @InjectView(R.id.vp_removal_info)
    ViewPager mViewPager;

    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;
    private AuditFragment mAuditFragment;
    private AuditedFragment mAuditedFragment;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_audit_removal);
        // Fills mCtTab and mViewPager from the layout; this must come after setContentView and
        // before initView, which uses both.
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_audit_title));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The array's length sets the tab count, while the pager's count comes from mFragments;
        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as there are fragments.
        mTitles = getResources().getStringArray(R.array.material_audit_menu);
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();
        mAuditFragment = new AuditFragment();
        mAuditedFragment = new AuditedFragment();
        // Insertion order fixes page order: position 0 is the AuditFragment and position 1 is the
        // AuditedFragment, and tab i selects page i.
        mFragments.add(mAuditFragment);
        mFragments.add(mAuditedFragment);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
    }

    /**
     * 初始化监听
     */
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

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes instead of tapping a tab.
                mCtTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter reads mFragments and mTitles, so initData must already have run.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a teardown before initData has created the fragments; both are
        // flagged before super.onDestroy() runs.
        if (mAuditFragment != null) {
            mAuditFragment.setAttachDied(true);
        }
        if (mAuditedFragment != null) {
            mAuditedFragment.setAttachDied(true);
        }
        super.onDestroy();
    }

    /**
     * 进入备件盘点申请
     *
     * @param activity
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, InventoryMaterialAuditActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns the two prebuilt fragment instances by position instead of creating new ones, so the
     * activity's fields point at the same objects the pager shows.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
