/*
 * Backs a list of locations. Without a status list, each row shows its name, its description and
 * an enabled or disabled label. With a non-empty status list, kept parallel to the data by
 * position, the label is hidden and the rows act as a single choice. Tapping a row selects it and
 * clears the rest, tapping the selected row clears it, and a duty icon marks the selected row. The
 * isSelected flag links clicks to binding, because getView selects the first status whenever the
 * flag is false.
 */
package com.mimevex.wireless.a.business.clock.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;

import java.util.List;

public class MapAdapter extends BaseAdapter {
	private Context    mContext             = null;
	private LayoutInflater mLI             = null;

	/**
	 * Example: if row 2 is selected and tapped, it is cleared and the flag drops to false. The
	 * next bound row then selects status 0 and sets the flag true again, so one entry ends up
	 * selected.
	 */
	private boolean isSelected = false;//用来标识所选位置是否已选定
	private List<ClockWayListEntity.LocationsRequest> mListViewData = null;
	/**
	 * Read by the same position as mListViewData, so it must be at least as long as the data list.
	 */
	private List<DatasStatus>          mShowStatus        = null;

	private final static int ITEM_TYPE         = 2;

	public MapAdapter(Context context, List<ClockWayListEntity.LocationsRequest> list) {
		super();
		this.mContext      = context;
		this.mListViewData = list;
		mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MapAdapter(Context context, List<ClockWayListEntity.LocationsRequest> list, List<DatasStatus> showStatus) {
		this(context, list);
		mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mShowStatus = showStatus;
	}

	@Override
	public int getCount() {
		return mListViewData.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mListViewData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return ITEM_TYPE;
	}

	@Override
	public int getItemViewType(int position) {

		if ((mListViewData.size() > 0) && (position <= mListViewData.size() - 1)) {

			ClockWayListEntity.LocationsRequest  location = mListViewData.get(position);
			// A null entry or a null enable counts as disabled and gives view type 1, as do
			// positions outside the list.
			if (null != location && null != location.enable && location.enable) {

				return 0;
			} else {
				return 1;
			}
		} else {
			return 1;
		}

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemHolder holder = null;
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.custom_view_nearby_position_items, parent, false);

			holder     = new ListItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}

		ClockWayListEntity.LocationsRequest request = mListViewData.get(position);

		if (request != null) {

			holder.mNameTv.setText(request.name);
			holder.mDescTv.setText(TextUtils.isEmpty(request.desc) ? "" : request.desc);

			if (this.mShowStatus != null && mShowStatus.size() > 0){
				holder.mEnableTv.setVisibility(View.GONE);

				if (!isSelected){
					mShowStatus.get(0).setSelected(true);
					isSelected = true;
				}

			}else {
				holder.mEnableTv.setVisibility(View.VISIBLE);
				// This unboxes enable, so rows shown without a status list need a non-null enable.
				holder.mEnableTv.setText(request.enable ? mContext.getString(R.string.clock_enable) : mContext.getString(R.string.clock_disable));
				holder.mEnableTv.setTextColor(request.enable ?
						mContext.getResources().getColor(R.color.clock_setting) :
						mContext.getResources().getColor(R.color.clock_setting_disable));
			}


			if (mShowStatus != null && mShowStatus.size() > 0) {
				// The listener is set again on each bind, because a recycled view would otherwise
				// keep the listener for an earlier position.
				holder.mItemRl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mShowStatus != null && mShowStatus.size() > 0) {
							if (mShowStatus.get(position).isSelected()){
								mShowStatus.get(position).reverse();
								isSelected = false;
							}else {
								for (DatasStatus dataStatus : mShowStatus){
									dataStatus.setSelected(false);
								}
								mShowStatus.get(position).setSelected(true);
								isSelected = true;
							}

							// Redraws every row so that each duty icon matches the new selection.
							MapAdapter.this.notifyDataSetChanged();
						}
					}
				});
			}

			if (mShowStatus != null && mShowStatus.size() > 0) {
				holder.mDutyIv.setVisibility(mShowStatus.get(position).isSelected() ? View.VISIBLE : View.GONE);
			}

		}

		return convertView;
	}

	/**
	 * Passing false makes the next bind with a status list select the first entry.
	 */
	public void setIsSelected(boolean isSelected){
		this.isSelected = isSelected;
	}

	class ListItemHolder {



		@InjectView(R.id.map_item_ll)
		LinearLayout mItemRl;

		@InjectView(R.id.map_name_tv)
		TextView mNameTv;

		@InjectView(R.id.map_desc_tv)
		TextView mDescTv;

		/**
		 * 可用
		 */
		@InjectView(R.id.map_eable_tv)
		TextView mEnableTv;

		@InjectView(R.id.map_duty_iv)
		ImageView mDutyIv;


		public ListItemHolder(View convertView) {
			ButterKnife.inject(this, convertView);
		}

	}

	/**
	 * 选中的数据对象
	 */
	public static class DatasStatus {

		/**
		 * 是否被选定
		 */
		public boolean selected = false;

		/**
		 * 反转选定状态
		 */
		void reverse() {
			this.selected = !this.selected;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}

}
