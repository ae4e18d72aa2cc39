/*
 * Shows who has and has not read one announcement: two tabs sit over a two-page pager, and each
 * page is a fragment that receives the announcement id. Tab counts start from the numbers the
 * caller passes in, and the public change methods can replace them later. Tab clicks move the
 * pager and page changes mark the matching tab, so the tab state and the page always agree.
 */
package com.mimevex.wireless.a.business.affiche.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MyFragmentPagerAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告的阅读情况: "已读"和"未读"两个标签, 各是一页接收人头像; 标签上的人数先取详情页给的, 加载完后换成实际人数
 */
public class AfficheReceiverActivity extends BaseActivity {
    /**
     * Extra keys shared by startActivity and setUpViewAndData. The id key is also the key the
     * fragments read from their arguments.
     */
    private static final String REQUEST_BULLETINID = "request_bulletinid";
    private static final String READ_COUNT = "read_count";
    private static final String UNREAD_COUNT = "unread_count";
    /**
     * Tab indexes equal pager positions, matching the order in which the fragments are added
     * below.
     */
    private static final int TAB_READ = 0;
    private static final int TAB_UNREAD = 1;

    private TextView mReadTab;
    private TextView mUnreadTab;
    private ViewPager mViewPager;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_affiche_receiver);
        setActionBarTitle(R.string.affiche_receiver_title);
        mReadTab = findViewById(R.id.affiche_receiver_read_tab);
        mUnreadTab = findViewById(R.id.affiche_receiver_unread_tab);
        mViewPager = findViewById(R.id.affiche_receiver_pager);

        Bundle extras = getIntent().getExtras();
        // A missing count reads as 0 from the Bundle.
        changeReadTabCount(extras.getInt(READ_COUNT));
        changeUnreadTabCount(extras.getInt(UNREAD_COUNT));
        Bundle args = new Bundle();
        // Both fragments get the same Bundle instance, and it holds only the id.
        args.putLong(REQUEST_BULLETINID, extras.getLong(REQUEST_BULLETINID));
        Fragment readFragment = new AfficheReceiverReadFragment();
        readFragment.setArguments(args);
        Fragment unreadFragment = new AfficheReceiverUnReadFragment();
        unreadFragment.setArguments(args);
        // List order fixes page order: the read page sits at TAB_READ and the unread page at
        // TAB_UNREAD.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(readFragment);
        fragments.add(unreadFragment);
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelection(position);
            }
        });
        mReadTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(TAB_READ);
            }
        });
        mUnreadTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(TAB_UNREAD);
            }
        });
        // The page listener fires only when the page changes, so the tab for the initial page is
        // marked here.
        setTabSelection(TAB_READ);
    }

    private void setTabSelection(int index) {
        mReadTab.setSelected(index == TAB_READ);
        mUnreadTab.setSelected(index == TAB_UNREAD);
    }

    public void changeReadTabCount(int count) {
        // count is formatted into the tab's string resource, so a count of 5 appears inside the
        // read tab's text.
        mReadTab.setText(getString(R.string.affiche_receiver_read_tab, count));
    }

    public void changeUnreadTabCount(int count) {
        mUnreadTab.setText(getString(R.string.affiche_receiver_unread_tab, count));
    }

    /**
     * The argument order is unread before read. bulletinId is unboxed to a primitive long, so it
     * must not be null.
     */
    public static void startActivity(Activity activity, Long bulletinId, int unread, int read) {
        Intent intent = new Intent(activity, AfficheReceiverActivity.class);
        intent.putExtra(REQUEST_BULLETINID, (long) bulletinId);
        intent.putExtra(UNREAD_COUNT, unread);
        intent.putExtra(READ_COUNT, read);
        activity.startActivity(intent);
    }
}
