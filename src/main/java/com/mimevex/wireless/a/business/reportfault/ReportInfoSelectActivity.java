/*
 * Shows a flat list of NodeItems as a tree the user walks level by level, and returns the node
 * picked to the caller. The static startActivityForResult helpers put the list, title and type
 * into the Intent. setUpViewAndData binds the views and calls initData, which loads the list and
 * fills the first level. onItemClick either descends into a node with children, pushing a Path
 * onto mPaths, or finishes with RESULT_ITEM carrying the node. onBackPressed pops a Path and
 * rebuilds that level, or finishes with RESULT_IS_NULL at the root. mOldShowData holds the current
 * level unfiltered, so updateSearch can filter it and restore it when the search text is emptied.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择界面
 *
 *         回：onActivityResult 无数据(32)，存在数据(16)
 *
 *         <br/>
 *         使用说明：若有数据返回，结果中带 NodeItem Extra (key_node_item)
 */
public class ReportInfoSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SearchBox.OnSearchBox {

    /**
     * Package-private so the generated injector can assign it during ButterKnife.inject.
     */
    ListView infoListLv;
    TextView tvHintText;

    private boolean hintVisiable = false;
    private String defaultHintText = "";

    /**
     * Passed in as the TYPE extra. In this class only INFO_TYPE_POSITION and INFO_TYPE_ORG change
     * behaviour; the value is also handed to InfoSelectAdapter.
     */
    public static final int INFO_TYPE_ORG = 0x0100;
    public static final int INFO_TYPE_SERVICE_TYPE = 0x0200;
    public static final int INFO_TYPE_POSITION = 0x0300;
    public static final int INFO_TYPE_PRIORITY = 0x0400;
    public static final int INFO_TYPE_ORDER_TYPE = 0x0600;
    public static final int INFO_TYPE_DEVICE = 0x0500;
    public static final int INFO_TYPE_DEMAND_TYPE = 0x0700;
    //报修知识 评价分级
    public static final int INFO_TYPE_EVALUATE_TYPE = 0x0800;
    //报修知识 知识分类树
    public static final int INFO_TYPE_KNOWLEDGE_TYPE = 0x1000;

    public static final int INFO_TYPE_DEVICE_TYPE = 0x0900;


    /**
     * Typing in it calls onSearchTextChanged, and clicking it sends the analytics event set up in
     * initView.
     */
    SearchBox mSearchBox;

    /**
     * 结果集为空
     */
    public static final int RESULT_IS_NULL = 32;
    /**
     * 回调的结果
     */
    public static final int RESULT_ITEM = 16;

    public static final String INFO_LIST = "info_list";
    private enum MenuType {
        MENU_OK
    }


    public static final String KEY_NODE_ITEM = "key_node_item";
    public static final String KEY_DEFAULT_HINT = "key_default_hint";
    public static final String KEY_HINTABLE = "key_hintable";
    public static final String KEY_SEARCHABLE = "key_searchable";
    public static final String KEY_DEFAULT_TITLE = "key_default_title";
    public static final String TYPE = "type";
    public static final int SEARCH_VISIABLE_LINE_COUNT = 3 * 8;

