/*
 * Feeds a list of KnowledgeEntity.Knowledge into a list view, showing each entry's name over a
 * rounded image. getView reuses recycled rows through a ViewHolder stored as the row's tag, then
 * sets the name and either loads the entry's server image or uses the bundled
 * knowledge_classify_01 drawable. The constructor keeps the given list by reference and getCount
 * calls size() on it, so it must not be null.
 */
package com.mimevex.wireless.a.business.knowledge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KnowledgeClassifyAdapter extends BaseAdapter{

	private LayoutInflater mLI;
	private Context mContext;
	private List<KnowledgeEntity.Knowledge> mData = null;
	private int radius = 24;

	public KnowledgeClassifyAdapter(Context mContext, List<KnowledgeEntity.Knowledge> classifyList) {
		this.mContext = mContext;
		this.mData = classifyList;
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
		// A null convertView means there is no recycled row, so one is inflated and its holder
		// attached as the tag; later reuse then skips both inflation and the view lookups.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_knowledge_classify, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		KnowledgeEntity.Knowledge classify = mData.get(position);
		holder.mLevelTv.setText(classify.name);
		// A null or empty imageName selects the bundled drawable. Otherwise the name is turned
		// into a server image address by UserServerConfig.getServerImage and loaded with that same
		// drawable and FMAPP.getDeviceId_2() passed alongside.
		if (!TextUtils.isEmpty(classify.imageName)) {
			FMImageLoader.getInstance(mContext).displayImage(
					UserServerConfig.getServerImage(classify.imageName),
					holder.mImageView,
					R.drawable.knowledge_classify_01,
					FMAPP.getDeviceId_2());
		} else {
			Picasso.with(mContext)
					.load(R.drawable.knowledge_classify_01)
					.error(R.drawable.knowledge_classify_01)
					.into(holder.mImageView);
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
