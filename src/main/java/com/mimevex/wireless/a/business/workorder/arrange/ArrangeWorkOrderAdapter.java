/*
 * Supplies a ListView with one row per simple work order, read from the list passed in at
 * construction and held by reference rather than copied. getView reuses a recycled row when it is
 * given one and keeps that row's ListItemHolder in the view tag. It then fills in the code, a
 * status tag coloured by status, the create time, the grab marker, the priority name looked up
 * through FMAPP, and the description. Callers that change the list must then refresh the view
 * themselves.
 */
package com.mimevex.wireless.a.business.workorder.arrange;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class ArrangeWorkOrderAdapter extends BaseAdapter {
    private Context           mContext;
    private LayoutInflater    mLI;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData = null;
    private boolean mEdit;
    private ArrangeListener mArrangeListener;

    public ArrangeWorkOrderAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data,
                                   ArrangeListener listener,
                                   boolean editable) {
        this.mContext = context;
        this.mData = data;
        this.mEdit = editable;
        mLI = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mArrangeListener = listener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when there is no list; a position outside the list throws from List.get.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its row only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is cached in the tag; later reuse then skips the id lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.my_report_fault_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // mData is not checked for null here because ListView asks only for positions below
        // getCount, which is zero when mData is null.
        NetWorkJobBaseEntity.SimpleWorkOrder workOrder = mData.get(position);
        if (workOrder != null) {

            if (workOrder.status != null) {
                // Visibility is set in both branches because a recycled row may still carry GONE
                // or VISIBLE from the order it showed before.
                holder.statusTv.setVisibility(View.VISIBLE);
                // STOP_N takes its text from key 3 of the status map, while every other status
                // uses its own value as the key.
                holder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(workOrder.status == NetWorkJobBaseEntity.STOP_N ? 3 : workOrder.status));
                // A status that matches no case keeps whatever background the recycled view
                // already had.
                switch (workOrder.status) {
                    case NetWorkJobBaseEntity.CREATE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case NetWorkJobBaseEntity.DISPATCHE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetWorkJobBaseEntity.PROCESS:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetWorkJobBaseEntity.STOP:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetWorkJobBaseEntity.TERMINATE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case NetWorkJobBaseEntity.FINISH:
                    case NetWorkJobBaseEntity.VALIDATATION:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetWorkJobBaseEntity.CLOSE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    case NetWorkJobBaseEntity.APPROVE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                }
            } else {
                holder.statusTv.setVisibility(View.GONE);
            }
            holder.codeTv.setText(workOrder.code);

            // With no create time the time text is cleared.
            if (workOrder.createDateTime != null) {
                // The pattern gives month-day and 24-hour time, for example 03-07 14:05.
                holder.createTimeTv.setText(Dateformat.getFormatString(workOrder.createDateTime, "MM-dd HH:mm"));
            } else {
                holder.createTimeTv.setText("");
            }
            // 设置抢单状态
            if (workOrder.grabType != null && (null != workOrder.grabType && workOrder.grabType == 1)) {
                holder.grabRightTv.setVisibility(View.VISIBLE);
            } else {
                holder.grabRightTv.setVisibility(View.GONE);
            }
            // 优先级
            PriorityEntity.Priority priority = FMAPP.getPriority(workOrder.priorityId);
            if (priority != null) {
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(priority.name);
            } else {
                holder.priorityTv.setVisibility(View.GONE);
            }
            // 内容
            if (TextUtils.isEmpty(workOrder.woDescription)) {
                holder.workContentTv.setVisibility(View.GONE);
            } else {
                holder.workContentTv.setVisibility(View.VISIBLE);
                holder.workContentTv.setText(workOrder.woDescription);
            }
        }
        return convertView;
    }

    /**
     * Caches a row's TextViews. The constructor fills them through the generated ViewInjector, so
     * these field names must match the ones that injector assigns.
     */
    public static class ListItemHolder {
        public TextView codeTv;
        public TextView priorityTv;
        public TextView statusTv;
        public TextView createTimeTv;
        public TextView workContentTv;
        public TextView grabRightTv;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    public interface ArrangeListener {
        void arrangeOrder(int position);
    }
}
