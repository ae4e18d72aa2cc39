/*
 * Feeds a grid of recorded media cells from a list of AudioEntity that the caller owns, with every
 * cell given a fixed height. getView reuses a holder from the cell's tag and shows the delete mark
 * only in edit mode. Video entries get a play icon and start an async thumbnail load; other
 * entries get no icon and a grey placeholder. Pressing the delete mark opens a confirmation dialog
 * that passes the index to RecordMediaDeleteListener.delete. Lifting a finger on the play area
 * passes the index to playMedia. The list is never changed here.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.LoadVideoAsyncTask;

import java.util.List;

public class RecordMediaAdapter extends BaseAdapter {

    private Context mContext;
    private List<AudioEntity> audios;
    private boolean mEdit;
    private RecordMediaDeleteListener recordMediaDeleteListener;
    private int mGridItemWidth;
    /**
     * A single grey ColorDrawable, built once and shared by every cell as the loading placeholder
     * and as the thumbnail for non-video entries.
     */
    private Drawable drawable;

    public RecordMediaAdapter(Context context, List<AudioEntity> audios, int gridItemWidth, boolean edit) {
        this.audios = audios;
        mContext = context;
        mEdit = edit;
        mGridItemWidth = gridItemWidth;
        drawable = new ColorDrawable(mContext.getResources()
                .getColor(R.color.grey_level16));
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
        ListItemHolder listItemHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.create_demand_record_list_item, parent, false);
            listItemHolder = new ListItemHolder(convertView);
            convertView.setTag(listItemHolder);
        } else {
            listItemHolder = (ListItemHolder) convertView.getTag();
        }
        // Applied on every bind: the width fills the column and the height is mGridItemWidth, so
        // 200 gives a cell 200 pixels tall.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mGridItemWidth));

        if (mEdit) {
            listItemHolder.mDelIv.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.mDelIv.setVisibility(View.GONE);
        }

        // Only type 1 gets an icon and thumbnail; other types clear whatever a recycled view
        // showed before.
        if (audios.get(position).type == AudioEntity.MEDIA_TYPE_VIDEO) {
            listItemHolder.mOpIconIv.setImageResource(R.drawable.media_play_ctl_video);
            // Tags the thumbnail with the path of the row now bound to it.
            listItemHolder.iconIv.setTag(audios.get(position).path);
            // The loader receives the thumbnail view, the grey placeholder and whether the file is
            // local, then the path.
            new LoadVideoAsyncTask(listItemHolder.iconIv, drawable, audios.get(position).local).execute(audios.get(position).path);
        } else {
            listItemHolder.mOpIconIv.setImageDrawable(null);
            // Clearing the tag drops any path that a recycled view kept from an earlier video row.
            listItemHolder.iconIv.setTag(null);
            listItemHolder.iconIv.setImageDrawable(drawable);
        }

        // Empty click listeners make both views clickable, so after ACTION_DOWN they keep
        // receiving the gesture and the touch listeners below can see ACTION_UP.
        listItemHolder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        listItemHolder.mPlayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Rebound on every getView so the captured position matches the cell now shown.
        listItemHolder.mDelIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires on ACTION_DOWN, so the dialog opens at the first touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                    dialog.setTitleText(mContext.getString(R.string.dialog_picture_tip_title));
                    dialog.setConfirmText(mContext.getString(R.string.delete_picture_tip_sure));
                    dialog.setCancelText(mContext.getString(R.string.delete_picture_tip_cancel));
                    dialog.setConfirmClickListener(new OnSweetClickListener() {
                        public void onClick(SweetAlertDialog sweetAlertDialog, int dialogType) {
                            if (recordMediaDeleteListener != null) {
                                // Only reports the index; removing the entry and refreshing the
                                // grid are left to the listener.
                                recordMediaDeleteListener.delete(position);
                            }
                            sweetAlertDialog.dismiss();
                        }
                    });
                    dialog.setCancelClickListener(new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog, int dialogType) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    // The title and buttons match the picture dialog, but the body uses the
                    // video-specific delete text.
                    dialog.setContentText(mContext.getString(R.string.delete_video_tip_content));
                    dialog.show();
                }
                // Returning false lets the view's own touch handling and its click listener still
                // run.
                return false;
            }
        });
        // Playback starts on finger up rather than on a click.
        listItemHolder.mPlayRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (recordMediaDeleteListener != null) {
                        // While no listener is set, the tap is ignored.
                        recordMediaDeleteListener.playMedia(position);
                    }
                }
                return false;
            }
        });
        return convertView;
    }

    public void setDeleteListener(RecordMediaDeleteListener deleteListener) {
        this.recordMediaDeleteListener = deleteListener;
    }

    /**
     * A single listener handles both deletion and playback, and each call receives the cell index.
     */
    public interface RecordMediaDeleteListener {
        void delete(int position);

        void playMedia(int position);
    }

    /**
     * Holds the four cell views, found once per inflated cell and reused through the cell's tag.
     */
    public class ListItemHolder {

        @InjectView(R.id.service_demand_item_audio_thumb_iv)
        ImageView iconIv;

        @InjectView(R.id.image_item_delete_iv)
        ImageView mDelIv;

        @InjectView(R.id.audio_fl)
        FrameLayout mPlayRl;

        @InjectView(R.id.service_demand_item_audio_iv)
        ImageView mOpIconIv;

        ListItemHolder(View root) {
            ButterKnife.inject(this, root);
        }
    }
}
