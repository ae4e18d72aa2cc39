/*
 * Adapter for a work order list. It reuses row views through a ListItemHolder stored in the tag,
 * fills each row from a SimpleWorkOrder and hides the optional parts whose data is missing. The
 * priority name comes from FMAPP.getPriority and the status text from NetWorkJobBaseEntity's
 * status map, with a background chosen per status. The list is kept by reference, so changes to it
 * show after notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 维护、维修工单列表：编号、优先级、状态、内容、申请人、位置和创建时间。
 */
public class MaintenanceWoAdapter extends BaseAdapter {
    private boolean mEdit;//当前是否在批量操作
    private Context mContext;
    private LayoutInflater mLI;
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData;

    public MaintenanceWoAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data, boolean edit) {
        this.mContext = context;
        this.mData = data;
        this.mEdit = edit;
        this.mLI = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // Inflates only when no recycled row is available; a recycled row already carries its
        // holder in the tag, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.work_order_maintenance_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        NetWorkJobBaseEntity.SimpleWorkOrder entity = mData.get(position);
        // A null entry leaves the recycled row's previous content as it was; only the divider
        // lines below get updated.
        if (entity != null) {
            holder.codeTv.setText(entity.code);
            //优先级
            PriorityEntity.Priority priority = FMAPP.getPriority(entity.priorityId);
            // When getPriority returns null, the priority tag is hidden.
            if (priority != null) {
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(priority.name);
            } else {
                holder.priorityTv.setVisibility(View.GONE);
            }
            //状态
            if (entity.status != null) {
                holder.statusTv.setVisibility(View.VISIBLE);
                // Status 9 borrows the text of status 3, while its background falls to the default
                // orange branch; for example, status 9 shows status 3's label on orange.
                holder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(entity.status == 9 ? 3 : entity.status));
                // status is non-null here, as checked above, so the switch can unbox it.
                switch (entity.status) {
                    case 0://发布状态
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 4://被拒绝
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 5://完成
                    case 6://关闭
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 7://取消
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    default://派工中、已派工、已接受
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                }
            } else {
                holder.statusTv.setVisibility(View.GONE);
            }
            // grabRightTv shows only when grabType is exactly 1; null and any other value hide it.
            holder.grabRightTv.setVisibility(entity.grabType != null && entity.grabType == 1 ? View.VISIBLE : View.GONE);
            //工单内容
            if (TextUtils.isEmpty(entity.woDescription)) {
                holder.contentTv.setVisibility(View.GONE);
                holder.contentTv.setText("");
            } else {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.contentTv.setText(entity.woDescription);
            }
            //申请人
            if (TextUtils.isEmpty(entity.applicantName)) {
                // Hiding the whole container is enough, since any old name inside stays hidden
                // along with it.
                holder.applierLl.setVisibility(View.GONE);
            } else {
                holder.applierLl.setVisibility(View.VISIBLE);
                holder.applierTv.setText(entity.applicantName);
            }
            //位置
            if (TextUtils.isEmpty(entity.location)) {
                holder.positionLl.setVisibility(View.GONE);
            } else {
                holder.positionLl.setVisibility(View.VISIBLE);
                holder.positionTv.setText(entity.location);
            }
            //创建时间
            holder.createTimeTv.setText(entity.createDateTime == null ? "" : Dateformat.getFormatString(entity.createDateTime, "yyyy-MM-dd HH:mm"));
        }
        // 最后一行用长线，其余用虚线
        if (position == mData.size() - 1) {
            // Both lines are set in each branch because a recycled view may have been the last
            // row, or not, before.
            holder.longLine.setVisibility(View.VISIBLE);
            holder.shortLine.setVisibility(View.GONE);
        } else {
            holder.shortLine.setVisibility(View.VISIBLE);
            holder.longLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views. The constructor binds them through ButterKnife.inject, which fills
     * each annotated field from the row view.
     */
    class ListItemHolder {
        @InjectView(R.id.work_order_code_tv)
        TextView codeTv;
        @InjectView(R.id.work_order_priority_tv)
        TextView priorityTv;
        @InjectView(R.id.work_order_state_tv)
        TextView statusTv;
        @InjectView(R.id.work_order_item_grab_right_tv)
        TextView grabRightTv;
        @InjectView(R.id.work_order_content_tv)
        TextView contentTv;
        @InjectView(R.id.work_order_applier_ll)
        LinearLayout applierLl;
        @InjectView(R.id.work_order_applier_name_tv)
        TextView applierTv;
        @InjectView(R.id.work_order_position_ll)
        LinearLayout positionLl;
        @InjectView(R.id.work_order_position_tv)
        TextView positionTv;
        @InjectView(R.id.work_order_create_time_tv)
        TextView createTimeTv;
        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
