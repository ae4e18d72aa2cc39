/*
 * Adapts a list of simple work orders to row views, keeping a reference to the caller's list
 * rather than a copy of it. getView reuses rows through a ListItemHolder stored as the view's tag,
 * then binds code, description, priority, status, operate button, grab flags, creation time and
 * location, hiding views whose data is missing. Taps on a row or on its operate button are passed,
 * with the row position, to the OperateWorkOrderListener set through setOperateListener.
 */
package com.mimevex.wireless.a.business.workorder.verify;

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
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VerifyWorkOrderAdapter extends BaseAdapter {

    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData = null;                 //工单数据
    private LayoutInflater mLI;
    private Context mContext;
    /**
     * When false, getView hides every row's operate button, overriding the choice made from the
     * laborer status.
     */
    private boolean mEdit;                  //是否为编辑状态

    /**
     * May be null; the click handlers read it at click time, so a listener set after rows are
     * bound still receives their clicks.
     */
    private OperateWorkOrderListener mOperateWorkOrderListener;              //操作按钮监听器

    public VerifyWorkOrderAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data, boolean edit){
        this.mContext = context;
        // Stored by reference, so changes the owner makes to its list show once it calls
        // notifyDataSetChanged.
        this.mData = data;
        this.mEdit = edit;
		mLI = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
    /**
     * 工单操作监听器
     */
    public interface OperateWorkOrderListener {
        void operateOrder(int position);
        void clickOrder(int position);
    }

	@Override
	public int getCount() {
		// A null list counts as empty, which also keeps getView from being called on it.
		return null==mData?0:mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null==mData?null:mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when a row before it is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;
		// A row is inflated and given a new holder as its tag only when there is no view to reuse;
		// a recycled view brings its holder back through getTag.
		if(convertView==null){
			convertView=mLI.inflate(R.layout.work_order_undo_home_item, parent, false);
			holder=new ListItemHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ListItemHolder)convertView.getTag();
		}
		//根据数据设置view的属性
		final NetWorkJobBaseEntity.SimpleWorkOrder simpleWorkOrder=mData.get(position);
		if(simpleWorkOrder!=null){

            holder.codeTv.setText(simpleWorkOrder.code);
            // Each optional field is set and shown, or hidden, on every bind, since a recycled row
            // may still carry another order's state.
            if (!TextUtils.isEmpty(simpleWorkOrder.woDescription)) {
                holder.describeTv.setVisibility(View.VISIBLE);
                holder.describeTv.setText(simpleWorkOrder.woDescription);
            } else {
                holder.describeTv.setVisibility(View.GONE);
            }
            //优先级
            PriorityEntity.Priority priority = FMAPP.getPriority(simpleWorkOrder.priorityId);
            // Priority names are looked up by id through FMAPP; an unknown id gives null and the
            // tag is hidden.
            if (priority != null) {
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(priority.name);
            } else {
                holder.priorityTv.setVisibility(View.GONE);
            }
            //状态
            if(simpleWorkOrder.status!=null){
                // status is checked for null first because the comparisons and the switch below
                // unbox it.
                holder.statusTv.setVisibility(View.VISIBLE);
                //状态 9 按 3 显示
                int status = simpleWorkOrder.status == NetWorkJobBaseEntity.STOP_N ? 3 : simpleWorkOrder.status;
                // Only the label uses the remapped value; the background switch reads the raw
                // status, and a value with no case keeps the background from the view's earlier
                // binding.
                holder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(status));
                switch (simpleWorkOrder.status) {
                    case NetWorkJobBaseEntity.CREATE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case NetWorkJobBaseEntity.DISPATCHE:
                    case NetWorkJobBaseEntity.PROCESS:
                    case NetWorkJobBaseEntity.STOP:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetWorkJobBaseEntity.TERMINATE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case NetWorkJobBaseEntity.FINISH:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetWorkJobBaseEntity.VALIDATATION:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetWorkJobBaseEntity.CLOSE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_background);
                        break;
                    case NetWorkJobBaseEntity.APPROVE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    default:
                        break;
                }
                //显示操作按钮
                if(simpleWorkOrder.currentLaborerStatus!=null){
                    // For an accepted laborer the text follows the order status; any other laborer
                    // status hides the button, though the mEdit step below sets its final
                    // visibility.
                    switch (simpleWorkOrder.currentLaborerStatus) {
                        case NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT:
                            holder.operateBtn.setText(R.string.undo_work_order_accept);
                            break;
                        case NetWorkJobBaseEntity.STATUS_PERSONAL_ACCEPT:
                            if(simpleWorkOrder.status==NetWorkJobBaseEntity.CREATE||simpleWorkOrder.status==NetWorkJobBaseEntity.DISPATCHE){
                                holder.operateBtn.setText(R.string.undo_work_order_accept);
                            }else if(simpleWorkOrder.status==NetWorkJobBaseEntity.STOP){
                                holder.operateBtn.setText(R.string.work_order_detail_continue_order);
                            }else{
                                holder.operateBtn.setText(R.string.undo_work_order_do);
                            }
                            break;
                        default:
                            holder.operateBtn.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    holder.operateBtn.setVisibility(View.GONE);
                }
            }else{
                holder.statusTv.setVisibility(View.GONE);
            }

            //是否有抢单标识
            holder.grabRightTv.setVisibility(simpleWorkOrder.grabType==null||simpleWorkOrder.grabType!=1?View.GONE:View.VISIBLE);
            //抢单状态
            if(simpleWorkOrder.grabStatus!=null){
                // The grab status text comes from getGrabStatusMap and its colour is set per
                // status; a status with no case keeps the colour from the view's earlier binding.
                holder.grabStatusTv.setVisibility(View.VISIBLE);
                holder.grabStatusTv.setText(NetWorkJobBaseEntity.getGrabStatusMap(mContext).get(simpleWorkOrder.grabStatus));
                switch (simpleWorkOrder.grabStatus) {
                    case NetWorkJobBaseEntity.WORK_ORDER_GRAB_SUCCESS:
                        holder.grabStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_green));
                        break;
                    case NetWorkJobBaseEntity.WORK_ORDER_GRAB_UNKNOWN:
                    case NetWorkJobBaseEntity.WORK_ORDER_GRAB_GRAB:
                    case NetWorkJobBaseEntity.WORK_ORDER_GRAB_APPROVING:
                        holder.grabStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                        break;
                    case NetWorkJobBaseEntity.WORK_ORDER_GRAB_FAIL:
                        holder.grabStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_grey));
                        break;
                }
            }else{
                holder.grabStatusTv.setVisibility(View.GONE);
            }

            //创建时间
            holder.createTimeTv.setText(Dateformat.getFormatString(simpleWorkOrder.createDateTime, "MM-dd HH:mm"));
            //位置
            if(!TextUtils.isEmpty(simpleWorkOrder.location)){
                holder.positionTv.setText(simpleWorkOrder.location);
            }else{
                // Clearing the text instead of skipping it keeps a recycled row from showing
                // another order's location.
                holder.positionTv.setText("");
            }

            //非编辑状态进入详情
            holder.mainRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both handlers capture this bind's position and are replaced on every bind,
                    // so a recycled row reports its current position; the same analytics event id
                    // is sent for both taps.
                    MobclickAgent.onEvent(mContext, "1066");
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.clickOrder(position);
                    }
                }
            });

            // Runs after the laborer-status block, so this decides whether the button shows; the
            // verify screen passes false, which hides it on every row.
            if (mEdit){
                holder.operateBtn.setVisibility(View.VISIBLE);
            } else{
                holder.operateBtn.setVisibility(View.GONE);
            }

            //处理操作按钮监听
            holder.operateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(mContext, "1066");
                    if (mOperateWorkOrderListener != null) {
                        mOperateWorkOrderListener.operateOrder(position);
                    }
                }
            });
		}
		return convertView;
	}

	public static class ListItemHolder {
        @InjectView(R.id.un_do_work_order_main_rl)public RelativeLayout mainRl;
        @InjectView(R.id.un_do_work_order_item_id_tv)public TextView codeTv;                           //工单号
        @InjectView(R.id.un_do_work_order_item_describe_tv)public TextView describeTv;      //工单描述
        @InjectView(R.id.un_do_work_order_item_priority_tv)public TextView priorityTv;                //优先级
        @InjectView(R.id.un_do_work_order_item_date_tv)public TextView createTimeTv;                   //日期
        @InjectView(R.id.un_do_work_order_item_position_tv)public TextView positionTv;                 //位置
        @InjectView(R.id.un_do_work_order_item_operate_btn)public TextView operateBtn;                  //操作按钮
        @InjectView(R.id.un_do_work_order_item_status_tv)public TextView statusTv;
        @InjectView(R.id.work_order_item_grab_right_tv)public TextView grabRightTv;                     //抢单属性
        @InjectView(R.id.work_order_item_grab_status_tv)public TextView grabStatusTv;                   //抢单状态

		/**
		 * Injects the ten annotated fields from the row view; getView creates the holder once per
		 * inflated row and keeps it as the row's tag.
		 */
		public  ListItemHolder(View view){
			ButterKnife.inject(this, view);
		}
	}

    /**
     * 设置工单状态监听器
     * @param operateWorkOrderListener
     */
    public void setOperateListener(OperateWorkOrderListener operateWorkOrderListener){
        // Replaces any earlier listener; passing null makes row and button taps do nothing beyond
        // the analytics event.
        this.mOperateWorkOrderListener=operateWorkOrderListener;
    }
}
