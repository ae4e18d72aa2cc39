/*
 * Displays maintenance standards as list rows: title, category, a plain-text version of HTML
 * content, a set of tag chips and a bottom divider. It takes no Context and inflates from the
 * context returned by FMAPP. getView rebuilds the tag TextViews on each call and clears the flow
 * layout first, so recycled rows never pile up chips from earlier positions. A null list gives a
 * count of zero.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetRepairStandEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.zxing.utils.MyUtil;

import java.util.List;

/**
 * 维修标准adapter
 */
public class StandardAdapter extends BaseAdapter {
	/**
	 * May be null; getCount treats null as an empty list.
	 */
	private List<AssetRepairStandEntity.Standard> mStandard;
	private final LayoutInflater mInflater;

	public StandardAdapter(List<AssetRepairStandEntity.Standard> standards) {
		mStandard = standards;
		// The inflater comes from the context returned by FMAPP.getContext rather than from a
		// constructor argument.
		mInflater = LayoutInflater.from(FMAPP.getContext());
	}

	@Override
	public int getCount() {
		return mStandard == null ? 0 : mStandard.size();
	}

	@Override
	public Object getItem(int position) {
		return mStandard.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and bound only when nothing is offered for reuse; otherwise the
		// holder stored in the tag is reused.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.asset_standard_list_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AssetRepairStandEntity.Standard standard = mStandard.get(position);
		holder.mTitleTv.setText(standard.title);
		holder.mTypeTv.setText(standard.category);

		// Strips entities like &nbsp; (1 to 10 letters), then tags, then any leftover '(', '/',
		// '>', ')' or '<'. For example, "<p>a&nbsp;b</p>" becomes "ab".
		if (!TextUtils.isEmpty(standard.content)) {
			// 去掉html实体和标签
			String replace = standard.content
					.replaceAll("\\&[a-zA-Z]{1,10};", "")
					.replaceAll("<[^>]*>", "")
					.replaceAll("[(/>)<]", "").trim();
			holder.mContentTv.setText(replace);
		} else {
			holder.mContentTv.setText("");
		}
		if (standard.tagArray != null && standard.tagArray.size() > 0) {
			// Chip sizes are given in dp and converted to pixels. Each chip is 20dp tall with a
			// 15dp right margin, a 5dp bottom margin and 5dp of horizontal padding.
			int tagHeight = MyUtil.dip2px(FMAPP.getContext(), 20);
			// One layout-params object is built per call and passed to addView for every chip in
			// this row.
			ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
			layoutParams.setMargins(0, 0, MyUtil.dip2px(FMAPP.getContext(), 15), MyUtil.dip2px(FMAPP.getContext(), 5));
			// Clearing first means a recycled row that showed, say, 3 tags now shows only this
			// standard's tags.
			holder.mFl.removeAllViews();
			for (String label : standard.tagArray) {
				TextView tv = new TextView(FMAPP.getContext());
				tv.setBackgroundResource(R.drawable.fm_tag_fill_gray_standard_background);
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setLines(1);
				tv.setText(label);
				tv.setPadding(MyUtil.dip2px(FMAPP.getContext(), 5), 0, MyUtil.dip2px(FMAPP.getContext(), 5), 0);
				tv.setTextColor(FMAPP.getContext().getResources().getColor(R.color.stand_tag_text_color));
				holder.mFl.addView(tv, layoutParams);
			}
		} else {
			// With no tags, the layout is still cleared so a recycled row drops the chips from its
			// previous standard.
			holder.mFl.removeAllViews();
		}

		//最后一个虚线换实线
		if (position == mStandard.size() - 1) {
			// Both the dotted divider and the solid line are set on every call, because a recycled
			// row keeps whichever state its previous position left.
			holder.mDotView.setVisibility(View.GONE);
			holder.mLine.setVisibility(View.VISIBLE);
		} else {
			holder.mDotView.setVisibility(View.VISIBLE);
			holder.mLine.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Static, so it holds no reference to an adapter instance; it caches the six views of one row
	 * found by ButterKnife.
	 */
	static class ViewHolder {
		@InjectView(R.id.standard_title_tv)
		TextView mTitleTv;

		@InjectView(R.id.standard_type_tv)
		TextView mTypeTv;

		@InjectView(R.id.standard_tag_fl)
		NewFlowLayout mFl;

		@InjectView(R.id.standard_content_tv)
		TextView mContentTv;

		@InjectView(R.id.work_order_bottom_line)
		DotView mDotView;

		@InjectView(R.id.work_order_bottom_long_line)
		View mLine;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
