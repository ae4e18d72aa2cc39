/*
 * Backs the list of work orders that can be grabbed, binding each SimpleWorkOrder to a row built
 * from the same item layout and holder as VerifyWorkOrderAdapter. getView fills the code,
 * description, priority, status, grab status, creation time and location, hiding each optional
 * field when its value is missing. The grab button shows only for orders whose grab status is
 * WORK_ORDER_GRAB_GRAB. Taps on the row and on the button go to the listener set through
 * setOperateListener, together with the row position. The list is held by reference, so the owner
 * changes it and then calls notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.workorder.grab;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderAdapter;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * 可抢工单列表的适配器：显示工单号、描述、状态、优先级、抢单状态、时间和位置，
 * 抢单中的工单显示"抢单"按钮
 */
public class GrabWorkOrderAdapter extends BaseAdapter {

    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData;                 //工单数据
    private LayoutInflater mLI;
    private Context mContext;

    /**
     * Stays null until setOperateListener is called; until then the click handlers do nothing.
     */
    private OperateWorkOrderListener mOperateWorkOrderListener;              //操作按钮监听器

    /**
     * @param edit 可抢工单列表没有编辑状态，抢单按钮只看工单的抢单状态
     */
    public GrabWorkOrderAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data, boolean edit) {
        this.mContext = context;
        this.mData = data;
        // The inflater comes from the given context, so rows take that context's theme.
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 工单操作监听器
     */
    public interface OperateWorkOrderListener {
        /**
         * Called when the grab button of the row at this position is tapped.
         */
        void operateOrder(int position);

        /**
         * Called when the body of the row at this position is tapped.
         */
        void clickOrder(int position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return null == mData ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null == mData ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new view gets its holder stored as its tag, and a reused view hands
        // that holder back. Every field below is set or hidden on each call, so nothing shows
        // through from the order the view showed before.
        VerifyWorkOrderAdapter.ListItemHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.work_order_undo_home_item, parent, false);
            holder = new VerifyWorkOrderAdapter.ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VerifyWorkOrderAdapter.ListItemHolder) convertView.getTag();
        }
        NetWorkJobBaseEntity.SimpleWorkOrder order = mData.get(position);
        // A null entry keeps whatever the recycled view last showed, or the blank layout for a new
        // view.
        if (order == null) {
            return convertView;
        }
        holder.codeTv.setText(order.code);
        if (!TextUtils.isEmpty(order.woDescription)) {
            holder.describeTv.setVisibility(View.VISIBLE);
            holder.describeTv.setText(order.woDescription);
        } else {
            holder.describeTv.setVisibility(View.GONE);
        }
        //优先级
        PriorityEntity.Priority priority = FMAPP.getPriority(order.priorityId);
        // FMAPP.getPriority returns null for an unknown priorityId, and the label is then hidden.
        if (priority != null) {
            holder.priorityTv.setVisibility(View.VISIBLE);
            holder.priorityTv.setText(priority.name);
        } else {
            holder.priorityTv.setVisibility(View.GONE);
        }
        //状态
        if (order.status != null) {
            holder.statusTv.setVisibility(View.VISIBLE);
            // A STOP_N status is looked up under key 3 of the status map; every other status is
            // looked up under its own value.
            holder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(order.status == NetWorkJobBaseEntity.STOP_N ? 3 : order.status));
            // CREATE orders get the blue tag and every other status gets the orange one.
            holder.statusTv.setBackgroundResource(order.status == NetWorkJobBaseEntity.CREATE ? R.drawable.fm_tag_fill_blue_background : R.drawable.fm_tag_fill_orange_background);
        } else {
            holder.statusTv.setVisibility(View.GONE);
        }
        // Shown only when grabType is exactly 1; a null grabType hides it.
        holder.grabRightTv.setVisibility(order.grabType == null || order.grabType != 1 ? View.GONE : View.VISIBLE);
        //抢单状态，抢单中的工单才可以抢
        if (order.grabStatus != null) {
            holder.grabStatusTv.setVisibility(View.VISIBLE);
            holder.grabStatusTv.setText(NetWorkJobBaseEntity.getGrabStatusMap(mContext).get(order.grabStatus));
            // Green for WORK_ORDER_GRAB_SUCCESS and red for every other grab status.
            holder.grabStatusTv.setTextColor(mContext.getResources().getColor(order.grabStatus == NetWorkJobBaseEntity.WORK_ORDER_GRAB_SUCCESS ? R.color.main_green : R.color.main_red));
        } else {
            holder.grabStatusTv.setVisibility(View.GONE);
        }
        // The null check comes first because grabStatus is an Integer, and comparing a null
        // Integer to an int constant would throw while unboxing.
        boolean canGrab = order.grabStatus != null && order.grabStatus == NetWorkJobBaseEntity.WORK_ORDER_GRAB_GRAB;
        holder.operateBtn.setVisibility(canGrab ? View.VISIBLE : View.GONE);
        holder.operateBtn.setText(R.string.work_order_grab_btn);
        //创建时间
        holder.createTimeTv.setText(order.createDateTime == null ? "" : Dateformat.getFormatString(order.createDateTime, "MM-dd HH:mm"));
        //位置
        holder.positionTv.setText(TextUtils.isEmpty(order.location) ? "" : order.location);

        // New listeners are set on every bind, so a recycled view reports the position it shows
        // now and not the one it was first made for.
        holder.mainRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOperateWorkOrderListener != null) {
                    mOperateWorkOrderListener.clickOrder(position);
                }
            }
        });
        holder.operateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOperateWorkOrderListener != null) {
                    mOperateWorkOrderListener.operateOrder(position);
                }
            }
        });
        return convertView;
    }

    /**
     * 设置工单操作监听器
     */
    public void setOperateListener(OperateWorkOrderListener operateWorkOrderListener) {
        // May be called after the list is shown, because the click handlers read the field at tap
        // time.
        this.mOperateWorkOrderListener = operateWorkOrderListener;
    }
}
