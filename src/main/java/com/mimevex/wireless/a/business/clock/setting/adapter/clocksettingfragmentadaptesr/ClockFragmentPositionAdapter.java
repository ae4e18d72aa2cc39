/*
 * Feeds a list of locations to a list view but shows at most the first two, each row giving a name
 * and a description. getCount caps the rows at two, getView inflates or reuses a row and binds
 * text through a ButterKnife-filled holder, and then picks a dotted or solid divider per row from
 * the row count and the real list size. All methods share one list, and getView relies on getCount
 * and getItem.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 打卡设置 位置adapter
 */
public class ClockFragmentPositionAdapter extends BaseAdapter {
    /**
     * The list given to the constructor, held without copying, so its current contents are read at
     * each draw.
     */
    private List<ClockWayListEntity.LocationsRequest> mData;
    private Context mContext;
    private LayoutInflater mLI;

    public ClockFragmentPositionAdapter(Context cx, List<ClockWayListEntity.LocationsRequest> list) {
        mContext = cx;
        mData = list;
        mLI = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Gives 0 for a null or empty list, 1 for one location and 2 for two or more; four
        // locations show two rows.
        int positioncount = 0;
        if (mData != null && mData.size() > 0) {
            if (mData.size() > 0 && mData.size() < 2) {
                positioncount = mData.size();
            }
            if (mData.size() >= 2) {
                positioncount = 2;
            }
        }
        return positioncount;
    }

    @Override
    public Object getItem(int position) {
        // Null with no data, otherwise the location at position, which getCount keeps to 0 or 1.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, or 0 when the list is null or empty.
        long id = 0;
        if (mData != null && mData.size() > 0)
            id = position;
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // Inflates a row once and stores its holder as the tag; recycled rows reuse that holder
        // without new lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.clock_setting_position_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ListItemHolder) convertView.getTag();
        // Only positions inside the list are bound, and name and desc are passed to the text views
        // as they are.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            ClockWayListEntity.LocationsRequest location = (ClockWayListEntity.LocationsRequest) getItem(position);
            if (location != null) {
                holder.tvPositionName.setText(location.name);
                holder.tvDesc.setText(location.desc);

            }
        }
        // Each branch sets both dividers since recycled rows keep old visibility. Two rows: row 0
        // dotted, row 1 solid; one row: none.
        if (getCount() == 2) {
            holder.dotline.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else if (getCount() == 1) {
            holder.dotline.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(View.GONE);
        }
        // With exactly two locations, row 1 shows no divider; the solid line under row 1 remains
        // only with three or more, when entries are left unshown.
        if (mData.size() == 2) {
            if (position == 1) {
                holder.dotline.setVisibility(View.GONE);
                holder.solidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Row view cache whose package-visible fields the injector class assigns.
     */
    class ListItemHolder {
        @InjectView(R.id.tv_position_name)
        TextView tvPositionName;
        @InjectView(R.id.tv_position_adress)
        TextView tvDesc;
        @InjectView(R.id.settings_position_item_dotline)
        DotView dotline;
        @InjectView(R.id.settings_position_item_solidline)
        View solidline;

        ListItemHolder(View view) {
            // ButterKnife finds the matching $$ViewInjector class and fills the four fields from
            // the row view.
            ButterKnife.inject(this, view);
        }
    }
}
