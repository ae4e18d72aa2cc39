/*
 * Fills fixed-height cells, one per AudioEntity, for an AbsListView such as a grid. Each cell
 * shows the item name and, in edit mode, a delete overlay. Video entries also get a thumbnail from
 * a LoadVideoAsyncTask started on each bind. The ListItemHolder captures the layout's starting
 * drawables so recycled cells can be put back. Touches and delete taps are reported by position to
 * a RecordMediaDeleteListener.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.fm_library.tools.LoadVideoAsyncTask;

import java.util.List;

/**
 * 详细的录音列表adapter
 *
 */
public class DemandDetailRecordMediaAdapter extends BaseAdapter {
    private List<AudioEntity> audios = null;
    private Context mContext = null;
    private boolean mEdit = false;
    /**
     * Cell height in pixels applied to every row; it is 100 until the constructor replaces it.
     */
    private int mGridItemWidth = 100;
    private RecordMediaDeleteListener recordMediaDeleteListener = null;

    public DemandDetailRecordMediaAdapter(Context context, List<AudioEntity> data,
                                          int gridItemWidth, boolean edit) {
        this.audios = data;
        mContext = context;
        mEdit = edit;
        mGridItemWidth = gridItemWidth;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_record_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // Set on every bind, recycled views included, so each cell is as wide as its column and
        // mGridItemWidth tall. Example: gridItemWidth 240 gives MATCH_PARENT by 240 pixels.
        convertView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, mGridItemWidth));
        holder.tvName.setText(audios.get(position).name);
        // The delete overlay is shown only in edit mode and is removed from layout otherwise.
        if (mEdit) {
            holder.mOperateFl.setVisibility(View.VISIBLE);
        } else {
            holder.mOperateFl.setVisibility(View.GONE);
        }
        // Only video entries (type 1) get the play icon and a thumbnail. Other types get the
        // layout's original icon and thumbnail back.
        if(audios.get(position).type == AudioEntity.MEDIA_TYPE_VIDEO){
            holder.mOpIconIv.setImageResource(R.drawable.media_play_ctl_video);
            // The path is stored in the thumbnail's tag before the task starts; the task receives
            // the same ImageView and the same path.
            holder.iconIv.setTag(audios.get(position).path);
            LoadVideoAsyncTask task = new LoadVideoAsyncTask(holder.iconIv, false);
            task.execute(audios.get(position).path);

        } else {
            // Clearing the tag as well leaves no video path on a cell that now holds a non-video
            // item.
            holder.mOpIconIv.setImageDrawable(holder.mDefaultOpIcon);
            holder.iconIv.setTag(null);
            holder.iconIv.setImageDrawable(holder.mDefaultThumb);
        }
        holder.mOperateFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordMediaDeleteListener != null) {
                    recordMediaDeleteListener.delete(position);
                }
            }
        });
        // Playback is reported on ACTION_DOWN, when the finger first touches. Returning false does
        // not consume the event, so the view's own touch handling still runs.
        holder.mPlayRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    if(recordMediaDeleteListener != null){
                        recordMediaDeleteListener.playMedia(position);
                    }
                }
                return false;
            }
        });
        return convertView;
    }

    public void setDeleteListener(RecordMediaDeleteListener deleteListener){
        this.recordMediaDeleteListener = deleteListener;
    }


    /**
     * Holds one cell's views plus the drawables they had right after inflation.
     */
    public class ListItemHolder {
        @InjectView(R.id.service_demand_item_audio_thumb_iv)
        ImageView iconIv;
        @InjectView(R.id.service_demand_item_audio_iv)
        ImageView mOpIconIv;
        @InjectView(R.id.audio_name_tv)
        TextView tvName;
        @InjectView(R.id.image_item_operate_fl)
        FrameLayout mOperateFl;
        @InjectView(R.id.audio_rl)
        RelativeLayout mPlayRl;
        Drawable mDefaultOpIcon;
        Drawable mDefaultThumb;

        ListItemHolder(View v) {
            ButterKnife.inject(this, v);
            // Read right after binding and before any bind changes the views, so these are the
            // layout's defaults.
            mDefaultOpIcon = mOpIconIv.getDrawable();
            mDefaultThumb = iconIv.getDrawable();
        }
    }


    /**
     * Both methods receive the adapter position of the cell that was touched or whose delete
     * overlay was tapped.
     */
    public interface RecordMediaDeleteListener{
        void delete(int pos);
        void playMedia(int pos);
    }
}
