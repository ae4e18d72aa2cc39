/*
 * Shows WareHouseAdministrator names in a ListView, one row each, reading from the list passed to
 * the constructor. The activity passes its shown list and refills that list in place before
 * calling notifyDataSetChanged, so getCount and getView read the current filter result. Rows are
 * inflated only when no recycled view is offered. The ListItemHolder kept in the view's tag saves
 * the id lookups on reuse.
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
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseAdministrator;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class WareHouseAdministratorSelectAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mLI;
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> list;

    public WareHouseAdministratorSelectAdapter(Context mContext,
                                               List<NetWarehouseSelectEntity.WareHouseAdministrator> list) {
        this.mContext = mContext;
        this.list = list;
        mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView, which does not check for null, is not asked for
        // any.
        return list != null ? list.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever filtering changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        if (convertView == null) {
            convertView = mLI.inflate(
                    R.layout.report_info_select_list_item,
                    parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        WareHouseAdministrator info = list.get(position);
        if (info != null) {
            holder.tvContent.setText(info.name != null ? info.name : "");
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);

        }
        // Both dividers are set on every call because recycled views keep their earlier state. In
        // a list of two, row 0 shows mLineDv and row 1 shows mLine.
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
     * Package-private fields let the injector class in the same package fill them.
     */
    public static class ListItemHolder {
        @InjectView(R.id.tvContent)
        TextView tvContent;
        @InjectView(R.id.tvContentDesc)
        TextView tvContentDesc;
        @InjectView(R.id.ivMore)
        ImageView ivMore;

        @InjectView(R.id.person_search_line_dv)
        DotView mLineDv;
        @InjectView(R.id.person_search_line)
        View mLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
