/*
 * Shows a searchable list of knowledge categories passed in by the caller, and opens the matching
 * knowledge list when one is tapped. Callers launch it through the static startActivity, which
 * packs a level code and a serializable list into the intent. setUpViewAndData binds the views,
 * copies that list into a separate display list and titles the screen from the level code. Typing
 * in the search box filters the full list into the display list by name, pinyin initials or
 * pinyin, switching between the list and an empty-state view.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.adapter.KnowledgeClassifyAdapter;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * show knowledge classify : classify or class or sub classify
 */
public class KnowledgeClassifyActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SearchBox.OnSearchBox {
    public static final String KNOWLEDGE_CLASSIFY = "knowledge_classify";
    private static final String KNOWLEDGE_NODE_LIST = "knowledge_node_list";
    SearchBox mSearchBox;
    ListView infoListLv;
    NetRequestView mNetRequestView;
    private KnowledgeClassifyAdapter mAdapter;
    private int mClassify;

    /**
     * mKnowledgeList keeps the full list from the intent and is only read during search;
     * mShowKnowledgeList is the list handed to the adapter, cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private List<KnowledgeEntity.Knowledge> mKnowledgeList;
    private List<KnowledgeEntity.Knowledge> mShowKnowledgeList;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge_classify);
        // Injection must run before initView and initData, since both dereference the bound views.
        ButterKnife.inject(this);
        initView();
        initData();
        initTitle();
    }

    private void initData() {
        mKnowledgeList = new ArrayList<>();
        mShowKnowledgeList = new ArrayList<>();

        // With no extras, mClassify stays 0 and both lists stay empty, but the adapter is still
        // created so later search updates can notify it.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            mClassify = args.getInt(KNOWLEDGE_CLASSIFY);
            //noinspection unchecked
            mKnowledgeList = (List<KnowledgeEntity.Knowledge>) args.getSerializable(KNOWLEDGE_NODE_LIST);
            // addAll copies the entries, so filtering the display list never shrinks the full list
            // that later searches start from.
            mShowKnowledgeList.addAll(mKnowledgeList);
            if (mShowKnowledgeList.size() == 0) {
                mNetRequestView.showEmpty(getString(R.string.knowledge_no_classify_tip), R.drawable.no_work_order);
                mNetRequestView.setVisibility(View.VISIBLE);
                infoListLv.setVisibility(View.GONE);
            } else {
                mNetRequestView.setVisibility(View.GONE);
                infoListLv.setVisibility(View.VISIBLE);
            }

        }

        mAdapter = new KnowledgeClassifyAdapter(KnowledgeClassifyActivity.this, mShowKnowledgeList);
        infoListLv.setAdapter(mAdapter);
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
    }

    private void initTitle() {
        String[] allLevel = getResources().getStringArray(R.array.knowledge_level);
        // Runs after initData because it reads mClassify; any level code other than the two known
        // ones falls back to the generic title.
        switch (mClassify) {
            case KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM:
                setActionBarTitle(allLevel[0]);
                break;
            case KnowledgeEntity.KNOWLEDEGE_LEVEL_PROJECT:
                setActionBarTitle(allLevel[1]);
                break;
            default:
                setActionBarTitle(getString(R.string.knowledge_classify_title));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the filtered display list, so the tapped row maps to the entry
        // currently shown rather than to the full list.
        KnowledgeListActivity.startActivity(this, mShowKnowledgeList.get(position).typeId, mShowKnowledgeList
                .get(position).name, mShowKnowledgeList.get(position).classify);
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        updateSearch(keyword);
    }

    private void updateSearch(String keyword) {
        keyword = keyword.toLowerCase();
        List<KnowledgeEntity.Knowledge> resultList = new ArrayList<>();
        try {
            // Special characters need to escape, otherwise it will throw an exception
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));

            for (KnowledgeEntity.Knowledge knowledge : mKnowledgeList) {
                // A null name is matched as an empty string; an empty keyword finds a match at
                // index 0 in every name, so clearing the search restores the full list.
                Matcher matcher = pattern.matcher(knowledge.name == null ? "" : knowledge.name.toLowerCase());
                String allFirst = PinyinUtils.getAllFirstLetter(knowledge.name).toLowerCase();
                boolean pyMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(knowledge
                        .name).toLowerCase()), keyword);
                // An entry is kept if any one test passes, e.g. keyword "ab" keeps a name
                // containing "ab" or one whose pinyin initials contain "ab".
                if (matcher.find() || allFirst.contains(keyword) || pyMatch) {
                    resultList.add(knowledge);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mShowKnowledgeList.clear();
        mShowKnowledgeList.addAll(resultList);

        // Mirrors the visibility toggle in initData, so an empty search result shows the same
        // empty-state message.
        if (mShowKnowledgeList.size() == 0) {
            infoListLv.setVisibility(View.GONE);
            mNetRequestView.showEmpty(getString(R.string.knowledge_no_classify_tip), R.drawable.no_work_order);
            mNetRequestView.setVisibility(View.VISIBLE);
        } else {
            infoListLv.setVisibility(View.VISIBLE);
            mNetRequestView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The list must be an ArrayList so it can be stored with putSerializable; initData reads it
     * back under the same key.
     */
    public static void startActivity(Activity activity, int classify, ArrayList<KnowledgeEntity.Knowledge> list) {
        Intent intent = new Intent(activity, KnowledgeClassifyActivity.class);
        Bundle args = new Bundle();
        args.putInt(KNOWLEDGE_CLASSIFY, classify);
        args.putSerializable(KNOWLEDGE_NODE_LIST, list);
        intent.putExtras(args);
        activity.startActivity(intent);
    }
}
