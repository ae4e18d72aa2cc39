/*
 * Shows the location strings of a scheduled maintenance detail as a one-text-per-row list, with a
 * DotView under every row but the last. Each row is inflated once and then reused through the
 * holder stored in its view tag.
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
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Location;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTaskPositionAdapter extends BaseAdapter {

    private List<Location> mData = null;

    private Context mContext;
    private LayoutInflater mLI;

    public ScheduleTaskPositionAdapter(Context context, ArrayList<Location> data) {
        mContext = context;
        mData = data;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mData.size();
    }

    /**
     * Returns the raw Location entry, which callers must cast back.
     */
    public Object getItem(int pos) {
        return mData.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.schedule_task_position_item, parent, false);
            viewHolder = new ListItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        Location location = mData.get(pos);
        // A null entry skips setText, so a recycled row keeps the text of the row it last showed.
        if (location != null) {
            viewHolder.tvPosition.setText(location.location);
        }
        // INVISIBLE rather than GONE keeps the last row the same height as the others.
        if (pos == mData.size() - 1) {
            viewHolder.btDv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.btDv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ListItemHolder {
        TextView tvPosition;
        DotView btDv;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
