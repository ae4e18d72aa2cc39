/*
 * Feeds a ListView with one row per DBPatrolDoTask, held in a list that the adapter owns.
 * setListViewItemList replaces that list's contents with the given tasks and logs the new size. It
 * does not notify the view, so the caller must signal the data change afterwards. getView recycles
 * rows through the ListItemHolder kept in each view tag. It fills the task name, spot and device
 * counts, due start and end times, sync label and completion badge, and blanks each optional field
 * that is null.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

public class PatrolTaskListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DBPatrolDoTask> mListViewItemList = null;
    private LayoutInflater mLI;
    /**
     * Minute precision; seconds are not shown.
     */
    private static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm";

    public PatrolTaskListAdapter(Context context) {
        mContext = context;
        // Starts empty, so getCount returns 0 before any data is set. The same list instance is
        // reused for every later update.
        mListViewItemList = new ArrayList<>();
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListViewItemList(List<DBPatrolDoTask> showTaskList) {
        // Clear followed by addAll copies the elements, so later changes to showTaskList do not
        // reach the adapter. A null showTaskList throws at addAll after the old rows have already
        // been cleared.
        mListViewItemList.clear();
        mListViewItemList.addAll(showTaskList);
        L.e("本次数据大小:" + mListViewItemList.size());
    }

    @Override
    public int getCount() {
        return mListViewItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mListViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // Reuses the holder from a recycled row's tag, so every field below is set on each call to
        // overwrite values from an earlier position.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.patrol_task_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        DBPatrolDoTask doTask = mListViewItemList.get(position);
        if (null != doTask) {
            holder.nameTv.setText(doTask.getTaskName());
            // Counts get the patrol_task_diawei_ge unit appended: a spot number of 5 gives "5"
            // followed by that text. A null count blanks the view instead.
            if (doTask.getSpotNumber() != null) {
                holder.mPointTv.setText(doTask.getSpotNumber() + mContext.getString(R.string.patrol_task_diawei_ge));
            } else {
                holder.mPointTv.setText("");
            }
            if (doTask.getEqNumber() != null) {
                holder.mDeviceTv.setText(doTask.getEqNumber() + mContext.getString(R.string.patrol_task_diawei_ge));
            } else {
                holder.mDeviceTv.setText("");
            }
            if (doTask.getDueStartDateTime() != null) {
                // Due times are rendered through Dateformat with FORMAT_DATETIME. A missing time
                // leaves the view empty rather than showing the previous row's time.
                holder.startTimeTv.setText(Dateformat.getFormatString(doTask.getDueStartDateTime(), FORMAT_DATETIME));
            } else {
                holder.startTimeTv.setText("");
            }
            if (doTask.getDueEndDateTime() != null) {
                holder.endTimeTv.setText(Dateformat.getFormatString(doTask.getDueEndDateTime(), FORMAT_DATETIME));
            } else {
                holder.endTimeTv.setText("");
            }
            //1.是否提交
            //2.是否提交成功
            //3.是否提交失败
            if (doTask.getSynced() != null && doTask.getSynced()) {
                //未同步
                holder.noSyncTv.setVisibility(View.VISIBLE);
                holder.noSyncTv.setText(mContext.getString(R.string.patrol_not_sync));
            } else if (doTask.getSynced() != null && !doTask.getSynced()) {
                //同步
                holder.noSyncTv.setVisibility(View.VISIBLE);
                holder.noSyncTv.setText(mContext.getString(R.string.patrol_sync));
            } else {
//                同步异常
                holder.noSyncTv.setVisibility(View.GONE);
                holder.noSyncTv.setText("");
            }

            // A null completed flag is shown as unfinished, the same as false.
            if (doTask.getCompleted() != null && doTask.getCompleted()) {
                holder.stateTv.setText(R.string.patrol_check_content_finish);
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                holder.stateTv.setBackgroundResource(R.drawable.patrol_complete_tag_background);
            } else {
                holder.stateTv.setText(R.string.patrol_check_content_unfinish);
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                holder.stateTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
            }

        }

        return convertView;
    }

    /**
     * Static nested holder filled through PatrolTaskListAdapter$ListItemHolder$$ViewInjector. Its
     * annotated ids must match the ones that class looks up.
     */
    public static class ListItemHolder {
        @InjectView(R.id.patrol_task_item_name_tv)
        public TextView nameTv;
        @InjectView(R.id.patrol_task_item_start_time_tv)
        public TextView startTimeTv;
        @InjectView(R.id.patrol_task_item_end_time_tv)
        public TextView endTimeTv;
        @InjectView(R.id.patrol_task_item_state_tv)
        public TextView stateTv;
        @InjectView(R.id.patrol_task_item_no_sync_tv)
        public TextView noSyncTv;
        @InjectView(R.id.patrol_task_item_point_tv)
        public TextView mPointTv;
        @InjectView(R.id.patrol_task_item_device_tv)
        public TextView mDeviceTv;

        @InjectView(R.id.patrol_task_item_exception_tv)
        public TextView exceptionTv;

        public ListItemHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }

    }

}
