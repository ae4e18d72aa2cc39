/*
 * Patrol menu screen: shows a grid of permitted patrol functions and, on each resume when no sync
 * is running, downloads patrol base data and new tasks into the local database behind a progress
 * dialog. work calls obtainData, which resets counters, builds fresh paging state, reads the last
 * sync times and starts three paged downloads (spots, devices, content) in parallel. Each download
 * saves on a pool thread and then reports to allCompleted through mServiceHandler. Once all three
 * have reported, obtainNewPatrolTask pages the task list and savePatrolTaskData2DB stores it and
 * closes the dialog. The finish flag keeps syncs from overlapping, and mOnDestroy lets background
 * work stop once the activity is destroyed.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean;
import com.mimevex.wireless.a.business.patrol.bean.PatrolBaseSpot;
import com.mimevex.wireless.a.business.patrol.callback.PatrolTaskSveDBListener;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolBaseInfoEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolNeedNFCEntity;
import com.mimevex.wireless.a.business.patrol.permission.PatrolFunctionPermission;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.db.DBPatrolDate;
import com.mimevex.wireless.a.common.db.DBSysSyncDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function: 巡检菜单
 */
public class PatrolMenuActivity extends BaseActivity {
    @InjectView(R.id.actionbar_title_fullscreen_tv)
    TextView mTitleTv;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @InjectView(R.id.patrol_scan_ll)
    LinearLayout mPatrolScanLl;
    /**
     * Set in onDestroy; read by the task paging and by the task-save listener so that work started
     * earlier can stop.
     */
    private boolean mOnDestroy;

    private HomeRecycleAdapter mGvAdapter;
    /**
     * Backs the grid adapter directly and, after initFunctions, ends with blank padding entries.
     */
    private List<WorkEntity> workEntities;

    /**
     * Number of base downloads (spot, device, content) that must each call allCompleted before the
     * task download starts.
     */
    private final int REQUEST_COUNT = 3;
    /**
     * Reset to 0 by obtainData at the start of every sync.
     */
    private int completedCount;
    /**
     * Each allCompleted call adds 25; the displayed value is capped at 75 before the task stage
     * takes over at 90.
     */
    private int progress;

    private List<PatrolBaseSpot> mSpotList;
    /**
     * Paging state for spots; pageNumber advances until havePage reports no further page.
     */
    private NetPage.NetPageResponse mSpotPage;
    /**
     * Server requestTime taken from the first page, stored as the spot preRequestDate for the next
     * sync.
     */
    private long mSpotTime;
    /**
     * SPOT, CONTENT and DEVICE select the branch in savePatrolBaseData2DB.
     */
    private final int SPOT = 1;

    private List<DBPatrolBaseContent> mContentList;
    private NetPage.NetPageResponse mContentPage;
    private long mContentTime;
    private final int CONTENT = 2;

    private List<AssetDeviceBasicEntity.AssetDeviceBasic> mDeviceList;
    private NetPage.NetPageResponse mDevicePage;
    /**
     * Taken from the local clock in obtainPatrolTask before the device request, whereas spot and
     * content times come from the server response.
     */
    private Long mDeviceTime;
    private final int DEVICE = 3;

    /**
     * Per-project last sync times for base data; null before the first sync, then created inside
     * savePatrolBaseData2DB.
     */
    private DBPatrolDate mBasePatrolTime;

    private List<DBPatrolDoTaskBean> mTaskList;
    /**
     * Unlike the other pages, its pageSize is never set here, so it keeps the initial value of
     * NetPage.NetPageResponse.
     */
    private NetPage.NetPageResponse mPatrolPage;
    private long mTaskTime;

    /**
     * Maps function id to its grid entry for real functions only, not padding; addTaskAmount uses
     * it to set the to-do badge.
     */
    private Map<Integer, WorkEntity> workEntityMap;

    /**
     * Last task request time stored per employee and project, used as lastRequestTime for the task
     * download.
     */
    private DBSysSyncDate mPatrolTime;

