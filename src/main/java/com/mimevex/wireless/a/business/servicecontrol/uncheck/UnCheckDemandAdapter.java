/*
 * Turns the list of simple demands into list rows, reusing row views through a tag-stored holder
 * whose views ButterKnife injects. Each bind fills code, requester, a coloured status tag, an
 * origin icon, type, linked work orders, description and creation time. The adapter shares the
 * caller's list, so it only reflects new data after notifyDataSetChanged. Row and button taps
 * report the position to the optional listener.
 */
package com.mimevex.wireless.a.business.servicecontrol.uncheck;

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

public class UnCheckDemandAdapter extends BaseAdapter {

	/**
	 * The caller's list object is kept, not copied; the activity clears and fills this same list.
	 */
	private List<NetServiceDemandBaseEntity.SimpleDemand> mData = null;
	private Context mContext;
	private LayoutInflater mLI;
	private OperateWorkOrderListener mOperateWorkOrderListener;

	/**
	 * Both callbacks receive the adapter position of the row that was tapped.
	 */
	public interface OperateWorkOrderListener {
		public void operateOrder(int position);

		public void clickOrder(int position);
	}

	public UnCheckDemandAdapter(Context context, List<NetServiceDemandBaseEntity.SimpleDemand> data) {
		mContext = context;
		mData = data;
		mLI = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so an adapter without data draws nothing.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData == null ? null : mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position stands in for an id because the demands have no stable id here.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;
		// Passing a null parent to inflate means the layout params in the row layout are not
		// applied against the list.
		if (convertView == null) {
			convertView = mLI.inflate(
					R.layout.activity_service_un_check_home_item, null);
			holder = new ListItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		NetServiceDemandBaseEntity.SimpleDemand demand = mData.get(position);
		if (demand != null) {
			holder.codeTv.setText(demand.code);

			// 需求人员为空时，不显示

			if (!TextUtils.isEmpty(demand.requester)) {
				holder.neederTv.setText(demand.requester);
			} else {
				// Clearing the text matters because a recycled row could still hold the previous
				// requester.
				holder.neederTv.setText("");
			}
			// 显示需求状态
			if (demand.status != null) {
				holder.statusTv.setVisibility(View.VISIBLE);
				// The old background is cleared first, so a status outside 0 to 4 gets the map
				// text but no colour.
				holder.statusTv.setBackgroundResource(0);
				holder.statusTv.setText(NetServiceDemandBaseEntity
						.getDemandCompleteStatusMap(mContext).get(
								demand.status));
				switch (demand.status) {
				case 0:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
					break;
				case 1:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
					break;
				case 2:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
					break;
				// Status 3 gets the same green tag as status 2.
				case 3:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
					break;
				case 4:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
					break;
				}
			} else {
				// A recycled row with a status tag loses it here when the new demand has no
				// status.
				holder.statusTv.setBackgroundResource(0);
				holder.statusTv.setVisibility(View.GONE);
			}

			if (demand.origin != null) {
				holder.originTv.setVisibility(View.VISIBLE);
				switch (demand.origin) {
				case 0:
					holder.originTv
							.setBackgroundResource(R.drawable.service_control_orgin_webside);
					break;
				case 1:
					holder.originTv
							.setBackgroundResource(R.drawable.service_control_orgin_smartphone);
					break;
				case 2:
					holder.originTv
							.setBackgroundResource(R.drawable.service_control_orgin_webchart);
					break;
				case 3:
					holder.originTv
							.setBackgroundResource(R.drawable.service_control_orgin_email);
					break;
				case 4:
					holder.originTv
							.setBackgroundResource(R.drawable.service_dingding);
					break;
				}
			} else {
				holder.originTv.setVisibility(View.GONE);
			}
			// 类型
			if (demand.type != null) {
				holder.type.setText(demand.type);
				holder.type.setVisibility(View.VISIBLE);
				// The type text goes into two views; both are hidden when the type is null.
				holder.priorityTv.setVisibility(View.VISIBLE);
				holder.priorityTv.setText(demand.type);
			} else {
				holder.type.setText("");
				holder.type.setVisibility(View.INVISIBLE);
				holder.priorityTv.setVisibility(View.GONE);
			}
			//展示需求生成工单情况
			if (demand.orders != null && demand.orders.size() > 0) {
				// Example: orders A1 and A2 become the tip text, then A1(status text), then 、 and
				// A2(status text); an order in the STOP_N state shows the STOP text instead.
				StringBuffer sb = new StringBuffer(
						mContext.getString(R.string.function_service_demand_relate_work_order_tip2));
				for (int i = 0, size = demand.orders.size(); i < size; i++) {
					NetServiceDemandBaseEntity.Orders dOrders = demand.orders.get(i);
					if (dOrders != null) {
						// 状态 9 按状态 3 显示
						String status = NetWorkJobBaseEntity.getStatusMap(
								mContext).get(dOrders.status == NetWorkJobBaseEntity.STOP_N ?
										NetWorkJobBaseEntity.STOP : dOrders.status);
						// The separator is added only when i is not 0, so a null first order
						// leaves the text starting with 、.
						if (i != 0) {
							sb.append("、");
						}
						// A null code adds nothing, though the status in brackets can still
						// follow.
						sb.append(dOrders.code == null ? "" : dOrders.code);
						if (!TextUtils.isEmpty(status)) {
							sb.append("(").append(status).append(")");
						}
					}
				}
				holder.order.setText(sb.toString());
				holder.order.setVisibility(View.VISIBLE);
			} else {
				holder.order.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(demand.desc)) {
				holder.describeTv.setVisibility(View.VISIBLE);
				holder.describeTv.setText(demand.desc);
			} else {
				holder.describeTv.setText("");
				holder.describeTv.setVisibility(View.GONE);
			}
			// Shown in month-day hour:minute form, for example 03-07 14:05.
			holder.createTimeTv.setText(Dateformat.getFormatString(
					demand.createDate, "MM-dd HH:mm"));

			// Listeners are set again on every bind, so a recycled row reports its current
			// position and not the one it had when first inflated.
			holder.mainRl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOperateWorkOrderListener != null) {
						mOperateWorkOrderListener.clickOrder(position);
					}
				}
			});

			// Every row's button has the same review label, whatever the demand's status.
			holder.operateBtn.setText(mContext
					.getString(R.string.function_service_demand_check_tip));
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

	public void setOperateListener(
			OperateWorkOrderListener OperateWorkOrderListener) {
		// May be null; the click handlers check for it on every tap.
		this.mOperateWorkOrderListener = OperateWorkOrderListener;
	}

	public static class ListItemHolder {
		@InjectView(R.id.un_check_demand_main_rl)
		public RelativeLayout mainRl;
		@InjectView(R.id.un_check_demand_item_id_describe_tv)
		public TextView codeTv;
		@InjectView(R.id.un_check_demand_item_needer_tv)
		public TextView neederTv;
		@InjectView(R.id.un_check_demand_item_status_tv)
		public TextView statusTv;
		@InjectView(R.id.un_check_demand_item_origin_tv)
		public TextView originTv;
		@InjectView(R.id.un_check_demand_item_priority_tv)
		public TextView priorityTv;
		@InjectView(R.id.demand_type_tv )
		public TextView type;
		@InjectView(R.id.demand_order_tv)
		public TextView order;
		@InjectView(R.id.un_check_demand_item_describe_tv)
		public TextView describeTv;
		@InjectView(R.id.un_check_demand_item_date_tv)
		public TextView createTimeTv;
		@InjectView(R.id.un_check_demand_item_btn)
		public Button operateBtn;

		/**
		 * Injection must happen here, because getView reads the holder fields as soon as the
		 * holder is made.
		 */
		public ListItemHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
