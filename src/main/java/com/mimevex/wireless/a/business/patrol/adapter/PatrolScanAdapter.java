/*
 * Lists patrol spot records as rows with task name, location, counts, start and end times, a
 * finished tag, a sync label and the handler, and starts PatrolSpotListActivity when a row's go
 * area is tapped. getView reuses rows through a ListItemHolder tag and rebinds the shown fields
 * from the record. A tap is gated by the shared canClick flag, runs enableDo on a CustomThreadPool
 * worker, then posts back through mHandler to either start the activity or show an overdue toast.
 * enableDo allows the task only when PatrolDBHelper's lookup returns no task for the same plan,
 * due window, employee and project.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.activity.PatrolSpotListActivity;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class PatrolScanAdapter extends BaseAdapter {
    private Context mContext;
    private List<DBPatrolDoSpot> mData = null;
    private LayoutInflater mLI;
    /**
     * Bound to the looper of the thread that builds the adapter; the background check posts its
     * outcome through it, so the activity start and the toast run on that thread.
     */
    private Handler mHandler;
    /**
     * One flag for the whole adapter: after any row is tapped, every row ignores taps until the
     * posted result runs and sets it back to true.
     */
    private boolean canClick;

    public PatrolScanAdapter(Context mContext, List<DBPatrolDoSpot> data) {
        super();
        this.mContext = mContext;
        this.mData = data;
        this.mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mHandler = new Handler();
        canClick = true;
    }

    /**
     * Filled through its ViewInjector and stored as the row's tag, so the view lookups happen once
     * per inflated view.
     */
    class ListItemHolder {
        @InjectView(R.id.patrol_task_detail_item_name_tv)
        TextView nameTv;
        @InjectView(R.id.patrol_task_detail_item_place_tv)
        TextView placeTv;
        @InjectView(R.id.patrol_task_detail_item_state_tv)
        TextView stateTv;
        @InjectView(R.id.patrol_task_item_start_time_tv)
        TextView startTimeTv;
        @InjectView(R.id.patrol_task_item_end_time_tv)
        TextView endTimeTv;
        @InjectView(R.id.patrol_task_item_start_time_ll)
        LinearLayout startTimeLL;
        @InjectView(R.id.patrol_task_item_end_time_ll)
        LinearLayout endTimeLL;
        @InjectView(R.id.patrol_task_detail_item_no_sync_tv)
        TextView noSyncTv;
        @InjectView(R.id.patrol_task_detail_item_comprehensive_tv)
        TextView summaryTv;
        @InjectView(R.id.patrol_task_detail_item_device_tv)
        TextView deviceTv;
        @InjectView(R.id.patrol_task_item_exception_tv)
        TextView exceptionTv;
        @InjectView(R.id.patrol_task_detail_item_handler_tv)
        TextView handlerTv;
        @InjectView(R.id.patrol_task_detail_item_handler_ll)
        LinearLayout handlerLl;

        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;
        @InjectView(R.id.rl_show)
        RelativeLayout go;

        ListItemHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when records are inserted or removed.
        return position;
    }

    // 设置Item的View
    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder itemHolder;

        if (null == convertView) {
            convertView = mLI.inflate(R.layout.patrol_task_detail_item, parent,
                    false);
            itemHolder = new ListItemHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder) convertView.getTag();
        }

        // 隐藏ListView中的虚线和实线
        itemHolder.longLine.setVisibility(View.GONE);
        // Dividers are hidden and the go area shown on every bind, before the record is checked,
        // so even a null record resets them.
        itemHolder.shortLine.setVisibility(View.GONE);
        itemHolder.go.setVisibility(View.VISIBLE);

        if (mData != null && mData.size() > 0) {
            final DBPatrolDoSpot info = mData.get(position);

            // A null record leaves the texts and the previous click listener in place.
            if (info != null) {
                // 填充名字
                itemHolder.nameTv.setText(info.getPatrolTask() != null ? info
                        .getPatrolTask().getTaskName() : "");
                // 巡查地点
                itemHolder.placeTv.setText(info.getPatrolSpot() != null ? info
                        .getPatrolSpot().getSpotLocation() : "");
                // 巡查综合项
                itemHolder.summaryTv.setText(info.getCompNumber()
                        + mContext.getString(R.string.patrol_task_zonghe_xiang));
                // 巡查设备
                itemHolder.deviceTv.setText(info.getEqNumber()
                        + mContext.getString(R.string.patrol_task_diawei_ge));
                // 显示开始时间 结束时间

                itemHolder.startTimeLL.setVisibility(View.VISIBLE);
                // Both time rows are always shown; a missing date leaves an empty text rather than
                // hiding its row.
                itemHolder.endTimeLL.setVisibility(View.VISIBLE);

                if (info.getStartDate() != null) {
                    // 开始时间
                    itemHolder.startTimeTv.setText(Dateformat.getFormatString(
                            info.getStartDate(), "yyyy-MM-dd HH:mm"));
                } else {
                    itemHolder.startTimeTv.setText("");
                }
                // 结束时间
                if (info.getEndDate() != null) {
                    itemHolder.endTimeTv.setText(Dateformat.getFormatString(info.getEndDate(), "yyyy-MM-dd HH:mm"));
                } else {
                    itemHolder.endTimeTv.setText("");
                }

                // A null completed flag counts as unfinished; both branches also set text colour
                // and background.
                if (info.getCompleted() != null && info.getCompleted()) {
                    itemHolder.stateTv
                            .setText(R.string.patrol_check_content_finish);
                    itemHolder
                            .stateTv
                            .setTextColor(mContext.getResources().getColor(R.color.main_white));
                    itemHolder.stateTv.setBackgroundResource(R.drawable.patrol_complete_tag_background);
                } else {
                    itemHolder.stateTv
                            .setText(R.string.patrol_check_content_unfinish);
                    itemHolder
                            .stateTv
                            .setTextColor(mContext.getResources().getColor(R.color.main_white));
                    itemHolder.stateTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                }


                // 是否上传
                if (info.getSynced() != null && info.getSynced()) {
                    // Sync has three cases: true and false each show the label with a different
                    // string, and null hides it and clears the text.
                    itemHolder.noSyncTv.setVisibility(View.VISIBLE);
                    itemHolder.noSyncTv.setText(mContext.getString(R.string
                            .patrol_not_sync));
                } else if (info.getSynced() != null && !info.getSynced()) {
                    itemHolder.noSyncTv.setVisibility(View.VISIBLE);
                    itemHolder.noSyncTv.setText(mContext.getString(R.string
                            .patrol_sync));
                } else {
                    itemHolder.noSyncTv.setVisibility(View.GONE);
                    itemHolder.noSyncTv.setText("");
                }

                // An empty handler clears the text, so a reused row shows no previous handler.
                if(!TextUtils.isEmpty(info.getHandler())){
                    itemHolder.handlerTv.setText(info.getHandler());
                } else {
                    itemHolder.handlerTv.setText("");
                }

                // A new listener is set on every bind, so it captures the record now at this
                // position, even in a reused view.
                itemHolder.go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps arriving while a check is running are dropped; the flag is cleared
                        // here on the main thread and restored only in the posted runnable.
                        if (!canClick) return;
                        canClick = false;

                        // Ids and the title are read before handing off, so the posted code uses
                        // values taken at tap time.
                        final Long autoTaskId = info.getAutoTaskId();
                        final Long spotId = info.getSpotId();

                        DBPatrolDoTask task = info.getPatrolTask();
                        String value = mContext.getResources().getString(R.string.patrol_task_title);
                        // Without a task the title falls back to the patrol task string.
                        final String finalTitle = null == task ? value : task.getTaskName();

                        CustomThreadPool.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // enableDo queries the database, so it runs on the pool thread
                                // rather than in the click handler.
                                final boolean enableDo = enableDo(info.getPatrolTask());

                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (enableDo) {
                                            // mContext is cast to Activity, so the adapter must be
                                            // built with an Activity; 1000 is the request code its
                                            // result comes back with.
                                            PatrolSpotListActivity.startActivityForResult(
                                                    (Activity) mContext,
                                                    autoTaskId,
                                                    spotId,
                                                    finalTitle,
                                                    1000);
                                        }
                                        else {
                                            ToastUtils.toast(R.string.patrol_overdue_task_tip);
                                        }
                                        // Reset after both outcomes, so taps work again whether
                                        // the activity opened or the toast showed.
                                        canClick = true;
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * 是否可以巡查任务。不可巡查的情况：该任务的plan被同一个任务负责人下载了
     *
     * @param task 巡查任务
     * @return 是否可以执行该巡查计划
     */
    private boolean enableDo(DBPatrolDoTask task) {
        // No task or no plan id gives false; with a plan id the result is true only when the
        // lookup finds no matching task.
        if (null == task) return false;
        else if (null != task.getPlanId()) {
            // 查询该计划，是否被下载
            List<DBPatrolDoTask> doTasks = PatrolDBHelper.getInstance().obtainPatrolTaskByPlanIdAndDate(
                    task.getPlanId(),
                    task.getDueStartDateTime(),
                    task.getDueEndDateTime(),
                    UserPrefEntity.getUserEmployeeId(),
                    UserPrefEntity.getProjectId());
            // A null or empty lookup result allows the task; for example, one stored task with the
            // same plan, due window, employee and project makes this return false.
            if (doTasks == null ||doTasks.size() == 0) {
                return true;
            }

            return false;
        }

        return false;
    }

}
