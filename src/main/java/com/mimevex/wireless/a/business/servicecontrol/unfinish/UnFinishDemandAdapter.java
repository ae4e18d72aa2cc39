/*
 * Adapts a list of demand summaries to ListView rows, storing a view holder in each row's tag so
 * that recycled rows skip view lookup. getView fills in one position's code, requester, status
 * tag, origin icon, type, linked work orders, description and creation time. It hides views whose
 * data is missing. The row body and its finish button pass the row's position to an
 * OperateWorkOrderListener set with setOperateListener; with no listener set, taps do nothing.
 */
package com.mimevex.wireless.a.business.servicecontrol.unfinish;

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
 * 未完成需求列表Adapter
 */

public class UnFinishDemandAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as the caller's list object rather than a copy, so the caller's edits show up once
     * notifyDataSetChanged is called.
     */
    private List<NetServiceDemandBaseEntity.SimpleDemand> mData = null;
    private LayoutInflater mLI;

    private OperateWorkOrderListener mOperateWorkOrderListener;

    //未完成需求列表
    public UnFinishDemandAdapter(Context context, List<NetServiceDemandBaseEntity.SimpleDemand> data) {
        mContext = context;
        mData = data;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list gives zero rows, and getItem then returns null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a slot in the list rather than a particular
        // demand.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder itemHolder = null;
        // A new row is inflated and given a holder once, and recycled rows reuse the holder from
        // their tag. Because a recycled row keeps the last item's state, the else branches below
        // hide or clear views rather than leave them as they were.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_service_un_finish_home_item, null);
            itemHolder = new ListItemHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder)convertView.getTag();
        }

        NetServiceDemandBaseEntity.SimpleDemand item = mData.get(position);
        if (item != null) {
            //id
            itemHolder.codeTv.setText(item.code);

            //requester
            if(!TextUtils.isEmpty(item.requester)){
                itemHolder.neederTv.setText(item.requester);
            }else{
                itemHolder.neederTv.setText("");
            }

            //status
            if(item.status != null){
                itemHolder.statusTv.setVisibility(View.VISIBLE);
                // Clearing the background first means a status outside 0 to 4 shows only its
                // mapped text, with no coloured tag left over from a recycled row.
                itemHolder.statusTv.setBackgroundResource(0);
                itemHolder.statusTv.setText(NetServiceDemandBaseEntity.getDemandCompleteStatusMap(mContext).get(item.status));
                // Statuses 2 and 3 share the green tag; 0 is blue, 1 is orange and 4 is grey.
                switch(item.status){
                    case 0:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 1:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 3:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 4:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                }
            }else{
                itemHolder.statusTv.setBackgroundResource(0);
                itemHolder.statusTv.setVisibility(View.GONE);
            }

            //orgin
            if(item.origin != null){
                itemHolder.originTv.setVisibility(View.VISIBLE);
                // Origin codes 0 to 4 each pick an icon drawable as the view's background.
                switch(item.origin){
                    case 0:
                        itemHolder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webside);
                        break;
                    case 1:
                        itemHolder.originTv.setBackgroundResource(R.drawable.service_control_orgin_smartphone);
                        break;
                    case 2:
                        itemHolder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webchart);
                        break;
                    case 3:
                        itemHolder.originTv.setBackgroundResource(R.drawable.service_control_orgin_email);
                        break;
                    case 4:
                        itemHolder.originTv.setBackgroundResource(R.drawable.service_dingding);
                        break;
                }
            }else{
                itemHolder.originTv.setVisibility(View.GONE);
            }

            //type
            if(item.type != null){
                // The type string fills both the type view and priorityTv. With no type, the type
                // view becomes INVISIBLE and keeps its space, while priorityTv is GONE and takes
                // no space.
                itemHolder.type.setText(item.type);
                itemHolder.type.setVisibility(View.VISIBLE);
                itemHolder.priorityTv.setVisibility(View.VISIBLE);
                itemHolder.priorityTv.setText(item.type);
            }else{
                itemHolder.type.setText("");
                itemHolder.type.setVisibility(View.INVISIBLE);
                itemHolder.priorityTv.setVisibility(View.GONE);
            }

            //orders
            if (null != item.orders && item.orders.size() > 0) {
                // Builds a prefix string, then adds each order's code with its status text in
                // brackets, joined by '、'. For two orders with codes A1 and B2 whose statuses map
                // to texts s1 and s2, the result is the prefix followed by A1(s1)、B2(s2).
                StringBuffer sb = new StringBuffer(mContext.getString(R.string.function_service_demand_relate_work_order_tip2));
                int size = item.orders.size();
                for (int i = 0; i < size; i++) {
                    NetServiceDemandBaseEntity.Orders o = item.orders.get(i);
                    if (null != o) {
                        // status 9 is shown with the text of status 3
                        String status = NetWorkJobBaseEntity.getStatusMap(mContext)
                                .get(o.status == NetWorkJobBaseEntity.STOP_N ? NetWorkJobBaseEntity.STOP : o.status);
                        if (i != 0) {
                            sb.append("、");
                        }
                        // A null code adds nothing, and a status with no text in the map drops the
                        // brackets, so an order can show as its code alone.
                        sb.append(o.code == null ? "" : o.code);
                        if (!TextUtils.isEmpty(status)) {
                            sb.append("(");
                            sb.append(status);
                            sb.append(")");
                        }
                    }
                }
                itemHolder.order.setText(sb.toString());
                itemHolder.order.setVisibility(View.VISIBLE);
            }else{
                itemHolder.order.setVisibility(View.GONE);
            }

            //desc
            if(!TextUtils.isEmpty(item.desc)){
                itemHolder.describeTv.setVisibility(View.VISIBLE);
                itemHolder.describeTv.setText(item.desc);
            }else{
                itemHolder.describeTv.setText("");
                itemHolder.describeTv.setVisibility(View.GONE);
            }

            //createTime
            itemHolder.createTimeTv.setText(Dateformat.getFormatString(item.createDate, "MM-dd HH:mm"));

            //main
            itemHolder.mainRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.clickOrder(position);
                    }
                }
            });

            //Button
            itemHolder.operateBtn.setText(mContext.getString(R.string.function_service_demand_finish_tip));
            // Both click listeners are replaced on every bind so that each captures the position
            // now shown; a recycled row therefore reports its new position, not the one it was
            // inflated for.
            itemHolder.operateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.operateOrder(position);
                    }
                }
            });

        }
        return convertView;
    }

    /**
     * The stored listener is read at tap time, so setting it after rows are bound still takes
     * effect.
     */
    public void setOperateListener(OperateWorkOrderListener l) {
        mOperateWorkOrderListener = l;
    }

    /**
     * Built once per inflated row; its constructor runs ButterKnife.inject against that row,
     * filling all eleven views.
     */
    public static class ListItemHolder {
        @InjectView(R.id.un_finish_demand_main_rl)
        public RelativeLayout mainRl;

        @InjectView(R.id.un_finish_demand_item_id_describe_tv)
        public TextView codeTv;

        @InjectView(R.id.un_finish_demand_item_needer_tv)
        public TextView neederTv;

        @InjectView(R.id.un_finish_demand_item_status_tv)
        public TextView statusTv;

        @InjectView(R.id.un_finish_demand_item_origin_tv)
        public TextView originTv;

        @InjectView(R.id.un_finish_demand_item_priority_tv)
        public TextView priorityTv;

        @InjectView(R.id.demand_type_tv)
        public TextView type;

        @InjectView(R.id.demand_order_tv)
        public TextView order;

        @InjectView(R.id.un_finish_demand_item_describe_tv)
        public TextView describeTv;

        @InjectView(R.id.un_finish_demand_item_date_tv)
        public TextView createTimeTv;

        @InjectView(R.id.un_finish_demand_item_btn)
        public Button operateBtn;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * operateOrder comes from a row's button and clickOrder from the row body, each with the row's
     * position in the adapter's list.
     */
    public interface OperateWorkOrderListener {
        /**
         * 操作
         *
         * @param position
         */
        void operateOrder(int position);

        /**
         * 转到详情
         *
         * @param position
         */
        void clickOrder(int position);
    }
}
