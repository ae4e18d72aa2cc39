/*
 * Lets the user pick more people for clock signing from a list of work teams and submit them. On
 * start it reads the people already signed from the launching intent, loads the teams into the
 * expandable list, and fetches a team's people each time that team expands, collapsing every other
 * team. Child clicks and adapter callbacks add people to or remove them from mRequestAddPeople,
 * which persists across teams and is used to re-mark people when a team is reloaded. The confirm
 * menu sends the emIds not already signed and, on success, returns mRequestAddPeople to the caller
 * and finishes.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockPeopleEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockPeopleOrgEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWorkTeamPeopleEntivity;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockPeopleAddExpandableAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到设置--添加签到人员
 */
public class ClockPeopleAddActivity extends BaseActivity implements
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener,
        ClockPeopleAddExpandableAdapter.OnCheckedListener{

    /**
     * Set by ButterKnife.inject and null before it, so nothing may touch it earlier in
     * setUpViewAndData.
     */
    NoScrollExpandableListView mContentElv;

    /**
     * Bundle key shared by startActivityForResult, which writes the signed list, and initData,
     * which reads it back.
     */
    private static final String CLOCK_SIGN_PEOPLES = "clock_sign_peoples";
    private ClockPeopleAddExpandableAdapter mExpandableAdapter;

    /**
     * The adapter is built on this same list, so adding to it and calling notifyDataSetChanged is
     * enough to show new teams.
     */
    private List<ClockPeopleOrgEntity.PeopleOrg> mPeopleOrgs;
    /**
     * Holds only the people of the team loaded last; it is cleared and refilled on each load, and
     * onChildClick indexes it by child position.
     */
    private List<ClockWayListEntity.PersonBean> mRequestPersons;
    /**
     * People already signed for clock, as passed in by the caller; save uses it to leave out
     * people who are already there.
     */
    private ArrayList<ClockWayListEntity.PersonBean> mPersonBeans;

    /**
     * Running selection across all teams, kept without duplicates; its emIds feed the save request
     * and the whole list is returned as the result.
     */
    private ArrayList<ClockWayListEntity.PersonBean> mRequestAddPeople;

    private MenuTextUndoBtnView addBtn;

    /**
     * initData must run before initView because it creates the adapter that initView attaches, and
     * inject must come first so mContentElv is set.
     */
    @Override protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_people_add);
        ButterKnife.inject(this);

        initData();
        initView();
        initTitle();
        work();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();

        mPeopleOrgs = new ArrayList<>();
        mRequestPersons = new ArrayList<>();
        mPersonBeans = new ArrayList<>();
        mRequestAddPeople = new ArrayList<>();

        // Replaces the empty list created just above with the caller's list.
        mPersonBeans = (ArrayList<ClockWayListEntity.PersonBean>) bundle.getSerializable(CLOCK_SIGN_PEOPLES);

        mExpandableAdapter = new ClockPeopleAddExpandableAdapter(this, mPeopleOrgs);
        mExpandableAdapter.setOnCheckedListener(this);
    }

    private void initView() {
        mContentElv.setAdapter(mExpandableAdapter);
        mContentElv.setOnChildClickListener(this);
        //去掉自带的箭头
        mContentElv.setGroupIndicator(null);
        mContentElv.setOnGroupExpandListener(this);
        mContentElv.setOnGroupCollapseListener(this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_people_add));
    }

    private void work() {
        requestWorkTeamData();
    }

    private void requestWorkTeamData() {
        showWaitting(getString(R.string.net_loading));

        ClockPeopleOrgEntity.ClockPeopleOrgRequest orgRequest
                = new ClockPeopleOrgEntity.ClockPeopleOrgRequest();
        ClockNetRequest.getInstance(this)
                .requestClockPeopleOrg(orgRequest, new Response.Listener<ClockPeopleOrgEntity.ClockPeopleOrgResponse>() {
                    @Override public void onResponse(ClockPeopleOrgEntity.ClockPeopleOrgResponse response) {

                        // The wait dialog opened above is closed on both the success and the error
                        // path.
                        closeWaitting();
                        // With null data the team list stays empty and the adapter is not
                        // notified.
                        if (response.data != null) {
                            mPeopleOrgs.addAll(response.data);
                            mExpandableAdapter.notifyDataSetChanged();
                        }
                    }
                }, new NetRequest.NetErrorListener<ClockPeopleOrgEntity.ClockPeopleOrgResponse>() {
                    @Override public void onResponseError(ErrorType type) {
                        closeWaitting();
                    }
                }, this);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Only the group position is ignored here, which works because onGroupExpand keeps only
        // one team expanded and mRequestPersons holds that team's people.
        ClockWayListEntity.PersonBean personBean = mRequestPersons.get(childPosition);
        personBean.selected = !personBean.selected;

        if (personBean.selected) {
            addOrRemovePeople(personBean, true);
        }else {
            addOrRemovePeople(personBean, false);
        }

        // After a person is toggled, the team's checked state is worked out again so it reflects
        // whether all of its people are now selected.
        setGroupChecked(mPeopleOrgs.get(groupPosition));
        mExpandableAdapter.notifyDataSetChanged();

        return false;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        ClockPeopleOrgEntity.PeopleOrg peopleOrg = mPeopleOrgs.get(groupPosition);
        peopleOrg.open = false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapses every other group so that a single team is open and mRequestPersons always
        // matches it.
        for (int i = 0; i < mExpandableAdapter.getGroupCount(); i++) {
            if (groupPosition != i) {
                mContentElv.collapseGroup(i);
            }
        }

        requestPeoples(groupPosition);
    }

    private void requestPeoples(int groupPosition) {
        final ClockPeopleOrgEntity.PeopleOrg peopleOrg = mPeopleOrgs.get(groupPosition);

        if (peopleOrg == null){
            return;
        }
        // The open flag is set before the people arrive; onGroupCollapse clears it when the team
        // closes.
        peopleOrg.open = true;

        showWaitting(getString(R.string.net_loading));
        ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleRequest
                request = new ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleRequest(peopleOrg.wtId);
        ClockNetRequest.getInstance(this)
                .requestClockOrgPeople(request, new Response.Listener<ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse>() {
                    @Override
                    public void onResponse(ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse response) {

                        List<ClockWayListEntity.PersonBean> personBeans = response.data;

                        if (personBeans != null) {
                            setDataToChildView(personBeans, peopleOrg);
                        }

                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<ClockWorkTeamPeopleEntivity.ClockWorkTeamPeopleResponse>() {
                    @Override
                    public void onResponseError(ErrorType type) {
                        closeWaitting();
                        // On failure the team stays expanded with the children it showed before,
                        // and only a notice is shown.
                        ShowNotice.showShortNotice(ClockPeopleAddActivity.this, getString(R.string.clock_data_load_failed));
                    }
                }, this);
    }

    private void setDataToChildView(List<ClockWayListEntity.PersonBean> personBeans, ClockPeopleOrgEntity.PeopleOrg peopleOrg) {
        mRequestPersons.clear();
        mRequestPersons.addAll(personBeans);

        // When the team itself is already checked, every fetched person is marked and added to the
        // running selection.
        if (peopleOrg.selected) {
            for (ClockWayListEntity.PersonBean person : mRequestPersons) {
                person.selected = true;
                addOrRemovePeople(person, true);
            }
        }
        setGroupChecked(peopleOrg);

        // Restores ticks made in earlier visits by matching emId against the running selection
        // rather than comparing objects, skipping people with a null emId.
        for (ClockWayListEntity.PersonBean person : mRequestPersons) {
            for (ClockWayListEntity.PersonBean selectedPerson : mRequestAddPeople) {
                if (selectedPerson.emId != null && person.emId != null
                        && selectedPerson.emId.equals(person.emId)){
                    person.selected = true;
                }
            }
        }

        mExpandableAdapter.setChildData(mRequestPersons);
    }

    /**
     * Counts selected people from the start and stops at the first unselected one, e.g. [true,
     * false, true] gives 1, which is not 3, so the team is unchecked; [true, true, true] gives 3
     * and checks it; an empty list gives 0 == 0 and also checks it.
     */
    private void setGroupChecked(ClockPeopleOrgEntity.PeopleOrg peopleOrg) {
        int selectedCount = 0;
        for (ClockWayListEntity.PersonBean person : mRequestPersons) {
            if (person.selected) {
                selectedCount++;
            }else {
                break;
            }
        }
        if (selectedCount == mRequestPersons.size()) {
            peopleOrg.selected = true;
        }else {
            peopleOrg.selected = false;
        }
    }

    /**
     * The contains checks keep the list free of duplicates and make removing an absent person do
     * nothing; both rely on PersonBean's equals.
     */
    private void addOrRemovePeople(ClockWayListEntity.PersonBean personBean, boolean checked) {
        if (checked) {
            if (!mRequestAddPeople.contains(personBean)) {
                mRequestAddPeople.add(personBean);
            }
        }else {
            if (mRequestAddPeople.contains(personBean)) {
                mRequestAddPeople.remove(personBean);
            }
        }
    }

    /**
     * 对选中的人名单的筛选
     * @param tempPersons :所有人名单
     * @return ：传入的名单，原来已选中的人已标记为选中
     */
    private List<ClockWayListEntity.PersonBean> mapSelectedPeople(final List<ClockWayListEntity.PersonBean> tempPersons) {
        // Marks and adds each person whose non-null emId matches someone already signed, changing
        // the given list in place and returning it.
        for (ClockWayListEntity.PersonBean person : tempPersons) {
            for (ClockWayListEntity.PersonBean selPerson : mPersonBeans) {
                if (selPerson.emId != null && person.emId != null
                        && selPerson.emId.equals(person.emId)){
                    person.selected = true;
                    addOrRemovePeople(person, true);
                }
            }
        }

        return tempPersons;
    }

    @Override
    public void checked(List<ClockWayListEntity.PersonBean> personChecked) {
        //每选中GroupItem中的所有人，在签到人员列表中也需要选中
        for (ClockWayListEntity.PersonBean person : personChecked) {
            // Duplicates are skipped by addOrRemovePeople, so checking a team twice adds nobody
            // twice.
            addOrRemovePeople(person, true);
        }
    }

    @Override
    public void unchecked(List<ClockWayListEntity.PersonBean> personChecked) {
        //取消选中GroupItem中的所有人，在签到人员列表中也需要移除
        for (ClockWayListEntity.PersonBean person : personChecked) {
            addOrRemovePeople(person, false);
        }
    }

    @Override
    public void refGroup(int groupPosition) {
        // Expands the group and then runs the expand handler directly, so other teams collapse and
        // this team's people are fetched again.
        mContentElv.expandGroup(groupPosition);
        onGroupExpand(groupPosition);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The button is created once and reused if the menu is built again.
        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(this);
        }
        addBtn.setName(getString(R.string.login_modify_server_ip_sure));
        // The item id is the enum ordinal, which onClickMenuItem maps back with MenuType.values().
        addMenuViewItem(MenuType.ADD.ordinal(), addBtn);

        return true;
    }

    @Override protected void onClickMenuItem(int id) {
        // ADD has ordinal 0, so a click on the item added with id 0 resolves to ADD.
        MenuType menuType = MenuType.values()[id];
        switch (menuType) {
            case ADD:
                savePeopleToService();
                break;
        }
    }

    private void savePeopleToService() {
        List<Long> peopleList = new ArrayList<>();
        // The empty-selection notice is shown before any filtering against the people already
        // signed.
        if (mRequestAddPeople.size() == 0) {
            ShowNotice.showShortNotice(this, getString(R.string.clock_add_people_null_error));
            return;
        }
        // Example: with A and B selected and A already signed, only B's emId is sent.
        for (ClockWayListEntity.PersonBean person : mRequestAddPeople) {
            if (!mPersonBeans.contains(person)) {
                peopleList.add(person.emId);
            }
        }

        // Every selected person is already signed, so nothing is requested.
        if (peopleList.size() == 0) {
            ShowNotice.showShortNotice(this, getString(R.string.clock_add_people_exist_error));
            return;
        }

        ClockPeopleEntity.ClockPeopleRequest request = new ClockPeopleEntity.ClockPeopleRequest(peopleList, ClockPeopleActivity.PEOPLE_ADD_TYPE);
        showWaitting(getString(R.string.net_loading));

        ClockNetRequest.getInstance(this).requestClockSetEditor(request,
                new Response.Listener<BaseResponse>() {
                    @Override public void onResponse(BaseResponse response) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ClockPeopleAddActivity.this, R.string.work_order_operate_ok);

                        // The result is set and the screen closed only when the request succeeds;
                        // on error the user stays on this screen with the selection intact.
                        setRes();
                    }
                },
                new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ClockPeopleAddActivity.this, R.string.work_order_operate_fail);
                    }
                }, this);
    }

    private void setRes() {
        Intent intentRes = new Intent();
        Bundle bundle = new Bundle();
        // Returns the full selection, including people already signed and left out of the request.
        bundle.putSerializable(ClockPeopleActivity.ADD_PEOPLE_LIST, mRequestAddPeople);
        intentRes.putExtras(bundle);
        setResult(Activity.RESULT_OK, intentRes);
        finish();
    }

    /**
     * Packs the signed people under CLOCK_SIGN_PEOPLES so that initData can read them; res is the
     * request code that the caller gets back with the result.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ClockWayListEntity.PersonBean> persons, int res) {
        Intent intent = new Intent(activity, ClockPeopleAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CLOCK_SIGN_PEOPLES, persons);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, res);
    }

    /**
     * Holds the menu actions; each constant's ordinal is used as its menu item id.
     */
    enum MenuType {
        ADD
    }
}
