/*
 * Lets the signed-in user pick a project from a searchable list, then opens the home screen or
 * returns a result to the caller. After setup it checks for a stored user id, loads all project
 * groups, flattens their projects into parallel lists, asks for each project's message count, and
 * converts the projects into Contacts handed to the shared ContactsHelper, whose load callbacks
 * fill the list view. During that conversion the stored current project in UserPrefEntity is
 * refreshed or reset. In single mode a tap switches project, clearing and rebuilding offline data
 * when the id changes, and the logon extra decides between starting MainActivity and setting a
 * result.
 */
package com.mimevex.wireless.a.business.multiprojects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.message.net.MessageNetRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetProjectMsgQueryEntity;
import com.mimevex.wireless.a.business.multiprojects.net.ProjectsNetRequest;
import com.mimevex.wireless.a.business.multiprojects.net.entity.GetAllProjectEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.PinyinSearchListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper.ContactsHelper;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper.ContactsIndexHelper;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

import java.util.ArrayList;
import java.util.List;

/*项目选择界面
 */

public class ProjectSelectActivity extends BaseActivity implements ContactsHelper.OnContactsLoad, SearchBox.OnSearchBox {

    /**
     * Assigned by ButterKnife.inject in setUpViewAndData; left package-visible so the generated
     * injector can set it.
     */
    SearchBox mSearchBox;

    PinyinSearchListView mContactsOperationView;

    /**
     * True until the first onResume, so the list is only re-refreshed on later resumes.
     */
    private boolean mFirstRefreshView = true;

    private static final String TAG = "QwertySearchFragment";

    /**
     * Projects converted to Contacts and passed to ContactsHelper for loading, rebuilt on every
     * refresh.
     */
    private List<Contacts> inContactses;
    /**
     * The helper's current search result; tap positions index into this list, not into
     * inContactses.
     */
    private List<Contacts> outContactses;

    /**
     * Rows in response order: each group row followed by its project rows.
     */
    private List<GetAllProjectEntity.ListItemEntity> listData;
    /**
     * Kept parallel with projectIds: index i of both lists is the same project, which
     * requestProjectMsg relies on.
     */
    private List<GetAllProjectEntity.Project> projects;
    private List<Long> projectIds;

    public static final String PROJECT = "project";

    /**
     * Read from the SINGLE extra; when false, taps on list items do nothing.
     */
    private boolean single;
    /**
     * 0 when launched from an Activity, 1 from a Fragment, -1 if no extras arrived; 0 makes
     * completion start MainActivity and back go to login.
     */
    private int logon = -1;
    private static final String SINGLE = "single";

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // inject must follow setContentView because it finds views in the inflated layout.
        setContentView(R.layout.activity_multi_project_select);
        ButterKnife.inject(this);

