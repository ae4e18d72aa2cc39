/*
 * Feeds a ListView with one row per material of a scheduled maintenance detail, showing name,
 * model, brand and amount. The adapter reads straight from the list passed to its constructor.
 * getView inflates a row only when no recycled view is given and attaches a ListItemHolder as that
 * view's tag, so later calls reuse the bound views; it also hides the bottom divider on the last
 * row.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Materials;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTaskMaterialAdapter extends BaseAdapter {

    private List<Materials> mData = null;

    private Context mContext;
    private LayoutInflater mLI;

    public ScheduleTaskMaterialAdapter(Context context, ArrayList<Materials> data) {
        mContext = context;
        mData = data;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int pos) {
        return mData.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.schedule_task_tool_item, parent, false);
            viewHolder = new ListItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        Materials material = mData.get(pos);
        if (material != null) {
            viewHolder.tvName.setText(material.name);
            viewHolder.tvType.setText(material.model);
            viewHolder.mBrand.setText(material.brand);
            // Concatenating with an empty string hands setText text rather than a number, since an
            // int argument would be read as a resource id.
            viewHolder.tvNumber.setText(material.amount + "");
        }
        // Both branches are needed because a recycled row may carry the previous visibility; with
        // three items, rows 0 and 1 show the divider and row 2 hides it while keeping its space.
        if (pos == mData.size() - 1) {
            viewHolder.btDv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.btDv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ListItemHolder {
        TextView tvName;
        TextView tvType;
        TextView mBrand;
        TextView tvNumber;
        DotView btDv;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
