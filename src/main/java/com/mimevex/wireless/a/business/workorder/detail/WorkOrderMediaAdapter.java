/*
 * Adapts a list of AudioEntity items to grid cells, one inflated row layout per item, each cell
 * given the supplied item width as its height. Views are recycled through a ListItemHolder stored
 * as the row's tag. The holder also keeps the drawables the layout was inflated with, so recycled
 * rows can be put back to them. Edit mode shows every row's delete overlay. Taps on the overlay
 * and touch-downs on the play area are passed, with the row position, to a
 * RecordMediaDeleteListener set through setDeleteListener.
 */
package com.mimevex.wireless.a.business.workorder.detail;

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

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.fm_library.tools.LoadVideoAsyncTask;

import java.util.List;

/**
 * 工单媒体列表适配器
 */
public class WorkOrderMediaAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in. getCount and getView read it directly, so callers must call
     * notifyDataSetChanged after changing it.
     */
    private List<AudioEntity> audios;
    private Context mContext;
    /**
     * Fixed at construction; decides for every row whether the delete overlay is visible.
     */
    private boolean mEdit;

    // 当前item的宽,作为item的高
    private int mGridItemWidth;
    /**
     * May stay null; both row callbacks check it before calling.
     */
    private RecordMediaDeleteListener recordMediaDeleteListener;

    public WorkOrderMediaAdapter(Context context, List<AudioEntity> audios, int currentItemWidth, boolean mEdit) {
        this.audios = audios;
        mContext = context;
        this.mEdit = mEdit;
        mGridItemWidth = currentItemWidth;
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
        // The position doubles as the id, so an item's id changes when rows before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_record_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // Reapplied on every bind, recycled views included, so each cell is full width and
        // mGridItemWidth tall. For example, a width of 240 gives a 240-high cell.
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mGridItemWidth));
        holder.tvName.setText(audios.get(position).name);
        if (mEdit) {
            holder.mOperateFl.setVisibility(View.VISIBLE);
        } else {
            holder.mOperateFl.setVisibility(View.GONE);
        }
        // Only type 1 gets the video icon and a thumbnail. Other types get the icon and
        // thumbnail the row was inflated with.
        if (audios.get(position).type == 1) {
            holder.mOpIconIv.setImageResource(R.drawable.media_play_ctl_video);
            // The path is tagged on the thumbnail view before the asynchronous load starts, and
            // the other branch clears the tag. A recycled view therefore carries only the path of
            // the item it currently shows.
            holder.iconIv.setTag(audios.get(position).path);
            new LoadVideoAsyncTask(holder.iconIv, false).execute(audios.get(position).path);
        } else {
            // Restores the drawables captured when the holder was created, undoing what a video
            // item left on a recycled view.
            holder.mOpIconIv.setImageDrawable(holder.defaultOpIcon);
            holder.iconIv.setTag(null);
            holder.iconIv.setImageDrawable(holder.defaultIcon);
        }
        // A new listener is attached on every bind, so a recycled row reports the position it was
        // bound to last.
        holder.mOperateFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordMediaDeleteListener != null) {
                    recordMediaDeleteListener.delete(position);
                }
            }
        });

        holder.mPlayRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (recordMediaDeleteListener != null) {
                        recordMediaDeleteListener.playMedia(position);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's other touch and click
                // handling still runs.
                return false;
            }
        });
        return convertView;
    }

    public void setDeleteListener(RecordMediaDeleteListener deleteListener) {
        recordMediaDeleteListener = deleteListener;
    }

    /**
     * Must be built on a freshly inflated view, because it records the icon drawables the layout
     * starts with as the defaults for later rebinds.
     */
    public class ListItemHolder {
        ImageView iconIv;
        ImageView mOpIconIv;
        TextView tvName;
        FrameLayout mOperateFl;
        RelativeLayout mPlayRl;
        Drawable defaultIcon;
        Drawable defaultOpIcon;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
            defaultIcon = iconIv.getDrawable();
            defaultOpIcon = mOpIconIv.getDrawable();
        }

    }

    /**
     * 删除回调
     */
    public interface RecordMediaDeleteListener {
        void delete(int position);

        void playMedia(int position);
    }
}
