/*
 * List adapter that shows one line of text for each related work order in the list supplied by the
 * caller. getView inflates or reuses a row, keeping its bound holder in the row's tag. It then
 * fills the row with the order's code followed by a localized status label in brackets.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;

import java.util.List;

public class RelateWoAdapter  extends BaseAdapter {

    private LayoutInflater mLI;
    private List<NetServiceDemandBaseEntity.RelateWorkOrder> relateWorkOrders = null;
    private Context mContext;
    private boolean mEdit;


    public RelateWoAdapter(Context context, List<NetServiceDemandBaseEntity.RelateWorkOrder> data, boolean edit) {
        mContext = context;
        relateWorkOrders = data;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }
    
    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, or this throws
        // NullPointerException.
        return relateWorkOrders.size();
    }

    @Override
    public Object getItem(int position) {
        return relateWorkOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holer;
        // A new row is inflated and bound once and its holder is stored as the tag. Recycled rows
        // reuse that holder and skip the lookup.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_service_demand_relate_wo_items, parent, false);
            holer = new ListItemHolder(convertView);
            convertView.setTag(holer);
        } else {
            holer = (ListItemHolder) convertView.getTag();
        }

        NetServiceDemandBaseEntity.RelateWorkOrder wo = relateWorkOrders.get(position);

        if (wo != null){
            // status 9 is shown with the label of status 3
            String status = NetWorkJobBaseEntity.getStatusMap(mContext).get(wo.status == NetWorkJobBaseEntity.STOP_N ? NetWorkJobBaseEntity.STOP : wo.status);

            // A null code starts from an empty string. For example, code "A12" with status label
            // "L" gives "A12(L)", and code "A12" with no label gives "A12".
            StringBuffer sb = new StringBuffer(wo.code != null ? wo.code : "");
            // The brackets are added only when a label was found for the status, so an unknown
            // status shows the bare code.
            if (!TextUtils.isEmpty(status)) {
                sb.append("(");
                sb.append(status);
                sb.append(")");
            }

            holer.mRelateWoTv.setText(sb.toString());
        }

        return convertView;
    }

    public static class ListItemHolder {

        public TextView mRelateWoTv;

        public ListItemHolder(View view) {
            ButterKnife.inject(ListItemHolder.this, view);
        }
    }

}
