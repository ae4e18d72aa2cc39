/*
 * Adapts a list of equipment entries to rows that show code, name, system name and location. The
 * constructor keeps the caller's list by reference, so later changes to it appear once the owner
 * notifies the adapter. The list must not be null, since getCount reads its size. getView reuses
 * rows through a holder stored in the view's tag and hides the divider under the last row.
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
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTaskDeviceAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLI;
    private List<ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Equipment> mData = null;

    public ScheduleTaskDeviceAdapter(Context context,
                                   ArrayList<ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Equipment> data) {
        this.mContext = context;
        this.mData = data;
        this.mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // A new row is inflated and bound only when no recycled view is offered. A recycled row
        // already carries its holder in the tag.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.schedule_task_device_item, parent,
                    false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        final ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Equipment mWorkData = mData.get(
                position);
        // A null entry leaves the texts of a recycled row unchanged.
        if (mWorkData != null) {
            holder.codeTv.setText(mWorkData.code);
            holder.name.setText(mWorkData.name);
            holder.tvClass.setText(mWorkData.eqSystemName == null ? "" : mWorkData.eqSystemName);
            holder.tvPosition.setText(mWorkData.location != null ? mWorkData.location : "");
        }
        // With three entries, only position 2 hides its bottom divider. INVISIBLE keeps the
        // divider's space in the layout.
        if (position == mData.size() - 1) {
            holder.btDv.setVisibility(View.INVISIBLE);
        } else {
            holder.btDv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds a row's views, bound in the constructor, so getView skips the lookups when a row is
     * reused.
     */
    class ListItemHolder {
        TextView codeTv;
        TextView name;
        TextView tvClass;
        TextView tvPosition;
        DotView btDv;
        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
