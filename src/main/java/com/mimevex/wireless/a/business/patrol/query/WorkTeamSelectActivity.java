/*
 * Lets the user pick one work team of the current project from a searchable list and returns it to
 * the calling activity as a result. Setup binds the views, wires the listeners, creates two lists
 * and sends a request. Each response replaces both the full list (oldWorkTeams) and the shown list
 * (workTeams), which the adapter reads directly. Search text filters oldWorkTeams into workTeams
 * by name, by pinyin first letters or by pinyin. A tap returns the tapped entry of the filtered
 * list under BACK_WORK_TEAM.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.WorkTeamEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择工作组
 */
public class WorkTeamSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, SearchBox.OnSearchBox, OnRefreshListener, ReloadListener {
    /**
     * Extras key under which the chosen WorkTeam is put as a Serializable in the result intent.
     */
    public static final String BACK_WORK_TEAM = "back_work_team";

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;

    @InjectView(R.id.work_team_select_lv)
    PullToRefreshListView infoListLv;

    private WorkTeamSelectAdapter mAdapter;
    private NetRequestView mNetRequestView;
    /**
     * Shown list; the adapter holds this same instance, so it is only cleared and refilled, never
     * reassigned after initData.
     */
    private List<WorkTeamEntity.WorkTeam> workTeams;
    /**
     * Unfiltered copy of the last response, used as the source for every search.
     */
    private List<WorkTeamEntity.WorkTeam> oldWorkTeams;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_work_team_select);
        // Must come after setContentView so the bound ids exist, and before initView, which uses
        // the bound fields.
        ButterKnife.inject(this);

        initTitle();
        initView();
        // initData must run before work, because the response handler fills these lists and
        // notifies the adapter it creates.
        initData();
        work();
    }

    private void work() {
        mNetRequestView.showLoading();
        requestData();
    }

    private void initData() {
        workTeams = new ArrayList<>();
        oldWorkTeams = new ArrayList<>();
        mAdapter = new WorkTeamSelectAdapter(this, workTeams);
        infoListLv.setAdapter(mAdapter);
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
        mNetRequestView = new NetRequestView(this);
        // The NetRequestView is the list's empty view, so its loading, error and no-data states
        // show only while the adapter has no rows.
        infoListLv.setEmptyView(mNetRequestView);
        infoListLv.setOnRefreshListener(this);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_patrol_task_org_title));
    }

    private void requestData() {
        WorkTeamEntity.WorkTeamRequest workTeamRequest = new WorkTeamEntity.WorkTeamRequest();
        workTeamRequest.projectId = FMAPP.getCurProjectId();
        // Both callbacks call onRefreshComplete. The success path sets the empty view to no-data,
        // which is seen only when the response left the list empty.
        PatrolNetRequest.getInstance(this).requestAllWorkTeam(workTeamRequest, new Response.Listener<WorkTeamEntity.WorkTeamRespones>() {
            @Override
            public void onResponse(WorkTeamEntity.WorkTeamRespones response) {
                // A null response or null data leaves both lists empty, so the no-data state
                // appears.
                workTeams.clear();
                oldWorkTeams.clear();
                if (response != null) {
                    if (response.data != null) {
                        workTeams.addAll(response.data);
                        oldWorkTeams.addAll(response.data);
                    }
                }
                mAdapter.notifyDataSetChanged();
                infoListLv.onRefreshComplete();
                mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<WorkTeamEntity.WorkTeamRespones>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Picks from workTeams, the list as currently filtered.
        bundle.putSerializable(BACK_WORK_TEAM, workTeams.get(position));
        intent.putExtras(bundle);
        // Returns RESULT_OK with the chosen team and closes the picker.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearchTextChanged(String regax) {
        updateSearch(regax);
    }

    @Override
    public boolean onRefresh(int refreshType) {
        // Only refreshType 1 reloads; a pull up has no more to load, so it is ended at once.
        if (refreshType == 1) {
            requestData();
        } else {
            infoListLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Called from the error view's reload action; it shows the loading state again before
        // repeating the request.
        mNetRequestView.showLoading();
        requestData();
    }

    private void updateSearch(String wordToSearch) {
        // Lower-casing both the query and each name makes every comparison case-insensitive.
        wordToSearch = wordToSearch.toLowerCase();
        List<WorkTeamEntity.WorkTeam> newList = new ArrayList<>();
        try {
            // quote makes the query literal, so 'a.b' matches only names containing the text a.b,
            // not 'axb'; an empty query matches every name.
            Pattern continuous = Pattern.compile(Pattern.quote(wordToSearch));
            String str;
            for (WorkTeamEntity.WorkTeam team : oldWorkTeams) {
                // A null name is compared as the empty string in the plain text match.
                str = team.workTeamName == null ? "" : team.workTeamName.toLowerCase();
                String allFirstLetter = PinyinUtils.getAllFirstLetter(team.workTeamName).toLowerCase();
                String pyStr = PinyinUtils.getPinyin(team.workTeamName).toLowerCase();
                String[] pyStrArr = PinyinUtils.pinyinToStrArr(pyStr);
                boolean pinYinMatch = PinyinUtils.isPinYinMatch(pyStrArr, wordToSearch);
                Matcher mc = continuous.matcher(str);
                // A team is kept if the query occurs in its name or in the getAllFirstLetter
                // string, or if isPinYinMatch accepts the pinyin split by pinyinToStrArr.
                if (mc.find() || allFirstLetter.contains(wordToSearch) || pinYinMatch) {
                    newList.add(team);
                }
            }

        } catch (Exception e) {
        }
        // If an exception stopped the loop, only the teams matched before it are shown.
        workTeams.clear();
        workTeams.addAll(newList);
        // The adapter shares workTeams, so refilling it and notifying is enough to redraw.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the picker for a result under requestCode; the picked team comes back in the result
     * intent's extras under BACK_WORK_TEAM.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WorkTeamSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
