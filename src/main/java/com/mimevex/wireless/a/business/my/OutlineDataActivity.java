package com.mimevex.wireless.a.business.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.entity.OutlineDataEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.others.basicdata.BasicDataService;
import com.mimevex.wireless.a.business.others.basicdata.DemandTypeDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.DepartmentDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.DevicesDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.DevicesTypeDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.DownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.EvaluateDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.FlowDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.KonwledgeDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.PositionFloorDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.PositionPlaceDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.PositionRoomDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.PriorityDownloadTask;
import com.mimevex.wireless.a.business.others.basicdata.ServiceTypeDownloadTask;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.databinding.ActivityOutlineDataBinding;
import com.mimevex.wireless.a.databinding.OutlineDataItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线数据包: 下载当前项目的基础数据(设备、位置、部门、优先级、流程...)供离线使用, 或清除它们。
 * 下载由 BasicDataService 逐项执行 mTasks, 每项的进度显示在列表中; 下载结束返回 RESULT_OK。
 */
public class OutlineDataActivity extends BaseActivity {

    /**
     * Intent extra with the per-item "new" flags; may be absent.
     */
    private static final String OUTLINE_DATA_NEW = "outline_data_new";

    /**
     * 下载任务, 由 BasicDataService 执行
     */
    public static List<DownloadTask> mTasks = new ArrayList<>();

    private ActivityOutlineDataBinding mBinding;
    private String[] mNames;
    private boolean[] mNew;
    private int[] mProgress;
    private boolean[] mFailed;
    private OutlineAdapter mAdapter;
    private boolean mDownloading;
    private boolean mDownloadFailed;
    private long mDownloadTime;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Checked first because the end message's what is not an item index.
            if (msg.arg1 == BasicDataService.DOWNLOAD_END) {
                downloadEnd();
                return;
            }
            // msg.what is the task index, which must equal the row position in mNames.
            int index = msg.what;
            if (index < 0 || index >= mNames.length) {
                return;
            }
            switch (msg.arg1) {
                case DownloadTask.TASK_STATUS_BEGIN:
                    mProgress[index] = 0;
                    mFailed[index] = false;
                    break;
                case DownloadTask.TASK_STATUS_LOADING:
                    if (msg.obj instanceof NetPage.NetPageResponse) {
                        NetPage.NetPageResponse page = (NetPage.NetPageResponse) msg.obj;
                        // Skipped when totalPage is 0 to avoid dividing by zero. pageNumber 2 of 5
                        // gives 3 * 100 / 5 = 60; capped at 100.
                        if (page.totalPage > 0) {
                            mProgress[index] = Math.min(100, (page.pageNumber + 1) * 100 / page.totalPage);
                        }
                    }
                    break;
                case DownloadTask.TASK_STATUS_END:
                    mProgress[index] = 100;
                    // One failed task marks the whole run failed; a successful one clears its
                    // "new" mark.
                    mFailed[index] = msg.arg2 == DownloadTask.TASK_DOWNLOAD_STATUS_ERROR;
                    if (mFailed[index]) {
                        mDownloadFailed = true;
                    } else {
                        mNew[index] = false;
                    }
                    break;
                default:
                    break;
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityOutlineDataBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.outline_data_title);

        // Row count comes from outline_data_items; the arrays below are sized to it.
        mNames = getResources().getStringArray(R.array.outline_data_items);
        mProgress = new int[mNames.length];
        mFailed = new boolean[mNames.length];
        mNew = new boolean[mNames.length];
        OutlineDataEntity.OutlineDataResponseData dataNew = (OutlineDataEntity.OutlineDataResponseData) getIntent().getSerializableExtra(OUTLINE_DATA_NEW);
        if (dataNew != null) {
            // Order follows outline_data_items: locationNew fills the place, floor and room rows
            // (2 to 4). There is no flag for row 11, which is never marked new.
            boolean[] flags = {dataNew.deviceNew, dataNew.deviceTypeNew, dataNew.locationNew, dataNew.locationNew,
                    dataNew.locationNew, dataNew.departmentNew, dataNew.priorityTypeNew, dataNew.workFlowNew,
                    dataNew.serviceTypeNew, dataNew.requirementTypeNew, dataNew.satisfactionDegreeNew};
            System.arraycopy(flags, 0, mNew, 0, Math.min(flags.length, mNew.length));
        }

