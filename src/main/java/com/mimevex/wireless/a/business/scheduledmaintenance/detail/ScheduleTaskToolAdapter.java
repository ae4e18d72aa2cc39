/*
 * Adapts the tool list of a scheduled maintenance detail to a ListView, each row giving name,
 * model, brand and amount. It uses the view holder pattern: a row is inflated once and carries its
 * ListItemHolder as its tag. getView rebinds that holder for each position and hides the divider
 * under the last entry.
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
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Tool;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTaskToolAdapter extends BaseAdapter {

    private List<Tool> mData = null;

    private Context mContext;
    private LayoutInflater mLI;

    public ScheduleTaskToolAdapter(Context context, ArrayList<Tool> data) {
        mContext = context;
        mData = data;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int pos) {
        // Indexes the caller's list directly, so a position outside 0 to getCount minus 1 throws.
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
        Tool tool = mData.get(pos);
        // A null entry leaves the four texts as the reused row had them, though the divider below
        // is still updated.
        if (tool != null) {
            viewHolder.tvName.setText(tool.name);
            viewHolder.tvType.setText(tool.model);
            viewHolder.mBrand.setText(tool.brand);
            viewHolder.tvNumber.setText(tool.amount + "");
        }
        // With a single tool, position 0 is also the last, so no divider is shown at all.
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
