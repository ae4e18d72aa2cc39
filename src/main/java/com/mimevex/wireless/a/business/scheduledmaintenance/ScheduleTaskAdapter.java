/*
 * Fills an adapter-backed list of scheduled maintenance tasks, one row per entry, with no header
 * or title rows. getView inflates a row only when no recycled view is offered and stores its
 * ListItemHolder as the view's tag. On reuse it reads the holder back from that tag. It then sets
 * the name, work-order marker, status tag, due date and bottom DotView from the entry at the
 * position.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ScheduleTaskAdapter extends BaseAdapter {
    private Context mContext = null;
    private LayoutInflater mLI = null;
    /**
     * The caller's list, held by reference. getCount, getItem and getView all read it directly.
     */
    private List<ScheduledMaintainEntity.SimpleScheduledMaintain> mData = null;

    public ScheduleTaskAdapter(Context c, List<ScheduledMaintainEntity.SimpleScheduledMaintain> data) {
        this.mContext = c;
        this.mData = data;
        this.mLI = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position serves as the id, so an entry's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder;
        // A null convertView means a new row. The tag set here is what the else branch casts back,
        // so every reused view must have come from this method.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.schedule_task_item, parent, false);
            viewHolder = new ListItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        ScheduledMaintainEntity.SimpleScheduledMaintain item = mData.get(position);
        if (item != null) {
            viewHolder.nameTv.setText(item.pmName);

            // The marker shows only for genStatus true with a non-empty woIds. genStatus is
            // checked for null before it is unboxed.
            if (item.genStatus != null && item.genStatus && item.woIds != null && item.woIds.size() > 0) {
                viewHolder.orderTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.orderTv.setVisibility(View.GONE);
            }
            // The status colours are UNDO blue, PROCESSING orange, FINISH green and LEAK red. An
            // unknown status leaves the background unchanged, so a reused row keeps its earlier
            // colour. A null status hides the tag.
            if (item.status != null) {
                switch (item.status) {
                    case ScheduledMaintainEntity.S_UNDO:
                        viewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case ScheduledMaintainEntity.S_PROCESSING:
                        viewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case ScheduledMaintainEntity.S_FINISH:
                        viewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case ScheduledMaintainEntity.S_LEAK:
                        viewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    default:
                        break;
                }
                viewHolder.statusTv.setVisibility(View.VISIBLE);
                viewHolder.statusTv.setText(ScheduledMaintainEntity.getTaskStatusMap(mContext).get(item.status));
            } else {
                viewHolder.statusTv.setVisibility(View.GONE);
            }
            // A null date sets empty text, so a reused row drops its old date.
            if (item.dateTodo != null) {
                viewHolder.timeTv.setText(Dateformat.getFormatString(item.dateTodo, "yyyy-MM-dd"));
            } else {
                viewHolder.timeTv.setText("");
            }
            // Only the last row hides the divider. With 3 entries, position 2 is INVISIBLE while 0
            // and 1 stay visible. INVISIBLE keeps the divider's space.
            if (position == (mData.size() - 1)) {
                viewHolder.btDv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.btDv.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * An inner class tied to the adapter instance. ButterKnife.inject in the constructor binds its
     * fields from the row root.
     */
    public class ListItemHolder {
        @InjectView(R.id.scheduled_task_item_name_tv)
        TextView nameTv;
        @InjectView(R.id.scheduled_task_item_order_tv)
        TextView orderTv;
        @InjectView(R.id.scheduled_task_item_status_tv)
        TextView statusTv;
        @InjectView(R.id.scheduled_task_item_name_time_tv)
        TextView timeTv;
        @InjectView(R.id.scheduled_task_item_priority_tv)
        TextView priorityTv;

        @InjectView(R.id.bottom_dv)
        DotView btDv;

        public ListItemHolder(View root) {
            ButterKnife.inject(this, root);
        }
    }
}
