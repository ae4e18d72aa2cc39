/*
 * Turns a list of simple demand records into list rows, reusing inflated rows through a holder
 * stored in each row's tag. getView fills in each row's code, requester, status tag, origin icon,
 * type, related work orders with their status names, description and creation time, and hides the
 * views whose data is missing. Row taps and the operate button both call the registered
 * OperateWorkOrderListener with the row position. The list passed to the constructor is kept as
 * is, so the caller's later changes appear after notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.servicecontrol.finished;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * 已完成需求的列表适配器
 */
public class FinishedDemandAdapter extends BaseAdapter {
    private LayoutInflater mLI;
    /**
     * The same list instance the caller passed in. It may be null, which getCount treats as zero
     * rows.
     */
    private List<NetServiceDemandBaseEntity.SimpleDemand> mData = null;
    private Context mContext;
    /**
     * Set through setOperateListener; while it is null, taps are ignored.
     */
    private OperateWorkOrderListener mOperateWorkOrderListener;

    /**
     * 构造函数.
     *
     * @param context 上下文.
     * @param data    需求信息.
     */
    public FinishedDemandAdapter(Context context,
                                 List<NetServiceDemandBaseEntity.SimpleDemand> data) {
        this.mContext = context;
        mData = data;
        // The inflater is obtained once from the context and reused for every new row.
        mLI = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            // Inflating with a null parent and caching the holder in the tag means each row's
            // views are looked up only once, on first inflation.
            convertView = mLI.inflate(R.layout.activity_service_finished_home_item, null);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // A null entry skips all binding, and the row view is returned unchanged.
        NetServiceDemandBaseEntity.SimpleDemand simpleDemand = mData.get(position);

        if (simpleDemand != null) {
            holder.codeTv.setText(simpleDemand.code);
            if (!TextUtils.isEmpty(simpleDemand.requester)) {
                holder.neederTv.setText(simpleDemand.requester);
            } else {
                holder.neederTv.setText("");
            }

            // 设置需求状态.
            if (simpleDemand.status != null) {          // 需求状态.
                holder.statusTv.setVisibility(View.VISIBLE);
                // Clearing the background first keeps a recycled row from showing the previous
                // item's colour for statuses outside 0 to 4.
                holder.statusTv.setBackgroundResource(0);
                // The label text comes from the status map, while the switch below only picks the
                // tag colour; statuses 2 and 3 share green.
                holder.statusTv.setText(NetServiceDemandBaseEntity.getDemandCompleteStatusMap(mContext).get(simpleDemand.status));
                switch (simpleDemand.status) {
                    case 0:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 1:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 3:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 4:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                }
            } else {
                holder.statusTv.setBackgroundResource(0);
                holder.statusTv.setVisibility(View.GONE);
            }

            // 设置需求来源.
            if (simpleDemand.origin != null) {
                holder.originTv.setVisibility(View.VISIBLE);
                // Each known origin value picks its own icon as the background; any other value
                // leaves the background untouched.
                switch (simpleDemand.origin) {
                    case 1:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_smartphone);
                        break;
                    case 0:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webside);
                        break;
                    case 2:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webchart);
                        break;
                    case 4:
                        holder.originTv.setBackgroundResource(R.drawable.service_dingding);
                        break;
                    case 3:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_email);
                        break;
                }
            } else {
                holder.originTv.setVisibility(View.GONE);
            }

            // 设置需求类型以及优先级.
            if (simpleDemand.type != null) {
                holder.type.setText(simpleDemand.type);
                holder.type.setVisibility(View.VISIBLE);
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(simpleDemand.type);
            } else {
                holder.type.setText("");
                holder.type.setVisibility(View.INVISIBLE);
                holder.priorityTv.setVisibility(View.GONE);
            }

            // 设置工单号
            if (simpleDemand.orders != null && simpleDemand.orders.size() > 0) {
                // Built from the tip text followed by each order's code and, when known, its
                // status name in parentheses, joined by 、. Example: orders A1 with a named status
                // S and B2 with no name give tip + A1(S)、B2.
                StringBuffer orderNums = new StringBuffer(mContext.getString(R.string.function_service_demand_relate_work_order_tip2));
                String orderCode;
                String orderStatus;
                for (int i = 0, size = simpleDemand.orders.size(); i < size; i++) {
                    NetServiceDemandBaseEntity.Orders order = simpleDemand.orders.get(i);
                    if (order != null) {
                        // 状态9按状态3的名称显示
                        orderStatus = NetWorkJobBaseEntity.getStatusMap(mContext).get(order.status == NetWorkJobBaseEntity.STOP_N ? NetWorkJobBaseEntity.STOP : order.status);
                        // A null code is written as an empty string, so the separator and the
                        // status still appear.
                        orderCode = order.code != null ? order.code : "";
                        if (i != 0) {
                            orderNums.append("、");
                        }
                        orderNums.append(orderCode);
                        if (!TextUtils.isEmpty(orderStatus)) {
                            orderNums.append("(");
                            orderNums.append(orderStatus);
                            orderNums.append(")");
                        }
                    }
                }
                holder.order.setText(orderNums.toString());
                holder.order.setVisibility(View.VISIBLE);
            } else {
                holder.order.setVisibility(View.GONE);
            }

            // 设置需求描述.
            if (!TextUtils.isEmpty(simpleDemand.desc)) {
                holder.describeTv.setVisibility(View.VISIBLE);
                holder.describeTv.setText(simpleDemand.desc);
            } else {
                holder.describeTv.setText("");
                holder.describeTv.setVisibility(View.GONE);
            }


            // Creation time is shown as month-day and 24-hour time, with no year or seconds.
            holder.createTimeTv.setText(Dateformat.getFormatString(simpleDemand.createDate, "MM-dd HH:mm"));

            // Listeners are replaced on every bind so that the captured position matches the item
            // now shown in a recycled row.
            holder.mainRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.clickOrder(position);
                    }
                }
            });

            // The button label is a fixed string, the same for every row whatever its status.
            holder.operateBtn.setText(mContext.getString(R.string.function_service_demand_satisfaction_tip));

            holder.operateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.operateOrder(position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null disables both tap callbacks.
     */
    public void setOperateListener(OperateWorkOrderListener mOperateWorkOrderListener) {
        this.mOperateWorkOrderListener = mOperateWorkOrderListener;
    }

    /**
     * Callback for row actions: operateOrder comes from the button, and clickOrder from a tap on
     * the row body.
     */
    public interface OperateWorkOrderListener {
        void operateOrder(int position);

        void clickOrder(int position);
    }

    /**
     * Holds one row's views. The constructor binds every field from the inflated row, so a holder
     * is only built right after inflation.
     */
    public static class ListItemHolder {
        @InjectView(R.id.finished_demand_main_rl)
        public RelativeLayout mainRl;

        @InjectView(R.id.finished_demand_item_id_describe_tv)
        public TextView codeTv;

        @InjectView(R.id.finished_demand_item_needer_tv)
        public TextView neederTv;

        @InjectView(R.id.finished_demand_item_status_tv)
        public TextView statusTv;

        @InjectView(R.id.finished_demand_item_origin_tv)
        public TextView originTv;

        @InjectView(R.id.finished_demand_item_priority_tv)
        public TextView priorityTv;

        @InjectView(R.id.demand_type_tv)
        public TextView type;

        @InjectView(R.id.demand_order_tv)
        public TextView order;

        @InjectView(R.id.finished_demand_item_describe_tv)
        public TextView describeTv;

        @InjectView(R.id.finished_demand_item_date_tv)
        public TextView createTimeTv;

        @InjectView(R.id.finished_demand_item_btn)
        public Button operateBtn;

        public ListItemHolder(View holder) {
            ButterKnife.inject(this, holder);
        }
    }
}
