/*
 * Lists a history record's attachments by file name and reports which row was tapped.
 * HistoryAdapter creates one per history row, swaps its list through setmAttachment and refreshes
 * it, and installs an OnClickAttachListener that turns the tapped position into a download. Each
 * bound row's name view carries a click listener that forwards its position to whichever listener
 * is set when the tap happens.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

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
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;

import java.util.List;

public class RecordAttachmentAdapter extends BaseAdapter{

    private Context mContext;
    private List<ContractBaseEntity.Attachment> mAttachment;
    private OnClickAttachListener onClickAttachListener;

    public RecordAttachmentAdapter(Context mContext,List<ContractBaseEntity.Attachment> mAttachment){
        this.mAttachment = mAttachment;
        this.mContext = mContext;
    }

    /**
     * Only replaces the list. The caller must call notifyDataSetChanged for rows to redraw, as
     * HistoryAdapter does right after.
     */
    public void setmAttachment(List<ContractBaseEntity.Attachment> mAttachment) {
        this.mAttachment = mAttachment;
    }

    @Override
    public int getCount() {
        // Reads the list without a null check, so the adapter needs a non-null list from the
        // constructor or setmAttachment.
        return mAttachment.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_contract_record_attachment_items, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContractBaseEntity.Attachment attachment = mAttachment.get(position);
        // AttachmentName
        holder.attachmentView.setText(!TextUtils.isEmpty(attachment.fileName) ? attachment.fileName : "");
        // The listener is replaced on every bind, so a recycled view reports its current position.
        // onClickAttachListener is read at click time, so a listener set after binding still
        // receives taps; taps with none set are ignored.
        holder.attachmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAttachListener != null){
                    onClickAttachListener.onClickAttachListener(position);
                }
            }
        });
        return convertView;
    }

    public void setOnClickAttachListener(OnClickAttachListener onClickAttachListener) {
        this.onClickAttachListener = onClickAttachListener;
    }

    public interface OnClickAttachListener{
        void onClickAttachListener(int pos);
    }

    static class ViewHolder {
        @InjectView(R.id.tv_affiche_atttachment_name)
        TextView attachmentView;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

}
