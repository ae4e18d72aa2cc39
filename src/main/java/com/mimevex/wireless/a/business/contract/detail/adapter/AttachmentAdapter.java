/*
 * List adapter that shows contract attachments by file name and reports taps on a row's value text
 * to a registered listener. It keeps the caller's list reference, so changes the caller makes show
 * after a data-set change notice. Rows are recycled through a ViewHolder stored in each view's
 * tag.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    private List<ContractBaseEntity.Attachment> mData;
    private RecordMediaDeleteListener recordMediaDeleteListener;

    public AttachmentAdapter(Context context, List<ContractBaseEntity.Attachment> data) {
        mContext = context;
        mData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view draws nothing.
        return null != mData ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (null != mData && mData.size() > 0) ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return (null != mData && mData.size() > 0) ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching to the parent, since the list view adds it
        // itself; a recycled row reuses its tagged holder.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.contract_attachement_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ContractBaseEntity.Attachment bean = mData.get(position);
        if (null != bean) {
            // A null file name shows as empty text, so a recycled row never keeps an older name.
            holder.attachmentValueTv.setText(bean.fileName == null ? "" : bean.fileName);
        }
        // The listener is replaced on every bind so a recycled row reports its current position,
        // not the one it was first built for. Taps do nothing until setDeleteListener is called.
        holder.attachmentValueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != recordMediaDeleteListener) {
                    recordMediaDeleteListener.playMedia(position);
                }
            }
        });
        return convertView;
    }

    public void setDeleteListener(RecordMediaDeleteListener RecordMediaDeleteListener) {
        this.recordMediaDeleteListener = RecordMediaDeleteListener;
    }

    public interface RecordMediaDeleteListener {
        void delete(int position);

        void playMedia(int position);
    }

    static class ViewHolder {
        TextView attachmentNameTv;
        TextView attachmentValueTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
