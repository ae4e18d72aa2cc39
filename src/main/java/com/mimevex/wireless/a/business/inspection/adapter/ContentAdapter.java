/*
 * Fills one list row per inspection content item: title, recorded result, optional description,
 * photo icon, leak and exception badges, and a separator line. getView inflates
 * item_content_detail once per recycled row and attaches a ViewHolder whose fields ButterKnife
 * fills. It then rebinds every field from the item at that position. Tapping the photo icon opens
 * CommonImageShowActivity over the item's photo ids.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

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

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity.InspectionContentDetail;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends BaseAdapter {
    private List<InspectionContentDetail.Item> mContentItems;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Keeps the caller's list as passed. getCount treats a null list as empty, while getItem and
     * getView index it directly.
     */
    public ContentAdapter(List<InspectionContentDetail.Item> contentItems, Context context) {
        this.mContentItems = contentItems;
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no item or view.
        return mContentItems == null ? 0 : mContentItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mContentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use the layout is inflated and its ViewHolder stored as the tag; a recycled row
        // reuses that tag. Each binding below must therefore set every field, including clearing
        // what an earlier item set.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_content_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InspectionContentDetail.Item item = mContentItems.get(position);
        holder.mContentName.setText(item.getTitle());
        // The Integer type is unboxed only after the null check. The input-type constant shows the
        // typed text, any other value shows the selected option, and a null type shows an empty
        // string.
        if (item.getResultType() != null) {
            int type = item.getResultType();
            holder.mContentResult.setText(type == InspectionContentDetailEntity.CONTENT_RESULT_TYPE_INPUT ? item.getResultInput() : item.getResultSelect());
        } else {
            holder.mContentResult.setText("");
        }
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.mContentDescLl.setVisibility(View.GONE);
            holder.mContentDesc.setText("");
        } else {
            holder.mContentDescLl.setVisibility(View.VISIBLE);
            holder.mContentDesc.setText(item.getDesc());
        }
        if (item.photoIds != null && item.photoIds.size() > 0) {
            holder.contentIv.setVisibility(View.VISIBLE);
        } else {
            holder.contentIv.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind because it captures this position's item. The
        // cast requires photoIds to be an ArrayList at runtime, and the viewer opens at index 0.
        holder.contentIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.photoIds != null && item.photoIds.size() > 0) {
                    CommonImageShowActivity.startActivity(mContext, (ArrayList) item.photoIds, 0, true);
                }
            }
        });

        // The Boolean flags may be null; null is treated as false and hides the badge.
        if (item.isLeak != null && item.isLeak) {
            holder.mLeakStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mLeakStatus.setVisibility(View.GONE);
        }

        if (item.isException != null && item.isException) {
            holder.mExceptionStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mExceptionStatus.setVisibility(View.GONE);
        }
        // The last row shows the solid line and the others the dotted one. With three items,
        // position 2 gets the solid line, and positions 0 and 1 get the dotted one.
        if (position == mContentItems.size() - 1) {
            holder.soldLine.setVisibility(View.VISIBLE);
            holder.dotLine.setVisibility(View.GONE);
        } else {
            holder.soldLine.setVisibility(View.GONE);
            holder.dotLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the nine row views. The constructor fills them all at once through ButterKnife, which
     * fails if the layout lacks any of them.
     */
    static class ViewHolder {
        TextView mContentName;
        TextView mExceptionStatus;
        TextView mLeakStatus;
        TextView mContentResult;
        ImageView contentIv;
        TextView mContentDesc;
        LinearLayout mContentDescLl;
        DotView dotLine;
        View soldLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
