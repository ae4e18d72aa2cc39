/*
 * Announcement home screen with two tabs, all and unread, each a pager page holding an
 * AfficheListFragment. Which tab looks selected follows the pager. Swiping calls setTabSelection
 * through the page-change listener, and tapping a tab only moves the pager, which then fires that
 * same listener. The tab constants double as page indexes, so the order in which the fragments are
 * added must match TYPE_ALL = 0 and TYPE_UNREAD = 1.
 */
package com.mimevex.wireless.a.business.affiche.affichelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MyFragmentPagerAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityAfficheHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告首页: "全部"和"未读"两个标签, 各是一个 AfficheListFragment
 */
public class AfficheActivity extends BaseActivity {

    private ActivityAfficheHomeBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityAfficheHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.affiche_title);

        // Page order is what maps TYPE_ALL (0) to the first page and TYPE_UNREAD (1) to the
        // second; swapping the two adds would make each tab open the other list.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AfficheListFragment.newInstance(AfficheListFragment.TYPE_ALL));
        fragments.add(AfficheListFragment.newInstance(AfficheListFragment.TYPE_UNREAD));
        mBinding.fragmentContainer.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelection(position);
            }
        });
        mBinding.afficheReadCtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not highlight the tab itself; when the page changes,
                // onPageSelected updates both tabs.
                mBinding.fragmentContainer.setCurrentItem(AfficheListFragment.TYPE_ALL);
            }
        });
        mBinding.afficheUnreadCtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.fragmentContainer.setCurrentItem(AfficheListFragment.TYPE_UNREAD);
            }
        });
        // The listener only runs when the page changes, so the first tab is highlighted here for
        // the page shown at start.
        setTabSelection(AfficheListFragment.TYPE_ALL);
    }

    private void setTabSelection(int index) {
        // An index of 0 or 1 selects exactly one tab; any other index leaves both unselected.
        mBinding.afficheReadCtv.setSelected(index == AfficheListFragment.TYPE_ALL);
        mBinding.afficheUnreadCtv.setSelected(index == AfficheListFragment.TYPE_UNREAD);
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AfficheActivity.class);
        activity.startActivity(intent);
    }
}