    /**
     * Stack of the levels opened so far. The first entry (id -1, level 0, title) is the root.
     * onBackPressed removes entries only while more than one is left, so the root entry stays.
     */
    private List<Path> mPaths;
    /**
     * Id of the node whose children are shown, -1 at the root. Together with mCurLevel it lets
     * selectParentNode find the node last opened.
     */
    private long mCurParentId;
    private long mOldParentId;
    private int mCurLevel;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged.
     */
    private List<NodeItem> mCurShowData;
    /**
     * Unfiltered copy of the level on screen. A search over a type other than position scans only
     * this list, and emptying the search copies it back.
     */
    private List<NodeItem> mOldShowData;
    private String mTitle;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry even though the screen holds a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_report_info_select);
        // Must run before initView and initData, which use the injected fields.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the MenuType ordinal, which onClickMenuItem turns back into the enum.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.report_info_select_ok);
        return true;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);

        mSearchBox.setOnSearchBox(this);
        // Read only to pick the analytics label below.
        mTitle = getIntent().getStringExtra(KEY_DEFAULT_TITLE);

        mSearchBox.setOnSeachBoxClick(new SearchBox.OnBoxClickListener() {
            @Override
            public void onBoxClick() {
                // Compares the title with known title strings to tag the filter event. A title
                // matching none of them sends no event.
                if( !TextUtils.isEmpty(mTitle) ){
                    if(getString(R.string.report_node_list_org_title).equals(mTitle)){
                        MobclickAgent.onEvent(ReportInfoSelectActivity.this, "common_select_filter", "org");
                    } else if(getString(R.string.report_node_list_stype_title).equals(mTitle)){
                        MobclickAgent.onEvent(ReportInfoSelectActivity.this, "common_select_filter", "servicetype");
                    } else  if(getString(R.string.report_node_list_position_title).equals(mTitle)){
                        MobclickAgent.onEvent(ReportInfoSelectActivity.this, "common_select_filter", "location");
                    } else  if(getString(R.string.report_node_list_priority_title).equals(mTitle)){
                        MobclickAgent.onEvent(ReportInfoSelectActivity.this, "common_select_filter", "priority");
                    } else if(getString(R.string.report_order_type).equals(mTitle)){
                        MobclickAgent.onEvent(ReportInfoSelectActivity.this, "common_select_filter", "ordertype");
                    }

                }
            }
        });
    }

    private void initData() {
        // -1 when the caller used an overload without a type. In that case the list comes from the
        // INFO_LIST extra.
        mType = getIntent().getIntExtra(TYPE, -1);

        if (mType == INFO_TYPE_POSITION) {
            // Position and org data come from DataHolder, so the INFO_LIST extra is ignored for
            // these two types.
            infoList = (NodeList) DataHolder.getData();
        } else if (mType == INFO_TYPE_ORG) {
            infoList = (NodeList) DataHolder.getDepartmentData();
        } else {
            infoList = (NodeList) getIntent().getSerializableExtra(INFO_LIST);
        }

        String titleStr = getIntent().getStringExtra(KEY_DEFAULT_TITLE);
        mPaths = new ArrayList<>();
        // Added before the empty-list return, so onBackPressed always finds the root entry and
        // finishes with RESULT_IS_NULL.
        mPaths.add(new Path(-1, 0, titleStr));

        if (null == infoList || infoList.list.size() == 0) {
            return;
        }

        mCurLevel = 0;
        mCurParentId = -1;
        mOldParentId = -1;


        if (titleStr != null) {
            updateTitle(titleStr);
        }


        mCurShowData = new ArrayList<>();
        mOldShowData = new ArrayList<>();
        // The adapter is only created when there is data, and it shares mCurShowData.
        adapter = new InfoSelectAdapter(this, mCurShowData, mType);
        infoListLv.setAdapter(adapter);

        // Position data starts at level 2. Each level-2 node is shown and is marked haveChild if
        // some level-3 node names it as parent. For example, a level-2 node with id 7 and a
        // level-3 node with parentId 7 gives haveChild true.
        if(mType == INFO_TYPE_POSITION){
            for (NodeItem ln : infoList.list) {
                if (ln.level == 2) {
                    for (NodeItem st : infoList.list) {
                        if (st.level == 3 && st.parentId == ln.id) {
                            ln.haveChild = true;
                            break;
                        }
                    }
                    mCurShowData.add(ln);
                }
            }
        } else {
            // For the other types, nodes with parentId -1 form the top level.
            for (NodeItem ln : infoList.list) {
                if (ln.parentId == -1) {
                    mCurShowData.add(ln);
                }
            }
        }

        // Snapshot of the first level for updateSearch.
        mOldShowData.addAll(mCurShowData);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);

        MenuType menuType = MenuType.values()[menuId];
        switch (menuType) {
            case MENU_OK:
                selectParentNode();
                break;
            default:
                break;
        }
    }

    /**
     * 选择当前节点
     */
    private void selectParentNode() {
        // Looks for the node whose id and level equal the current parent, which is the node last
        // opened. At the root (id -1, level 0) normally nothing matches, and the result still has
        // code RESULT_ITEM but no KEY_NODE_ITEM extra.
        NodeItem node = null;
        for (NodeItem n : infoList.list) {
            if (n.id == mCurParentId && n.level == mCurLevel) {
                node = n;
                break;
            }
        }
        // This Intent is only returned through setResult and is not started.
        Intent intent = new Intent(this, ReportFaultNewActivity.class);
        if (node != null) {
            intent.putExtra(KEY_NODE_ITEM, node);
        }
        setResult(RESULT_ITEM, intent);
        finish();
    }
    
    /**
     * 更新标题
     * @param title
     */
    private void updateTitle(String title){
        setActionBarTitle(title);
    }

    @Override
    public void onBackPressed() {
        // A size of 1 means only the root Path is left, so back leaves the screen as a cancel.
        int size = mPaths.size();
        if (size == 1) {
            setResult(RESULT_IS_NULL);
            finish();
        } else {
            // Pops the level being left and restores parent, level and title from the new top. For
            // example, with the path root, then A (id 5, level 1), then B (id 9, level 2), back
            // shows the children of 5 under the title of A.
            mPaths.remove(size - 1);
            int sz = mPaths.size();
            updateTitle(mPaths.get(sz-1).name);
            mCurParentId = mPaths.get(sz-1).id;
            int level = mPaths.get(sz-1).level;
            mCurLevel = level;
            mCurShowData.clear();

            for (NodeItem ln : infoList.list) {
                // For position data a level 2 node is kept only if level - 2 equals the path
                // level, so going back to the root (level 0) shows only level 2 nodes; deeper,
                // other nodes match on parentId alone.
                if (mType == INFO_TYPE_POSITION && (ln.level == 2 || level == 0)) {
                    if (ln.level - 2 == level) {
                        mCurShowData.add(ln);
                    }
                } else {
                    // For the other types, the level is the children of the restored parent.
                    if (ln.parentId == mCurParentId) {
                        mCurShowData.add(ln);
                    }
                }
            }

            // Refreshes the snapshot so a later search filters the level now shown.
            mOldShowData.clear();
            mOldShowData.addAll(mCurShowData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mCurShowData, which may be a filtered search result rather than the
        // plain level.
        NodeItem ln = mCurShowData.get(position);
        // canNext is only set by a position search match. A tapped search hit is therefore
        // returned at once, even when it has children.
        if (mType == INFO_TYPE_POSITION && ln.canNext) {
            Intent intent = new Intent(this, ReportFaultNewActivity.class);
            intent.putExtra(KEY_NODE_ITEM, ln);
            setResult(RESULT_ITEM, intent);
            finish();
        } else if (ln.haveChild) {
            // Descends: ln becomes the parent, and its Path is pushed so onBackPressed can return
            // here.
            mOldParentId = mCurParentId;
            mCurParentId = ln.id;
            mCurLevel = ln.level;
            Path path = new Path(ln.id, ln.level, ln.name);
            mPaths.add(path);
            updateTitle(ln.name);
            mCurShowData.clear();
            if (mType == INFO_TYPE_POSITION) {

                for (NodeItem node : infoList.list) {
                    // Position children must sit exactly one level below ln as well as name it as
                    // parent.
                    if (node.parentId == ln.id && ln.level == node.level-1) {

                        // haveChild is worked out as each child is shown, and skipped for level 4.
                        // For example, a level-3 child with id 12 is marked if any level-4 node
                        // has parentId 12.
                        if (node.level != 4 && !node.haveChild) {
                            for (NodeItem n : infoList.list) {
                                if (n.level == node.level + 1 && n.parentId == node.id) {
                                    node.haveChild = true;
                                    break;
                                }
                            }
                        }
                        mCurShowData.add(node);
                    }
                }
            } else {

                for (NodeItem node : infoList.list) {
                    if (node.parentId == ln.id) {
                        mCurShowData.add(node);
                    }
                }
            }

            mOldShowData.clear();
            mOldShowData.addAll(mCurShowData);
            adapter.notifyDataSetChanged();
        } else {

            // A node without children is the selection and is returned to the caller.
            Intent intent = new Intent(this, ReportFaultNewActivity.class);
            intent.putExtra(KEY_NODE_ITEM, ln);
            setResult(RESULT_ITEM, intent);
            finish();
        }

        //重要！！！！
        mSearchBox.clearSearchBox();
    }


    @Override
    public void onSearchTextChanged(String curCharacter) {
        /**
         * 拼音过滤、目前是遍历需要优化
         */
        updateSearch(curCharacter);
    }

    /**
     * Non-empty text replaces the shown list with matches. Empty text restores the level kept in
     * mOldShowData.
     */
    private void updateSearch(String curCharacter){

        List<NodeItem> data = new ArrayList<>();
        if( !TextUtils.isEmpty(curCharacter) ){
            // Only the query is lowercased. The raw name and desc are compared with it as they
            // are, while the pinyin forms are lowercased for position data.
            String text = curCharacter.toLowerCase();
            long searchStart=System.currentTimeMillis();
            try{
                // Position search scans the whole list at every level and marks each hit canNext,
                // so tapping a hit returns it.
                if (mType == INFO_TYPE_POSITION) {

                    for (NodeItem node : infoList.list) {
                        String nameCh = PinyinUtils.getPinYinHeadChar(node.getName()).toLowerCase();
                        String nameEnglish = PinyinUtils.getPinYin(node.getName()).toLowerCase();

                        String descCh = PinyinUtils.getPinYinHeadChar(node.getDesc()).toLowerCase();
                        String descEnglish = PinyinUtils.getPinYin(node.getDesc()).toLowerCase();
                        //模糊匹配
                        boolean isNameEnglishStarts = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(nameEnglish), text);
                        boolean isDesEnglishStarts = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(descEnglish), text);

                        // A node matches if its name or desc contains the text, its pinyin
                        // initials contain it, or PinyinUtils.isMatch accepts the text against the
                        // syllables of its full pinyin.
                        if(node.getName().contains(text) || node.getDesc().contains(text) ||
                                nameCh.contains(text) || isNameEnglishStarts ||
                                descCh.contains(text) || isDesEnglishStarts) {
                            node.canNext = true;
                            data.add(node);
                        }
                    }

                }else{

                    // Other types search only the current level held in mOldShowData.
                    int size=mOldShowData.size();
                    long loopStart=System.currentTimeMillis();
                    for(int i=0;i<size;i++){

                        NodeItem node = mOldShowData.get(i);

                        String nameCh = PinyinUtils.getPinYinHeadChar(node.getName());
                        String nameEnglish = PinyinUtils.getPinYin(node.getName()).toLowerCase();

                        String descCh = PinyinUtils.getPinYinHeadChar(node.getDesc()).toLowerCase();
                        String descEnglish = PinyinUtils.getPinYin(node.getDesc()).toLowerCase();
                        //模糊匹配
                        boolean isNameEnglishStarts = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(nameEnglish), text);
                        boolean isDesEnglishStarts = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(descEnglish), text);

                        if(node.getName().contains(text) || node.getDesc().contains(text) ||
                                nameCh.contains(text) || isNameEnglishStarts ||
                                descCh.contains(text) ||  isDesEnglishStarts) {
                            data.add(node);
                        }
                    }
                    Log.e("TAG", "循环时间=="+(System.currentTimeMillis()-loopStart));
                }
            }catch (Exception e){

            }

            mCurShowData.clear();
            mCurShowData.addAll(data);
            adapter.setList(mCurShowData, true);

            Log.e("TAG", "61 time=="+(System.currentTimeMillis()-searchStart));
        }else{

            // Before restoring, each position node in the filtered list that has a child one level
            // down is marked haveChild and loses canNext.
            if (mType == INFO_TYPE_POSITION) {
                for (NodeItem ln : mCurShowData) {
                    if (ln.level != 4) {
                        for (NodeItem st : infoList.list) {
                            if (st.level == ln.level + 1 && st.parentId == ln.id) {
                                ln.haveChild = true;
                                ln.canNext = false ;
                                break;
                            }
                        }
                    }
                }
            }

            // Restores the unfiltered level and clears canNext on every node, so taps descend
            // again instead of returning.
            mCurShowData.clear();
            mCurShowData.addAll(mOldShowData);
            for(int i = 0 ; i< mCurShowData.size() ; i++){
                mCurShowData.get(i).canNext = false ;
            }
            adapter.setList(mCurShowData , false);
        }

    }

    /**
     * One entry of mPaths. When it becomes the top again, id and level are restored into
     * mCurParentId and mCurLevel, and name becomes the title.
     */
    public class Path {
        public long id;
        public int level;
        public String name;

        public Path(long id, int level, String name) {
            this.id = id;
            this.level = level;
            this.name = name;
        }
    }

    InfoSelectAdapter adapter = null;
    private int mType = -1;

    private long curNodeParentId = NodeItem.getParentIdOfRoot(); // 父节点的id
    private int curNodeLevel = NodeItem.getParentLevelOfRoot(); // 父节点的level
    private boolean searchAble = false;
    /**
     * The full flat node list. Every level is found by scanning it by parentId, and by level for
     * position data.
     */
    NodeList infoList = null;
    String title = "选择";


    /**
     * 打开页面
     * 
     * @param from
     * @param type
     *            类型
     * @param infoList
     *            初始数据列表
     * @param title
     *            列表头部的标题显示
     */
    public static void startActivityForResult(Activity from, int requestCode, NodeList infoList, String title, int type) {
        Intent intent = new Intent(from, ReportInfoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INFO_LIST, infoList);
        bundle.putString(KEY_DEFAULT_TITLE, title);
        bundle.putInt(TYPE, type);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes no list, so only the position and org types, whose data comes from DataHolder, have
     * anything to show.
     */
    public static void startActivityForResult(Activity from, int requestCode, String title, int type) {
        Intent intent = new Intent(from, ReportInfoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEFAULT_TITLE, title);
        bundle.putInt(TYPE, type);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Started from the fragment, so the fragment receives the result. As above, no list is passed.
     */
    public static void startActivityForResult(Fragment from, Activity fromActivity, int requestCode, String title,
            int type) {
        Intent intent = new Intent(fromActivity, ReportInfoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEFAULT_TITLE, title);
        bundle.putInt(TYPE, type);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes no TYPE, so mType stays -1 and the INFO_LIST tree is shown with parentId matching.
     */
    public static void startActivityForResult(Fragment from, Context fromActivity, int requestCode, NodeList infoList,
            String title) {
        Intent intent = new Intent(fromActivity, ReportInfoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INFO_LIST, infoList);
        bundle.putString(KEY_DEFAULT_TITLE, title);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the fragment form but started from an Activity, which receives the result.
     */
    public static void startActivityForResult(Activity from, int requestCode, NodeList infoList, String title) {
        Intent intent = new Intent(from, ReportInfoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INFO_LIST, infoList);
        bundle.putString(KEY_DEFAULT_TITLE, title);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }
}
