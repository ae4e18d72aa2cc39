/*
 * Supplies a list with one row per service demand, showing its code, requester, status and origin
 * tags, type, linked work orders, description and creation time. getView inflates or recycles a
 * row and keeps its widgets in a ListItemHolder stored as the view's tag. It then fills the row
 * from the demand at that position. Taps on the row body and on its action button are passed on by
 * position to the OperateWorkOrderListener set through setOperateListener; while none is set, taps
 * do nothing.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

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

public class QueryDemandAdapter extends BaseAdapter {
	/**
	 * The caller's list is stored as given, not copied; null is allowed and makes the list count
	 * as empty.
	 */
	private List<NetServiceDemandBaseEntity.SimpleDemand> mData = null;
	private OperateWorkOrderListener mOperateWorkOrderListener;
    private Context mContext;
	private LayoutInflater mLI;

	public QueryDemandAdapter(Context context, List<NetServiceDemandBaseEntity.SimpleDemand> data) {
        mContext = context;
		mData = data;
		// The inflater is fetched once here and reused for every new row.
		mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// position is not range-checked, so an index outside the list throws from List.get.
		return mData != null ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the row positions, so they are not stable when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		ListItemHolder holder = null;
		// A recycled row already carries its holder in its tag, so no views are looked up again.
		// Every field below must therefore be set or cleared on each call, or a previous demand's
		// value shows through.
		if (convertView == null) {
			view = mLI.inflate(R.layout.activity_service_query_home_item, null);
			holder = new ListItemHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ListItemHolder) view.getTag();
		}
		// parse data
		NetServiceDemandBaseEntity.SimpleDemand workOrder = mData.get(position);
		// A null entry leaves all row content as the recycled view had it; only the divider lines
		// below are still updated.
		if (workOrder != null) {

			holder.codeTv.setText(workOrder.code);

			// Description is only set when non-empty, so a recycled row keeps the previous
			// demand's text for it; an empty requester clears the label.
			if (!TextUtils.isEmpty(workOrder.requester)) {
				holder.neederTv.setText(workOrder.requester);
			} else {
				holder.neederTv.setText("");
			}


			if (workOrder.status != null) {
				holder.statusTv.setVisibility(View.VISIBLE);
				// The background is cleared first, so a status outside 0 to 4 shows its text with
				// no tag shape. A status missing from the map gives null, which TextView shows as
				// empty text.
				holder.statusTv.setBackgroundResource(0);
				holder.statusTv.setText(NetServiceDemandBaseEntity.getDemandCompleteStatusMap(mContext).get(workOrder.status));
				// Status 2 and status 3 share the green shape.
				switch (workOrder.status) {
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
					default:
						break;
				}
			} else {
				holder.statusTv.setBackgroundResource(0);
				holder.statusTv.setVisibility(View.GONE);
			}

			// origin
			if (workOrder.origin != null) {
				holder.originTv.setVisibility(View.VISIBLE);
				// An origin outside 0 to 4 keeps the tag visible with whatever background the view
				// already had.
				switch (workOrder.origin) {
					case 0:
						holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webside);
						break;
					case 1:
						holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_smartphone);
						break;
					case 2:
						holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webchart);
						break;
					case 3:
						holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_email);
						break;
					case 4:
						holder.originTv.setBackgroundResource(R.drawable.service_dingding);
						break;
					default:
						break;
				}
			} else {
				holder.originTv.setVisibility(View.GONE);
			}

			// type
			if (workOrder.type != null) {
                // The same type text fills both the type label and the priority tag. A null type
                // removes the tag from the layout with GONE, while INVISIBLE keeps the type
                // label's space.
                holder.type.setText(workOrder.type);
				holder.type.setVisibility(View.VISIBLE);
				holder.priorityTv.setVisibility(View.VISIBLE);
				holder.priorityTv.setText(workOrder.type);
			} else {
				holder.type.setText("");
				holder.type.setVisibility(View.INVISIBLE);
				holder.priorityTv.setVisibility(View.GONE);
			}

			if (workOrder.orders != null && workOrder.orders.size() > 0) {
				// Builds the tip text followed by each linked order as its code with its status in
				// parentheses, joined by 、. For example, orders A with status 1 and B with status
				// 9 give the tip, then A(label for 1)、B(label for 3).
				StringBuffer stringBuffer =
						new StringBuffer(mContext.getString(R.string.function_service_demand_relate_work_order_tip2));
				for (int i = 0, len = workOrder.orders.size(); i < len; i++) {
					NetServiceDemandBaseEntity.Orders orders = workOrder.orders.get(i);
					if (orders == null) {
						continue;
					}
					int statusInt;
					// Order status 9 is looked up as 3 in the work-job status map.
					if (orders.status == 9) {
						statusInt = 3;
					} else {
						statusInt = orders.status;
					}
					String status = NetWorkJobBaseEntity.getStatusMap(mContext).get(statusInt);
					if (i != 0) {
						stringBuffer.append("、");
					}
					String code = orders.code;
					if (code == null) {
						code = "";
					}
					stringBuffer.append(code);
					// When the status is not in the map or maps to an empty string, the order is
					// shown by its code alone, without parentheses.
					if (!TextUtils.isEmpty(status)) {
						stringBuffer.append("(");
						stringBuffer.append(status);
						stringBuffer.append(")");
					}
				}
				holder.order.setText(stringBuffer.toString());
				holder.order.setVisibility(View.VISIBLE);
			} else {
				holder.order.setVisibility(View.GONE);
			}

			// describe
			if (!TextUtils.isEmpty(workOrder.desc)) {
				holder.describeTv.setText(workOrder.desc);
			}
			// Renders createDate as month-day hour:minute through Dateformat.getFormatString.
			holder.createTimeTv.setText(Dateformat.getFormatString(workOrder.createDate, "MM-dd HH:mm"));
			// New listeners are set on every bind and capture this call's position, so a recycled
			// row reports its current position. The listener field is read only at tap time, so
			// setOperateListener may be called after rows are shown.
			holder.mainRl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOperateWorkOrderListener != null) {
						mOperateWorkOrderListener.clickOrder(position);
					}
				}
			});

            holder.operateBtn.setText(mContext.getString(R.string.function_service_demand_satisfaction_tip));
			holder.operateBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOperateWorkOrderListener != null) {
						mOperateWorkOrderListener.operateOrder(position);
					}
				}
			});
		}

		// Only the last row shows the long bottom line, and every other row shows the short one.
		// This runs even when the demand is null.
		if (position == mData.size() - 1) {
			holder.longLine.setVisibility(View.VISIBLE);
			holder.shortLine.setVisibility(View.GONE);
		} else {
			holder.shortLine.setVisibility(View.VISIBLE);
			holder.longLine.setVisibility(View.GONE);
		}


		return view;
	}

	public void setOperateListener(OperateWorkOrderListener listener) {
		mOperateWorkOrderListener = listener;
	}

	/**
	 * operateOrder receives taps on the row's button and clickOrder receives taps on the row body,
	 * both with the adapter position.
	 */
	public interface OperateWorkOrderListener {
		void operateOrder(int position);

		void clickOrder(int position);
	}

	public static class ListItemHolder {
		@InjectView(R.id.query_demand_main_rl)
		public RelativeLayout mainRl;

		@InjectView(R.id.query_demand_item_id_describe_tv)
		public TextView codeTv;

		@InjectView(R.id.query_demand_item_needer_tv)
		public TextView neederTv;

		@InjectView(R.id.query_demand_item_status_tv)
		public TextView statusTv;

		@InjectView(R.id.query_demand_item_origin_tv)
		public TextView originTv;

		@InjectView(R.id.query_demand_item_priority_tv)
		public TextView priorityTv;

		@InjectView(R.id.query_demand_item_describe_tv)
		public TextView describeTv;

		@InjectView(R.id.query_demand_item_date_tv)
		public TextView createTimeTv;

		@InjectView(R.id.demand_type_tv)
		public TextView type;

		@InjectView(R.id.demand_order_tv)
		public TextView order;

		@InjectView(R.id.query_demand_item_btn)
		public Button operateBtn;

		@InjectView(R.id.work_order_bottom_line)
		View shortLine;

		@InjectView(R.id.work_order_bottom_long_line)
		View longLine;

		public ListItemHolder(View view) {
			// Fills every annotated field from the row view through the matching view injector,
			// which throws if the layout lacks one of the ids.
			ButterKnife.inject(this, view);
		}
	}
}