        mAdapter = new OutlineAdapter();
        mBinding.outlineDataLv.setAdapter(mAdapter);
        mBinding.outlineDataDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        mBinding.outlineDataClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
    }

    /**
     * 下载全部离线数据(顺序与 outline_data_items 一致)
     */
    private void download() {
        // Stops a second run while one is in progress.
        if (mDownloading) {
            return;
        }
        mDownloading = true;
        mDownloadFailed = false;
        // Taken before the service starts; saved as the sync time only if every task succeeds.
        mDownloadTime = System.currentTimeMillis();
        mBinding.outlineDataDownloadBtn.setEnabled(false);
        // Clear is disabled too, so data can't be removed mid-download.
        mBinding.outlineDataClearBtn.setEnabled(false);

        int i = 0;
        mTasks = new ArrayList<>();
        // Each task gets i as its index, matching the mNames entry it shows; the handler indexes
        // by it.
        mTasks.add(new DevicesDownloadTask(mHandler, i++, getApplicationContext(), mNames[0]));
        mTasks.add(new DevicesTypeDownloadTask(mHandler, i++, getApplicationContext(), mNames[1]));
        mTasks.add(new PositionPlaceDownloadTask(mHandler, i++, getApplicationContext(), mNames[2]));
        mTasks.add(new PositionFloorDownloadTask(mHandler, i++, getApplicationContext(), mNames[3]));
        mTasks.add(new PositionRoomDownloadTask(mHandler, i++, getApplicationContext(), mNames[4]));
        mTasks.add(new DepartmentDownloadTask(mHandler, i++, getApplicationContext(), mNames[5]));
        mTasks.add(new PriorityDownloadTask(mHandler, i++, getApplicationContext(), mNames[6]));
        mTasks.add(new FlowDownloadTask(mHandler, i++, getApplicationContext(), mNames[7]));
        mTasks.add(new ServiceTypeDownloadTask(mHandler, i++, getApplicationContext(), mNames[8]));
        mTasks.add(new DemandTypeDownloadTask(mHandler, i++, getApplicationContext(), mNames[9]));
        mTasks.add(new EvaluateDownloadTask(mHandler, i++, getApplicationContext(), mNames[10]));
        mTasks.add(new KonwledgeDownloadTask(mHandler, i, getApplicationContext(), mNames[11]));

        // Prepared before the service starts, for the current project.
        DBHelper.getInstance(FMAPP.getContext()).initOutlineDate(UserPrefEntity.getProjectId());
        BasicDataService.from_type = BasicDataService.FROM_DOWN;
        // Set before startService so progress and end messages reach this handler.
        BasicDataService.setOverHandler(mHandler);
        startService(new Intent(this, BasicDataService.class));
    }

    /**
     * 全部任务结束: 全部成功时记下本次同步时间, 下次只下载更新的数据
     */
    private void downloadEnd() {
        mDownloading = false;
        mBinding.outlineDataDownloadBtn.setEnabled(true);
        mBinding.outlineDataClearBtn.setEnabled(true);
        if (mDownloadFailed) {
            ToastUtils.toast(R.string.outline_data_download_fail);
        } else {
            // Skipped after any failure, so a partial download never records a sync time.
            DBHelper.getInstance(FMAPP.getContext()).updateSysDateByProject(UserPrefEntity.getProjectId(), mDownloadTime);
            UserPrefEntity.setSysDataPreTime(mDownloadTime);
            ToastUtils.toast(R.string.outline_data_download_success);
            setResult(RESULT_OK);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清除当前项目的离线数据
     */
    private void clear() {
        Long projectId = UserPrefEntity.getProjectId();
        DBClearUtils.clearOutLineDBByProject(projectId);
        DBHelper.getInstance(FMAPP.getContext()).clrSysDateByProject(projectId);
        for (int i = 0; i < mProgress.length; i++) {
            mProgress[i] = 0;
            mFailed[i] = false;
        }
        mAdapter.notifyDataSetChanged();
        ToastUtils.toast(R.string.outline_data_clear_success);
    }

    @Override
    protected void onDestroy() {
        // Cleared so the service no longer posts to this destroyed activity.
        BasicDataService.setOverHandler(null);
        super.onDestroy();
    }

    private class OutlineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNames.length;
        }

        @Override
        public Object getItem(int position) {
            return mNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The binding is kept in the row's tag so recycled rows reuse it.
            OutlineDataItemBinding binding;
            if (convertView == null) {
                binding = OutlineDataItemBinding.inflate(getLayoutInflater(), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (OutlineDataItemBinding) convertView.getTag();
            }
            binding.outlineDataItemTipTv.setText(mFailed[position]
                    ? getString(R.string.outline_data_item_fail, mNames[position]) : mNames[position]);
            binding.outlineDataItemNewTv.setVisibility(mNew[position] ? View.VISIBLE : View.GONE);
            binding.outlineDataItemPb.setProgress(mProgress[position]);
            // Only the last row shows the bottom line.
            binding.outlineDataItemBottomLine.setVisibility(position == mNames.length - 1 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * dataNew may be null; then no row is marked new.
     */
    public static void startActivityForResult(Fragment fragment, OutlineDataEntity.OutlineDataResponseData dataNew, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), OutlineDataActivity.class);
        intent.putExtra(OUTLINE_DATA_NEW, dataNew);
        fragment.startActivityForResult(intent, requestCode);
    }
}
