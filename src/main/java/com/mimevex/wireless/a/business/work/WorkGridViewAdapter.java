/*
 * Feeds a grid or list widget one cell per WorkEntity from a list the caller owns. Inflated cells
 * are reused through a holder stored in each view's tag. getView sets the title and shows the
 * icon, or hides it when the image id is zero. It enables the cell only when the entity has a
 * name, and forwards clicks to the listener given to setOnGridItemClickListener. The adapter keeps
 * the caller's list reference, so edits to that list appear after the caller notifies the adapter.
 */
package com.mimevex.wireless.a.business.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.List;

public class WorkGridViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<WorkEntity> workEntities;
	private LayoutInflater mLI;
	
	public WorkGridViewAdapter(Context mContext, List<WorkEntity> workEntities) {
		super();
		this.mContext = mContext;
		this.workEntities = workEntities;
		mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// The position doubles as the id, so an entry's id changes whenever entries before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		//保留原来的position
		ListItemHolder holder;
        // Only a fresh cell is inflated and gets a new holder. A recycled view already carries its
        // holder in its tag, which saves repeating the view lookups.
        if(view == null) {
        	view = mLI.inflate(R.layout.fragment_work_list_home_item, null);
            holder = new ListItemHolder(view);
            view.setTag(holder);
        } else {
        	holder = (ListItemHolder) view.getTag();
        }
		
        WorkEntity workEntity = workEntities.get(position);
		holder.titleTv.setText(workEntity.getName()!=null ? workEntity.getName():"");
		// An image id of zero means no image. INVISIBLE hides the icon but keeps its space, so
		// cells stay aligned.
		if(workEntity.getImageId()!=0){
			holder.iconIv.setBackgroundResource(workEntity.getImageId());
		}else{
			holder.iconIv.setVisibility(View.INVISIBLE);
		}
		// An entity with a null name still shows an empty title, but the cell is disabled, so its
		// click listener does not fire.
		holder.itemRl.setEnabled(workEntity.getName()!=null);
		holder.itemRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called without a null check, so setOnGridItemClickListener must
				// be called before any enabled cell is clicked.
				onGridItemClickListener.onGridItemClickListener(position);
			}
		});
		return view;
	}
	
	/**
	 * ButterKnife.inject fills these fields from the cell view through the matching ViewInjector.
	 * getView does not write numTv.
	 */
	public static class ListItemHolder {
		
		@InjectView(R.id.work_list_item_rl)
		public RelativeLayout itemRl;
		@InjectView(R.id.work_list_item_icon_iv)
		public ImageView iconIv;
		@InjectView(R.id.work_list_item_name_iv)
		public TextView titleTv;
		@InjectView(R.id.work_list_item_num_iv)
		public TextView numTv;
		
		public ListItemHolder(View v) {
			ButterKnife.inject(this, v);
		}
	}
	
	private OnGridItemClickListener onGridItemClickListener;
	
	public interface OnGridItemClickListener {
		public void onGridItemClickListener(int position);
	}
	
	public void setOnGridItemClickListener(OnGridItemClickListener listener) {
		onGridItemClickListener = listener;
	}
}
