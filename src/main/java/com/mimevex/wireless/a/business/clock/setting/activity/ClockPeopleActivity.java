/*
 * Shows the people assigned to attendance sign-in, taken from the list passed in the launch
 * extras. In setting mode the user can delete a person by swipe or add people from the action bar.
 * A deletion is sent to the server first and removed from mPersonBeans only on success. Additions
 * come back from the add screen and are merged without duplicates. The list lives only in memory
 * here, so back press or swipe-back returns the whole current list under
 * ClockSettingFragment.REFRESH_PEOPLE_LIST_DATA.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockPeopleEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockPeopleAdapter;
import com.mimevex.wireless.a.business.clock.setting.fragment.ClockSettingFragment;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class ClockPeopleActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    /**
     * View type of rows that get the delete menu. onMenuItemClick also switches on the view type,
     * not on the item index.
     */
    private static final int SWIPE_MENU_TYPE_DEL = 0;

    /**
     * Operation codes for the people request; this screen only sends PEOPLE_DEL_TYPE.
     */
    public static final int PEOPLE_ADD_TYPE = 1;
    public static final int PEOPLE_DEL_TYPE = 2;
    private static final String PEOPLE_LIST = "people_list";
    private static final String SETTING_PEOPLE = "setting_people";

    public static final String ADD_PEOPLE_LIST = "add_people_list";
    /**
     * Request code for the add-people screen, matched in onActivityResult.
     */
    private static final int CLOCK_PEOPLE_ADD_CODE = 1001;
    private ClockPeopleAdapter mPeopleAdapter;
    /**
     * Received from the launching screen and shared with the adapter. It must not be null, since
     * refushView reads its size during init.
     */
    private ArrayList<ClockWayListEntity.PersonBean> mPersonBeans;
    private MenuTextUndoBtnView addBtn;
    @InjectView(R.id.lv_people_sign)
    SwipeMenuListView mLvPeopleSign;
    @InjectView(R.id.nrv_people_item)
    NetRequestView nrvPeopleItem;


    private boolean isSetting;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_people_setting);
        ButterKnife.inject(this);
        init();
        initTitle();
        initView();
        initSwipeMenu();
    }




    private void init() {
        Bundle extras = getIntent().getExtras();
        isSetting = extras.getBoolean(SETTING_PEOPLE);
        // The deserialized list becomes the adapter's data directly, so removals and merges below
        // show up after notifyDataSetChanged.
        mPersonBeans = (ArrayList<ClockWayListEntity.PersonBean>) extras.getSerializable(PEOPLE_LIST);
        mPeopleAdapter = new ClockPeopleAdapter(ClockPeopleActivity.this, mPersonBeans);
        refushView();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_sign_people));
    }

    private void initView() {
        mLvPeopleSign.setAdapter(mPeopleAdapter);

    }

    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                switch (menu.getViewType()) {
                    case SWIPE_MENU_TYPE_DEL:
                        createDelMenu(menu);
                        break;
                    default:
                        break;
                }

            }

            // Builds one delete item, 85 dp wide, the only item in this menu.
            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(ClockPeopleActivity.this);
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.message_menu_red)));
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);

            }
        };

        // Only setting mode installs the creator, so read-only lists have no swipe menu.
        if (isSetting) {
            mLvPeopleSign.setMenuCreator(creator);
        }
        mLvPeopleSign.setOnMenuItemClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown, so the add button exists only
        // in setting mode.
        if (!isSetting) return isSetting;

        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(ClockPeopleActivity.this);

        }
        addBtn.setName(getString(R.string.clock_option_add_menu));
        addMenuViewItem(ClockPeopleActivity.MenuType.ADD.ordinal(), addBtn);
        return true;
    }


    @Override
    protected void onClickMenuItem(int menuTypeIndex) {
        MenuType type = MenuType.values()[menuTypeIndex];
        switch (type) {
            case ADD:
                // Passes the current list to the add screen; the selection returns in
                // onActivityResult under CLOCK_PEOPLE_ADD_CODE.
                ClockPeopleAddActivity.startActivityForResult(this, mPersonBeans, CLOCK_PEOPLE_ADD_CODE);

                break;
            default:
                break;
        }
    }


    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // Any clicked item in a row of view type 0 deletes; this works because that menu has a
        // single item.
        switch (menu.getViewType()) {
            case SWIPE_MENU_TYPE_DEL:
                deleteSignPeople(position);
                break;
            default:
                break;
        }
        return false;
    }

    private void deleteSignPeople(final int position) {
        ClockWayListEntity.PersonBean personBean = mPersonBeans.get(position);
        List<Long> emIds = new ArrayList<>();
        // A null entry sends an empty id list, and on success the entry at that position is still
        // removed.
        if (personBean != null) {
            emIds.add(personBean.emId);
        }
        // The server call is the only place the deletion is stored; nothing is written locally.
        ClockPeopleEntity.ClockPeopleRequest request = new ClockPeopleEntity.ClockPeopleRequest(emIds, PEOPLE_DEL_TYPE);
        showWaitting(getString(R.string.net_loading));
        ClockNetRequest.getInstance(ClockPeopleActivity.this).requestClockSetEditor(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                // Removal happens only after the server confirms, so position must still refer to
                // the same person at that point.
                mPersonBeans.remove(position);
                mPeopleAdapter.notifyDataSetChanged();
                refushView();
                ShowNotice.showShortNotice(ClockPeopleActivity.this, R.string.work_order_operate_ok);
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                // On failure the list is left unchanged.
                ShowNotice.showShortNotice(ClockPeopleActivity.this, R.string.work_order_operate_fail);
            }
        }, this);


    }

    private void refushView() {
        // Shows either the list or the empty-state view with the no-people message and image.
        if (mPersonBeans.size() == 0) {
            mLvPeopleSign.setVisibility(View.GONE);
            nrvPeopleItem.setVisibility(View.VISIBLE);
            nrvPeopleItem.showEmpty(getString(R.string.no_people_item), R.drawable.no_work_order);
        } else {
            nrvPeopleItem.setVisibility(View.GONE);
            mLvPeopleSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLOCK_PEOPLE_ADD_CODE && RESULT_OK == resultCode) {
            // Assumes data carries ADD_PEOPLE_LIST whenever the add screen returns RESULT_OK.
            Bundle extras = data.getExtras();
            List<ClockWayListEntity.PersonBean> peopleList = (List<ClockWayListEntity.PersonBean>) extras.getSerializable(ADD_PEOPLE_LIST);
            for (ClockWayListEntity.PersonBean personBean : peopleList) {
                // contains relies on PersonBean.equals. For example, adding A and C to a list of A
                // and B gives A, B, C.
                if (!mPersonBeans.contains(personBean)) {
                    mPersonBeans.add(personBean);
                }

            }
            mPeopleAdapter.notifyDataSetChanged();
            refushView();
        }
    }

    @Override
    public void onBackPressed() {
        // Hands back the full edited list, with its deletions and additions, because this screen
        // keeps no other copy of it.
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable(ClockSettingFragment.REFRESH_PEOPLE_LIST_DATA, mPersonBeans);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Returns the same result as onBackPressed when the screen is closed by swipe-back.
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable(ClockSettingFragment.REFRESH_PEOPLE_LIST_DATA, mPersonBeans);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * ADD has ordinal 0, the index passed to addMenuViewItem and back to onClickMenuItem.
     */
    enum MenuType {
        ADD
    }

    /**
     * Starts without expecting a result, so the list set on exit is not delivered anywhere.
     */
    public static void startActivity(Activity fromActivity, boolean isSetting, ArrayList<ClockWayListEntity.PersonBean> personBeans) {
        Intent intent = new Intent(fromActivity, ClockPeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_PEOPLE, isSetting);
        bundle.putSerializable(PEOPLE_LIST, personBeans);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }


    /**
     * Goes through the fragment so the returned list reaches that fragment's onActivityResult
     * under code; fromActivity only supplies the Intent's context.
     */
    public static void startActivityForResult(Activity fromActivity, Fragment fragment, boolean isSetting, ArrayList<ClockWayListEntity.PersonBean> personBeans, int code) {
        Intent intent = new Intent(fromActivity, ClockPeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_PEOPLE, isSetting);
        bundle.putSerializable(PEOPLE_LIST, personBeans);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, code);

    }
}
