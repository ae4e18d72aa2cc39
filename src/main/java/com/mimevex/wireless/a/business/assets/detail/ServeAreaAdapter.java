/*
 * Shows one row per serve area in an asset's detail, backed directly by the constructor's list.
 * getView reuses a recycled row's ListItemHolder from its tag or inflates a new row. It writes the
 * entry's zone and target into the two text views, and hides the divider only on the last row.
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

public class ServeAreaAdapter extends BaseAdapter {
	/**
	 * The caller's list, held by reference; it must be non-null because getCount calls size on it.
	 */
	private List<AssetDeviceDetailEntity.ServeArea> mData = null;
	private Context mContext;
	private LayoutInflater mLI;

	public ServeAreaAdapter(Context context, List<AssetDeviceDetailEntity.ServeArea> list) {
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
		AssetDeviceDetailEntity.ServeArea serveArea;
		if(convertView == null) {
			final View view = mLI.inflate(R.layout.assets_detail_serve_area_item, parent, false);
			holder = new ListItemHolder(view);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		serveArea = mData.get(position);
		// A null entry skips the text update; only its divider state is set.
		if(serveArea!=null) {
			holder.tvServeArea.setText(serveArea.zone);
			holder.tvServeClass.setText(serveArea.target);
		}
		// For a list of 3, only position 2 gets an INVISIBLE divider, which keeps its height. Both
		// branches set visibility because a recycled row keeps whatever the last call left.
		if(position == mData.size() - 1) {
			holder.btmDv.setVisibility(View.INVISIBLE);
		} else {
			holder.btmDv.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ListItemHolder {

		@InjectView(R.id.assets_detail_serve_area_item_area)
		TextView tvServeArea;

		@InjectView(R.id.assets_detail_serve_area_item_class)
		TextView tvServeClass;

		@InjectView(R.id.bottom_dv)
		DotView btmDv;

		/**
		 * Binds the three fields once; getView then stores the holder in the row's tag.
		 */
		ListItemHolder(View view){
			ButterKnife.inject(this, view);
		}
	}
}
