/*
 * Adapts a list of refund work-order summaries to list rows, one activity_payment_item row per
 * entry. getView reuses a row together with the ViewHolder kept in its tag. It then writes the
 * entry's code, formatted creation time, cost, customer and location, plus a colored status tag.
 * The list is held by reference, so the owner changes it and then calls notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class EpmRefundWoAdapter extends BaseAdapter {
	/**
	 * This is the list object the caller passed in, not a copy. The count and the rows are read
	 * from it on each call, so the owner's changes show after notifyDataSetChanged.
	 */
	private List<NetEpmRefundEntity.simpleRefundEntity> mData = null;// 数据集
	private Context mContext;
	private LayoutInflater mLI;

	public EpmRefundWoAdapter(Context mContext,
			List<NetEpmRefundEntity.simpleRefundEntity> mData) {
		this.mContext = mContext;
		this.mData = mData;
		mLI = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids shift when entries are added or removed earlier
		// in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated and its holder stored as the tag only when there is no view to reuse.
		// A reused row already carries its holder in the tag.
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.activity_payment_item, parent,
					false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final NetEpmRefundEntity.simpleRefundEntity entity = mData.get(position);
		// A field that is empty or null is shown as empty text, so a recycled row does not keep
		// what it showed before.
		if(!TextUtils.isEmpty(entity.code)){
			holder.CodeTv.setText(entity.code);
		} else {
			holder.CodeTv.setText("");
		}
		if (entity.createDateTime!=null) {
			// The timestamp goes to Dateformat as a long with the pattern yyyy-MM-dd HH:mm, so
			// seconds are not shown.
			String time = Dateformat.getFormatString(entity.createDateTime.longValue(),
					"yyyy-MM-dd HH:mm");
			holder.TimeTv.setText(time);
		} else {
			holder.TimeTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.cost)){
			// The cost_unit string is placed in front of the raw cost text. For example, a cost of
			// 12.5 shows as the unit string followed by 12.5.
			holder.CostTv.setText(mContext.getString(R.string.cost_unit)+entity.cost);
		} else {
			holder.CostTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.customer)){
			holder.CustomerTv.setText(entity.customer);
		} else {
			holder.CustomerTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.location)){
			holder.PositionTv.setText(entity.location);
		} else {
			holder.PositionTv.setText("");
		}
		if (entity.status!=null) {
			holder.StateTv.setVisibility(View.VISIBLE);
			// The label comes from the refund status map built with the context. A status without
			// a map entry sets null text, which leaves the tag visible but empty.
			holder.StateTv.setText(NetEpmBaseEntity.getRefundStatusMap(mContext).get(entity.status));
			// Only the listed statuses change the tag background, and refunded and billing share
			// blue. Any other status keeps whatever background the row had before.
			switch (entity.status) {
			case NetEpmBaseEntity.EPM_STATUS_REFUNDING:
				holder.StateTv
						.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
				break;
			case NetEpmBaseEntity.EPM_STATUS_REFUND_FAILED:
				holder.StateTv
						.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
				break;
			case NetEpmBaseEntity.EPM_STATUS_REFUNDED:
			case NetEpmBaseEntity.EPM_STATUS_REFUND_BILLING:
				holder.StateTv
						.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
				break;
			case NetEpmBaseEntity.EPM_STATUS_REFUND_CLOSE:
				holder.StateTv
						.setBackgroundResource(R.drawable.fm_tag_fill_gray_level1_background);
				break;
			default:
				break;
			}
		}else {
			holder.StateTv.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	static class ViewHolder {
		TextView CodeTv;
		TextView TimeTv;
		TextView CostTv;
		TextView CustomerTv;
		TextView PositionTv;
		TextView StateTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
