/*
 * Shows a list of related work orders as one text row per element, each holding the order's code.
 * The list passed in is used as it is. Rows are recycled through a holder stored in the view tag,
 * so each row is inflated and bound once and afterwards only has its text rewritten.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;

import java.util.List;

/**
 * desc   : 关联工单列表Adapter
 */
public class BookRelateWoAdapter extends BaseAdapter {
    private Context mContext;
    private boolean mEdit;
    private LayoutInflater mLI;

    private List<NetServiceDemandBaseEntity.RelateWorkOrder> relateWorkOrders = null;
    public BookRelateWoAdapter(Context context, List<NetServiceDemandBaseEntity.RelateWorkOrder> data, boolean edit) {
        mContext = context;
        relateWorkOrders = data;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read without a check.
        return relateWorkOrders.size();
    }

    @Override
    public Object getItem(int position) {
        return relateWorkOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // A fresh row is inflated with attachToRoot false so the list view can add it itself; a
        // recycled row brings back its holder from the tag.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_service_demand_relate_wo_items, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        NetServiceDemandBaseEntity.RelateWorkOrder work = relateWorkOrders.get(position);
        if (work != null) {
            // A null code is written as an empty string.
            holder.mRelateWoTv.setText(work.code!=null?work.code:"");
        }
       return convertView;
    }

    static public class ListItemHolder {

        @InjectView(R.id.service_demand_item_relate_wo_tv)
        public TextView mRelateWoTv;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
