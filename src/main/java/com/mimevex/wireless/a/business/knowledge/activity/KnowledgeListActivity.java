/*
 * Shows a paged, pull-to-refresh list of knowledge-repository documents for one category id passed
 * in the launch intent, with a side drawer holding a KnowledgeQueryFragment to filter by name, tag
 * and classification. setUpViewAndData runs initData, initView and work in that order:
 * mRepository, mCondition and mPage must exist before the adapter and the first request use them.
 * requestData is the single network path; a first-page response replaces the list, and later pages
 * append to it. The fragment reports back through KnowledgeFilterListener: filter restarts paging
 * with the new condition, and selectClassify builds a category tree from the local database and
 * opens a picker whose result returns to the fragment through onActivityResult.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.adapter.KnowledgeListAdapter;
import com.mimevex.wireless.a.business.knowledge.db.KnowledgeDBHelper;
import com.mimevex.wireless.a.business.knowledge.net.KnowledgeNetRequest;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeListActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * Bundle keys shared by startActivity, which writes the extras, and initData, which reads
     * them.
     */
    private static final String KNOWLEDGE_ID = "knowledge_id";
    private static final String KNOWLEDGE_TITLE = "knowledge_title";
    private static final String KNOWLEDGE_CLASSIFY = "knowledge_classify";
    @InjectView(R.id.knowledge_list)
    PullToRefreshListView mListView;

    @InjectView(R.id.patrol_task_query_net_request_view)
    NetRequestView mNetRequestView;

    @InjectView(R.id.history_work_order_fliter_btn)
    ImageView mFliterBtn;
    @InjectView(R.id.content_frame)
    FrameLayout mContentFrame;
    @InjectView(R.id.work_order_query_dl)
    DrawerLayout mDrawerLayout;

    private KnowledgeQueryFragment mFragmetn;
    private KnowledgeListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView; requestData changes it in place
     * and then calls notifyDataSetChanged.
     */
    private ArrayList<RepositoryEntity.Repository> mRepository;
    /**
     * Current page number and size sent with each request; filter and pull-down reset it, and
     * pulling up advances it.
     */
    private NetPage.NetPageResponse mPage;
    private RepositoryEntity.Condition mCondition;
    /**
     * Category id from the intent, -1 when the extra is absent; it is also the fallback query type
     * in resetCondition.
     */
    private long mId;
    private String mTitle;
    private int mClassify;
    /**
     * Scratch results of the selectClassify worker, written on the pool thread and read by the
     * posted picker launch.
     */
    private List<KnowledgeEntity.Knowledge> knowledgeList;
    private List<KnowledgeEntity.Knowledge> showKnowledgeList;
    private List<KnowledgeEntity.Knowledge> childKnowledgeList;
    private NodeList nodeList;
    private List<Long> childList;


    /**
     * putLong unboxes id, so a null id throws a NullPointerException before the activity starts.
     */
    public static void startActivity(Activity from,Long id,String title,int classify){
        Intent intent = new Intent(from , KnowledgeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(KNOWLEDGE_ID,id);
        bundle.putString(KNOWLEDGE_TITLE,title);
        bundle.putInt(KNOWLEDGE_CLASSIFY,classify);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge_list);
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    /**
     * 开始工作
     */
    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // The condition and page are read when the request is built, so callers change mPage or
        // mCondition before calling this.
        RepositoryEntity.RepositoryRequest request = new RepositoryEntity.RepositoryRequest(mCondition, mPage.pageNumber, mPage.pageSize);
        KnowledgeNetRequest.getInstance(this).getRepositoryList(request, new Response.Listener<RepositoryEntity.RepositoryResponse>() {
            @Override
            public void onResponse(RepositoryEntity.RepositoryResponse response) {
                // Checked before setPageParams updates the page, so a refresh or new filter
                // replaces the old rows instead of appending to them.
                if (mPage.isFirstPage()) {
                    mRepository.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mRepository.addAll(response.data.contents);
                    }
                    // Stores the server's paging data so that havePage in onRefresh can tell
                    // whether another page exists.
                    mPage.setPageParams(response.data.page);
                }
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
                // The empty notice appears only when nothing at all is loaded, not when a later
                // page returns no rows.
                if (mRepository.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.knowledge_no_doc_tip), R.drawable.no_work_order);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<RepositoryEntity.RepositoryResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType error) {
                // A failed later page keeps the rows already shown; the error notice appears only
                // when the list is empty.
                if (mRepository.size() == 0) {
                    mNetRequestView.showError(getString(R.string.knowledge_no_doc_tip), R.drawable.icon_net_error);
                }
                closeWaitting();
                mListView.onRefreshComplete();
            }
        }, this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mRepository = new ArrayList<RepositoryEntity.Repository>();
        mCondition = new RepositoryEntity.Condition();
        mPage = new NetPage.NetPageResponse();
        mFragmetn = new KnowledgeQueryFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getLong(KNOWLEDGE_ID, -1);
            mTitle = bundle.getString(KNOWLEDGE_TITLE, "");
            mClassify = bundle.getInt(KNOWLEDGE_CLASSIFY);
            //为服务接口设置查询条件用
            mCondition.type = mId;
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Falls back to the default title when no title extra was given or it was empty.
        setActionBarTitle(TextUtils.isEmpty(mTitle) ? getString(R.string.knowledge_home_title) : mTitle);
        mAdapter = new KnowledgeListAdapter(this, mRepository);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setMode(3);
        mListView.setOnRefreshListener(this);
        // From here mNetRequestView refers to this new instance, which is the list's empty view,
        // so the later showLoading, showEmpty and showError calls act on it and not on the view
        // bound from the layout.
        mNetRequestView = new NetRequestView(this);
        mListView.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);

        mFragmetn.setFilterListener(new KnowledgeQueryFragment.KnowledgeFilterListener() {
            @Override
            public void filter(RepositoryEntity.Condition condition) {
                KnowledgeListActivity.this.showWaitting("");
                // The page is reset before requesting, so the response clears the previous
                // results.
                mPage.reset();
                resetCondition(condition);
                requestData();
                mDrawerLayout.closeDrawers();
            }

            @Override
            public void selectClassify() {
                // The database queries run on the pool thread, and the picker launch is posted to
                // mServiceHandler.
                CustomThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                    if (mClassify == KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM){
                        knowledgeList = KnowledgeDBHelper.getInstance(KnowledgeListActivity.this).getAllClassifyByType(mClassify);
                    }else {
                        knowledgeList = KnowledgeDBHelper.getInstance(KnowledgeListActivity.this).getAllClassifyByProject(UserPrefEntity.getProjectId(), mClassify);
                    }
                    // An empty result skips the picker and shows a toast.
                    if (knowledgeList.size() != 0){
                        showKnowledgeList = new ArrayList<KnowledgeEntity.Knowledge>();
                        childList = new ArrayList<Long>();
                        for (KnowledgeEntity.Knowledge knowledge: knowledgeList){
                            // Keeps the launch category and its direct children, for example with
                            // mId 5: entries (5, parent -1) and (7, parent 5) stay, and (9, parent
                            // 3) is dropped.
                            if (knowledge.typeId.longValue() == mId || knowledge.parentTypeId.longValue() == mId){
                                showKnowledgeList.add(knowledge);
                            }
                        }
                        for (KnowledgeEntity.Knowledge knowledge : showKnowledgeList){
                            // Collects the ids of the kept entries that are not the launch
                            // category itself; in the example childList becomes [7], and the
                            // second query uses these ids.
                            if (knowledge.parentTypeId != -1L && knowledge.typeId.longValue() != mId){
                                childList.add(knowledge.typeId);
                            }
                        }
                        // The system level is queried by type alone, and other levels are scoped
                        // to the current project.
                        if (mClassify == KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM){
                            childKnowledgeList = KnowledgeDBHelper.getInstance(KnowledgeListActivity.this).getAllClassifyByType(mClassify,childList);
                        }else {
                            childKnowledgeList = KnowledgeDBHelper.getInstance(KnowledgeListActivity.this).getAllClassifyByProject(FMAPP.getCurProjectId(),mClassify,childList);
                        }
                        showKnowledgeList.addAll(childKnowledgeList);
                        // Builds the picker tree from the launch category, its children and the
                        // second query's results.
                        nodeList = KnowledgeEntity.getNodesOfKnowledgeList(showKnowledgeList, getString(R.string.knowledge_select_default_title));
                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Request code 4096 is matched again in onActivityResult.
                                ReportInfoSelectActivity.startActivityForResult(KnowledgeListActivity.this,
                                        4096,nodeList,nodeList.getDesc());
                            }
                        });
                    }else {
                        ToastUtils.toast(R.string.knowledge_no_classify_tip);
                    }
                    }
                });
            }
        });


        //替换fliter为filterFragment
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mFragmetn).commit();
    }



    private void resetCondition(RepositoryEntity.Condition condition) {
        // With no classification chosen, the query stays within the launch category; this also
        // writes mId into the passed object, which is the fragment's own condition.
        if (condition.type == null) {
            condition.type = mId;
        }
        // The fields are copied, not the reference, so edits in the fragment do not change the
        // active query until the next filter call.
        mCondition.type = condition.type;
        mCondition.name = condition.name;
        mCondition.tag = condition.tag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used directly as an index into mRepository.
        KnowledgeDetailActivity.startActivity(this, mRepository.get(position));
    }

    public void onFliterClic(View view) {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 restarts from the first page; any other mode loads the next page only if the last
        // response reported one.
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                // Returns true only when a next-page request was started; otherwise the refresh
                // indicator is closed here or by the response.
                return true;
            }
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mListView.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retry from the empty or error view fetches the current page again.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled; a null item clears the fragment's
        // classification.
        if (resultCode == ReportInfoSelectActivity.RESULT_ITEM && data != null ) {
            if (requestCode == 4096) {
                NodeItem item = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                if (item != null) {
                    KnowledgeEntity.Knowledge know = new KnowledgeEntity.Knowledge();
                    know.typeId = item.id;
                    know.parentTypeId = item.parentId;
                    know.name = item.name;
                    know.fullName = item.fullName;
                    mFragmetn.setClassify(know);
                } else {
                    mFragmetn.setClassify(null);
                }
            }
        }
    }
}
