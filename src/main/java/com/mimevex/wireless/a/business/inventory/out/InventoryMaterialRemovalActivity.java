/*
 * Hosts a two-page material removal screen in which a CommonTabLayout and a ViewPager are kept in
 * step, with a ReserveRemovalFragment on page 0 and a RemovalFragment on page 1. Setup runs the
 * layout, view binding, title, data and then views, because the views need the tab entities and
 * the fragment list to exist first. The scan and add menu items are shown only on page 1, and
 * their clicks are forwarded to the RemovalFragment.
 */
package com.mimevex.wireless.a.business.inventory.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.out.fragment.RemovalFragment;
import com.mimevex.wireless.a.business.inventory.out.fragment.ReserveRemovalFragment;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class InventoryMaterialRemovalActivity extends BaseActivity {


    /**
     * Bound by the generated view injector, so these fields must stay non-private.
     */
    CommonTabLayout mCtTab;
    ViewPager mViewPager;
    // 页卡标题集合
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;
    private RemovalFragment mRemovalFragment;
    private ReserveRemovalFragment mReserveRemovalFragment;

    /**
     * Ordinals double as menu item ids, with QR_CODE as 0 and ADD as 1, so reordering the
     * constants changes the id each button gets.
     */
    enum MenuType {
        QR_CODE, //扫一扫
        ADD, //新增
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_audit_removal);
        // Must come after setContentView, because the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    private void initTitle(){
        setActionBarTitle(R.string.inventory_material_stock_removal_title);
    }

    private void initData(){
        // The array supplies both tab titles and pager titles, so it needs at least as many
        // entries as mFragments, in the same order, or getPageTitle indexes past its end.
        mTitles = getResources().getStringArray(R.array.material_removal_menu);
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();
        mReserveRemovalFragment = new ReserveRemovalFragment();
        mRemovalFragment = new RemovalFragment();
        // The add order fixes the page indexes: reserve removal is page 0 and removal is page 1,
        // which the menu logic relies on.
        mFragments.add(mReserveRemovalFragment);
        mFragments.add(mRemovalFragment);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
    }

    private void initView(){
        //内嵌ViewPager
        mCtTab.setTabData(mTabEntities);
        //监听TabLayout
        mCtTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // Only page 1 shows the menu, because both menu actions act on the
                // RemovalFragment.
                if (position == 1) {
                    showAllMenuItem();
                } else {
                    hiddenAllMenuItem();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //监听ViewPager
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCtTab.setCurrentTab(position);
                if (position == 1) {
                    showAllMenuItem();
                } else {
                    hiddenAllMenuItem();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
    }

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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are added and then hidden at once so the menu matches the initial page 0;
        // selecting page 1 later shows them.
        addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, false);
        addMenuIconBtnItem(MenuType.QR_CODE.ordinal(), R.drawable.menu_scan, true);

        hiddenAllMenuItem();
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // itemId must be a MenuType ordinal; any other id would throw
        // ArrayIndexOutOfBoundsException here.
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case QR_CODE:
                mRemovalFragment.openScan();
                break;
            case ADD:
                mRemovalFragment.addMaterial();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // 通知子页面其所在的上下文已销毁
        if (mRemovalFragment != null) {
            // Each fragment is flagged before super.onDestroy runs, and the null checks keep
            // teardown from failing if initData never created the fragments.
            mRemovalFragment.setAttachDied(true);
        }
        if (mReserveRemovalFragment != null) {
            mReserveRemovalFragment.setAttachDied(true);
        }
        super.onDestroy();
    }

    /**
     * Launches the screen with no extras, so the caller passes no input.
     */
    public static void startActivity(Activity from) {
        Intent intent = new Intent(from, InventoryMaterialRemovalActivity.class);
        from.startActivity(intent);
    }


}
