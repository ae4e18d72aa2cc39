/*
 * Supplies list rows for refund records; each row shows the refund's code. Each new row inflates
 * one layout and keeps its text view in a ListItemHolder stored as the view's tag, so recycled
 * rows skip the view lookup. The constructor keeps the list by reference, so later changes to it
 * appear once the adapter is told its data changed. The list must not be null, because getCount
 * reads its size.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;

import java.util.List;

public class EpmRelateRefundAdapter extends BaseAdapter {
    private LayoutInflater mLI;
    private Context mContext;
    private List<NetEpmDetailEntity.EpaymentDetail.Refund> refunds = null;
    private boolean mEdit;

    public EpmRelateRefundAdapter( Context context, List<NetEpmDetailEntity.EpaymentDetail.Refund> refunds, boolean edit ) {
        this.mContext = context;
        this.refunds = refunds;
        this.mEdit = edit;

        // The inflater is fetched once here and reused by every getView call.
        mLI = ( LayoutInflater ) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public void setmEdit( boolean mEdit ) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    @Override
    public int getCount() {
        return refunds.size();
    }

    @Override
    public Object getItem( int pos ) {
        return refunds.get( pos );
    }

    @Override
    public long getItemId( int pos ) {
        // Ids are just positions, so an item's id changes when rows before it are inserted or
        // removed.
        return pos;
    }

    @Override
    public View getView( final int pos, View convertView, ViewGroup parent ) {
        ListItemHolder holder = null;
        // Only a fresh view pays for inflation and lookup; a recycled one reuses the holder saved
        // in its tag.
        if ( convertView == null ) {
            convertView = mLI.inflate( R.layout.activity_service_demand_relate_wo_items, parent, false );
            holder = new ListItemHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = ( ListItemHolder ) convertView.getTag();
        }

        NetEpmDetailEntity.EpaymentDetail.Refund item = refunds.get( pos );
        if ( item != null ) {
            // A null code becomes an empty string, so a recycled row does not keep showing the
            // previous refund's code.
            String code = item.code != null ? item.code : "";
            holder.mRelateWoTv.setText( code );
        }

        return convertView;
    }

    public static class ListItemHolder {
        @InjectView( R.id.service_demand_item_relate_wo_tv )
        public TextView mRelateWoTv;

        public ListItemHolder( View view ) {
            // ButterKnife.inject fills mRelateWoTv from this view through the matching
            // ViewInjector.
            ButterKnife.inject( this, view );
        }
    }
}
