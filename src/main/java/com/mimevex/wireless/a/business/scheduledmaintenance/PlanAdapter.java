/*
 * Shows scheduled maintenance items in a RecyclerView as a mix of header, section-title and task
 * rows. Each list entry is one row, including the header and the titles. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read the row kind from the entry's myType at the
 * same position. Task rows show a name, a work-order marker, a coloured status tag, a due date and
 * a bottom DotView, and clicks on them go to the listener from setOnItemClickListener. The header
 * view is inflated once in the constructor, and getHeadInflate hands it to code outside the
 * adapter.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.fm_library.calendar.CalendarView;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values compared with each entry's myType. onCreateViewHolder only tests TITLE
     * and HEADER, so CONTENT, BOTTOM and any other value all produce a task row.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BOTTOM = 3;
    private Context context;
    /**
     * The caller's list, held by reference. getItemCount returns its size, or 0 when it is null.
     */
    private List<ScheduledMaintainEntity.SimpleScheduledMaintain> data;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private View mHeadInflate;

    public PlanAdapter(Context context, List<ScheduledMaintainEntity.SimpleScheduledMaintain> data) {
        this.context = context;
        this.data = data;
        mLayoutInflater = LayoutInflater.from(context);
        // The header is inflated once, without a parent, so this same view object becomes the
        // header row and is what getHeadInflate returns.
        mHeadInflate = mLayoutInflater.inflate(R.layout.plan_header_item, null, false);
    }

    /**
     * Chooses the layout by viewType. A header reuses mHeadInflate instead of inflating a new
     * view. Task rows get a click listener that passes the clicked row view on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_TITLE) {
            return new MyTitleViewHolder(mLayoutInflater.inflate(R.layout.plan_title_item, parent, false));
        } else if (viewType == ITEM_TYPE_HEADER) {
            return new MyHeaderViewHolder(mHeadInflate);
        } else {
            MyContentViewHolder viewHolder = new MyContentViewHolder(mLayoutInflater.inflate(R.layout.plan_content_item, parent, false));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, not when the row is created. A
                    // listener set after rows exist still gets clicks, and with none set a click
                    // does nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v);
                    }
                }
            });
            return viewHolder;
        }
    }

    /**
     * Reads the entry for the position before branching on the holder type. Title rows get only
     * their name, task rows get every field, and header rows get nothing here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduledMaintainEntity.SimpleScheduledMaintain item = data.get(position);
        if (holder instanceof MyTitleViewHolder) {
            ((MyTitleViewHolder) holder).nameTv.setText(item.titleName);
        } else if (holder instanceof MyContentViewHolder) {//内容
            MyContentViewHolder myContentViewHolder = (MyContentViewHolder) holder;
            if (item != null) {
                myContentViewHolder.nameTv.setText(item.pmName);
                // The work-order marker shows only when genStatus is Boolean true and woIds has at
                // least one id. For example, genStatus true with an empty woIds hides it. Testing
                // genStatus for null first avoids unboxing a null Boolean.
                if (item.genStatus != null && item.genStatus && item.woIds != null && item.woIds.size() > 0) {
                    myContentViewHolder.orderTv.setVisibility(View.VISIBLE);
                } else {
                    myContentViewHolder.orderTv.setVisibility(View.GONE);
                }
                // A null status hides the tag. A known status sets the tag colour: UNDO blue,
                // PROCESSING orange, FINISH green, LEAK red. Any other status skips
                // setBackgroundResource, so a recycled row keeps the background it already had.
                if (item.status != null) {
                    switch (item.status) {
                        case ScheduledMaintainEntity.S_UNDO:
                            myContentViewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                            break;
                        case ScheduledMaintainEntity.S_PROCESSING:
                            myContentViewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                            break;
                        case ScheduledMaintainEntity.S_FINISH:
                            myContentViewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                            break;
                        case ScheduledMaintainEntity.S_LEAK:
                            myContentViewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                            break;
                        default:
                            break;
                    }
                    myContentViewHolder.statusTv.setVisibility(View.VISIBLE);
                    // The label text comes from getTaskStatusMap for this context, looked up by
                    // the status value.
                    myContentViewHolder.statusTv.setText(ScheduledMaintainEntity.getTaskStatusMap(context).get(item.status));
                } else {
                    myContentViewHolder.statusTv.setVisibility(View.GONE);
                }
                // The date is shown as year-month-day. A null date sets empty text, so a recycled
                // row does not keep an old date.
                if (item.dateTodo != null) {
                    myContentViewHolder.timeTv.setText(Dateformat.getFormatString(item.dateTodo, "yyyy-MM-dd"));
                } else {
                    myContentViewHolder.timeTv.setText("");
                }
                // The divider is hidden when the next row is a section title or when this row is
                // the last one. With 5 rows and a title at 3, row 2 hides it, row 4 hides it as
                // the last row, and row 1 followed by a task row shows it. The size check comes
                // first so that data.get(position + 1) stays in range. INVISIBLE keeps the
                // divider's space in the row.
                if (data.size() > position + 1 && data.get(position + 1).myType == ITEM_TYPE_TITLE) {//隐藏
                    myContentViewHolder.btDv.setVisibility(View.INVISIBLE);
                } else if (position == (data.size() - 1)) {
                    myContentViewHolder.btDv.setVisibility(View.INVISIBLE);
                } else {
                    myContentViewHolder.btDv.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof MyHeaderViewHolder) {//头部布局

        }
    }

    /**
     * Returns the same view object that the header holder wraps, so changes made to it appear in
     * the header row.
     */
    public View getHeadInflate() {
        return mHeadInflate;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list gives type 0, the header type.
        return (data == null ? 0 : data.get(position).myType);
    }

    @Override
    public int getItemCount() {
        return (data == null ? 0 : data.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener. Passing null stops clicks being delivered.
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

    /**
     * Holder for task rows. ButterKnife.inject fills its fields from the row's ids in the
     * constructor, so they are set before onBindViewHolder runs.
     */
    public static class MyContentViewHolder extends RecyclerView.ViewHolder {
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


        MyContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Wraps mHeadInflate. Its title and calendar fields are bound here, but onBindViewHolder sets
     * nothing on them.
     */
    public static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.actionbar_title_fullscreen_tv)
        TextView mTitleTv;
        @InjectView(R.id.scheduled_calendar)
        CalendarView mTaskCalendarView;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holder for section-title rows. Only nameTv is bound, and it is set from the entry's
     * titleName.
     */
    public static class MyTitleViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_plan_title_tv)
        TextView nameTv;


        MyTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
