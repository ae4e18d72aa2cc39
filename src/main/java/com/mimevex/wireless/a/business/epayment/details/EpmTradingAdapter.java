/*
 * Lists trading document attachments by file name and reports taps to an OnClickAttachListener
 * registered through setOnClickAttachListener. getView binds each row to the document at its
 * position and attaches a click handler only when the row has a name. The handler passes only the
 * row position, so the receiver looks the document up through getItem or its own list. The adapter
 * holds the attachment list by reference, and the list must be non-null because getCount reads its
 * size.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class EpmTradingAdapter extends BaseAdapter {
    private ArrayList<NetEpmBaseEntity.TradingDocuments> mAttachment;
    private Context mContext;
    private Handler mServiceHandler;
    private HashMap<String, String> mHashMap;

    /**
     * Receives the adapter position captured when the tapped row was last bound.
     */
    public interface OnClickAttachListener{
        void onClickAttachListener( int pos );
    }

    public EpmTradingAdapter( Context context, ArrayList<NetEpmBaseEntity.TradingDocuments> attachments ) {
        this.mAttachment = attachments;
        this.mContext = context;
        this.mServiceHandler = new Handler();
        this.mHashMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return mAttachment.size();
    }

    @Override
    public Object getItem( int pos ) {
        return mAttachment.get( pos );
    }

    @Override
    public long getItemId( int pos ) {
        return pos;
    }

    @Override
    public View getView( final int pos, View convertView, ViewGroup viewGroup ) {
        ViewHolder holder;
        if ( convertView == null ) {
            // The row is inflated against the parent without being attached, so it gets the list's
            // layout params while the ListView adds it itself.
            convertView = LayoutInflater.from( mContext ).inflate( R.layout.activity_epayment_attachment_items, viewGroup, false );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = ( ViewHolder ) convertView.getTag();
        }
        // Assumes no null entries in the list. An empty file name clears a recycled row's old text
        // and click listener, so a tap cannot report an earlier position.
        NetEpmBaseEntity.TradingDocuments attachMent = mAttachment.get( pos );
        if ( !TextUtils.isEmpty( attachMent.fileName ) ) {
            holder.attachmentView.setText( attachMent.fileName );
            // The handler reads onClickAttachListener when the tap happens rather than when the
            // row is bound. A listener registered after the rows are shown therefore still
            // receives taps, and while none is set, taps do nothing.
            holder.attachmentView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    if (onClickAttachListener != null){
                        onClickAttachListener.onClickAttachListener( pos );
                    }
                }
            } );
        } else {
            holder.attachmentView.setText( "" );
            holder.attachmentView.setOnClickListener( null );
        }

        return convertView;
    }

    /**
     * Stays null until setOnClickAttachListener is called.
     */
    private OnClickAttachListener onClickAttachListener;

    public void setOnClickAttachListener(OnClickAttachListener onClickAttachListener){
        this.onClickAttachListener = onClickAttachListener;
    }

    /**
     * Package-private holder; ButterKnife.inject fills attachmentView through the matching
     * ViewInjector.
     */
    static class ViewHolder {
        @InjectView( R.id.tv_affiche_atttachment_name )
        TextView attachmentView;

        ViewHolder( View view ) {
            ButterKnife.inject( this, view );
        }
    }
}