    /**
     * True while no sync runs; work sets it false, and it returns to true when tasks are saved or
     * the task request fails.
     */
    private boolean finish = true;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_content_patrol);
        // Injection must come before initTitle and initData, because both use the injected views.
        ButterKnife.inject(this);

        initTitle();
        initData();

        // 请求是否强制启用NFC
        requestNFCSetting();
    }

    /**
     * Shows or hides the scan entry from the stored NFC setting: only 1 hides it, and 0, 2 or any
     * other value shows it.
     */
    private void initView() {
        int projectNeedNfc = UserPrefEntity.getProjectNeedNFC();
        switch (projectNeedNfc) {
            case 0:
                mPatrolScanLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                mPatrolScanLl.setVisibility(View.GONE);
                break;
            case 2:
                mPatrolScanLl.setVisibility(View.VISIBLE);
                break;
            default:
                mPatrolScanLl.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * obtainPatrolTime must run before obtainPatrolTask, because the spot, device and content
     * requests read mBasePatrolTime for their start dates.
     */
    private void obtainData() {
        completedCount = 0;
        progress = 0;

        showWaitting(getResources().getString(R.string.load_more_loading));

        initRequest();

        obtainPatrolTime();

        obtainPatrolTask();

    }

    private void obtainPatrolTime() {
        //for基础数据
        mBasePatrolTime = PatrolDBHelper.getInstance().obtainPatrolTime(FMAPP.getCurProjectId());

        // for新任务
        mPatrolTime = PatrolDBHelper.getInstance().getLastRequestTime(UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());

    }

    private void initTitle() {
        hideActionBar();
        mTitleTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleTv.setText(getString(R.string.home_frg_work_patrol_title));
    }

    private void initData() {
        workEntities = new ArrayList<WorkEntity>();
        // The layout manager and the adapter both take their column count from PatrolActivityIds.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, PatrolActivityIds.getInstance().getColumns()));
        mGvAdapter = new HomeRecycleAdapter(this, workEntities, PatrolActivityIds.getInstance().getColumns());
        mRecyclerView.setAdapter(mGvAdapter);

        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                switchNext(position);
            }
        });

        // Must exist before refreshGridView, because initFunctions clears and refills it.
        workEntityMap = new HashMap<Integer, WorkEntity>();
        refreshGridView();
    }

    /**
     * New page objects each sync restart paging from the initial page number and drop lists left
     * from an earlier sync; spot, content and device fetch 1000 rows per page.
     */
    private void initRequest() {
        mSpotPage = new NetPage.NetPageResponse();
        mDevicePage = new NetPage.NetPageResponse();
        mContentPage = new NetPage.NetPageResponse();
        mPatrolPage = new NetPage.NetPageResponse();
        mSpotPage.pageSize = 1000;
        mContentPage.pageSize = 1000;
        mDevicePage.pageSize = 1000;
        mSpotList = new ArrayList<PatrolBaseSpot>();
        mDeviceList = new ArrayList<AssetDeviceBasicEntity.AssetDeviceBasic>();
        mContentList = new ArrayList<DBPatrolBaseContent>();
        mTaskList = new ArrayList<DBPatrolDoTaskBean>();
    }

    /**
     * Called on a pool thread from refreshGridView. It refills the adapter's list in place,
     * skipping functions whose permission type is 0, then rebuilds the id map from the real
     * entries only.
     */
    private void initFunctions() {
        FunctionPermission funcList = FunctionPermissionManager.getInstance().getFunctionPermissionByKey(PatrolFunctionPermission.PATROL_FUNCTION);
        workEntities.clear();
        if (funcList != null) {
            List<FunctionItem> items = funcList.getAllFunctions();
            for (int i = 0; i < items.size(); i++) {
                FunctionItem functionItem = items.get(i);
                if (functionItem.getPermissionType() == 0) {
                    continue;
                }
                WorkEntity workEntity = new WorkEntity(functionItem.getName(), functionItem.getImgId(), functionItem.getId(),functionItem.getKey());
                workEntities.add(workEntity);
            }
        }
        workEntityMap.clear();
        for (WorkEntity w : workEntities) {
            workEntityMap.put(w.getId(), w);
        }

        // 用空项补齐网格
        int size = workEntities.size();
        // Pads the grid with blank entries; for example, if getMaxGridNum returns 8 for 5
        // functions, the loop appends 3 empty WorkEntity objects.
        int max = PatrolActivityIds.getInstance().getMaxGridNum(size);
        if (size < max) {
            for (int i = 0; i < max - size; i++) {
                WorkEntity entity = new WorkEntity();
                workEntities.add(entity);
            }
        }
    }

    private void requestNFCSetting() {
        PatrolNeedNFCEntity.PatrolNeedNFCRequest patrolNeedNFCRequest = new PatrolNeedNFCEntity.PatrolNeedNFCRequest();
        patrolNeedNFCRequest.projectId = UserPrefEntity.getProjectId();

        // On success the server value is stored before initView reads it; on failure initView
        // falls back to the value already stored.
        PatrolNetRequest.getInstance(this).requestNFCSetting(patrolNeedNFCRequest, new Response.Listener<PatrolNeedNFCEntity.PatrolNeedNFCResponse>() {
            @Override
            public void onResponse(PatrolNeedNFCEntity.PatrolNeedNFCResponse response) {
                if (response != null && response.data != null) {
                    UserPrefEntity.setProjectNeedNFC(response.data);
                    initView();
                }
            }
        }, new NetRequest.NetErrorListener<PatrolNeedNFCEntity.PatrolNeedNFCResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                initView();
            }
        }, this);
    }

    private void obtainPatrolTask() {
        // Captured before the device request starts, so devices changed while the download runs
        // are fetched again next time.
        mDeviceTime = System.currentTimeMillis();
        // All three downloads start at once; each reports to allCompleted independently.
        obtainPatrolSpot();
        obtainDevice();
        obtainPatrolContent();
    }

    private void obtainDevice() {
        // Uses the last device sync time, or 0 when there is none (for example, 0 on the first
        // sync).
        Long time = (mBasePatrolTime != null && mBasePatrolTime.getDevice() != null) ? mBasePatrolTime.getDevice() : 0L;

        final AssetDeviceBasicEntity.AssetDeviceBasicRequest request = new AssetDeviceBasicEntity.AssetDeviceBasicRequest(time,
                mDevicePage.pageNumber, mDevicePage.pageSize);
        addRequest(request);
        AssetsNetRequest.getInstance(this).requestAssetBasicList(request, new Response.Listener<AssetDeviceBasicEntity.AssetDeviceBasicResponse>() {
            @Override
            public void onResponse(AssetDeviceBasicEntity.AssetDeviceBasicResponse response) {
                removeRequest(request);
                // A response without contents still counts as finished and goes straight to saving
                // whatever is in the list.
                if (response != null && response.data.contents != null) {
                    if (mDevicePage.pageNumber == 0) {
                        mDeviceList.clear();
                    }
                    mDeviceList.addAll(response.data.contents);
                    mDevicePage.setPageParams(response.data.page);
                    // Fetches the following page by calling itself; only the last page triggers
                    // the save, so the DEVICE stream calls allCompleted once.
                    if (mDevicePage.havePage()) {
                        mDevicePage.nextPage();
                        obtainDevice();
                    } else {
                        savePatrolBaseData2DB(DEVICE);
                    }
                } else {
                    savePatrolBaseData2DB(DEVICE);
                }

            }
        }, new NetRequest.NetErrorListener<AssetDeviceBasicEntity.AssetDeviceBasicResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                removeRequest(request);
                // A failure shows a toast and counts the stream as complete without saving, so the
                // task stage still starts.
                ToastUtils.primalToast(R.string.base_device_data_failed);
                allCompleted();
            }
        }, this);
    }

    private void obtainPatrolSpot() {
        //for 一、请求巡检点信息,保存到数据库中
        final PatrolBaseInfoEntity.PatrolSpotRequest request = new PatrolBaseInfoEntity.PatrolSpotRequest();
        addRequest(request);
        // Asks only for spots changed since the stored spot time; 0 requests everything.
        if (mBasePatrolTime != null && mBasePatrolTime.getSpot() != null) {
            request.preRequestDate = mBasePatrolTime.getSpot();
        } else {
            request.preRequestDate = 0L;
        }
        request.page = new NetPage.NetPageRequest();
        request.page.pageSize = mSpotPage.pageSize;
        request.page.pageNumber = mSpotPage.pageNumber;
        PatrolNetRequest.getInstance(FMAPP.getContext()).requestPatrolSpot(request,
                new Response.Listener<PatrolBaseInfoEntity.PatrolSpotResponse>() {
                    @Override
                    public void onResponse(PatrolBaseInfoEntity.PatrolSpotResponse response) {
                        removeRequest(request);
                        if (response != null && response.data.contents != null) {
                            // The list is cleared and mSpotTime updated only on the first page
                            // with a requestTime; otherwise the previous mSpotTime is stored
                            // again.
                            if (mSpotPage.pageNumber == 0 && response.data.requestTime != null) {
                                mSpotList.clear();
                                mSpotTime = response.data.requestTime;
                            }
                            mSpotList.addAll(response.data.contents);
                            mSpotPage.setPageParams(response.data.page);
                            if (mSpotPage.havePage()) {
                                mSpotPage.nextPage();
                                obtainPatrolSpot();
                            } else {
                                savePatrolBaseData2DB(SPOT);
                            }
                        } else {
                            savePatrolBaseData2DB(SPOT);
                        }
                    }
                }, new NetRequest.NetErrorListener<PatrolBaseInfoEntity.PatrolSpotResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        removeRequest(request);
                        ToastUtils.primalToast(R.string.patrol_obtain_spot_data_failed);
                        allCompleted();
                    }
                }, FMAPP.getContext());

    }

    private void obtainPatrolContent() {
        //for 二、请求巡检内容信息,保存到数据库中
        final PatrolBaseInfoEntity.PatrolContentRequest request = new PatrolBaseInfoEntity.PatrolContentRequest();
        // Same incremental pattern as spots: the stored content time, or 0 when none exists.
        if (mBasePatrolTime != null && mBasePatrolTime.getContent() != null) {
            request.preRequestDate = mBasePatrolTime.getContent();

        } else {
            request.preRequestDate = 0L;
        }

        addRequest(request);

        request.page = new NetPage.NetPageRequest();
        request.page.pageSize = mContentPage.pageSize;
        request.page.pageNumber = mContentPage.pageNumber;

        PatrolNetRequest.getInstance(FMAPP.getContext()).requestPatrolContent(request,
                new Response.Listener<PatrolBaseInfoEntity.PatrolContentResponse>() {
                    @Override
                    public void onResponse(PatrolBaseInfoEntity.PatrolContentResponse response) {
                        removeRequest(request);
                        if (response != null && response.data.contents != null) {
                            // As with spots, the first page fixes mContentTime and clears rows
                            // left from earlier pages.
                            if (mContentPage.pageNumber == 0 && response.data.requestTime != null) {
                                mContentList.clear();
                                mContentTime = response.data.requestTime;
                            }
                            mContentList.addAll(response.data.contents);
                            mContentPage.setPageParams(response.data.page);
                            if (mContentPage.havePage()) {
                                mContentPage.nextPage();
                                obtainPatrolContent();
                            } else {
                                savePatrolBaseData2DB(CONTENT);
                            }
                        } else {
                            savePatrolBaseData2DB(CONTENT);
                        }
                    }
                }, new NetRequest.NetErrorListener<PatrolBaseInfoEntity.PatrolContentResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        removeRequest(request);
                        ToastUtils.primalToast(R.string.patrol_obtain_content_data_failed);
                        allCompleted();
                    }
                }, FMAPP.getContext());

    }


    /**
     * Runs the database write on a pool thread, records that stream's sync time, persists all
     * three times through updatePatrolTime, then posts saveTime to mServiceHandler to count the
     * stream as done.
     */
    private void savePatrolBaseData2DB(final int index) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                if (mBasePatrolTime == null) {
                    mBasePatrolTime = new DBPatrolDate();
                    mBasePatrolTime.setProjectId(FMAPP.getCurProjectId());
                }
                switch (index) {
                    case SPOT:
                        PatrolDBHelper.getInstance().saveSpotData2DB(mSpotList);
                        mBasePatrolTime.setSpot(mSpotTime);
                        break;
                    case CONTENT:
                        PatrolDBHelper.getInstance().saveContentData2DB(mContentList);
                        mBasePatrolTime.setContent(mContentTime);
                        break;
                    case DEVICE:
                        // Devices are written only when the list has rows, but the device time is
                        // updated in every case.
                        if (mDeviceList != null && mDeviceList.size() > 0) {
                            ReportDBHelper.getInstance(PatrolMenuActivity.this).saveDevices(mDeviceList);
                        }
                        mBasePatrolTime.setDevice(mDeviceTime);
                        break;
                    default:
                        break;
                }
                PatrolDBHelper.getInstance().updatePatrolTime(mBasePatrolTime);

                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveTime();
                    }
                });
            }
        });
    }

    private void saveTime() {
        allCompleted();
    }

    /**
     * Counts finished base streams. Example: three successful streams move progress through 25%,
     * 50% and 75%, and the third call starts the task download.
     */
    private void allCompleted() {
        completedCount++;

        progress += 25;

        WaittingDialog waittingDailog = getWaittingDialog();
        if (waittingDailog != null) {
            if (waittingDailog.isShowing()) {
                if (progress > 75) {
                    progress = 75;
                }
                waittingDailog.setTipText(getString(R.string.patrol_get_base_data_process) + progress + "%");
            }
        }

        // Equality, not greater-or-equal, so the task download starts once per sync even if
        // allCompleted were called again.
        if (completedCount == REQUEST_COUNT) {
            progress = 0;
            L.e("开始下载数据" + Dateformat.getFormatString(SystemDateUtils.getCurrentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            obtainNewPatrolTask();
        }
    }

    private void obtainNewPatrolTask() {
        //for 三、请求新任务列表信息,保存到数据库中
        final PatrolBaseInfoEntity.PatrolTaskListRequest request = new PatrolBaseInfoEntity.PatrolTaskListRequest();
        // Incremental task fetch from the last stored time; 0 fetches all tasks.
        if (mPatrolTime != null && mPatrolTime.getLastRequestTime() != null) {
            request.lastRequestTime = mPatrolTime.getLastRequestTime();
        } else {
            request.lastRequestTime = 0L;
        }
        request.page = new NetPage.NetPageRequest();
        request.page.pageSize = mPatrolPage.pageSize;
        request.page.pageNumber = mPatrolPage.pageNumber;
        addRequest(request);
        PatrolNetRequest.getInstance(FMAPP.getContext()).requestPatrolTaskBase(request,
                new Response.Listener<PatrolBaseInfoEntity.PatrolTaskListResponse>() {
                    @Override
                    public void onResponse(PatrolBaseInfoEntity.PatrolTaskListResponse response) {
                        removeRequest(request);
                        if (response != null && response.data.contents != null) {
                            if (mPatrolPage.pageNumber == 0 && response.data.requestTime != null) {
                                mTaskList.clear();
                                mTaskTime = response.data.requestTime;
                            }

                            mTaskList.addAll(response.data.contents);

                            mPatrolPage.setPageParams(response.data.page);
                            if (mPatrolPage.havePage()) {
                                mPatrolPage.nextPage();
                                // Stops paging once the activity is destroyed; then nothing is
                                // saved and no further step runs.
                                if (!mOnDestroy) {
                                    obtainNewPatrolTask();
                                }

                            } else {
                                savePatrolTaskData2DB();
                            }

                        } else {
                            savePatrolTaskData2DB();
                        }
                    }
                }, new NetRequest.NetErrorListener<PatrolBaseInfoEntity.PatrolTaskListResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        // Resets finish so the next resume can retry; base data saved earlier
                        // stays in the database.
                        finish = true;
                        ToastUtils.toast(R.string.patrol_task_data_news_fail);
                        closeWaitting();
                    }
                }, FMAPP.getContext());
    }

    /**
     * Shows 90%, saves the tasks on a pool thread, stores the new last request time and, via
     * mServiceHandler, shows 100%, clears finish and closes the dialog.
     */
    private void savePatrolTaskData2DB() {
        L.e("开始存....." + Dateformat.getFormatString(SystemDateUtils.getCurrentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        WaittingDialog waittingDailog = getWaittingDialog();
        if (waittingDailog != null) {
            if (waittingDailog.isShowing()) {
                waittingDailog.setTipText(getString(R.string.patrol_get_base_data_process) + "90%");
            }
        }
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mTaskList.size() > 0) {
                    PatrolDBHelper db = PatrolDBHelper.getInstance();
                    PatrolTaskSveDBListener listener = new PatrolTaskSveDBListener() {
                        @Override
                        public void onProcessChange(final long total, final int process) {
                            // Returning early when total is 0 avoids dividing by zero below, and a
                            // finished save needs no update.
                            if (total == 0) {
                                return;
                            }
                            L.e(Math.floor(process * 10 / total) + "-----");
                            if (total == process) {
                                return;
                            }
                            mServiceHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    WaittingDialog waittingDailog = getWaittingDialog();
                                    if (waittingDailog != null) {
                                        if (waittingDailog.isShowing()) {
                                            // Maps save progress into 90–100% with long integer
                                            // division: total 200 and process 50 give 50*10/200 =
                                            // 2, shown as 92%.
                                            waittingDailog.setTipText(getString(R.string.patrol_get_base_data_process) + (90 + (int) Math.floor(process * 10 / total)) + "%");
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public boolean onActivityDestroy() {
                            // Lets saveTaskData2DB see that the activity was destroyed.
                            return mOnDestroy;
                        }
                    };
                    db.saveTaskData2DB(mTaskList, listener);
                }
                // Skipped after destruction, so a save that may have been cut short leaves the old
                // time and the next sync fetches those tasks again.
                if (!mOnDestroy) {
                    PatrolDBHelper.getInstance().setLastRequestTime(mTaskTime, null, UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
                }
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WaittingDialog waittingDailog = getWaittingDialog();
                        if (waittingDailog != null) {
                            if (waittingDailog.isShowing()) {
                                waittingDailog.setTipText(getString(R.string.patrol_get_base_data_process) + "100%");
                            }
                        }
                        finish = true;
                        closeWaitting();
                    }
                });

            }
        });

    }

    private void switchNext(int position) {
        // Only entries with a non-null id open a screen; clicks on the other cells do nothing.
        if (workEntities != null && workEntities.get(position) != null) {
            if (workEntities.get(position).getId() != null) {
                StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), this);
            }
        }
    }


    private void refreshGridView() {
        // Builds the function list on a pool thread and notifies the adapter through
        // mServiceHandler afterwards.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initFunctions();
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @OnClick(R.id.patrol_scan_ll)
    public void onScan() {
        MobclickAgent.onEvent(this, "patrol_dock_qrcode");
        // Request code 1001 is the code onActivityResult handles.
        CaptureActivity.startActivity(this, 1001, getString(R.string.patrol_qrcode));
    }

    /**
     * 回退
     */
    @OnClick(R.id.actionbar_back_fullscreen_ll)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results other than RESULT_OK are ignored; the scanned text passes through
            // PatrolDBHelper.getSpotCode before PatrolScanActivity opens.
            case 1001:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String code = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                    PatrolScanActivity.startActivity(this, PatrolDBHelper.getSpotCode(code));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a sync only when none is running; the to-do count is requested on every call.
     */
    private void work() {
        if (finish) {
            finish = false;
            obtainData();
        }
        requestTaskUndoData();
    }

    /**
     *  请求任务的待办数量
     */
    private void requestTaskUndoData() {
        UndoNumberEntity.UndoNumberRequest request = new UndoNumberEntity.UndoNumberRequest(2);
        UserNetRequest.getInstance(this).requestUndoTaskNumber(request, new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponse(UndoNumberEntity.UndoNumberResponse undoNumberResponse) {
                // Failures are ignored by the error listener, so the badge keeps its last value.
                if (undoNumberResponse.data != null) {
                    addTaskAmount(undoNumberResponse.data);
                }
            }
        }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponseError(ErrorType error) {

            }
        }, this);
    }

    /**
     * function: 设置待办数量
     * @param data
     */
    private void addTaskAmount(UndoNumberEntity.UndoNumberResponseData data) {
        // The task function's grid cell shows the patrol to-do count. Nothing changes if that
        // function is not permitted.
        if (workEntityMap.get(PatrolActivityIds.SECOND_ID_TASK) != null) {
            workEntityMap.get(PatrolActivityIds.SECOND_ID_TASK).setNum(data.patrolTaskNumber);
        }
        // Refreshes the whole grid even when the task cell is absent.
        mGvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When shouldReStart is set and haveUp is not, restartApp replaces the usual work.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            work();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("巡检");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so background loops and the task-save listener see it as
        // early as possible.
        mOnDestroy = true;
        super.onDestroy();
    }

    /**
     * Opens this screen with an intent that carries no extras.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, PatrolMenuActivity.class);
        context.startActivity(intent);
    }
}
