/*
 * Shows the two knowledge levels, system and project, and meanwhile syncs the knowledge list from
 * the server into the local database. The sync requests the knowledge changed since the last
 * stored sync date, page by page. It gathers every page in downloadKnowledgeList, then writes the
 * lot and the newest date on a pool thread, and the wait dialog is dismissed back on the main
 * thread through mHandler. Tapping a level reads that level's knowledge for the current project
 * from the database on a pool thread, then opens the classify screen with it. The order in
 * setUpViewAndData matters: views are injected before initData uses mListView, and initData
 * creates mPage, the list and the handler before work starts the request.
 */
package com.mimevex.wireless.a.business.knowledge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.db.LastSysDateHelper;
import com.mimevex.wireless.a.business.knowledge.activity.KnowledgeClassifyActivity;
import com.mimevex.wireless.a.business.knowledge.adapter.KnowledgeLevelAdapter;
import com.mimevex.wireless.a.business.knowledge.db.KnowledgeDBHelper;
import com.mimevex.wireless.a.business.knowledge.net.KnowledgeNetRequest;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.my.net.entity.OutlineDataEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;

import java.util.ArrayList;
import java.util.List;

public class knowledgeHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView mListView;
    private KnowledgeLevelAdapter mAdapter;
    private List<KnowledgeEntity.KnowledgeLevel> levels;
    /**
     * Rebuilt on every level tap, then filled on a pool thread before being handed to the classify
     * screen.
     */
    private ArrayList<KnowledgeEntity.Knowledge> knowledgeList;
    private Handler mHandler;
    private WaittingDialog dialog;
    /**
     * Accumulates the contents of every page of one sync run. It is cleared when the first page's
     * reply arrives.
     */
    private List<KnowledgeEntity.Knowledge> downloadKnowledgeList;
    /**
     * Paging cursor. It starts as a new page object and is replaced by each reply's page before
     * advancing.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Newest date reported by the server. It is stored as the next sync start only after the
     * knowledge is saved.
     */
    private Long mNewstDate;
    private OutlineDataEntity.OutlineDataResponseData dataNew;
    private NodeList mKnowledgeList;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_konwledge_home);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }

    private void work() {
        dialog = new WaittingDialog(this, "");
        // The wait dialog cannot be cancelled, so it stays until saveDataToDB, a failed request or
        // an empty reply dismisses it.
        dialog.setCancelable(false);
        dialog.setTipText("");
        dialog.show();
        requestKnowledge();
    }

    private void requestKnowledge() {
        // With no stored date the request is sent with 0, marking a sync with no earlier baseline.
        Long lastDate = LastSysDateHelper.getInstance(this).getLastDate(LastSysDateHelper.TYPE_KNOWLEDGE_CLASSIFY, UserPrefEntity.getProjectId());
        if (lastDate == null) {
            lastDate = Long.valueOf(0);
        }
        KnowledgeEntity.KnowledgeListRequest request = new KnowledgeEntity.KnowledgeListRequest(lastDate, mPage.pageNumber, mPage.pageSize);
        KnowledgeNetRequest.getInstance(this).getKnowledgeList(request, new Response.Listener<KnowledgeEntity.KnowledgeInfoResponse>() {
            @Override
            public void onResponse(KnowledgeEntity.KnowledgeInfoResponse response) {
                if (response != null && response.data != null) {
                    KnowledgeEntity.KnowledgeInfo data = response.data;
                    mNewstDate = data.newestDate;
                    // The check runs on the cursor of the request just answered, before it is
                    // replaced, so only the first page's reply clears the earlier results.
                    if (mPage.isFirstPage()) {
                        downloadKnowledgeList.clear();
                    }
                    mPage = response.data.page;
                    downloadKnowledgeList.addAll(response.data.contents);
                    // When more pages remain, the cursor advances and the next request is sent
                    // from this callback, so pages are fetched one after another, never in
                    // parallel.
                    if (mPage.havePage()) {
                        mPage.nextPage();
                        requestKnowledge();
                    } else {
                        saveDataToDB();
                    }
                } else {
                    // An empty reply ends the run without saving, so the stored last date stays as
                    // it was and the next sync asks from the same point.
                    dialog.dismiss();
                }
            }
        }, new NetRequest.NetErrorListener<KnowledgeEntity.KnowledgeInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                dialog.dismiss();
            }
        }, this);
    }

    private void saveDataToDB() {
        // The database writes run off the main thread. The knowledge is saved before the date, so
        // the date only moves forward once the data it covers is stored.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                KnowledgeDBHelper.getInstance(knowledgeHomeActivity.this).saveKnowledge(downloadKnowledgeList);
                LastSysDateHelper.getInstance(knowledgeHomeActivity.this).saveLastDate(LastSysDateHelper.TYPE_KNOWLEDGE_CLASSIFY, mNewstDate);
                // The dismiss is posted through mHandler, which belongs to the thread that ran
                // initData, because the dialog must not be touched from the pool thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        downloadKnowledgeList = new ArrayList<>();
        levels = new ArrayList<>();
        mAdapter = new KnowledgeLevelAdapter(this, levels);
        mHandler = new Handler();

        String[] array = getResources().getStringArray(R.array.knowledge_level);
        KnowledgeEntity.KnowledgeLevel level1 = new KnowledgeEntity.KnowledgeLevel();
        KnowledgeEntity.KnowledgeLevel level2 = new KnowledgeEntity.KnowledgeLevel();
        level1.setLevelType(KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM);
        level1.setLevelName(array[0]);
        level2.setLevelType(KnowledgeEntity.KNOWLEDEGE_LEVEL_PROJECT);
        level2.setLevelName(array[1]);
        levels.add(level1);
        levels.add(level2);
        // The list view must already be injected here, which is why setUpViewAndData calls
        // ButterKnife.inject before initData.
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mListView.setOnItemClickListener(this);

    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.knowledge_home_title));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the system level and position 1 is the project level, matching the order
        // levels were added in initData.
        final int levelType = levels.get(position).getLevelType();
        knowledgeList = new ArrayList<>();
        showWaitting("");
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The query uses the current project id and the tapped level type, and runs on a
                // pool thread so the database read stays off the main thread.
                knowledgeList.addAll(KnowledgeDBHelper.getInstance(knowledgeHomeActivity.this).getKnowledgeByProject(UserPrefEntity.getProjectId(), levelType));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        // The classify screen is opened from the main thread only after the list
                        // is fully loaded and the wait indicator is closed.
                        KnowledgeClassifyActivity.startActivity(knowledgeHomeActivity.this, levelType, knowledgeList);
                    }
                });
            }
        });

    }

    /**
     * Starts this screen from any activity, without extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, knowledgeHomeActivity.class);
        activity.startActivity(intent);
    }
}
