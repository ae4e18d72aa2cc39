/*
 * Feeds a list of NetSupervisorSelectEntity.Supervisor entries to a ListView, showing one name per
 * row. getView inflates a row only when no recycled view is offered. It keeps the row's
 * ListItemHolder in the view's tag, so reused rows skip the id lookups, and it reads the entry at
 * the same position in the constructor's list. The adapter keeps that list by reference, so a
 * caller changes it in place and then calls notifyDataSetChanged to refresh.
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
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class SupervisorSelectAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mLI;
    private List<NetSupervisorSelectEntity.Supervisor> list;

    public SupervisorSelectAdapter(Context mContext,
                                   List<NetSupervisorSelectEntity.Supervisor> list) {
        this.mContext = mContext;
        this.list = list;
        mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and the unguarded list.get in
        // getView is not reached.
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
        NetSupervisorSelectEntity.Supervisor info = list.get(position);
        if (info != null) {
            holder.tvContent.setText(info.name != null ? info.name : "");
            // Only the name is shown; the description text and the ivMore image are hidden in
            // every non-null row.
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);

        }
        // Each branch sets both dividers because a recycled view keeps the last row's settings.
        // With three entries, rows 0 and 1 show mLineDv and row 2 shows mLine.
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
     * The fields stay package-private so the matching injector in this package can assign them.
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
