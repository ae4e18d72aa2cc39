/*
 * Feeds a ListView with one row per attachment of an announcement's detail, showing the attachment
 * name and reporting taps by list position to one registered listener. Rows are recycled: the view
 * binding is stored as the row's tag when the row is first inflated and read back on reuse, so
 * each getView call only rebinds the text and the click handler. The attachment list is kept by
 * reference, so later changes to it show after notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.affiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimevex.wireless.a.business.affiche.net.entity.AfficheDetailEntity;
import com.mimevex.wireless.a.databinding.ActivityAfficheAttachmentItemsBinding;

import java.util.List;

/**
 * 公告详情的附件列表: 每行一个附件名, 点击时把位置交给监听者(下载并打开)
 */
public class AfficheAttachmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<AfficheDetailEntity.AfficheDetailResponseData.AttachmentBean> mAttachments;
    private OnClickAttachListener onClickAttachListener;

    public AfficheAttachmentAdapter(Context context, List<AfficheDetailEntity.AfficheDetailResponseData.AttachmentBean> attachments) {
        mContext = context;
        mAttachments = attachments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any attachments
        // exist; getItem and getView do no null check and are only reached for positions below
        // this count.
        return mAttachments == null ? 0 : mAttachments.size();
    }

    @Override
    public Object getItem(int position) {
        return mAttachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ActivityAfficheAttachmentItemsBinding binding;
        if (convertView == null) {
            binding = ActivityAfficheAttachmentItemsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // Keeping the binding as the tag is what lets the else branch get it back on reuse
            // without inflating again.
            convertView.setTag(binding);
        } else {
            binding = (ActivityAfficheAttachmentItemsBinding) convertView.getTag();
        }
        binding.tvAfficheAtttachmentName.setText(mAttachments.get(position).name);
        // A new listener is set on every bind because a recycled row may have shown another
        // position; the final position captured here is the one reported.
        binding.tvAfficheAtttachmentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnClickAttachListener is called are ignored.
                if (onClickAttachListener != null) {
                    onClickAttachListener.onClickAttachListener(position);
                }
            }
        });
        return convertView;
    }

    public void setOnClickAttachListener(OnClickAttachListener onClickAttachListener) {
        this.onClickAttachListener = onClickAttachListener;
    }

    public interface OnClickAttachListener {
        void onClickAttachListener(int position);
    }
}
