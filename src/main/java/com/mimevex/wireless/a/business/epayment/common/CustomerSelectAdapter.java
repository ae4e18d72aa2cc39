/*
 * Adapter that shows a list of customers as rows carrying only the customer name, with a dotted
 * divider between rows and a solid one under the last. It keeps the list by reference, so the
 * owner edits that list and then calls notifyDataSetChanged. Rows are recycled through a
 * ListItemHolder stored as the view tag.
 */
package com.mimevex.wireless.a.business.epayment.common;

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
import com.mimevex.wireless.a.business.epayment.net.entity.NetCustomerEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class CustomerSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<NetCustomerEntity.Customer> list;
    private LayoutInflater mLI;

    public CustomerSelectAdapter(Context context, List<NetCustomerEntity.Customer> list) {
        this.mContext = context;
        this.list = list;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // A new row is inflated once and gets its holder bound and stored as the tag; a recycled
        // row reuses that holder.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        NetCustomerEntity.Customer priorityItem = list.get(position);
        if (priorityItem != null) {
            holder.tvContent.setText(null != priorityItem.customerName ? priorityItem.customerName : "");
            // Description and arrow are hidden on every row, so each row shows the name alone.
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
        }

        // Both dividers are set on every call because recycled rows keep their old visibility;
        // e.g. with 3 customers, only position 2 shows the solid line.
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
     * Holds a row's views so they are looked up only once per inflated row.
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
