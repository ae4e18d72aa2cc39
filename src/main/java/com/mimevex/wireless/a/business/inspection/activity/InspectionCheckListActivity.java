/*
 * Shows the check items of one inspection task and lets the user start the task or open single
 * items. The task id and name come in through the launching intent, then requestDetail fetches the
 * task detail. The response feeds a shared list that the adapter displays, and the task status
 * picks the buttons shown and what a tap on an item does. Start and finish go through operateTask,
 * which reloads the detail afterwards. A check screen that reports every item as done makes this
 * screen close itself with RESULT_OK.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionDetailAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionOptEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskSubmitEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>@Description：检查项返回boolean类型值判断刷新列表还是关闭界面</P>
 */
public class InspectionCheckListActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, ReloadListener {
    /**
     * This extra key and INSPECTION_TASK_ID are written by startActivityForResult and read back in
     * initData.
     */
    private static final String INSPECTION_TASK_NAME = "inspection_task_name";
    public static final String INSPECTION_TASK_ID = "inspection_task_id";
    /**
     * Request code for the check-item screen. onActivityResult only acts on results that carry
     * this code.
     */
    public static final int TASK_CHECK_ITEM = 2001;
    NoScrollListView mListView;
    ScrollView mScrollView;
    NetRequestView mNetRequestView;
    LinearLayout mStartLl;
    Button mStartBtn;

    /**
     * The adapter holds this very list, so it is cleared and refilled in place, never replaced,
     * and notifyDataSetChanged then shows the new rows.
     */
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Content> mContents;
    private InspectionTaskDetailEntity.InspecTaskDetail mTaskDetail;
    private InspectionDetailAdapter mAdapter;
    private Long mTaskId;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Handler> mHandler;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Supervisor> mSupervisor;
    /**
     * Set to true by checkIsHandler when the user matches a handler, and never set back to false
     * afterwards.
     */
    private boolean mIsHandler = false;
    private boolean mIsSupervisor = false;
    private String mTaskName;
    /**
     * Becomes true after any successful detail load and is passed on to the check screen when an
     * unfinished item is opened.
     */
    private boolean mResponsible;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The views are injected first because initView uses them. initData runs before initView
        // because the adapter is built on the mContents list that initData creates.
        setContentView(R.layout.activity_inspection_check_list);
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    private void initView() {
        mNetRequestView.setOnReloadListener(this);
        // An empty detail object, so that the status reads in showButton, onItemClick and
        // onBnttonClick have an object to use before the first response arrives.
        mTaskDetail = new InspectionTaskDetailEntity.InspecTaskDetail();
        mAdapter = new InspectionDetailAdapter(mContents, this);
        mListView.setAdapter(mAdapter);
        // The list falls back to the request view while it has no rows. The request view starts
        // hidden so nothing shows before the first load.
        mListView.setEmptyView(mNetRequestView);
        mNetRequestView.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
    }

