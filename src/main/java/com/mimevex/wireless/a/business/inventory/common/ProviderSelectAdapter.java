/*
 * Adapts a list of suppliers to list rows, showing each supplier's name in a recycled row view and
 * switching the row's bottom separator for the last row. The list is stored by reference, not
 * copied, so the activity changes the rows by editing that list and calling notifyDataSetChanged.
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
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetProviderListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ProviderSelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    private List<NetGetProviderListEntity.Provider> list;

    public ProviderSelectAdapter(Context context, List<NetGetProviderListEntity.Provider> list) {
        this.mContext = context;
        this.list = list;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked for any position.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same supplier gets a different id after the search filter
        // reorders or shrinks the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder ;
        // A row is inflated only when no recycled view is passed in; the holder is stored in the
        // view's tag so recycled rows reuse its looked-up views.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
            NetGetProviderListEntity.Provider model = list.get(position);
            // A null entry leaves the row's text and icon views as the recycled view had them.
            if (model != null) {
                holder.tvContent.setText(model.name != null ? model.name : "");
                holder.tvContentDesc.setVisibility(View.GONE);
                holder.ivMore.setVisibility(View.GONE);
            }

            // The last row shows mLine and hides mLineDv; with 3 items only position 2 takes this
            // branch. Both branches set both views because a recycled row may carry the other
            // state.
            if (position == (list.size() - 1)) {
                holder.mLineDv.setVisibility(View.GONE);
                holder.mLine.setVisibility(View.VISIBLE);
            } else {
                holder.mLineDv.setVisibility(View.VISIBLE);
                holder.mLine.setVisibility(View.GONE);
            }
        return convertView;
    }

    /**
     * Holds a row's views, filled by ButterKnife from the row layout in the constructor.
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
