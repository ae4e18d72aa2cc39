/*
 * Adapts the activity's shared warehouse list to list rows and shows only each warehouse's name.
 * The activity clears and refills this same list instance, so the adapter sees filtered or newly
 * loaded rows once notifyDataSetChanged is called. getView recycles rows through a holder stored
 * in the view tag and picks the divider style by position.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class WareHouseSelectAdapter extends BaseAdapter {

    private LayoutInflater mLI;
    private Context mContext;
    private List<NetWarehouseSelectEntity.WareHouseSelect> list;
    public WareHouseSelectAdapter(Context mContext,List<NetWarehouseSelectEntity.WareHouseSelect> list) {
        this.mContext = mContext;
        this.list = list;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives a count of 0.
        return (list != null) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (list != null) ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when a search filters the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A fresh row is inflated and bound once, with its holder kept in the tag; a recycled row
        // reuses that holder and does no new lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent,
                    false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        NetWarehouseSelectEntity.WareHouseSelect info = list.get(position);
        if (info != null) {
            holder.tvContent.setText(info.name != null ? info.name : "");
            // The description and the arrow are hidden, so each row shows only the name.
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
        }

        // The last row gets the solid line and every other row gets the dotted one; with three
        // rows, positions 0 and 1 are dotted and position 2 is solid. Both branches set both views
        // because a recycled row keeps its previous state.
        if (position == list.size() - 1) {
            holder.mLineDv.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mLineDv.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's views; the constructor fills them through the generated injector.
     */
    public static class ListItemHolder {

        TextView tvContent;
        TextView tvContentDesc;
        ImageView ivMore;
        DotView mLineDv;
        View mLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
