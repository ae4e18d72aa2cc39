/*
 * Lists RepositoryEntity.Repository search results, one row per entry with a title, a type name,
 * an optional tag and a separator line. getView recycles rows through a ViewHolder stored in the
 * row's tag. It rewrites every view on each call, because a recycled row still holds the previous
 * entry's text and visibility.
 */
package com.mimevex.wireless.a.business.knowledge.adapter;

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
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库搜索列表adapter类
 */
public class KnowledgeListAdapter extends BaseAdapter {

    private LayoutInflater mLI;
    private Context mContext;
    private List<RepositoryEntity.Repository> mData = null;

    /**
     * The given list is kept by reference and backs getCount, getItem and getView, so it must not
     * be null.
     */
    public KnowledgeListAdapter(Context mContext, ArrayList<RepositoryEntity.Repository> mData) {
        this.mContext = mContext;
        this.mData = mData;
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_repository, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //设置数据
        RepositoryEntity.Repository repository = mData.get(position);
        // Null or empty strings become "", so a recycled row never keeps the previous entry's
        // title or type.
        holder.mTitleTv.setText(TextUtils.isEmpty(repository.title) ? "" : repository.title);
        holder.mClassifyTv.setText(TextUtils.isEmpty(repository.typeName) ? "" : repository.typeName);

        holder.mTagTv.setText(!TextUtils.isEmpty(repository.tag) ? repository.tag : "");
        // An empty tag also hides the tag view with GONE, so it takes no space in the row.
        holder.mTagTv.setVisibility(TextUtils.isEmpty(repository.tag) ? View.GONE : View.VISIBLE);

        // Only the last row gets the solid line: with 3 results, position 2 shows solidLine, while
        // positions 0 and 1 show the dotted line. Both branches set both views because a recycled
        // row can move between positions.
        if (position == mData.size() - 1) {
            holder.solidLine.setVisibility(View.VISIBLE);
            holder.dotLine.setVisibility(View.GONE);
        } else {
            holder.solidLine.setVisibility(View.GONE);
            holder.dotLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    static class ViewHolder {
        @InjectView(R.id.repository_title_tv)
        TextView mTitleTv;

        @InjectView(R.id.repository_classify_tv)
        TextView mClassifyTv;

        @InjectView(R.id.repository_tag_tv)
        TextView mTagTv;

        @InjectView(R.id.solid_line)
        View solidLine;

        @InjectView(R.id.dot_line)
        DotView dotLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
