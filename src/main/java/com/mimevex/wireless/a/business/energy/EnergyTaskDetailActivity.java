/*
 * Shows the meter-reading sub-tasks of one energy task and uploads their readings. The launch
 * extras give the title, the task id and a serialized task list. Undeleted tasks go into
 * mEnergyTaskData, which is the same list object the adapter displays. Tapping a row, or scanning
 * a QR code that matches a meter, opens EnergyTaskWriteActivity for that position, and its result
 * is copied back into the list element. The upload menu item runs saveResult, which fills results,
 * startTime and endTime; uploadTask then sends those fields, so saveResult must run first. A
 * successful upload closes the screen with RESULT_OK.
 */
package com.mimevex.wireless.a.business.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response.Listener;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.energy.net.EneryNetRequest;
import com.mimevex.wireless.a.business.energy.net.entity.EnergyQrCodeEntity;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity.SubEnergyTask;
import com.mimevex.wireless.a.business.energy.net.entity.SubmitEneryTaskEntity;
import com.mimevex.wireless.a.business.energy.net.entity.SubmitEneryTaskEntity.SubmitEneryTaskRequest;
import com.mimevex.wireless.a.business.energy.net.entity.SubmitEneryTaskEntity.SubmitEneryTaskResponse;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnergyTaskDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    private static final String ENERGY_TASK_NAME = "energy_task_name";
    private static final String ENERGY_TASK_DATA = "energy_task_data";
    /**
     * The same key stores the task id in startActivity and reads it back in initData.
     */
    public static final String ENERGY_TASK_ID = "energy_task_id";
    // 抄表结果提交编码
    private static final int WRITE_REQUEST_CODE = 1001;
    /**
     * Request code used when launching the QR capture screen; onActivityResult routes on it.
     */
    private static final int QR_CODE_SCAN_RESULT = 1100;
    @InjectView(R.id.patrol_task_lv)
    PullToRefreshListView mEnergyTaskLv;
    @InjectView(R.id.save_btn)
    Button mSaveBtn;

    private ArrayList<SubEnergyTask> mEnergyTaskData;
    private EnergyTaskDetailAdapter mEneryTaskAdapter;
    private NetRequestView mNetRequestView;
    /**
     * Stays -1 when the launch intent has no extras or no id.
     */
    private long mTaskId = -1;// 任务id

    /**
     * Set by saveResult to the earliest and latest time among finished tasks, then sent by
     * uploadTask.
     */
    long startTime;
    long endTime;

    /**
     * Per-meter results built anew on each saveResult call and sent by uploadTask.
     */
    List<SubmitEneryTaskEntity.EnerySubTaskResult> results;

    @Override
    public void reload(View view) {
        // Reloading from the empty view only re-checks the local list; no request is made.
        work();
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_enery_task_detail);
        // Injection must precede initView, which uses the injected list view. initData must
        // precede work, which checks the list size.
        ButterKnife.inject(this);

        initTitle();
        initView();
        initData();
        work();

    }

    /**
     * items of menu
     */
    private static enum MenuType {
        /**
         * Ordinals serve as menu item ids: UPLOAD is 0 and QRCODE is 1. onClickMenuItem maps an id
         * back through values().
         */
        UPLOAD, QRCODE;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        addMenuIconBtnItem(MenuType.QRCODE.ordinal(), R.drawable.menu_scan, false);
        addMenuIconBtnItem(MenuType.UPLOAD.ordinal(), R.drawable.energy_upload, true);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        // An id outside 0..1 would throw ArrayIndexOutOfBoundsException here.
        MenuType menuType = MenuType.values()[id];

        switch (menuType) {
            case UPLOAD:
                // With no undeleted tasks there is nothing to upload, so only a toast is shown.
                if (mEnergyTaskData.size() == 0) {
                    ToastUtils.toast(R.string.home_no_task_x);
                    return;
                }
                saveResult();
                break;
            case QRCODE:
                // The scan result returns through onActivityResult with QR_CODE_SCAN_RESULT.
                CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, getString(R.string.patrol_qrcode));
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        // The title stays blank until initData sets the task name from the extras.
        setActionBarTitle("");
    }

    private void initView() {
        mEnergyTaskLv.setOnItemClickListener(this);
        mEnergyTaskLv.setOnRefreshListener(this);
        // set EmptyView
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mNetRequestView.setVisibility(View.GONE);
        ((ViewGroup) mEnergyTaskLv.getParent()).addView(mNetRequestView);
        // AdapterView shows the empty view and hides the list whenever the adapter is empty. The
        // empty view must be in the layout, which is why it is added to the list's parent first.
        mEnergyTaskLv.setEmptyView(mNetRequestView);
    }

    private void initData() {
        mEnergyTaskData = new ArrayList<>();
        // The adapter holds this same list, so edits to mEnergyTaskData appear after
        // notifyDataSetChanged.
        mEneryTaskAdapter = new EnergyTaskDetailAdapter(this, mEnergyTaskData);
        mEnergyTaskLv.setAdapter(mEneryTaskAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String name = bundle.getString(ENERGY_TASK_NAME, "");
            mTaskId = bundle.getLong(ENERGY_TASK_ID, -1L);
            setActionBarTitle(name);
            // Deleted tasks are skipped, so row positions index the filtered list, not the launch
            // list. A missing list leaves the screen empty.
            ArrayList<SubEnergyTask> tasks = (ArrayList<SubEnergyTask>) bundle.getSerializable(ENERGY_TASK_DATA);
            if (tasks != null) {
                for (SubEnergyTask task : tasks) {
                    if (!task.deleted) {
                        mEnergyTaskData.add(task);
                    }
                }
                mEneryTaskAdapter.notifyDataSetChanged();
            }
        }
    }

    private void work() {
        // Only sets the empty-state message; rows come solely from the launch extras.
        if (mEnergyTaskData.size() == 0)
            mNetRequestView.showEmpty(getString(R.string.home_no_task_x), R.drawable.no_work_order);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // change is cleared before opening the editor. onActivityResult later copies back whatever
        // change value the editor returns, and saveResult sends no result for a task whose change
        // is true.
        mEnergyTaskData.get(position).change = false;
        EnergyTaskWriteActivity.startActivityForResult(this, mTaskId, mEnergyTaskData.get(position), position, WRITE_REQUEST_CODE);
    }

    /**
     * Builds results in one pass over every task. A task with finish true sends resultStr and
     * widens the time range. Otherwise, a task whose finished flag is not true counts as
     * unfinished and sends an empty string, and the remaining tasks also send an empty string.
     * Tasks with change true still affect the count and the time range, but add no result.
     */
    public void saveResult() {
        // startTime begins at the current time and only moves down. Example: with now = 5000 and
        // finished tasks at 3000 and 4000, startTime ends at 3000 and endTime, starting from 0,
        // ends at 4000.
        startTime = System.currentTimeMillis();
        results = new ArrayList<>();
        int unFinish = 0;
        for (SubEnergyTask task : mEnergyTaskData) {
            if (task.finish != null && task.finish) {
                String result = task.resultStr;
                if (startTime > task.time) {
                    startTime = task.time;
                }
                // endTime is not reset at the start of this method, so a value left from an
                // earlier call is kept as its lower bound.
                if (endTime < task.time) {
                    endTime = task.time;
                }
                if (!task.change)
                    results.add(new SubmitEneryTaskEntity.EnerySubTaskResult(task.meterId, result));
            } else if (task.finished == null || !task.finished) {
                // Reached when finish is not true and finished is null or false; these are the
                // tasks counted in the confirm dialog.
                unFinish++;
                if (!task.change)
                    results.add(new SubmitEneryTaskEntity.EnerySubTaskResult(task.meterId, ""));
            } else {
                // Here finished is true but finish is not, so the task is not counted but still
                // sends an empty result.
                if (!task.change)
                    results.add(new SubmitEneryTaskEntity.EnerySubTaskResult(task.meterId, ""));
            }
        }
        // Any unfinished task requires confirmation, and the dialog shows the count between two
        // string resources. Cancel only closes the dialog. Confirm uploads if a network is
        // connected, and otherwise shows the network settings dialog.
        if (unFinish > 0) {
            // 部分任务未完成，上传前先确认
            new SweetAlertDialog(EnergyTaskDetailActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText(getResources().getString(R.string.energy_tasks_upload_confirm))
                    .setContentText(
                            getResources().getString(R.string.patrol_task_submit_hip_detail_pre) + unFinish
                                    + getResources().getString(R.string.energy_task_upload_hip_detail_next)).setCancelText(getResources().getString(R.string.patrol_task_submit_cancel))
                    .setConfirmText(getResources().getString(R.string.patrol_task_submit_sure)).showCancelButton(true)
                    .setCancelClickListener(new OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sDialog, int type) {
                            sDialog.cancel();
                        }
                    }).setConfirmClickListener(new OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog sDialog, int type) {
                    sDialog.cancel();
                    // Only the confirm path checks connectivity; the direct upload below does not.
                    if (NetUtils.isNetworkConnected(EnergyTaskDetailActivity.this))
                        uploadTask();
                    else
                        showNetworkSetDialog();
                }
            }).show();
        } else {
            // When nothing is unfinished and every task has change true, there is nothing to send,
            // so the screen reports success and closes without a request.
            if (results.size() == 0) {
                ToastUtils.toast(R.string.patrol_task_upload_ok);
                setResult(RESULT_OK);
                finish();
            } else {
                uploadTask();
            }
        }
    }

    private void uploadTask() {
        // endTime is still 0 when no finished task time has been seen, so the current time is used
        // as the end.
        if (endTime == 0)
            endTime = Calendar.getInstance().getTimeInMillis();
        // Both callbacks close this waiting dialog.
        showWaitting(getString(R.string.patrol_task_synching));
        SubmitEneryTaskRequest energyTask = new SubmitEneryTaskRequest(mTaskId, startTime, endTime, results);
        EneryNetRequest.getInstance(FMAPP.getContext()).requestSubmitEneryTask(energyTask, new Listener<SubmitEneryTaskEntity.SubmitEneryTaskResponse>() {
            @Override
            public void onResponse(final SubmitEneryTaskResponse result) {
                // Closes with RESULT_OK so the activity that launched this screen through
                // startActivity receives the result.
                closeWaitting();
                ToastUtils.toast(R.string.patrol_task_upload_ok);
                setResult(RESULT_OK);
                finish();
            }
        }, new NetErrorListener<SubmitEneryTaskResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // On failure the screen stays open, so the upload menu item can be used again.
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        }, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QR_CODE_SCAN_RESULT:
                if (resultCode == RESULT_OK) {
                    String code = data.getExtras().getString(ScanCodeActivity.QR_CODE_CONTENT);
                    // An empty code gets a no-match toast. A non-empty code without the energy
                    // meter marker is ignored with no message.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.toast(R.string.workorder_write_qrcode_no_match);
                        return;
                    }
                    if (code.contains("ENERGY|METER|")) {
                        operateEnergyQrCode(code);
                    }
                }
                break;
            case WRITE_REQUEST_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // Bundle.getInt returns 0 when the key is absent, and a negative index
                        // skips the update.
                        int index = bundle.getInt(EnergyTaskWriteActivity.INDEX);

                        SubEnergyTask subEnergyTask = (SubEnergyTask) bundle.getSerializable(EnergyTaskWriteActivity.DATA);

                        if (subEnergyTask != null && index >= 0) {
                            // Fields are copied into the existing element rather than replacing
                            // it, so the adapter's list keeps the same object. multiple is only
                            // taken when positive, so a null or zero value keeps the old one.
                            mEnergyTaskData.get(index).resultStr = subEnergyTask.resultStr;
                            mEnergyTaskData.get(index).finish = subEnergyTask.finish;
                            mEnergyTaskData.get(index).time = subEnergyTask.time;
                            mEnergyTaskData.get(index).change = subEnergyTask.change;
                            if (subEnergyTask.multiple != null && subEnergyTask.multiple > 0) {
                                mEnergyTaskData.get(index).multiple = subEnergyTask.multiple;
                            }
                            mEneryTaskAdapter.notifyDataSetChanged();
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

    private void operateEnergyQrCode(String code) {
        // QrCodeUtils parses the code. A null entity, or no task whose meterId equals the scanned
        // one, gives the no-match toast. Otherwise the first matching task opens the editor at its
        // list position.
        EnergyQrCodeEntity qrCodeEntity = QrCodeUtils.getEnergyQrCode(code);
        if (qrCodeEntity != null) {
            boolean matchResult = false;// 是否找到匹配的表
            for (int i = 0; i < mEnergyTaskData.size(); i++) {
                SubEnergyTask entity = mEnergyTaskData.get(i);
                if (entity.meterId != null && entity.meterId.equals(qrCodeEntity.meterId)) {
                    // 打开匹配表的抄表页面
                    matchResult = true;
                    EnergyTaskWriteActivity.startActivityForResult(this, mTaskId, entity, i, WRITE_REQUEST_CODE);
                    break;
                }
            }
            if (!matchResult)
                ToastUtils.toast(R.string.workorder_write_qrcode_no_match);

        } else {
            ToastUtils.toast(R.string.workorder_write_qrcode_no_match);
        }
    }

    @Override
    public boolean onRefresh(int loadMode) {
        // Always returns false and loads nothing.
        return false;
    }

    /**
     * Packs the title, task id and sub-task list into extras for initData, and starts the screen
     * for a result so the caller sees RESULT_OK after a successful upload. The list travels as
     * Serializable, so its elements must be serializable.
     */
    public static void startActivity(Activity cx, String name, long taskId, ArrayList<SubEnergyTask> data, int requestCode) {
        Intent intent = new Intent(cx, EnergyTaskDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ENERGY_TASK_NAME, name);
        bundle.putSerializable(ENERGY_TASK_DATA, data);
        bundle.putLong(ENERGY_TASK_ID, taskId);
        intent.putExtras(bundle);
        cx.startActivityForResult(intent, requestCode);
    }
}
