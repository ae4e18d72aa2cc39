/*
 * Lists related payments for a refund, one text row each showing the payment's code. getView
 * reuses rows through a ListItemHolder stored as the view's tag and writes the code, or an empty
 * string when the code is null. The edit flag is set in the constructor and through setmEdit, and
 * read back with ismEdit.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;

import java.util.List;

/**
 * 相关工单的适配器
 * 
 */
public class EpmRefundRelateWoAdapter extends BaseAdapter {

	/**
	 * Kept by reference and must not be null, since getCount and getItem call it directly.
	 */
	private List<NetEpmRefundDetailEntity.EpmDetailResponseData.RelatedPayment> relateWorkOrders = null;
	private LayoutInflater mLI;
	private Context mContext;
	private boolean mEdit;

	public void setmEdit(boolean mEdit) {
		this.mEdit = mEdit;
	}

	public boolean ismEdit() {
		return mEdit;
	}

	public EpmRefundRelateWoAdapter(Context context, List<NetEpmRefundDetailEntity.EpmDetailResponseData.RelatedPayment> relateWorkOrders,
			boolean edit) {
		this.mContext = context;
		this.relateWorkOrders = relateWorkOrders;
		mEdit = edit;
		mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return relateWorkOrders.size();
	}

	@Override
	public Object getItem(int position) {
		return relateWorkOrders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemHolder holder = null;
		if (convertView == null) {
			// Inflating against the parent without attaching keeps the row layout's own layout
			// parameters.
			convertView = mLI.inflate(R.layout.activity_service_demand_relate_wo_items, parent, false);
			holder = new ListItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		NetEpmRefundDetailEntity.EpmDetailResponseData.RelatedPayment item = relateWorkOrders.get(position);

		if (null != item) {
			// A null code becomes empty text, so a recycled row does not keep the code of the item
			// it showed before.
			holder.mRelateWoTv.setText(item.code != null ? item.code : "");
		}

		return convertView;
	}

	public static class ListItemHolder {
		@InjectView(R.id.service_demand_item_relate_wo_tv)
		public TextView mRelateWoTv;

		public ListItemHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
