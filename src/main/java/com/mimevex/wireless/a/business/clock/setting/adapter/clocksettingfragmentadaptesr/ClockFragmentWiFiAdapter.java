/*
 * Feeds a list of Wi-Fi entries to a list view but shows at most the first two, each row giving a
 * name and a MAC address. getCount caps the rows at two, and getView inflates or reuses a row,
 * binds text through a ButterKnife-filled holder, and sets a dotted or solid divider per row from
 * the row count and the real list size. The list is shared by all methods, and getView builds on
 * getCount and getItem.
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
 * 打卡设置 wifi adapter
 */
public class ClockFragmentWiFiAdapter extends BaseAdapter {
    /**
     * Holds the caller's list directly, without a copy, so current contents are read at each draw.
     */
    private List<ClockWayListEntity.WifiBean> mData;
    private Context mContext;
    private LayoutInflater mLI;

    public ClockFragmentWiFiAdapter(Context cx, List<ClockWayListEntity.WifiBean> list) {
        mContext = cx;
        mData = list;
        mLI = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // 0 for a null or empty list, 1 for one entry, 2 for two or more; six networks show two
        // rows.
        int wificount = 0;
        if (mData != null && mData.size() > 0) {
            if (mData.size() > 0 && mData.size() < 2) {
                wificount = mData.size();
            }
            if (mData.size() >= 2) {
                wificount = 2;
            }
        }
        return wificount;
    }

    @Override
    public Object getItem(int position) {
        // Null with no data, otherwise the entry at position, which getCount keeps to 0 or 1.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, or 0 when there is no data.
        long id = 0;
        if (mData != null && mData.size() > 0)
            id = position;
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // Holder is built once per inflated row and kept as its tag, so recycled rows skip the
        // view lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.clock_setting_wifi_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ListItemHolder) convertView.getTag();
        // Binds only positions inside the list; a null name or MAC becomes empty text.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            ClockWayListEntity.WifiBean wifiBean = (ClockWayListEntity.WifiBean) getItem(position);
            if (wifiBean != null) {
                holder.nameView.setText(wifiBean.name == null ? "" : wifiBean.name);
                holder.MacAdressView.setText(wifiBean.mac == null ? "" : wifiBean.mac);

            }
        }
        // Both dividers are set in each branch because recycled rows keep old visibility. Two
        // rows: row 0 dotted, row 1 solid; one row: none.
        if (getCount() == 2) {
            holder.dotline.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else if (getCount() == 1) {
            holder.dotline.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(View.GONE);
        }
        // With exactly two entries, row 1 shows no divider; three or more keep the solid line
        // under row 1, showing that entries exist beyond the two rows.
        if (mData.size() == 2) {
            if (position == 1) {
                holder.dotline.setVisibility(View.GONE);
                holder.solidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Row view cache; the injector class assigns its package-visible fields.
     */
    class ListItemHolder {
        @InjectView(R.id.tv_wifi_name)
        TextView nameView;
        @InjectView(R.id.tv_wifi_macadress)
        TextView MacAdressView;
        @InjectView(R.id.settings_wifi_item_dotline)
        DotView dotline;
        @InjectView(R.id.settings_wifi_item_solidline)
        View solidline;

        ListItemHolder(View view) {
            // ButterKnife finds the matching $$ViewInjector class and fills the four fields from
            // this row view.
            ButterKnife.inject(this, view);

        }
    }
}
