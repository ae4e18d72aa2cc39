/*
 * Shows the patrol spots that match a scanned code and lets the user open one spot's device list.
 * The scanned value arrives as an intent extra. When online on each resume, the local tasks' ids
 * are sent to the server, and the returned statuses delete or update local task, spot and device
 * rows before the spots are read back from the database. Offline, the database is read directly.
 * Database work runs on CustomThreadPool, and results come back through mServiceHandler before
 * views are touched. clcikDoSpot carries the spot the user opened so the next reload can mark its
 * task completed, and onResult decides whether an empty result closes the screen.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolScanAdapter;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolStatusEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.PhoneNetManager;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

public class PatrolScanActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Extra key shared by startActivity, which writes the scanned result, and initData, which
     * reads it.
     */
    private static final String PATROL_SCAN_RESULT = "patrol_scan_result";
    @InjectView(R.id.patrol_task_detail_lv)
    ListView mPatrolTaskDetailLv;

    @InjectView(R.id.tip)
    NetRequestView mNetRequestView;

    /**
     * Scanned value used as the spot lookup key in getDataFromDB; if it is null the screen closes
     * at start-up.
     */
    private String mCode;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private List<DBPatrolDoSpot> mDoSpots;
    private PatrolScanAdapter mPatrolScanAdapter;
    /**
     * Spot last opened from the list, or null when the last tap was refused; getDataFromDB uses it
     * to recheck whether that spot's task is fully done.
     */
    private DBPatrolDoSpot clcikDoSpot;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject, and initView and initData both need the bound
        // views.
        setContentView(R.layout.activity_patrol_task_qrcode_detail);
        ButterKnife.inject(this);
        initView();
        initTitle();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(R.string.patrol_task_title);
    }

    private void initView() {
        mPatrolTaskDetailLv.setOnItemClickListener(this);
    }

    private void initData() {
        mDoSpots = new ArrayList<>();
        mPatrolScanAdapter = new PatrolScanAdapter(this, mDoSpots);
        mPatrolTaskDetailLv.setAdapter(mPatrolScanAdapter);
        Bundle extras = getIntent().getExtras();
        // Extras may be absent, which leaves mCode null.
        if (extras != null) {
            mCode = extras.getString(PATROL_SCAN_RESULT);
        }
        // Without a code, showWarn finishes the activity and canGo stays false, so onResume never
        // loads anything.
        if (mCode == null) {
            showWarn();
            return;
        }
      canGo = true;
    }

    /**
     * Shows the empty state and then finishes; used when there is no code, or when a reload after
     * a returned result finds no spots.
     */
    private void showWarn() {
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showEmpty(getString(R.string.patrol_task_unfinish_empty), R.drawable.no_work_order);
        mPatrolTaskDetailLv.setVisibility(View.GONE);
        finish();
    }

    /**
     * Unlike showWarn, keeps the activity open and adds a toast, so the user stays on the empty
     * state.
     */
    private void showEmpty() {
        ToastUtils.toast(R.string.patrol_dianwei_match_error_or_no_task);
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showEmpty(getString(R.string.patrol_task_unfinish_empty), R.drawable.no_work_order);
        mPatrolTaskDetailLv.setVisibility(View.GONE);
    }

    /**
     * Set once any activity result arrives; from then on an empty spot query closes the screen
     * instead of only showing the empty state.
     */
    private boolean onResult = false;

    /**
     * True only after initData found a code; gates every load in onResume.
     */
    private boolean canGo;

    @Override
    public void onResume() {
        super.onResume();
        if (canGo) {
            // When shouldReStart is set and haveUp is not, restartApp runs and no data is loaded.
            if (shouldReStart && !haveUp) {
                restartApp();
            } else {
                // Runs on every resume, so coming back to this screen reloads the spots as well.
                work();
            }
        }
    }

    /**
     * Online, the waiting dialog is made non-cancelable and the server status sync runs first;
     * offline, the local rows are shown as they are.
     */
    private void work() {
        if (PhoneNetManager.getInstance(FMAPP.getContext()).isNetworkAvailable(this)) {
            showWaitting(getResources().getString(R.string.loading));
            if (getWaittingDialog() != null) {
                getWaittingDialog().setCancelable(false);
            }
            refreshPatrol();
        } else {
            getDataFromDB();
        }

    }

    /**
     * Reads the current employee's tasks for the current project off the UI thread; with none
     * there is nothing to sync, so it goes straight to the local query, otherwise it collects
     * their task ids and sends them through requestDeletedTask.
     */
    private void refreshPatrol() {
      CustomThreadPool.getInstance().execute(new Runnable() {
        @Override public void run() {
          List<DBPatrolDoTask> dbPatrolDoTasks = PatrolDBHelper.getInstance()
              .obtainPatrolDoTaskByProject(FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
          if (dbPatrolDoTasks == null || dbPatrolDoTasks.size() == 0) {
            mServiceHandler.post(new Runnable() {
              @Override public void run() {
                // Skips the reload if the activity is already finishing by the time the post runs.
                if (!isFinishing()) {
                  getDataFromDB();
                }
              }
            });
          } else {
            final List<Long> patrolTaskIds = new ArrayList<>();
            for (DBPatrolDoTask doTask : dbPatrolDoTasks) {
              patrolTaskIds.add(doTask.getTaskId());
            }
            mServiceHandler.post(new Runnable() {
              @Override public void run() {
                requestDeletedTask(patrolTaskIds);
              }
            });
          }
        }
      });
    }


    /**
     * Every outcome ends in getDataFromDB: a null response, null data or a network error falls
     * back to the unchanged local rows, and only a usable response goes through updateDB first.
     */
    private void requestDeletedTask(final List<Long> patrolTaskIds) {
        PatrolTaskEntity.PatrolTaskStatusRequest request = new PatrolTaskEntity.PatrolTaskStatusRequest();
        request.task = patrolTaskIds;
        PatrolNetRequest.getInstance(this).requestPatrolStatus(request, new Response.Listener<PatrolTaskEntity.PatrolTaskStatusResponse>() {
            @Override
            public void onResponse(PatrolTaskEntity.PatrolTaskStatusResponse response) {
                if (response == null || response.data == null) {
                    getDataFromDB();
                } else {
                    updateDB(response.data, patrolTaskIds);
                }
            }
        }, new NetRequest.NetErrorListener<PatrolTaskEntity.PatrolTaskStatusResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                L.e("获取巡检任务状态失败!");
                getDataFromDB();
            }
        }, this);
    }


    /**
     * Sorts the server result into three groups: sent ids absent from the reply (deletedId),
     * statuses flagged deleted or with status above 1 (deleted), and the rest (update). For
     * example, sending ids 1, 2 and 3 and getting back 1 with status 0 and 3 with status 2 gives
     * deletedId [2], deleted [3] and update [1].
     */
    private void updateDB(List<PatrolStatusEntity> response, List<Long> patrolTaskIds) {
        final List<PatrolStatusEntity> deleted = new ArrayList<>();
        final List<Long> deletedId = new ArrayList<>();
        final List<PatrolStatusEntity> update = new ArrayList<>();
        // A null or empty id list skips the absence check, since nothing can be missing.
        if (patrolTaskIds != null && patrolTaskIds.size() > 0) {
            for (Long patrolTaskId : patrolTaskIds) {
                boolean tag = true;
                for (PatrolStatusEntity status : response) {
                    // Entries with a null patrolTaskId never match, so they cannot keep a local id
                    // alive.
                    if (status.patrolTaskId != null && status.patrolTaskId.equals(patrolTaskId)) {
                        tag = false;
                        break;
                    }
                }
                if (tag) {
                    deletedId.add(patrolTaskId);
                }
            }

        }

        for (PatrolStatusEntity patrolStatusEntity : response) {
            if (patrolStatusEntity.deleted) {
                deleted.add(patrolStatusEntity);
            } else if (patrolStatusEntity.status != null && patrolStatusEntity.status > 1) {
                deleted.add(patrolStatusEntity);
            } else {
                update.add(patrolStatusEntity);
            }
        }
        // All database writes run on the pool; the three lists are final so the worker can read
        // them after this method returns.
        CustomThreadPool.getInstance().execute(new Runnable() {
          @Override public void run() {
            // Removes the local task for each server entry marked deleted or past status 1, when
            // such a task exists for this employee and project.
            for (PatrolStatusEntity del : deleted) {
              DBPatrolDoTask doTask = PatrolDBHelper.getInstance()
                  .obtainPatrolDoTaskByPatrolTaskId(del.patrolTaskId, FMAPP.getEmployeeId(),
                      FMAPP.getCurProjectId());
              if (doTask != null) {
                PatrolDBHelper.getInstance().deletePatrolDoTask(doTask.getAutoTaskId());
              }
            }

            // Removes local tasks the server did not report at all.
            for (Long patrolTaskId : deletedId) {
              DBPatrolDoTask doTask = PatrolDBHelper.getInstance()
                  .obtainPatrolDoTaskByPatrolTaskId(patrolTaskId, FMAPP.getEmployeeId(),
                      FMAPP.getCurProjectId());
              if (doTask != null) {
                PatrolDBHelper.getInstance().deletePatrolDoTask(doTask.getAutoTaskId());
              }
            }

            for (PatrolStatusEntity patrolStatusEntity : update) {
              List<PatrolStatusEntity.PatrolSpot> patrolSpots = patrolStatusEntity.patrolSpots;
              DBPatrolDoTask doTask = PatrolDBHelper.getInstance()
                  .obtainPatrolDoTaskByPatrolTaskId(patrolStatusEntity.patrolTaskId,
                      FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
              // Tasks with a null server status are left entirely untouched.
              if (doTask != null && patrolStatusEntity.status != null) {
                // Completion is recomputed only for a task not yet completed whose spotNumber
                // equals the number of spots the server sent. For example, spotNumber 4 with 4
                // server spots all finished sets completed to true, while one unfinished or null
                // flag sets it false. A count mismatch leaves the flag as it was.
                if ((doTask.getCompleted() == null || !doTask.getCompleted())
                    && patrolSpots != null && patrolSpots.size() > 0
                    && doTask.getSpotNumber() != null
                    && doTask.getSpotNumber() == patrolSpots.size()) {
                  boolean completed = true;
                  for (PatrolStatusEntity.PatrolSpot spot : patrolSpots) {
                    if (spot.finished == null || !spot.finished) {
                      completed = false;
                      break;
                    }
                  }
                  doTask.setCompleted(completed);
                }

                List<DBPatrolDoSpot> doSpots = PatrolDBHelper.getInstance()
                    .obtainAllDoSpots(doTask.getAutoTaskId(), FMAPP.getEmployeeId(),
                        FMAPP.getCurProjectId());
                if (doSpots != null && doSpots.size() > 0) {
                  for (DBPatrolDoSpot dbSpot : doSpots) {
                    if (patrolSpots != null && patrolSpots.size() > 0) {
                      for (PatrolStatusEntity.PatrolSpot spot : patrolSpots) {
                        // Each local spot takes the server spot with the same patrolSpotId, and
                        // the first match ends the search.
                        if (spot.patrolSpotId.equals(dbSpot.getPatrolSpotId())) {
                          // Local spots already synced keep their own completed flag and handler,
                          // but their device rows are still refreshed.
                          if (dbSpot.getSynced() == null || dbSpot.getSynced() == false) {
                            dbSpot.setCompleted(spot.finished);
                            dbSpot.setHandler(spot.handler);
                          }
                          updateDeviceStatus(dbSpot.getAutoSpotId(), spot.equipments);
                          break;
                        }
                      }

                    }
                    // Every local spot gets the task's status, whether or not a server spot
                    // matched it.
                    dbSpot.setTaskStatus(patrolStatusEntity.status);
                  }
                  // Spots are written back as one batch after the loop.
                  PatrolDBHelper.getInstance().modifyDoSpots(doSpots);
                }
                // The task row is saved even when its completed flag did not change, so the new
                // status is stored.
                doTask.setStatus(patrolStatusEntity.status);
                PatrolDBHelper.getInstance().modifyPatrolDoTask(doTask);
              }
            }
            // The reload is posted only after all writes finish, so the list shows the synced
            // rows.
            mServiceHandler.post(new Runnable() {
              @Override public void run() {
                if (!isFinishing()) {
                  getDataFromDB();
                }
              }
            });
          }
        });
    }

    /**
     * Called on the worker thread from updateDB. It takes the devices obtainUnDoDevice returns for
     * the spot and copies each one's finished flag from the equipment with the same id; devices
     * without a match keep their flag but are still written back with the rest.
     */
    private void updateDeviceStatus(Long autoSpotId, List<PatrolStatusEntity.Equipment> equipments) {
        // Nothing to do without a spot id or a non-empty equipment list.
        if (autoSpotId == null || equipments == null || equipments.size() == 0) {
            return;
        }
        List<DBPatrolDoDevice> doDevices = PatrolDBHelper.getInstance().obtainUnDoDevice(autoSpotId);
        if (doDevices == null || doDevices.size() == 0) {
            return;
        }
        for (DBPatrolDoDevice doDevice : doDevices) {
            for (PatrolStatusEntity.Equipment eq : equipments) {
                if (eq.eqId.equals(doDevice.getId())) {
                    doDevice.setCompleted(eq.finished);
                    break;
                }
            }
        }

        PatrolDBHelper.getInstance().modifyDoDevice(doDevices);
    }

    /**
     * Every load path ends here; it opens its own non-cancelable waiting dialog, which refreshData
     * or the empty branch closes.
     */
    public void getDataFromDB() {
        showWaitting(getResources().getString(R.string.loading));
        if (getWaittingDialog() != null) {
            getWaittingDialog().setCancelable(false);
        }
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // After the user has opened a spot, its task is marked completed with the current
                // time once every one of its spots is completed. For example, 3 spots with 3
                // completed flags pass, while 2 of 3 do not; a null flag counts as not done.
                if (clcikDoSpot != null) {
                    DBPatrolDoTask patrolTask = clcikDoSpot.getPatrolTask();
                    if (patrolTask != null) {
                        Long autoTaskId = patrolTask.getAutoTaskId();
                        final List<DBPatrolDoSpot> doSpots  = PatrolDBHelper.getInstance().obtainAllDoSpots(autoTaskId, FMAPP.getEmployeeId(),
                                FMAPP.getCurProjectId());
                        if (doSpots != null && doSpots.size() > 0) {
                            int complete = 0;
                            for (DBPatrolDoSpot doSpot : doSpots) {
                                if (doSpot.getCompleted() != null && doSpot.getCompleted()) {
                                    complete++;
                                }
                            }
                            if (complete == doSpots.size()) {
                                patrolTask.setCompleted(true);
                                patrolTask.setFinishEndDate(System.currentTimeMillis());
                                PatrolDBHelper.getInstance().modifyPatrolDoTask(patrolTask);
                            }
                        }

                    }

                }
              // Spots are looked up by the scanned code for the current employee and project.
              final   List<DBPatrolDoSpot> doSpots = PatrolDBHelper.getInstance()
                    .queryPatrolScanSpot(mCode, FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
                if (doSpots == null || doSpots.size() == 0) {
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeWaitting();
                            // After an activity result, an empty lookup closes the screen; before
                            // one, it shows the empty state and stays open.
                            if (onResult) {
                                showWarn();
                            } else {
                                showEmpty();
                            }
                        }
                    });
                } else {
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter's own list is refilled rather than replaced, and
                            // refreshData then notifies it.
                            mDoSpots.clear();
                            mDoSpots.addAll(doSpots);
                            refreshData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Any result, whatever its request or result code, sets onResult and reloads from the
     * database.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onResult = true;
        getDataFromDB();
    }

    /**
     * Titles the screen with the first spot's name, or an empty title when that spot has no patrol
     * spot attached, and closes the waiting dialog opened by getDataFromDB.
     */
    private void refreshData() {
        mPatrolScanAdapter.notifyDataSetChanged();
        if (mDoSpots != null && mDoSpots.size() > 0) {
            setActionBarTitle(mDoSpots.get(0).getPatrolSpot() != null ? mDoSpots.get(0).getPatrolSpot().getName() : "");
        }
        closeWaitting();
    }

    /**
     * enableDo queries the database, so it runs on the pool and only its boolean comes back
     * through mServiceHandler. An allowed tap remembers the spot and opens its device list with
     * the spot name (empty if absent) and autoSpotId. A refused tap clears clcikDoSpot, so the
     * next reload skips the completion check, and shows a toast.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final boolean enableDo = enableDo(position);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (enableDo) {
                            clcikDoSpot = mDoSpots.get(position);
                            PatrolDeviceListActivity.startActivity(
                                    PatrolScanActivity.this,
                                    mDoSpots.get(position).getPatrolSpot() != null ? mDoSpots.get(position)
                                            .getPatrolSpot().getName() : "", mDoSpots.get(position).getAutoSpotId());
                        } else {
                            clcikDoSpot = null;
                            ToastUtils.toast(R.string.patrol_overdue_task_tip);
                        }
                    }
                });

            }
        });


    }

    /**
     * 是否可以执行巡检
     * @param position
     * @return true 表示可以执行  false 则表示过期 需要到任务列表执行
     */
    private boolean enableDo(int position) {
        // Returns true only when the spot has a task with a planId and no tasks are found for that
        // plan between the task's due start and end times, for the employee and project stored in
        // UserPrefEntity; a null task, a null planId or any found task gives false.
        DBPatrolDoTask patrolTask = mDoSpots.get(position).getPatrolTask();
        if (patrolTask == null) {
            return false;
        }
        List<DBPatrolDoTask> enableDo = null;
        if (patrolTask.getPlanId() != null) {
            enableDo = PatrolDBHelper.getInstance().obtainPatrolTaskByPlanIdAndDate(patrolTask.getPlanId(),
                    patrolTask.getDueStartDateTime(), patrolTask.getDueEndDateTime(), UserPrefEntity.getUserEmployeeId(),
                    UserPrefEntity.getProjectId());
            if (enableDo == null || enableDo.size() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the scanned text under PATROL_SCAN_RESULT; a null value makes initData close the new
     * screen.
     */
    public static void startActivity(Activity fromActivity, String reslut) {
        Intent intent = new Intent(fromActivity, PatrolScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PATROL_SCAN_RESULT, reslut);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