        // Without extras, single stays false and logon stays -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            single = bundle.getBoolean(SINGLE);
            logon = bundle.getInt("logon");
        }
        // Order matters: initView uses the injected search box, and initData creates the lists
        // that requestData clears, so it must run before work.
        initTitle();
        initView();
        initUserData();
    }

    /**
     * 获取用户信息
     */
    private void initUserData() {
        // -1 means no user id; storage is reloaded once before giving up and sending the user to
        // login.
        if (UserPrefEntity.getUserId() == -1) {
            UserPrefEntity.updateAll();
            if (UserPrefEntity.getUserId() == -1) {
                switchToLogin();
            } else {
                initData();
                work();
            }
        } else {
            initData();
            work();
        }
    }

    /**
     * 切换至登录界面
     */
    private void switchToLogin() {
        ToastUtils.toast("获取用户信息失败!");
        // Clears the auto-login and app-open flags before opening login and closing this screen.
        UserPrefEntity.setIsAutoLogin(false);// 取消自动登录
        UserPrefEntity.setIsAppOpen(false);

        LoginActivity.startActivity(ProjectSelectActivity.this);
        finish();
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        setActionBarTitle(R.string.multi_project_select_project_title);
    }

    /**
     * 执行业务流程
     */
    private void work() {
        // requestData shows the wait dialog again; both of its callbacks close it.
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    /**
     * 网络请求
     */
    private void requestData() {
        showWaitting(getString(R.string.net_loading));
        // Cleared so a repeated request does not append duplicate projects and ids.
        projects.clear();
        projectIds.clear();
        GetAllProjectEntity.GetAllProjectRequest request = new GetAllProjectEntity.GetAllProjectRequest(UserPrefEntity.getUserId());
        ProjectsNetRequest.getInstance(this).requestGetAllProject(request, new Response.Listener<GetAllProjectEntity.GetAllProjectResponseDataResponse>() {
            @Override
            public void onResponse(GetAllProjectEntity.GetAllProjectResponseDataResponse response) {
                if (response != null) {
                    // response.data is cast to ArrayList, so it must be one; a null response skips
                    // the list update and only closes the dialog.
                    refreshData((ArrayList<GetAllProjectEntity.ProjectGroup>) response.data);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<GetAllProjectEntity.GetAllProjectResponseDataResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // On failure no lists are filled and the list view is left as it was.
                ShowNotice.showShortNotice(ProjectSelectActivity.this, R.string.net_load_error);
                closeWaitting();
            }
        }, this);
    }

    /**
     * 网络请求项目消息数量
     */
    private void requestProjectMsg() {
        // projectIds is non-null once initData has run.
        if (projectIds != null) {
            NetProjectMsgQueryEntity.projectMsgRequest req = new NetProjectMsgQueryEntity.projectMsgRequest(UserPrefEntity.getUserId());
            req.project = projectIds;
            MessageNetRequest.getInstance(this).requestProjectMessage(req, new Response.Listener<NetProjectMsgQueryEntity.projectMsgResponse>() {

                @Override
                public void onResponse(NetProjectMsgQueryEntity.projectMsgResponse response) {
                    if (response != null) {
                        if (response.data != null) {
                            List<NetProjectMsgQueryEntity.projectMsgResponseData> msgs = response.data;
                            // Counts are matched by position: a count is copied only when the id
                            // at index i equals the i-th reply's projectId. E.g. ids [5,7] with
                            // replies [(5,3),(9,1)] give project 5 a count of 3 and leave project
                            // 7 at 0.
                            for (int i = 0; i < msgs.size(); i++) {
                                if (projectIds.get(i).equals(msgs.get(i).projectId)) {
                                    projects.get(i).msgCount = msgs.get(i).amount;
                                }
                            }
                        }
                    }
                    // Runs even when the response or its data is null, so the list still appears,
                    // with zero counts.
                    refreshData();
                }
            }, new NetRequest.NetErrorListener<NetProjectMsgQueryEntity.projectMsgResponse>() {
                @Override
                public void onResponseError(ErrorType error) {
                    // On error every count is reset to 0 and the list is still built.
                    if (projects != null) {
                        for (int i = 0; i < projects.size(); i++) {
                            projects.get(i).msgCount = 0;
                        }
                    }
                    refreshData();
                }
            }, this);
        }
    }

    /**
     * 添加数据
     */
    private void refreshData(ArrayList<GetAllProjectEntity.ProjectGroup> data) {
        // Null data means no message request and no list update.
        if (data != null) {
            for (GetAllProjectEntity.ProjectGroup group : data) {
                // Each GROUP row precedes its CHILD rows in listData.
                GetAllProjectEntity.ListItemEntity item = new GetAllProjectEntity.ListItemEntity(GetAllProjectEntity.ItemType.GROUP, group);
                listData.add(item);
                if (group.projects != null) {
                    for (GetAllProjectEntity.Project project : group.projects) {
                        GetAllProjectEntity.ListItemEntity child = new GetAllProjectEntity.ListItemEntity(GetAllProjectEntity.ItemType.CHILD, project);
                        // Counts start at 0, so a project missing from the message reply shows 0.
                        project.msgCount = 0;
                        listData.add(child);
                        projects.add(project);
                        projectIds.add(project.projectId);
                    }
                }
            }
            // Called once after all groups; the list itself is built in this request's callbacks.
            requestProjectMsg();
        }
    }

    /**
     * 更新项目列表
     */
    private void refreshData() {
        inContactses.clear();
        boolean hasCur = false;
        for (int i = 0; i < projects.size(); i++) {
            // Contacts takes the id and the count as strings.
            String id = projects.get(i).projectId + "";
            String name = projects.get(i).name;
            int msgNum = projects.get(i).msgCount;
            Contacts contact = new Contacts(id, name, msgNum + "");
            inContactses.add(contact);
            // If the stored current project is among the loaded ones, its name and count are
            // refreshed from the list and its type set to -1.
            if (projects.get(i).projectId == UserPrefEntity.getProjectId()) {
                UserPrefEntity.setProjectId(projects.get(i).projectId);
                UserPrefEntity.setProjectName(projects.get(i).name);
                UserPrefEntity.setProjectMsgNum(projects.get(i).msgCount);
                UserPrefEntity.setProjectType(-1);
                hasCur = true;
            }
        }
        // Otherwise the stored current project is reset to id -1 with an empty name.
        if (!hasCur) {
            UserPrefEntity.setProjectId(-1L);
            UserPrefEntity.setProjectName("");
            UserPrefEntity.setProjectMsgNum(0);
            UserPrefEntity.setProjectType(-1);
        }
        // The current project is shown only with an id above -1 and a non-empty name; a matched
        // project whose name is empty is cleared here as well.
        if (UserPrefEntity.getProjectId() > -1 && !TextUtils.isEmpty(UserPrefEntity.getProjectName())) {
            ContactsHelper.getInstance().setmCurProject(new Contacts(UserPrefEntity.getProjectId() + "", UserPrefEntity.getProjectName(), UserPrefEntity.getProjectType(), UserPrefEntity.getProjectMsgNum() + "", getString(R.string.current_tip)));
        } else {
            UserPrefEntity.setProjectId(-1L);
            UserPrefEntity.setProjectName("");
            UserPrefEntity.setProjectMsgNum(0);
            UserPrefEntity.setProjectType(-1);
            ContactsHelper.getInstance().setmCurProject(null);
        }
        // True shows the loading state, and the list is then filled through the OnContactsLoad
        // callbacks; false shows the empty state.
        if (ContactsHelper.getInstance().startLoadContacts(inContactses))
            mContactsOperationView.contactsLoading();
        else
            mContactsOperationView.contactsLoadEmpty();
    }

    protected void initView() {
        mSearchBox.setOnSearchBox(this);
    }

    protected void initData() {
        // Registers this activity as the load listener on the shared ContactsHelper instance.
        ContactsHelper.getInstance().setOnContactsLoad(this);
        setFirstRefreshView(true);
        listData = new ArrayList<>();
        inContactses = new ArrayList<>();
        outContactses = new ArrayList<>();
        projectIds = new ArrayList<>();
        projects = new ArrayList<>();
        mContactsOperationView.setOnPinyinItemListener(new PinyinSearchListView.OnPinyinItemListener() {

            @Override
            public void onPinyinItemListener(int pos) {
                // pos indexes outContactses, the current search result, and the id string is
                // parsed back into a long project id.
                if (single) {
                    if (outContactses != null && outContactses.size() > 0) {
                        ArrayList<GetAllProjectEntity.Project> list = new ArrayList<>();
                        GetAllProjectEntity.Project p = new GetAllProjectEntity.Project();
                        p.projectId = Long.valueOf(outContactses.get(pos).getId());
                        p.name = outContactses.get(pos).getName();
                        list.add(p);
                        switchMain(list);
                    }
                }
            }
        });
    }

    /**
     * 切换至首页
     */
    private void switchMain(ArrayList<GetAllProjectEntity.Project> projects) {
        closeWaitting();

        // Flags are set before the project change so they apply on either path below.
        FMAPP.setDeviceIdResetNeedLogin(true);
        // 更新用户信息
        UserPrefEntity.setIsAutoLogin(true);
        // Only a project other than FMAPP's current one clears the project database and builds
        // offline data; choosing the same project keeps it. The id must be stored before
        // initOutLineData, which reads it from UserPrefEntity.
        if (projects != null && projects.size() > 0 && projects.get(0).projectId != FMAPP.getCurProjectId()) {
            clearOutLineDB();
            UserPrefEntity.setProjectId(projects.get(0).projectId);
            UserPrefEntity.setProjectName(projects.get(0).name);
            UserPrefEntity.setProjectType(-1);
            initOutLineData();
        }

        // logon 0 opens MainActivity; any other value returns RESULT_OK to the caller without
        // result data.
        if (logon == 0) {
            MainActivity.startActivity(this);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 清空项目离线数据
     */
    private void clearOutLineDB() {
        DBClearUtils.clearProjectInfo();
    }

    /**
     * 初始化离线数据
     */
    private void initOutLineData() {
        // Uses the project id from UserPrefEntity, so it must run after setProjectId.
        DBHelper.getInstance(FMAPP.getContext()).initOutlineDate(UserPrefEntity.getProjectId());
    }

    /**
     * 切换至首页
     */
    private void switchToMain() {
        // Unlike switchMain, changes no project or offline data, and when logon is not 0 it
        // finishes without setting a result.
        closeWaitting();
        // 更新用户信息
        UserPrefEntity.setIsAutoLogin(true);
        if (logon == 0) {
            MainActivity.startActivity(this);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // shouldReStart and haveUp are inherited from BaseActivity; when set this way the app
        // restarts instead of refreshing the list.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            // The first resume only clears the flag, since the initial load is already under way.
            if (!isFirstRefreshView())
                mContactsOperationView.refreshContactsLv();
            else
                setFirstRefreshView(false);
        }
    }

    @Override
    public void onDestroy() {
        // The search text, search and selection live on the shared ContactsHelper, so they are
        // cleared here rather than left for the next use.
        if (mSearchBox != null)
            mSearchBox.getSearchEt().setText("");
        ContactsHelper.getInstance().qwertySearch(null);
        List<Contacts> contactsList = new ArrayList<Contacts>();
        // Copies the selection so it can be logged before it is cleared below.
        contactsList.addAll(ContactsHelper.getInstance().getSelectedContacts().values());
        for (Contacts item : contactsList) {
            Log.i(TAG, "onDestroy() name=[" + item.getName() + "] phoneNumber=[" + item.getPhoneNumber() + "]");
        }
        if (mContactsOperationView != null)
            mContactsOperationView.clearSelectedContacts();
        ContactsHelper.getInstance().clearSelectedContacts();
        clearDialog();
        super.onDestroy();
    }

    public boolean isFirstRefreshView() {
        return mFirstRefreshView;
    }

    public void setFirstRefreshView(boolean mFirstRefreshView) {
        this.mFirstRefreshView = mFirstRefreshView;
    }

    @Override
    public void onContactsLoadSuccess() {
        // Runs the same null search updateSearch uses for empty text, then stores the helper's
        // result in outContactses for tap lookup and index building.
        ContactsHelper.getInstance().qwertySearch(null);
        mContactsOperationView.contactsLoadSuccess();
        outContactses = ContactsHelper.getInstance().getSearchContacts();
        ContactsIndexHelper.getInstance().praseContacts(outContactses);
    }

    @Override
    public void onContactsLoadFailed() {
        mContactsOperationView.contactsLoadFailed();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    private void updateSearch(String text) {
        // Null, empty and all-space input all lead to qwertySearch(null), and updateContactsList
        // then receives true.
        if (text != null)
            text = text.trim();
        if (TextUtils.isEmpty(text))
            ContactsHelper.getInstance().qwertySearch(null);
        else
            ContactsHelper.getInstance().qwertySearch(text);
        mContactsOperationView.updateContactsList(TextUtils.isEmpty(text));
    }

    @Override
    public void onBackPressed() {
        // super runs first; with logon 0 the login screen is then opened and this activity
        // finished.
        super.onBackPressed();
        if (logon == 0) {
            LoginActivity.startActivity(this);
            finish();
        }
    }

    /**
     * The Fragment launcher stores logon 1, so completion returns a result; the Activity launcher
     * below stores 0, so completion starts MainActivity.
     */
    public static void startActivityForResult(Fragment fragment, Context context, boolean single, int requestCode) {
        Intent intent = new Intent(context, ProjectSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE, single);
        bundle.putInt("logon", 1);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, boolean single, int requestCode) {
        Intent intent = new Intent(activity, ProjectSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE, single);
        bundle.putInt("logon", 0);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

}
