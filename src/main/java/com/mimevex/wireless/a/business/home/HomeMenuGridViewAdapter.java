/*
 * Shows a list of WorkEntity items as grid cells. Each inflated cell is reused through a
 * ListItemHolder kept in the view's tag, and taps are forwarded to OnGridItemClickListener with
 * the cell's position. The list is held by reference, so changes made by the caller appear once
 * the adapter is notified.
 */
package com.mimevex.wireless.a.business.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.List;

public class HomeMenuGridViewAdapter extends BaseAdapter {
	private Context mContext;
	private List<WorkEntity> workEntities;
	private LayoutInflater mLI;

	public HomeMenuGridViewAdapter(Context context, List<WorkEntity> infos) {
		mContext = context;
		workEntities = infos;
		mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return workEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return workEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;
		// Binds views only when a new cell is inflated; a recycled cell reuses the holder stored
		// in its tag.
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.fragment_msg_menu_list_item, parent, false);
			holder = new ListItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		WorkEntity entity = workEntities.get(position);
		// name
		holder.titleTv.setText(entity.getName() != null ? entity.getName() : "");
		//imageid
		if (entity.getImageId() != 0) {
			holder.iconIv.setImageResource(entity.getImageId());
			holder.iconIv.setVisibility(View.VISIBLE);
		} else {
			// An entry without an image hides the icon.
			holder.iconIv.setVisibility(View.INVISIBLE);
		}
		// Entries with a null name show blank text and are disabled.
		holder.itemRl.setEnabled(entity.getName() != null);
		// setOnGridItemClickListener must be called before any cell is tapped, because the handler
		// calls the listener without a null check.
		holder.itemRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onGridItemClickListener.onGridItemClickListener(position);
			}
		});
		return convertView;
	}

	private OnGridItemClickListener onGridItemClickListener;

	public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
		this.onGridItemClickListener = onGridItemClickListener;
	}

	public static class ListItemHolder {
		public RelativeLayout itemRl;
		public ImageView iconIv;
		public TextView titleTv;
		public TextView numTv;

		/**
		 * Fills the public view fields from the cell through the matching injector.
		 */
		public ListItemHolder(View workItemView) {
			ButterKnife.inject(this, workItemView);
		}
	}

	public interface OnGridItemClickListener {
		void onGridItemClickListener(int position);
	}
}
