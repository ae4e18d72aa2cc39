/*
 * Feeds a ListView with the attachments of an asset standard's detail, one file name per row, and
 * reports row taps by position to one listener. Rows are recycled through a ViewHolder kept as the
 * row's tag; ButterKnife fills the holder's TextView when the holder is first made. The attachment
 * list is kept by reference, so changes to it show after notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.assets.detail;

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
import com.mimevex.wireless.a.business.assets.net.entity.AssetStandardDetailEntity;

import java.util.List;

/**
 * 标准详情的附件列表：每行一个文件名，点击时报告其位置。
 */
public class AttachmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<AssetStandardDetailEntity.Attachment> mAttachment;
    private OnClickAttachListener onClickAttachListener;

    public AttachmentAdapter(Context context, List<AssetStandardDetailEntity.Attachment> attachment) {
        this.mContext = context;
        this.mAttachment = attachment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem and getView do no null check and are only
        // reached for positions below this count.
        return mAttachment == null ? 0 : mAttachment.size();
    }

    @Override
    public Object getItem(int position) {
        return mAttachment.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder finds its text view by the id tv_affiche_atttachment_name, so this layout
            // must contain a view with that id.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_standard_attachment_items, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssetStandardDetailEntity.Attachment attachment = mAttachment.get(position);
        // A null or empty fileName shows as an empty string, so a recycled row never keeps the
        // previous row's name.
        holder.attachmentView.setText(!TextUtils.isEmpty(attachment.fileName) ? attachment.fileName : "");
        // The listener is replaced on every bind so a recycled row reports its current position.
        holder.attachmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    static class ViewHolder {
        /**
         * Filled by ButterKnife.inject in the constructor; set back to null by the injector's
         * reset.
         */
        @InjectView(R.id.tv_affiche_atttachment_name)
        TextView attachmentView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
