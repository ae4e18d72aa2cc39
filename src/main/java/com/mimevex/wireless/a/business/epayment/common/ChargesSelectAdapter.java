/*
 * Shows charge items as single-line rows, read from the list it was given. That list is the same
 * object the selecting activity filters and refills, so notifyDataSetChanged after those changes
 * is enough to redraw. Rows reuse inflated views through a holder kept in the view's tag, and the
 * last row swaps the dotted divider for a solid line.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 缴费项目选择Adapter
 */
public class ChargesSelectAdapter extends BaseAdapter {

	private LayoutInflater mLI;
	private List<NetEpmCreateEntity.Charges> list;
	@SuppressWarnings("unused")
	private Context mContext;

	public ChargesSelectAdapter(Context context, List<NetEpmCreateEntity.Charges> list) {
		this.mContext = context;
		this.list = list;
		mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;
		// Only new rows are inflated and bound to a holder; recycled rows reuse the holder from
		// their tag.
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
			holder = new ListItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		NetEpmCreateEntity.Charges charges = list.get(position);
		// A null item keeps whatever text the recycled row showed before, and a null name shows as
		// empty text.
		if (charges != null) {
			String content = charges.name != null ? charges.name : "";
			holder.tvContent.setText(content);
			// 设置不需要显示其他内容
			holder.tvContentDesc.setVisibility(View.GONE);
			holder.ivMore.setVisibility(View.GONE);
		}
		// With 5 items, only position 4 gets the solid line. Because rows are recycled, both
		// dividers are set on every call.
		if (position == list.size() - 1) {
			holder.mLineDv.setVisibility(View.GONE);
			holder.mLine.setVisibility(View.VISIBLE);
		} else {
			holder.mLineDv.setVisibility(View.VISIBLE);
			holder.mLine.setVisibility(View.GONE);
		}
		return convertView;
	}

	public static class ListItemHolder {
		@InjectView(R.id.tvContent)
		TextView tvContent;
		@InjectView(R.id.tvContentDesc)
		TextView tvContentDesc;
		@InjectView(R.id.ivMore)
		ImageView ivMore;
		@InjectView(R.id.person_search_line_dv)
        DotView mLineDv;
		@InjectView(R.id.person_search_line)
        View mLine;

		ListItemHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
