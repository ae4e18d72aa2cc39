/*
 * Supplies list rows for a list of AudioEntity attachments, each row showing one name TextView. A
 * row is inflated only when no view is offered for reuse, and its ViewHolder is kept in the view's
 * tag. On each bind, getView sets a fresh click handler, and for entries of type 3 it also sets
 * the shown name. Taps are passed on by position to the OnAttachmentClickListener, if one was
 * given through setOnAttachmentClickListener.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {

    private List<AudioEntity> audios;

    private OnAttachmentClickListener mAttachmentClickListener;
    private Context mContext;

    static class ViewHolder {

        TextView mTvAttachmentName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public AttachmentAdapter(Context context, List<AudioEntity> audios) {
        this.audios = audios;
        mContext = context;
    }

    public int getCount() {
        // A null list counts as zero rows, so the list asks for no views.
        return audios == null ? 0 : audios.size();
    }

    public Object getItem(int position) {
        return audios.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_inventory_attachment_items, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AudioEntity audioEntity = audios.get(position);
        // A new listener is set on every bind, so a reused row reports its current position rather
        // than the position it was first inflated for.
        viewHolder.mTvAttachmentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mAttachmentClickListener) {
                    mAttachmentClickListener.attachmentClick(position);
                }
            }
        });
        // Only type 3 entries set the text; for any other type the TextView keeps what it held
        // before.
        if (audios.get(position).type == 3) {
            if (!TextUtils.isEmpty(audioEntity.name)) {
                viewHolder.mTvAttachmentName.setText(audioEntity.name);
            } else {
                // Setting an empty string stops a reused row from showing an earlier entry's name.
                viewHolder.mTvAttachmentName.setText("");
            }
        }
        return convertView;
    }

    public interface OnAttachmentClickListener {
        void attachmentClick(int position);
    }

    public void setOnAttachmentClickListener(OnAttachmentClickListener listener) {
        this.mAttachmentClickListener = listener;
    }
}
