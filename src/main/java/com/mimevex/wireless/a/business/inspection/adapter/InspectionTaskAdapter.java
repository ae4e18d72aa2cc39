/*
 * Feeds a list of inspection tasks to an AdapterView, one row per task built from
 * item_inspection_task. getView reuses a row when it gets one back, taking its ViewHolder from the
 * view tag. For a non-null task it then fills the name, the reserve date, a colored status tag
 * and, for inspected tasks, a rectify-order tag. Each of these is set or cleared on every bind, so
 * reuse does not carry one task's values into another's row.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class InspectionTaskAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied: changes the caller makes to this list appear once the view is
     * refreshed. It must not be null, since getCount calls size on it.
     */
    private List<InspectionTaskEntity.InspectionTask> mTasks;
    private LayoutInflater mLI;

    /**
     * Starts true, so the See-all block shows on every row until setSeeAllVisible(false) is
     * called.
     */
    private boolean mSeeAll = true;

    public InspectionTaskAdapter(Context context, List<InspectionTaskEntity.InspectionTask> tasks) {
        this.mContext = context;
        this.mTasks = tasks;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mTasks.size();
    }

    @Override
    public Object getItem(int position) {
        return mTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot, not the task, when the list
        // changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle. The row is inflated without
        // attaching, since the AdapterView adds it itself, and the holder is kept in the tag for
        // later reuse.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.item_inspection_task, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mSeeAll.setVisibility(mSeeAll ? View.VISIBLE : View.GONE);

        InspectionTaskEntity.InspectionTask taskEntity = mTasks.get(position);

        if (taskEntity != null) {
            holder.mNameTv.setText(TextUtils.isEmpty(taskEntity.name) ? "" : taskEntity.name);
            // With a null reserveTime the time text is cleared, so a recycled row does not show
            // another task's date.
            if (taskEntity.reserveTime != null)
                holder.mTimeTv.setText(Dateformat.getFormatString(taskEntity.reserveTime, "yyyy-MM-dd"));
            else
                holder.mTimeTv.setText("");
            if (taskEntity.status != null) {
                holder.mStatusTv.setVisibility(View.VISIBLE);
                // The label comes from the map that getStatusMap returns, keyed by the status
                // value; a status with no entry gets null from Map.get.
                holder.mStatusTv.setText(InspectionTaskEntity.getStatusMap(mContext).get(taskEntity.status));
                // Status is unboxed for the switch: CREATED gives blue, PROCESS orange, FINISHED
                // green, and ACCEPTED and CLOSED grey; any other value sets no background.
                switch (taskEntity.status) {
                    case InspectionTaskEntity.TASK_STATUS_CREATED:
                        holder.mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case InspectionTaskEntity.TASK_STATUS_PROCESS:
                        holder.mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case InspectionTaskEntity.TASK_STATUS_FINISHED:
                        holder.mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case InspectionTaskEntity.TASK_STATUS_ACCEPTED:
                    case InspectionTaskEntity.TASK_STATUS_CLOSED:
                        holder.mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    default:
                        break;
                }
            } else {
                // Without a status, both the tag's visibility and its text are cleared, so no
                // earlier status lingers in a reused row.
                holder.mStatusTv.setVisibility(View.GONE);
                holder.mStatusTv.setText("");
            }
            //已巡检显示整改工单状态
            if (taskEntity.relateOrderStatus != null && taskEntity.status != null && (taskEntity.status.intValue() == InspectionTaskEntity.TASK_STATUS_FINISHED || taskEntity.status.intValue() == InspectionTaskEntity.TASK_STATUS_ACCEPTED)
                    && taskEntity.relateOrderStatus.intValue() != InspectionTaskEntity.INSPECTION_ORDER_NONE) {
                // Reached only when both values are non-null, status is FINISHED or ACCEPTED and
                // the order status is not INSPECTION_ORDER_NONE. For example, FINISHED with
                // INSPECTION_ORDER_COMPLETED gives the green "correct" tag, and FINISHED with any
                // other non-NONE order status gives the blue "uncorrect" tag.
                holder.mRectifyTv.setVisibility(View.VISIBLE);
                if (taskEntity.relateOrderStatus.intValue() == InspectionTaskEntity.INSPECTION_ORDER_COMPLETED) {
                    //已更正
                    holder.mRectifyTv.setText(R.string.inspection_task_correct);
                    holder.mRectifyTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                } else {
                    //未更正
                    holder.mRectifyTv.setText(R.string.inspection_task_uncorrect);
                    holder.mRectifyTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                }
            } else {
                // Any other combination, such as a CREATED task or a missing order status, hides
                // the rectify tag.
                holder.mRectifyTv.setVisibility(View.GONE);
                holder.mRectifyTv.setText("");
            }
        }

        return convertView;
    }

    /**
     * Only stores the flag; rows pick it up the next time getView binds them, for example after
     * notifyDataSetChanged.
     */
    public void setSeeAllVisible(boolean isVisible) {
        mSeeAll = isVisible;
    }

    /**
     * Holds a row's views so they are looked up once per inflated row rather than on each bind.
     */
    static class ViewHolder {

        @InjectView(R.id.inspection_status_tv)
        TextView mStatusTv;
        @InjectView(R.id.inspection_name_tv)
        TextView mNameTv;
        @InjectView(R.id.inspection_rectify_tv)
        TextView mRectifyTv;
        @InjectView(R.id.inspection_time_tv)
        TextView mTimeTv;
        @InjectView(R.id.inspection_see)
        RelativeLayout mSeeAll;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
