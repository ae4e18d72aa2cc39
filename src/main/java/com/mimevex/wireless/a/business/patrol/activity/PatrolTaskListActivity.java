/*
 * Lists the current user's patrol tasks for the current project from the local database and
 * filters them into all, synced-flag and unfinished tabs. With network, the stored task ids are
 * sent to the server. The reply deletes tasks the server omits, marks deleted or gives a status
 * above 1, and merges completion, handler and device flags for the rest before the list is
 * reloaded. Without network, or when the request fails, tasks are queried with the current time
 * instead. Database work runs on CustomThreadPool and view changes are posted through
 * mServiceHandler, with mTempTaskList shared between the two.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolTaskListAdapter;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolStatusEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.StringUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.PhoneNetManager;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务列表界面
 */
public class PatrolTaskListActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * Values for selectPosition, the tab whose tasks fill mShowTaskList. refreshTag compares
     * against them.
     */
    private static final int PATROL_ALL = 0;
    private static final int PATROL_NOT_SYNCHRONIZED = 1;
    private static final int PATROL_UNFINISH = 2;
    /**
     * Request code used when opening PatrolSpotListActivity. onActivityResult reloads whenever
     * this code comes back.
     */
    private static final int PATROL_SPOT_BACK = 1000;


    /**
     * These view fields are package-visible because PatrolTaskListActivity$$ViewInjector assigns
     * them during ButterKnife.inject and nulls them in reset.
     */
    PullToRefreshListView mPatrolTaskLv;

    /**
     * Shows the empty message when no tasks load. Its reload callback reruns refreshStatus.
     */
    NetRequestView mNetRequestView;

    /**
     * Holds the three filter tabs and is hidden while the task list is empty.
     */
    LinearLayout mLayoutTop;

    TextView mNotSyncedTagTv;

    TextView mUnFinishTv;

    TextView mAllTagTv;

    /**
     * Every task from the last database load, unfiltered. It is written on a pool thread in
     * getPatrolAndFilter and read by refreshTag in the posted runnable.
     */
    private List<DBPatrolDoTask> mTempTaskList;
    /**
     * Receives mShowTaskList through setListViewItemList on each refreshTag.
     */
    private PatrolTaskListAdapter mPatrolTaskAdapter;
    //显示列表
    private List<DBPatrolDoTask> mShowTaskList;

    /**
     * True makes the next load call getPatrolBaseTask(null); false makes it pass the current time.
     * It is set by refreshStatus, refreshData and the status request callbacks.
     */
    private boolean requestSuccess;

    //标记top的选择情况，默认为全部
    private int selectPosition = PATROL_ALL;
    /**
     * Counts from the last refreshTag pass. The tab handlers refuse any tab whose count is zero or
     * less, so before the first refreshTag every tab click only toasts.
     */
    private int all;
    private int unSynchronized;
    private int unFinish;

    /**
     * inject must follow setContentView so the views exist. initView and initData need the
     * injected fields before refreshStatus starts loading.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_patrol_task);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        refreshStatus();
    }

    private void initTitle() {
        setActionBarTitle(R.string.patrol_task_title);
    }

    private void initView() {
        mPatrolTaskLv.setOnItemClickListener(this);
        mPatrolTaskLv.setOnRefreshListener(this);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        // When opened from a push with type 110 and an id above -1, the stored push record is
        // marked read. A missing id defaults to -1 and is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            MessageDBHelper messageDb = MessageDBHelper.getInstance(this);
            int fromPushType = bundle.getInt("from_push_type");
            long pushId = bundle.getLong("from_push_id", -1);
            //巡检任务推送，标记为已读
            if (fromPushType == 110 && pushId > -1) {
                PushEntity.SavePushInfo savedPush = messageDb.queryPushInfoById(pushId);
                if (savedPush != null) {
                    savedPush.isReaded = true;
                    messageDb.updatePushInfo(savedPush);
                }
            }
        }
        // Both lists are created before any load, so getPatrolAndFilter and refreshTag never see
        // them null.
        mShowTaskList = new ArrayList<>();
        mTempTaskList = new ArrayList<>();

        mPatrolTaskAdapter = new PatrolTaskListAdapter(this);
        mPatrolTaskLv.setAdapter(mPatrolTaskAdapter);
    }

    /**
     * Shows the loading dialog, then takes either the online path (server status check, then
     * reload) or the offline path (database load with the current time). Each path ends in
     * refreshTag, which closes the dialog.
     */
    private void refreshStatus() {
        showWaitting(getResources().getString(R.string.loading));
        if (PhoneNetManager.getInstance(FMAPP.getContext()).isNetworkAvailable(
                this)) {
            requestSuccess = true;
            refreshData();
        } else {
            requestSuccess = false;
            getDataFromDBTakePaging();
        }
    }

    /**
     * Sets requestSuccess before asking the server. Stored task ids are collected on a pool
     * thread, and the request is started from mServiceHandler.
     */
    private void refreshData() {
        requestSuccess = true;
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<DBPatrolDoTask> patrolDoTaskList = PatrolDBHelper
                        .getInstance().obtainPatrolDoTaskByProject(
                                FMAPP.getEmployeeId(),
                                FMAPP.getCurProjectId());
                // With no stored tasks there is nothing to check with the server. The list reloads
                // at once so the empty view shows and the refresh spinner stops.
                if (patrolDoTaskList == null || patrolDoTaskList.size() == 0) {
                    refreshView();
                    return;
                }
                final List<Long> patrolTaskIds = new ArrayList<>();
                for (DBPatrolDoTask curTask : patrolDoTaskList) {
                    patrolTaskIds.add(curTask.getTaskId());
                }
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        requestDeletedTask(patrolTaskIds);
                    }
                });
            }
        });
    }

    @Override
    public void reload(View view) {
        refreshStatus();
    }

    @Override
    public boolean onRefresh(int mode) {
        //下拉刷新
        if (mode == 1) {
            refreshData();
            return false;
        } else {
            ToastUtils.toast(R.string.no_more_data);
            mPatrolTaskLv.onRefreshComplete();
            return true;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // enableDo needs a database query, so it runs on the pool thread and its result is applied
        // on mServiceHandler. position indexes mShowTaskList directly.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final boolean canClick = enableDo(position);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (canClick) {
                            // Passes the task's autoTaskId with -1L. Returning from that screen
                            // reaches onActivityResult with PATROL_SPOT_BACK.
                            PatrolSpotListActivity.startActivityForResult(
                                    PatrolTaskListActivity.this,
                                    mShowTaskList.get(position).getAutoTaskId(), -1L,
                                    mShowTaskList.get(position).getTaskName(), PATROL_SPOT_BACK);
                        } else {
                            ToastUtils.toast(R.string.patrol_overdue_task_tip);
                        }
                    }
                });
            }
        });
    }

    //检查是否 是当前巡检时间段的任务
    //如果当前时间段已经有任务在做，再执行必定是过期任务
    private boolean enableDo(int position) {
        // Returns true only when the task has a plan id and the query finds no tasks of that plan
        // within this task's due start and end times for the current employee and project. A task
        // without a plan id can never be opened.
        boolean enableDo = false;
        DBPatrolDoTask curPatrolTask = mShowTaskList.get(position);
        Long planId = curPatrolTask.getPlanId();
        if (planId != null) {
            List<DBPatrolDoTask> curTaskList = PatrolDBHelper.getInstance().obtainPatrolTaskByPlanIdAndDate(planId,
                    curPatrolTask.getDueStartDateTime(), curPatrolTask.getDueEndDateTime(),
                    UserPrefEntity.getUserEmployeeId(),
                    UserPrefEntity.getProjectId());
            if (curTaskList == null || curTaskList.size() == 0) {
                enableDo = true;
            }
        }
        return enableDo;
    }

    /**
     * Moves getPatrolAndFilter onto the pool thread, whether the caller is on the handler or
     * already on the pool.
     */
    private void getDataFromDBTakePaging() {
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        getPatrolAndFilter();
                    }
                });
    }

    /**
     * Runs on the pool thread. It then posts the view update and refreshTag(false), so the current
     * tab is kept and the scroll position stays put.
     */
    private void getPatrolAndFilter() {
        List<DBPatrolDoTask> dbPatrolDoTaskList = null;
        if (requestSuccess) {
            //如果请求成功 查询出所有数据
            //网络请求拿到最新的状态，本地及切分离线请求回来的数据
            dbPatrolDoTaskList = PatrolDBHelper.getInstance()
                    .getPatrolBaseTask(null);
        } else {
            //如果请求失败，按当前时间查询
            long timebagin = System.currentTimeMillis();

            dbPatrolDoTaskList = PatrolDBHelper.getInstance()
                    .getPatrolBaseTask(timebagin);
        }
        // A null or empty query result leaves mTempTaskList empty, which the posted step shows as
        // the empty view.
        mTempTaskList.clear();
        if (dbPatrolDoTaskList != null && dbPatrolDoTaskList.size() > 0) {
            mTempTaskList.addAll(dbPatrolDoTaskList);
        }
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                // Ends any pull-to-refresh animation, whichever path led here.
                mPatrolTaskLv.onRefreshComplete();
                if (mTempTaskList.size() == 0) {
                    mLayoutTop.setVisibility(View.GONE);
                    mNetRequestView.setVisibility(View.VISIBLE);
                    mNetRequestView.showEmpty(
                            getString(R.string.patrol_task_unfinish_empty),
                            R.drawable.no_work_order);
                } else {
                    mLayoutTop.setVisibility(View.VISIBLE);
                    mNetRequestView.setVisibility(View.GONE);
                }
                refreshTag(false);
            }
        });
    }

    /**
     * Each tab handler refuses a tab with no tasks. Otherwise it shows the waiting dialog (closed
     * at the end of refreshTag), switches selectPosition and passes true so the list scrolls back
     * to the top.
     */
    public void onClickAll() {
        if (all <= 0) {
            ToastUtils.toast(R.string.no_data);
            return;
        }
        showWaitting("");
        selectPosition = PATROL_ALL;
        refreshTag(true);
    }

    public void onClickNotSynced() {
        if (unSynchronized <= 0) {
            ToastUtils.toast(R.string.no_data);
            return;
        }
        showWaitting("");
        selectPosition = PATROL_NOT_SYNCHRONIZED;
        refreshTag(true);
    }

    public void onClickUncomplete() {
        if (unFinish <= 0) {
            ToastUtils.toast(R.string.no_data);
            return;
        }
        showWaitting("");
        selectPosition = PATROL_UNFINISH;
        refreshTag(true);
    }


    /**
     * Recounts all three tabs from mTempTaskList and rebuilds mShowTaskList for the selected tab.
     * Example: A (synced true, completed true), B (synced null, completed null) and C (synced
     * false, completed false) give all 3, unSynchronized 1 (A) and unFinish 2 (B, C). With
     * PATROL_UNFINISH selected, the list shows B and C.
     */
    private void refreshTag(boolean fromSelect) {
        all = mTempTaskList.size();
        unSynchronized = 0;
        unFinish = 0;
        mShowTaskList.clear();
        if (mTempTaskList != null && mTempTaskList.size() > 0) {
            for (int i = 0; i < mTempTaskList.size(); i++) {
                DBPatrolDoTask curTask = mTempTaskList.get(i);
                // Only an explicit true synced flag counts here; null and false are skipped.
                if (curTask.getSynced() != null
                        && curTask.getSynced() == true) {
                    //未同步的
                    unSynchronized++;
                    if (selectPosition == PATROL_NOT_SYNCHRONIZED) {
                        mShowTaskList.add(curTask);
                    }
                }
                // A task counts as unfinished unless completed is exactly true, so null counts as
                // unfinished.
                if (curTask.getCompleted() != null && curTask.getCompleted() == true) {
                    //完成的
                } else {
                    //未完成的
                    unFinish++;
                    if (selectPosition == PATROL_UNFINISH) {
                        mShowTaskList.add(curTask);
                    }
                }
            }
        }

        // For the all tab the loop added nothing, so the whole unfiltered list is copied instead.
        if (selectPosition == PATROL_ALL) {
            mShowTaskList.clear();
            mShowTaskList.addAll(mTempTaskList);
        }
        // Each label carries its count, e.g. the all label followed by (3).
        mAllTagTv.setText(getString(R.string.patrol_task_spot_all) + "("
                + all + ")");
        mNotSyncedTagTv
                .setText(getString(R.string.patrol_not_sync_task_title)
                        + "(" + unSynchronized + ")");
        mUnFinishTv.setText(getString(R.string.patrol_task_spot_unfinish)
                + "(" + unFinish + ")");
        // All three tabs are first reset to the outlined style and then only the selected one is
        // filled, so exactly one tab is highlighted.
        mAllTagTv
                .setTextColor(getResources().getColor(R.color.main_theme_color));
        mAllTagTv.setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol);

        mNotSyncedTagTv
                .setTextColor(getResources().getColor(R.color.main_theme_color));
        mNotSyncedTagTv
                .setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol_left);
        mUnFinishTv
                .setTextColor(getResources().getColor(R.color.main_theme_color));
        mUnFinishTv.setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol_right);

        if (selectPosition == PATROL_ALL) {
            mAllTagTv.setTextColor(getResources().getColor(
                    R.color.main_white));
            mAllTagTv
                    .setBackgroundResource(R.drawable.fm_tag_fill_green_background_left);
        } else if (selectPosition == PATROL_NOT_SYNCHRONIZED) {
            mNotSyncedTagTv.setTextColor(getResources().getColor(
                    R.color.main_white));
            mNotSyncedTagTv
                    .setBackgroundResource(R.drawable.fm_tag_fill_green_background_center);
        } else if (selectPosition == PATROL_UNFINISH) {
            mUnFinishTv.setTextColor(getResources().getColor(R.color.main_white));
            mUnFinishTv
                    .setBackgroundResource(R.drawable.fm_tag_fill_green_background_right);
        }

        mPatrolTaskAdapter.setListViewItemList(mShowTaskList);
        mPatrolTaskAdapter.notifyDataSetChanged();

        // Only a tab change scrolls back to the first row; reloads keep the scroll position.
        if (fromSelect) {
            mPatrolTaskLv.setSelection(0);
        }
        closeWaitting();
    }

    /**
     * Sends all stored task ids in one request. A response with data is merged by updateDB. A null
     * response or null data reloads the database with requestSuccess true. An error sets it false
     * so the reload queries with the current time.
     */
    private void requestDeletedTask(final List<Long> patrolTaskIds) {
        PatrolTaskEntity.PatrolTaskStatusRequest request = new PatrolTaskEntity.PatrolTaskStatusRequest();
        request.task = patrolTaskIds;
        PatrolNetRequest.getInstance(this).requestPatrolStatus(request,
                new Response.Listener<PatrolTaskEntity.PatrolTaskStatusResponse>() {

                    @Override
                    public void onResponse(PatrolTaskEntity.PatrolTaskStatusResponse response) {
                        requestSuccess = true;
                        if (response != null && response.data != null) {
                            updateDB(response.data, patrolTaskIds);
                        } else {
                            getDataFromDBTakePaging();
                        }
                    }
                }, new NetRequest.NetErrorListener<PatrolTaskEntity.PatrolTaskStatusResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                        L.e("获取巡检任务状态失败!");
                        requestSuccess = false;
                        getDataFromDBTakePaging();
                    }
                }, this);
    }

    //到后台请求了状态，对数据进行更新和数据库合并
    private void updateDB(final List<PatrolStatusEntity> statusList, List<Long> patrolTaskIds) {
        // Splits the reply into ids to delete and statuses to merge. Example: stored ids 1, 2, 3
        // with statuses for 1 (not deleted, status 1) and 2 (status 2). Id 3 is deleted because
        // the reply omits it, id 2 because its status is above 1, and only id 1 is merged.
        final List<Long> deleteList = new ArrayList<>();
        final List<PatrolStatusEntity> updateList = new ArrayList<>();
        //设置需要删除的巡检
        if (patrolTaskIds != null && patrolTaskIds.size() > 0) {
            for (Long id : patrolTaskIds) {
                boolean needDelete = true;
                // Linear search per id, so the cost grows with ids times statuses.
                for (PatrolStatusEntity status : statusList) {
                    //如果在请求的列表中，那么不需要删除
                    if (status.patrolTaskId != null && status.patrolTaskId.equals(id)) {
                        needDelete = false;
                        break;
                    }

                }
                if (needDelete) {
                    deleteList.add(id);
                }
            }
        }
        //如果后台已经删除了，那么需要把该任务删除，或者任务完成或者走了，状态改变的直接删除
        for (PatrolStatusEntity status : statusList) {
            if (status.deleted) {
                deleteList.add(status.patrolTaskId);
            } else if (status.status != null && status.status > 1) {
                deleteList.add(status.patrolTaskId);
            } else {
                updateList.add(status);
            }
        }
        //需要更新
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // deleteList goes to StringUtils.split with 900, and each resulting sublist is
                // deleted in its own call for the current employee and project.
                List<List<Long>> partition = StringUtils.split(deleteList, 900);
                for (List<Long> cur : partition) {
                    PatrolDBHelper.getInstance()
                            .deletePatrolDoTaskByPatrolTaskIds(cur,
                                    FMAPP.getEmployeeId(),
                                    FMAPP.getCurProjectId());
                }

                for (PatrolStatusEntity status : updateList) {
                    DBPatrolDoTask curTask = PatrolDBHelper
                            .getInstance()
                            .obtainPatrolDoTaskByPatrolTaskId(
                                    status.patrolTaskId, FMAPP.getEmployeeId(),
                                    FMAPP.getCurProjectId());

                    // Statuses whose task is not stored locally, or that carry no status, are
                    // skipped without any write.
                    if (curTask == null || status.status == null) {
                        continue;//任务不存在不执行继续
                    }

                    List<PatrolStatusEntity.PatrolSpot> patrolSpots = status.patrolSpots;
                    //根据网络的消息更改。主要是完成的状态
                    if (curTask.getCompleted() == null || curTask.getCompleted() != true) {
                        // A task already completed locally is left as is. Otherwise, when
                        // spotNumber equals the number of server spots, completed becomes true
                        // only if every spot's finished flag is exactly true. Example: spotNumber
                        // 3 with finished true, true, null sets false; with only 2 server spots
                        // the flag is left alone.
                        if (patrolSpots != null && patrolSpots.size() > 0) {
                            //如果主任务数量和关联的计划数量一样，那么进一步查询
                            if (curTask.getSpotNumber() != null && curTask.getSpotNumber() == patrolSpots.size()) {
                                boolean completed = true;
                                for (PatrolStatusEntity.PatrolSpot patrolSpot : patrolSpots) {
                                    if (patrolSpot.finished == null || patrolSpot.finished == false) {
                                        completed = false;
                                        break;
                                    }
                                }
                                //如果需要查询的计划是 完成的
                                curTask.setCompleted(completed);
                            }
                        }
                    }


                    // Every stored spot of the task is revisited. A spot matched by patrolSpotId
                    // takes finished and handler from the server only when its own synced flag is
                    // not true, and its devices are updated either way. Every spot, matched or
                    // not, takes the task status.
                    List<DBPatrolDoSpot> doPatrolSpots = PatrolDBHelper
                            .getInstance().obtainAllDoSpots(
                                    curTask.getAutoTaskId(),
                                    FMAPP.getEmployeeId(),
                                    FMAPP.getCurProjectId());


                    if (doPatrolSpots != null && doPatrolSpots.size() > 0) {
                        //把关联的每个计划按绑定设置一遍数据
                        for (DBPatrolDoSpot curLocationStatus : doPatrolSpots) {
                            //与后台的patrolSpot设备匹配
                            if (patrolSpots != null && patrolSpots.size() > 0) {
                                for (PatrolStatusEntity.PatrolSpot patrolSpot : patrolSpots) {
                                    if (patrolSpot.patrolSpotId.equals(curLocationStatus.getPatrolSpotId())) {
                                        if (curLocationStatus.getSynced() == null
                                                || curLocationStatus.getSynced() != true) {//本地没有做任何修改
                                            curLocationStatus
                                                    .setCompleted(patrolSpot.finished);//是否执行
                                            curLocationStatus
                                                    .setHandler(patrolSpot.handler);//谁执行
                                        }
                                        updateDeviceStatus(curLocationStatus.getAutoSpotId(), patrolSpot.equipments);
                                        break;
                                    }
                                }
                            }
                            curLocationStatus
                                    .setTaskStatus(status.status);//与任务状态一致
                        }
                        PatrolDBHelper.getInstance().modifyDoSpots(
                                doPatrolSpots);
                    }

                    // The task status is stored even when the task has no stored spots.
                    curTask.setStatus(status.status);
                    PatrolDBHelper.getInstance().modifyPatrolDoTask(
                            curTask);
                }
                // Reloads only after all writes, so the list shows the merged state.
                refreshView();
            }
        });
    }

    /**
     * Copies each equipment's finished flag onto the stored device whose id equals eqId. Only
     * devices returned by obtainUnDoDevice for the spot are considered; unmatched ones keep their
     * flag, and all are written back in one modifyDoDevice call.
     */
    private void updateDeviceStatus(Long autoSpotId, List<PatrolStatusEntity.Equipment> equipments) {
        if (autoSpotId == null ||
                equipments == null || equipments.size() == 0) {
            return;
        }

        List<DBPatrolDoDevice> dbDevices = PatrolDBHelper.getInstance().obtainUnDoDevice(autoSpotId);
        if (dbDevices == null || dbDevices.size() == 0) {
            return;
        }
        for (DBPatrolDoDevice cur : dbDevices) {
            for (PatrolStatusEntity.Equipment equipment : equipments) {
                if (equipment.eqId.equals(cur.getId())) {
                    cur.setCompleted(equipment.finished);
                    break;
                }
            }
        }
        PatrolDBHelper.getInstance().modifyDoDevice(dbDevices);
    }


    /**
     * Called from pool threads. It hops to mServiceHandler only to start the pool-thread load
     * again.
     */
    private void refreshView() {
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                getDataFromDBTakePaging();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with this request code, whatever the resultCode, reruns the server check. The
        // waiting dialog is closed by refreshTag.
        if (requestCode == PATROL_SPOT_BACK) {
            //刷新数据
            showWaitting("");
            refreshData();
        }
    }

    /**
     * Starts the screen with no extras, so initData skips the push handling.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, PatrolTaskListActivity.class);
        fromActivity.startActivity(intent);
    }
}
