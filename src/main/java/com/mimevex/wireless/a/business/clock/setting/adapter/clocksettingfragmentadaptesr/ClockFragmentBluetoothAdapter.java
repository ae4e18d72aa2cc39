/*
 * Feeds a list of Bluetooth entries to a list view but shows at most the first two, each row
 * giving a name and a MAC address. getCount caps the row count at two, and getView inflates or
 * reuses a row and binds its text through a holder that ButterKnife fills. It then picks the
 * divider each row shows, dotted or solid, from the row count and the real list size. The list,
 * inflater and counts are shared by these methods, and getView relies on getCount and getItem for
 * its choices.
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
 * 打卡设置 蓝牙adapter
 */
public class ClockFragmentBluetoothAdapter extends BaseAdapter {
    /**
     * Kept as the very list passed to the constructor, with no copy, so the adapter reads whatever
     * the caller's list holds at draw time.
     */
    private List<ClockWayListEntity.BluetoothBean> mData;
    private Context mContext;
    private LayoutInflater mLI;

    public ClockFragmentBluetoothAdapter(Context cx, List<ClockWayListEntity.BluetoothBean> list) {
        mContext = cx;
        mData = list;
        mLI = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, the size for one entry and 2 for two or more; for
        // example, five entries give two rows.
        int bluetoothcount = 0;
        if (mData != null && mData.size() > 0) {
            if (mData.size() > 0 && mData.size() < 2) {
                bluetoothcount = mData.size();
            }
            if (mData.size() >= 2) {
                bluetoothcount = 2;
            }
        }
        return bluetoothcount;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list, otherwise the entry at position, which getCount
        // keeps to 0 or 1.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        // The id is the row position, or 0 when there is no data.
        if (mData != null && mData.size() > 0)
            id = position;
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // A new row is inflated and its holder stored as the view tag; a recycled row hands its
        // holder back from the tag, so view lookups run once per inflated row.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.clock_setting_bluetooth_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ListItemHolder) convertView.getTag();
        // Text is bound only for a position inside the list; a null name or MAC shows as empty
        // text.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            ClockWayListEntity.BluetoothBean bluetoothBean = (ClockWayListEntity.BluetoothBean) getItem(position);
            if (bluetoothBean != null) {
                holder.nameView.setText(bluetoothBean.name == null ? "" : bluetoothBean.name);
                holder.MacAdressView.setText(bluetoothBean.mac == null ? "" : bluetoothBean.mac);

            }
        }
        // Recycled rows keep their earlier visibility, so each branch sets both dividers. With two
        // rows, row 0 gets the dotted line and row 1 the solid one; a single row shows neither.
        if (getCount() == 2) {
            holder.dotline.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else if (getCount() == 1) {
            holder.dotline.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(View.GONE);
        }
        // Overrides the step above when the list has exactly two entries, leaving row 1 with no
        // divider; the solid line under row 1 therefore shows only when more entries exist than
        // are shown, as with three.
        if (mData.size() == 2) {
            if (position == 1) {
                holder.dotline.setVisibility(View.GONE);
                holder.solidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's views; fields are package-visible so the injector class can assign them.
     */
    class ListItemHolder {
        @InjectView(R.id.tv_bluetooth_name)
        TextView nameView;
        @InjectView(R.id.tv_bluetooth_macadress)
        TextView MacAdressView;
        @InjectView(R.id.settings_bluetooth_item_dotline)
        DotView dotline;
        @InjectView(R.id.settings_bluetooth_item_solidline)
        View solidline;

        ListItemHolder(View view) {
            // ButterKnife finds the matching $$ViewInjector class and fills the four fields from
            // this row view.
            ButterKnife.inject(this, view);

        }
    }
}
