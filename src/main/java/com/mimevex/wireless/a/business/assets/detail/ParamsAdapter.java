/*
 * Lists an asset's parameters, one row per entry of the list given to the constructor. getView
 * recycles rows through a ListItemHolder kept in the row's tag. It fills the name, value,
 * description and unit, showing empty text for null fields, and shows the dotted divider under
 * every row except the last. The divider choice is made on every call because a recycled row may
 * come from any position.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ParamsAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied; getCount, getItem and the last-row test all read it.
	 */
	private List<AssetDeviceDetailEntity.Params> mData = null;
	private Context mContext;
	private LayoutInflater mLI;
	
	public ParamsAdapter(Context context, List<AssetDeviceDetailEntity.Params> list) {
		this.mContext = context;
		this.mData = list;
		this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListItemHolder holder;
		AssetDeviceDetailEntity.Params params;
		if(convertView == null) {
			final View view = mLI.inflate(R.layout.assets_detail_params_item, parent, false);
			holder = new ListItemHolder(view);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		params = mData.get(position);
		// The text views are updated only for a non-null entry; for a null entry they keep
		// whatever they held.
		if(params != null) {
			holder.nameTv.setText(params.name == null ? "" : params.name);
			holder.valueTv.setText(params.value == null ? "" : params.value);
			holder.describeTv.setText(params.pDescription == null ? "" : params.pDescription);
			holder.unitTv.setText(params.unit == null ? "" : params.unit);
		}
		// With 4 entries, position 3 is last and gets an INVISIBLE divider, which still keeps its
		// space in the layout; positions 0 to 2 get VISIBLE. Both states are set because a
		// recycled row may carry the other one.
		if(position == mData.size() - 1) {
			holder.btmDv.setVisibility(View.INVISIBLE);
		} else {
			holder.btmDv.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ListItemHolder {

		@InjectView(R.id.assets_detail_params_item_name_tv)
		TextView nameTv;

		@InjectView(R.id.assets_detail_params_item_basic_value_tv)
		TextView valueTv;

		@InjectView(R.id.assets_detail_params_item_basic_describe_tv)
		TextView describeTv;

		@InjectView(R.id.assets_detail_params_item_basic_unit_tv)
		TextView unitTv;

		@InjectView(R.id.bottom_dv)
		DotView btmDv;

		/**
		 * Binds the fields once per inflated row through the matching injector.
		 */
		ListItemHolder(View view){
			ButterKnife.inject(this, view);
		}
	}
}
