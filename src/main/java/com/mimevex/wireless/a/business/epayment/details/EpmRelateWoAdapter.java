/*
 * Supplies list rows for the orders related to an e-payment, showing each order's code. It uses
 * the same row layout and view id as the refund adapter, and it has its own ListItemHolder. Each
 * newly inflated row stores its holder as the view tag, and getView reuses that holder whenever
 * the list passes back a recycled view. The list is held by reference, so changes to it show after
 * the adapter is told its data changed. It must be non-null, because getCount calls size on it.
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

public class EpmRelateWoAdapter extends BaseAdapter {
    private LayoutInflater mLI;
    private Context mContext;
    private List<NetEpmDetailEntity.EpaymentDetail.RelatedOrder> relateWorkOrders = null;
    private boolean mEdit;

    public EpmRelateWoAdapter( Context context, List<NetEpmDetailEntity.EpaymentDetail.RelatedOrder> relateWorkOrders, boolean edit ) {
        this.mContext = context;
        this.relateWorkOrders = relateWorkOrders;
        this.mEdit = edit;

        // The LayoutInflater system service is looked up once here, so getView does not repeat the
        // lookup for each row.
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
        return relateWorkOrders.size();
    }

    @Override
    public Object getItem( int pos ) {
        return relateWorkOrders.get( pos );
    }

    @Override
    public long getItemId( int pos ) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return pos;
    }

    @Override
    public View getView( final int pos, View convertView, ViewGroup parent ) {
        ListItemHolder holder = null;
        // A null convertView means the list has no row to recycle, so a new row is inflated and
        // its holder is tagged onto it.
        if ( convertView == null ) {
            convertView = mLI.inflate( R.layout.activity_service_demand_relate_wo_items, parent, false );
            holder = new ListItemHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = ( ListItemHolder ) convertView.getTag();
        }

        NetEpmDetailEntity.EpaymentDetail.RelatedOrder item = relateWorkOrders.get( pos );
        if ( item != null ) {
            // A missing code is shown as an empty string, which also wipes text left on a recycled
            // row.
            String code = item.code != null ? item.code : "";
            holder.mRelateWoTv.setText( code );
        }

        return convertView;
    }

    public static class ListItemHolder {
        @InjectView( R.id.service_demand_item_relate_wo_tv )
        public TextView mRelateWoTv;

        public ListItemHolder( View view ) {
            // Binds mRelateWoTv through ButterKnife, using the ViewInjector for this holder.
            ButterKnife.inject( this, view );
        }
    }
}
