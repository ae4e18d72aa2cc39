/*
 * Supplies one list row per manufacturer entry in an asset's detail, backed directly by the list
 * given to the constructor. getView inflates a row only when no recycled view is offered and
 * stores a ListItemHolder in the row's tag; on reuse it reads the holder back. It then writes the
 * manufacturer's name, contact, phone and address into the holder's text views, and a null entry
 * clears all five views.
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

import java.util.List;

public class ManufacturerAdapter extends BaseAdapter {
	/**
	 * Held by reference; getCount and getItem read it directly, so it must not be null.
	 */
	private List<AssetDeviceDetailEntity.Manufacturer> mData = null;
	private Context mContext;
	private LayoutInflater mLI;

	public ManufacturerAdapter(Context context, List<AssetDeviceDetailEntity.Manufacturer> manufacturerList) {
		this.mContext = context;
		this.mData = manufacturerList;
		// Obtained once from the context and reused by getView for every new row.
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
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListItemHolder holder;
		AssetDeviceDetailEntity.Manufacturer manufacturer;
		
		// The row is inflated with the parent but attachToRoot set to false, so it gets the
		// parent's layout params while the list widget attaches it itself.
		if(convertView == null) {
			final View view = mLI.inflate(R.layout.assets_detail_manufacturer_item, parent, false);
			holder = new ListItemHolder(view);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		//根据position获取相应的对象，然后将值显示在每个listitem中
		manufacturer = mData.get(position);
		if(manufacturer != null) {
			// The manufacturer name goes into nameTipTv; nameTv is written only in the null-entry
			// branch below.
			holder.nameTipTv.setText(manufacturer.name);
			holder.userNameTv.setText(manufacturer.contact);
			holder.mobileTv.setText(manufacturer.phone);
			holder.addressTv.setText(manufacturer.address);
		} else {
			// Blanks every view so a recycled row shows nothing from its previous manufacturer.
			holder.nameTipTv.setText("");
			holder.nameTv.setText("");
			holder.userNameTv.setText("");
			holder.mobileTv.setText("");
			holder.addressTv.setText("");
		}
		return convertView;
	}

	class ListItemHolder {

		@InjectView(R.id.assets_detail_manufacturer_item_name_tip_tv)
		TextView nameTipTv;

		@InjectView(R.id.assets_detail_manufacturer_item_name_tv)
		TextView nameTv;

		@InjectView(R.id.assets_detail_manufacturer_item_user_name_tv)
		TextView userNameTv;

		@InjectView(R.id.assets_detail_manufacturer_item_mobile_tv)
		TextView mobileTv;

		@InjectView(R.id.assets_detail_manufacturer_item_address_tv)
		TextView addressTv;

		/**
		 * Binds the five annotated fields from the row once; getView then keeps the holder in the
		 * row's tag.
		 */
		ListItemHolder(View view){
			ButterKnife.inject(this, view);
		}
	}
}
