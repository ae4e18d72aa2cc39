package com.mimevex.wireless.a.business.multiprojects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.message.net.MessageNetRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetProjectMsgQueryEntity;
import com.mimevex.wireless.a.business.multiprojects.net.ProjectsNetRequest;
import com.mimevex.wireless.a.business.multiprojects.net.entity.GetAllProjectEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBProjectData;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.databinding.ActivityMultiProjectSelectChartBinding;
import com.mimevex.wireless.a.databinding.ProjectItemBinding;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择界面: 按分组列出用户的项目和各项目的未读消息数, 可按名称或拼音搜索。
 * 从登录进入时选择后打开首页, 从消息页进入时返回所选项目。
 */
public class ProjectSelectChartActivity extends BaseActivity implements SearchBox.OnSearchBox, OnRefreshListener,
        AdapterView.OnItemClickListener {

    public static final String PROJECT = "project";
    private static final String SINGLE = "single";
    private static final String LOGON = "logon";

    private ActivityMultiProjectSelectChartBinding mBinding;
    private ProjectAdapter mAdapter;

    /* 服务器返回的分组 */
    private final List<GetAllProjectEntity.ProjectGroup> mGroups = new ArrayList<>();
    /* 列表中显示的分组和项目(搜索后) */
    private final List<GetAllProjectEntity.ListItemEntity> mItems = new ArrayList<>();
    private String mSearchText;

    /**
     * Without extras this stays false, and then no row click does anything.
     */
    private boolean single;
    /**
     * 0: 从登录界面进入, 选择后打开首页; 1: 从首页进入, 选择后返回结果
     */
    private int logon = -1;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityMultiProjectSelectChartBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.multi_project_select_project_title);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            single = bundle.getBoolean(SINGLE);
            logon = bundle.getInt(LOGON, -1);
        }

        mAdapter = new ProjectAdapter();
        mBinding.projectLv.setAdapter(mAdapter);
        mBinding.projectLv.setOnItemClickListener(this);
        mBinding.projectLv.setOnRefreshListener(this);
        mBinding.searchBox.setOnSearchBox(this);

        // A user id of -1 means it is not loaded. Preferences are reloaded once; if the id is
        // still -1, the user is sent to login.
        if (UserPrefEntity.getUserId() == -1) {
            UserPrefEntity.updateAll();
        }
        if (UserPrefEntity.getUserId() == -1) {
            switchToLogin();
        } else {
            // Both request callbacks close this dialog.
            showWaitting(getString(R.string.net_loading));
            requestData();
        }
    }

    /**
     * 切换至登录界面
     */
    private void switchToLogin() {
        ToastUtils.toast("获取用户信息失败!");
        UserPrefEntity.setIsAutoLogin(false);
        UserPrefEntity.setIsAppOpen(false);
        LoginActivity.startActivity(this);
        finish();
    }

    /**
     * 请求用户的全部项目
     */
    private void requestData() {
        GetAllProjectEntity.GetAllProjectRequest request = new GetAllProjectEntity.GetAllProjectRequest(UserPrefEntity.getUserId());
        ProjectsNetRequest.getInstance(this).requestGetAllProject(request, new Response.Listener<GetAllProjectEntity.GetAllProjectResponseDataResponse>() {
            @Override
            public void onResponse(GetAllProjectEntity.GetAllProjectResponseDataResponse response) {
                // The groups are cleared before the response is checked, so an empty response
                // empties the list. The error path keeps the old groups.
                mGroups.clear();
                if (response != null && response.data != null) {
                    mGroups.addAll(response.data);
                }
                // Unread counts are requested last because requestProjectMsg reads the projects
                // from mGroups.
                saveProjects();
                refreshList();
                requestProjectMsg();
                mBinding.projectLv.onRefreshComplete();
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<GetAllProjectEntity.GetAllProjectResponseDataResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                ShowNotice.showShortNotice(ProjectSelectChartActivity.this, R.string.net_load_error);
                mBinding.projectLv.onRefreshComplete();
                closeWaitting();
            }
        }, this);
    }

    /**
     * 请求各项目的未读消息数
     */
    private void requestProjectMsg() {
        List<Long> projectIds = new ArrayList<>();
        for (GetAllProjectEntity.Project project : getAllProjects()) {
            projectIds.add(project.projectId);
        }
        // With no projects, no count request is sent.
        if (projectIds.isEmpty()) {
            return;
        }
        NetProjectMsgQueryEntity.projectMsgRequest request = new NetProjectMsgQueryEntity.projectMsgRequest(UserPrefEntity.getUserId());
        request.project = projectIds;
        MessageNetRequest.getInstance(this).requestProjectMessage(request, new Response.Listener<NetProjectMsgQueryEntity.projectMsgResponse>() {
            @Override
            public void onResponse(NetProjectMsgQueryEntity.projectMsgResponse response) {
                if (response != null && response.data != null) {
                    for (NetProjectMsgQueryEntity.projectMsgResponseData msg : response.data) {
                        // Each result is matched against every project. A null amount gives 0.
                        // Projects missing from the response keep their current msgCount.
                        for (GetAllProjectEntity.Project project : getAllProjects()) {
                            if (project.projectId != null && project.projectId.equals(msg.projectId)) {
                                project.msgCount = msg.amount != null ? msg.amount : 0;
                            }
                        }
                    }
                }
                // mItems holds these same Project objects, so a redraw is enough and the list need
                // not be rebuilt.
                mAdapter.notifyDataSetChanged();
            }
        }, new NetRequest.NetErrorListener<NetProjectMsgQueryEntity.projectMsgResponse>() {
            // A failure here is ignored and the counts stay as they are.
            @Override
            public void onResponseError(ErrorType errorType) {
            }
        }, this);
    }

    /**
     * This returns a new flat list on each call, but the Project objects in it are shared with
     * mGroups and mItems.
     */
    private List<GetAllProjectEntity.Project> getAllProjects() {
        List<GetAllProjectEntity.Project> projects = new ArrayList<>();
        for (GetAllProjectEntity.ProjectGroup group : mGroups) {
            if (group.projects != null) {
                projects.addAll(group.projects);
            }
        }
        return projects;
    }

    /**
     * 保存项目信息(名称、图片), 供其他界面使用
     */
    private void saveProjects() {
        ArrayList<DBProjectData> projectDatas = new ArrayList<>();
        for (GetAllProjectEntity.Project project : getAllProjects()) {
            DBProjectData data = new DBProjectData();
            // projectId serves as both the row id and the project id.
            data.setId(project.projectId);
            data.setProjectId(project.projectId);
            data.setUserId(UserPrefEntity.getUserId());
            data.setName(project.name);
            data.setImgId(project.imgId);
            projectDatas.add(data);
        }
        if (!projectDatas.isEmpty()) {
            DBHelper.getInstance(FMAPP.getContext()).insertProjects(projectDatas);
        }
    }

    /**
     * 按搜索内容重建列表: 名称包含搜索内容, 或全拼/首字母匹配
     */
    private void refreshList() {
        // Each group row comes right before its matching projects. A group with no match is left
        // out, header included.
        mItems.clear();
        for (GetAllProjectEntity.ProjectGroup group : mGroups) {
            List<GetAllProjectEntity.ListItemEntity> children = new ArrayList<>();
            if (group.projects != null) {
                for (GetAllProjectEntity.Project project : group.projects) {
                    if (isMatch(project.name, mSearchText)) {
                        children.add(new GetAllProjectEntity.ListItemEntity(GetAllProjectEntity.ItemType.CHILD, project));
                    }
                }
            }
            if (!children.isEmpty()) {
                mItems.add(new GetAllProjectEntity.ListItemEntity(GetAllProjectEntity.ItemType.GROUP, group));
                mItems.addAll(children);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isMatch(String name, String text) {
        // An empty search matches everything. A project with no name never matches a non-empty
        // search.
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Matching tries, in order: the name contains the text, then the pinyin initials contain
        // it, then the full pinyin matches it. Case is ignored throughout.
        String key = text.toLowerCase();
        if (name.toLowerCase().contains(key)) {
            return true;
        }
        if (PinyinUtils.getAllFirstLetter(name).toLowerCase().contains(key)) {
            return true;
        }
        return PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(name).toLowerCase()), key);
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        // Whitespace-only input trims to empty and shows all projects.
        mSearchText = curCharacter != null ? curCharacter.trim() : null;
        refreshList();
    }

    @Override
    public boolean onRefresh(int pullDirection) {
        requestData();
        // Refresh completion is signalled later, through onRefreshComplete in both callbacks.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 是列表数据中的位置(不含下拉刷新的头部)
        GetAllProjectEntity.ListItemEntity item = mItems.get(position);
        // Group rows are ignored, and so is every row when single is false.
        if (single && item.type == GetAllProjectEntity.ItemType.CHILD) {
            switchMain((GetAllProjectEntity.Project) item.data);
        }
    }

    /**
     * 选定项目: 换了项目时清除原项目的数据, 保存新项目
     */
    private void switchMain(GetAllProjectEntity.Project project) {
        // These flags are set on every selection, including the current project.
        FMAPP.setDeviceIdResetNeedLogin(true);
        UserPrefEntity.setIsAutoLogin(true);
        // Only a different project clears the old project's data and resets the project type to
        // -1. Picking the current project, or one with a null id, keeps everything.
        if (project.projectId != null && !project.projectId.equals(UserPrefEntity.getProjectId())) {
            DBClearUtils.clearProjectInfo();
            UserPrefEntity.setProjectId(project.projectId);
            UserPrefEntity.setProjectName(project.name);
            UserPrefEntity.setProjectType(-1);
            DBHelper.getInstance(FMAPP.getContext()).initOutlineDate(project.projectId);
        }
        // The message count is stored in either case.
        UserPrefEntity.setProjectMsgNum(project.msgCount);

        // logon 0 opens the home screen. Any other value returns a one-element ArrayList under
        // PROJECT, sent as a Serializable extra, so Project must stay serializable.
        if (logon == 0) {
            MainActivity.startActivity(this);
        } else {
            ArrayList<GetAllProjectEntity.Project> projects = new ArrayList<>();
            projects.add(project);
            Intent intent = new Intent();
            intent.putExtra(PROJECT, projects);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes as usual. When the screen was opened from login, the login screen is
        // opened again.
        super.onBackPressed();
        // 从登录进入时, 返回登录界面
        if (logon == 0) {
            LoginActivity.startActivity(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are cleared before the activity is torn down.
        clearDialog();
        super.onDestroy();
    }

    /**
     * 项目列表: 分组标题和项目行
     */
    private class ProjectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProjectItemBinding binding;
            if (convertView == null) {
                binding = ProjectItemBinding.inflate(getLayoutInflater(), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ProjectItemBinding) convertView.getTag();
            }
            GetAllProjectEntity.ListItemEntity item = mItems.get(position);
            if (item.type == GetAllProjectEntity.ItemType.GROUP) {
                GetAllProjectEntity.ProjectGroup group = (GetAllProjectEntity.ProjectGroup) item.data;
                // The first group row has no top margin.
                binding.viewMargin.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.titleTv.setText(group.name);
                binding.contentRl.setVisibility(View.GONE);
            } else {
                GetAllProjectEntity.Project project = (GetAllProjectEntity.Project) item.data;
                binding.viewMargin.setVisibility(View.GONE);
                binding.titleTv.setVisibility(View.GONE);
                binding.contentRl.setVisibility(View.VISIBLE);
                binding.tvName.setText(project.name);
                binding.tvCity.setText(project.city);
                binding.tvProvince.setText(project.province);
                binding.tvStatus.setText(project.status);
                // 当前项目
                boolean current = project.projectId != null && project.projectId.equals(UserPrefEntity.getProjectId());
                binding.numberTv.setVisibility(current ? View.VISIBLE : View.GONE);
                // The text is always set; visibility alone decides whether it shows.
                binding.numberTv.setText(R.string.current_tip);
                binding.countTv.setVisibility(project.msgCount > 0 ? View.VISIBLE : View.GONE);
                // Example: 150 shows "99+" and 0 hides the badge.
                binding.countTv.setText(project.msgCount > 99 ? "99+" : String.valueOf(project.msgCount));
            }
            return convertView;
        }
    }

    /**
     * 从首页(消息页)进入: 选择后返回结果
     */
    public static void startActivityForResult(Fragment fragment, Context context, boolean single, int requestCode) {
        Intent intent = new Intent(context, ProjectSelectChartActivity.class);
        intent.putExtra(SINGLE, single);
        // This entry point always uses 1, so a selection returns a result.
        intent.putExtra(LOGON, 1);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * @param fromLogin 从登录界面进入: 选择后打开首页
     */
    public static void startActivityForResult(Activity activity, boolean single, int requestCode, boolean fromLogin) {
        Intent intent = new Intent(activity, ProjectSelectChartActivity.class);
        intent.putExtra(SINGLE, single);
        // Only fromLogin gives 0, which opens the home screen on selection.
        intent.putExtra(LOGON, fromLogin ? 0 : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
