/*
 * Adapts the same refund work-order summaries as EpmRefundWoAdapter, but uses the
 * activity_payment_simple_item row, which adds a bottom divider. Each row shows the code,
 * formatted creation time, cost with its unit, customer, location and a colored status tag. The
 * divider style depends on whether the row is the last one in the list. The list is held by
 * reference and read on every call, so the owner changes it and then calls notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class EpmRefundWoSimpleAdapter extends BaseAdapter {
	/**
	 * This is the caller's list, not a copy. getCount, getItem and the last-row check all read its
	 * current size.
	 */
	private List<NetEpmRefundEntity.simpleRefundEntity> mData = null;// 数据集
	private Context mContext;
	private LayoutInflater mLI;

	public EpmRefundWoSimpleAdapter(Context mContext,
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated and given a holder only when there is no view to reuse. A reused row
		// brings its holder in the tag, so it must be a row this adapter created.
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.activity_payment_simple_item,
					parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Empty fields clear the recycled row's text, and statuses not
		// listed keep the old background.
		final NetEpmRefundEntity.simpleRefundEntity entity = mData.get(position);
		if(!TextUtils.isEmpty(entity.code)){
			holder.CodeTv.setText(entity.code);
		}else {
			holder.CodeTv.setText("");
		}
		if (entity.createDateTime!=null) {
			// The pattern yyyy-MM-dd HH:mm drops seconds from the timestamp.
			String time = Dateformat.getFormatString(entity.createDateTime.longValue(),
					"yyyy-MM-dd HH:mm");
			holder.TimeTv.setText(time);
		}else {
			holder.TimeTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.cost)){
			holder.CostTv.setText(mContext.getString(R.string.cost_unit)+entity.cost);
		}else {
			holder.CostTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.customer)){
			holder.CustomerTv.setText(entity.customer);
		}else {
			holder.CustomerTv.setText("");
		}
		if(!TextUtils.isEmpty(entity.location)){
			holder.PositionTv.setText(entity.location);
		}else {
			holder.PositionTv.setText("");
		}
		if (entity.status!=null) {
			holder.StateTv.setVisibility(View.VISIBLE);
			// The label comes from the refund status map. A status missing from the map shows no
			// text, but the tag stays visible.
			holder.StateTv.setText(NetEpmBaseEntity.getRefundStatusMap(mContext).get(entity.status));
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
		
		// The last row gets the solid line and every other row the dotted one. With 5 entries,
		// position 4 is solid and positions 0 to 3 are dotted. Both branches set both lines
		// because a reused row may have been the last row before.
		if(position == mData.size()-1){
			holder.bottomSolidLine.setVisibility(View.VISIBLE);
			holder.bottomDotLine.setVisibility(View.GONE);
		}else {
			holder.bottomSolidLine.setVisibility(View.GONE);
			holder.bottomDotLine.setVisibility(View.VISIBLE);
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
		View bottomSolidLine;
		DotView bottomDotLine;
		FrameLayout bottomLineFl;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
