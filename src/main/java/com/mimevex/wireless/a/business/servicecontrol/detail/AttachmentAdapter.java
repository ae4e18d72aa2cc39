/*
 * Supplies one list row per AudioEntity of an attachment list. Each row is inflated once and then
 * reused through a ListItemHolder kept in the view's tag. A row shows the attachment name, and its
 * tappable area is enabled only in edit mode. Releasing a touch on that area is reported by
 * position to the RecordMediaOptListener registered with setDeleteListener.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 需求附件列表的adapter
 *
 */
public class AttachmentAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private List<AudioEntity> audios = null;
    private Context mContext = null;
    /**
     * Applied with setEnabled to every row's tappable area on each bind.
     */
    private boolean mEdit = false;
    private RecordMediaOptListener recordMediaDeleteListener = null;

    public AttachmentAdapter(Context context, List<AudioEntity> data,
                              boolean edit) {
        this.audios = data;
        mContext = context;
        mEdit = edit;
    }

    @Override
    public int getCount() {
        return audios.size();
    }

    @Override
    public Object getItem(int position) {
        return audios.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // Inflated against the parent without attaching it, so the parent's layout params apply;
        // the holder goes into the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_relate_attachment_items, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ListItemHolder) convertView.getTag();
        }

        AudioEntity audioEntity = audios.get(position);
        holder.mPlayRl.setEnabled(mEdit);
        // Name text is set only for attachment-type entries; a null or empty name shows as blank
        // text.
        if(audios.get(position).type == AudioEntity.MEDIA_TYPE_ATTACHMENT){
            if (!TextUtils.isEmpty(audioEntity.name)) {
                holder.mNameTv.setText(audioEntity.name);
            } else {
                holder.mNameTv.setText("");
            }
        }

        holder.mPlayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Playback starts on ACTION_UP. Returning false lets the touch continue to the click
        // handling.
        holder.mPlayRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    // The listener may be unset. position is the final parameter captured when
                    // this row was last bound.
                    if(recordMediaDeleteListener != null){
                        recordMediaDeleteListener.playMedia(position);
                    }
                }
                return false;
            }
        });
        // The dotted divider is hidden only under the last row, and INVISIBLE keeps its space.
        // Example: with 3 items, position 2 hides it while positions 0 and 1 show it.
        if (position == audios.size() - 1) {
            holder.mDashView.setVisibility(View.INVISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Registers the receiver of playMedia callbacks; passing null stops them.
     */
    public void setDeleteListener(RecordMediaOptListener deleteListener){
        this.recordMediaDeleteListener = deleteListener;
    }


    public class ListItemHolder {
        @InjectView(R.id.relate_attachment_rl)
        RelativeLayout mPlayRl;
        @InjectView(R.id.relate_attachment_tv)
        TextView mNameTv;
        @InjectView(R.id.relate_attachment_bottom_dv)
        DotView mDashView;

        ListItemHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }


    /**
     * Receives the adapter position of the row whose play area was released.
     */
    public interface RecordMediaOptListener{
        void playMedia(int pos);
    }
}
