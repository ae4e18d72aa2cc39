/*
 * Shows a list of KnowledgeEntity.KnowledgeLevel entries as rows with a name and an image chosen
 * by level type. Row views are recycled through a ViewHolder kept in each row's tag. The list,
 * stored as given by the constructor, supplies the count, the items and the positions, so it must
 * not be null.
 */
package com.mimevex.wireless.a.business.knowledge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KnowledgeLevelAdapter extends BaseAdapter{

	private LayoutInflater mLI;
	private Context mContext;
	private List<KnowledgeEntity.KnowledgeLevel> mData = null;
	private int radius = 24;

	public KnowledgeLevelAdapter(Context mContext, List<KnowledgeEntity.KnowledgeLevel> levelList) {
		this.mContext = mContext;
		this.mData = levelList;
		mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@SuppressLint("CutPasteId")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflating only when convertView is null, and otherwise reading the stored holder, keeps
		// scrolling from inflating a new row for every position.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_knowledge_level, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		KnowledgeEntity.KnowledgeLevel level = mData.get(position);
		holder.mLevelTv.setText(level.getLevelName());
		// The level type picks a bundled drawable, knoledge_company for KNOWLEDEGE_LEVEL_SYSTEM
		// and knoledge_project for KNOWLEDEGE_LEVEL_PROJECT. The same drawable is also set as the
		// error image, so a failed load still shows it.
		switch (level.getLevelType()) {
			case KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM:
				Picasso.with(mContext)
						.load(R.drawable.knoledge_company)
						.error(R.drawable.knoledge_company)
						.into(holder.mImageView);
				break;
			case KnowledgeEntity.KNOWLEDEGE_LEVEL_PROJECT:
				Picasso.with(mContext)
						.load(R.drawable.knoledge_project)
						.error(R.drawable.knoledge_project)
						.into(holder.mImageView);
				break;
		}

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		@InjectView(R.id.knowledge_level_tv)
		TextView mLevelTv;

		@InjectView(R.id.background_iv)
		RoundedImageView mImageView;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
