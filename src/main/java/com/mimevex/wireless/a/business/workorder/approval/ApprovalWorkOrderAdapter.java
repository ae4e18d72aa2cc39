/*
 * Supplies rows for the approval work-order list from a list the caller owns and mutates, reading
 * it on every getCount, getItem and getView call. getView inflates a row once, keeps a
 * ListItemHolder in its tag for reuse, and fills status, code, creation time, priority and
 * description from a SimpleWorkOrder. Status text comes from NetWorkJobBaseEntity's status map and
 * its background color from a switch on the status constants. ApprovalListener is the callback
 * type the activity passes in, and mEdit is a flag the owner toggles through setmEdit.
 */
package com.mimevex.wireless.a.business.workorder.approval;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class ApprovalWorkOrderAdapter extends BaseAdapter {

	private LayoutInflater mLI;

	/**
	 * The caller's list held by reference; the owner's changes appear after notifyDataSetChanged.
	 */
	private List<NetWorkJobBaseEntity.SimpleWorkOrder> mListViewData = null;

	private ApprovalListener mApprovalListener;

	/**
	 * position indexes the adapter's current list; the activity's implementation uses it to keep
	 * only that row.
	 */
	public interface ApprovalListener {
		/**
		 * 接受工单
		 * 
		 * @param position
		 */
		void approvalOrder(int position);
	}

	private Context mContext;
	private boolean mEdit;// 判断是否是否可编辑

	/**
	 * @param context
	 * @param edit
	 * @param data
	 * @param approvalListener
	 */
	public ApprovalWorkOrderAdapter(Context context, boolean edit,
			List<NetWorkJobBaseEntity.SimpleWorkOrder> data,
			ApprovalListener approvalListener) {
		this.mContext = context;
		this.mListViewData = data;
		this.mEdit = edit;
		// The inflater comes from the context's system service and is reused for every row.
		this.mLI = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mApprovalListener = approvalListener;
	}

	public void setmEdit(boolean mEdit) {
		this.mEdit = mEdit;
	}

	public boolean ismEdit() {
		return mEdit;
	}

	@Override
	public int getCount() {
		return mListViewData.size();
	}

	@Override
	public Object getItem(int position) {
		return mListViewData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift when rows are inserted or removed.
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled. Every field set on one path is reset on the other.
		final ListItemHolder holder;
		if (null == convertView) {// 获取不到缓存布局
			convertView = mLI.inflate(R.layout.my_report_fault_item, parent,
					false);
			holder = new ListItemHolder(convertView);
			convertView.setTag(holder);// 保存该对象到Tag中
		} else {// 直接获取Tag中的对象
			holder = (ListItemHolder) convertView.getTag();
		}

		final NetWorkJobBaseEntity.SimpleWorkOrder order = mListViewData
				.get(position);
		if (order != null) {
			// 工单状态
			if (order.status != null) {
				// Made visible again because a recycled row may have hidden it; the background is
				// cleared before the switch so a status with no matching case shows no leftover
				// color.
				holder.statusTv.setVisibility(View.VISIBLE);
				// 重置背景为0
				holder.statusTv.setBackgroundResource(0);
				int status = order.status;
				// STOP_N only borrows status 3's text; the switch below still reads the unmapped
				// order.status.
				if (status == NetWorkJobBaseEntity.STOP_N) {// 特殊化9
					status = 3;
				}
				// A status missing from the map yields null, which TextView shows as empty text.
				holder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(
						this.mContext).get(status));
				// 处理状态的颜色背景
				switch (order.status) {
				case NetWorkJobBaseEntity.CREATE:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
					break;
				case NetWorkJobBaseEntity.DISPATCHE:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
					break;
				case NetWorkJobBaseEntity.PROCESS:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
					break;
				case NetWorkJobBaseEntity.STOP:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
					break;
				case NetWorkJobBaseEntity.TERMINATE:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
					break;
				case NetWorkJobBaseEntity.FINISH:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
					break;
				case NetWorkJobBaseEntity.VALIDATATION:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
					break;
				case NetWorkJobBaseEntity.CLOSE:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
					break;
				case NetWorkJobBaseEntity.APPROVE:
					holder.statusTv
							.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
					break;
				}
			} else {
				holder.statusTv.setVisibility(View.GONE);
			}

			holder.codeTv.setText(order.code);// Code
			// Set to empty when absent so a recycled row drops the previous time; otherwise shown
			// as month-day hour:minute.
			if (order.createDateTime != null) {// 创建时间
				holder.createTimeTv.setText(Dateformat.getFormatString(
						order.createDateTime, "MM-dd HH:mm"));
			} else {
				holder.createTimeTv.setText("");
			}
			// 优先级
			PriorityEntity.Priority priorityInfo = FMAPP
					.getPriority(order.priorityId);
			// A priorityId that FMAPP cannot resolve hides the priority label.
			if (priorityInfo != null) {
				holder.priorityTv.setVisibility(View.VISIBLE);
				holder.priorityTv.setText(priorityInfo.name);
			} else {
				holder.priorityTv.setVisibility(View.GONE);
			}
			// 工单内容
			if (TextUtils.isEmpty(order.woDescription)) {
				// TextUtils.isEmpty is true for both null and "", and either hides the
				// description.
				holder.workContentTv.setVisibility(View.GONE);
			} else {
				holder.workContentTv.setVisibility(View.VISIBLE);
				holder.workContentTv.setText(order.woDescription);
			}
		}
		return convertView;
	}

	/**
	 * Holds a row's views, bound by ButterKnife in the constructor, so getView skips lookups for
	 * recycled rows.
	 */
	public static class ListItemHolder {

		@InjectView(R.id.work_order_item_grab_right_tv)
		public TextView grabRightTv;
		@InjectView(R.id.work_order_code_tv)
		public TextView codeTv;
		@InjectView(R.id.work_order_create_time_tv)
		public TextView createTimeTv;
		@InjectView(R.id.work_order_priority_tv)
		public TextView priorityTv;
		@InjectView(R.id.work_order_content_tv)
		public TextView workContentTv;
		@InjectView(R.id.work_order_state_tv)
		public TextView statusTv;

		public ListItemHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * A toggling boolean that starts false: set flips it, clear forces it false, isShow reads it.
	 */
	public static class ListStatus {
		boolean status = false;

		void set() {
			status = !status;
		}

		void clear() {
			status = false;
		}

		boolean isShow() {
			return status;
		}
	}

}