    private void initData() {
        mContents = new ArrayList<>();
        mHandler = new ArrayList<>();
        mSupervisor = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // If the extra is missing the id becomes -1. If the intent carries no extras at
                // all, mTaskId stays null and is sent that way in the detail request.
                mTaskId = bundle.getLong(INSPECTION_TASK_ID, -1);
                mTaskName = bundle.getString(INSPECTION_TASK_NAME);
            }
        }
        setActionBarTitle(mTaskName);
    }

    private void work() {
        requestDetail();
    }

    /**
     * Loads the task detail for mTaskId while a wait dialog is shown. Success goes through
     * refreshData and refreshView. It is also the reload path after a failed network view, after
     * task operations, after unfinished checks, and on every onResume.
     */
    private void requestDetail() {
        showWaitting("");
        final InspectionTaskDetailEntity.InspecTaskDetailRequest request = new InspectionTaskDetailEntity.InspecTaskDetailRequest();
        request.taskId = mTaskId;
        InspectionNetRequest.getInstance(this).getInspectionDetail(request,
                new Response.Listener<InspectionTaskDetailEntity.InspectTaskDetailResponse>() {
                    @Override
                    public void onResponse(InspectionTaskDetailEntity.InspectTaskDetailResponse response) {
                        closeWaitting();
                        // A null response or null data only shows a toast and leaves the list as
                        // it was.
                        if (response != null && response.data != null) {
                            mTaskDetail = response.data;
                            refreshData();
                        } else {
                            ToastUtils.toast(getString(R.string.load_fail));
                        }
                    }
                }, new NetRequest.NetErrorListener<InspectionTaskDetailEntity.InspectTaskDetailResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // A network error empties the list so that refreshView switches to the
                        // empty state instead of showing stale items.
                        mContents.clear();
                        refreshView();
                        closeWaitting();
                        ToastUtils.toast(getString(R.string.load_fail));
                    }
                }, this);
    }

    /**
     * Copies the items, handlers and supervisors out of the new detail into the long-lived lists,
     * so that checkIsHandler and getUnCheckCount see the current task.
     */
    private void refreshData() {
        mContents.clear();
        mHandler.clear();
        mSupervisor.clear();
        mContents.addAll(mTaskDetail.contents);
        mHandler.addAll(mTaskDetail.handler);
        mSupervisor.addAll(mTaskDetail.supervisor);
        mAdapter.setDetailData(mTaskDetail);
        mAdapter.notifyDataSetChanged();
        mResponsible = true;
        refreshView();
    }

    private void refreshView() {
        // With no items, the list and the start bar are hidden and the empty message is shown.
        // Otherwise the list is shown and showButton picks the bottom controls from the status.
        if (mContents.size() == 0) {
            mNetRequestView.showEmpty("暂无检查任务项", R.drawable.no_work_order);
            mListView.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.VISIBLE);
            mStartLl.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mNetRequestView.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            showButton();
        }
    }

    private void showButton() {
        // A new task shows the start bar only when the current user is one of its handlers. Tasks
        // in progress or finished hide the bar and zero the scroll view's margins. Any other
        // status leaves the views as they were.
        switch (mTaskDetail.status) {
            case InspectionTaskEntity.TASK_STATUS_CREATED:
                if (checkIsHandler()) {
                    mStartBtn.setText(R.string.inspection_task_start);
                    mStartLl.setVisibility(View.VISIBLE);
                } else {
                    mStartLl.setVisibility(View.GONE);
                }
                break;
            case InspectionTaskEntity.TASK_STATUS_PROCESS:
            case InspectionTaskEntity.TASK_STATUS_FINISHED:
                // This cast expects the scroll view to sit inside a RelativeLayout in
                // activity_inspection_check_list.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);//此处左、上、右、下
                mScrollView.requestLayout();
                mStartLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only a task that has not started can be started, so clicks in any other status do nothing.
     * operateTask shows the wait dialog as well.
     */
    public void onBnttonClick() {
        int status = mTaskDetail.status;
        if (status == InspectionTaskEntity.TASK_STATUS_CREATED) {
            showWaitting("");
            taskStart();
        }
    }

    private void taskStart() {
        operateTask(InspectionOptEntity.INSPECTION_OPT_TYPE_START);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Items cannot be opened until the task has been started.
        if (mTaskDetail.status == InspectionTaskEntity.TASK_STATUS_CREATED) {
            return;
        }
        InspectionTaskDetailEntity.InspecTaskDetail.Content content = mContents.get(position);
        if (content.type == InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE) {
            // This prefixes the name on the shared content object, so every tap on a device item
            // adds the code again until the list reloads. For example, "Pump" with code "A1"
            // becomes "A1*Pump" after one tap and "A1*A1*Pump" after two.
            content.name = (TextUtils.isEmpty(content.eqCode) ? "" : (content.eqCode + "*")) + content.name;
        }
        // finished is a nullable Boolean, so null counts as unfinished. A finished item opens its
        // read-only detail. An unfinished one opens the check screen for a result under
        // TASK_CHECK_ITEM.
        if (content.finished != null && content.finished) {
            InspectionContentDetailActivity.startActivity(this, content.contentId, content.type, content.name);
        } else {
            InspectionCheckActivity.startActivityForResult(this, content.contentId, mTaskId, content.type, content.name, content.location, mResponsible, TASK_CHECK_ITEM);
        }
    }

    @Override
    public void reload(View v) {
        requestDetail();
    }

    /**
     * Sends the finish operation. If unchecked points remain, the user first has to confirm a
     * dialog that shows how many there are, and cancelling clears isClickable without sending
     * anything.
     */
    private void taskFinish() {
        final int count = getUnCheckCount();
        if (count > 0) {
            String msg = String.format(getString(R.string.inspection_task_finish_uncheck_tip_title), count);
            new SweetAlertDialog(this, 6)
                    .setTitleText(getResources().getString(R.string.work_order_detail_device_un_completed_top_tip))
                    .setContentText(msg)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setConfirmText(getResources().getString(R.string.sure))
                    .showCancelButton(true)
                    .setCancelClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog, int which) {
                            isClickable = true;
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog, int which) {
                            sDialog.cancel();
                            // The finish request is only sent while a network connection exists.
                            // Otherwise the network settings dialog is offered instead.
                            if (NetUtils.isNetworkConnected(InspectionCheckListActivity.this)) {
                                operateTask(InspectionOptEntity.INSPECTION_OPT_TYPE_FINISH);
                            } else {
                                isClickable = true;
                                showNetworkSetDialog();
                            }
                        }
                    }).show();
        } else {
            operateTask(InspectionOptEntity.INSPECTION_OPT_TYPE_FINISH);
        }
    }

    /**
     * Sends a start or finish operation for mTaskId. Success toasts and reloads the detail.
     * Failure only toasts and closes the wait dialog.
     */
    private void operateTask(final int type) {
        showWaitting("");
        InspectionOptEntity.InspectionOptRequest request = new InspectionOptEntity.InspectionOptRequest();
        request.taskId = mTaskId;
        request.type = type;
        InspectionNetRequest.getInstance(this).operateTask(request,
                new Response.Listener<InspectionOptEntity.InspectionOptResponse>() {
                    @Override
                    public void onResponse(InspectionOptEntity.InspectionOptResponse response) {
                        closeWaitting();
                        ToastUtils.toast(R.string.work_order_operate_ok);
                        requestDetail();
                        // After a finish the screen closes right away, even though the reload
                        // started above is still running.
                        if (type == InspectionOptEntity.INSPECTION_OPT_TYPE_FINISH) {
                            finish();
                        }
                    }
                }, new NetRequest.NetErrorListener<InspectionOptEntity.InspectionOptResponse>() {

                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        closeWaitting();
                        ToastUtils.toast(R.string.work_order_operate_fail);
                    }
                }, this);
    }

    /**
     * Finished items add their leakCount, skipped when it is null, and unfinished items add their
     * whole count. Example: a finished item with leakCount 2, a finished item with a null
     * leakCount, and an unfinished item with count 3 give 2 + 0 + 3 = 5.
     */
    private int getUnCheckCount() {
        int count = 0;
        for (InspectionTaskDetailEntity.InspecTaskDetail.Content content : mContents) {
            if (content.finished != null && content.finished) {
                if (content.leakCount == null) {
                    continue;
                } else {
                    count += content.leakCount;
                }
            } else {
                count += content.count;
            }
        }
        return count;
    }

    /**
     * Compares each non-null handler emId with the logged-in employee id and caches a match in
     * mIsHandler.
     */
    private boolean checkIsHandler() {
        if (mHandler != null) {
            for (InspectionTaskDetailEntity.InspecTaskDetail.Handler handler : mHandler) {
                if (handler != null && handler.emId != null) {
                    if (handler.emId.equals(UserPrefEntity.getUserEmployeeId())) {
                        mIsHandler = true;
                        break;
                    }
                }
            }
        }
        return mIsHandler;
    }

    /**
     * Unlike checkIsHandler, this one needs the handler's responsible flag as well, and it caches
     * nothing.
     */
    private boolean isResponsible() {
        if (mHandler != null) {
            for (InspectionTaskDetailEntity.InspecTaskDetail.Handler handler : mHandler) {
                if (handler != null && handler.responsible && handler.emId != null) {
                    if (handler.emId.equals(UserPrefEntity.getUserEmployeeId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same matching as checkIsHandler, but against the supervisor list, caching a match in
     * mIsSupervisor.
     */
    private boolean checkIsSuperVisor() {
        if (mSupervisor != null) {
            for (InspectionTaskDetailEntity.InspecTaskDetail.Supervisor supervisor : mSupervisor) {
                if (supervisor != null && supervisor.emId != null) {
                    if (supervisor.emId.equals(UserPrefEntity.getUserEmployeeId())) {
                        mIsSupervisor = true;
                        break;
                    }
                }
            }
        }
        return mIsSupervisor;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unless the base activity asks for an app restart, the detail is fetched again each time
        // the screen comes back to the front. On the first start that adds a second request after
        // the one from setUpViewAndData.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            work();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. If the check screen reports that every item is checked, this
        // screen hands RESULT_OK to its own caller and closes. Otherwise it reloads so that
        // finished flags and counts are current.
        if (resultCode == Activity.RESULT_OK) {
            boolean isAllChecked = false;
            if (data != null) {
                isAllChecked = data.getBooleanExtra(InspectionTaskSubmitEntity.TASK_ALL_CHECKED, false);
            }
            switch (requestCode) {
                case TASK_CHECK_ITEM:
                    if (isAllChecked) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        requestDetail();
                    }
                    break;
            }
        }
    }

    /**
     * Starts this screen for a result with the task id and name in its extras. taskId must not be
     * null, because putLong takes a primitive long and unboxing null throws.
     */
    public static void startActivityForResult(Activity activity, Long taskId, String taskName, int requestCode) {
        Intent intent = new Intent(activity, InspectionCheckListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INSPECTION_TASK_ID, taskId);
        bundle.putString(INSPECTION_TASK_NAME, taskName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
