/*
 * Lists recorded audio clips as rows backed by a list of AudioEntity that the caller owns. getView
 * reuses a holder from the row's tag. It fills the time text either directly from playTime or by
 * handing the path to an async loader, and it shows a delete icon only in edit mode. Pressing that
 * icon opens a confirmation dialog whose confirm button passes the row index to
 * RecordMediaDeleteListener.delete. Tapping the play area passes the index to playMedia on the
 * same listener. The adapter never changes the list.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.CommomUtil;
import com.mimevex.wireless.fm_library.tools.LoadAudioAsyncTask;

import java.util.List;

public class RecordAudioAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stored by reference, so the caller's later edits are seen in the next getCount and getView.
     */
    private List<AudioEntity> audios;
    private boolean mEdit;
    private RecordMediaDeleteListener recordMediaDeleteListener;

    public RecordAudioAdapter(Context context, List<AudioEntity> audios, boolean edit) {
        this.audios = audios;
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
        ListItemHolder listItemHolder = null;
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the layout's root params are
            // kept.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_record_audio_list_item, parent, false);
            listItemHolder = new ListItemHolder(convertView);
            convertView.setTag(listItemHolder);
        } else {
            listItemHolder = (ListItemHolder) convertView.getTag();
        }

        // In edit mode, playTime is formatted as it is, even when it is zero or negative.
        if (mEdit) {
            listItemHolder.tvName.setText(CommomUtil.getDateFormatString(audios.get(position).playTime));
        } else {
            // Outside edit mode, a positive playTime is shown at once; otherwise the path and the
            // text view are handed to LoadAudioAsyncTask.
            if (audios.get(position).playTime > 0) {
                // The tag records the path this text view is currently bound to, because rows are
                // recycled.
                listItemHolder.tvName.setTag(audios.get(position).path);
                listItemHolder.tvName.setText(CommomUtil.getDateFormatString(audios.get(position).playTime));
            } else {
                listItemHolder.tvName.setTag(audios.get(position).path);
                new LoadAudioAsyncTask(listItemHolder.tvName).execute(audios.get(position).path);
            }
        }

        if (mEdit) {
            listItemHolder.mOpIconIv.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.mOpIconIv.setVisibility(View.GONE);
        }

        // Rebound on each getView so that a recycled row acts for the position it was last bound
        // to.
        listItemHolder.mOpIconIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts to ACTION_DOWN, so the dialog opens as soon as the icon is touched,
                // without waiting for release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                    dialog.setTitleText(mContext.getString(R.string.dialog_picture_tip_title));
                    dialog.setConfirmText(mContext.getString(R.string.delete_picture_tip_sure));
                    dialog.setCancelText(mContext.getString(R.string.delete_picture_tip_cancel));
                    dialog.setConfirmClickListener(new OnSweetClickListener() {
                        public void onClick(SweetAlertDialog sweetAlertDialog, int dialogType) {
                            if (recordMediaDeleteListener != null) {
                                // Only reports the index; removing the clip and refreshing the
                                // list are left to the listener.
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
                    dialog.setContentText(mContext.getString(R.string.delete_audio_tip_content));
                    dialog.show();
                }

                // Returning false leaves the event to the icon's default handling.
                return false;
            }
        });

        // Playback uses an ordinary click, unlike delete, and does nothing while no listener is
        // set.
        listItemHolder.mPlayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordMediaDeleteListener != null) {
                    recordMediaDeleteListener.playMedia(position);
                }
            }
        });

        return convertView;
    }

    public void setDeleteListener(RecordMediaDeleteListener deleteListener) {
        this.recordMediaDeleteListener = deleteListener;
    }

    /**
     * A single listener handles both deletion and playback, and each call receives the row index.
     */
    public interface RecordMediaDeleteListener {
        void delete(int position);

        void playMedia(int position);
    }

    /**
     * Holds the three row views, found once per inflated row and reused through the row's tag.
     */
    public class ListItemHolder {
        @InjectView(R.id.demand_create_audio_time_tv)
        TextView tvName;

        @InjectView(R.id.demand_create_audio_fl)
        RelativeLayout mPlayRl;

        @InjectView(R.id.demand_create_audio_delete_iv)
        ImageView mOpIconIv;

        ListItemHolder(View root) {
            ButterKnife.inject(this, root);
        }
    }
}
