/*
 * Shows the spots of one patrol task from the local database, lets the user filter them by
 * completion through three tabs, and sends the collected results to the server as either a sync or
 * a final submit. Loading runs on a thread pool and posts back to mServiceHandler, where
 * refreshTag rebuilds the visible list and counts and also writes completion and exception state
 * back to the task row. Sending is a chain: an optional unfinished-item check, then
 * submitLocalData builds the request, uploadImages starts picture uploads, and the upload receiver
 * counts results until all have reported. After that saveIdsAndSubmit stores the returned picture
 * ids and submitRequest sends the request. operateType is set before the chain starts and decides
 * which items are included and what happens on the response.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolSpotListAdapter;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.SubmitPatrolTaskEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点位--巡检项
 */
public class PatrolSpotListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        OnRefreshListener, ReloadListener {
    /**
     * Extra key for a spot that was already scanned before this screen opened; when it is absent
     * the value is -1, and every uncompleted spot then needs a scan.
     */
    private static final String PATROL_SPOT_ID = "patrol_spot_id";
    /**
     * Assigned by the generated view injector in the same package, so these four view fields
     * cannot be made private.
     */
    PullToRefreshListView mPatrolTaskDetailLv;
    TextView mFinishTagTv;
    TextView mUnFinishTv;
    TextView mAllTagTv;
    private static final String PATROL_ITEM_ID = "patrol_item_id";
    private static final String PATROL_ITEM_NAME = "patrol_item_name";
    /**
     * Local auto id of the task; every database query in this activity is keyed on it.
     */
    private Long mTaskAutoId;
    private NetRequestView mNetRequestView;
    /**
     * Every spot of the task as last read from the database, whatever tab is selected.
     */
    private List<DBPatrolDoSpot> mAllSpotList;
    /**
     * The subset shown under the current tab; the adapter holds this very list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<DBPatrolDoSpot> mSpotList;
    private PatrolSpotListAdapter mAdapter;
    private ShowCondition mShowCondition;
    /**
     * Counts from the last refreshTag over all spots, independent of the tab; the tab handlers
     * read them to refuse switching to an empty category.
     */
    private int mCompletedSpot;
    private int mUnCompletedSpot;
    private int mAllSpot;
    /**
     * Code and name of the last tapped spot; onActivityResult compares the scanned code with
     * mScanCode.
     */
    private String mScanCode;
    private String mSpotName;
    /**
     * Project setting; a value of 1 limits item taps to the spot passed in through PATROL_SPOT_ID.
     */
    private Integer mNeedNFC;
    /**
     * Position in mSpotList of the tapped spot, read again in onActivityResult after the scanner
     * returns.
     */
    private int curPosition;
    private long mSpotId;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // inject must follow setContentView so the ids resolve, and initView and initData use the
        // bound fields, so these calls must stay in this order.
        setContentView(R.layout.activity_patrol_task_detail);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(R.string.patrol_task_title);
    }

    private void initView() {
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mPatrolTaskDetailLv.setEmptyView(mNetRequestView);
        mPatrolTaskDetailLv.setPullToRefreshEnabled(true);
        mPatrolTaskDetailLv.setOnItemClickListener(this);
        mPatrolTaskDetailLv.setOnRefreshListener(this);
        mNeedNFC = UserPrefEntity.getProjectNeedNFC();//是否需要nfc判断

    }

    private void initData() {
        mAllSpotList = new ArrayList<>();
        mSpotList = new ArrayList<>();
        // The adapter keeps mSpotList itself, which is why later code mutates that list and then
        // calls notifyDataSetChanged.
        mAdapter = new PatrolSpotListAdapter(this, mSpotList);
        mPatrolTaskDetailLv.setAdapter(mAdapter);

        mShowCondition = new ShowCondition();
        // The screen opens on the all-spots tab.
        mShowCondition.all = true;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong returns 0 when the key is missing from the bundle.
            mTaskAutoId = bundle.getLong(PATROL_ITEM_ID);
            mSpotId = bundle.getLong(PATROL_SPOT_ID, -1L);//需要扫描的下面才赋值，否则为-1
            String taskName = bundle.getString(PATROL_ITEM_NAME);
            if (!TextUtils.isEmpty(taskName)) {
                setActionBarTitle(taskName);
            }
        } else {
            showWarn();
        }
        // Collections shared by the submit and upload chain; they are created once here and
        // cleared at the start of each run.
        mids = new HashMap<>();
        mUuids = new HashMap<>();
        submitMap = new HashMap<>();
        contents = new ArrayList<>();
        mSpots = new ArrayList<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The enum ordinal is used as the item id so onClickMenuItem can map it back with
        // values()[itemId].
        addMenuTextBtnItem(MenuType.SUBMIT.ordinal(), R.string.patrol_task_submit);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case SUBMIT:
                MobclickAgent.onEvent(this, "1149");
                if (!NetUtils.isNetworkConnected(this)) {
                    showNetworkSetDialog();
                    return;
                }
                // operateType OPERATE_FINISH means submit and OPERATE_SAVE means sync;
                // submitLocalData, getPatrolSpotData2Service and request all branch on it, so it
                // must be set before they run.
                operateType = SubmitPatrolTaskEntity.OPERATE_FINISH;
                // The task is re-read from the database so the check sees its current state; if no
                // row is found, no wait dialog opens and nothing is sent.
                mPatrolDoTask = PatrolDBHelper.getInstance().queryTask(mTaskAutoId);
                if (mPatrolDoTask != null) {
                    showWaitting(getString(R.string.patrol_task_synching));
                    checkUndoNumber(mPatrolDoTask);
                }
                break;
        }
    }

    /**
     * Count of unfinished inspection items; the pool thread in checkUndoNumber writes it, and the
     * runnable it posts afterwards reads it.
     */
    private int undoNumber = 0;

    private void checkUndoNumber(final DBPatrolDoTask patrolDoTask) {
        // Reset before each background count so the total from an earlier submit does not carry
        // over.
        undoNumber = 0;
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //先查询未做的设备对应的巡检项数量
                List<DBPatrolDoDevice> list = PatrolDBHelper.getInstance().obtainUnDoDeviceByAutoTaskId(mTaskAutoId);
                if (list != null && list.size() > 0) {
                    List<Long> deviceIds = new ArrayList<>();
                    for (DBPatrolDoDevice device : list) {
                        deviceIds.add(device.getAutoDeviceId());
                    }
                    List<DBPatrolDoContent> unDoContents = PatrolDBHelper.getInstance().queryAllUndoContents(deviceIds);
                    if (unDoContents != null && unDoContents.size() > 0) {
                        for (DBPatrolDoContent content : unDoContents) {
                            // An item counts as unfinished when its device was created locally
                            // (real id 0), or when its valid status equals the device status (both
                            // 1 or both 2), or when its valid status is 100; items with any of the
                            // four fields null are skipped. Example: device status 2 with valid
                            // status 1 is not counted, while valid status 2 or 100 is.
                            if (content.getPatrolContent() == null || content.getPatrolContent().getValidStatus() == null ||
                                    content.getDeviceStatus() == null || content.getDeviceRealId() == null) {
                                continue;
                            } else {
                                if (content.getDeviceRealId() == 0) {//新建设备无巡检项都算作未完成
                                    undoNumber += 1;
                                } else if (content.getDeviceStatus() == 2) {
                                    if (content.getPatrolContent().getValidStatus() == 2 || content.getPatrolContent().getValidStatus() == 100) {
                                        undoNumber += 1;
                                    }
                                } else if (content.getDeviceStatus() == 1) {
                                    if (content.getPatrolContent().getValidStatus() == 1 || content.getPatrolContent().getValidStatus() == 100) {
                                        undoNumber += 1;
                                    }
                                }
                            }
                        }
                    }
                }
                //再查询缺失设备的巡检项数量
                List<DBPatrolDoDevice> missDoDeviceByAutoTaskId = PatrolDBHelper.getInstance().getMissDoDeviceByAutoTaskId(mTaskAutoId);
                // Every item under the devices returned here adds to the count, without the status
                // rule used above.
                if (missDoDeviceByAutoTaskId != null && missDoDeviceByAutoTaskId.size() > 0) {
                    List<Long> deviceIds = new ArrayList<>();
                    for (DBPatrolDoDevice device : missDoDeviceByAutoTaskId) {
                        deviceIds.add(device.getAutoDeviceId());
                    }
                    List<DBPatrolDoContent> missContents = PatrolDBHelper.getInstance().queryMissContents(deviceIds);
                    if (missContents != null && missContents.size() > 0) {
                        undoNumber += missContents.size();
                    }
                }

                // The dialogs and submitLocalData run from this posted runnable, after the
                // counting has finished on the pool thread.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With any unfinished item the user must confirm: cancel leaves the task
                        // unsent, while confirm reopens the wait dialog and submits anyway.
                        if (undoNumber > 0) {
                            closeWaitting();
                            new SweetAlertDialog(PatrolSpotListActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.patrol_task_submit_hip_title))
                                    .setContentText(getResources().getString(R.string.patrol_task_submit_hip_detail_pre) +
                                            undoNumber + getResources().getString(R.string.patrol_task_submit_hip_detail_next))
                                    .setCancelText(getResources().getString(R.string.patrol_task_submit_cancel))
                                    .setConfirmText(getResources().getString(R.string.patrol_task_submit_sure))
                                    .showCancelButton(true)
                                    .setCancelClickListener(new OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog, int which) {
                                            sDialog.cancel();
                                            MobclickAgent.onEvent(PatrolSpotListActivity.this, "1150");
                                        }
                                    })
                                    .setConfirmClickListener(new OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog, int which) {
                                            sDialog.cancel();
                                            MobclickAgent.onEvent(PatrolSpotListActivity.this, "1151");
                                            showWaitting(getString(R.string.patrol_task_synching));
                                            submitLocalData(patrolDoTask);
                                        }
                                    })
                                    .show();
                        } else {
                            //根据设备判断所有的点位有没有完成
                            List<DBPatrolDoSpot> unDoSpots = PatrolDBHelper.getInstance().obtainUnDoSpots(patrolDoTask.getAutoTaskId());
                            if (unDoSpots == null || unDoSpots.size() == 0) {
                                //先直接提交
                                submitLocalData(patrolDoTask);
                            } else {
                                closeWaitting();
                                new SweetAlertDialog(PatrolSpotListActivity.this, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(getResources().getString(R.string.patrol_task_submit_hip_title))
                                        .setContentText(getResources().getString(R.string.patrol_task_submit_unfinish_detail_pre))
                                        .setCancelText(getResources().getString(R.string.patrol_task_submit_cancel))
                                        .setConfirmText(getResources().getString(R.string.patrol_task_submit_sure))
                                        .showCancelButton(true)
                                        .setCancelClickListener(new OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog, int which) {
                                                sDialog.cancel();
                                                MobclickAgent.onEvent(PatrolSpotListActivity.this, "1150");
                                            }
                                        })
                                        .setConfirmClickListener(new OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog, int which) {
                                                sDialog.cancel();
                                                MobclickAgent.onEvent(PatrolSpotListActivity.this, "1151");
                                                showWaitting(getString(R.string.patrol_task_synching));
                                                submitLocalData(patrolDoTask);
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });

            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Compared numerically with mSpotId below, because the Long is unboxed against the long
        // field.
        Long spotId = mSpotList.get(position).getSpotId();
        // When the project requires NFC, only the spot handed in at launch may be opened; with no
        // such spot (mSpotId -1), every tap is refused.
        if (mNeedNFC != null && mNeedNFC == 1) {
            if (mSpotId == -1L || spotId != mSpotId) {
                ToastUtils.toast(R.string.patrol_spot_operate_tip);
                return;
            }
        }

        // Remembered so onActivityResult can open the same row once the scan matches.
        curPosition = position;
        DBPatrolBaseSpot baseSpot = mSpotList.get(position).getPatrolSpot();
        if (baseSpot != null) {
            mScanCode = baseSpot.getCode();
            mSpotName = baseSpot.getName();
        }
        boolean isCompleted;//该点位是否完成了？
        // A null completed flag counts as not completed.
        isCompleted = mSpotList.get(position).getCompleted() != null && mSpotList.get(position).getCompleted();
        // An uncompleted spot opens the scanner with request 1001 unless it is the spot given at
        // launch; completed spots and that launch spot go straight to the device list.
        if (!isCompleted && (mSpotId == -1 || mSpotId != mSpotList.get(position).getSpotId())) {//未完成，且不是已扫描的同一个点位，需要扫描
            CaptureActivity.startActivity(this, 1001, mSpotName);
        } else {
            PatrolDeviceListActivity.startActivity(PatrolSpotListActivity.this, mSpotName, mSpotList.get(position).getAutoSpotId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code that onItemClick used to start the scanner.
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                    // The raw scan result is reduced by getSpotCode before the comparison; a
                    // mismatch, or no stored code, only shows a toast.
                    String qrcode = PatrolDBHelper.getSpotCode(result);
                    if (mScanCode != null && mScanCode.equals(qrcode)) {
                        PatrolDeviceListActivity.startActivity(PatrolSpotListActivity.this,mSpotName,mSpotList.get(curPosition).getAutoSpotId());
                    }else{
                        ToastUtils.toast(R.string.patrol_dianwei_match_error);
                    }

                }
                break;

        }
    }

    @Override
    public void reload(View v) {
        // Retry from the empty view reloads the spots from the database.
        work();
    }

    @Override
    public boolean onRefresh(int refreshType) {
        // Only refreshType 1 reloads; any other type just ends the refresh animation, and false is
        // returned in both cases.
        if (refreshType == 1) {
            getDataFromDB();
        } else {
            mPatrolTaskDetailLv.onRefreshComplete();
        }
        return false;
    }

    private void showWarn() {
        ToastUtils.toast(R.string.open_attachment_fail_empty_tip);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class's shouldReStart is set and haveUp is false, the app restarts and
        // nothing below runs.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        // The list is reloaded each time the activity returns, so changes made in the device list
        // show up. The upload receiver is registered here and unregistered in onDestroy.
        work();
        uploadReceiver.register(this);
        // Page-level analytics start, paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("\u5de1\u68c0\u8ba1\u5212");//统计页面("对应页面名称")
        MobclickAgent.onResume(this);
    }

    private void work() {
        // The loading state stays on the empty view until refreshData replaces it or the list has
        // rows.
        mNetRequestView.showLoading();
        getDataFromDB();
    }


    private void getDataFromDB() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the pool thread, filtered by task, the current employee and the project;
                // a null result leaves the list empty.
                List<DBPatrolDoSpot> list = PatrolDBHelper.getInstance().obtainAllDoSpots(mTaskAutoId, UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
                mAllSpotList.clear();
                if (list != null) {
                    mAllSpotList.addAll(list);
                }
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Back on the handler, refreshTag must run before refreshData, because it
                        // refills the mSpotList that the adapter then redraws.
                        mPatrolTaskDetailLv.onRefreshComplete();
                        refreshTag();
                        refreshData();
                    }
                });
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK to the starting activity on back, the same as the swipe-back
        // path below.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        setResult(Activity.RESULT_OK);
        super.onSwipeBackLayoutExecuted();

    }

    private void refreshTag() {
        // Rebuilds the visible list for the current tab and recounts from all spots. Example: 5
        // spots with completed flags true, true, true, false and null give all 5, finished 3 and
        // unfinished 2, while the unfinished tab lists only the spot whose flag is false.
        mAllSpot = mAllSpotList.size();
        mCompletedSpot = 0;
        mSpotList.clear();
        boolean hasException = false;//是否有异常点位
        for (DBPatrolDoSpot spot : mAllSpotList) {
            if (mShowCondition.all) {
                mSpotList.add(spot);
            } else if (mShowCondition.completed) {
                if (spot.getCompleted() != null && spot.getCompleted()) {
                    mSpotList.add(spot);
                }
            } else if (mShowCondition.uncompleted) {
                if (spot.getCompleted() != null && !spot.getCompleted()) {
                    mSpotList.add(spot);
                }
            }
            if (spot.getCompleted() != null && spot.getCompleted()) {
                mCompletedSpot++;
            }
            //是否有异常点位
            if(spot.getException() != null && spot.getException()){
                hasException = true;
            }
        }
        mUnCompletedSpot = mAllSpot - mCompletedSpot;
        mAllTagTv.setText(getString(R.string.patrol_task_spot_all) + "(" + mAllSpot + ")");
        mFinishTagTv.setText(getString(R.string.patrol_task_spot_finish) + "(" + mCompletedSpot + ")");
        mUnFinishTv.setText(getString(R.string.patrol_task_spot_unfinish) + "(" + mUnCompletedSpot + ")");

        // The selected tab gets white text on a filled background, and the others get the theme
        // color on an outlined one.
        if (mShowCondition.all) {
            mAllTagTv.setTextColor(getResources().getColor(R.color.main_white));
            mAllTagTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background_left);
        } else {
            mAllTagTv.setTextColor(getResources().getColor(R.color.main_theme_color));
            mAllTagTv.setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol);
        }

        if (mShowCondition.completed) {
            mFinishTagTv.setTextColor(getResources().getColor(R.color.main_white));
            mFinishTagTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background_center);
        } else {
            mFinishTagTv.setTextColor(getResources().getColor(R.color.main_theme_color));
            mFinishTagTv.setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol_left);
        }

        if (mShowCondition.uncompleted) {
            mUnFinishTv.setTextColor(getResources().getColor(R.color.main_white));
            mUnFinishTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background_right);
        } else {
            mUnFinishTv.setTextColor(getResources().getColor(R.color.main_theme_color));
            mUnFinishTv.setBackgroundResource(R.drawable.fm_tag_empty_green_background_for_patrol_right);
        }

        //如果所有点位都完成了，则将任务标记为完成
        DBPatrolDoTask task = PatrolDBHelper.getInstance().obtainPatrolDoTask(mTaskAutoId);
        if (task == null) {
            return;
        }
        // The exception flag is overwritten on every refresh, so it also clears once no spot is
        // marked as an exception.
        task.setException(hasException);//根据是否有异常点位修改任务的异常属性
        // The task is marked completed only when the list is non-empty and every spot is
        // completed. Update and finish times are stamped only on that first change, and completed
        // is never set back to false here.
        if (mAllSpotList.size() == mCompletedSpot && mAllSpotList.size() != 0) {
            if (task.getCompleted() == null || !task.getCompleted()) {
                task.setCompleted(true);
                task.setUpdateTime(System.currentTimeMillis());
                task.setFinishEndDate(System.currentTimeMillis());
            }
        }
        // The task is saved on every refresh, even when nothing but the exception flag could have
        // changed.
        PatrolDBHelper.getInstance().modifyPatrolDoTask(task);
    }

    private void refreshData() {
        mAdapter.notifyDataSetChanged();
        // An empty current tab shows the no-spot message in the list's empty view.
        if (mSpotList.size() == 0) {
            mNetRequestView.showEmpty(getString(R.string.patrol_task_no_spot), R.drawable.no_work_order);
        }
    }

    /**
     * Time of the last accepted sync tap, used by the 1.5-second guard in onClickSync.
     */
    private long lastClickTime = 0L;

    public void onClickSync() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime > 1500) {//1.5秒内防止重复点击
            lastClickTime = clickTime;
            MobclickAgent.onEvent(this, "1153");
            operateType = SubmitPatrolTaskEntity.OPERATE_SAVE;
            synchronizing();
        }
    }

    private void synchronizing() {
        mPatrolDoTask = PatrolDBHelper.getInstance().queryTask(mTaskAutoId);
        // Sync runs only when the task's synced flag is true; a missing task, or a null or false
        // flag, shows the no-data toast instead.
        if (mPatrolDoTask == null || mPatrolDoTask.getSynced() == null || !mPatrolDoTask.getSynced()) {
            ToastUtils.toast(R.string.patrol_no_sync_data);//没有同步数据
            return;
        }
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        showWaitting(getString(R.string.patrol_task_synching2));
        submitLocalData(mPatrolDoTask);
    }

    /**
     * Task row loaded by submit or sync; the confirm dialogs pass it on to submitLocalData.
     */
    private DBPatrolDoTask mPatrolDoTask;
    /**
     * Request body under construction; submitLocalData recreates it on every call, and
     * getPatrolSpotData2Service fills it on the pool thread.
     */
    private SubmitPatrolTaskEntity.SubmitPatrolTask mSubmitPatrolTask;
    private int operateType;
    /**
     * Items included in the current request, in the order they were added; uploadImages,
     * getSpotCheckContentPictureIds and updateSpotCheckContentPictures all iterate over it.
     */
    private List<DBPatrolDoContent> contents;
    private List<DBPatrolDoSpot> mDoSpots;
    /**
     * Every spot processed in the current request; after a successful sync it is passed to
     * disablePatrolTaskSynchronizing.
     */
    private List<DBPatrolDoSpot> mSpots;

    private void submitLocalData(final DBPatrolDoTask patrolDoTask) {
        if (patrolDoTask == null) {
            return;
        }
        mSubmitPatrolTask = new SubmitPatrolTaskEntity.SubmitPatrolTask();
        mSubmitPatrolTask.patrolTaskId = patrolDoTask.getTaskId();
        // For a submit, a missing or zero start time becomes now, and the end time is clamped so
        // it never comes before the start. Example: start 2000 with now 1500 gives an end of 2000.
        // A sync leaves endDateTime unset.
        mSubmitPatrolTask.startDateTime = patrolDoTask.getFinishStartDate();
        if (operateType == SubmitPatrolTaskEntity.OPERATE_FINISH) {//提交
            if (mSubmitPatrolTask.startDateTime == null || mSubmitPatrolTask.startDateTime == 0L) {
                mSubmitPatrolTask.startDateTime = System.currentTimeMillis();
            }
            mSubmitPatrolTask.endDateTime = System.currentTimeMillis();
            if (mSubmitPatrolTask.endDateTime < mSubmitPatrolTask.startDateTime) {
                mSubmitPatrolTask.endDateTime = mSubmitPatrolTask.startDateTime;
            }
        }
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mDoSpots = PatrolDBHelper.getInstance().queryAllSpot(mTaskAutoId);
                if (mDoSpots != null) {
                    // Cleared only when the spot query returns a list.
                    contents.clear();
                    mSpots.clear();
                    for (DBPatrolDoSpot spot : mDoSpots) {
                        // Each spot appends one entry to mSubmitPatrolTask.spots, whether or not
                        // any of its items qualify.
                        getPatrolSpotData2Service(spot, false);
                    }
                }
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any spot entry leads to a token refresh and then the image upload; with
                        // none, a submit sends the empty request directly and a sync just closes
                        // the wait dialog.
                        if (mSubmitPatrolTask.spots.size() > 0) {
                            // On success the chain continues with uploadImages; if a new login is
                            // required, the wait dialog closes and MainActivity opens.
                            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                                @Override
                                public void success() {
                                    uploadImages();
                                }

                                @Override
                                public void goToLoginActivity() {
                                    closeWaitting();
                                    MainActivity.startActivity(PatrolSpotListActivity.this, true);
                                }
                            });
                        } else {
                            if (operateType == SubmitPatrolTaskEntity.OPERATE_FINISH) {//检查一步-如果是手动提交，则直接提交
                                SubmitPatrolTaskEntity.SubmitPatrolTaskRequest request = new SubmitPatrolTaskEntity
                                        .SubmitPatrolTaskRequest(UserPrefEntity.getUserEmployeeId(), operateType, mSubmitPatrolTask);
                                request(request);
                            }
                            closeWaitting();
                        }
                    }
                });
            }
        });

    }

    private void uploadImages() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Counters and maps are reset on the pool thread before any upload starts; the
                // receiver compares the counters to decide when all uploads have reported.
                mCurNumber = 0;//当前成功数量
                mErrorNumber = 0;// 失败图片数量
                mTotalNumber = 0;//总计图片量
                mUuids.clear();
                mids.clear();
                if (contents != null && contents.size() > 0) {
                    for (int i = 0; i < contents.size(); i++) {
                        DBPatrolDoContent content = contents.get(i);
                        if (content == null) {
                            continue;
                        }
                        List<DBSpotCheckContentPicture> noUploadedPictures = PatrolDBHelper.getInstance().getNoUploadedPictures(content.getAutoContentId(), false);
                        List<String> tempPictures = getPictures(noUploadedPictures);
                        // Starts one upload per item that has at least one unuploaded picture with
                        // a non-empty url, so mTotalNumber counts items, not pictures. Example:
                        // items with 2, 0 and 1 pending pictures start two uploads and give
                        // mTotalNumber 2.
                        if (tempPictures.size() > 0) {
                            mTotalNumber++;
                            String uploadImageUrl = WorkOrderServerConfig.getImageUploadUrl();
                            String uuid = UploadImage.uploadImage(uploadImageUrl, tempPictures,
                                    PatrolSpotListActivity.this, getString(R.string.app_name), FMAPP.getDeviceId_2());
                            // The returned upload id maps back to the item's auto id, so the
                            // receiver can attach the file ids the server returns.
                            mUuids.put(uuid, content.getAutoContentId());
                        }
                    }
                }
                //结束后更新界面
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If nothing was uploaded the request is sent at once; otherwise the
                        // receiver calls saveIdsAndSubmit once every upload has reported.
                        if (mTotalNumber > 0) {
                            updateUploadTip();
                        } else {
                            submitRequest(mSubmitPatrolTask);
                        }
                    }
                });

            }
        });

    }

    /**
     * Attaches the stored picture ids to each result item on the pool thread, then sends the
     * request from the handler.
     */
    private void submitRequest(SubmitPatrolTaskEntity.SubmitPatrolTask mSubmitPatrolTask) {
        final SubmitPatrolTaskEntity.SubmitPatrolTaskRequest sptr = new SubmitPatrolTaskEntity
                .SubmitPatrolTaskRequest(UserPrefEntity.getUserEmployeeId(), operateType, mSubmitPatrolTask);
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Must run first: it fills submitMap from the database, keyed by content result
                // id, and the loop below reads that map.
                getSpotCheckContentPictureIds();
                for (SubmitPatrolTaskEntity.MPatrolSpot item : sptr.patrolTask.spots) {
                    List<SubmitPatrolTaskEntity.SubmitSpotTask> contents = item.contents;
                    for (SubmitPatrolTaskEntity.SubmitSpotTask content : contents) {
                        if (submitMap.get(content.patrolTaskSpotResultId) != null) {
                            List<Long> photoIds = new ArrayList<>();
                            for (Long photoId : submitMap.get(content.patrolTaskSpotResultId)) {
                                // Null and negative ids are dropped, and an item whose list ends
                                // up empty keeps its photoIds unset.
                                if (photoId != null && photoId > -1) {
                                    photoIds.add(photoId);
                                }
                            }
                            if (photoIds.size() > 0) {
                                content.photoIds = photoIds;
                            }
                        }
                    }
                }

                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request(sptr);
                    }
                });
            }
        });

    }

    private void request(final SubmitPatrolTaskEntity.SubmitPatrolTaskRequest sptr) {
        PatrolNetRequest.getInstance(getApplicationContext()).requestSubmitPatrolTask(sptr,
                new Response.Listener<SubmitPatrolTaskEntity.SubmitPatrolTaskResponse>() {
                    @Override
                    public void onResponse(SubmitPatrolTaskEntity.SubmitPatrolTaskResponse response) {
                        // A save marks the pictures as uploaded and the spots as no longer
                        // syncing, and then reloads the list. A finish deletes the local task and
                        // closes the activity with RESULT_OK.
                        switch (operateType) {
                            case SubmitPatrolTaskEntity.OPERATE_SAVE:
                                updateSpotCheckContentPictures();
                                updatePatrolSpotStatus();
                                ToastUtils.toast(R.string.patrol_task_synced_ok);//同步成功
                                break;
                            case SubmitPatrolTaskEntity.OPERATE_FINISH:
                                ToastUtils.toast(R.string.patrol_task_submit_ok);//提交成功
                                closeWaitting();
                                PatrolDBHelper.getInstance().deletePatrolDoTask(mTaskAutoId);
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                        }
                        // Closes the wait dialog for both operation types.
                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<SubmitPatrolTaskEntity.SubmitPatrolTaskResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                        // The failure toast names sync or submit according to operateType.
                        if (operateType == SubmitPatrolTaskEntity.OPERATE_SAVE) {
                            ToastUtils.toast(R.string.net_synced_data_fail);//同步数据失败
                        } else {
                            ToastUtils.toast(R.string.net_submit_data_fail);//提交数据失败
                        }
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * 网络同步成功-更新采集数据点位的同步状态
     * 已经同步了，则巡检中的修改数据在同步的时候都不能上传了，所以要修改状态，不再同步
     */
    private void updatePatrolSpotStatus() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Uses mSpots from the last submitLocalData, so it covers every spot of the sync
                // that just succeeded.
                PatrolDBHelper.getInstance().disablePatrolTaskSynchronizing(mSpots, mTaskAutoId);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        // Reloads after the status change so the list reflects it.
                        work();
                    }
                });

            }
        });


    }

    /**
     * Maps a content result id to all stored picture ids of that item;
     * getSpotCheckContentPictureIds rebuilds it before each request.
     */
    private Map<Long, List<Long>> submitMap;

    private void getSpotCheckContentPictureIds() {
        submitMap.clear();
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                DBPatrolDoContent content = contents.get(i);
                List<Long> list = PatrolDBHelper.getInstance().getAllPictureIds(content.getAutoContentId());
                if (list != null && list.size() > 0) {
                    submitMap.put(content.getContentResultId(), list);
                }
            }
        }

    }

    private void updateSpotCheckContentPictures() {
        final List<DBPatrolDoContent> tempContent = new ArrayList<>();
        // A snapshot of contents is iterated, so a later submit that clears contents cannot change
        // what this pool task walks over.
        tempContent.addAll(contents);
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (DBPatrolDoContent content : tempContent) {
                    PatrolDBHelper.getInstance().updateSpotCheckContentPictures(content.getAutoContentId(),
                            content.getEmployeeId(), content.getProjectId(), true);
                }
            }
        });

    }

    /*
     *图片同步部分
     *
     */
    private Map<String, Long> mUuids;
    /**
     * Maps an item's auto id to the file ids the server returned for its upload; the receiver
     * fills it and updateSpotCheckContentPictureIds consumes it.
     */
    private Map<Long, List<Long>> mids;
    /**
     * Counts of successful uploads, failed uploads and uploads started; the chain continues when
     * successes plus failures reach the total.
     */
    private int mCurNumber;
    private int mErrorNumber;
    private int mTotalNumber;

    private void updateUploadTip() {
        // The tip shows successes only, for example 1/3 after one of three uploads has succeeded.
        changeWaittingDialogTip(getString(R.string.upload_image_begin) + "(" + mCurNumber + "/" + mTotalNumber + ")");
        if (mCurNumber + mErrorNumber == mTotalNumber && mTotalNumber > 0) {//全部处理完才提示
            ToastUtils.toast(R.string.patrol_sync_success);
        }
    }

    /**
     * Keeps only pictures with a non-empty url; a null input gives an empty list.
     */
    private List<String> getPictures(List<DBSpotCheckContentPicture> pictures) {
        List<String> list = new ArrayList<>();
        if (pictures != null) {
            for (DBSpotCheckContentPicture picture : pictures) {
                if (!TextUtils.isEmpty(picture.getUrl())) {
                    list.add(picture.getUrl());
                }
            }
        }
        return list;
    }


    /**
     * Builds one spot entry of the request and records the included items in contents and the spot
     * in mSpots.
     */
    private void getPatrolSpotData2Service(DBPatrolDoSpot spot, boolean submit) {
        List<DBPatrolDoContent> filterContents;
        // A sync uses the items returned by getFilterCheckContent, while a submit applies the same
        // status rule as checkUndoNumber to every item of the spot.
        if (operateType == SubmitPatrolTaskEntity.OPERATE_SAVE) {//同步方式
            filterContents = filterSpotCheckContentsBySql(spot.getAutoSpotId());
        } else {//提交方式
            filterContents = new ArrayList<>();
            //先查询所有的
            List<DBPatrolDoContent> allContents = PatrolDBHelper.getInstance().queryAllContentsBySpot(spot.getAutoSpotId());
            if (allContents != null && allContents.size() > 0) {
                for (DBPatrolDoContent content : allContents) {
                    if (content.getPatrolContent() == null || content.getPatrolContent().getValidStatus() == null ||
                            content.getDeviceStatus() == null || content.getDeviceRealId() == null) {
                        continue;
                    } else {
                        if (content.getDeviceRealId() == 0) {//新建设备无巡检项都算作未完成
                            filterContents.add(content);
                        } else if (content.getDeviceStatus() == 2) {
                            if (content.getPatrolContent().getValidStatus() == 2 || content.getPatrolContent().getValidStatus() == 100) {
                                filterContents.add(content);
                            }
                        } else if (content.getDeviceStatus() == 1) {
                            if (content.getPatrolContent().getValidStatus() == 1 || content.getPatrolContent().getValidStatus() == 100) {
                                filterContents.add(content);
                            }
                        }
                    }
                }
            }
        }

        SubmitPatrolTaskEntity.MPatrolSpot mPatrolSpot = new SubmitPatrolTaskEntity.MPatrolSpot();
        mPatrolSpot.patrolSpotId = spot.getPatrolSpotId();
        mPatrolSpot.startDateTime = spot.getFinishStartDateTime();
        mPatrolSpot.endDateTime = spot.getFinishEndDateTime();
        // Copies the spot's completed flag as is, so it can be null.
        mPatrolSpot.finished = spot.getCompleted();
        mSpots.add(spot);
        if (filterContents != null) {
            for (DBPatrolDoContent content : filterContents) {
                if (operateType == SubmitPatrolTaskEntity.OPERATE_SAVE) {//同步方式
                    // A sync includes an item only if it is completed, or if it has no completed
                    // flag but has an input or selected result.
                    if ((content.getCompleted() == null && (content.getResultInput() != null || content.getResultSelect() != null)) ||
                            (content.getCompleted() != null && content.getCompleted())) {//走了流程或改变过值
                        SubmitPatrolTaskEntity.SubmitSpotTask temp = new SubmitPatrolTaskEntity.SubmitSpotTask();
                        temp.patrolTaskSpotResultId = content.getContentResultId();
                        temp.comment = content.getComment();
                        temp.resultInput = content.getResultInput();
                        temp.resultSelect = content.getResultSelect();
                        mPatrolSpot.contents.add(temp);
                        contents.add(content);
                    }
                } else {
                    SubmitPatrolTaskEntity.SubmitSpotTask temp = new SubmitPatrolTaskEntity.SubmitSpotTask();
                    // A submit includes an item if it has a completed flag of either value, or any
                    // input or selected result.
                    if (content.getCompleted() != null || content.getResultSelect() != null || content.getResultInput() != null) {//走了流程,改变过值，或者之前就存在的值也需要添加
                        temp.patrolTaskSpotResultId = content.getContentResultId();
                        temp.comment = content.getComment();
                        temp.resultInput = content.getResultInput();
                        temp.resultSelect = content.getResultSelect();
                        mPatrolSpot.contents.add(temp);
                        contents.add(content);
                    }
                }

            }
        }
        //关于图片部分单独处理
        //查询设备中状态为停运的设备加入其中
        List<DBPatrolDoDevice> devices = PatrolDBHelper.getInstance().getStopDevices(spot.getAutoSpotId());
        if (devices != null) {
            for (DBPatrolDoDevice device : devices) {
                SubmitPatrolTaskEntity.ExceptionEquipment equipment = new SubmitPatrolTaskEntity.ExceptionEquipment();
                equipment.eqId = device.getId();
                equipment.status = device.getStatus();
                mPatrolSpot.exceptionEquipment.add(equipment);
            }
        }
        mSubmitPatrolTask.spots.add(mPatrolSpot);
    }

    private List<DBPatrolDoContent> filterSpotCheckContentsBySql(Long autoSpotId) {
        return PatrolDBHelper.getInstance().getFilterCheckContent(autoSpotId);
    }

    public void onClickAll() {
        // Refuses the switch when the last load found no spots; otherwise it re-filters the spots
        // already loaded without querying them again.
        if (mAllSpot <= 0) {
            ToastUtils.toast(R.string.patrol_task_no_spot);//无点位
            return;
        }
        mShowCondition.selectAll();
        refreshTag();
        refreshData();
    }

    public void onClickComplete() {
        // Uses the completed count from the last refreshTag.
        if (mCompletedSpot <= 0) {
            ToastUtils.toast(R.string.patrol_task_no_spot_finished);//无已完成点位
            return;
        }
        mShowCondition.selectComplte();
        refreshTag();
        refreshData();

    }

    public void onClickUncomplete() {
        // The unfinished count includes spots with a null completed flag, so this guard can pass
        // while the unfinished tab still lists nothing.
        if (mUnCompletedSpot <= 0) {
            ToastUtils.toast(R.string.patrol_task_no_spot_unfinished);//无待执行点位
            return;
        }
        mShowCondition.selectUncomplete();
        refreshTag();
        refreshData();

    }

    /**
     * Tab selection: each select method leaves exactly one flag true, and refreshTag checks the
     * flags in the order all, completed, uncompleted.
     */
    private static class ShowCondition {
        boolean all;
        boolean completed;
        boolean uncompleted;

        void selectAll() {
            all = true;
            completed = false;
            uncompleted = false;
        }

        void selectComplte() {
            all = false;
            completed = true;
            uncompleted = false;
        }

        void selectUncomplete() {
            all = false;
            completed = false;
            uncompleted = true;
        }
    }

    /**
     * For each included item, assigns the returned file ids in order to the stored pictures that
     * have a url but no picture id yet. Example: ids [7, 9] with pictures A (url, no id), B (no
     * url), C (url, no id) and D (url, no id) give A=7 and C=9, and D stays without an id.
     */
    private void updateSpotCheckContentPictureIds(final Map<Long, List<Long>> mMap) {
        for (DBPatrolDoContent content : contents) {
            List<DBSpotCheckContentPicture> list = PatrolDBHelper.getInstance().getAllPictures(content.getAutoContentId());//数据库该巡检项的所有图片
            List<Long> ids = mMap.get(content.getAutoContentId());//该巡检项需要更新的图片Id集合
            if (list != null && ids != null) {
                int curId = 0;
                for (int j = 0; j < list.size(); j++) {//遍历数据库该巡检项的所有图片
                    if (!TextUtils.isEmpty(list.get(j).getUrl()) && list.get(j).getPictureId() == null) {//上传过图片，并且还没给图片Id赋值
                        if (curId < ids.size()) {//ids有效值遍历
                            list.get(j).setPictureId(ids.get(curId));//赋值
                            curId++;//遍历加1
                        }
                    }
                }
            }
            // The picture list is written back for every item, even when no id was assigned.
            PatrolDBHelper.getInstance().updateSpotCheckContentPicturesU(list);
        }

    }

    /**
     * Assigns the ids on the pool thread, then builds and sends the request from the handler.
     */
    private void saveIdsAndSubmit() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                updateSpotCheckContentPictureIds(mids);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        submitRequest(mSubmitPatrolTask);
                    }
                });
            }
        });
    }

    /**
     * Events whose upload id is not in mUuids do not belong to the current chain and are ignored.
     */
    private final AbstractUploadServiceReceiver uploadReceiver =
            new AbstractUploadServiceReceiver() {

                @Override
                public void onProgress(String uploadId, int progress) {
                }

                @Override
                public void onError(String uploadId, Exception exception) {
                    if (!mUuids.containsKey(uploadId)) {
                        return;
                    }
                    // A failure still counts toward completion, so the request is sent after the
                    // last upload even if it failed, just without that item's new ids.
                    mErrorNumber++;
                    if (mUuids.keySet().contains(uploadId)) {//当前是自己的
                        ToastUtils.toast(R.string.upload_image_fail);
                    }
                    if (mErrorNumber + mCurNumber == mTotalNumber) {
                        saveIdsAndSubmit();
                    }
                }

                @Override
                public void onCompleted(String uploadId, int serverResponseCode,
                                        String serverResponseMessage) {
                    if (!mUuids.containsKey(uploadId)) {
                        return;
                    }
                    // Only HTTP 200 counts as success; its message is parsed into file ids that
                    // are stored under the item's auto id.
                    if (serverResponseCode == 200) {
                        mCurNumber++;
                        if (mUuids.keySet().contains(uploadId)) {//当前是自己的
                            List<Long> ids = GosonUtils.getFileIds(serverResponseMessage);
                            mids.put(mUuids.get(uploadId), ids);
                        }
                    } else {
                        mErrorNumber++;
                    }
                    updateUploadTip();
                    // Fires when successes plus failures reach the total. Example: a total of 3
                    // with 2 successes and 1 error triggers on the third event.
                    if (mCurNumber + mErrorNumber == mTotalNumber) {
                        saveIdsAndSubmit();
                    }
                }
            };

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u5de1\u68c0\u8ba1\u5212");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregister is printed and ignored so onDestroy can finish.
            uploadReceiver.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    enum MenuType {
        /**
         * The only constant; its ordinal 0 is the menu item id.
         */
        SUBMIT;
    }

    /**
     * Packs the task auto id, spot id and display name as extras under the keys that initData
     * reads back. Passing -1 as spotId makes every uncompleted spot require a scan.
     */
    public static void startActivityForResult(Activity activity, long itemAutoId, long spotId, String spotName, int requestCode) {
        Intent intent = new Intent(activity, PatrolSpotListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PATROL_ITEM_ID, itemAutoId);
        bundle.putLong(PATROL_SPOT_ID, spotId);
        bundle.putString(PATROL_ITEM_NAME, spotName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
