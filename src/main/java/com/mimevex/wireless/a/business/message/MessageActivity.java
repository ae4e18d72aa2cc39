/*
 * Shows one type of message in two pages: the first MessageReadFragment shows all messages of that
 * type and the second only unread ones. The type comes from the intent that startActivity builds.
 * Tapping a tab text view moves the ViewPager. Every page change, by tap or swipe, goes through
 * setTabSelection, so the highlighted tab follows the visible page.
 */
package com.mimevex.wireless.a.business.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MyFragmentPagerAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityMessageHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一类消息: "全部"和"未读"两个标签, 各是一个 MessageReadFragment
 */
public class MessageActivity extends BaseActivity {

    /**
     * The same key is written by startActivity and read in setUpViewAndData.
     */
    private static final String MSG_TYPE = "msg_type";
    /**
     * These tab indexes are the positions of the two fragments in the list below, so reordering
     * that list means changing them.
     */
    private static final int TAB_ALL = 0;
    private static final int TAB_UNREAD = 1;

    private ActivityMessageHomeBinding mBinding;
    private int type;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityMessageHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Falls back to type 0 when the extra is missing.
        type = getIntent().getIntExtra(MSG_TYPE, 0);
        initTitle();

        MessageReadFragment allFragment = new MessageReadFragment();
        allFragment.setType(type);
        allFragment.setMsgUnRead(false);
        MessageReadFragment unreadFragment = new MessageReadFragment();
        unreadFragment.setType(type);
        unreadFragment.setMsgUnRead(true);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(unreadFragment);

        mBinding.fragmentContainer.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Both swipes and tab taps end here, because setCurrentItem triggers onPageSelected when
        // the page changes.
        mBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelection(position);
            }
        });
        mBinding.afficheReadCtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.fragmentContainer.setCurrentItem(TAB_ALL);
            }
        });
        mBinding.afficheUnreadCtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.fragmentContainer.setCurrentItem(TAB_UNREAD);
            }
        });
        // The starting page is not reported through onPageSelected, so page 0's tab is highlighted
        // by hand.
        setTabSelection(TAB_ALL);
    }

    private void setTabSelection(int index) {
        mBinding.afficheReadCtv.setSelected(index == TAB_ALL);
        mBinding.afficheUnreadCtv.setSelected(index == TAB_UNREAD);
    }

    private void initTitle() {
        // 标题与 MessageListActivity 相同: 按消息类型取
        setActionBarTitle(MessageListActivity.getTitleRes(type));
    }

    /**
     * Passes the message type that setUpViewAndData reads back under MSG_TYPE.
     */
    public static void startActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra(MSG_TYPE, type);
        activity.startActivity(intent);
    }
}
