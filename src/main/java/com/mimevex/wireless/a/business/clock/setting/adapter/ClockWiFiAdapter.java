/*
 * Shows a read-only list of Wi-Fi entries; each row gives the name, an enabled or disabled label
 * in a matching colour, and the mac address. Rows are inflated once and reused through a
 * ListItemHolder in the view tag. A solid divider replaces the dotted one on the last row. Null or
 * empty data gives zero rows, and getItem and getItemId then return null and 0.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.WifiBean;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;

public class ClockWiFiAdapter extends BaseAdapter {
    private ArrayList<WifiBean> mData;
    private LayoutInflater mLI;
    private Context mContext;
    /**
     * Matches getItemViewType, which returns only 0 or 1.
     */
    private static final int ITEM_TYPE = 2;

    public ClockWiFiAdapter(Context context, ArrayList<WifiBean> data) {
        this.mContext = context;
        mData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Filled by ButterKnife.inject with the row's subviews.
     */
    class ListItemHolder {
        @InjectView(R.id.tv_name)
        TextView nameView;
        @InjectView(R.id.tv_status)
        TextView statusView;
        @InjectView(R.id.tv_mac_address)
        TextView MacAdressView;
        @InjectView(R.id.wifi_bluetooth_item_solidline)
        View solidline;
        @InjectView(R.id.wifi_bluetooth_item_dotline)
        DotView dotline;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public int getCount() {
        // Stays 0 when the list is null or empty.
        int count = 0;
        if (mData != null && mData.size() > 0) {
            count = mData.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of reading the list when there is no data.
        Object object = null;
        if (mData != null && mData.size() > 0) {
            object = mData.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        if (mData != null && mData.size() > 0) {
            id = position;
        }
        return id;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Type 0 for a non-null enabled entry, type 1 otherwise, including a position at or past
        // the end: with two entries, position 2 gives 1.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            if (mData.get(position) != null && mData.get(position).enable) {
                type = 0;
            } else {
                type = 1;
            }
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_TYPE;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_wifibluetooth_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // Binds nothing when the position is outside the data, returning the row as inflated or
        // recycled.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            WifiBean wifi = mData.get(position);
            if (wifi != null) {
                // A null name or mac is shown as empty text.
                String name = wifi.name == null ? "" : wifi.name;
                holder.nameView.setText(name);
                // The label and its colour both follow enable: an enabled entry gets the
                // clock_enable text in clock_setting colour, a disabled one the clock_disable text
                // in clock_setting_disable colour.
                String status = wifi.enable ? mContext.getString(R.string.clock_enable) : mContext.getString(R
                        .string.clock_disable);
                holder.statusView.setText(status);
                holder.statusView.setTextColor(wifi.enable ? mContext.getResources().getColor(R.color.clock_setting)
                        : mContext.getResources().getColor(R.color.clock_setting_disable));
                String macAddress = wifi.mac == null ? "" : wifi.mac;
                holder.MacAdressView.setText(macAddress);
            }
            //最后一个条目时需要显示实线
            if (position == getCount() - 1) {
                // With four entries only position 3 shows the solid line, and its dotted line is
                // hidden.
                holder.solidline.setVisibility(View.VISIBLE);
                holder.dotline.setVisibility(View.GONE);
            } else {
                holder.dotline.setVisibility(View.VISIBLE);
                holder.solidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
